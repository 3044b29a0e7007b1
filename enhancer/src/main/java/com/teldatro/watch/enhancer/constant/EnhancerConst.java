/*
 * Holds shared constants; the nested annotation carries the default configuration namespace name.
 */
package com.teldatro.watch.enhancer.constant;

public class EnhancerConst {

    public @interface ConfigNamespace{
        String defaultNamespace = "training-base";
    }
}
