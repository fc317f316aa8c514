/*
 * Holds one forecast entry as plain fields with accessors: an agency name, a GraphDataBean for
 * chart data, an icon string and a detail text, with nothing computed.
 */
package cn.belrotec.score.module.main.model.datail.member.forecast.bean;

public class BigBallBean {

    private String AgencyName;
    private GraphDataBean GraphData;
    /**
     * icon has a getter but no setter, so it only gets a value when something writes the field
     * directly, such as a reflective JSON reader; otherwise it stays null.
     */
    private String icon;
    private String ForecasDetail;

    public String getAgencyName() {
        return AgencyName;
    }

    public GraphDataBean getGraphData() {
        return GraphData;
    }

    public String getIcon() {
        return icon;
    }

    public String getForecasDetail() {
        return ForecasDetail;
    }


    public void setAgencyName(String AgencyName) {
        this.AgencyName = AgencyName;
    }

    public void setGraphData(GraphDataBean GraphData) {
        this.GraphData = GraphData;
    }

    public void setForecasDetail(String forecasDetail) {
        ForecasDetail = forecasDetail;
    }





}
