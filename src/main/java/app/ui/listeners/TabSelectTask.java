package app.ui.listeners;

import app.plan.calculator.PlanCalculatorFragment;

/** Selects the calculator's date tab at position once it has been laid out. */
public final class TabSelectTask implements Runnable {
    public final PlanCalculatorFragment page;
    public final int position;

    public TabSelectTask(PlanCalculatorFragment page, int position) {
        this.page = page;
        this.position = position;
    }

    @Override
    public void run() {
        page.mBinding.tabLayout.getTabAt(position).select();
    }
}
