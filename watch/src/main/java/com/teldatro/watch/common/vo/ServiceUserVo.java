/*
 * Data record of a service user's display name, watch type and status, online and service
 * durations with formatted forms, department count and handled-request count.
 */
package com.teldatro.watch.common.vo;

import com.teldatro.watch.common.pojo.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper false, the generated equals and hashCode compare only the fields declared here
 * and ignore BaseModel's.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class ServiceUserVo extends BaseModel {

    private Integer userId;

    /**
     * 创建客服使用的名字
     */
    private String showName;

    private Integer watchType;

    private Integer watchStatus;

    private Long onlineTime;

    /**
     * Nothing in this class derives this from onlineTime; it must be set on its own.
     */
    private String onlineTimeFormat;

    private Long serviceTime;

    private String serviceTimeFormat;

    private Integer serviceDeptCount;

    /**
     * 客服处理请求的数量
     */
    private Integer handleRequestCount;


}
