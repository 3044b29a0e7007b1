package com.teldatro.watch.common.vo;

import lombok.Data;

/**
 * @Description 查询是否有可替换的守店员查询参数
 */
@Data
public class CloudWatchOrderServiceUserIdVo {

    /**
     * 订单编号
     */
    private String orderNo;

    /**
     * 用户的openId
     */
    private String openId;

    /**
     * 不更换的守店员id
     */
    private Integer serviceUserId;

    /**
     * 头条打开记录id
     */
    private String openRecordId;
}
