/*
 * Holds one score forecast entry: an agency name, home and away team ids and names, an icon and a
 * detail text, with no chart data, unlike the other forecast beans in this package. Every value is
 * a String, ids included, so comparing homeId or awayId as numbers needs parsing first.
 */
package cn.belrotec.score.module.main.model.datail.member.forecast.bean;

public class HyScoreBean {

    private String AgencyName;
    private String awayId;
    private String awayName;
    private String ForecasDetail;
    private String homeId;
    private String homeName;
    /**
     * icon is the one field without a setter; it stays null unless filled by direct field access.
     */
    private String icon;

    public String getAgencyName() {
        return AgencyName;
    }

    public String getAwayId() {
        return awayId;
    }

    public String getAwayName() {
        return awayName;
    }

    public String getForecasDetail() {
        return ForecasDetail;
    }

    public String getHomeId() {
        return homeId;
    }

    public String getHomeName() {
        return homeName;
    }

    public String getIcon() {
        return icon;
    }

    public void setAgencyName(String AgencyName) {
        this.AgencyName = AgencyName;
    }

    public void setAwayId(String awayId) {
        this.awayId = awayId;
    }

    public void setAwayName(String awayName) {
        this.awayName = awayName;
    }

    public void setForecasDetail(String ForecasDetail) {
        this.ForecasDetail = ForecasDetail;
    }

    public void setHomeId(String homeId) {
        this.homeId = homeId;
    }

    public void setHomeName(String homeName) {
        this.homeName = homeName;
    }

}
