package com.teldatro.watch.enhancer.subject.datasource;

import java.lang.reflect.Method;

import com.teldatro.watch.enhancer.subject.datasource.anno.DataSourceRouting;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.reflect.MethodSignature;
import org.springframework.aop.support.AopUtils;
import org.springframework.core.annotation.AnnotatedElementUtils;

/**
 * Routes a call on a @DataSourceRouting method, or a method of a @DataSourceRouting type, to the
 * annotation's data source; the method's annotation wins. The key in force before the call is put
 * back after it.
 */
@Aspect
public class DataSourceRoutingAspect {

    @Around("@annotation(com.teldatro.watch.enhancer.subject.datasource.anno.DataSourceRouting)"
        + " || @within(com.teldatro.watch.enhancer.subject.datasource.anno.DataSourceRouting)")
    public Object route(ProceedingJoinPoint point) throws Throwable {
        Class<?> targetClass = AopUtils.getTargetClass(point.getTarget());
        Method method = AopUtils.getMostSpecificMethod(((MethodSignature) point.getSignature()).getMethod(),
            targetClass);
        DataSourceRouting routing = AnnotatedElementUtils.findMergedAnnotation(method, DataSourceRouting.class);
        if (routing == null) {
            routing = AnnotatedElementUtils.findMergedAnnotation(targetClass, DataSourceRouting.class);
        }
        String previous = RoutingDataSourceContext.getDataSourceRoutingKey();
        RoutingDataSourceContext.setDataSourceRoutingKey(routing.value());
        try {
            return point.proceed();
        } finally {
            if (previous == null) {
                RoutingDataSourceContext.clearDataSourceRoutingKey();
            } else {
                RoutingDataSourceContext.setDataSourceRoutingKey(previous);
            }
        }
    }
}
