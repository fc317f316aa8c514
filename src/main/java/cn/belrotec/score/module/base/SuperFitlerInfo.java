/*
 * Serializable holder for three independent string lists, condition, concedeBall and sizesBall.
 * Each list is stored by reference and returned as is, so a caller that modifies a returned list
 * changes this object's state.
 */
package cn.belrotec.score.module.base;

import java.io.Serializable;
import java.util.List;

public class SuperFitlerInfo implements Serializable {
    private List<String> condition;
    private List<String> concedeBall;
    private List<String> sizesBall;

    public List<String> getConcedeBall() {
        return concedeBall;
    }

    public List<String> getCondition() {
        return condition;
    }

    public List<String> getSizesBall() {
        return sizesBall;
    }

    /**
     * No copy or null check is made; passing null leaves the getter returning null.
     */
    public void setConcedeBall(List<String> concedeBall) {
        this.concedeBall = concedeBall;
    }

    public void setCondition(List<String> condition) {
        this.condition = condition;
    }

    public void setSizesBall(List<String> sizesBall) {
        this.sizesBall = sizesBall;
    }
}
