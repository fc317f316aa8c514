/*
 * Shows the member-only same-odds analysis for one match as a list of collapsible group titles,
 * each of which builds its detail page from the last response JSON the first time it is expanded.
 * Data comes from the network through requestSameOdds, keyed by the match id and the static
 * companyId. In an examples host, or when the guide's first-detail flag is set, it comes from a
 * bundled example asset instead, and both paths end in handleSameOddsResponse. updateViewState
 * chooses between member content, an upgrade prompt or a cleared list, and updateActivityFlags
 * pushes the inherited flags value to a MatchDetailActivity host. needRefresh decides whether
 * becoming visible again triggers a fetch; live-data events for company or payment changes fetch
 * directly.
 */
package app.fenbeno.ui;

import message.MessageCenter;

import filter.BaseFilter;

import app.util.ToastUtil;
import app.databinding.ListBinding;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.grouptitle.DiscreteListAdapter;
import app.api.ApiClient;
import app.api2.SportsDataApi;

import app.cache.basket.UserInfoCache;
import app.comment.ui2.MatchInfoHolder;

import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;
import app.net.RetrofitManager;
import app.prefs.PrefsHelper;

import app.util.DeviceUtils;
import app.util.GuideConfig;
import app.util.JsonParser;
import app.util.ScreenshotUtils;
import filter.store.FilterLiveDataRegistry;
import ui.page.BaseFragment;
import ui.page.BasePage;

import cn.belrotec.score.module.examples.MemberExamplesActivity;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.main.model.datail.member.bean.SameOddsBean;
import cn.belrotec.score.module.main.model.datail.member.bean.ZqModels;
import cn.belrotec.score.module.main.model.datail.member.sameodds.RangePointPage;
import cn.belrotec.score.module.main.model.datail.member.sameodds.SameInfoPage;
import cn.belrotec.score.module.main.model.datail.member.sameodds.SumSamePage;
import cn.belrotec.score.module.mine.model.UserMemberActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.ybsm.yqds.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 足球直播-同赔界面
 */
public class SameOddsFragment extends BaseFragment<ListBinding> implements com.chad.library.adapter.base.listener.OnItemChildClickListener, View.OnClickListener {
    /**
     * Static, so it is shared by every instance of this fragment. initView replaces it with a new
     * list before the company-list request, and onDestroy resets it.
     */
    public static List<ZqModels.CompanyBean> itemList = new ArrayList<>();
    /**
     * Company id from the latest response, sent back with the next request; static, starts empty
     * and is reset to empty in onDestroy.
     */
    public static String companyId = "";
    public DiscreteListAdapter adapter = null;
    public List<String> titles = Arrays.asList("同赔制导", "射程描点", "轨迹测算");
    /**
     * Maps a group title to the key of its JSON section in responseJson; two titles read the same
     * "betFa" section.
     */
    public HashMap<String, String> titleToType = new HashMap<String, String>() {{
        put("同赔制导", "hundredAvg");
        put("射程描点", "betFa");
        put("轨迹测算", "betFa");
    }};
    /**
     * Detail pages already built, keyed by group title, so a second arrow tap only toggles the
     * existing page.
     */
    public Map<String, BasePage> pageViews = new HashMap<>();
    /**
     * Cleared by each request and by updateViewState outside guide mode; set again by the
     * member-info receiver so the next onRepeatVisible refetches.
     */
    public boolean needRefresh = true;
    public MemberInfoReceiver memberInfoReceiver = new MemberInfoReceiver();
    public MatchListReceiver matchListReceiver = new MatchListReceiver();
    public Handler handler = new Handler();
    /**
     * Kept so onItemChildClick can pull a section string out of it when a group is first expanded;
     * it is null until a non-empty response has been handled.
     */
    public JSONObject responseJson;
    public String matchId;

