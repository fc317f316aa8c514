/*
 * Gson fills these fields from the server's pay data and the getters return them as received; any
 * field missing from the JSON stays null.
 */
package cn.belrotec.score.utils.AliPay;

import com.google.gson.annotations.SerializedName;

/**
 * 微信支付参数 (the order's pay info as the server sends it, fed to PayReq)
 */
public class WXPAYBean {
    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * package is a Java keyword, so the JSON key package maps onto packageX.
     */
    @SerializedName("package")
    private String packageX;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getAppid() { return appid; }
    public String getPartnerid() { return partnerid; }
    public String getPrepayid() { return prepayid; }
    public String getPackageX() { return packageX; }
    public String getNoncestr() { return noncestr; }
    public String getTimestamp() { return timestamp; }
    public String getSign() { return sign; }
}
