/*
 * Carries the data for creating an employee abnormal event, including a nested list of related
 * orders with customer contact details and amounts. Lombok @Data generates the getters, setters,
 * equals, hashCode and toString for both classes.
 */
package com.teldatro.watch.common.vo;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

/**
 * 员工异常事件创建
 *
 */
@Data
public class TagAbnormalEventMo {

    private Integer eventId;

    /**
     * 事件描述
     */
    private String eventRemark;

    /**
     * 事件时间
     */
    private String eventTimeStr;

    /**
     * 事件相关订单信息
     */
    private List<TagAbnormalEventMo.EventRelatedOrder> eventRelatedOrders;

    /**
     * 分店Id
     */
    private Integer depId;

    /**
     * 责任人Id
     */
    private Integer serviceUserId;

    /**
     * 创建人
     */
    private Integer createUserId;

    /**
     * 事件相关订单信息
     */
    @Data
    public static class EventRelatedOrder {

        private String orderNo;

        private String phone;

        private String nickName;

        private String img;

        /**
         * BigDecimal keeps order amounts exact, with no floating-point rounding.
         */
        private BigDecimal totalPrice;
    }
}
