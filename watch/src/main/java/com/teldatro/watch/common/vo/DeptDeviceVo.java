package com.teldatro.watch.common.vo;

import lombok.Data;

/**
 * @Description 部门设备状态查询
 */
@Data
public class DeptDeviceVo {

    /**
     * 部门id
     */
    private Integer deptId;

    /**
     * 部门名称
     */
    private String deptName;

    /**
     * 部门所属的企业id
     */
    private Integer enterpriseId;

    /**
     * 部门所属的企业名称
     */
    private String enterpriseName;

    /**
     * 0：当前无有效服务或过期需处理
     * 1：当前有NVR设备服务
     * 2：当前有IPC服务
     * 3：当前有NVR+IPC服务
     */
    private Integer dutyGuardServiceOn;

    /**
     * nvr设备状态：
     * -1：没有nvr设备
     * 0：离线
     * 1：正常
     * 2：PoE异常
     */
    private Integer nvrStatus;

    /**
     * pos设备状态：
     * -1：部门下没有有NVR+POS或POS服务套餐
     * 0：离线
     * 1：正常
     */
    private Integer posStatus;

    /**
     * IPC在线数量
     */
    private Integer ipcOnlineCount;

    /**
     * IPC离线数量
     */
    private Integer ipcOfflineCount;
}
