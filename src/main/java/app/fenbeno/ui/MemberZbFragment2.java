/*
 * Shows a match's feature data as an expandable list of group titles, gated by the user's VIP
 * state. initView builds the adapter once, then either loads the bundled example JSON (inside
 * MemberExamplesActivity or during the first-detail guide) or requests the data through ApiClient.
 * handleFeatureData picks between two paths: empty data leads to the lock evaluation in
 * updateVipState(1), while real data shows the list, adds the first title and posts a
 * DiscreteTabLoader on the handler. Tapping a group arrow builds that title's page from
 * featureJson, caches it in tabViews and toggles it on later taps. needReload is set by
 * message-center callbacks and cleared around requests, and onRepeatVisible checks it to decide
 * whether to fetch again.
 */
package app.fenbeno.ui;

import filter.BaseFilter;

import app.ui.grouptitle.DiscreteListAdapter;

import app.api.ApiClient;

import ui.page.BaseFragment;
import ui.page.BasePage;

import filter.store.FilterLiveDataRegistry;

import app.cache.basket.UserInfoCache;

import app.databinding.ListBinding;

import app.comment.ui2.MatchInfoHolder;

import message.MessageCenter;

import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;

import app.util.ScreenshotUtils;
import app.util.GuideConfig;
import app.util.ToastUtil;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemDragListener;

import cn.belrotec.score.module.ai.model.DispatchCallback;
import cn.belrotec.score.module.examples.MemberExamplesActivity;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.main.model.datail.member.discrete.DiscreteAnalysisPage;
import cn.belrotec.score.module.main.model.datail.member.discrete.TrendDiscretePage;
import cn.belrotec.score.module.main.model.datail.member.recordaspect.RecordAapectPage;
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

/**
 * 判断比赛数据状态，没比赛数据就显示没有数据，否则判断权限，
 * 1、没有权限显示未开通，
 * 2、有权限先显示没有数据，再显示具体的数据
 */
public class MemberZbFragment2 extends BaseFragment<ListBinding> implements OnItemChildClickListener, View.OnClickListener {

    public DiscreteListAdapter adapter = null;
    public String match_id;

    /**
     * Index into typeList of the title whose tap builds a RecordAapectPage.
     */
    public static final int defaultFlag = 0;
    /**
     * Group titles in display order; handleFeatureData copies and filters them, and
     * onItemChildClick compares a tapped title against entries 0, 1 and 2 to choose the page
     * class.
     */
    public List<String> typeList = Arrays.asList("战绩特征");
    /**
     * Maps a group title to the featureJson field whose string is handed to that title's page when
     * it is first expanded.
     */
    public HashMap<String, String> typeKeyMap = new HashMap<>();

    /**
     * Starts true; MemberInfoListener sets it again, while requestFeatureData and updateVipState
     * (outside the first-detail guide) clear it; onRepeatVisible reads it.
     */
    public boolean needReload = true;

    /**
     * Registered under "matchmain" in registerMessageReceiver and removed under the same key in
     * unRegisterMessageReceiver.
     */
    public MemberInfoListener listener = new MemberInfoListener();

    /**
     * 初始化页面
     */
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        Log.e(TAG, "initView");
        // Kept as a string; requestFeatureData parses it with Integer.parseInt when it sends the
        // request.
        match_id = getValueFromPrePage("LIVE_MATCH_ID");
        // Adapter setup runs only while no adapter exists, so a repeated initView keeps the same
        // adapter; the header and refresh wiring below runs on every call.
        if (adapter == null) {
            mBinding.recyclerView.setFocusable(false);
            if (requireContext() instanceof MemberExamplesActivity) {
                adapter = new DiscreteListAdapter(R.layout.example_group_title_event);
            } else {
                adapter = new DiscreteListAdapter(1, null);
            }
            mBinding.recyclerView.setAdapter(adapter);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
            mBinding.recyclerView.setLayoutManager(linearLayoutManager);
            mBinding.recyclerView.setBackgroundResource(R.color.live_zq_hy_recycle_bg);
            OnItemDragListener dragListener = new OnItemDragListener() {
                @Override
                public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

                    Log.d(TAG, "move from: " + source.getAdapterPosition() + " to: " + target.getAdapterPosition());

                }

                @Override
                public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {

                    Log.d(TAG, "drag start");
                }

                @Override
                public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {

                    Log.d(TAG, "drag end");
                    adapter.getData();
                }
            };

