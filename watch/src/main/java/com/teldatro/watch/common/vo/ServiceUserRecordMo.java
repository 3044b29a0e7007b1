/*
 * Plain data record of one service user's statistics: identity, duty and online figures, in-store
 * and order totals, sale amount, reminder and call response figures, and work-order anomaly
 * counts. Lombok's @Data generates the accessors, equals, hashCode and toString, so the class has
 * no hand-written methods.
 */
package com.teldatro.watch.common.vo;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class ServiceUserRecordMo {

    private static final long serialVersionUID = 1L;

    private Integer serviceUserId;

    private String serviceUserName;

    private Integer dutyNum;

    private Integer onlineTime;

    private Integer dutyTime;

    private Integer inStoreNum;

    private Integer orderNum;

    private BigDecimal salePrice;

    /**
     * 请求到店提醒的总数
     */
    private Integer requestNum;
    /**
     * 到店提醒的数量
     */
    private Integer inStoreRemindNum;

    /**
     * 响应
     */
    private Integer responseNum;

    /**
     * Kept as text rather than a number, so whoever sets it decides how the rate is formatted.
     */
    private String responseRate;

    /**
     * 到店响应时长
     */
    private Integer avgResponseInStoreTime;

    /**
     * 电话记录数量
     */
    private Integer callRecordNum;

    /**
     * 已处理的数量
     */
    private Integer processingRecordNum;

    /**
     * 响应电话时长
     */
    private Integer avgResponseCallTime;

    /**
     * 工单异常数量
     */
    private Integer abnormalNum = 0;

    /**
     * 漏单的数量
     */
    private Integer underpayNum = 0;

    /**
     * 疑似盗刷的数量
     */
    private Integer theftNum = 0;

    /**
     * 疑似超限数量
     */
    private Integer overpayNum = 0;
}
