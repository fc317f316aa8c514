package model;

import cn.belrotec.score.module.main.model.datail.member.bean.ZqModels;

/**
 * One row of the odds index detail lists (football and basketball): the values of the row, their
 * colours against the previous row, the company and the time of the change.
 */
public class IndexItem extends ZqModels.IndexItem {
    public String company;
    public String value;
    public String color;
    public String time;
    public String label;
    public String text;
    public String value1;
    public String value2;
    public String value3;
    public String firstValue;
    public String secondValue;
    public String thirdValue;
    public int firstColor;
    public int secondColor;
    public int thirdColor;
}
