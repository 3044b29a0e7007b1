/*
 * Groups the integer and string codes that the watch module shares for user presence, message and
 * event types, service and call progress, inspection, refunds and date handling. Each set sits in
 * its own nested abstract class whose members are public static final compile-time constants, read
 * as ConstantsUtil.Group.NAME without creating any object. The same number means different things
 * in different groups: 1 is OPEN_DOOR in MsgType but ENTRY_DEPT in KafkaMsgType. A stored code
 * therefore only makes sense next to the group it came from.
 */
package com.teldatro.watch.consts;

/**
 * 常量
 *
 */
public class ConstantsUtil {

    /**
     * Presence codes run 0 to 2. Because OFFLINE is 0, an int field that is never assigned, and so
     * holds Java's default of zero, reads as offline.
     */
    public abstract class UserStatus {
        /**用户的在线状态, 离线*/
        public static final int OFFLINE = 0;

        /**用户的在线状态, 上线*/
        public static final int ONLINE = 1;

        /**用户的在线状态, 离开*/
        public static final int AWAY = 2;
    }

    /**
     * Codes 1 to 4 name requests and 11 and 12 name payment states. Codes 5 to 10 name events in
     * the same order as ServiceEventStatus, each value four higher, so CHECKOUT_EVENT is 7 where
     * ServiceEventStatus.CHECKOUT is 3.
     */
    public abstract class MsgType {

        /**开门*/
        public static final int OPEN_DOOR = 1;
        /**订单*/
        public static final int ORDER = 2;
        /**购物车*/
        public static final int SHOPPING_CART = 3;
        /**呼叫服务及整理*/
        public static final int CALL_SERVICE = 4;
        /**进店事件*/
        public static final int ENTRY_DEPT_EVENT  = 5;
        /**呼叫及整理事件*/
        public static final int CALL_SERVICE_EVENT = 6;
        /**收台事件*/
        public static final int CHECKOUT_EVENT = 7;
        /**离店事件*/
        public static final int DEPARTURE_DEPT_EVENT = 8;
        /**锁门事件*/
        public static final int LOCK_DOOR_EVENT = 9;
        /**开门事件*/
        public static final int OPEN_DOOR_EVENT = 10;
        /** 待支付*/
        public static final int PAY_WAIT = 11;
        /** 支付失败*/
        public static final int PAY_FAIL = 12;

    }

    /**
     * Has its own numbering from 1 to 5, separate from MsgType, so a value read from a Kafka
     * message cannot be compared directly with MsgType codes.
     */
    public abstract class KafkaMsgType{
        /**进店消息*/
        public static final int ENTRY_DEPT = 1;
        /**离店消息*/
        public static final int DEPARTURE_DEPT = 2;
        /**结束服务*/
        public static final int END_SERVICE = 3;
        /**重新分配用户*/
        public static final int RE_DISTRIBUTION_USER = 4;
        /** 拒绝服务消息*/
        public static final int REJECT_SERVICE = 5;
    }

    /**
     * Only 1 means success. The zero value is HTTP_ERROR, so a result left at zero reads as a
     * failed HTTP call.
     */
    public abstract class OpenDoorResult{
        public static final int HTTP_ERROR = 0;
        public static final int SUCCESS = 1;
        public static final int DEVICE_ERROR = 2;
    }

    /**
     * Values are not ordered by progress. The waiting states are zero or negative (0 for dispatch,
     * -1 to -4 for waiting, timeout, failure and rejection), so a test such as status > 0 selects
     * exactly IN_PROGRESS and FINISHED.
     */
    public abstract class ServiceStatus{
        /**进行中*/
        public static final int IN_PROGRESS = 1;
        /**已完成*/
        public static final int FINISHED = 2;
        /**等待派单*/
        public static final int WAITING = 0;
        /**待服务*/
        public static final int WAITING_USER_SERVICE = -1;
        /**等待超时*/
        public static final int WAITING_TIME_OUT = -2;
        /**待服务失败*/
        public static final int WAITING_USER_SERVICE_ERROR = -3;
        /**用户拒绝服务*/
        public static final int USER_REJECT_SERVICE = -4;
    }

