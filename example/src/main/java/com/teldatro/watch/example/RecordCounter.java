package com.teldatro.watch.example;

import com.teldatro.watch.enhancer.subject.datasource.RoutingDataSourceConst;
import com.teldatro.watch.enhancer.subject.datasource.anno.DataSourceRouting;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Counts the stored records on master, the default target, and on slave.
 */
@Component
public class RecordCounter {

    @Autowired
    private Mappers.CallServiceMapper callServiceMapper;

    @Autowired
    private Mappers.DutyStatisticsRecordMapper dutyStatisticsRecordMapper;

    public String countOnMaster() {
        return count();
    }

    @DataSourceRouting(RoutingDataSourceConst.SLAVE)
    public String countOnSlave() {
        return count();
    }

    private String count() {
        return "call_records " + callServiceMapper.selectCount(null)
            + ", duty_statistics_record " + dutyStatisticsRecordMapper.selectCount(null);
    }
}
