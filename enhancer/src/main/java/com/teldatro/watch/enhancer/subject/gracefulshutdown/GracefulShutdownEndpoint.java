/*
 * Exposes an actuator write operation that starts a graceful shutdown once and answers at once,
 * leaving the work to a new thread. That thread sleeps wait seconds, gathers every Shutdown bean,
 * sorts them with OrderComparator, and on a single-thread executor calls every pause and then
 * every shutdown. The context is closed only when all of them finish within timeout seconds. On a
 * timeout, a failed task or an interrupt, the context stays open. startShutdown is the shared
 * state: it is set once under the monitor and readable by other threads through getStartShutdown.
 */
package com.teldatro.watch.enhancer.subject.gracefulshutdown;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.actuate.endpoint.annotation.Endpoint;
import org.springframework.boot.actuate.endpoint.annotation.WriteOperation;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.core.OrderComparator;

/**
 * Starts a graceful shutdown: the service reports out of service (GracefulHealth) for
 * GracefulShutdownProperties.wait seconds, then every Shutdown bean pauses and shuts down in
 * getOrder() order and the application context closes.
 */
@Endpoint(id = "gracefulshutdown")
public class GracefulShutdownEndpoint implements ApplicationContextAware {

    private final static Logger log = LoggerFactory.getLogger(GracefulShutdownEndpoint.class);

    @Autowired
    private GracefulShutdownProperties properties;

    private ConfigurableApplicationContext context;

    /**
     * volatile so that threads calling getStartShutdown without the lock see the value set in
     * shutdown.
     */
    private volatile Date startShutdown;

    /**
     * Records the start and answers at once; the shutdown goes on in its own thread.
     */
    @WriteOperation
    public synchronized Map<String, Object> shutdown() {
        // Together with synchronized, this makes a repeated call only report the first start time;
        // no second thread is started.
        if (startShutdown != null) {
            return Collections.singletonMap("message", "Shutdown already started at " + startShutdown);
        }
        startShutdown = new Date();
        // The endpoint replies before the wait begins, and this thread does everything after that.
        new Thread(this::performShutdown, "graceful-shutdown").start();
        return Collections.singletonMap("message",
            "Shutting down in " + properties.getWait() + " seconds, bye...");
    }

    /**
     * @return when the shutdown was asked, null until then
     */
    public Date getStartShutdown() {
        return startShutdown;
    }

    private void performShutdown() {
        try {
            log.info("Graceful shutdown: reporting out of service for {} seconds", properties.getWait());
            TimeUnit.SECONDS.sleep(properties.getWait());
            // The Shutdown beans are looked up only after the wait has ended.
            List<Shutdown> shutdowns = new ArrayList<>(context.getBeansOfType(Shutdown.class).values());
            // Sorts by getOrder, smallest first: a bean with order 1 runs before one with order 2,
            // whatever order the beans were declared in.
            OrderComparator.sort(shutdowns);
            ExecutorService executor = Executors.newSingleThreadExecutor();
            // Every pause runs before any shutdown. Each shutdown call receives the timeout value,
            // but the same timeout also bounds the whole task below.
            Future<?> tasks = executor.submit(() -> {
                for (Shutdown shutdown : shutdowns) {
                    shutdown.pause();
                }
                for (Shutdown shutdown : shutdowns) {
                    shutdown.shutdown(properties.getTimeout());
                }
                return null;
            });
            // Accepts no further tasks but lets the submitted one run, so the worker thread ends
            // once it is done.
            executor.shutdown();
            try {
                // A single limit covers all tasks together: with timeout 1 and a task that sleeps
                // 5 s, get gives up after 1 s.
                tasks.get(properties.getTimeout(), TimeUnit.SECONDS);
            } catch (TimeoutException e) {
                // cancel(true) interrupts the worker. The context is left open, and because
                // startShutdown stays set, a new request cannot retry.
                tasks.cancel(true);
                log.error("Graceful shutdown aborted: shutdown tasks did not complete within {} seconds",
                    properties.getTimeout());
                return;
            }
            log.info("Graceful shutdown: closing the application context");
            context.close();
        } catch (ExecutionException e) {
            // Wraps an exception thrown by pause or shutdown; only its cause is logged, and the
            // context stays open.
            log.error("Graceful shutdown aborted: a shutdown task failed", e.getCause());
        } catch (InterruptedException e) {
            // Restores the interrupt flag that catching InterruptedException cleared.
            Thread.currentThread().interrupt();
            log.error("Graceful shutdown aborted: interrupted");
        }
    }

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        // The cast is needed because close() is declared on ConfigurableApplicationContext.
        this.context = (ConfigurableApplicationContext) applicationContext;
    }
}