    /**
     * Flags 0 and 1 decide between the upgrade prompt and member content, 3 clears the list
     * without showing the prompt, and any other value, such as the 2 sent on success, shows the
     * content layout.
     */
    public void updateViewState(int flag) {
        // Outside guide mode, reaching any state counts as handled, so the next re-visibility does
        // not trigger another fetch.
        boolean isFirstDetail = GuideConfig.getInstance().guideInfo.isIsfirstdetail();
        if (!isFirstDetail) {
            needRefresh = false;
        }
        switch (flag) {
            case 0:
            case 1:
                UserInfoDataBean userInfo = ((UserInfoCache) getBaseData("user_infoData", UserInfoCache.class)).userInfo;
                // The prompt is needed when there is no cached user or the user is not a VIP.
                boolean notice = (userInfo == null || userInfo.getIs_vip() == 0);
                if (notice) {
                    String match_state = MatchInfoHolder.getInstance().matchInfo.getMatch_state();
                    // A non-empty negative match state removes the prompt even for non-members;
                    // parseInt throws on a non-numeric state.
                    if (!TextUtils.isEmpty(match_state) && Integer.parseInt(match_state) < 0) {
                        notice = false;
                    }
                }
                // The list area and the open-membership layout are exclusive: exactly one of them
                // is visible.
                mBinding.refreshLayout.setVisibility(notice ? View.GONE : View.VISIBLE);
                mBinding.appHeader.openLayout.setVisibility(notice ? View.VISIBLE : View.GONE);
                mBinding.appHeader.memberTipLayout.setVisibility(View.GONE);
                // Users whose free-use flag is 1 see an upgrade label; everyone else sees the
                // free-trial label.
                mBinding.appHeader.tvPayMember.setText(userInfo != null && userInfo.getIs_use_free() == 1 ? "升级会员" : "免费试用");
                // With content allowed but no data, the adapter's empty view is shown.
                if (!notice) {
                    adapter.getEmptyLayout().setVisibility(View.VISIBLE);
                } else {
                    // The prompt case sets flags to 3 and pushes it to the host before returning.
                    flags = 3;
                    updateActivityFlags();
                }
                break;
            default:
                mBinding.refreshLayout.setVisibility(View.VISIBLE);
                mBinding.appHeader.openLayout.setVisibility(View.GONE);
                break;
            // Used for error code 3001: hides both header layouts and empties the list.
            case 3:
                mBinding.appHeader.memberTipLayout.setVisibility(View.GONE);
                mBinding.appHeader.openLayout.setVisibility(View.GONE);
                flags = 3;
                updateActivityFlags();
                adapter.setList(null);
                break;
        }
    }

    /**
     * An empty body, "[]" or the literal "null" falls back to the membership check through
     * updateViewState(1). Any other body shows content, clears the list, and rebuilds it starting
     * with the first title. The remaining tab work runs about 10 ms later on the main-thread
     * handler.
     */
    public final void handleSameOddsResponse(String json) throws JSONException {
        if (TextUtils.isEmpty(json) || "[]".equals(json) || "null".equals(json)) {
            // On the empty path, flags is pushed unchanged before the view state is set.
            updateActivityFlags();
            updateViewState(1);
            return;
        }

        updateViewState(2);
        flags = 3;
        updateActivityFlags();
        adapter.setList(null);

        // The response's company id replaces the static one, so the next request asks for the same
        // company.
        SameOddsBean sameOddsBean = JsonParser.fromJsonClass(json, SameOddsBean.class);
        companyId = sameOddsBean.getCompanyId();

        // Clears selected on each company and marks the one whose id matches. If none match,
        // every entry ends unselected.
        for (int i = 0; i < itemList.size(); i++) {
            ZqModels.CompanyBean companyBean = itemList.get(i);
            companyBean.selected = false;
            if (companyId.equals(companyBean.id)) {
                companyBean.selected = true;
            }
        }

        // A title equal to the discrete-analysis label is kept only when the JSON has a "predict"
        // key; every other title always passes, so with the three current titles the list has
        // three entries.
        List<String> tempTitles = new ArrayList<>(titles);
        List<String> list = new ArrayList<>();
        JSONObject jsonObject = new JSONObject(json);
        for (int i = 0; i < tempTitles.size(); i++) {
            String title = tempTitles.get(i);
            if (!"离散分析".equals(title) || jsonObject.has("predict")) {
                list.add(title);
            }
        }
        // Only the first title is added here, and only if it is absent, so repeated responses do
        // not duplicate it.
        String title = list.get(0);
        if (!adapter.getData().contains(title)) {
            adapter.addData(title);
        }
        responseJson = jsonObject; // 存储JSON用于动态解析

        final int size = list.size();

        SameOddsTabLoader tabger = new SameOddsTabLoader(this, list, json, size);
        // SameOddsTabLoader receives the filtered titles, the raw JSON and the count, and runs
        // after the 10 ms delay.
        handler.postDelayed(tabger, 10);
    }

