/*
 * Lombok @Data holder for one trigger entry, carrying its ID, name and level, each documented for
 * Swagger.
 */
package com.teldatro.watch.common.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class GetEventListVo {
    @ApiModelProperty(value = "触发器ID")
    private Integer eventId;

    @ApiModelProperty(value = "触发器名称")
    private String eventName;

    @ApiModelProperty(value = "触发器级别")
    private Integer eventLevel;
}
