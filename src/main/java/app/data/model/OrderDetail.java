/*
 * Serializable order record: id, contact name, phone, address, status, creation time and remark,
 * all strings.
 */
package app.data.model;

import java.io.Serializable;

public class OrderDetail implements Serializable {
    public String orderId;
    public String name;
    public String phone;
    public String address;
    public String status;
    public String createTime;
    public String remark;
}