    public abstract class ServiceEventStatus{
        /**进店*/
        public static final int ENTRY_DEPT = 1;
        /**呼叫服务*/
        public static final int CALL_SERVICE = 2;
        /**收台*/
        public static final int CHECKOUT = 3;
        /**离店*/
        public static final int DEPARTURE_DEPT = 4;
        /**锁门*/
        public static final int LOCK_DOOR = 5;
        /**开门*/
        public static final int OPEN_DOOR = 6;
    }

    public abstract class CallTypeStatus{
        /**顾客呼叫*/
        public static final int USER_CALL = 1;
        /**服务人员主动响应 整理衣服*/
        public static final int SERVICE_CALL = 2;
    }

    /**
     * IGNORE is -1, outside the 1 to 3 progression from calling through processing to finished.
     */
    public abstract class CallStatus{
        /**呼叫中*/
        public static final int CALLING = 1;
        /**处理中*/
        public static final int processing = 2;
        /**已完成*/
        public static final int FINISHED = 3;
        /**已经被忽略*/
        public static final int IGNORE = -1;
    }

    /**
     * 事件等级
     */
    public abstract class EventLevel{
        // 高
        public static final int HIGH = 1;
        // 中
        public static final int MEDIUM = 2;
        // 低
        public static final int LOW = 3;
    }

    public abstract class ServiceEventInspectStatus{
        /**待质检*/
        public static final int WAIT_INSPECT = 0;
        /**已经质检*/
        public static final int INSPECTED = 1;
        /**质检取消*/
        public static final int CANCELED = 2;
    }

    /**
     * The numbering differs from InspectDataSource for the same roles: MERCHANT is 1 here but 2
     * there, and INSPECT_SERVICE is 4 here but 3 there. Converting between the two must go by
     * name, not by value.
     */
    public abstract class ServiceEventInitiatorType{
        public static final int MERCHANT = 1;
        public static final int DUTY_SERVICE = 2;
        public static final int CUSTOMER =3;
        public static final int INSPECT_SERVICE =4;
    }

    /**
     * WAIT_INSPECT is 0 both here and in ServiceEventInspectStatus, and 0 is its only shared value
     * with that group.
     */
    public abstract class ServiceEventInspectResultType{
        public static final int WAIT_INSPECT = 0;
        public static final int PASS = 1;
        public static final int REJECT = 2;
        public static final int NORMAL = 3;

        public static final int EXCEPTION = 4;
    }

    public abstract class InspectDataSource{
        // 值班人员
        public static final int DUTY_SERVICE = 1;

        // 商家
        public static final int MERCHANT = 2;

        // 巡检
        public static final int INSPECT_SERVICE = 3;
    }

    /**
     * The patterns use Java date-format letters, where uppercase MM is the month and lowercase mm
     * would be minutes.
     */
    public abstract class COMMON{
        public static final String EMPTY = "";

        public static final String FORMAT_MONTH = "yyyy-MM";

        public static final String FORMAT_DAY = "yyyy-MM-dd";
    }

    public abstract class GroupBy{
        public static final String DAY = "day";
        public static final String WEEK = "week";
        public static final String MONTH = "month";
        public static final String YEAR = "year";
    }

    /**
     * WECHAT_REFUNDING is -1, outside the 0 to 4 range of the other refund states.
     */
    public abstract class RefundStatus{
        // 未退款状态
        public static final int NORMAL = 0;
        // 退款中状态
        public static final int REFUNDING = 1;
        // 退款成功
        public static final int REFUND_SUCCESS = 2;
        // 拒绝退款成功
        public static final int REJECT_REFUND_SUCCESS = 3;
        // 退款失败
        public static final int REFUND_FAILED = 4;

        // 微信退款中
        public static final int WECHAT_REFUNDING = -1;
    }

}
