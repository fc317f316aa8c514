package cn.belrotec.score.module.mall.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A delivery address of the points mall (ActivityMall/getAddress, addAddress, editAddress):
 * address1 is the region, address2 the street; address is the two joined.
 */
public class MallOderAddressBean {
    private int id;
    private String receiver;
    private String phone;
    private String address1;
    private String address2;
    private String address;
    @SerializedName("default")
    private String defaultX;

    public int getId() { return id; }
    public String getReceiver() { return receiver; }
    public String getPhone() { return phone; }
    public String getAddress1() { return address1; }
    public String getAddress2() { return address2; }
    public String getAddress() { return address; }
    public String getDefaultX() { return defaultX; }
}
