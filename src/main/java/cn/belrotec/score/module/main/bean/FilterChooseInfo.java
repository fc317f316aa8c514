/*
 * Pairs a league id with a checked flag for filter selection.
 */
package cn.belrotec.score.module.main.bean;

public class FilterChooseInfo {

    public int league_id;
    public boolean select;//是否勾选
}
