package com.teldatro.watch.common.pojo;

import java.math.BigDecimal;
import java.time.LocalDateTime;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import org.apache.ibatis.annotations.Mapper;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.test.context.SpringBootTest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

/**
 * The entities stored and read back through MyBatis-Plus on H2, with the schema the watch module ships.
 */
@SpringBootTest(properties = {"spring.datasource.url=jdbc:h2:mem:watch;MODE=MySQL",
    "spring.sql.init.schema-locations=classpath:db/watch-schema.sql"})
class EntityMapperTest {

    @SpringBootApplication
    static class TestApplication {
    }

    @Mapper
    interface CallServiceMapper extends BaseMapper<CallService> {
    }

    @Mapper
    interface DutyStatisticsRecordMapper extends BaseMapper<DutyStatisticsRecord> {
    }

    @Mapper
    interface ServiceRecordMapper extends BaseMapper<ServiceRecord> {
    }

    private static final LocalDateTime TIME = LocalDateTime.of(2026, 12, 17, 9, 30, 5);

    @Autowired
    private CallServiceMapper callServiceMapper;

    @Autowired
    private DutyStatisticsRecordMapper dutyStatisticsRecordMapper;

    @Autowired
    private ServiceRecordMapper serviceRecordMapper;

    @Test
    void entitiesAreStoredWithAutoIdsAndReadBack() {
        CallService call = new CallService();
        call.setDepId(1);
        call.setCallTime(TIME);
        call.setCallLinkUpDuration("1分2秒");
        call.setStartVideoCallTime(TIME);
        call.setSystemClose(0);
        callServiceMapper.insert(call);
        assertNotNull(call.getId());
        assertEquals(call, callServiceMapper.selectById(call.getId()));

        DutyStatisticsRecord duty = new DutyStatisticsRecord();
        duty.setStatisticsMonth("2026-12");
        duty.setSalePrice(new BigDecimal("12.50"));
        duty.setAvgResponseInStoreTime(30);
        duty.setUpdateTime(TIME);
        dutyStatisticsRecordMapper.insert(duty);
        assertEquals(duty, dutyStatisticsRecordMapper.selectById(duty.getId()));

        ServiceRecord first = new ServiceRecord();
        first.setOrderNo("NO-1");
        first.setCreateTime(TIME);
        serviceRecordMapper.insert(first);
        ServiceRecord second = new ServiceRecord();
        second.setOrderNo("NO-2");
        serviceRecordMapper.insert(second);
        assertEquals(first.getId() + 1, second.getId());
        assertEquals(first, serviceRecordMapper.selectById(first.getId()));
    }
}
