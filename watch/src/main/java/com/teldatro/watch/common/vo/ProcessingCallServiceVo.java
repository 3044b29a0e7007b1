/*
 * Summarises one audio or video call record; Jackson writes the start time as yyyy-MM-dd HH:mm:ss
 * in GMT+8.
 */
package com.teldatro.watch.common.vo;

import com.fasterxml.jackson.annotation.JsonFormat;
import lombok.Data;

import java.time.LocalDateTime;

/**
 * Lombok generates accessors, equals, hashCode and toString for every field.
 */
@Data
public class ProcessingCallServiceVo {

    /**
     * 视频通话记录类型 0音频呼叫 1视频呼叫
     */
    private Integer processingCallServiceType;

    /**
     * 呼叫记录id
     */
    private Integer callServiceId;

    /**
     * 呼叫连接时长 x分x秒
     */
    private String callLinkUpDuration;

    /**
     * 会话开始时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime startVideoCallTime;

    /**
     * 呼叫结果状态 0接通 1未接通
     */
    private Integer startVideoCallStatus;


}
