/*
 * Carries two independent strings, forecast and medium, stored and returned as given with no
 * parsing or defaults; both start null.
 */
package cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean;

public class ForecastMediumBean {


    private String forecast;
    private String medium;

    public String getForecast() {
        return forecast;
    }

    public String getMedium() {
        return medium;
    }

    public void setForecast(String forecast) {
        this.forecast = forecast;
    }

    public void setMedium(String medium) {
        this.medium = medium;
    }
}
