/*
 * Shows a match's transaction analysis as collapsible list sections, gated on membership.
 * loadAnalyzeData parses the JSON and keeps the titles whose keys are present. It adds the first
 * one to the adapter and posts FooterStatsRunnable with all of them. updateMemberState switches
 * between the list and a member tip, and notifyActivity passes flags to a MatchDetailActivity
 * host. A section's page is built from its JSON text on first tap or by addTitleView and cached by
 * title; later taps only toggle it. initView must run first, since adapter and binding are used
 * afterwards.
 */
package app.chart.odds;

import filter.BaseFilter;

import app.cache.basket.UserInfoCache;

import app.comment.ui2.MatchInfoHolder;

import app.databinding.ListBinding;

import filter.store.FilterLiveDataRegistry;

import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import app.ui.grouptitle.DiscreteListAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import ui.page.BaseFragment;

import ui.page.BasePage;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.module.examples.MemberExamplesActivity;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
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

public class MemberFragment extends BaseFragment<ListBinding> implements OnItemChildClickListener, View.OnClickListener {
    /**
     * Null until initView builds it; updateMemberState, loadAnalyzeData and addTitleView all
     * dereference it.
     */
    public DiscreteListAdapter adapter = null;

    /**
     * Order matters: indexes 0, 1 and 2 pick TransactionAnalysisView, DiscreteChartView and
     * AnalysisItemView, and they fix the order of realTitles.
     */
    public List<String> titles = Arrays.asList("投入偏差", "热度变化", "同差统计");

    /**
     * Maps each title to its section key in the analysis JSON; loadAnalyzeData tests the key with
     * has, and onItemChildClick reads it with getString.
     */
    public HashMap<String, String> titleToKey = new HashMap<String, String>(){
        {
            put("投入偏差", "dev");
            put("热度变化", "axisList");
            put("同差统计", "analyze");
        }
    };
    /**
     * A missing entry means the section has not been opened since loadAnalyzeData last detached
     * and cleared every page.
     */
    public Map<String, BasePage> titleViews = new HashMap<>();
    public static final int ZERO_INDEX = 0;


    /**
     * Set only when at least one title matched; otherwise the earlier object stays.
     */
    public JSONObject analyzeJson;

    public String analyzeData;

    /**
     * No reference to the new listener is kept.
     */
    public MemberFragment() {
        new MemberFragmentListener();
    }

    /**
     * Both callbacks are empty, so they do nothing in this fragment.
     */
    public class MemberFragmentListener extends BaseFilter {

        @Override
        public void onRequestMemberInfo() {
        }

        @Override
        public void onUpdateUserInfo() {
        }
    }

    /**
     * States 0 and 1 apply membership gating; any other value, such as the 2 that loadAnalyzeData
     * passes for non-empty data, shows the list and hides the tip.
     */
    public void updateMemberState(int state) {
            if(state == 1 || state == 0) {
                UserInfoDataBean userInfo = ((UserInfoCache) getBaseData("user_infoData", UserInfoCache.class)).userInfo;
                // isVip is true when there is no user info or is_vip is 0, and true hides the list
                // and shows the member tip and bar.
                boolean isVip = userInfo == null || userInfo.getIs_vip() == 0;

                if(isVip) {
                    String matchDataStatus = MatchInfoHolder.getInstance().matchInfo.getMatch_state();
                    // A numeric match_state below zero lifts the gating: "-1" sets isVip false and
                    // shows the list. A non-numeric value throws NumberFormatException.
                    if (!TextUtils.isEmpty(matchDataStatus) && Integer.parseInt(matchDataStatus) < 0) {
                        isVip = false;
                    }
                }
                mBinding.refreshLayout.setVisibility(isVip ? View.GONE : View.VISIBLE);
                mBinding.appHeader.memberTipLayout.setVisibility(isVip ? View.VISIBLE : View.GONE);
                mBinding.appHeader.includedBar.getRoot().setVisibility(isVip ? View.VISIBLE : View.GONE);
                mBinding.appHeader.tvPayMember.setText(userInfo != null && userInfo.getIs_use_free() == 1 ? "升级会员" : "免费试用");
                if(!isVip) {
                    // 显示空状态
                    adapter.getEmptyLayout().setVisibility(View.VISIBLE);
                }
                else {
                    // Under gating, flags becomes 3 and is pushed to the host.
                    flags = 3;
                    this.notifyActivity();
                }
            }
            else {
                mBinding.refreshLayout.setVisibility(View.VISIBLE);
                mBinding.appHeader.memberTipLayout.setVisibility(View.GONE);
            }
    }

    /**
     * Bound to the Looper of the thread that constructs the fragment; it runs FooterStatsRunnable
     * after 10 ms.
     */
    public Handler handler = new Handler();

