/*
 * Contract that takes a Result and returns a wrapped Result of the same type.
 */
package com.teldatro.watch.enhancer.subject.resp;

public interface IResultWrapper {

    <T> Result<T> wrap(Result<T> ret);
}
