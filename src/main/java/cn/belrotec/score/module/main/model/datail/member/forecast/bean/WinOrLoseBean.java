package cn.belrotec.score.module.main.model.datail.member.forecast.bean;

public class WinOrLoseBean {

    private String AgencyName;
    /**
     * Field GraphDataNew sits behind getGraphData and setGraphData, so field-based binding reads
     * the key GraphDataNew; icon has no setter and stays null unless filled reflectively.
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
