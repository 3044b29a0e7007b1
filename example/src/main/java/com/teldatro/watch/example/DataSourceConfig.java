package com.teldatro.watch.example;

import java.util.HashMap;
import java.util.Map;

import javax.sql.DataSource;

import com.teldatro.watch.enhancer.subject.datasource.RoutingDataSource;
import com.teldatro.watch.enhancer.subject.datasource.RoutingDataSourceConst;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.jdbc.DataSourceBuilder;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;
import org.springframework.core.io.ClassPathResource;
import org.springframework.jdbc.datasource.init.DatabasePopulatorUtils;
import org.springframework.jdbc.datasource.init.ResourceDatabasePopulator;

/**
 * Master and slave H2 databases, each given the schema of the watch module, joined in a RoutingDataSource.
 */
@Configuration
public class DataSourceConfig {

    @Bean
    public DataSource masterDataSource(@Value("${example.datasource.master-url}") String url) {
        return database(url);
    }

    @Bean
    public DataSource slaveDataSource(@Value("${example.datasource.slave-url}") String url) {
        return database(url);
    }

    @Bean
    @Primary
    public DataSource dataSource(DataSource masterDataSource, DataSource slaveDataSource) {
        Map<Object, Object> targets = new HashMap<>();
        targets.put(RoutingDataSourceConst.MASTER, masterDataSource);
        targets.put(RoutingDataSourceConst.SLAVE, slaveDataSource);
        RoutingDataSource routingDataSource = new RoutingDataSource();
        routingDataSource.setTargetDataSources(targets);
        routingDataSource.setDefaultTargetDataSource(masterDataSource);
        return routingDataSource;
    }

    private static DataSource database(String url) {
        DataSource dataSource = DataSourceBuilder.create().url(url).username("sa").build();
        DatabasePopulatorUtils.execute(new ResourceDatabasePopulator(new ClassPathResource("db/watch-schema.sql")),
            dataSource);
        return dataSource;
    }
}
