/*
 * Cancel button of the company picker in NorbeLorView: a click closes that view's picker.
 */
package app.norbelor;

import android.view.View;

public class CompanyPickerCancelListener implements View.OnClickListener {

    public final NorbeLorView profitView;

    public CompanyPickerCancelListener(NorbeLorView profitView) {
        this.profitView = profitView;
    }

    @Override
    public void onClick(View v) {
        profitView.picker.dismiss();
    }
}
