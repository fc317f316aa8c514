package model;

import java.io.Serializable;

/**
 * One odds company of the index lists; the odds fragments hand the list to the index detail
 * screens under "MATCHINDEX_COMPANY". The flags mark the company left out of the current view.
 */
public class CompanyBean implements Serializable {
    public String name;
    public String companyName;
    public String companyId;
    public String key;
    public boolean selected;
    public boolean unselected;

    public CompanyBean() {
    }

    /** A company of an odds row: shown by its name, picked by its id. */
    public CompanyBean(String id, String name) {
        this.name = name;
        this.companyName = name;
        this.companyId = id;
        this.key = id;
    }
}
