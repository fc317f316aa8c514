/*
 * Shows the expert plans published for one match inside the match detail screen, and lets the user
 * narrow them down. loadPlans requests the plans for the match id and the checked title tab. Its
 * success callback stores planList and calls setLiveDetail, which gives each plan a copy of the
 * match detail and then runs applyFilter. applyFilter filters planList by the popup's play-type
 * and price labels and rebuilds the rows through buildListItems: one top-bar row, then one row per
 * plan. It then calls updateFooter, which shows a publish entry or an empty view when no plan row
 * is left. The message receiver marks the list stale, and onRepeatVisible reloads it.
 */
package app.comment.ui2;

import message.MessageCenter;

import filter.BaseFilter;

import ui.page.BaseFragment;

import app.api.ApiClient;
import app.api2.ExpertRankApi;
import app.model.ExpertPlanBean;
import app.bean.ExpertPlanListBean;
import app.model.TitleCheckItem;
import com.chad.library.adapter.base.entity.node.BaseNode;
import app.comment.tree.GroupNode;
import app.databinding.BaseRadioBinding;
import app.databinding.LayoutExpertDrstributeBinding;
import app.decoration.SectionDecoration;
import app.dialog.CommonAlertBuilder;
import app.dialog.PlayFilterPopup;
import entity.ListItem;
import app.expert.adapter.ExpertPlanAdapter;
import app.expert.distribute.ExpertDistributeView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;
import app.net.RetrofitManager;
import app.prefs.PrefsHelper;

import app.util.DateUtils;
import app.util.JsonParser;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.module.expert.ExpertPersonDetailActivity;
import cn.belrotec.score.module.expert.ExpertPlanDetailActivity;
import cn.belrotec.score.module.expert.ExpertRopePlanDetailActivity;
import cn.belrotec.score.module.expert.model.plan.PointCreatePlanActivity;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.main.model.datail.detailBean.LiveDetailBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import net.ybsm.yqds.R;

/**
 * Serves as its own listener for the title tabs (the group and each button), for row and row-child
 * taps, and for plain clicks; the plan adapter is also handed this object when it is built.
 */
