/*
 * Carries one company record as two strings; company_id is read and written through getId/setId
 * and company_name through getName_cn/setName_cn, so the accessor names differ from the fields.
 */
package cn.belrotec.score.module.main.model.datail.member.discrete;

public class DiscreateCompanyBean {
    private  String company_id;
    private  String company_name;

    public String getId() {
        return company_id;
    }

    public String getName_cn() {
        return company_name;
    }

    public void setId(String id) {
        this.company_id = id;
    }

    public void setName_cn(String name_cn) {
        this.company_name = name_cn;
    }
}
