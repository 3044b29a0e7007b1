/*
 * Spring routing data source that picks its target on each lookup from a key held in
 * RoutingDataSourceContext.
 */
package com.teldatro.watch.enhancer.subject.datasource;

import org.springframework.jdbc.datasource.lookup.AbstractRoutingDataSource;

public class RoutingDataSource extends AbstractRoutingDataSource {
    @Override
    protected Object determineCurrentLookupKey() {
        return RoutingDataSourceContext.getDataSourceRoutingKey();
    }
}
