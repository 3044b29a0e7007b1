/*
 * Groups the integer and string codes used for statuses, message types, event sources and flow
 * steps into nested abstract holder classes, plus one enum that pairs service event codes with
 * display labels. The holders carry only static constants, so they are read by qualified name such
 * as ConstantsUtil.RefundStatus.REFUND_SUCCESS and need no instance. Several groups reuse the same
 * numbers for different meanings, so a value only makes sense together with the group it was taken
 * from. The constants are constant expressions, so code that references them takes the value when
 * it is built, and changing a number means rebuilding every user.
 */
package com.teldatro.watch.common.consts;

public class ConstantsUtil {

    // 通用状态
    public static final int COMMON_TRUE = 1;
    public static final int COMMON_FALSE = 0;
    public static final int WS_TYPE_CLOUDWATCHING_BI_LARGE_SCREEN = 2021;

    /**
     * Refund states run from -1 to 4; the only negative value, WECHAT_REFUNDING, sits below
     * NORMAL, so a test such as status > NORMAL to find refunds under way or finished does not
     * include it.
     */
    public abstract class RefundStatus {
//        退款状态 -1=微信退款中 0=正常  1=退款申请中 2=退款成功  3=拒绝退款成功 4=退款失败
        public static final int WECHAT_REFUNDING = -1;
        public static final int NORMAL = 0;
        public static final int REFUNDING = 1;
        public static final int REFUND_SUCCESS = 2;
        public static final int REJECT_REFUND_SUCCESS = 3;
        public static final int REFUND_FAILED = 4;
    }

    public abstract class COMMON{
        public static final String EMPTY="";

        /**
         * Both patterns use a four-digit year and two-digit month joined by a hyphen; FORMAT_DAY
         * adds a two-digit day, and the same letters work with SimpleDateFormat and
         * DateTimeFormatter.
         */
        public static final String FORMAT_MONTH = "yyyy-MM";
        public static final String FORMAT_DAY = "yyyy-MM-dd";
    }

    /**
     * Incoming period keys should be compared with equals, because strings read from outside are
     * not the same objects as these literals, so == would fail.
     */
    public abstract class GroupBy {
        public static final String DAY = "day";
        public static final String WEEK = "week";
        public static final String MONTH = "month";
        public static final String YEAR = "year";
    }

    /**
     * User status
     */
    public abstract class UserStatus{
        public static final int OFFLINE = 0;
        public static final int ONLINE = 1;
        public static final int AWAY = 2;
    }

    /**
     * Codes 1 to 5 overlap other groups: 1 means ENTRY_DEPT here but OPEN_DOOR in MsgType, so
     * where a code came from decides which group it is read against.
     */
    public abstract class KafkaMsgType {

        //进店
        public static final int ENTRY_DEPT = 1;
        //出店
        public static final int DEPARTURE_DEPT = 2;
        //结束服务
        public static final int END_SERVICE = 3;
        //重新分配云员工
        public static final int RE_DISTRIBUTION_USER = 4;
        //拒绝服务
        public static final int REJECT_SERVICE = 5;

    }

    /**
     * Push codes run consecutively from 1 to 20 and do not follow ServiceEventStatus numbering,
     * e.g. CALL_SERVICE is 4 here but 2 there, so a code cannot be copied between the two groups.
     */
    public abstract class MsgType {
        //开门
        public static final int OPEN_DOOR = 1;
        //购物支付成功
        public static final int ORDER = 2;
        //添加到购物车
        public static final int SHOPPING_CART = 3;
        //呼叫服务
        public static final int CALL_SERVICE = 4;
        //微信小程序进店事件推送
         public static final int ENTRY_DEPT_EVENT = 5;
        //微信小程序呼叫服务事件推送
        public static final int CALL_SERVICE_EVENT = 6;
        //微信小程序结账事件推送
        public static final int CHECKOUT_EVENT = 7;
        //微信小程序出店事件推送
        public static final int DEPARTURE_DEPT_EVENT = 8;
        //微信小程序锁门事件推送
        public static final int LOCK_DOOR_EVENT = 9;
        //微信小程序开门事件推送
        public static final int OPEN_DOOR_EVENT = 10;
        //待付款推送
        public static final int PAY_WAIT = 11;
        //付款失败推送
        public static final int PAY_FAIL = 12;
        //申请退款推送
        public static final int REFUND_APPLY = 13;
        //申请退款同意推送
        public static final int REFUND_APPLY_AGREE = 14;
        //申请退款拒绝推送
        public static final int REFUND_APPLY_REJECT = 15;

