package com.teldatro.watch.enhancer.subject.gracefulshutdown;

import org.springframework.core.Ordered;

/**
 * Interface for objects which need graceful shutdown with calls to the 'shutdown' endpoint.
 */
public interface Shutdown extends Ordered {

    /**
     * Pause, or perform any shutdown that is pre-requisite to shutdown.
     * @throws InterruptedException when thread is interrupted
     */
    void pause() throws InterruptedException;

    /**
     * Perform shutdown of process. The process must be well behaved within the timeout
     * period, or be in the process of halting.
     *
     * @param timeout how much seconds to shutdown other modules
     * @throws InterruptedException if thread is interrupted.
     */
    void shutdown(Integer timeout) throws InterruptedException;
}
