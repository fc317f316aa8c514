/*
 * Holds orderId, coins, points and diamo as strings; only orderId can be set through this class,
 * while the other three are read-only and stay null unless filled elsewhere.
 */
package cn.belrotec.score.module.mall.bean;

public class MallPointPayResultBean {

    private String orderId;
    private String coins;
    private String points;
    private String diamo;

    public String getCoins() {
        return coins;
    }

    public String getDiamo() {
        return diamo;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPoints() {
        return points;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
