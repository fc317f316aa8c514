/*
 * Serializable plan record: price and charge values as ints, an owner ValueRange, and a nested
 * ReportData with the plan's lists.
 */
package app.data.model;

import app.bean.ValueRange;

import java.io.Serializable;

public class PlanDetail implements Serializable {
    public int price;
    public String planId;
    public String title;
    public int count;
    public int weight;
    public ValueRange owner;
    public int rank;
    public int score;
    public String description;
    public int isCharge;
    public int chargePrice;
    public int publishType;
    public ReportData reports;
}