            // The drag callbacks above only log, so dragging changes nothing beyond the adapter's
            // own reordering.
            adapter.getDraggableModule().setOnItemDragListener(dragListener);
            adapter.addChildClickViewIds(R.id.item_arrow);
            adapter.setOnItemChildClickListener(this);
            // The empty view stays hidden until updateVipState finds the user has access and shows
            // it.
            adapter.setEmptyView(R.layout.custom_empty_view1);
            adapter.getEmptyLayout().setVisibility(View.GONE);

        }
        mBinding.appHeader.rightIcon.setVisibility(View.GONE);
        mBinding.appHeader.includedBar.getRoot().setVisibility(View.GONE);
        mBinding.appHeader.tvPayMember.setOnClickListener(this);
        mBinding.appHeader.packageLayout.setOnClickListener(this);
        mBinding.appHeader.tvEndtime.setOnClickListener(this);
        mBinding.appHeader.openLayout.setVisibility(View.GONE);
        // Pull-to-refresh is handed to ListRefreshListener, which receives this fragment.
        mBinding.refreshLayout.mRefreshListener = new ListRefreshListener(this);

        // Bundled example JSON is used in the example activity and during the first-detail guide;
        // otherwise the data comes from the network. Parse errors are swallowed, so the page keeps
        // whatever state it had.
        if (getContext() instanceof MemberExamplesActivity) {
            try {
                handleFeatureData(ScreenshotUtils.readAsset("example/VipGetFeatureJson.json"));
            } catch (JSONException ignored) {
                // malformed example data is ignored
            }
        } else {
            if (!GuideConfig.getInstance().guideInfo.isIsfirstdetail()) {
                requestFeatureData();
            } else {
                try {
                    handleFeatureData(ScreenshotUtils.readAsset("example/VipGetFeatureJson.json"));
                } catch (JSONException ignored) {
                    // malformed example data is ignored
                }
            }

        }

    }


    @Override
    public void registerMessageReceiver() {
        MessageCenter.getInstance().register("matchmain", listener);
    }

    @Override
    public void unRegisterMessageReceiver() {
        MessageCenter.getInstance().unregister("matchmain", listener);
    }

    @Override
    public int setFragmentLayoutRes() {
        return R.layout.fragment_member_zb;
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    /**
     * vip状态同步到detail页面显示
     */
    public void updateVipState(int state) {

        // During the first-detail guide needReload keeps its value, initially true, so after the
        // example data a later onRepeatVisible still requests the real data.
        if (!GuideConfig.getInstance().guideInfo.isIsfirstdetail()) {
            needReload = false;
        }

        // States 0 and 1 run the lock evaluation; any other value, such as 2 from
        // handleFeatureData, just shows the list and hides the lock.
        if (state == 1 || state == 0) {
            UserInfoDataBean user_infoData = ((UserInfoCache) getBaseData("user_infoData", UserInfoCache.class)).userInfo;
            // A user counts as locked when no cached user info exists or is_vip is 0.
            boolean not_vip = user_infoData == null || user_infoData.getIs_vip() == 0;
            if (not_vip) {
                String match_state = MatchInfoHolder.getInstance().matchBean.getMatch_state();
                // A numeric match state below zero unlocks the page even for a non-VIP, e.g.
                // match_state "-1" parses to -1 and sets not_vip back to false.
                if (!TextUtils.isEmpty(match_state) && Integer.parseInt(match_state) < 0) not_vip = false;
            }
            mBinding.refreshLayout.setVisibility(not_vip ? View.GONE : View.VISIBLE);
            // the lock covers the page only while it is locked
            mBinding.appHeader.memberTipLayout.setVisibility(not_vip ? View.VISIBLE : View.GONE);
            mBinding.appHeader.openLayout.setVisibility(not_vip ? View.VISIBLE : View.GONE);
            mBinding.appHeader.rightIcon.setVisibility(View.GONE);
            // Users with is_use_free equal to 1 see the upgrade label; everyone else, including
            // users with no cached info, sees the free-trial label.
            if (user_infoData != null && user_infoData.getIs_use_free() == 1) {
                mBinding.appHeader.tvPayMember.setText("升级会员");
            } else {
                mBinding.appHeader.tvPayMember.setText("免费试用");
            }
            // With access the list is still empty here, so the empty view is shown; when locked,
            // flags becomes 3 and is pushed to the host activity.
            if (!not_vip) {
                adapter.getEmptyLayout().setVisibility(View.VISIBLE);
            } else {
                flags = 3;
                notifyActivityFlags();
            }
        } else {
            mBinding.refreshLayout.setVisibility(View.VISIBLE);
            mBinding.appHeader.memberTipLayout.setVisibility(View.GONE);
            mBinding.appHeader.openLayout.setVisibility(View.GONE);
        }
    }

    public JSONObject featureJson;

    public final void handleFeatureData(String msg) throws JSONException {
        // Empty text, "[]" and "null" all count as no data: the current flags are pushed first,
        // then the lock state is worked out with state 1.
        if (TextUtils.isEmpty(msg) || "[]".equals(msg) || "null".equals(msg)) {
            notifyActivityFlags();
            updateVipState(1);
        } else {
            // With data, updateVipState(2) shows the list and hides the lock whatever the VIP
            // state, and flags is set to 3 for the host.
            updateVipState(2);
            flags = 3;
            notifyActivityFlags();

            // The list is cleared before rebuilding so a reload does not leave the previous titles
            // in it.
            adapter.setList(null);
            List<String> databeans = new ArrayList<>(typeList);

            final List<String> databeans_final = new ArrayList<>();
            final JSONObject jsonObject = new JSONObject(msg);
            for (int i = 0; i < databeans.size(); i++) {
                String key = databeans.get(i);
                // The "离散分析" title is dropped when the JSON has no "predict" field; every other
                // title is kept in order.
                if ("离散分析".equals(key) && !jsonObject.has("predict")) continue;
                databeans_final.add(key);
            }
            // At least one title must survive the filter for get(0); with typeList as declared,
            // "战绩特征" always does.
            String first = databeans_final.get(0);
            if (!adapter.getData().contains(first)) {
                adapter.addData(first);
            }
            // Stored for onItemChildClick, which reads each page's content from it on the first
            // expand.
            featureJson = jsonObject;
            int total = databeans_final.size();
            // The loader gets the filtered titles, the raw JSON text and their count, and starts
            // 10 ms later on this fragment's handler.
            handler.postDelayed(new DiscreteTabLoader(this, databeans_final, msg, total), 10);
        }
    }

    public void notifyActivityFlags() {
        // Only a MatchDetailActivity host receives the flags; in any other host nothing happens.
        if (requireContext() instanceof MatchDetailActivity) {
            ((MatchDetailActivity) getContainerActivity()).onAppBarOffsetChanged(flags);
        }
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that creates the fragment.
     */
    public Handler handler = new Handler();

    public final void requestFeatureData() {
        // Cleared before the call so onRepeatVisible does not fire another request until a message
        // sets it again.
        needReload = false;
        ApiClient.getInstance().getFeature(Integer.parseInt(match_id), new OnSuccessAndFaultSub(new ResponseCallback() {

            @Override
            public void onSuccess(String msg) throws JSONException {
                handleFeatureData(msg);
            }

            @Override
            public void onEnd() {
                // Ends the pull-to-refresh animation once the request is over.
                mBinding.refreshLayout.finishRefresh();
            }

            @Override
            public boolean onFault(String msg) {
                // The fault body is parsed as JSON and its "msg" is shown as a toast.
                try {
                    final JSONObject jsonObject = new JSONObject(msg);
                    ToastUtil.showShort(jsonObject.getString("msg"));
                    // Code "3000" marks the cached user as non-VIP (is_vip 0, vip_limit "0"),
                    // relocks the page with state 0 and posts true on "REFRESHMEMBERLIMIT".
                    if ("3000".equals(jsonObject.getString("code"))) {
                        UserInfoDataBean user_infoData = ((UserInfoCache) getBaseData("user_infoData", UserInfoCache.class)).userInfo;
                        if (user_infoData != null) {
                            user_infoData.getIs_vip();
                            user_infoData.setIs_vip(0);
                            user_infoData.setVip_limit("0");
                        }

                        updateVipState(0);
                        FilterLiveDataRegistry.INSTANCE.getLiveData("REFRESHMEMBERLIMIT", Boolean.class).post(true);

                    }
                    // Both the handled path and the parse-failure path return true.
                    return true;
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                return true;
            }
        }, getActivity()));
    }

    @Override
    public void createObserve() {
        super.createObserve();
        // Observes "REFREPAYMEMBER" for the lifetime of the view, passing each value to a
        // DispatchCallback that holds this fragment.
        FilterLiveDataRegistry.INSTANCE.getLiveData("REFREPAYMEMBER", Boolean.class).observe(getViewLifecycleOwner(), new DispatchCallback(this));
    }

    @Override
    public void onClick(View v) {
        // Only the pay button acts here: a cached user with a non-empty phone counts as logged in
        // and opens the membership screen, while anyone else is sent to login.
        if (v == mBinding.appHeader.tvPayMember) {
            UserInfoDataBean user_infoData = ((UserInfoCache) getBaseData("user_infoData", UserInfoCache.class)).userInfo;
            if (user_infoData != null && !TextUtils.isEmpty(user_infoData.getPhone())) {
                UserMemberActivity.start(getContainerActivity(), getContainerActivity());
            } else {
                //未登陆
                LoginActivity.startLogin(getContainerActivity(), getContainerActivity(), "0", "", "");
            }
        }

    }


    /**
     * One page per group title; an entry means the page is already attached to that row, so later
     * taps only toggle it.
     */
    public Map<String, BasePage> tabViews = new HashMap<>();

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.item_arrow) {
            // The tapped row is identified by the text of its tv_group_title view, which is then
            // used as the key for tabViews and typeKeyMap.
            final TextView viewByPosition = (TextView) adapter.getViewByPosition(position, R.id.tv_group_title);
            String title = (String) viewByPosition.getText();
            boolean isExpanded;
            // Toggle example: a visible page gives isExpanded true, so the spacer becomes VISIBLE,
            // the page GONE and the arrow points up; a hidden page reverses all three.
            if (tabViews.get(title) != null) {
                int visibility = tabViews.get(title).getVisibility();
                isExpanded = visibility == View.VISIBLE;
                adapter.getViewByPosition(position, R.id.vw_spce).setVisibility(visibility);
                tabViews.get(title).setVisibility(isExpanded ? View.GONE : View.VISIBLE);
                ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(0, 0, isExpanded ? R.drawable.arrow_up_prodcatelist : R.drawable.arrow_down_prodcatelist, 0);
                return;
            }
            // First tap: content is read from featureJson by the mapped key. If that read throws,
            // content stays null, yet the finally block still builds the page.
            String dataKey = typeKeyMap.get(title);
            String content = null;
            try {
                content = featureJson.getString(dataKey);
            } catch (JSONException e) {
                e.printStackTrace();
            } finally {
                // The title's position in typeList picks the page: 0 gives RecordAapectPage, 1
                // TrendDiscretePage and 2 DiscreteAnalysisPage, each added to the row's
                // parentview.
                if (title.equals(typeList.get(defaultFlag))) {
                    tabViews.put(title, new RecordAapectPage(mContext, content));
                    ((LinearLayout) adapter.getViewByPosition(position, R.id.parentview)).addView(tabViews.get(title));
                } else if (title.equals(typeList.get(1))) {
                    tabViews.put(title, new TrendDiscretePage(mContext, content));
                    ((LinearLayout) adapter.getViewByPosition(position, R.id.parentview)).addView(tabViews.get(title));
                } else if (title.equals(typeList.get(2))) {
                    tabViews.put(title, new DiscreteAnalysisPage(mContext, content));
                    ((LinearLayout) adapter.getViewByPosition(position, R.id.parentview)).addView(tabViews.get(title));
                }
                ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0);
            }


        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Both callbacks only flag a reload, which the next onRepeatVisible carries out.
     */
    public class MemberInfoListener extends BaseFilter {
        @Override
        public void onRequestMemberInfo() {
            needReload = true;
        }

        @Override
        public void onUpdateUserInfo() {
            needReload = true;
        }
    }

    @Override
    public void onRepeatVisible() {
        Log.d(TAG, "onRepeatVisible: ");
        super.onRepeatVisible();
        // A reload happens only when flagged, but the flags are pushed on every repeat visit so
        // the host's app bar matches this page.
        if (needReload) {
            requestFeatureData();
        }
        notifyActivityFlags();
    }
}
