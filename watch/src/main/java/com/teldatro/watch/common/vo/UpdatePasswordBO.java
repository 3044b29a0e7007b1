/*
 * Carries a branch's password together with its door sequence, type, line and unlock duration.
 * Lombok @Data generates the accessors.
 */
package com.teldatro.watch.common.vo;

import lombok.Data;

@Data
public class UpdatePasswordBO {

    private Integer depId;

    private String pwd;

    private Integer doorSeq;

    private Integer unlockDuration;

    private Integer doorType;

    private Integer doorLine;
}
