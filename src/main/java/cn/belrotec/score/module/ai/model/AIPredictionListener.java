/*
 * Adapts three callbacks, list load-more, pull-to-refresh and the payment order result, onto
 * static methods of AIPredictionCommonFragment, passing the fragment held at construction as the
 * first argument.
 */
package cn.belrotec.score.module.ai.model;

import cn.belrotec.score.utils.AliPay.PayUtils;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Listener that forwards load-more, refresh and payment callbacks to
 * {@link AIPredictionCommonFragment}.
 */
public final class AIPredictionListener implements OnLoadMoreListener, OnRefreshListener, PayUtils.OrderListener {

    public final AIPredictionCommonFragment fragment;

    /**
     * The int argument is not stored; only the fragment is kept.
     */
    public AIPredictionListener(AIPredictionCommonFragment fragment, int unused) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        // Load-more calls onRefreshRequested, which takes only the fragment, while onRefresh below
        // also receives the layout.
        AIPredictionCommonFragment.onRefreshRequested(fragment);
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        AIPredictionCommonFragment.onRefresh(fragment, layout);
    }

    @Override
    public void onPayResult(String result) {
        AIPredictionCommonFragment.onAlipayResult(fragment, result);
    }
}
