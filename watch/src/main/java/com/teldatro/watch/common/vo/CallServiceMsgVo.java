/*
 * Holds one store's call-service summary: store and enterprise ids and names, call start time,
 * call id and the store's total call count.
 */
package com.teldatro.watch.common.vo;

import lombok.Data;

@Data
public class CallServiceMsgVo {

    /**
     * 门店（部门）id
     */
    private Integer depId;

    /**
     * 门店（部门）名称
     */
    private String depName;

    /**
     * 企业id
     */
    private Integer enterpriseId;

    /**
     * 企业名称
     */
    private String enterpriseName;

    /**
     * 开始呼叫时间
     */
    private String callTime;

    /**
     * 呼叫id
     */
    private Integer callServiceId;

    /**
     * 每个门店（部门）的总呼叫数（一对一+多对多的记录总数）
     */
    private Integer callNum;
}
