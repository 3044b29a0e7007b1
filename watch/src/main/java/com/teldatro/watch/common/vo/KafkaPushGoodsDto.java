package com.teldatro.watch.common.vo;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import java.math.BigDecimal;

/**
 * Setters return this, so a message can be built in one chained expression. scanGoods carries its
 * 0/1 flag as a String, while type uses an Integer.
 */
@Getter
@Setter
@Accessors(chain = true)
public class KafkaPushGoodsDto {

    /**
     * 企业商品id
     */
    private Integer enterpriseGoodsId;

    /**
     * sku id
     */
    private Integer skuId;

    /**
     * 企业商品名称
     */
    private String enterpriseGoodsName;

    /**
     * 规格
     */
    private String spec;

    /**
     * 商品图片
     */
    private String img;

    /**
     * 商品单价
     */
    private BigDecimal price;

    /**
     * 扫码商品 是否是扫码商品 0:不是 1:是
     */
    private String scanGoods;

    /**
     * 商品个数
     */
    private Integer quantity;

    /**
     * 商品总价
     */
    private BigDecimal totalGoodsPrice;

    /**
     * 商品品类
     */
    private String category;

    /**
     * 类型 0销售 1退货
     */
    private Integer type;

    /**
     * 追溯码
     */
    private String traceabilityCodes;
}
