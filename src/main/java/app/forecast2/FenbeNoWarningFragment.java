/*
 * Shows two collapsible groups read from a bundled JSON asset. initView sets up the list and reads
 * the asset. showData keeps the titles whose keys the JSON has, adds the first row, and posts a
 * loader on the handler for the rest. addChildView builds each group's page and records it by
 * title in childViews, which onItemChildClick uses to open or close a group from its arrow.
 * onDestroyView drops any pending posts so none of them runs once the view is gone.
 */
package app.forecast2;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.databinding.ListBinding;
import app.match.fenbeno.FenbeNoHistoryView;
import app.match.fenbeno.FenbeNoProbabilityView;
import app.ui.grouptitle.DiscreteListAdapter;
import app.util.ScreenshotUtils;
import net.ybsm.yqds.R;
import ui.page.BaseFragment;
import ui.page.BasePage;

/**
 * The samples screen's 假球预警 page: the bundled example warning data, in the two groups the match
 * page shows (假球概率预测, 历史假球分析), each group's view added one after another by DelayedKeyLoader.
 */
public class FenbeNoWarningFragment extends BaseFragment<ListBinding> implements OnItemChildClickListener {

    /**
     * Its rows are plain group title strings.
     */
    public DiscreteListAdapter adapter;
    public final Handler handler = new Handler();
    /**
     * Maps each group title to its key in the JSON. For example, 历史假球分析 is shown only if the data
     * has a History key.
     */
    public final Map<String, String> titleToKey = new HashMap<>();
    /**
     * Maps a group title to its built page, for the arrow toggle. It is cleared whenever showData
     * starts over.
     */
    public final Map<String, BasePage> childViews = new HashMap<>();

    {
        titleToKey.put("假球概率预测", "Prediction");
        titleToKey.put("历史假球分析", "History");
    }

    @Override
    public int setFragmentLayoutRes() {
        return R.layout.fragment_member_zb;
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Only the first initView builds the adapter and wires up its arrow clicks.
        if (adapter == null) {
            adapter = new DiscreteListAdapter(R.layout.example_group_title_event);
            mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            mBinding.recyclerView.setAdapter(adapter);
            adapter.addChildClickViewIds(R.id.item_arrow);
            adapter.setOnItemChildClickListener(this);
        }
        // The data is a fixed asset, so a pull only ends the refresh animation and reloads
        // nothing.
        mBinding.refreshLayout.mRefreshListener = refreshLayout -> refreshLayout.finishRefresh();
        // a sample page: no membership lock over it, as the other sample pages
        mBinding.appHeader.memberTipLayout.setVisibility(View.GONE);
        try {
            // A malformed asset is only logged, and the list stays empty.
            showData(ScreenshotUtils.readAsset("example/VipGetWarning.json"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** Adds the first group now and the others through DelayedKeyLoader; groups the data lacks are left out. */
    public final void showData(String data) throws JSONException {
        // Null or empty data returns before anything is cleared, so the list keeps what it already
        // shows.
        if (TextUtils.isEmpty(data)) {
            return;
        }
        JSONObject json = new JSONObject(data);
        List<String> keys = new ArrayList<>();
        // Titles are checked in this fixed order, and keys follows it. If only History is present,
        // keys is just [历史假球分析].
        for (String title : new String[]{"假球概率预测", "历史假球分析"}) {
            if (json.has(titleToKey.get(title))) {
                keys.add(title);
            }
        }
        // When no known key is present, nothing is shown and the existing rows stay.
        if (keys.isEmpty()) {
            return;
        }
        // Old rows and pages are dropped first, so a second call neither duplicates groups nor
        // toggles stale pages.
        adapter.setList(null);
        childViews.clear();
        adapter.addData(keys.get(0));
        // The loader receives the fragment, the ordered titles, the parsed JSON and the title
        // count, and starts 10 ms later.
        handler.postDelayed(new DelayedKeyLoader(this, keys, json, keys.size()), 10);
    }

    /** Builds the view of one group from its part of the data and puts it under the group's row. */
    public void addChildView(String key, String data, int index) {
        // Any key other than 假球概率预测 gets the history view.
        BasePage page = "假球概率预测".equals(key)
                ? new FenbeNoProbabilityView(mContext, data)
                : new FenbeNoHistoryView(mContext, data);
        // getViewByPosition returns null when that row has no view. In that case the page is not
        // attached, but it is still recorded below.
        LinearLayout parent = (LinearLayout) adapter.getViewByPosition(index, R.id.parentview);
        if (parent != null) {
            parent.addView(page);
        }
        childViews.put(key, page);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() != R.id.item_arrow) {
            return;
        }
        // Rows hold titles, so the clicked row's title finds its page. A row without a built page
        // ignores the tap.
        BasePage page = childViews.get(this.adapter.getItem(position));
        if (page == null) {
            return;
        }
        // Visibility flips: a GONE or INVISIBLE page becomes VISIBLE with the down arrow, and a
        // VISIBLE page becomes GONE with the up arrow.
        boolean show = page.getVisibility() != View.VISIBLE;
        page.setVisibility(show ? View.VISIBLE : View.GONE);
        ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(0, 0,
                show ? R.drawable.arrow_down_prodcatelist : R.drawable.arrow_up_prodcatelist, 0);
    }

    @Override
    public void onDestroyView() {
        // Removes every pending post on this handler, so the loader cannot touch a destroyed view.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void registerMessageReceiver() {
    }

    @Override
    public void unRegisterMessageReceiver() {
    }
}
