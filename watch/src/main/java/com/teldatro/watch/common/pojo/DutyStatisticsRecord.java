/*
 * Maps one monthly duty-statistics row of the duty_statistics_record table through MyBatis-Plus,
 * holding a duty user's counts, durations, sales total and response rate for one enterprise, plus
 * who compiled them. Lombok's @Data generates the getters, setters, equals, hashCode and toString
 * that the mapper and Jackson rely on. Jackson reads and writes both timestamps as "yyyy-MM-dd
 * HH:mm:ss" text, for example 2024-03-01 08:00:00.
 */
package com.teldatro.watch.common.pojo;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;
import lombok.Data;

import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * 值班统计月度记录 对应表 duty_statistics_record
 */
@Data
@TableName("duty_statistics_record")
public class DutyStatisticsRecord {

    /**
     * With IdType.AUTO the database assigns the key, so leave id null when inserting; MyBatis-Plus
     * then writes the generated value back into this field. The wrapper type lets it stay null
     * until then.
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    /**
     * 统计时间, 月份格式
     */
    private String statisticsMonth;

    /**
     * 企业id
     */
    private Integer enterpriseId;

    /**
     * 值班人员id
     */
    private Integer serviceUserId;

    /**
     * 值班人员姓名
     */
    private String serviceUserName;

    /**
     * 值班次数
     */
    private Integer dutyNum;

    /**
     * 在线时长
     */
    private Integer onlineTime;

    /**
     * 值班时长
     */
    private Integer dutyTime;

    /**
     * 进店病例数
     */
    private Integer inStoreNum;

    /**
     * 下单病例数
     */
    private Integer orderNum;

    /**
     * 销售总额
     */
    private BigDecimal salePrice;

    /**
     * 进店请求数
     */
    private Integer requestNum;

    /**
     * 进店提醒次数
     */
    private Integer inStoreRemindNum;

    /**
     * 响应数
     */
    private Integer responseNum;

    /**
     * 接待响应率
     */
    private String responseRate;

    /**
     * 平均响应进店时间
     */
    private Integer avgResponseInStoreTime;

    /**
     * 电话记录数
     */
    private Integer callRecordNum;

    /**
     * 待处理记录数
     */
    private Integer processingRecordNum;

    /**
     * 平均响应电话时间
     */
    private Integer avgResponseCallTime;

    /**
     * 异常数
     */
    private Integer abnormalNum;

    /**
     * 漏收款数
     */
    private Integer underpayNum;

    /**
     * 偷盗商品数
     */
    private Integer theftNum;

    /**
     * 多收款数
     */
    private Integer overpayNum;

    /**
     * 统计员id
     */
    private Integer statisticsUserId;

    /**
     * 统计员姓名
     */
    private String statisticsUserName;

    /**
     * 统计时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime createTime;

    /**
     * 更新时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime updateTime;

}
