package com.teldatro.watch.common.pojo;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;
import lombok.Data;

import java.time.LocalDateTime;

/**
 * 坐席跟单处理记录 对应表 service_record
 */
@Data
@TableName("service_record")
public class ServiceRecord {

    /**
     * 跟单id
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    /**
     * 责任人id
     */
    private Integer serviceUserId;

    /**
     * 责任人
     */
    private String serviceUserName;

    /**
     * 订单号
     */
    private String orderNo;

    /**
     * 部门id
     */
    private Integer depId;

    /**
     * 创建时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime createTime;
}
