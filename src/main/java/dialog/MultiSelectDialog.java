package dialog;

import android.content.Context;

import app.popup.CompanyFilterPopup;

import model.CompanyBean;

/** The company filter of the odds list, which reports the chosen companies by name. */
public class MultiSelectDialog extends CompanyFilterPopup {

    public MultiSelectDialog(Context context) {
        super(context);
    }

    @Override
    public String valueOf(CompanyBean company) {
        return company.name;
    }
}
