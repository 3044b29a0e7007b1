package com.teldatro.watch.example;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.teldatro.watch.common.pojo.CallService;
import com.teldatro.watch.common.pojo.DutyStatisticsRecord;
import org.apache.ibatis.annotations.Mapper;

/**
 * MyBatis-Plus mappers of the watch entities.
 */
public interface Mappers {

    @Mapper
    interface CallServiceMapper extends BaseMapper<CallService> {
    }

    @Mapper
    interface DutyStatisticsRecordMapper extends BaseMapper<DutyStatisticsRecord> {
    }
}
