/*
 * After-sale refund payload carrying the order and after-sale identifiers, refund amount and
 * reason, refunded goods and the paying user; @Accessors(chain = true) makes each setter return
 * this, so calls can be chained.
 */
package com.teldatro.watch.common.vo;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@Accessors(chain = true)
@Getter
@Setter
public class KafkaPushAfterSaleOrderDto {
    private String afterSaleSn;

    private String orderSn;

    private String recordId;

    private Integer operatorId;

    private Integer applicantType;

    /**
     * BigDecimal keeps the refund amount exact.
     */
    private BigDecimal refundAmount;

    private Integer refundReason;

    private String refundDesc;

    private LocalDateTime createTime;

    private List<KafkaPushRefundGoodsDto> refundGoods;

    private ApplyRefundUserDto payUser;

    private Integer wdzDeptId;

    private Integer status;
}
