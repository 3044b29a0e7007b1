/*
 * Binds an SMS message rule id to a template code, a flag for adding the default SMS code
 * parameter, and a JSON parameter text, all read through getters.
 */
package com.teldatro.watch.common.consts;

public enum SmsEnum{
    /**
     * 更新利润规则短信参数
     */
    UPDATE_PROFIT_RATE_NOTIFY_SMS("UPDATE_PROFIT_RATE_NOTIFY","SMS_495840672", true, "{\"name\":\"${showName}\"}");

    private String msgRuleId;
    private String smsTemplate;
    private Boolean isAddDefaultSmsCodeParam;
    private String addSmsBaseParams;

    SmsEnum(String msgRuleId, String smsTemplate, Boolean isAddDefaultSmsCodeParam, String addSmsBaseParams) {
        this.msgRuleId = msgRuleId;
        this.smsTemplate = smsTemplate;
        this.isAddDefaultSmsCodeParam = isAddDefaultSmsCodeParam;
        this.addSmsBaseParams = addSmsBaseParams;
    }

    public String getMsgRuleId() {
        return msgRuleId;
    }

    public String getSmsTemplate() {
        return smsTemplate;
    }

    public Boolean getIsAddDefaultSmsCodeParam() {
        return isAddDefaultSmsCodeParam;
    }

    public String getAddSmsBaseParams() {
        return addSmsBaseParams;
    }
}
