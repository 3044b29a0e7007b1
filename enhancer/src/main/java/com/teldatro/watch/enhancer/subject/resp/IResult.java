package com.teldatro.watch.enhancer.subject.resp;

/**
 * Read-only view of a response: status string, payload, request id and success flag.
 */
public interface IResult<T> {


    int getBiz();

    /**
     * @return result
     */
    String getResult();

    /**
     * @return data
     */
    T getData();

    /**
     * @return requestId
     */
    String getRequestId();

    /**
     * success
     */
    boolean isSuccess();
}
