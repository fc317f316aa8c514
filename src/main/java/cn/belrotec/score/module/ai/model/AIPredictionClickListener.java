/*
 * Routes a click to one of six static handlers on AIPredictionCommonFragment, chosen by the
 * clickId fixed at construction, and passes along the fragment and the clicked view. Both fields
 * are final, so a listener's target and handler cannot change after it is built.
 */
package cn.belrotec.score.module.ai.model;

import android.view.View;

/**
 * Click dispatcher that forwards a click to the handler in
 * {@link AIPredictionCommonFragment} selected by {@code clickId}.
 */
public final class AIPredictionClickListener implements View.OnClickListener {

    public final int clickId;
    public final AIPredictionCommonFragment fragment;

    public AIPredictionClickListener(AIPredictionCommonFragment fragment, int clickId) {
        this.clickId = clickId;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (clickId) {
            case 0:
                AIPredictionCommonFragment.onBackClick(fragment, v);
                return;
            case 1:
                AIPredictionCommonFragment.onRuleClick(fragment, v);
                return;
            case 2:
                AIPredictionCommonFragment.onFilterClick(fragment, v);
                return;
            case 3:
                AIPredictionCommonFragment.onHistoryClick(fragment, v);
                return;
            case 4:
                AIPredictionCommonFragment.onBuyClick(fragment, v);
                return;
            // Any id outside 0 to 4, negative ones included, lands here, so the price-buy handler
            // is the fallback.
            default:
                AIPredictionCommonFragment.onPriceBuyClick(fragment, v);
                return;
        }
    }
}
