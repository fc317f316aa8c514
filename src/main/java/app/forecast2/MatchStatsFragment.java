/*
 * Shows up to four match statistics sections as collapsible rows, each built on demand from one
 * key of a JSON document. initView sets up the title adapter and calls loadStats, which reads the
 * JSON from a bundled asset and passes it to parseStats. parseStats keeps only titles whose key is
 * present, adds the first row and posts a DataFillTask with the rest. updateVipState switches
 * between the content and a member prompt, and tapping a row's arrow either builds its view or
 * toggles it. Message callbacks set needsReload, which makes the next repeat visit reload.
 */
package app.forecast2;

import message.MessageCenter;

import filter.BaseFilter;

import app.util.GuideConfig;
import app.util.ScreenshotUtils;

import app.norbelor.AvgListFragment;
import app.norbelor.NorbeLorView;
import app.norbelor.BfaIndexFragment;
import app.norbelor.TransactionFragment;

import app.cache.basket.UserInfoCache;

import app.comment.ui2.MatchInfoHolder;

import app.databinding.ListBinding;

import app.stats.adapter.MatchTitleAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import ui.page.BaseFragment;
import ui.page.BasePage;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.module.mine.model.UserMemberActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.ybsm.yqds.R;

import org.json.JSONException;
import org.json.JSONObject;

public class MatchStatsFragment extends BaseFragment<ListBinding> implements OnItemChildClickListener, View.OnClickListener {
    public static final int DEFAULT_MODE = 0;
    /**
     * Row adapter whose items are section titles; created once in initView and reused by later
     * initView calls.
     */
    public MatchTitleAdapter adapter = null;
    public Handler handler;
    /**
     * Built section views keyed by title. An entry means the view is already attached to its row,
     * so addStatView and onItemChildClick each build a section only when its key is absent.
     */
    public Map<String, BasePage> viewMap;
    /**
     * Starts true and is cleared by updateVipState when the guide's first-detail flag is off. The
     * message listener sets it again, so onRepeatVisible reloads only after a member or user-info
     * event.
     */
    public boolean needsReload;
    /**
     * Last parsed document, read by onItemChildClick when a row is opened before its section was
     * built.
     */
    public JSONObject statsJson;
    /**
     * Fixed display order; a title's index from 0 to 3 decides which view class it gets.
     */
    public List<String> titles;
    /**
     * Maps each title to the JSON key that holds its data.
     */
    public HashMap<String, String> titleKeys;
    public UserInfoListener userInfoListener;

    public MatchStatsFragment() {
        String[] strArr = new String[4];
        String[] sArr = strArr;
        sArr[0] = "百家平均";
        sArr[1] = "成交数据";
        sArr[2] = "模拟砖家盈亏";
        sArr[3] = "买卖单汇总";
        titles = Arrays.asList(strArr);
        titleKeys = new HashMap<String, String>() {
            {
                put("百家平均", "hundredAvg");
                put("成交数据", "betFa");
                put("模拟砖家盈亏", "norbeLorAndLoss");
                put("买卖单汇总", "buyAndSellList");
            }
        };
        viewMap = new HashMap<>();
        needsReload = true;
        userInfoListener = new UserInfoListener();
        // Handler() binds to the looper of the thread running the constructor; parseStats posts
        // the fill task on it.
        handler = new Handler();
    }

