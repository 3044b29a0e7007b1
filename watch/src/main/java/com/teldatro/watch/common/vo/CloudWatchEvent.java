/*
 * Pairs a department id with the list of event type codes for it.
 */
package com.teldatro.watch.common.vo;

import java.util.List;

import lombok.Data;

@Data
public class CloudWatchEvent {

    /**
     * 部门id
     */
    private Integer depId;

    /**
     * 事件类型
     */
    private List<Integer> eventType;
}
