/*
 * Holds one forecast entry with the same fields and accessors as BigBallBean: agency name,
 * GraphDataBean chart data, icon and detail text, all passed through unchanged.
 */
package cn.belrotec.score.module.main.model.datail.member.forecast.bean;

public class CanGoalBean {

    private String AgencyName;
    private GraphDataBean GraphData;
    /**
     * icon has no setter, so it is filled only by direct field access, for example a reflective
     * reader, and is null otherwise.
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
