/*
 * Passes a pull-to-refresh gesture to the given DiscreteFragment's loadFromAsset. Its only state
 * is the fragment reference, fixed at construction.
 */
package app.forecast2;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class SecondaryRefreshListener implements OnRefreshListener {
    public final DiscreteFragment fragment;

    public SecondaryRefreshListener(DiscreteFragment discreteFragment) {
        this.fragment = discreteFragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        this.fragment.loadFromAsset();
    }
}
