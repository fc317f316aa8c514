/*
 * Collects Alipay result status codes as String constants. A status from a payment result must
 * therefore be matched with equals: PAY_SUCCESS.equals(status) is true only for "9000".
 */
package cn.belrotec.score.utils.AliPay;

public class AliPayResultStatus {

    /**
     * 支付宝支付成功标志
     */
    public static final String PAY_SUCCESS = "9000";
    /**
     * 支付宝处理中
     */
    public static final String PAY_PROCESSING = "8000";
    /**
     * 用户中途取消
     */
    public static final String PAY_PROCESS_CANCEL = "6001";
    /**
     * 网络连接出错
     */
    public static final String PAY_NET_ERROR = "6002";
    /**
     * 支付失败
     */
    public static final String PAY_FAIL = "4000";

    /**
     * 重复请求
     */
    public static final String PAY_REPEAT = "5000";

    /**
     * 未知错误
     */
    public static final String PAY_UNKNOWN = "6004";
}
