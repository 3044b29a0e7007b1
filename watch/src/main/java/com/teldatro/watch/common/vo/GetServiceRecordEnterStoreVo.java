/*
 * Store-visit statistics for one department: the department ID plus a nested object holding the
 * counters.
 */
package com.teldatro.watch.common.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class GetServiceRecordEnterStoreVo {
    @ApiModelProperty(value = "部门ID")
    private Integer depId;

    @ApiModelProperty(value = "进店信息")
    private GetServiceRecordEnterStore getServiceRecordEnterStore;

    /**
     * Counters start at zero rather than null, so a department with no visits still reports 0 for
     * total visits, store watches and own-department customer visits.
     */
    @Data
    public static class GetServiceRecordEnterStore{
        @ApiModelProperty(value = "进店总数")
        private Integer enterStoreNum = 0;

        @ApiModelProperty(value = "看店数")
        private Integer watchShoreNum = 0;

        @ApiModelProperty(value = "本部门客户进店次数")
        private Integer enterStoreTimes = 0;
    }
}
