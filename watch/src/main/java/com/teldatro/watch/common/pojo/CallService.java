package com.teldatro.watch.common.pojo;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.time.LocalDateTime;

/**
 *  * @Description: 响应人员信息
 *
 **/
@Data
@TableName("call_records")
public class CallService {

    /**
     * 表id
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    /**
     * 部门id
     */
    private Integer depId;

    /**
     * 部门名称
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
     * 呼入时间
     */
    private LocalDateTime callTime;


    /**
     * 接通时间
     */
    private LocalDateTime processingTime;


    /**
     * 挂断时间
     */
    private LocalDateTime finishTime;


    /**
     * 创建时间
     */
    private LocalDateTime createTime;

    /**
     * 响应人员
     */
    private Integer serviceUserId;

    /**
     * 1呼入 2呼出
     */
    private Integer callType;

    /**
     * 0初始值，1已接通，2已忽略，3已完成
     */
    private Integer callStatus;

    /**
     * watch_record_login表id
     */
    private Integer loginRecordId;

    /**
     * 忽略时间
     */
    private LocalDateTime ignoreTime;


    /**
     * 呼叫等待时长
     */
    private String callWaitDuration;

    /**
     * 用户开始处理界面，就是被呼叫的智能设备是否同意互动： 0:未处理 1: 同意  2: 拒绝   3:忽略
     */
    private Integer processingStatus;

    /**
     * 响应人员名称
     */
    private String serviceUserName;


    /**
     * 通话接通时长
     */
    private String callLinkUpDuration;

    /**
     * 当前是第几次呼入
     */
    private Integer callNum;

    /**
     * 通话总时长
     */
    private String totalDuration;

    /**
     * 开始通话时间 视频通话开始
     */
    private LocalDateTime startVideoCallTime;

    /**
     * 是否是系统挂断，0否1是
     */
    private Integer systemClose;

}