        /**
         * 微信小程序标签使用&取消标签 推送
         */
        public static final int TAG_EVENT = 16;

        /**
         * 取消退款
         */
        public static final int REFUND_CANCEL = 17;

        /**
         * 退款完成
         */
        public static final int REFUND_COMPLETED = 18;
        /**
         * 刷新商铺信息
         */
         public static final int REFRESH_STORE_INFO= 19;

        /**
         * 门锁状态推送
         */
        public static final int DOOR_UNLOCK = 20;


    }

    /**
     * Failure is 0, so an int field left at its Java default reads as HTTP_ERROR, not SUCCESS.
     */
    public abstract class OpenDoorResult{
        //请求失败
        public static final int HTTP_ERROR = 0;
        //请求成功
        public static final int SUCCESS = 1;
        //门锁错误
        public static final int DEVICE_ERROR = 2;

    }

    /**
     * 服务状态，1：服务中，2：服务结束，0：待服务
     */
    public abstract class ServiceStatus {

        /**
         * The regular path is WAITING (0), IN_PROGRESS (1), FINISHED (2); the negative values
         * below are alternative endings of the waiting phase, so status >= WAITING separates
         * regular states from those.
         */
        public static final int IN_PROGRESS = 1;

        public static final int FINISHED = 2;

        public static final int WAITING = 0;
        /*
        * 等待云导购服务开门，用户自己开门进店
        * */
        public static final int WAITING_USER_SERVICE = -1;
        /*
        超时无人开门自动解绑
         */
        public static final int WAITING_TIME_OUT = -2;
        /*
        * 前端有id多次请求次打开云导购指定门
        * */
        public static final int WAITING_USER_SERVICE_ERROR = -3;
        //用户端拒绝服务
        public static final int USER_REJECT_SERVICE = -4;
    }

    /**
     * 服务事件 状态
     */
    public abstract  class ServiceEventStatus {
        /**
         * 进店
         */
        public static final int ENTRY_DEPT = 1;

        /**
         * 呼叫服务
         */
        public static final int CALL_SERVICE = 2;

        /**
         * 结账
         */
        public static final int CHECKOUT= 3;

        /**
         * 离店
         */
        public static final int DEPARTURE_DEPT= 4;

        /**
         * 锁门
         */
        public static final int LOCK_DOOR= 5;

        /**
         * 解锁
         */
        public static final int OPEN_DOOR= 6;

        /**
         * 申请退款
         */
        public static final int REFUND_APPLY= 7;

        /**
         * 申请退款同意
         */
        public static final int REFUND_APPLY_AGREE= 8;

        /**
         * 申请退款拒绝
         */
        public static final int REFUND_APPLY_REJECT= 9;

        /**
         * 取消退款
         */
        public static final int REFUND_CANCEL= 10;

        /**
         * 退款完成
         */
        public static final int REFUND_COMPLETED= 11;

        /**
         * 取消订单
         */
        public static final int CANCEL_ORDER= 12;

        /**
         * 警报
         */
        public static final int ALARM= 13;

    }

    /**
     * 呼叫服务 类型状态
     */
    public abstract  class CallTypeStatus {

        /**
         * 用户呼叫服务
         */
        public static final int USER_CALL = 1;

        /**
         * 服务呼叫用户
         */
        public static final int SERVICE_CALL = 2;

    }

    /**
     *
     * 状态 1：等待呼叫，2：正在处理中  3：结束
     */
    public abstract class CallStatus {

        /**
         * The lowercase name processing is still a constant with value 2, referenced as
         * CallStatus.processing; IGNORE (-1) lies outside the 1 to 3 progression.
         */
        public static final int CALLING = 1;

        public static final int processing = 2;

        public static final int FINISHED = 3;
        /**
         * 对用户推过来的呼叫请求的忽略
         */
        public static final int IGNORE = -1;

    }

    /**
     * 等级（1：高风险，2：中风险，3：低风险）
     */
    public abstract class EventLevel {

        /**
         * Smaller numbers mean higher risk, so sorting levels in ascending order puts HIGH (1)
         * first and LOW (3) last.
         */
        public static final int HIGH = 1;

