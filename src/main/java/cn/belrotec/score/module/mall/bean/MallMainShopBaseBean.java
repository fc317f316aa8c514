/*
 * Holds one shop record's values as a flat set of strings plus four raw Map fields and an Object
 * image field. Every field has a getter returning the stored value unchanged, but only some have
 * setters, so price, payType, width, height, exchangeInfo and several others can be read but not
 * assigned through this class. No method converts or validates values, and unset fields read as
 * null.
 */
package cn.belrotec.score.module.mall.bean;

import java.util.Map;

public class MallMainShopBaseBean {

    /**
     * Numeric-looking values such as price, stock, points, num and sort are strings; sorting them
     * as text puts "100" before "20", so parse before comparing or doing arithmetic.
     */
    private String price;
    private String icon;
    private String shopId;
    /**
     * propInfo, rightInfo, useInfo and exchangeInfo are raw Maps, so entries come back as Object
     * and need casts; the getters return the stored map itself, so edits made through it change
     * this bean.
     */
    private Map propInfo;
    private String stock;
    private String dayLimit;
    private Map rightInfo;
    private Map useInfo;
    private String points;
    private String discountType;
    /**
     * img is typed Object, so a caller must check its runtime type, for instance with instanceof
     * String, before use.
     */
    private Object img;
    private String status;
    private String orderId;
    private String orderStatus;
    private String typeExt;
    private String num;
    private String sort;
    private String width;
    private String title;
    private String payType;
    private String limit;
    private String isWaybill;
    private String orderType;
    private String type;
    private String originPrice;
    private Map exchangeInfo;
    private String height;
    private String shopProp;

    public String getDayLimit() {
        return dayLimit;
    }

    public String getDiscountType() {
        return discountType;
    }

    public Map getExchangeInfo() {
        return exchangeInfo;
    }

    public String getHeight() {
        return height;
    }

    public String getIcon() {
        return icon;
    }

    public Object getImg() {
        return img;
    }

    public String getIsWaybill() {
        return isWaybill;
    }

    public String getLimit() {
        return limit;
    }

    public String getNum() {
        return num;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getOriginPrice() {
        return originPrice;
    }

    public String getPayType() {
        return payType;
    }

    public String getPoints() {
        return points;
    }

    public String getPrice() {
        return price;
    }

    public Map getPropInfo() {
        return propInfo;
    }

    public Map getRightInfo() {
        return rightInfo;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopProp() {
        return shopProp;
    }

    public String getSort() {
        return sort;
    }

    public String getStatus() {
        return status;
    }

    public String getStock() {
        return stock;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getTypeExt() {
        return typeExt;
    }

    public Map getUseInfo() {
        return useInfo;
    }

    public String getWidth() {
        return width;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * Accepts any object, including null, and stores it without checking its type.
     */
    public void setImg(Object img) {
        this.img = img;
    }

    public void setIsWaybill(String isWaybill) {
        this.isWaybill = isWaybill;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOriginPrice(String originPrice) {
        this.originPrice = originPrice;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    /**
     * Keeps the caller's map reference, so later changes to that map are visible through
     * getPropInfo.
     */
    public void setPropInfo(Map propInfo) {
        this.propInfo = propInfo;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeExt(String typeExt) {
        this.typeExt = typeExt;
    }

    public void setUseInfo(Map useInfo) {
        this.useInfo = useInfo;
    }
}
