/*
 * Graceful shutdown step that stops the service's auto registration. Its pause does nothing, and
 * it reports the highest precedence order.
 */
package com.teldatro.watch.enhancer.subject.gracefulshutdown.shutdown;

import com.teldatro.watch.enhancer.subject.gracefulshutdown.OrderedShutdown;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cloud.client.serviceregistry.AbstractAutoServiceRegistration;
import org.springframework.cloud.client.serviceregistry.AutoServiceRegistration;
import org.springframework.core.Ordered;

/**
 * Service registration object API handler object for graceful shutdown.
 *
 */

public class AutoServiceRegistrationShutdown implements OrderedShutdown {

    private final static Logger log = LoggerFactory.getLogger(AutoServiceRegistrationShutdown.class);

    @Autowired
    private AutoServiceRegistration autoServiceRegistration;

    @Override
    public void pause() throws InterruptedException {
        // Nothing to pause.
    }

    /**
     * The timeout is ignored. The injected registration must be an
     * AbstractAutoServiceRegistration, or the cast throws ClassCastException.
     */
    @Override
    public void shutdown(Integer timeout) throws InterruptedException {
        ((AbstractAutoServiceRegistration) autoServiceRegistration).stop();
        log.info("Stopping AutoServiceRegistration...");
    }

    @Override
    public int getOrder() {
        // Highest precedence puts this step ahead of other ordered shutdown steps when the caller
        // sorts them by order.
        return Ordered.HIGHEST_PRECEDENCE;
    }
}
