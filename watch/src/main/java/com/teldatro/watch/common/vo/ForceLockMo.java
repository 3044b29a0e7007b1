/*
 * Holds a department id together with its force-lock switch value.
 */
package com.teldatro.watch.common.vo;

import lombok.Data;

@Data
public class ForceLockMo {

    /**
     * 部门id
     */
    private Integer depId;

    /**
     * 锁定开关
     */
    private Integer forceLock;

}
