/*
 * Read-only type and typeName pair; no method here assigns either field, so both stay at their
 * default of null.
 */
package cn.belrotec.score.module.mall.bean;

public class MallMainBean {

    private String type;
    private String typeName;

    public String getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }
}
