/*
 * Holds one day of a sign-in list: a day number, gift and silkbag text, and a select flag that has
 * both getter and setter.
 */
package cn.belrotec.score.module.mine.model.bean;

public class UserSignListBean {

    /**
     * day is an Integer, so it can be null. Unboxing a null day into an int throws a
     * NullPointerException.
     */
    private Integer day;
    private String gift;
    private String silkbag;
    /**
     * select is a primitive boolean, so every new entry starts as false until setSelect is called.
     */
    private boolean select;

    public Integer getDay() {
        return day;
    }

    public String getGift() {
        return gift;
    }

    public String getSilkbag() {
        return silkbag;
    }

    public boolean isSelect() {
        return select;
    }

    public void setDay(Integer day) {
        this.day = day;
    }

    public void setGift(String gift) {
        this.gift = gift;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setSilkbag(String silkbag) {
        this.silkbag = silkbag;
    }
}
