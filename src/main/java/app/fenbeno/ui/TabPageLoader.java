/*
 * Fills the host's analysis list one row per run, reposting itself on the host handler every 10
 * ms. Each run reads titles[index]: a title already in titleToView only gets matchId passed to its
 * page; otherwise the run waits for the row's parentview, then builds the page that matches the
 * host's first, second or third tab title, adds it there and records it. The host's adapter,
 * handler, titleToView map and tabTitles are shared state, and the loop ends by setting a footer.
 */
package app.fenbeno.ui;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.databinding.ListBinding;
import cn.belrotec.score.module.main.model.datail.member.discrete.DiscreteAnalysisPage;
import cn.belrotec.score.module.main.model.datail.member.discrete.DiscreteExponentPage;
import cn.belrotec.score.module.main.model.datail.member.discrete.TrendDiscretePage;
import ui.page.BasePage;

import java.util.List;

import net.ybsm.yqds.R;

// 逐项添加分析页面，每处理一项后延时继续，全部完成后添加底部视图
public class TabPageLoader implements Runnable {

    /**
     * Position of the title handled by the next run, equal to its adapter row; titles[0] must
     * already be in the adapter before the first run, since only later titles are added here.
     */
    public int index;
    public final DiscreteAnalysisFragment host;
    public final List titles;
    public final String matchId;
    /**
     * Bounds the loop; titles must hold at least this many entries.
     */
    public final int titleCount;


    public TabPageLoader(DiscreteAnalysisFragment host, List titles, String matchId, int titleCount) {
        this.host = host;
        this.titles = titles;
        this.matchId = matchId;
        this.titleCount = titleCount;
        this.index = 0;
    }

    @Override
    public void run() {
        String sTitle = (String) titles.get(index);
        String matchId = this.matchId;
        int i = index;

        // A page built earlier for the same title is reused rather than created again.
        View cachedView = host.titleToView.get(sTitle);
        if (cachedView == null) {
            // The row is not laid out yet: try again shortly, while the fragment still has its view.
            if (host.discreteAdapter.getViewByPosition(i, R.id.parentview) == null) {
                // Once the fragment has lost its view the retry is not posted, which ends the
                // whole chain.
                if (host.getView() != null) {
                    host.handler.postDelayed(this, 10);
                }
                return;
            }
            try {
                LinearLayout body = null;
                // A title matching none of the three tab titles gets no page, but its arrow is
                // still set and the loop moves on.
                if (sTitle.equals(host.tabTitles.get(0))) {
                    DiscreteExponentPage view = new DiscreteExponentPage(host.mContext, matchId);
                    body = (LinearLayout) host.discreteAdapter.getViewByPosition(i, R.id.parentview);
                    body.addView(view);
                    host.titleToView.put(sTitle, view);

                } else if (sTitle.equals(host.tabTitles.get(1))) {
                    TrendDiscretePage view = new TrendDiscretePage(host.mContext, matchId);
                    body = (LinearLayout) host.discreteAdapter.getViewByPosition(i, R.id.parentview);
                    body.addView(view);
                    host.titleToView.put(sTitle, view);

                } else if (sTitle.equals(host.tabTitles.get(2))) {
                    DiscreteAnalysisPage view = new DiscreteAnalysisPage(host.mContext, matchId);
                    body = (LinearLayout) host.discreteAdapter.getViewByPosition(i, R.id.parentview);
                    body.addView(view);
                    host.titleToView.put(sTitle, view);
                }
                TextView imageView = (TextView) host.discreteAdapter.getViewByPosition(i, R.id.item_arrow);
                imageView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0);
            } catch (Exception e) {
                Log.e("--------dddddddd-------", e.toString());
            }
        } else {
            BasePage it = (BasePage) cachedView;
            it.setObjectParame(matchId);
        }
        // Example with titleCount 3: the run at index 0 adds titles[1] and reposts, index 1 adds
        // titles[2], and at index 2 the count reaches 3 and the footer is set instead.
        index = index + 1;
        if (index < titleCount) {
            host.discreteAdapter.addData((String) titles.get(index));
            host.handler.postDelayed(this, 10);
        } else {
            // Inflated with the recycler view as parent for layout params but not attached, since
            // the adapter places the footer itself.
            View footerView = host.getLayoutInflater().inflate(R.layout.layout_live_zq_lsfx_bottom, host.mBinding.recyclerView, false);
            host.discreteAdapter.setFooterView(footerView);
        }
    }
}
