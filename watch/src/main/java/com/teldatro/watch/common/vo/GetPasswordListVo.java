/*
 * Door-access password entry for one department, holding the password, its sequence, unlock
 * duration, door type and line number; Lombok @Data supplies accessors, equals and toString.
 */
package com.teldatro.watch.common.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class GetPasswordListVo {
    @ApiModelProperty(value = "部门ID")
    private Integer depId;

    @ApiModelProperty(value = "门禁密码")
    private String doorPwd;

    @ApiModelProperty(value = "门禁顺序")
    private Integer doorSeq;

    @ApiModelProperty(value = "开锁时长")
    private Integer unlockDuration;

    @ApiModelProperty(value = "门禁类型")
    private Integer doorType;

    @ApiModelProperty(value = "门禁路数")
    private Integer doorLine;

    /**
     * The parameter order puts doorSeq before doorPwd, unlike the field order, so callers pass the
     * sequence second and the password third; since this constructor is declared, Lombok generates
     * no no-arg constructor.
     */
    public GetPasswordListVo(Integer depId, Integer doorSeq, String doorPwd, Integer unlockDuration, Integer doorType,
            Integer doorLine) {
        this.depId = depId;
        this.doorSeq = doorSeq;
        this.doorPwd = doorPwd;
        this.unlockDuration = unlockDuration;
        this.doorType = doorType;
        this.doorLine = doorLine;
    }
}
