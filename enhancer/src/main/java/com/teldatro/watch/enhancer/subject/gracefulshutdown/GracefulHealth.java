/*
 * Actuator health indicator that reports up until a graceful shutdown has started. It reports out
 * of service after that, or when no shutdown endpoint bean exists.
 */
package com.teldatro.watch.enhancer.subject.gracefulshutdown;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.actuate.health.Health;
import org.springframework.boot.actuate.health.HealthIndicator;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;

/**
 * Health indicator for graceful shutdown enabled services.
 */
@EnableAutoConfiguration
public class GracefulHealth implements HealthIndicator {

    @Autowired(required = false)
    private GracefulShutdownEndpoint gracefulShutdownEndpoint;

    @Override
    public Health health() {
        // Without the optional endpoint bean, the service is never reported up.
        if (gracefulShutdownEndpoint == null) {
            return Health.outOfService().build();
        }
        // A non-null start-shutdown value means shutdown has begun, so the indicator turns out of
        // service.
        return gracefulShutdownEndpoint.getStartShutdown() == null ? Health.up().build() :
            Health.outOfService().build();
    }
}