    /**
     * Builds the page for title and attaches it to the parentview LinearLayout of the row at
     * position, unless titleViews already holds a page for that title.
     */
    public static void addTitleView(MemberFragment fragment, String title, String key, String json, int position) {
        if (fragment.titleViews.get(title) == null) {
            // Any exception, such as a null view for an unbound row, is swallowed. If it happens
            // after put, the page stays registered without the arrow change.
            try {
                if (title.equals(fragment.titles.get(ZERO_INDEX))) {
                    TransactionAnalysisView analysisView = new TransactionAnalysisView(fragment.mContext, json);
                    ((LinearLayout) fragment.adapter.getViewByPosition(position, R.id.parentview)).addView(analysisView);
                    fragment.titleViews.put(title, analysisView);
                }
                else if (title.equals(fragment.titles.get(1))) {
                    DiscreteChartView analysisView = new DiscreteChartView(fragment.mContext, json);
                    ((LinearLayout) fragment.adapter.getViewByPosition(position, R.id.parentview)).addView(analysisView);
                    fragment.titleViews.put(title, analysisView);
                }
                else if (title.equals(fragment.titles.get(2))) {
                    AnalysisItemView analysisView = new AnalysisItemView(fragment.mContext, json);
                    ((LinearLayout) fragment.adapter.getViewByPosition(position, R.id.parentview)).addView(analysisView);
                    fragment.titleViews.put(title, analysisView);
                }
                ((TextView) fragment.adapter.getViewByPosition(position, R.id.item_arrow))
                        .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0);
            } catch (Exception e) {
            }
        }
    }

    public final void loadAnalyzeData(String data) throws JSONException {
        // Empty text, an empty array or the literal "null" count as no data: the current flags are
        // sent, and state 1 applies the gating.
        if (TextUtils.isEmpty(data) || "[]".equals(data) || "null".equals(data)) {
            notifyActivity();
            updateMemberState(1);
            return;
        }

        updateMemberState(2);
        flags = 3;
        this.notifyActivity();
        // The list is emptied and every cached page detached before the cache is cleared, so no
        // page built from older data stays on screen or is toggled in place of a new one.
        adapter.setList(null);
        for (BasePage page : titleViews.values()) {
            if (page.getParent() instanceof ViewGroup) {
                ((ViewGroup) page.getParent()).removeView(page);
            }
        }
        titleViews.clear();
        List<String> servedTitles = new ArrayList<>(titles);
        List<String> realTitles = new ArrayList<>();
        List<String> footerTitles = new ArrayList<>();

        // Text that is not a JSON object, e.g. "[1]", throws JSONException to the caller after the
        // list was already cleared.
        JSONObject analyze = new JSONObject(data);
        // Example: data with only "dev" and "analyze" gives the first and third titles, with count
        // 2; with no known key, the method returns and the adapter stays empty.
        for(int index = 0; index < servedTitles.size(); index += 1) {
            String title = servedTitles.get(index);
            if(analyze.has(titleToKey.get(title))) {
                realTitles.add(title);
            }
        }

        if (realTitles.isEmpty()) {
            return;
        }

        // 直接显示第一个标题
        String title = realTitles.get(ZERO_INDEX);
        if(!adapter.getData().contains(title)) {
            adapter.addData(title);
        }

        analyzeJson = analyze;

        // count, the titles and the parsed object go together to FooterStatsRunnable.
        int count = realTitles.size();
        // 添加控件
        handler.postDelayed(new FooterStatsRunnable(this, realTitles, analyze, count), 10);

    }

    public void notifyActivity() {
        // requireActivity throws IllegalStateException when the fragment is detached; hosts other
        // than MatchDetailActivity receive nothing.
        if(requireActivity() instanceof MatchDetailActivity) {
            ((MatchDetailActivity) getContainerActivity()).onAppBarOffsetChanged(flags);
        }
    }

    @Override
    public void createObserve() {
        super.createObserve();
        // The observer body is empty; the view lifecycle owner removes it when the view is
        // destroyed.
        FilterLiveDataRegistry.INSTANCE.getLiveData("REFREPAYMEMBER", Boolean.class)
                .observe(getViewLifecycleOwner(), value -> {
                });
    }

    @Override
    public int setFragmentLayoutRes() {
        return R.layout.fragment_member_zb;
    }

    @Override
    public void unRegisterMessageReceiver() {

    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void registerMessageReceiver() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Log.e(TAG, "initView");
        getValueFromPrePage("LIVE_MATCH_ID");
        // Adapter setup runs only on the first call; later calls keep the existing instance.
        if(adapter == null) {
            mBinding.recyclerView.setFocusable(false);
            if(requireContext() instanceof MemberExamplesActivity) {
                adapter = new DiscreteListAdapter(R.layout.example_group_title_event);
            }
            else {
                adapter = new DiscreteListAdapter(1, null);
            }
            mBinding.recyclerView.setAdapter(adapter);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext,
                    LinearLayoutManager.VERTICAL,false);
            mBinding.recyclerView.setLayoutManager(layoutManager);
            mBinding.recyclerView.setBackgroundResource(R.color.live_zq_hy_recycle_bg);

            OnItemDragListener dragListener = new OnItemDragListener() {
                @Override
                public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                    Log.d(TAG,"drag start");
                }

                @Override
                @SuppressLint("LongLogTag")
                public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                    Log.d(TAG, "move from: " + source.getAdapterPosition() + " to: " + target.getAdapterPosition());
                }

                @Override
                public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                    Log.d(TAG,"drag end");
                    adapter.getData();
                }
            };
            adapter.getDraggableModule().setOnItemDragListener(dragListener);
            // Makes the group row a child click target, which routes its taps to onItemChildClick.
            adapter.addChildClickViewIds(R.id.line_group);
            adapter.setOnItemChildClickListener(this);
            adapter.setEmptyView(R.layout.custom_empty_view1);
            // The empty view starts hidden; updateMemberState shows it when gating lifts.
            adapter.getEmptyLayout().setVisibility(View.GONE);
        }
        mBinding.appHeader.tvPayMember.setOnClickListener(this);
        // Pull-to-refresh is off, and its listener does nothing.
        mBinding.refreshLayout.mEnableRefresh = false;
        mBinding.refreshLayout.mRefreshListener = new MemberRefreshListener(this);
        mBinding.appHeader.memberTipLayout.setVisibility(View.GONE);

        // analyzeData set before the view existed is loaded now; a JSONException is only printed.
        if(!TextUtils.isEmpty(analyzeData)) {
            try {
                loadAnalyzeData(analyzeData);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRepeatVisible() {
        super.onRepeatVisible();
        this.notifyActivity();
    }

    @Override
    public void onClick(View v) {
        if( v == mBinding.appHeader.tvPayMember) {
            // A user without user info or a phone number goes to login, and anyone else goes to
            // the member page.
            UserInfoDataBean userInfo = ((UserInfoCache) getBaseData("user_infoData", UserInfoCache.class)).userInfo;
            //执行升级会员的操作
            if (userInfo == null || TextUtils.isEmpty(userInfo.getPhone())) {
                LoginActivity.startLogin(getContainerActivity(), getContainerActivity() , "0", "", "");
            } else {
                //点击升级会员
                UserMemberActivity.start(getContainerActivity(), getContainerActivity());
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter1, View view, int position) {
        if(view.getId() == R.id.line_group) {
            TextView titleView = (TextView) adapter1.getViewByPosition(position, R.id.tv_group_title);
            TextView arrowView = (TextView) adapter1.getViewByPosition(position, R.id.item_arrow);
            // The row's text is the key for titleViews and titleToKey, so it must match one of
            // titles exactly.
            String title = (String) titleView.getText();
            View found = titleViews.get(title);
            if(found == null) {
                String json = null;
                try {
                    // getString returns a nested object or array as JSON text, e.g. the "analyze"
                    // section for AnalysisItemView. A missing key leaves json null, and finally
                    // still builds the page with it.
                    json = this.analyzeJson.getString(this.titleToKey.get(title));
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    if(title.equals(titles.get(ZERO_INDEX))) {
                        // create view
                        TransactionAnalysisView analysisView = new TransactionAnalysisView(this.mContext, json);
                        ((LinearLayout) adapter1.getViewByPosition(position, R.id.parentview)).addView(analysisView);
                        titleViews.put(title, analysisView);
                    }
                    else if(title.equals(titles.get(1))) {
                        // create view
                        DiscreteChartView analysisView = new DiscreteChartView(this.mContext, json);
                        ((LinearLayout) adapter1.getViewByPosition(position, R.id.parentview)).addView(analysisView);
                        titleViews.put(title, analysisView);
                    }
                    else if(title.equals(titles.get(2))) {
                        // create view
                        AnalysisItemView analysisView = new AnalysisItemView(this.mContext, json);
                        ((LinearLayout) adapter1.getViewByPosition(position, R.id.parentview)).addView(analysisView);
                        titleViews.put(title, analysisView);
                    }
                    arrowView.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.arrow_down_prodcatelist, 0);
                }

            }
            else {
                // The spacer takes the page's old visibility and the page flips. A VISIBLE page
                // becomes GONE with the spacer VISIBLE and an up arrow, and the next tap reverses
                // it with a down arrow.
                int visible = found.getVisibility();
                View split = adapter1.getViewByPosition(position, R.id.vw_spce);
                split.setVisibility(visible);

                visible = visible == View.VISIBLE ? View.GONE : View.VISIBLE;
                found.setVisibility(visible);
                arrowView.setCompoundDrawablesWithIntrinsicBounds( 0, 0, visible == View.VISIBLE ?
                        R.drawable.arrow_down_prodcatelist : R.drawable.arrow_up_prodcatelist, 0);
            }
        }
    }
}
