package cn.belrotec.score.module.main.model.datail.member.forecast.bean;

public class HalfWinAndDefeatBean {

    private String AgencyName;
    /**
     * The field is named GraphDataNew while the getter and setter say GraphData; a mapper that
     * binds by field name expects the key GraphDataNew, not GraphData.
     */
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

    public void setGraphData(GraphDataBean graphData) {
        GraphDataNew = graphData;
    }


}
