/*
 * Names an enterprise and one of its departments as a query pair.
 */
package com.teldatro.watch.common.vo;

import lombok.Data;

@Data
public class DepOnlineUsersVo {
    /**
     * 企业id
     */
    private Integer enterpriseId;

    /**
     * 部门id
     */
    private Integer depId;
}
