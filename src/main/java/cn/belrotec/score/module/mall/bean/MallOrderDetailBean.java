package cn.belrotec.score.module.mall.bean;

/**
 * 积分商城订单详情 (ActivityMall/orderDetail): the item, its count and total, the order's number,
 * time and state, and for goods that ship (isWaybill "1") the waybill and the address.
 */
public class MallOrderDetailBean {
    private String orderId;
    private String title;
    private String icon;
    private String num;
    private String points;
    private String payType;
    private String isWaybill;
    private String orderTime;
    private String orderType;
    private String billType;
    private String billNo;
    private String address;

    public String getOrderId() { return orderId; }
    public String getTitle() { return title; }
    public String getIcon() { return icon; }
    public String getNum() { return num; }
    public String getPoints() { return points; }
    public String getPayType() { return payType; }
    public String getIsWaybill() { return isWaybill; }
    public String getOrderTime() { return orderTime; }
    public String getOrderType() { return orderType; }
    public String getBillType() { return billType; }
    public String getBillNo() { return billNo; }
    public String getAddress() { return address; }
}
