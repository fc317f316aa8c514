/*
 * Holds one forecast entry with the same layout and key mapping as HalfWinAndDefeatBean. Renaming
 * the chart field or dropping its annotation would leave chart data null after parsing, since the
 * JSON key would no longer match.
 */
package cn.belrotec.score.module.main.model.datail.member.forecast.bean;

public class WinOrLoseBean {

    private String AgencyName;
    /**
     * Read from the key GraphData, as its getter and setter name it; icon has no setter.
     */
    @com.google.gson.annotations.SerializedName("GraphData")
    private GraphDataBean GraphDataNew;
    private String icon;
    private String ForecasDetail;

    public String getAgencyName() {
        return AgencyName;
    }

    public GraphDataBean getGraphData() {
        return GraphDataNew;
    }

    public String getIcon() {
        return icon;
    }

    public String getForecasDetail() {
        return ForecasDetail;
    }

    public void setAgencyName(String agencyName) {
        AgencyName = agencyName;
    }

    public void setForecasDetail(String forecasDetail) {
        ForecasDetail = forecasDetail;
    }

    /**
     * The accessors are named after the JSON key, not the field, so callers use getGraphData and
     * setGraphData.
     */
    public void setGraphData(GraphDataBean graphData) {
        GraphDataNew = graphData;
    }

}