    /**
     * flags reaches the host only when the context is a MatchDetailActivity; other hosts are left
     * alone.
     */
    public void updateActivityFlags() {
        if (requireContext() instanceof MatchDetailActivity) {
            ((MatchDetailActivity) getContainerActivity()).onAppBarOffsetChanged(flags);
        }
    }


    /**
     * 获取同达赔指导
     */
    public final void requestSameOdds() {
        // Cleared before the call, so a failed request is not retried on re-visibility unless a
        // receiver sets the flag again.
        needRefresh = false;
        ApiClient apiClient = ApiClient.getInstance();
        // matchId must be a decimal integer string; a null or non-numeric id makes parseInt throw
        // before any request is sent.
        int matchIdValue = Integer.parseInt(matchId);
        // The company id is read once here, so later changes to the static field do not affect a
        // request already in flight.
        String requestCompanyId = companyId;
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public void onSuccess(String json) throws JSONException {
                handleSameOddsResponse(json);
            }

            @Override
            public boolean onFault(String errorMsg) throws JSONException {
                // errorMsg is parsed as JSON carrying "msg" and "code"; if it is not JSON, the
                // stack trace is printed and the fault is still reported as handled.
                try {
                    JSONObject errorJson = new JSONObject(errorMsg);
                    ToastUtil.showShort(errorJson.getString("msg"));
                    String code = errorJson.getString("code");
                    // Code 3000 marks the cached user as non-VIP with a zero limit.
                    // updateViewState(0) then shows the upgrade prompt, and other observers are
                    // told to refresh the member limit.
                    if ("3000".equals(code)) {
                        UserInfoDataBean userInfo = ((UserInfoCache) getBaseData("user_infoData", UserInfoCache.class)).userInfo;
                        if (userInfo != null) {
                            userInfo.setIs_vip(0);
                            userInfo.setVip_limit("0");
                        }
                        updateViewState(0);
                        FilterLiveDataRegistry.INSTANCE.getLiveData("REFRESHMEMBERLIMIT", Boolean.class).setValue(Boolean.TRUE);
                    }
                    // Code 3001 clears the list without the prompt but posts the same member-limit
                    // refresh.
                    if ("3001".equals(code)) {
                        updateViewState(3);
                        FilterLiveDataRegistry.INSTANCE.getLiveData("REFRESHMEMBERLIMIT", Boolean.class).setValue(Boolean.TRUE);
                    }
                    return true;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return true;
            }

            @Override
            public void onEnd() {
                // Runs after both success and fault, so the pull-to-refresh spinner always stops.
                mBinding.refreshLayout.finishRefresh();
            }
        }, this.getActivity());
        Objects.requireNonNull(apiClient);
        // The sign comes from preferences under "LAST_SGIN" and falls back to a single space when
        // absent.
        String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(SportsDataApi.class).getSameOdds(sign, matchIdValue, requestCompanyId), subscriber);
    }

    @Override
    public int setFragmentLayoutRes() {
        return R.layout.fragment_member_zb;
    }

    @Override
    public void createObserve() {
        super.createObserve();
        // Both events ignore their value and simply refetch for the current company.
        FilterLiveDataRegistry.INSTANCE.getLiveData("REFRECOMANY", String.class).observe(getViewLifecycleOwner(), this::updateCompany);
        FilterLiveDataRegistry.INSTANCE.getLiveData("REFREPAYMEMBER", Boolean.class).observe(getViewLifecycleOwner(), this::updateCompany);
    }

    private void updateCompany(Object value) {
        requestSameOdds();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Log.e(TAG, "initView");
        matchId = getValueFromPrePage("LIVE_MATCH_ID");
        DeviceUtils.isDebuggable(requireContext());
        // The adapter survives view re-creation, so it is set up only once.
        if (adapter == null) {
            mBinding.recyclerView.setFocusable(false);
            // Inside the examples activity the adapter uses the example group-title layout.
            if (requireContext() instanceof MemberExamplesActivity) {
                adapter = new DiscreteListAdapter(R.layout.example_group_title_event);
            } else {
                adapter = new DiscreteListAdapter(1, null);
            }
            mBinding.recyclerView.setAdapter(adapter);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            mBinding.recyclerView.setLayoutManager(layoutManager);

            mBinding.recyclerView.setBackgroundResource(R.color.live_zq_hy_recycle_bg);

            com.chad.library.adapter.base.listener.OnItemDragListener listener = new com.chad.library.adapter.base.listener.OnItemDragListener() {

                @Override
                public void onItemDragMoving(RecyclerView.ViewHolder startHolder, int startpos,
                                       RecyclerView.ViewHolder endHolder, int endpos) {
                    Log.d(TAG, "move from: " + startHolder.getAdapterPosition() + " to: " + endHolder.getAdapterPosition());
                }

                @Override
                public void onItemDragEnd(RecyclerView.ViewHolder holder, int pos) {
                    Log.d(TAG, "drag end");
                    adapter.getData();
                }

                @Override
                public void onItemDragStart(RecyclerView.ViewHolder holder, int pos) {
                    Log.d(TAG, "drag start");
                }
            };
            // The drag listener only logs positions; dragging changes nothing else here.
            adapter.getDraggableModule().setOnItemDragListener(listener);

            //设置点击子View id
            adapter.addChildClickViewIds(R.id.item_arrow);

            adapter.setOnItemChildClickListener(this);
            adapter.setEmptyView(R.layout.custom_empty_view1);
            // The empty view starts hidden and is shown only by updateViewState when member
            // content is allowed.
            adapter.getEmptyLayout().setVisibility(View.GONE);
        }

        mBinding.appHeader.memberTipLayout.setVisibility(View.GONE);
        mBinding.appHeader.includedBar.getRoot().setVisibility(View.GONE);
        mBinding.appHeader.tvPayMember.setOnClickListener(this);
        mBinding.appHeader.openLayout.setVisibility(View.GONE);

        mBinding.refreshLayout.mRefreshListener = new SameOddsRefreshListener(this);

        // In the examples activity the bundled sample is shown and no network call is made; a
        // sample that fails to parse leaves the list as it is.
        if (getContext() instanceof MemberExamplesActivity) {
            try {
                handleSameOddsResponse(ScreenshotUtils.readAsset("example/VipGetSameOddsJson.json"));
            } catch (JSONException e) {
                // 示例数据解析失败时不做处理
            }
        } else {
            // Outside guide mode, the company list is fetched alongside the same-odds data.
            boolean isFirstDetailSameOdds = GuideConfig.getInstance().guideInfo.isIsfirstdetail();
            if (!isFirstDetailSameOdds) {
                // A fresh list is stored in the static field before the callback is built, so the
                // callback receives the same instance that handleSameOddsResponse later reads.
                itemList = new ArrayList<>();
                requestSameOdds();
                ApiClient.getInstance().getBalance(1, new OnSuccessAndFaultSub(new CompanyListCallback(itemList), mContext));
            } else {
                try {
                    handleSameOddsResponse(ScreenshotUtils.readAsset("example/VipGetSameOddsJson.json"));
                } catch (JSONException e) {
                    // 示例数据解析失败时不做处理
                }
            }
        }
    }

    public void onClick(View v) {
        if (v == mBinding.appHeader.tvPayMember) {
            UserInfoDataBean userInfo = ((UserInfoCache) getBaseData("user_infoData", UserInfoCache.class)).userInfo;
            // A missing user or an empty phone number means not logged in, so the login screen
            // opens; otherwise the membership page opens.
            if (userInfo == null || TextUtils.isEmpty(userInfo.getPhone())) {
                String titleKey = "";
                LoginActivity.startLogin(getContainerActivity(), getContainerActivity(), "0", titleKey, "");
            } else {
                UserMemberActivity.start(getContainerActivity(), getContainerActivity());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The statics outlive the fragment, so they are reset here to stop the next instance from
        // inheriting a company selection.
        itemList = new ArrayList<>();
        companyId = "";
    }

    @Override
    public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.item_arrow) {
            LinearLayout parentView = null;
            BasePage detailView = null;
            // The group is identified by its title text, which also keys pageViews and
            // titleToType.
            TextView tv = (TextView) adapter.getViewByPosition(position, R.id.tv_group_title);
            String title = (String) tv.getText();
            detailView = pageViews.get(title);
            if (detailView == null) {
                // 解析失败时页面以空数据创建
                String json = null;
                // If the section is missing, the JSONException is swallowed and the finally block
                // still builds the page with a null string.
                try {
                    json = responseJson.getString(titleToType.get(title));
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    // The title's position in titles picks the page type: 0 gives SameInfoPage, 1
                    // gives RangePointPage and 2 gives SumSamePage. The page is added to the row's
                    // parent view and cached.
                    if (title.equals(titles.get(0))) {
                        detailView = new SameInfoPage(mContext, json);
                        parentView = (LinearLayout) adapter.getViewByPosition(position, R.id.parentview);
                        parentView.addView(detailView);
                        pageViews.put(title, detailView);
                    } else if (title.equals(titles.get(1))) {
                        detailView = new RangePointPage(mContext, json);
                        parentView = (LinearLayout) adapter.getViewByPosition(position, R.id.parentview);
                        parentView.addView(detailView);
                        pageViews.put(title, detailView);
                    } else if (title.equals(titles.get(2))) {
                        detailView = new SumSamePage(mContext, json);
                        parentView = (LinearLayout) adapter.getViewByPosition(position, R.id.parentview);
                        parentView.addView(detailView);
                        pageViews.put(title, detailView);
                    }
                    ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0);
                }
            } else {
                View spaceview = adapter.getViewByPosition(position, R.id.vw_spce);
                // Expanded and collapsed swap: a VISIBLE page becomes GONE, and a GONE page
                // becomes VISIBLE.
                int visibility = detailView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
                // The spacer takes the page's old visibility, so it shows while the page is
                // collapsed. Example: page VISIBLE gives spacer VISIBLE, page GONE and an up
                // arrow.
                spaceview.setVisibility(detailView.getVisibility());
                detailView.setVisibility(visibility);
                int id;
                if (visibility == View.GONE) {
                    id = R.drawable.arrow_up_prodcatelist;
                } else {
                    id = R.drawable.arrow_down_prodcatelist;
                }
                ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(0, 0, id, 0);
            }
        }
    }

    /**
     * 当视图可见时，刷新订阅数据
     */
    @Override
    public void onRepeatVisible() {
        Log.d(TAG, "onRepeatVisible: ");
        super.onRepeatVisible();
        //非引导
        if (requireActivity() instanceof MemberExamplesActivity) {
            return;
        }
        if (needRefresh) {
            requestSameOdds();
        }
        // flags is pushed on every re-visibility, even when no fetch is made.
        updateActivityFlags();
    }


    /**********************
     * Event Receiver
     **********************/

    @Override
    public void registerMessageReceiver() {
        // Both receivers listen on the same "matchmain" channel and are removed from it together
        // in unRegisterMessageReceiver.
        MessageCenter.getInstance().register("matchmain", memberInfoReceiver);
        MessageCenter.getInstance().register("matchmain", matchListReceiver);
    }

    @Override
    public void unRegisterMessageReceiver() {
        MessageCenter.getInstance().unregister("matchmain", memberInfoReceiver);
        MessageCenter.getInstance().unregister("matchmain", matchListReceiver);
    }

    // 个人信息更新接收者
    public class MemberInfoReceiver extends BaseFilter {
        @Override
        public void onRequestMemberInfo() {
            // Member or user info changes only mark the data stale; the fetch happens at the next
            // onRepeatVisible.
            needRefresh = true;
        }

        @Override
        public void onUpdateUserInfo() {
            needRefresh = true;
        }
    }

    // 列表刷新接收者
    public class MatchListReceiver extends BaseFilter {
        public MatchListReceiver() {
            // Passes 0 to BaseFilter. onDataLoaded leaves loaded lists unhandled.
            super(0);
        }

        @Override
        public void onCompaniesSelected(Object list) {
        }
    }


    @Override
    public int setFragmentContainerResId() {
        // Returns 0 as the container resource id.
        return 0;
    }

}
