/*
 * Sends a RadioGroup checked-change event either to AIPredictionCommonFragment's static menu
 * handler or to LotteryCompetPage's own handler. The choice depends on the type set by whichever
 * constructor was called.
 */
package cn.belrotec.score.module.ai.model;

import android.widget.RadioGroup;

import cn.belrotec.score.module.main.model.datail.member.lotterycompet.LotteryCompetPage;

/**
 * Forwards {@link RadioGroup.OnCheckedChangeListener} callbacks to the fragment
 * or page given at construction.
 */
public final class TaggedCheckedListener implements RadioGroup.OnCheckedChangeListener {

    /**
     * Only 0, for the AI fragment, or 1, for the lottery page, is ever assigned, so the default
     * branch is the page case.
     */
    public final int type;
    public final Object target;

    public TaggedCheckedListener(AIPredictionCommonFragment fragment) {
        this.type = 0;
        this.target = fragment;
    }

    public TaggedCheckedListener(LotteryCompetPage page) {
        this.type = 1;
        this.target = page;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (this.type) {
            case 0: {
                // The group and checked id are passed through unchanged.
                AIPredictionCommonFragment.onMenuChecked((AIPredictionCommonFragment) this.target, group, checkedId);
                break;
            }
            default: {
                ((LotteryCompetPage) this.target).onBoundChecked(group, checkedId);
                break;
            }
        }
    }
}
