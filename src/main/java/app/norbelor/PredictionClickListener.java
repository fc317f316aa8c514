package app.norbelor;

import android.view.View;

public class PredictionClickListener implements View.OnClickListener {

    public final NorbeLorView profitView;

    public PredictionClickListener(NorbeLorView profitView) {
        this.profitView = profitView;
    }

    @Override
    public void onClick(View v) {
        // Closes the company picker; it must already have been created by a click on the selector.
        profitView.picker.dismiss();
    }
}
