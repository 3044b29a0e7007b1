package com.teldatro.watch.enhancer.subject.gracefulshutdown;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * Config class for spring-cloud-starter-graceful-shutdown.
 */
@Data
@ConfigurationProperties(prefix = "endpoints.shutdown.graceful")
public class GracefulShutdownProperties {

    /**
     * Duration in seconds for this service to report out of service to clients in seconds.
     */
    private Integer wait = 30;

    /**
     * Duration in seconds for all shutdown tasks to complete, and halt this service.
     * If not all shutdown tasks have completed by this time, shutdown will be aborted.
     */
    private Integer timeout = 30;
}
