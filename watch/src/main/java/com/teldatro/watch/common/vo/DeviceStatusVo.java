/*
 * Carries one device's reported state through plain getters and setters: capacity and signal as
 * strings, plus device, service, operation, door and department ids. It is Serializable, so
 * instances can be written out with standard Java serialization.
 */
package com.teldatro.watch.common.vo;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure, and adding or
 * renaming a field stops earlier serialized instances from reading back.
 */
public class DeviceStatusVo implements Serializable {


    private String capacity;

    private String signal;

    private Integer deviceId;

    private Integer serviceId;

    private Integer operate;

    private Integer doorId;

    private Integer depId ;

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

    public Integer getDoorId() {
        return doorId;
    }

    public void setDoorId(Integer doorId) {
        this.doorId = doorId;
    }

    public Integer getDepId() {
        return depId;
    }

    public void setDepId(Integer depId) {
        this.depId = depId;
    }
}
