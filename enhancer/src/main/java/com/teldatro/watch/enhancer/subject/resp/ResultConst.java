/*
 * Non-instantiable holder whose nested annotation lists the result code strings, such as ok and
 * paramError.
 */
package com.teldatro.watch.enhancer.subject.resp;

public class ResultConst {

    private ResultConst(){
    }


    public @interface Result{
        String ok = "ok";
        String error = "error";
        String systemError = "systemError";
        String paramError = "paramError";
        String moduleEnded = "moduleEnded";
    }
}
