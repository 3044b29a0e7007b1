package com.teldatro.watch.common.vo;

import lombok.Data;

/**
 * mqtt权限校验请求参数
 */
@Data
public class MqttLoginInfoReq {

    /**
     * 客户端类型：server，storeID，userID
     */
    private String clientType;
    /**
     * 客户端id：type为server,storeID时为客户端的clientID;type为userID时为用户的uid
     */
    private String markId;

}
