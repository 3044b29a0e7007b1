package com.teldatro.watch.common.vo;

import lombok.Data;

/**
 * 开始主动播放告警
 */
@Data
public class PlayAlarmVo {

    /**
     * 企业id
     */
    private Integer depId;

    /**
     * 是否停止播放
     */
    private Boolean stop;
}
