package com.teldatro.watch.enhancer.utils;

import java.util.HashMap;

/**
 * Per-thread context values, carried to pooled threads by TracingHelper like the MDC.
 */
public class EhContextUtil {

    private static final ThreadLocal<HashMap<String, Object>> CONTEXT = new ThreadLocal<>();

    private EhContextUtil() {
    }

    /**
     * @return a copy of the current thread's values, null when none were put
     */
    public static HashMap<String, Object> getAll() {
        HashMap<String, Object> values = CONTEXT.get();
        return values == null ? null : new HashMap<>(values);
    }

    /**
     * Adds the values to the current thread's context.
     */
    public static void putAll(HashMap<String, Object> values) {
        HashMap<String, Object> current = CONTEXT.get();
        if (current == null) {
            current = new HashMap<>();
            CONTEXT.set(current);
        }
        current.putAll(values);
    }

    /**
     * Drops the current thread's values.
     */
    public static void singleClear() {
        CONTEXT.remove();
    }
}
