package com.teldatro.watch.common.vo;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.Collections;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.teldatro.watch.common.pojo.ServiceRecord;
import org.junit.jupiter.api.Test;
import org.springframework.http.converter.json.Jackson2ObjectMapperBuilder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

/**
 * The VOs as they cross services: written and read by the ObjectMapper a Spring Boot service uses.
 */
class ModelJsonTest {

    private final ObjectMapper mapper = Jackson2ObjectMapperBuilder.json().build();

    private static final LocalDateTime TIME = LocalDateTime.of(2026, 12, 17, 9, 30, 5);

    @Test
    void recordLiteVoCarriesItsServiceRecordsAndFormattedTimes() throws Exception {
        ServiceRecord record = new ServiceRecord();
        record.setServiceUserId(7);
        record.setOrderNo("NO-1");
        record.setCreateTime(TIME);
        ServiceUserRecordLiteVo vo = new ServiceUserRecordLiteVo();
        vo.setLoginTime(TIME);
        vo.setServiceRecordList(Collections.singletonList(record));

        JsonNode json = mapper.readTree(mapper.writeValueAsString(vo));
        assertEquals("2026-12-17 09:30:05", json.get("loginTime").asText());
        assertEquals("2026-12-17 09:30:05", json.at("/serviceRecordList/0/createTime").asText());
        assertEquals(vo, mapper.treeToValue(json, ServiceUserRecordLiteVo.class));
    }

    @Test
    void serviceUserVoEqualityLeavesBaseModelOut() throws Exception {
        ServiceUserVo vo = new ServiceUserVo();
        vo.setUserId(3);
        vo.setCreateTime(TIME);
        ServiceUserVo read = mapper.readValue(mapper.writeValueAsString(vo), ServiceUserVo.class);
        assertEquals(TIME, read.getCreateTime());

        ServiceUserVo other = new ServiceUserVo();
        other.setUserId(3);
        assertEquals(vo, other);
        other.setUserId(4);
        assertNotEquals(vo, other);
    }

    @Test
    void chainedKafkaDtosRoundTrip() throws Exception {
        KafkaPushAfterSaleOrderDto dto = new KafkaPushAfterSaleOrderDto().setOrderSn("SN-1").setStatus(2)
            .setCreateTime(TIME)
            .setPayUser(new ApplyRefundUserDto().setUserId(5).setPhone("13800000000"))
            .setRefundGoods(Collections.singletonList(
                new KafkaPushRefundGoodsDto().setRefundQuantity(1).setRefundAmount(new BigDecimal("9.90"))));

        KafkaPushAfterSaleOrderDto read = mapper.readValue(mapper.writeValueAsString(dto),
            KafkaPushAfterSaleOrderDto.class);
        assertEquals("SN-1", read.getOrderSn());
        assertEquals(TIME, read.getCreateTime());
        assertEquals("13800000000", read.getPayUser().getPhone());
        assertEquals(new BigDecimal("9.90"), read.getRefundGoods().get(0).getRefundAmount());
    }
}