    /**
     * Builds the body view for one title, attaches it to the parentview container of the row at
     * position, then points that row's arrow down. A title already in viewMap is skipped. A title
     * matching none of the four adds nothing but still sets the arrow. Any exception, such as a
     * missing row view, is swallowed.
     */
    public static void addStatView(MatchStatsFragment fragment, String key, String statJson, int position) {
        if (((View) fragment.viewMap.get(key)) == null) {
            try {
                if (key.equals(fragment.titles.get(0))) {
                    AvgListFragment avgFragment = new AvgListFragment(fragment.mContext, statJson);
                    ((LinearLayout) fragment.adapter.getViewByPosition(position, R.id.parentview)).addView(avgFragment);
                    fragment.viewMap.put(key, avgFragment);
                } else if (key.equals(fragment.titles.get(1))) {
                    TransactionFragment txFragment = new TransactionFragment(fragment.mContext, statJson);
                    ((LinearLayout) fragment.adapter.getViewByPosition(position, R.id.parentview)).addView(txFragment);
                    fragment.viewMap.put(key, txFragment);
                } else if (key.equals(fragment.titles.get(2))) {
                    NorbeLorView profitView = new NorbeLorView(fragment.mContext, statJson);
                    ((LinearLayout) fragment.adapter.getViewByPosition(position, R.id.parentview)).addView(profitView);
                    fragment.viewMap.put(key, profitView);
                } else if (key.equals(fragment.titles.get(3))) {
                    BfaIndexFragment indexFragment = new BfaIndexFragment(fragment.mContext, statJson, fragment.getChildFragmentManager());
                    ((LinearLayout) fragment.adapter.getViewByPosition(position, R.id.parentview)).addView(indexFragment);
                    fragment.viewMap.put(key, indexFragment);
                }
                ((TextView) fragment.adapter.getViewByPosition(position, R.id.item_arrow)).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Reads the stats JSON from a bundled asset. A malformed document is ignored and the screen
     * keeps its previous state.
     */
    public final void loadStats() {
        try {
            parseStats(ScreenshotUtils.readAsset("example/VipGetBetfair.json"));
        } catch (JSONException e) {
        }
    }

    /**
     * Mode 0 or 1, which parseStats passes as 1 for empty input, chooses between content and the
     * member prompt. Any other mode just shows the content.
     */
    public void updateVipState(int mode) {
        int visible;
        if (!GuideConfig.getInstance().guideInfo.isIsfirstdetail()) {
            needsReload = false;
        }
        if (mode != 1 && mode != 0) {
            this.mBinding.refreshLayout.setVisibility(View.VISIBLE);
            this.mBinding.appHeader.memberTipLayout.setVisibility(8);
            return;
        }

        // Determine loading visibility based on VIP status and live matches
        boolean showLoading = true;
        boolean isVip = false;
        UserInfoDataBean userInfo = ((UserInfoCache) getBaseData("user_infoData",
                UserInfoCache.class)).userInfo;
        // A null cached user counts as non-VIP and as not having used the free trial.
        if (userInfo != null && userInfo.getIs_vip() != 0) {
            isVip = true;
        }
        if (isVip) {
            showLoading = false;
        } else {
            // A non-VIP still gets the content when the match state parses to a negative number,
            // such as "-1". With "2" or an empty state, the member prompt is shown.
            String matchState = MatchInfoHolder.getInstance().matchInfo.getMatch_state();
            if (!TextUtils.isEmpty(matchState)) {
                int state = Integer.parseInt(matchState);
                if (state < 0) {
                    showLoading = false;
                }
            }
        }
        // When showLoading is true, the list is hidden and the member tip is shown; a VIP user
        // gets the list and no tip.
        this.mBinding.refreshLayout.setVisibility(showLoading ? View.GONE : View.VISIBLE);
        this.mBinding.appHeader.memberTipLayout.setVisibility(showLoading ? View.VISIBLE : View.GONE);

        // Update button text based on free-trial status
        boolean showUpgrade = false;
        if (userInfo != null && userInfo.getIs_use_free() == 1) {
            showUpgrade = true;
        }
        String buttonText = showUpgrade ? "升级会员" : "免费试用";
        this.mBinding.appHeader.tvPayMember.setText(buttonText);
        // When content is shown for this no-data mode, the adapter's empty view, hidden in
        // initView, appears.
        if (!showLoading) {
            adapter.getEmptyLayout().setVisibility(View.VISIBLE);
        }
        return;
    }

    /**
     * Empty text, "[]" or "null" counts as no data and only updates the VIP state. Otherwise the
     * rows are rebuilt from an empty adapter.
     */
    public final void parseStats(String data) throws JSONException {
        if (TextUtils.isEmpty(data) || "[]".equals(data) || "null".equals(data)) {
            updateVipState(1);
            return;
        }

        updateVipState(2);
        flags = 3;
        adapter.setList(null);

        ArrayList<String> availableTitles = new ArrayList(this.titles);
        ArrayList<String> validTitles = new ArrayList();
        JSONObject json = new JSONObject(data);

        // Keeps title order and drops titles whose key is absent. A document with only betFa and
        // buyAndSellList yields the second and fourth titles.
        for (int i = 0; i < availableTitles.size(); i++) {
            String key = availableTitles.get(i);
            if (json.has(titleKeys.get(key))) {
                validTitles.add(key);
            }
        }

        // Only the first row is added here; the posted task receives the filtered titles and their
        // count.
        String firstKey = validTitles.get(0);
        if (!adapter.getData().contains(firstKey)) {
            adapter.addData(firstKey);
        }

        statsJson = json;
        DataFillTask task = new DataFillTask(
                this,
                validTitles,
                json,
                validTitles.size()
        );
        // The task runs on the handler 10 ms later rather than inline, after this method has
        // returned.
        this.handler.postDelayed(task, 10);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Log.e(this.TAG, "initView");
        getValueFromPrePage("LIVE_MATCH_ID");
        // The adapter and its listeners are set up only on the first initView, so a recreated view
        // keeps the same adapter and rows.
        if (this.adapter == null) {
            this.mBinding.recyclerView.setFocusable(false);
            this.adapter = new MatchTitleAdapter(0);
            this.mBinding.recyclerView.setAdapter(this.adapter);
            this.mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this.mContext, LinearLayoutManager.VERTICAL, false));
            this.mBinding.recyclerView.setBackgroundResource(R.color.live_zq_hy_recycle_bg);
            this.adapter.getDraggableModule().setOnItemDragListener(new OnItemDragListener() {
                @Override
                public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                    Log.d(MatchStatsFragment.this.TAG, "move from: " + source.getAdapterPosition() + " to: " + target.getAdapterPosition());
                }

                @Override
                public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                    Log.d(MatchStatsFragment.this.TAG, "drag start");
                }

                @Override
                public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                    Log.d(MatchStatsFragment.this.TAG, "drag end");
                    MatchStatsFragment.this.adapter.getData();
                }
            });
            this.adapter.addChildClickViewIds(R.id.item_arrow);
            this.adapter.setOnItemChildClickListener(this);
            this.adapter.setEmptyView(R.layout.custom_empty_view1);
            this.adapter.getEmptyLayout().setVisibility(View.GONE);
        }
        this.mBinding.appHeader.tvPayMember.setOnClickListener(this);
        this.mBinding.appHeader.memberTipLayout.setVisibility(View.GONE);
        // Pull-to-refresh goes through RefreshForwarder, which calls loadStats again.
        this.mBinding.refreshLayout.mRefreshListener = new RefreshForwarder(this);
        loadStats();
    }

    @Override
    public void onClick(View v) {
        if (v == this.mBinding.appHeader.tvPayMember) {
            UserInfoDataBean userInfo = ((UserInfoCache) getBaseData("user_infoData", UserInfoCache.class)).userInfo;
            // Users with no cached profile or no phone number are sent to login; the rest go to
            // the member page.
            if (userInfo == null || TextUtils.isEmpty(userInfo.getPhone())) {
                LoginActivity.startLogin(getContainerActivity(), getContainerActivity(), "0", "", "");
            } else {
                UserMemberActivity.start(getContainerActivity(), getContainerActivity());
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.item_arrow) {
            TextView toggleView = (TextView) adapter.getViewByPosition(position, R.id.tv_group_title);
            ImageView exampleImg = (ImageView) adapter.getViewByPosition(position, R.id.iv_example);
            TextView arrowView = (TextView) adapter.getViewByPosition(position, R.id.item_arrow);
            // The row's title text is the key into viewMap, titleKeys and titles.
            String name = (String) toggleView.getText();
            View statView = viewMap.get(name);
            // The first tap on a row builds its section instead of toggling it.
            if (statView == null) {
                AvgListFragment avgFragment;
                TransactionFragment txFragment;
                NorbeLorView profitView;
                String statsData = null;
                // If the key is missing, the error is printed and the finally block still builds
                // the section with null data.
                try {
                    statsData = statsJson.getString(titleKeys.get(name));
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    if (name.equals(titles.get(0))) {
                        avgFragment = new AvgListFragment(mContext, statsData);
                        ((LinearLayout) adapter.getViewByPosition(position, R.id.parentview)).addView(avgFragment);
                        viewMap.put(name, avgFragment);
                    } else if (name.equals(titles.get(1))) {
                        txFragment = new TransactionFragment(mContext, statsData);
                        ((LinearLayout) adapter.getViewByPosition(position, R.id.parentview)).addView(txFragment);
                        viewMap.put(name, txFragment);
                    } else if (name.equals(titles.get(2))) {
                        profitView = new NorbeLorView(mContext, statsData);
                        ((LinearLayout) adapter.getViewByPosition(position, R.id.parentview)).addView(profitView);
                        viewMap.put(name, profitView);
                    } else if (name.equals(titles.get(3))) {
                        BfaIndexFragment indexFragment = new BfaIndexFragment(mContext, statsData, getChildFragmentManager());
                        ((LinearLayout) adapter.getViewByPosition(position, R.id.parentview)).addView(indexFragment);
                        viewMap.put(name, indexFragment);
                    }
                    arrowView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0);
                }
                // Returning here leaves the new section visible with its arrow pointing down.
                return;
            }
            // The spacer takes the old visibility, so it shows exactly when the section is hidden.
            int newVisibility = statView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
            adapter.getViewByPosition(position, R.id.vw_spce).setVisibility(statView.getVisibility());
            statView.setVisibility(newVisibility);
            exampleImg.setVisibility(newVisibility);
            // VISIBLE is 0, so any hidden state gets the up arrow. Tapping a visible section makes
            // it GONE, shows the spacer and turns the arrow up.
            arrowView.setCompoundDrawablesWithIntrinsicBounds(0, 0, newVisibility != 0 ? R.drawable.arrow_up_prodcatelist : R.drawable.arrow_down_prodcatelist, 0);
        }
    }

    @Override
    public void onRepeatVisible() {
        Log.d(this.TAG, "onRepeatVisible: ");
        super.onRepeatVisible();
        // Reloads only after needsReload was set, for example by a user-info message.
        if (this.needsReload) {
            loadStats();
        }
    }

    @Override
    public void registerMessageReceiver() {
        // The listener is registered under "matchmain"; unRegisterMessageReceiver removes the same
        // instance.
        MessageCenter.getInstance().register("matchmain", this.userInfoListener);
    }

    @Override
    public void unRegisterMessageReceiver() {
        MessageCenter.getInstance().unregister("matchmain", this.userInfoListener);
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public int setFragmentLayoutRes() {
        return R.layout.fragment_member_zb;
    }

    /**
     * These callbacks only flag a reload. The data is read again on the next repeat visit, not
     * immediately.
     */
    public class UserInfoListener extends BaseFilter {
        public UserInfoListener() {
        }

        @Override
        public void onRequestMemberInfo() {
            MatchStatsFragment.this.needsReload = true;
        }

        @Override
        public void onUpdateUserInfo() {
            MatchStatsFragment.this.needsReload = true;
        }
    }
}
