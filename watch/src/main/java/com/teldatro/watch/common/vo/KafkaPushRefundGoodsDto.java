/*
 * Describes one refunded goods line pushed through Kafka, pairing the original quantity with the
 * returned quantity and refund amount.
 */
package com.teldatro.watch.common.vo;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import java.math.BigDecimal;

/**
 * Chained accessors make each setter return this object.
 */
@Getter
@Setter
@Accessors(chain = true)
public class KafkaPushRefundGoodsDto {
    /**
     * 企业商品id
     */
    private Integer enterpriseGoodsId;

    /**
     * 企业商品名称
     */
    private String enterpriseGoodsName;

    /**
     * 原商品数量
     */
    private Integer quantity;

    /**
     * 退货商品数量
     */
    private Integer refundQuantity;

    /**
     * 退货金额
     */
    private BigDecimal refundAmount;
}
