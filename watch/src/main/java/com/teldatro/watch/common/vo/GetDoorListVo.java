/*
 * Lombok-generated data holder pairing a door's ID with its display name for list responses.
 */
package com.teldatro.watch.common.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class GetDoorListVo {
    @ApiModelProperty(value = "门ID")
    private Integer doorId;

    @ApiModelProperty(value = "门名称")
    private String doorName;
}
