/*
 * Runtime annotation for methods or types that carries a data source name, which defaults to an
 * empty string.
 */
package com.teldatro.watch.enhancer.subject.datasource.anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD,ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface DataSourceRouting {
    String value() default "";
}
