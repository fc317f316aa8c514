/*
 * Adds the section pages of DiscreteFragment one handler message at a time, working directly on
 * the fragment's adapter, tabViews and handler. showData creates one loader per payload with the
 * filtered titles and their count; each run handles the row at index, then either adds the next
 * title row and reposts itself or, after the last, sets the footer. With three titles: run one
 * handles row 0 and adds row 1, run two handles row 1 and adds row 2, run three handles row 2 and
 * sets the footer.
 */
package app.forecast2;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.belrotec.score.module.main.model.datail.member.discrete.DiscreteAnalysisPage;
import cn.belrotec.score.module.main.model.datail.member.discrete.DiscreteExponentPage;
import cn.belrotec.score.module.main.model.datail.member.discrete.TrendDiscretePage;
import ui.page.BasePage;

import java.util.List;

import net.ybsm.yqds.R;

// Fills one tab page per run and reposts itself until every tab is added, then sets the footer.
public class DiscretePageLoader implements Runnable {

    public final DiscreteFragment owner;
    public final List tabs;
    public final String json;
    public final int count;
    /**
     * Position of the next title to handle; it only grows, so one instance goes through its titles
     * once.
     */
    public int index;

    public DiscretePageLoader(DiscreteFragment fragment, List tabs, String json, int count) {
        this.owner = fragment;
        this.tabs = tabs;
        this.json = json;
        this.count = count;
        this.index = 0;
    }

    @Override
    public void run() {
        int idx = index;
        String tabTitle = (String) tabs.get(idx);
        DiscreteFragment frag = owner;
        String data = json;
        BasePage view = frag.tabViews.get(tabTitle);
        if (view == null) {
            try {
                // Titles are matched against the fragment's full tabTitles by position, so the
                // filtered index only picks the row, not the page class.
                if (tabTitle.equals(frag.tabTitles.get(0))) {
                    DiscreteExponentPage dataView = new DiscreteExponentPage(frag.mContext, data);
                    LinearLayout recyclerView = (LinearLayout) frag.adapter.getViewByPosition(idx, R.id.parentview);
                    recyclerView.addView(dataView);
                    frag.tabViews.put(tabTitle, dataView);
                } else if (tabTitle.equals(frag.tabTitles.get(1))) {
                    TrendDiscretePage dataView = new TrendDiscretePage(frag.mContext, data);
                    LinearLayout recyclerView = (LinearLayout) frag.adapter.getViewByPosition(idx, R.id.parentview);
                    recyclerView.addView(dataView);
                    frag.tabViews.put(tabTitle, dataView);
                } else if (tabTitle.equals(frag.tabTitles.get(2))) {
                    DiscreteAnalysisPage dataView = new DiscreteAnalysisPage(frag.mContext, data);
                    LinearLayout recyclerView = (LinearLayout) frag.adapter.getViewByPosition(idx, R.id.parentview);
                    recyclerView.addView(dataView);
                    frag.tabViews.put(tabTitle, dataView);
                }
                // The arrow points down because the new page starts visible.
                View itemArrow = frag.adapter.getViewByPosition(idx, R.id.item_arrow);
                ((TextView) itemArrow).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0);
            } catch (Exception e) {
                Log.e("-----------dddddddd-------", e.toString());
            }
        } else {
            // An existing page gets the new payload instead of being rebuilt.
            view.setObjectParame(data);
        }
        int nextIdx = idx + 1;
        index = nextIdx;
        if (nextIdx < count) {
            // The next row is added before reposting so it exists when the next run looks it up by
            // position.
            frag.adapter.addData((String) tabs.get(nextIdx));
            frag.handler.postDelayed(this, 10);
        } else {
            // Inflated against the list for its layout params but not attached; the adapter places
            // it as the footer.
            View footerView = frag.getLayoutInflater().inflate(R.layout.layout_live_zq_lsfx_bottom, frag.mBinding.recyclerView, false);
            frag.adapter.setFooterView(footerView);
        }
    }
}
