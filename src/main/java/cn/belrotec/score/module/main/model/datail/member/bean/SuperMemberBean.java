/*
 * Describes one paid membership offer: gift amounts, an id, an int mode flag and a price. The
 * price is held as a string, so any arithmetic on it needs parsing first, while the other values
 * are ints that default to 0 when unset.
 */
package cn.belrotec.score.module.main.model.datail.member.bean;

public class SuperMemberBean {

    /**
     * "gift_points": "0",
     * "gift_silkbag": "0",
     * "id": 2,  shopId
     * "isupdate": 0,  续费 购买 叠加
     * "price": "120"
     */

    private int gift_points;
    private int gift_silkbag;
    private int id;
    private int isupdate;
    private String price;


    public int getGift_points() {
        return gift_points;
    }

    public int getId() {
        return id;
    }

    public int getIsupdate() {
        return isupdate;
    }

    public String getPrice() {
        return price;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsupdate(int isupdate) {
        this.isupdate = isupdate;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
