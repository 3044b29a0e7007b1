/*
 * Mutable builder that collects the result code, data and success flag through setter-style calls;
 * build then creates a Result from them.
 */
package com.teldatro.watch.enhancer.subject.resp;

public class ResultBuilder<T> {

    /**
     * 状态码
     */
    private String result;

    /**
     * 数据
     */
    private T data;

    /**
     * 是否成功
     */
    private boolean success;


    public void result(String result){
        this.result = result;
    }

    public void data(T data){
        this.data = data;
    }

    public void success(boolean success){
        this.success = success;
    }

    /**
     * Fields never set pass through as null, or as false for success.
     */
    public Result<T> build(){
        return new Result<>(this.result,this.data, this.success);
    }
}