        public static final int MEDIUM = 2;

        public static final int LOW = 3;
    }

    /**
     * 服务事件抽检状态（0。未抽检，1已抽检，2已取消）
     */
    public abstract class ServiceEventInspectStatus {

        /**
         * WAIT_INSPECT shares the value 0 with ServiceEventInspectResultType.WAIT_INSPECT.
         */
        public static final int WAIT_INSPECT = 0;

        public static final int INSPECTED = 1;

        public static final int CANCELED = 2;
    }

    /**
     * 服务事件发起类型（1.商家，2.值守服务，3.用户，4.抽检服务，5.系统)
     */
    public abstract class ServiceEventInitiatorType {

        public static final int MERCHANT = 1;

        public static final int DUTY_SERVICE = 2;

        public static final int CUSTOMER = 3;

        public static final int INSPECT_SERVICE = 4;

        public static final int SYSTEM = 5;
    }

    /**
     * 服务事件抽检结果
     */
    public abstract class ServiceEventInspectResultType {

        public static final int WAIT_INSPECT = 0;

        public static final int PASS = 1;

        public static final int REJECT = 2;

        public static final int NORMAL = 3;

        public static final int EXCEPTION = 4;
    }

    /**
     * 抽检事件数据来源（1：值守 ，2 ：商家，3：抽检）
     */
    public abstract class InspectDataSource {

        /**
         * Numbering differs from ServiceEventInitiatorType: DUTY_SERVICE is 1 here but 2 there,
         * and MERCHANT is 2 here but 1 there, so a value moved between the two groups has to be
         * mapped, not reused.
         */
        public static final int DUTY_SERVICE = 1;

        public static final int MERCHANT = 2;

        public static final int INSPECT_SERVICE = 3;
    }



    /**
     * 服务事件
     */
    public enum ServiceEventRecordMsgType{
        /**
         * Indexes 1 to 13 match the numbers of the corresponding ServiceEventStatus constants
         * (e.g. REFUND_COMPLETED is 11 in both), while 14 and 15 exist only in this enum.
         */
        ENTRY_DEPT(1, "进店"),
        CALL_SERVICE(2, "呼叫服务"),
        CHECKOUT(3, "订单"),
        DEPARTURE_DEPT(4, "出店"),
        LOCK_DOOR(5, "锁门"),
        OPEN_DOOR(6, "开门"),
        REFUND_APPLY(7, "申请退款"),
        REFUND_APPLY_AGREE(8, "申请退款已同意(不区分商家还是值守端)"),
        REFUND_APPLY_REJECT(9, "申请退款已拒绝"),
        CANCEL_REFUND(10, "取消退款"),
        REFUND_COMPLETED(11, "退款完成"),
        CANCEL_ORDER(12, "取消订单"),
        ALARM(13, "警报"),
        OPEN_STORE(14,"开启云值守"),
        CLOSE_STORE(15,"关闭云值守")

        ;

        /**
         * No setters exist, so each constant keeps the index and label given in its declaration.
         */
        private Integer index;
        private String value;

        private ServiceEventRecordMsgType(Integer index, String value) {
            this.index = index;
            this.value = value;
        }

        public Integer getIndex() {
            return index;
        }

        public String getValue() {
            return value;
        }

        /**
         * Scans values() in declaration order, which copies the 15 constants on each call, and
         * returns the label of the first one whose index equals the argument; getName(4) gives the
         * DEPARTURE_DEPT label. An unknown index or null yields null, because equals(null) is
         * false, so callers must handle a null label.
         */
        public static String getName(Integer index) {
            for (ServiceEventRecordMsgType c : ServiceEventRecordMsgType.values()) {
                if (c.getIndex().equals(index)) {
                    return c.value;
                }
            }
            return null;
        }


    }

    /**
     * 工单状态： 0处理中 1完成 2关闭 3暂存中
     */
    public abstract class WorkOrderStatus {
        /**
         * Declared out of numeric order; PROCESSING (0) is also what an unset int field reads as.
         */
        public static final int COMPLETED = 1;
        public static final int CANCELED = 2;
        public static final int PROCESSING = 0;
        public static final int SUSPEND = 3;
    }

    /**
     * 值守服务开启类型
     */
    public abstract class DutyGuardServiceOn {
        /*
        *   平台值守和企业自己都不开启
        */
        public static final int NOT_ALLOWED = 0;
         /*
             企业自己值守开启
        */
        public static final int ENTERPRISE_SELF = 1;
         /*
             平台值守
            */
        public static final int PLATFORM_GUARD = 2;
    }


