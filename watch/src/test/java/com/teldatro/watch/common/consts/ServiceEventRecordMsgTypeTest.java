package com.teldatro.watch.common.consts;

import com.teldatro.watch.common.consts.ConstantsUtil.ServiceEventRecordMsgType;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class ServiceEventRecordMsgTypeTest {

    @Test
    void getNameGivesTheDescriptionOfACode() {
        assertEquals("锁门", ServiceEventRecordMsgType.getName(ConstantsUtil.ServiceEventStatus.LOCK_DOOR));
        assertEquals("关闭云值守", ServiceEventRecordMsgType.getName(15));
        assertNull(ServiceEventRecordMsgType.getName(99));
        assertNull(ServiceEventRecordMsgType.getName(null));
    }
}
