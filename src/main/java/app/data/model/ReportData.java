/*
 * Serializable report holding two OddsDetail lists, the purchase options and four settings kept as
 * strings.
 */
package app.data.model;

import app.bean.OddsDetail;
import app.purchase.PurchaseOption;

import java.io.Serializable;
import java.util.List;

public class ReportData implements Serializable {
    public List<OddsDetail> items;

    public List<OddsDetail> plans;

    public List<PurchaseOption> priceItems;
    public String endTime;
    /**
     * The switch is a String, not a boolean, and no values are checked here.
     */
    public String optimizeSwitch;
    public String optimizeUrl;
    public String optimizeHelpUrl;

    public String getEndTime() { return endTime; }
    public String getOptimizeSwitch() { return optimizeSwitch; }
    public String getOptimizeUrl() { return optimizeUrl; }
    public String getOptimizeHelpUrl() { return optimizeHelpUrl; }
}
