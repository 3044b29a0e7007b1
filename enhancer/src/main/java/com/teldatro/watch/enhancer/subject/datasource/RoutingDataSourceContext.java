package com.teldatro.watch.enhancer.subject.datasource;

/**
 * Per-thread lookup key of the RoutingDataSource. With no key set the routing data source uses
 * its default target.
 */
public class RoutingDataSourceContext {

    private static final ThreadLocal<String> ROUTING_KEY = new ThreadLocal<>();

    private RoutingDataSourceContext() {
    }

    public static String getDataSourceRoutingKey() {
        return ROUTING_KEY.get();
    }

    /**
     * @param key one of RoutingDataSourceConst
     */
    public static void setDataSourceRoutingKey(String key) {
        ROUTING_KEY.set(key);
    }

    public static void clearDataSourceRoutingKey() {
        ROUTING_KEY.remove();
    }
}
