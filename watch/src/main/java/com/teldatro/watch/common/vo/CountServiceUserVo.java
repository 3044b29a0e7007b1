package com.teldatro.watch.common.vo;

import java.util.List;

import lombok.Data;

/**
 * @Description 用户在某个服务线的可替换用户列表
 */
@Data
public class CountServiceUserVo {

    /**
     * NVR服务线：1
     *
     * IPC服务线：2
     */
    private Integer watchType;

    /**
     * 在某个服务线的可替换用户数量
     */
    private Integer userCount;

    /**
     * 在某个服务线的可替换用户列表
     */
    private List<ServiceUserVo> serviceUserList;
}
