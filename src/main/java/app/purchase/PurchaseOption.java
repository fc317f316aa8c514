/*
 * Serializable purchase choice with month count, day limit, display label and selection flag.
 */
package app.purchase;

import java.io.Serializable;

public class PurchaseOption implements Serializable {
    public int monthCount;
    public int dayLimit;
    public String label = "免 费";
    public boolean selected = false;
}
