/*
 * Holds one selectable option as an id and a name_cn. DataCupScoreBean, DataLeagueMatchBean and
 * DataLeagueScoreBean each keep a list of these.
 */
package cn.belrotec.score.module.info.bean;

public class DataCompanyOptionsBean {

    private String id;
    private String name_cn;

    public String getId() {
        return id;
    }

    public String getName_cn() {
        return name_cn;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName_cn(String name_cn) {
        this.name_cn = name_cn;
    }
}
