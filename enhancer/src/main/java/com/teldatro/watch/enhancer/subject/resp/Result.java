package com.teldatro.watch.enhancer.subject.resp;

import lombok.Getter;
import lombok.Setter;

/**
 * Response built by ResultBuilder. biz and requestId are filled in afterwards, e.g. by an
 * IResultWrapper.
 */
@Getter
public class Result<T> implements IResult<T> {

    @Setter
    private int biz;

    /**
     * 状态码
     */
    private final String result;

    /**
     * 数据
     */
    private final T data;

    @Setter
    private String requestId;

    /**
     * 是否成功
     */
    private final boolean success;

    public Result(String result, T data, boolean success) {
        this.result = result;
        this.data = data;
        this.success = success;
    }
}
