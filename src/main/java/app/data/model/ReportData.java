package app.data.model;

import app.bean.OddsDetail;
import app.purchase.PurchaseOption;

import java.io.Serializable;
import java.util.List;

/**
 * Both lists are left null until assigned; read them with a null check.
 */
public class ReportData implements Serializable {
    public List<PurchaseOption> items;

    public List<OddsDetail> plans;
}
