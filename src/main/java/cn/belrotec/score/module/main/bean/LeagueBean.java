/*
 * Holds one league's descriptive data as strings, filled through plain setters and returned
 * unchanged by the getters. No field has a default, so every getter returns null until its setter
 * runs.
 */
package cn.belrotec.score.module.main.bean;

import java.io.Serializable;

public class LeagueBean implements Serializable {
    private String color;
    private String id;
    /**
     * Flags such as is_hot and is_super are kept as strings, not booleans, so callers have to
     * compare the text themselves. Nothing in this class parses or checks them.
     */
    private String is_hot;
    private String is_super;
    /**
     * letter_first and the three name fields are independent. No getter falls back from one name
     * to another when one is missing.
     */
    private String letter_first;
    private String name_big_short;
    private String name_cn_short;
    private String name_nomal;
    private String type;

    public String getColor() {
        return this.color;
    }

    public String getId() {
        return this.id;
    }

    public String getIs_hot() {
        return this.is_hot;
    }

    public String getIs_super() {
        return this.is_super;
    }

    public String getLetter_first() {
        return this.letter_first;
    }

    public String getName_big_short() {
        return this.name_big_short;
    }

    public String getName_cn_short() {
        return this.name_cn_short;
    }

    public String getName_nomal() {
        return this.name_nomal;
    }

    public String getType() {
        return this.type;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_hot(String is_hot) {
        this.is_hot = is_hot;
    }

    public void setIs_super(String is_super) {
        this.is_super = is_super;
    }

    public void setLetter_first(String letter_first) {
        this.letter_first = letter_first;
    }

    public void setName_big_short(String name_big_short) {
        this.name_big_short = name_big_short;
    }

    public void setName_cn_short(String name_cn_short) {
        this.name_cn_short = name_cn_short;
    }

    public void setName_nomal(String name_nomal) {
        this.name_nomal = name_nomal;
    }

    public void setType(String type) {
        this.type = type;
    }
}