public class ExpertDistributeFragment extends BaseFragment<LayoutExpertDrstributeBinding> implements RadioGroup.OnCheckedChangeListener, OnItemClickListener, OnItemChildClickListener, View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    public String matchId;
    public UserInfoReceiver messageReceiver;
    /**
     * Last list returned by the server; applyFilter reads it without removing anything, so every
     * new filter starts from the full set.
     */
    public List<ExpertPlanBean> planList;//方案列表
    public ExpertDistributeView headerView;
    public ExpertPlanAdapter planAdapter = null;
    /**
     * Fixed set of eight popup labels, walked in this order by applyFilter; selecting all eight
     * counts as no filter. The first six are play types and the last two are price kinds.
     */
    public List<String> filterLabels = Arrays.asList(new String[]{"竞争", "胜平负", "进球攘球", "总进球", "竞争串关", "备单串关", "免费", "付费"});
    /**
     * Nodes chosen in the filter popup, replaced whole on each popup selection; applyFilter
     * compares each node's subtitle against the labels.
     */
    public ArrayList<BaseNode> selectedFilters = new ArrayList<>();
    /**
     * The checked title tab as 0, 1 or 2, sent as the tab argument of the plan request.
     */
    public int checkedFilterIndex = DEFAULT_INDEX, pendingCount = 0;//过滤相关
    public static final int DEFAULT_INDEX = 0;
    /**
     * Starts true, is cleared when a load begins and is set again by UserInfoReceiver;
     * onRepeatVisible reloads only while it is true.
     */
    public boolean needsReload = true;//是否需要重载方案列表
    public BaseRadioBinding titleBinding;
    /**
     * Shared with the top-bar row that buildListItems creates, so changing finished or live here
     * changes what that row holds without rebuilding the list.
     */
    public TitleCheckItem filterState;
    public PlayFilterPopup filterPopup;
    /**
     * Match detail last passed to setLiveDetail; while it is null, updateFooter keeps to the empty
     * view and plans get no match copy.
     */
    public LiveDetailBean liveDetail;


    /**
     * The receiver is created before registerMessageReceiver runs, so registration and
     * unregistration always use the same object.
     */
    public ExpertDistributeFragment() {
        messageReceiver = new UserInfoReceiver();
    }

    /**
     * Runs each time the view is built, but the list, title bar and header are set up only while
     * planAdapter is still null.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        // The match id arrives as a string; loadPlans parses it as an int, so it must be numeric.
        matchId = getValueFromPrePage("LIVE_MATCH_ID");
        // The initial top-bar state matches the first tab, which is checked by default further
        // down.
        filterState = new TitleCheckItem();
        filterState.finished = true;
        filterState.live = false;
        mBinding.refreshLayout.mRefreshListener = new FragmentRefreshForwarder(this);
        if (planAdapter == null) {
            final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            mBinding.recyclerView.setLayoutManager(layoutManager);
            mBinding.recyclerView.setNestedScrollingEnabled(true);
            SectionDecoration decoration = new SectionDecoration();
            decoration.listener = new PairedDialogCallback(this, decoration);
            mBinding.recyclerView.addItemDecoration(decoration);
            planAdapter = new ExpertPlanAdapter(this, this);
            titleBinding = (BaseRadioBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.live_zq_zj_title, mBinding.rootLayout, false);
            // Index -1 appends the title bar as the last child of the root layout, after the list.
            mBinding.rootLayout.addView(titleBinding.getRoot(), -1);
            View root = titleBinding.getRoot();
            TextView fifler = root.findViewById(R.id.tv_fifler);
            fifler.setOnClickListener(new TopBarPopupClickListener(this));
            RadioGroup radioGroup = (RadioGroup) (root.findViewById(R.id.checkGroup));
            // Clearing before the listener is attached fires no event here. The later default
            // check of the first button is then a real change, so the group listener sets index 0
            // and starts the first loadPlans.
            radioGroup.clearCheck();
            radioGroup.setOnCheckedChangeListener(this);
            RadioButton rbn_right = (RadioButton) root.findViewById(R.id.cb_Check1);
            // The three buttons also report to the single-button listener, which bolds the checked
            // one and keeps filterState in step.
            rbn_right.setOnCheckedChangeListener(this);
            RadioButton rbn_left = (RadioButton) root.findViewById(R.id.cb_Check2);
            rbn_left.setOnCheckedChangeListener(this);
            RadioButton rbn_toop = (RadioButton) root.findViewById(R.id.cb_Check3);
            rbn_toop.setOnCheckedChangeListener(this);
            //默认选中
            rbn_right.setChecked(true);
            mBinding.recyclerView.setAdapter(planAdapter);
            planAdapter.setOnItemClickListener(this);
            planAdapter.setOnItemChildClickListener(this);
            // These child ids are routed to onItemChildClick, which acts on the avatar, the filter
            // text and the first and third tabs.
            planAdapter.addChildClickViewIds(R.id.publish_avater, R.id.cb_Check1, R.id.cb_Check3, R.id.tv_fifler, R.id.checkGroup);
            mBinding.recyclerView.setBackgroundResource(R.color.live_zq_team_layout_color);
            headerView = new ExpertDistributeView(getContext());
            // The header is added but its layout is hidden, so the top-bar row is the first
            // visible row.
            headerView.setTag(false);
            planAdapter.addHeaderView(headerView);
            planAdapter.getHeaderLayout().setTag(false);
            planAdapter.getHeaderLayout().setVisibility(View.GONE);
        }
    }

    /**
     * Fetches the plans for the current match and tab. needsReload is cleared at the start, so a
     * receiver event during the request marks the list stale again. The success callback replaces
     * planList and reuses the stored liveDetail, so the new plans get match copies and pass
     * through the current popup filters.
     */
    public final void loadPlans() {
        needsReload = false;
        ApiClient apiClient = ApiClient.getInstance();
        int matchIdValue = Integer.parseInt(matchId);
        int filterIndex = checkedFilterIndex;
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public void onEnd() {
                // Closes the pull-to-refresh indicator once the request ends.
                mBinding.refreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(String json) {
                planList = JsonParser.fromJsonClass(json, ExpertPlanListBean.class).list;
                // hands each plan the match and shows the list through the chosen filters
                setLiveDetail(liveDetail);
            }

            @Override
            public boolean onFault(String reason) {

                return false;
            }
        }, getContainerActivity());
        // Throws NullPointerException when no client instance exists, before any request goes out.
        Objects.requireNonNull(apiClient);
        // The stored sign string is sent with the request; a single space is used when none has
        // been saved.
        String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
        HashMap<Class, Object> serviceMap = RetrofitManager.serviceMap;
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        // Builds the plan call from ExpertRankApi with the sign, the numeric match id and the tab
        // index, and subscribes the callback above to it.
        manager.subscribe(manager.create(ExpertRankApi.class).getMatchPlan(sign, matchIdValue, filterIndex, 1), subscriber);
    }


    /**
     * Maps the checked tab to 0, 1 or 2 and reloads. Any other id, such as -1 from a cleared
     * group, keeps the previous index but still triggers loadPlans.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        switch (id) {
            case R.id.cb_Check1:
                checkedFilterIndex = 0;
                break;
            case R.id.cb_Check2:
                checkedFilterIndex = 1;
                break;
            case R.id.cb_Check3:
                checkedFilterIndex = 2;
                break;
        }
        loadPlans();
    }

    /**
     * Rebuilds the rows from planList using selectedFilters. Play-type labels go into filterData
     * and price labels into priceFilters. A plan must pass the price stage and then match any one
     * chosen play type. For example, choosing 付费 and 胜平负 keeps a plan with prop_num "10" and
     * play_type "1". It drops one with prop_num "0" at the price stage and one with play_type "4"
     * at the type stage.
     */
    public final void applyFilter() {
        // Selecting nothing, or every label, shows the unfiltered list with the top bar.
        // Any other count goes through the two-stage filter below.
        if (selectedFilters == null || selectedFilters.size() == 0 || selectedFilters.size() == filterLabels.size()) {
            planAdapter.setList(buildListItems(planList));
            // The container must be a MatchDetailActivity, or the cast throws.
            flags = 3;
            ((MatchDetailActivity) getContainerActivity()).onAppBarOffsetChanged(flags);
            updateFooter();
        } else {
            ArrayList filterData = new ArrayList();
            ArrayList priceFilters = new ArrayList<String>();
            // Because the outer loop runs over the fixed labels, filterData follows label order
            // rather than selection order. A label selected twice is added twice, which does not
            // change the result. Each selected node must be a GroupNode.LeafNode.
            for (int i = 0; i < filterLabels.size(); i++) {
                for (int j = 0; j < selectedFilters.size(); j++) {
                    String title = ((GroupNode.LeafNode) selectedFilters.get(j)).subtitle;
                    if ("竞争".equals(title) && "竞争".equals(filterLabels.get(i))) {
                        filterData.add(filterLabels.get(i));
                    }
                    if ("胜平负".equals(title) && "胜平负".equals(filterLabels.get(i))) {
                        filterData.add(filterLabels.get(i));
                    }
                    if ("进球攘球".equals(title) && "进球攘球".equals(filterLabels.get(i))) {
                        filterData.add(filterLabels.get(i));
                    }
                    if ("总进球".equals(title) && "总进球".equals(filterLabels.get(i))) {
                        filterData.add(filterLabels.get(i));
                    }
                    if ("竞争串关".equals(title) && "竞争串关".equals(filterLabels.get(i))) {
                        filterData.add(filterLabels.get(i));
                    }
                    if ("备单串关".equals(title) && "备单串关".equals(filterLabels.get(i))) {
                        filterData.add(filterLabels.get(i));
                    }
                    if ("免费".equals(title) && "免费".equals(filterLabels.get(i))) {
                        priceFilters.add(filterLabels.get(i));
                    }
                    if ("付费".equals(title) && "付费".equals(filterLabels.get(i))) {
                        priceFilters.add(filterLabels.get(i));
                    }
                }
            }
            List<ExpertPlanBean> filteredPlans = new ArrayList<>();
            if (priceFilters.size() == 0) {
                // Selections that match none of the eight labels end up here and show the full
                // list, returning before flags and the footer are updated.
                if (filterData.size() == 0) {
                    planAdapter.setList(buildListItems(planList));
                    return;
                } else {
                    // With only play types chosen, both price kinds are added so that every price
                    // passes the first stage.
                    priceFilters.add("免费");
                    priceFilters.add("付费");
                }
            }
            for (int i = 0; i < planList.size(); i++) {
                ExpertPlanBean planBean = planList.get(i);
                // prop_num must be an integer string: 0 is free, above 0 is paid, and a negative
                // value passes neither check. The break keeps a plan from being added twice when
                // both prices are chosen.
                int planPrice = Integer.parseInt(planBean.prop_num);
                for (int j = 0; j < priceFilters.size(); j++) {
                    if ("免费".equals(priceFilters.get(j)) && planPrice == 0) {
                        filteredPlans.add(planBean);
                        break;
                    }
                    if ("付费".equals(priceFilters.get(j)) && planPrice > 0) {
                        filteredPlans.add(planBean);
                        break;
                    }
                }
            }
            if (filterData.size() == 0) {
                planAdapter.setList(buildListItems(filteredPlans));
            } else {
                for (int i = 0; i < filteredPlans.size(); i++) {
                    ExpertPlanBean planBean = filteredPlans.get(i);
                    // 竞争 covers play types 2 and 3; the other labels map one to one onto 1, 4, 5,
                    // 6 and 7.
                    int planType = Integer.parseInt(planBean.play_type);
                    boolean isEx = false;
                    for (int j = 0; j < filterData.size(); j++) {
                        if ("竞争".equals(filterData.get(j)) && (planType == 2 || planType == 3)) {
                            isEx = true;
                            break;
                        } else if ("胜平负".equals(filterData.get(j)) && planType == 1) {
                            isEx = true;
                            break;
                        } else if ("进球攘球".equals(filterData.get(j)) && planType == 4) {
                            isEx = true;
                            break;
                        } else if ("总进球".equals(filterData.get(j)) && planType == 5) {
                            isEx = true;
                            break;
                        } else if ("竞争串关".equals(filterData.get(j)) && planType == 6) {
                            isEx = true;
                            break;
                        } else if ("备单串关".equals(filterData.get(j)) && planType == 7) {
                            isEx = true;
                            break;
                        }
                    }
                    if (!isEx) {
                        // Removing shifts the next plan into index i, so i is stepped back to test
                        // that plan on the next pass.
                        filteredPlans.remove(i);
                        --i;
                    }
                }
            }
            List<ListItem> filteredItems = buildListItems(filteredPlans);
            planAdapter.setList(filteredItems);
            flags = 3;
            ((MatchDetailActivity) getContainerActivity()).onAppBarOffsetChanged(flags);
            updateFooter();
            // Logs how many plans are left after both stages.
            Log.e("filterData", "filterData: " + filteredPlans.size());
        }
    }

    /**
     * Always starts with one top-bar row of type 11 holding filterState, followed by one row of
     * type 10 per plan in list order. An empty list yields only the top bar. Other methods tell
     * the two kinds apart by these type numbers.
     */
    public final List buildListItems(List<ExpertPlanBean> list) {
        int sourceSize = list.size();
        int targetSize = planAdapter.getData().size();
        List targetList = new ArrayList<>();
        ListItem topbar = new ListItem(false, filterState, 11);
        targetList.add(topbar);
        for (int i = 0; i < sourceSize; i++) {
            ListItem bean = new ListItem(false, list.get(i), 10);
            targetList.add(bean);
        }
        return targetList;
    }

    /**
     * Stores the match detail. When plans are loaded, each one gets its own copy, built by turning
     * the detail into a map and back, so one plan's copy is separate from the others and from the
     * stored one. With a null detail, plans keep whatever copy they had. The updateFooter call
     * here sees the rows from before applyFilter rebuilds them; most paths of applyFilter call it
     * again afterwards.
     */
    public void setLiveDetail(LiveDetailBean liveDetail) {
        this.liveDetail = liveDetail;
        updateFooter();
        if (planList != null) {
            for (int i = 0; i < planList.size(); i++) {
                ExpertPlanBean bean = planList.get(i);
                if (liveDetail != null) {
                    LiveDetailBean detailed = new LiveDetailBean();
                    DateUtils.mapToBean(detailed, DateUtils.beanToMap(liveDetail));
                    bean.liveDetail = detailed;
                }
            }
            applyFilter();
        }
    }

    /**
     * Takes a match time in epoch seconds, converts it to milliseconds and returns true when it
     * lies less than 1,800,000 ms (thirty minutes) ahead, which includes times already past. A
     * match 20 minutes away gives 1,200,000 and true; one 40 minutes away gives 2,400,000 and
     * false.
     */
    public boolean isWithinHalfHourBefore(String time) {
        Date d = new Date();
        long now = d.getTime();
        long before = Long.parseLong(time) * 1000;
        if (before - now < 1800000) {
            return true;
        }
        return false;
    }

    /**
     * Removes the footer as soon as a plan row (type 10) is found. With only the top bar or no
     * rows, it inflates the publish layout when the match is known, starts more than thirty
     * minutes from now and has state "0". In every other case it inflates the empty view.
     */
    public final void updateFooter() {
        if (planAdapter == null) return;
        for (int i = 0; i < planAdapter.getData().size(); i++) {
            ListItem bean = (ListItem) planAdapter.getItem(i);
            if (10 == bean.getItemType()) {
                planAdapter.removeAllFooterView();
                return;
            }
        }
        int res = (liveDetail != null && !isWithinHalfHourBefore(liveDetail.getMatch_time()) && liveDetail.getMatch_state().equals("0")) ? R.layout.layout_expert_publish : R.layout.custom_empty_view1;
        final View footView = getLayoutInflater().inflate(res, mBinding.recyclerView, false);
        footView.setTag(false);
        planAdapter.setFooterView(footView);
        View footerView = planAdapter.getFooterLayout();
        if (footerView != null) {
            TextView textView = footerView.findViewById(R.id.tv_publish);
            // Only a footer that contains tv_publish gets the tap handler.
            if (textView != null) {
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The time is checked again on tap, since the footer may have been shown
                        // well before. Within the last thirty minutes an alert is shown and the
                        // create page is not opened.
                        if (isWithinHalfHourBefore(liveDetail.getMatch_time())) {
                            String text = String.format("赛前30分钟，停止发布方案");
                            CommonAlertBuilder builder = new CommonAlertBuilder(getContext());
                            builder.create();
                            builder.setTitle("系统提示");
                            builder.setMessage(text);
                            builder.setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                            builder.show();
                            return;
                        }
                        // Opens the plan creation page with this match's id.
                        PointCreatePlanActivity.start(getContext(), getContainerActivity(), liveDetail.getId());
                    }
                });
            }
        }
    }

    /**
     * Listens on the "matchmain" channel and only marks the list stale; the reload itself happens
     * on the next onRepeatVisible.
     */
    public class UserInfoReceiver extends BaseFilter {

        @Override
        public void onUpdateUserInfo() {
            needsReload=true;
        }
    }

    /**
     * The top-bar row is ignored. A play_type above 5 opens the rope plan detail, and a
     * non-numeric play_type falls back to 0 and the standard detail. The first tap on a plan
     * raises its read count by one locally and sets clicked, so later taps are not counted again.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ListItem listItem = (ListItem) adapter.getItem(position);
        if (listItem.getItemType() == 11) return;
        ExpertPlanBean planBean = (ExpertPlanBean) listItem.data;
        int planType = 0;
        try {
            planType = Integer.parseInt(planBean.play_type);
        } catch (NumberFormatException e) {
        }
        if (planType > 5)
            ExpertRopePlanDetailActivity.openRopePlanDetail(getActivity(), getActivity(), planBean.id, "0");
        else ExpertPlanDetailActivity.openPlanDetail(getActivity(), getActivity(), planBean.id, "0");
        if (!planBean.clicked) {
            planBean.clicked = true;
            // readCount must be an integer string or the parse throws.
            planBean.readCount = String.valueOf((Integer.parseInt(planBean.readCount) + 1));
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Acts only on child taps from the plan adapter.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter == planAdapter) {
            if (view.getId() == R.id.publish_avater) {
                ListItem item = (ListItem) adapter.getItem(position);
                if (item.getItemType() == 11) return;
                ExpertPlanBean planBean = (ExpertPlanBean) item.data;
                // Opens the publisher's profile by user id; taps on the top-bar row return before
                // this.
                ExpertPersonDetailActivity.start(getActivity(), getActivity(), planBean.user_id);
            }
            if (view.getId() == R.id.tv_fifler) {
                // The popup is built once and reused. Each tap toggles it, anchored to the
                // fragment view on Android N and later and to the container view otherwise.
                if (filterPopup == null) {
                    filterPopup = new PlayFilterPopup(getActivity());
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    filterPopup.toggle(getView());
                } else {
                    filterPopup.toggle(getContainerView());
                }
                filterPopup.getContentView().findViewById(R.id.topbar_lay).setVisibility(View.GONE);
                // The listener is replaced on every tap. A selection replaces selectedFilters and
                // reapplies the filters to planList without a new request.
                filterPopup.listener = new PlayFilterPopup.OnItemClickListener() {
                    @Override
                    public void setOnItemClick(Object selected) {
                        selectedFilters = (ArrayList<BaseNode>) selected;
                        applyFilter();

                    }
                };
            }
            // Sets filterState to finished when the rows include a top-bar row, then checks the
            // first tab, which reloads through the group listener.
            if (view.getId() == R.id.cb_Check1) {
                RadioButton rbn_right = (RadioButton) view;
                for (int i = 0; i < planAdapter.getData().size(); i++) {
                    ListItem listItem = (ListItem) planAdapter.getItem(i);
                    if (listItem.getItemType() == 11) {
                        filterState.live = false;
                        filterState.finished = true;
                    }
                }
                RadioButton cb_right = titleBinding.radioGroup.findViewById(R.id.cb_Check1);
                cb_right.setChecked(true);
            }
            // Works like the first-tab branch but switches filterState to live and checks the
            // third tab.
            if (view.getId() == R.id.cb_Check3) {
                RadioButton rbn_left = (RadioButton) view;
                for (int i = 0; i < planAdapter.getData().size(); i++) {
                    ListItem listItem = (ListItem) planAdapter.getItem(i);
                    if (listItem.getItemType() == 11) {
                        filterState.finished = false;
                        filterState.live = true;
                    }
                }
                RadioButton cb_right = titleBinding.radioGroup.findViewById(R.id.cb_Check3);
                cb_right.setChecked(true);
            }
            view.getId();
        }
    }

    @Override
    public int setFragmentLayoutRes() {
        return R.layout.layout_expert_drstribute;
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Closes the filter popup only when it exists and is open.
     */
    public void dismissPopup() {
        if (filterPopup != null && filterPopup.isShowing()) {
            filterPopup.dismiss();
        }
    }

    /**
     * Each time the fragment is shown again, the current flags go back to the container, and the
     * list reloads only if it is stale.
     */
    @Override
    public void onRepeatVisible() {
        super.onRepeatVisible();
        ((MatchDetailActivity) getContainerActivity()).onAppBarOffsetChanged(flags);
        if (needsReload) {
            loadPlans();
        }
    }


    @Override
    public void registerMessageReceiver() {
        // Pairs with unRegisterMessageReceiver, which uses the same channel and object.
        MessageCenter.getInstance().register("matchmain", messageReceiver);
    }

    @Override
    public void unRegisterMessageReceiver() {
        MessageCenter.getInstance().unregister("matchmain", messageReceiver);
    }


    /**
     * Bolds the checked tab and returns an unchecked one to normal style. cb_Check1 sets finished
     * and clears live; cb_Check3 does the reverse; cb_Check2 changes only the style. filterState
     * is updated only while the rows include a top-bar row, so before the first load only the
     * style changes.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        if (checked) {
            compoundButton.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//加粗
        } else {
            compoundButton.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));//正常
        }
        for (int i = 0; i < planAdapter.getData().size(); i++) {
            ListItem listItem = (ListItem) planAdapter.getItem(i);
            if (listItem.getItemType() == 11) {
                if (compoundButton.getId() == R.id.cb_Check1) {
                    filterState.finished = checked;
                    filterState.live = !checked;
                }
                if (compoundButton.getId() == R.id.cb_Check3) {
                    filterState.live = checked;
                    filterState.finished = !checked;
                }
            }
        }
    }

}