    /**
     * 异常流程状态
     *  0 = 客服发起
     *  1= 商家发起
     *  2 = 经营支持审核中（待经营支持发起小程序退款）
     *  3= 商家已取消（待该商家推送小程序层取消退款请求，再点击马上处理或稍后处理，修改去处理未处理状态）
     *  4 = 待客户支付补差额（可跳过不需要补差额的流程、不处理支付逻辑、只处理用户对工单评价逻辑）
     *  5 = 已完成（只要客户支付成功，状态就变为已完成，已完成后才能点击评价按钮，针对不需要补差额的订单，无需走到这一步，直接判定为 工单完结）
     *  6 = 商家自查异常
     *  7 = 经营支持支付中
     */
    public abstract class PlatformEventFlowType {

        /**
         * CANCEL_ORDER (8), ALARM (9) and REFUND_APPLY (10) extend the steps past 7; ALARM is 9
         * here but 13 in ServiceEventStatus.
         */
        public static final int CUSTOMER_SERVICE_INITIATE = 0;

        public static final int MERCHANT_INITIATE = 1;

        public static final int PLATFORM_AUDIT = 2;

        public static final int MERCHANT_CANCEL = 3;

        public static final int CUSTOMER_PAY = 4;

        public static final int COMPLETED = 5;

        public static final int MERCHANT_SELF_INSPECT = 6;

        public static final int PLATFORM_PAY = 7;

        /**
         * 取消订单
         */
        public static final int CANCEL_ORDER = 8;

        public static final int ALARM= 9;

        /**
         * 申请退款（申请退款后还能继续处理之前的流程）
         */
        public static final int REFUND_APPLY = 10;



    }

    public abstract class AbnormalConfig {

        public static final int DIRECT_INSPECT = 1;

        /**
         * MERCHANT_SELF_INSPECT is 2 here but 6 in PlatformEventFlowType, so the two groups cannot
         * share a value.
         */
        public static final int MERCHANT_SELF_INSPECT = 2;

    }

    public abstract class NormalStatus {
        /**
         * 经营支持判定异常
         */
        public static final int PLATFORM_NO_EXCEPTION = 1;

        /**
         * 风控判定异常
         */
        public static final int ENTERPRISE_NO_EXCEPTION = 2;

        /**
         * 商家自查误传
         */
        public static final int MERCHANT_SELF_NO_EXCEPTION = 3;
        /**
         * Values start at 1, so a 0 matches none of these outcomes.
         */
        public static final int CANCEL_APPLY = 4;

    }

    /**
     * 流程数据来源（ 1 = 值守发起，2 = 商家端发起，4 = 风控）
      */
    public abstract class FlowDataSource{

        /**
         * Five sources are defined, 1 to 5, including PLATFORM (3) and CUSTOMER (5); 3 means
         * INSPECT_SERVICE in InspectDataSource, so the groups are not interchangeable.
         */
        public static final int DUTY_SERVICE = 1;

        public static final int MERCHANT =2 ;

        public static final int PLATFORM =3 ;

        public static final int ENTERPRISE=4 ;

        public static final int CUSTOMER=5;

    }

    /**
     * 案件库处置结果状态 、 字典值
     * 客户待支付-----customer_wait_pay----0
     * 客户已支付-----customer_paid-----1
     */
    public abstract class CaseResultStatus{

        /**
         * Payment outcomes 0 to 1 and tracking outcomes 2 to 4 share one numeric range, so a
         * single int holds either kind.
         */
        public static final int CUSTOMER_WAIT_PAY = 0;

        public static final int CUSTOMER_PAID = 1;

        public static final int PLATFORM_TRACKING =2 ;

        public static final int TRACKING_SUCCESS =3 ;

        public static final int TRACKING_FAIL=4 ;


    }
    /**
     * 案件状态 0 = 处置中，1 = 已完成，2 = 已关闭
     */

    public abstract class CaseStatus{
        /**
         * Same numbers as WorkOrderStatus for 0 and 1, but 2 is CLOSED here and CANCELED there.
         */
        public static final int PROCESSING = 0;

        public static final int COMPLETED = 1;

        public static final int CLOSED = 2;

    }


}
