/*
 * Summarises one seat's online session: login and logout times, online duration, how many requests
 * it handled and the service records it processed.
 */
package com.teldatro.watch.common.vo;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.teldatro.watch.common.pojo.ServiceRecord;
import lombok.Data;

import java.time.LocalDateTime;
import java.util.List;

/**
 * Both timestamps are formatted as yyyy-MM-dd HH:mm:ss with no explicit timezone, and
 * serviceRecordList holds whole ServiceRecord objects.
 */
@Data
public class ServiceUserRecordLiteVo {

    private Integer id;

    /**
     * 坐席id
     */
    private Integer serviceUserId;

    /**
     * 上线时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime loginTime;

    /**
     * 下线时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime logoutTime;

    /**
     * 上线时长
     */
    private Long onlineTime;

    /**
     * 处理申请数量
     */
    private Integer handleRequestCount;

    /**
     * 坐席处理记录列表
     */
    private List<ServiceRecord> serviceRecordList;
}
