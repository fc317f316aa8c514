package jalvidor;

/**
 * Posted after new rows reach the trend chart: the chart only redraws on new data, so this asks
 * for a new measure pass, which sizes it to the new row count.
 */
public class TrendRelayoutRunnable implements Runnable {
    public final JalviDorFragment fragment;

    public TrendRelayoutRunnable(JalviDorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.mBinding.trendView.requestLayout();
    }
}
