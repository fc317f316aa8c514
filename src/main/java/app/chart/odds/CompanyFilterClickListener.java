/*
 * A click handler that creates the owning chart view's company selection dialog on the first
 * click, attaches a selection callback bound to that view, and shows it. Later clicks reuse the
 * dialog stored on the view.
 */
package app.chart.odds;

import android.view.View;

import cn.belrotec.score.module.main.model.datail.member.discrete.DiscreateCompanySelectDialog;

public class CompanyFilterClickListener implements View.OnClickListener {
    public final DiscreteChartView outer;

    public CompanyFilterClickListener(DiscreteChartView outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View view) {
        if (this.outer.companyDialog == null) {
            outer.companyDialog = new DiscreateCompanySelectDialog(this.outer.getContext());
            outer.companyDialog.setSelectCompanyListener(new CompanySelectListener(outer));
        }
        outer.companyDialog.show();
    }
}
