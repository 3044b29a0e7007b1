/*
 * Starts real non-web Spring Boot applications with the dev profile, each from Service plus one
 * scenario configuration, and checks the beans the enhancer adds on its own. Routing puts two H2
 * in-memory data sources behind a RoutingDataSource and routes a Dao through @DataSourceRouting.
 * Registered supplies a mocked auto service registration and two ordered Shutdown beans that
 * record their calls in a shared static list. The two graceful-shutdown tests share that static
 * state, so each resets CALLS and slowMillis before it starts.
 */
package com.teldatro.watch.enhancer.config;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.sql.DataSource;

import com.teldatro.watch.enhancer.subject.datasource.RoutingDataSource;
import com.teldatro.watch.enhancer.subject.datasource.RoutingDataSourceConst;
import com.teldatro.watch.enhancer.subject.datasource.RoutingDataSourceContext;
import com.teldatro.watch.enhancer.subject.datasource.anno.DataSourceRouting;
import com.teldatro.watch.enhancer.subject.env.EnvService;
import com.teldatro.watch.enhancer.subject.gracefulshutdown.GracefulHealth;
import com.teldatro.watch.enhancer.subject.gracefulshutdown.GracefulShutdownEndpoint;
import com.teldatro.watch.enhancer.subject.gracefulshutdown.Shutdown;
import com.teldatro.watch.enhancer.subject.gracefulshutdown.shutdown.AutoServiceRegistrationShutdown;
import org.junit.jupiter.api.Test;
import org.springframework.boot.WebApplicationType;
import org.springframework.boot.actuate.health.Status;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.cloud.client.serviceregistry.AbstractAutoServiceRegistration;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;

/**
 * The enhancer joined to a Spring Boot service by its auto-configuration alone.
 */
class EnhancerAutoConfigurationTest {

    /**
     * There is no component scan, so every enhancer bean in these contexts comes from
     * auto-configuration.
     */
    @Configuration
    @EnableAutoConfiguration
    static class Service {
    }

    /** The data sources a service builds, and a DAO routed by @DataSourceRouting. */
    @Configuration
    static class Routing {
        @Bean
        DataSource dataSource() {
            // DriverManagerDataSource opens a fresh connection to its URL, so the URL in the
            // connection metadata shows which target served a call.
            Map<Object, Object> targets = new HashMap<>();
            targets.put(RoutingDataSourceConst.MASTER, new DriverManagerDataSource("jdbc:h2:mem:master"));
            targets.put(RoutingDataSourceConst.SLAVE, new DriverManagerDataSource("jdbc:h2:mem:slave"));
            RoutingDataSource routingDataSource = new RoutingDataSource();
            routingDataSource.setTargetDataSources(targets);
            // Master is the default, so a call made with no routing key reaches the master
            // database.
            routingDataSource.setDefaultTargetDataSource(targets.get(RoutingDataSourceConst.MASTER));
            return routingDataSource;
        }

        @Bean
        Dao dao(DataSource dataSource) {
            return new Dao(dataSource);
        }
    }

    /**
     * The type-level SLAVE applies to url(), and the MASTER annotation on masterUrl overrides it.
     * Because masterUrl calls url() on this rather than through the proxy, that inner call runs
     * under the MASTER key.
     */
    @DataSourceRouting(RoutingDataSourceConst.SLAVE)
    static class Dao {
        private final DataSource dataSource;

        Dao(DataSource dataSource) {
            this.dataSource = dataSource;
        }

        public String url() throws SQLException {
            try (Connection connection = dataSource.getConnection()) {
                return connection.getMetaData().getURL();
            }
        }

        @DataSourceRouting(RoutingDataSourceConst.MASTER)
        public String masterUrl() throws SQLException {
            return url();
        }
    }

    /** A registered service with two shutdown tasks; the slow one outlasts any timeout. */
    @Configuration
    static class Registered {
        /**
         * A CopyOnWriteArrayList, because the shutdown worker thread adds entries while the test
         * thread reads them.
         */
        static final List<String> CALLS = new CopyOnWriteArrayList<>();
        /**
         * volatile so the shutdown worker sees the value the test thread set.
         */
        static volatile long slowMillis;

        @Bean
        AbstractAutoServiceRegistration<?> autoServiceRegistration() {
            AbstractAutoServiceRegistration<?> registration = mock(AbstractAutoServiceRegistration.class);
            // stop() is the only recorded call on the mock; its other methods do nothing.
            doAnswer(invocation -> CALLS.add("deregister")).when(registration).stop();
            return registration;
        }

        /**
         * second is declared before first, so the expected order can only come from getOrder.
         */
        @Bean
        Shutdown second() {
            return task("second", 2);
        }

        @Bean
        Shutdown first() {
            return task("first", 1);
        }

