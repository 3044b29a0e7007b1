/*
 * Holds a manager's name and phone plus a required cache expiry in seconds.
 */
package com.teldatro.watch.common.vo;

import lombok.Data;

@Data
public class ProfitConfigVo {

    /**
     * 负责人姓名
     */
    private String managerName;

    /**
     * 负责人电话
     */
    private String managerPhone;

    /**
     * 配置缓存过期时间, 单位：秒, 必传
     */
    private Long expireSeconds;
}
