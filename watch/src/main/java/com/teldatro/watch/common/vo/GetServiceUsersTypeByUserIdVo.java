/*
 * Wraps a single watch-type flag, where 1 means no and 2 means yes, set through the generated
 * all-args constructor.
 */
package com.teldatro.watch.common.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class GetServiceUsersTypeByUserIdVo {
    @ApiModelProperty(value = "看店型 1 否 2 是")
    private Integer watchType;
}
