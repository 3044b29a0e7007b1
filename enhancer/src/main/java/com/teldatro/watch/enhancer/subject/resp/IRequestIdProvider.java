package com.teldatro.watch.enhancer.subject.resp;

/**
 * Supplies the current request id. Implementations decide where it comes from.
 */
public interface IRequestIdProvider {

    /**
     * 获取 requestId
     * @return requestId
     */
    String getRequestId();
}
