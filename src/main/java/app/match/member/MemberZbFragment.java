/*
 * Shows a match's injury and suspension information (伤停信息) as an expandable list. It fetches the
 * data through DataManager, or reads a bundled asset when hosted in MemberExamplesActivity.
 * handleSuspendData parses the reply and uses updateMemberView to choose between the member-tip
 * header and the list. It then adds the first title row and hands the rest to SuspendPageTask,
 * which builds each row's SuspendInfoPage on later main-loop ticks. Built pages are cached in
 * pageViews by title, so later arrow clicks only toggle them. needRefresh, set by user-info
 * messages and cleared on each request, decides whether onRepeatVisible refetches, and the status
 * in flags is pushed to a MatchDetailActivity host through notifyContainerStatus.
 */
package app.match.member;

import message.MessageCenter;

import filter.BaseFilter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.api.DataManager;
import app.databinding.ListBinding;
import filter.store.FilterLiveDataRegistry;
import app.ui.grouptitle.DiscreteListAdapter;
import app.comment.ui2.MatchInfoHolder;

import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;
import ui.page.BaseFragment;
import ui.page.BasePage;

import app.cache.basket.UserInfoCache;
import app.util.GuideConfig;
import app.util.ScreenshotUtils;
import app.util.ToastUtil;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.module.ai.model.DispatchCallback;
import cn.belrotec.score.module.examples.MemberExamplesActivity;
import cn.belrotec.score.module.main.model.basketball.detail.member.suspend.SuspendInfoPage;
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

