/*
 * Lombok @Data holder linking an order number to its follow-up record ID and the responsible
 * user's ID and name, all kept as Strings.
 */
package com.teldatro.watch.common.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class GetServiceRecordByOrderNoVo {

    @ApiModelProperty("责任人")
    private String serviceUserName;
    @ApiModelProperty("跟单id")
    private String serviceRecordId;
    @ApiModelProperty("责任人id")
    private String serviceUserId;
    @ApiModelProperty("订单号")
    private String orderNo;
}
