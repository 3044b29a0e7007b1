/*
 * Holds an enter-store lead note and the visitor count as strings, linked to a service event
 * record id. Lombok generates the accessors.
 */
package com.teldatro.watch.common.vo;

import lombok.Data;

@Data
public class TagEnterStoreLeaveStoreVo {

    /**
     * 入店线索
     */
    private String followRemark;

    /**
     * 到店人数
     */
    private String followPeopleNum;

    /**
     * 服务事件记录ID
     */
    private Integer serviceEventRecordId;
}
