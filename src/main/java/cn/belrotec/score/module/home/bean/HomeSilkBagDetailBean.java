/*
 * Holds the detail of one item: an id, purchase fields, exchange and validity text, image and note
 * strings, three untyped maps, a city string and a list of cover images. Every member only stores
 * or returns a field, with no logic or validation.
 */
package cn.belrotec.score.module.home.bean;

import java.util.List;
import java.util.Map;

public class HomeSilkBagDetailBean {


    private String id;
    /**
     * g_buy is an int while the related g_buy_type is a String, so the two are read with different
     * types.
     */
    private int g_buy;
    private String exchange_times;
    private String term_of_validity;
    private String g_buy_type;
    private String g_image_bg;
    private String notes_item;
    private String notes_after;
    /**
     * The three Map fields are raw types and have no setters here. Callers get untyped keys and
     * values and must cast whatever they read from them.
     */
    private Map rights_know;
    private Map use_condition;
    private Map use_know;
    private String view_logistics;

    /**
     * citys is one String, not a list, so any multi-value content stays packed inside that single
     * string.
     */
    private String citys;

    private List<LstBean> lst;

    public String getCitys() {
        return citys;
    }

    public String getExchange_times() {
        return exchange_times;
    }

    public int getG_buy() {
        return g_buy;
    }

    public String getG_buy_type() {
        return g_buy_type;
    }

    public String getG_image_bg() {
        return g_image_bg;
    }

    public String getId() {
        return id;
    }

    public List<LstBean> getLst() {
        return lst;
    }

    public String getNotes_after() {
        return notes_after;
    }

    public String getNotes_item() {
        return notes_item;
    }

    public Map getRights_know() {
        return rights_know;
    }

    public String getTerm_of_validity() {
        return term_of_validity;
    }

    public Map getUse_condition() {
        return use_condition;
    }

    public Map getUse_know() {
        return use_know;
    }

    public String getView_logistics() {
        return view_logistics;
    }

    public void setCitys(String citys) {
        this.citys = citys;
    }

    public void setExchange_times(String exchange_times) {
        this.exchange_times = exchange_times;
    }

    public void setG_buy(int g_buy) {
        this.g_buy = g_buy;
    }

    public void setG_buy_type(String g_buy_type) {
        this.g_buy_type = g_buy_type;
    }

    public void setG_image_bg(String g_image_bg) {
        this.g_image_bg = g_image_bg;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLst(List<LstBean> lst) {
        this.lst = lst;
    }

    public void setNotes_after(String notes_after) {
        this.notes_after = notes_after;
    }

    public void setNotes_item(String notes_item) {
        this.notes_item = notes_item;
    }

    public void setTerm_of_validity(String term_of_validity) {
        this.term_of_validity = term_of_validity;
    }

    public void setView_logistics(String view_logistics) {
        this.view_logistics = view_logistics;
    }

    /**
     * Each list entry carries only a cover image string.
     */
    public static class LstBean {

        private String c_image_cover;

        public String getC_image_cover() {
            return c_image_cover;
        }

        public void setC_image_cover(String c_image_cover) {
            this.c_image_cover = c_image_cover;
        }
    }
}
