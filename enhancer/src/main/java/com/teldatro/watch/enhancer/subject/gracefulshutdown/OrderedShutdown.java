package com.teldatro.watch.enhancer.subject.gracefulshutdown;

import org.springframework.core.Ordered;

/**
 * Allow shutdown bean process in order
 */

public interface OrderedShutdown extends Shutdown, Ordered {

}
