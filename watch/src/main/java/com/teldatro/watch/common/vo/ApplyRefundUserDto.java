/*
 * Carries one user's details for a pending refund: id, nickname, phone, avatar path and the
 * payment-side user id. It is a plain mutable holder whose setters return the same instance, so
 * several fields can be filled in one chained expression.
 */
package com.teldatro.watch.common.vo;

/**
 * 待退款用户信息
 */
public class ApplyRefundUserDto {

    /**
     * 用户id
     */
    private Integer userId;

    /**
     * 用户昵称
     */
    private String nickName;

    /**
     * 用户手机号
     */
    private String phone;

    /**
     * 用户头像路径
     */
    private String img;

    /**
     * 用户openId
     */
    private String payUserId;

    /**
     * 用户id
     */
    public Integer getUserId() {
        // Stays null until setUserId is called, because the field is an Integer wrapper rather
        // than an int.
        return userId;
    }
    /**
     * 用户昵称
     */
    public String getNickName() {
        return nickName;
    }

    /**
     * 用户手机号
     */
    public String getPhone() {
        return phone;
    }

    /**
     * 用户头像路径
     */
    public String getImg() {
        return img;
    }

    /**
     * 用户openId
     */
    public String getPayUserId() {
        return payUserId;
    }

    /**
     * 用户id
     */
    public ApplyRefundUserDto setUserId(Integer userId) {
        this.userId = userId;
        // Returning this lets calls chain. For example, new
        // ApplyRefundUserDto().setUserId(7).setPhone(p) yields one object with both fields set.
        return this;
    }
    /**
     * 用户昵称
     */
    public ApplyRefundUserDto setNickName(String nickName) {
        this.nickName = nickName;
        return this;
    }
    /**
     * 用户手机号
     */
    public ApplyRefundUserDto setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    /**
     * 用户头像路径
     */
    public ApplyRefundUserDto setImg(String img) {
        this.img = img;
        return this;
    }
    /**
     * 用户openId
     */
    public ApplyRefundUserDto setPayUserId(String payUserId) {
        this.payUserId = payUserId;
        return this;
    }
}
