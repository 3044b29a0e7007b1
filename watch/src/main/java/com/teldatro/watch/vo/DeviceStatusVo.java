/*
 * Serializable carrier for one device status report, holding capacity and signal values as strings
 * plus device, service and operate numbers, each exposed through a plain getter and setter with no
 * checks.
 */
package com.teldatro.watch.vo;

import java.io.Serializable;

public class DeviceStatusVo implements Serializable {

    private String capacity;

    private String signal;

    /**
     * The Integer fields are boxed and stay null until set, so unboxing an unset one into an int
     * throws NullPointerException.
     */
    private Integer deviceId;

    private Integer serviceId;

    private Integer operate;

    public String getCapacity() {
        return capacity;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public String getSignal() {
        return signal;
    }

    public void setSignal(String signal) {
        this.signal = signal;
    }

    public Integer getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(Integer deviceId) {
        this.deviceId = deviceId;
    }

    public Integer getServiceId() {
        return serviceId;
    }

    public void setServiceId(Integer serviceId) {
        this.serviceId = serviceId;
    }

    public Integer getOperate() {
        return operate;
    }

    public void setOperate(Integer operate) {
        this.operate = operate;
    }

}