public class MemberZbFragment extends BaseFragment<ListBinding> implements
        com.chad.library.adapter.base.listener.OnItemChildClickListener, View.OnClickListener {
    public static final int DEFAULT_VALUE = 0;
    public DiscreteListAdapter adapter = null;
    /**
     * Fixed section titles; the first entry is the only one for which a SuspendInfoPage is built,
     * both here and in SuspendPageTask.
     */
    public List<String> titles = Arrays.asList("伤停信息");
    /**
     * Maps a section title to the key of that section's string in suspendJson, read when a row is
     * first expanded by a click.
     */
    public HashMap<String, String> titleKeys = new HashMap<>();

    public String liveMatchId;

    /**
     * Cache of built pages keyed by section title; a hit means the row was already expanded once
     * and only needs toggling or new data.
     */
    public Map<String, BasePage> pageViews = new HashMap<>();

    /**
     * Last parsed reply, kept so pages built later on click can read their section from it.
     */
    public JSONObject suspendJson;
    /**
     * When true, the next onRepeatVisible refetches; requestSuspendData clears it and
     * UserInfoListener sets it.
     */
    public boolean needRefresh = true;

    public UserInfoListener userInfoListener = new UserInfoListener();

    /**
     * Bound to the Looper of the thread that constructs the fragment; SuspendPageTask posts its
     * staged row loading here.
     */
    public Handler handler = new Handler();

    /**
     * Flags 0 and 1 (the no-data and lost-membership paths) re-evaluate the membership gate; any
     * other flag, as used once data arrives, just shows the list and hides the tip. needRefresh is
     * cleared unless the guide config marks a first detail visit.
     */
    public void updateMemberView(int flag) {
        if (!GuideConfig.getInstance().guideInfo.isIsfirstdetail()) {
            needRefresh = false;
        }
        if (flag == 0 || flag == 1) {
            UserInfoDataBean userInfo = getBaseData("user_infoData", UserInfoCache.class).userInfo;
            // True means the member tip replaces the list: there is no cached user, or the cached
            // user is not a VIP.
            boolean noVipLimit = userInfo == null || userInfo.getIs_vip() == 0;
            if (noVipLimit) {
                // A numeric match state below zero lifts the gate even for non-VIPs; for example,
                // state "-1" turns noVipLimit false and shows the list. A non-empty, non-numeric
                // state makes parseInt throw.
                String match_state = MatchInfoHolder.getInstance().matchInfo.getMatch_state();
                if (!TextUtils.isEmpty(match_state) && Integer.parseInt(match_state) < 0) {
                    noVipLimit = false;
                }
            }
            mBinding.refreshLayout.setVisibility(noVipLimit ? View.GONE : View.VISIBLE);
            mBinding.appHeader.memberTipLayout.setVisibility(noVipLimit ? View.VISIBLE : View.GONE);
            mBinding.appHeader.openLayout.setVisibility(View.GONE);
            // Users with is_use_free == 1 are offered an upgrade; everyone else, including
            // logged-out users, is offered a free trial.
            mBinding.appHeader.tvPayMember.setText(userInfo != null && userInfo.getIs_use_free() == 1 ? "升级会员" : "免费试用");
            if (!noVipLimit) {
                // The gate is open but this is a no-data or fault path, so the adapter's empty
                // layout is shown instead of rows.
                adapter.getEmptyLayout().setVisibility(View.VISIBLE);
            } else {
                // Host status 3 is pushed whenever the tip is shown.
                flags = 3;
                notifyContainerStatus();
            }
        } else {
            mBinding.refreshLayout.setVisibility(View.VISIBLE);
            mBinding.appHeader.memberTipLayout.setVisibility(View.GONE);
        }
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
        Log.e(TAG, "initView");
        // Match id passed from the previous page; requestSuspendData does nothing without it.
        liveMatchId = getValueFromPrePage("LIVE_MATCH_ID");


        // Adapter and list setup run only on the first initView, so a recreated view keeps the
        // same adapter and its data.
        if (adapter == null) {
            mBinding.recyclerView.setFocusable(false);
            boolean isExample = requireContext() instanceof MemberExamplesActivity;
            // Example hosts use a dedicated row layout; the live screen uses the adapter's (1,
            // null) constructor.
            adapter = isExample ? new DiscreteListAdapter(R.layout.example_group_title_event) : new DiscreteListAdapter(1, null);
            mBinding.recyclerView.setAdapter(adapter);
            LinearLayoutManager plinearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
            mBinding.recyclerView.setLayoutManager(plinearLayoutManager);
            mBinding.recyclerView.setBackgroundResource(R.color.live_zq_hy_recycle_bg);
            // 列表拖拽
            com.chad.library.adapter.base.listener.OnItemDragListener dragListener = new com.chad.library.adapter.base.listener.OnItemDragListener() {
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
                    List<String> newGroups = adapter.getData();
                }
            };
            adapter.getDraggableModule().setOnItemDragListener(dragListener);
            // Only the arrow view dispatches child clicks to onItemChildClick.
            adapter.addChildClickViewIds(R.id.item_arrow);
            adapter.setOnItemChildClickListener(this);
            adapter.setEmptyView(R.layout.custom_empty_view1);
            // The empty view stays hidden until updateMemberView finds the gate open with no data.
            adapter.getEmptyLayout().setVisibility(View.GONE);
        }

        mBinding.appHeader.openLayout.setVisibility(View.GONE);
        mBinding.appHeader.includedBar.getRoot().setVisibility(View.GONE);
        mBinding.appHeader.tvPayMember.setOnClickListener(this);
        mBinding.appHeader.titleView.setOnClickListener(this);
        mBinding.appHeader.tvEndtime.setOnClickListener(this);
        mBinding.appHeader.memberTipLayout.setVisibility(View.GONE);

        // Assigned directly to the layout's listener field, so pull-to-refresh calls
        // requestSuspendData.
        mBinding.refreshLayout.mRefreshListener = new MemberRefreshListener(this);
        if (getContext() instanceof MemberExamplesActivity) {
            try {
                // Example mode renders a bundled reply through the same parsing path; a malformed
                // asset is ignored and the list stays as it is.
                handleSuspendData(ScreenshotUtils.readAsset("example/VipGetRebound.json"));
            } catch (JSONException e) {
            }
        } else {
            requestSuspendData();
        }
    }

    @Override
    public void createObserve() {
        // Besides the base observers, the "REFREPAYMEMBER" signal is observed for the view's
        // lifetime and handled by DispatchCallback.
        super.createObserve();
        /**
         * 升级会员
         */
        FilterLiveDataRegistry.INSTANCE.getLiveData("REFREPAYMEMBER", Boolean.class).observe(getViewLifecycleOwner(), new DispatchCallback(this));
    }


    /**
     * The first click on a section builds its page from the stored reply; later clicks flip the
     * cached page and its arrow.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int viewId = view.getId();
        if (viewId == R.id.item_arrow) {
            // The row's title text is the key into both pageViews and titleKeys.
            TextView tvTitle = (TextView) adapter.getViewByPosition(position, R.id.tv_group_title);
            String title = (String) tvTitle.getText();
            BasePage pageView = pageViews.get(title);
            if (pageView == null) {
                String string = null;
                try {
                    // If the key lookup throws, string stays null; the finally block still builds
                    // the page, so the row opens either way.
                    string = suspendJson.getString(titleKeys.get(title));
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    // Only the first section has a page type; other titles just get the open
                    // arrow.
                    if (title.equals(titles.get(0))) {
                        pageView = new SuspendInfoPage(mContext, string);
                        ((LinearLayout) adapter.getViewByPosition(position, R.id.parentview)).addView(pageView);
                        pageViews.put(title, pageView);
                    }
                    ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0);
                }
            } else {
                // The spacer takes the page's old visibility, so a visible page becomes hidden
                // while the spacer appears, and the reverse.
                int visibility = pageView.getVisibility();
                adapter.getViewByPosition(position, R.id.vw_spce).setVisibility(visibility);
                visibility = visibility == View.VISIBLE ? View.GONE : View.VISIBLE;
                pageView.setVisibility(visibility);
                // The arrow points down while the page is shown and up while it is hidden.
                int resId = visibility == View.VISIBLE ? R.drawable.arrow_down_prodcatelist : R.drawable.arrow_up_prodcatelist;
                ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);
            }
        }
    }


    /**
     * 请求伤停数据
     */
    public final void requestSuspendData() {
        if (TextUtils.isEmpty(liveMatchId)) return;
        // Cleared before the call, so onRepeatVisible won't refetch until a user-info message sets
        // the flag again.
        needRefresh = false;
        DataManager.getInstance().getVipRebound(Integer.parseInt(liveMatchId), new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public void onSuccess(String json) throws JSONException {
                // Success renders through the same path as example mode.
                handleSuspendData(json);
            }

            @Override
            public boolean onFault(String json) throws JSONException {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // Any fault shows the server's msg as a toast.
                    ToastUtil.showShort(jsonObject.getString("msg"));
                    // Code "3000" demotes the cached user to non-VIP, re-evaluates the gate and
                    // posts REFRESHMEMBERLIMIT to its observers.
                    if ("3000".equals(jsonObject.getString("code"))) {
                        UserInfoDataBean userInfo = getBaseData("user_infoData", UserInfoCache.class).userInfo;
                        if (userInfo != null) {
                            userInfo.setIs_vip(0);
                            userInfo.setVip_limit("0");
                        }
                        updateMemberView(0);
                        FilterLiveDataRegistry.INSTANCE.getLiveData("REFRESHMEMBERLIMIT", Boolean.class).post(true);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Returns true for every fault, including bodies that fail to parse.
                return true;
            }

            @Override
            public void onEnd() {
                // Stops the pull-to-refresh animation started through MemberRefreshListener.
                mBinding.refreshLayout.finishRefresh();
            }
        }, getActivity()));
    }

    // 先只加载一个，其余的延迟显示
    public final void handleSuspendData(String json) throws JSONException {
        // An empty or "[]" suspend field replaces json, so the no-data branch below fires;
        // otherwise the whole reply is kept. For example, {"suspend":"[]"} becomes "[]".
        JSONObject root = new JSONObject(json);
        if (root.has("suspend")) {
            String suspend = root.getString("suspend");
            if (TextUtils.isEmpty(suspend) || "[]".equals(suspend)) {
                json = suspend;
            }
        }
        // No data: host status 2 is sent, then updateMemberView(1) picks between the tip and the
        // empty view.
        if (TextUtils.isEmpty(json) || "[]".equals(json) || "null".equals(json)) {
            flags = 2;
            notifyContainerStatus();
            updateMemberView(1);
            return;
        }
        //伤停数据返回，需要刷新界面显示
        updateMemberView(2);
        // Data present: the list is shown and host status 3 is sent.
        flags = 3;
        notifyContainerStatus();
        //重置布局显示
        adapter.setList(null);
        // Rows are rebuilt from scratch after the clear above, so adapter positions match the
        // itemz indexes SuspendPageTask uses.
        List<String> items = new ArrayList<>(titles);
        List<String> itemz = new ArrayList<>();
        final JSONObject suspendObject = new JSONObject(json);

        // 创建可见标题列表（排除无数据的离散分析）
        for (int i = 0; i < items.size(); i++) {
            String e = items.get(i);
            // A "离散分析" title is kept only when the reply has a predict key; every other title is
            // kept.
            if (!"离散分析".equals(e) || suspendObject.has("predict")) {
                itemz.add(e);
            }
        }

        // Only the first title is added now; the contains check stops a second copy of that row
        // from being added.
        String firstTitle = itemz.get(0);
        if (!adapter.getData().contains(firstTitle)) adapter.addData(firstTitle);
        suspendJson = suspendObject;

        final int count = itemz.size();
        // Pages are built 10 ms later, one title per tick, by a task that reads the raw json
        // string rather than suspendJson.
        handler.postDelayed(new SuspendPageTask(this, itemz, json, count), 10);
    }


    public void notifyContainerStatus() {
        // Only a MatchDetailActivity host receives the status in flags; other hosts get nothing.
        if (requireContext() instanceof  MatchDetailActivity) {
            ((MatchDetailActivity) getContainerActivity()).onAppBarOffsetChanged(flags);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void registerMessageReceiver() {
        // Listens on the "matchmain" channel; unRegisterMessageReceiver removes the same listener
        // instance.
        MessageCenter.getInstance().register("matchmain", userInfoListener);
    }

    @Override
    public void unRegisterMessageReceiver() {
        MessageCenter.getInstance().unregister("matchmain", userInfoListener);
    }

    @Override
    public void onClick(View v) {
        // Logged in means a cached user with a phone number; such users go to the membership
        // screen and everyone else to login.
        if (v == mBinding.appHeader.tvPayMember) {//免费试用
            UserInfoDataBean userInfo = getBaseData("user_infoData", UserInfoCache.class).userInfo;
            boolean isLogin = userInfo != null && !TextUtils.isEmpty(userInfo.getPhone());
            if (isLogin) UserMemberActivity.start(getContainerActivity(), getContainerActivity());
            else LoginActivity.startLogin(getContainerActivity(), getContainerActivity(), "0", "", "");
        }
    }


    @Override
    public void onRepeatVisible() {
        Log.d(TAG, "onRepeatVisible: ");
        super.onRepeatVisible();
        // Refetches only if a user-info message arrived since the last request; the host status is
        // sent again either way.
        if (needRefresh) {
            requestSuspendData();
        }
        notifyContainerStatus();
    }

    /**
     * Marks the data stale when user or membership info changes, so the next repeat visibility
     * refetches.
     */
    private class UserInfoListener extends BaseFilter {
        @Override
        public void onUpdateUserInfo() {
            needRefresh = true;
        }

        @Override()
        public void onRequestMemberInfo() {
            needRefresh = true;
        }
    }
}
