/*
 * Registers the enhancer's beans in a Spring Boot service: the graceful-shutdown endpoint and its
 * health indicator, a registry deregistration step, an EnvService over the Environment, and the
 * data source routing aspect. Each bean carries @ConditionalOnMissingBean, so a service that
 * declares its own bean of that type keeps its own. Ordering after
 * AutoServiceRegistrationAutoConfiguration lets the @ConditionalOnBean check on
 * AutoServiceRegistration see the beans that configuration adds. No bean method calls another, so
 * proxyBeanMethods = false changes nothing here.
 */
package com.teldatro.watch.enhancer.config;

import com.teldatro.watch.enhancer.subject.datasource.DataSourceRoutingAspect;
import com.teldatro.watch.enhancer.subject.env.DefaultEnvService;
import com.teldatro.watch.enhancer.subject.env.EnvService;
import com.teldatro.watch.enhancer.subject.gracefulshutdown.GracefulHealth;
import com.teldatro.watch.enhancer.subject.gracefulshutdown.GracefulShutdownEndpoint;
import com.teldatro.watch.enhancer.subject.gracefulshutdown.GracefulShutdownProperties;
import com.teldatro.watch.enhancer.subject.gracefulshutdown.shutdown.AutoServiceRegistrationShutdown;
import org.springframework.boot.autoconfigure.AutoConfigureAfter;
import org.springframework.boot.autoconfigure.condition.ConditionalOnBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.cloud.client.serviceregistry.AutoServiceRegistration;
import org.springframework.cloud.client.serviceregistry.AutoServiceRegistrationAutoConfiguration;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.env.Environment;

/**
 * Joins the enhancer to a Spring Boot service: graceful shutdown, EnvService and data source
 * routing.
 */
@Configuration(proxyBeanMethods = false)
@AutoConfigureAfter(AutoServiceRegistrationAutoConfiguration.class)
@EnableConfigurationProperties(GracefulShutdownProperties.class)
public class EnhancerAutoConfiguration {

    @Bean
    @ConditionalOnMissingBean
    public GracefulShutdownEndpoint gracefulShutdownEndpoint() {
        return new GracefulShutdownEndpoint();
    }

    @Bean
    @ConditionalOnMissingBean
    public GracefulHealth gracefulHealth() {
        return new GracefulHealth();
    }

    /**
     * Leaves the service registry first, only where the service registers itself.
     */
    @Bean
    @ConditionalOnBean(AutoServiceRegistration.class)
    @ConditionalOnMissingBean
    public AutoServiceRegistrationShutdown autoServiceRegistrationShutdown() {
        // Without an AutoServiceRegistration bean this bean is never created, as the envService
        // test checks with the Routing configuration.
        return new AutoServiceRegistrationShutdown();
    }

    @Bean
    @ConditionalOnMissingBean
    public EnvService envService(Environment environment) {
        // The Environment is injected by Spring, so profile and property answers follow the
        // running application's configuration.
        return new DefaultEnvService(environment);
    }

    @Bean
    @ConditionalOnMissingBean
    public DataSourceRoutingAspect dataSourceRoutingAspect() {
        return new DataSourceRoutingAspect();
    }
}
