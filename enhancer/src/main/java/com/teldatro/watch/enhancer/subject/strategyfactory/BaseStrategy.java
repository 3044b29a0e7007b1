/*
 * Strategy contract: each implementation reports the type key it handles.
 */
package com.teldatro.watch.enhancer.subject.strategyfactory;

public interface BaseStrategy<E> {

    /**
     * 策略类型
     * 
     * @return 类型
     */
    E getType();

}