        private static Shutdown task(String name, int order) {
            return new Shutdown() {
                public void pause() {
                    CALLS.add(name + " pause");
                }

                public void shutdown(Integer timeout) throws InterruptedException {
                    // The sleep comes before the record: with 5000 ms against a 1 s timeout, the
                    // task is cancelled before it writes anything.
                    Thread.sleep(slowMillis);
                    CALLS.add(name + " shutdown");
                }

                public int getOrder() {
                    return order;
                }
            };
        }
    }

    /**
     * WebApplicationType.NONE starts no web server. The dev profile is what the EnvService test
     * expects, and each extra property is a key=value string.
     */
    private static ConfigurableApplicationContext run(Class<?> configuration, String... properties) {
        return new SpringApplicationBuilder(Service.class, configuration).web(WebApplicationType.NONE)
            .profiles("dev").properties(properties).run();
    }

    private static Status health(ConfigurableApplicationContext context) {
        return context.getBean(GracefulHealth.class).health().getStatus();
    }

    @Test
    void envServiceAnswersForTheDevProfile() {
        try (ConfigurableApplicationContext context = run(Routing.class, "watch.name=enhancer")) {
            EnvService env = context.getBean(EnvService.class);
            assertTrue(env.isDevelopment());
            assertFalse(env.isProduction());
            assertEquals("dev", env.getProfiles());
            assertEquals("enhancer", env.get("watch.name", "none"));
            assertEquals("none", env.get("watch.missing", "none"));
            // Routing declares no AutoServiceRegistration, so the conditional deregistration bean
            // must be absent.
            assertTrue(context.getBeansOfType(AutoServiceRegistrationShutdown.class).isEmpty());
        }
    }

    @Test
    void dataSourceRoutingPicksTheAnnotatedTargetAndPutsTheKeyBack() throws SQLException {
        try (ConfigurableApplicationContext context = run(Routing.class)) {
            Dao dao = context.getBean(Dao.class);
            // With no key set beforehand, the aspect sets SLAVE for the call and removes it
            // afterwards, so nothing remains on the thread.
            assertEquals("jdbc:h2:mem:slave", dao.url());
            assertNull(RoutingDataSourceContext.getDataSourceRoutingKey());

            // A key preset before the call shows that the aspect restores the previous key instead
            // of clearing it; during masterUrl it is replaced by MASTER.
            RoutingDataSourceContext.setDataSourceRoutingKey(RoutingDataSourceConst.STAT);
            assertEquals("jdbc:h2:mem:master", dao.masterUrl());
            assertEquals(RoutingDataSourceConst.STAT, RoutingDataSourceContext.getDataSourceRoutingKey());
        } finally {
            // Clears the thread-local so that later tests on this thread start with no key.
            RoutingDataSourceContext.clearDataSourceRoutingKey();
        }
    }

    @Test
    void gracefulShutdownDeregistersShutsDownInOrderAndClosesTheContext() throws InterruptedException {
        Registered.CALLS.clear();
        Registered.slowMillis = 0;
        // wait=1 keeps the out-of-service period to one second before the Shutdown beans run.
        ConfigurableApplicationContext context = run(Registered.class, "endpoints.shutdown.graceful.wait=1");
        assertEquals(Status.UP, health(context));

        context.getBean(GracefulShutdownEndpoint.class).shutdown();
        // The status is OUT_OF_SERVICE as soon as shutdown() returns, while the shutdown thread is
        // still waiting.
        assertEquals(Status.OUT_OF_SERVICE, health(context));
        // Polls for up to 100 × 100 ms = 10 s for the shutdown thread to close the context.
        for (int i = 0; i < 100 && context.isActive(); i++) {
            Thread.sleep(100);
        }
        assertFalse(context.isActive());
        // All pauses in getOrder order come first, then the deregistration, then the shutdowns in
        // the same order.
        assertEquals(Arrays.asList("first pause", "second pause", "deregister", "first shutdown",
            "second shutdown"), Registered.CALLS);
    }

    @Test
    void gracefulShutdownIsAbortedPastTheTimeout() throws InterruptedException {
        Registered.CALLS.clear();
        // 5000 ms is well past the 1 s timeout set below.
        Registered.slowMillis = 5000;
        try (ConfigurableApplicationContext context = run(Registered.class, "endpoints.shutdown.graceful.wait=0",
            "endpoints.shutdown.graceful.timeout=1")) {
            context.getBean(GracefulShutdownEndpoint.class).shutdown();
            // 2.5 s covers the zero wait plus the 1 s timeout. The aborted shutdown must leave the
            // context open and still out of service, and try-with-resources then closes it.
            Thread.sleep(2500);
            assertTrue(context.isActive());
            assertEquals(Status.OUT_OF_SERVICE, health(context));
        }
    }
}
