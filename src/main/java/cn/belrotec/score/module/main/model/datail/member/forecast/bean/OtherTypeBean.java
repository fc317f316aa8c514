/*
 * Holds a forecast entry whose GraphData is a plain list of strings rather than a GraphDataBean,
 * plus an agency name and an icon, and no detail text.
 */
package cn.belrotec.score.module.main.model.datail.member.forecast.bean;

import java.util.List;

public class OtherTypeBean {

    private String AgencyName;
    /**
     * icon has no setter and stays null unless written directly.
     */
    private String icon;
    private List<String> GraphData;

    public String getAgencyName() {
        return AgencyName;
    }

    public List<String> getGraphData() {
        return GraphData;
    }

    public String getIcon() {
        return icon;
    }

    public void setAgencyName(String agencyName) {
        AgencyName = agencyName;
    }

    public void setGraphData(List<String> graphData) {
        GraphData = graphData;
    }

}
