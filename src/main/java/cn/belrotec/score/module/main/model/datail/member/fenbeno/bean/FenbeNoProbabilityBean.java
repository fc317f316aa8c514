/*
 * Holds a probability summary: a probability string plus two categories, cold and normal. Each
 * category has a text value and a numeric ratio, and the class has plain getters and setters.
 */
package cn.belrotec.score.module.main.model.datail.member.fenbeno.bean;

/**
 * 假球概率
 */
public class FenbeNoProbabilityBean {

    private String probability;
    private String cold;
    /**
     * The ratios are primitive doubles, so an unset ratio reads as 0.0, while an unset string
     * field reads as null.
     */
    private double normal_ratio;
    private String normal;
    private double cold_ratio;

    public String getCold() {
        return cold;
    }

    public double getCold_ratio() {
        return cold_ratio;
    }

    public String getNormal() {
        return normal;
    }

    public double getNormal_ratio() {
        return normal_ratio;
    }

    public String getProbability() {
        return probability;
    }

    public void setCold(String cold) {
        this.cold = cold;
    }

    public void setCold_ratio(double cold_ratio) {
        this.cold_ratio = cold_ratio;
    }

    public void setNormal(String normal) {
        this.normal = normal;
    }

    public void setNormal_ratio(double normal_ratio) {
        this.normal_ratio = normal_ratio;
    }

    public void setProbability(String probability) {
        this.probability = probability;
    }
}
