/*
 * String names for the master, slave and stat data sources of this package.
 */
package com.teldatro.watch.enhancer.subject.datasource;

public interface RoutingDataSourceConst {

    String MASTER = "master";

    String SLAVE = "slave";

    String STAT = "stat";
}
