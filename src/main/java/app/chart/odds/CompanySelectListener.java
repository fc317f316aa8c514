/*
 * Receives company choices from the discrete company selection dialog; the chart argument is not
 * kept and a choice changes no state.
 */
package app.chart.odds;

import cn.belrotec.score.module.main.model.datail.member.discrete.DiscreateCompanySelectDialog;

import java.util.List;

public class CompanySelectListener implements DiscreateCompanySelectDialog.OnSelectCompanyListener {

    public CompanySelectListener(DiscreteChartView chart) {
        super();
    }


    @Override
    public void setOnSelectClick(List sels) {


    }
}
