/*
 * Shows a refreshable list of expert plans for one market type, which is read from the fragment
 * arguments, and lets the user narrow the request by sub type, play type and paid state through
 * wheel pickers and a toggle. initView builds the pickers, the list adapter and its header, then
 * calls loadPlans. loadPlans sends the current selection to PlanMarketService and, on success,
 * parses a PlanResponse and copies its plans into the adapter through clearPlanData. The refresh
 * listener and the two picker layout listeners hold this fragment and act on its public fields.
 * The flags dataLoaded, refreshing, filterActive and rangeChanged are shared between the request
 * callback and the dialog handlers, and they decide what data the prize and match dialogs receive.
 */
package expert.market;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.api2.PlanMarketService;
import app.databinding.FragmentExpertMarketCommonBinding;
import app.home.adapter.ExpertPlanAdapter;
import app.home.adapter.ExpertPlanHeaderAdapter;
import app.net.ApiClient;
import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;
import app.prefs.SharedPrefs;
import app.util.JsonParser;
import app.util.ThemeAttrUtils;
import app.constant.PlayTypeNames;
import market.select.MarketPrizeSelectDialog;
import market.select.MatchSelectDialog;
import model.PlanResponse;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import ui.page.BaseFragment;
import viewutil.ViewHelper;
import expert.rank.ViewUtils;

import cn.belrotec.score.module.expert.ExpertPersonDetailActivity;
import cn.belrotec.score.module.expert.ExpertPlanDetailActivity;
import cn.belrotec.score.module.expert.ExpertRopePlanDetailActivity;
import cn.belrotec.score.module.home.bean.HomePagePlanBean;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import net.ybsm.yqds.R;

import org.json.JSONException;

public class ExpertMarketFragment extends BaseFragment<FragmentExpertMarketCommonBinding> implements View.OnClickListener, OnItemClickListener, OnItemChildClickListener {

    /**
     * Starting wheel position of the sub type picker. For market type 4 it is also where an extra
     * first entry is inserted into the play type names, which is why loadPlans subtracts one for
     * that type.
     */
    public static final int INITIAL_TAB_INDEX = 0;

    /**
     * Position in marketNames of the chosen play type. initView sets it to 6 for each market type
     * except 4, and it seeds the market picker's first wheel position.
     */
    public int marketTabIndex = 0;
    /**
     * Parsed from the "MARKETTYPE_TAB" argument and sent with each request; it stays -1 when the
     * fragment has no arguments.
     */
    public int marketType = -1;
    /**
     * Position in tabTitles of the chosen sub type, sent as-is with each request.
     */
    public int subTypeIndex = 0;
    public expert.rank.SlideCallback slideCallback;
    /**
     * Items reported by the match dialog. Each non-refresh load empties it, and whether it is
     * empty decides if the match dialog is given the plan list.
     */
    public List<String> selectedItems = new ArrayList<>();

    /**
     * Set by a successful load that was not a pull-to-refresh; it makes the prize dialog receive
     * the plan list.
     */
    public boolean dataLoaded = false;
    /**
     * Set by the refresh listener before loadPlans so that onSuccess keeps the user's dialog
     * selections; each successful response clears it.
     */
    public boolean refreshing = false;
    public boolean filterActive = false;
    /**
     * Set after the first match dialog pick following a load, unless filterActive is set; each
     * non-refresh load resets it.
     */
    public boolean rangeChanged = false;

    public boolean circular = false;
    public boolean pendingApply = false;
    public boolean autoLoad = true;

    public View headerView;
    public ExpertPlanAdapter planAdapter;
    /**
     * Last parsed response, null until the first success; clearPlanData and both dialogs read its
     * plan list.
     */
    public PlanResponse planResponse;
    public List<String> marketNames;
    public List<String> tabTitles;
    public MarketPrizeSelectDialog filterPicker;
    public MatchSelectDialog rangePicker;
    public OptionsPickerView tabPicker;
    public OptionsPickerView marketPicker;
    public ExpertPlanHeaderAdapter headerAdapter;
    /**
     * Position last reported by the match dialog's select callback.
     */
    public int selectedPosition;
    public ViewHelper viewHelper;

    @Override
    public void registerMessageReceiver() {
    }

    @Override
    public void unRegisterMessageReceiver() {
    }

    @Override
    public int setFragmentLayoutRes() {
        return R.layout.fragment_expert_market_common;
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Integer.parseInt throws if the argument is missing or not numeric, so callers must
            // pass the type as a numeric string.
            marketType = Integer.parseInt(arguments.getString("MARKETTYPE_TAB"));
        }

        // Type 0 has no sub type picker, so its label is hidden.
        mBinding.textView.setVisibility(marketType == 0 ? View.GONE : View.VISIBLE);
        // Selected means paytype 0 in loadPlans, and unselected means 1; the toggle in onClick
        // flips this.
        mBinding.checkBox.setSelected(true);

        if (marketType != 4) {
            marketTabIndex = 6;
        }

        mBinding.textView.setOnClickListener(this);
        mBinding.textView2.setOnClickListener(this);
        mBinding.textView3.setOnClickListener(this);
        mBinding.imageView.setOnClickListener(this);
        mBinding.checkBox.setOnClickListener(this);

        // Type 0 and any value outside 1 to 4 leave tabTitles null.
        switch (marketType) {
            case 0:
                break;
            case 1:
                tabTitles = Arrays.asList("全部", "大校球", "上下盘");
                break;
            case 2:
                tabTitles = Arrays.asList("全部", "\u6518\u7403", "\u975e\u6518\u7403");
                break;
            case 3:
                tabTitles = Arrays.asList("全部", "竞争", "备单");
                break;
            case 4:
                tabTitles = Arrays.asList("全部", "进球", "胜平负", "串关");
                break;
        }

        // the sub type picker only exists for market types other than 0
        if (marketType != 0) {
            PickerOptions tabOptions = new PickerOptions(1);
            tabOptions.context = getContext();
            tabOptions.optionsSelectListener = new OptionSelectListener(this);
            tabOptions.layoutRes = R.layout.pickerview_custom_options;
            tabOptions.customListener = new MarketPickerLayoutListener(this);
            tabOptions.isDialog = false;
            tabOptions.option1 = INITIAL_TAB_INDEX;
            tabOptions.itemsVisibleCount = 5;
            tabOptions.lineSpacingMultiplier = 2.0f;
            tabOptions.dividerColor = getResources().getColor(R.color.live_bssjtj_title_color);
            tabOptions.decorView = (ViewGroup) ViewUtils.findView(mContext, android.R.id.content);
            tabOptions.textColorOut = ThemeAttrUtils.resolveThemeAttr(getContext(), R.attr.skin_common_custom_option_wheelview_out_text_color);
            tabOptions.textColorCenter = ThemeAttrUtils.resolveThemeAttr(getContext(), R.attr.skin_common_text_color2);
            tabOptions.textColorTitle = ThemeAttrUtils.resolveThemeAttr(getContext(), R.attr.skin_live_bssjtj_title_color);
            tabPicker = new OptionsPickerView<>(tabOptions);
            tabPicker.setPicker(tabTitles);
        }

        // For type 4, a copy of the shared names gets an extra first entry, so wheel position i
        // stands for play type i-1. Other types use the shared list directly, and nothing here
        // modifies it.
        if (marketType == 4) {
            marketNames = new ArrayList<>(PlayTypeNames.names);
            marketNames.add(INITIAL_TAB_INDEX, "全部");
        } else {
            marketNames = PlayTypeNames.names;
        }

        PickerOptions marketOptions = new PickerOptions(1);
        marketOptions.context = getContext();
        marketOptions.optionsSelectListener = new MarketPickerClickListener(this);
        marketOptions.layoutRes = R.layout.pickerview_custom_options;
        marketOptions.customListener = new OptionsPickerLayoutListener(this);
        marketOptions.isDialog = false;
        // The wheel opens on the current play type: position 6 for most types, position 0 (the
        // inserted entry) for type 4.
        marketOptions.option1 = marketTabIndex;
        marketOptions.itemsVisibleCount = 5;
        marketOptions.lineSpacingMultiplier = 2.0f;
        marketOptions.dividerColor = getResources().getColor(R.color.live_bssjtj_title_color);
        marketOptions.decorView = (ViewGroup) ViewUtils.findView(mContext, android.R.id.content);
        marketOptions.textColorOut = ThemeAttrUtils.resolveThemeAttr(getContext(), R.attr.skin_common_custom_option_wheelview_out_text_color);
        marketOptions.textColorCenter = ThemeAttrUtils.resolveThemeAttr(getContext(), R.attr.skin_common_text_color2);
        marketOptions.textColorTitle = ThemeAttrUtils.resolveThemeAttr(getContext(), R.attr.skin_live_bssjtj_title_color);
        marketPicker = new OptionsPickerView<>(marketOptions);
        marketPicker.setPicker(marketNames);

        mBinding.refreshLayout.mRefreshListener = new ExpertMarketRefreshListener(this);
        // The list view is recreated with the fragment view, so it needs a fresh layout manager
        // each time.
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapter is created once and kept when the view is rebuilt, so listeners are not
        // repeated; it is bound to each new list view.
        if (planAdapter == null) {
            planAdapter = new ExpertPlanAdapter();
            planAdapter.setOnItemClickListener(this);
            planAdapter.setOnItemChildClickListener(this);
            planAdapter.addChildClickViewIds(R.id.publish_avater);
        }
        mBinding.recyclerView.setAdapter(planAdapter);

        // A new header is inflated on every initView call and replaces any header the kept
        // adapter already has.
        headerView = getLayoutInflater().inflate(R.layout.item_home_page_expert_plan_header, mBinding.recyclerView, false);
        planAdapter.removeAllHeaderView();
        planAdapter.addHeaderView(headerView);
        // Each call adds the listener to the newly bound list view only.
        mBinding.recyclerView.addOnScrollListener(new MarketScrollListener(this));

        // Both labels show the initial selections before the first load starts.
        mBinding.textView2.setText(marketNames.get(marketTabIndex));
        if (marketType != 0) {
            mBinding.textView.setText(tabTitles.get(subTypeIndex));
        }

        // The first load runs with refreshing false, so it resets the dialog selections and sets
        // dataLoaded.
        loadPlans();
        mBinding.contentLayout.setVisibility(View.VISIBLE);
    }

    public final void loadPlans() {
        // Paid state comes from the toggle view's selected flag rather than a field, so flipping
        // the view is enough to change the next request.
        int paytype = mBinding.checkBox.isSelected() ? 0 : 1;
        // For example, type 4 with position 3 sends play type 2, while type 1 with position 6
        // sends 6.
        int playTypeIndex = marketType == 4 ? marketTabIndex - 1 : marketTabIndex;

        ApiClient repository = ApiClient.getInstance();
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public boolean onFault(String response) throws JSONException {
                return false;
            }

            @Override
            public void onSuccess(String data) throws JSONException, ParseException {
                // A normal load resets the match and prize selections, since they were made
                // against the previous list. A pull-to-refresh sets refreshing first and so keeps
                // them.
                if (!refreshing) {
                    dataLoaded = true;
                    selectedItems.clear();
                    if (rangePicker != null) {
                        rangePicker.selectedLeagueIds.clear();
                    }
                    rangeChanged = false;
                    filterActive = false;
                }
                refreshing = false;
                planResponse = JsonParser.fromJsonClass(data, PlanResponse.class);

                // The header grid is built lazily on the first response that arrives while a
                // header view exists: it uses four columns and this fragment as its click
                // listener. Each later response sets its list to null.
                if (headerView != null && planResponse != null) {
                    if (headerAdapter == null) {
                        RecyclerView headerRecyclerView = headerView.findViewById(R.id.rv_header);
                        headerRecyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 4));
                        headerAdapter = new ExpertPlanHeaderAdapter();
                        headerAdapter.setOnItemClickListener(ExpertMarketFragment.this);
                        headerRecyclerView.setAdapter(headerAdapter);
                    }
                    headerAdapter.setList(null);
                }

                // Runs on each success after parsing; when the response fails to parse,
                // planResponse is null and the list is left as it was.
                clearPlanData(ExpertMarketFragment.this);
            }

            @Override
            public void onEnd() {
                // Stops the pull-to-refresh indicator when the request finishes.
                mBinding.refreshLayout.finishRefresh();
            }
        }, getContext());
        Objects.requireNonNull(repository);
        // The stored sign is read under the key "LAST_SGIN", with a single space as the default.
        String lastSign = (String) SharedPrefs.get("LAST_SGIN", " ");
        PlanMarketService service = ApiClient.getInstance().createApi(PlanMarketService.class);
        ApiClient.getInstance().subscribeRequest(
                service.getList(lastSign, marketType, subTypeIndex, playTypeIndex, paytype),
                subscriber);
    }

    /** Shows the response's plans in place of the adapter's list. */
    public static void clearPlanData(ExpertMarketFragment fragment) {
        // Nothing happens until a response has been parsed. The adapter's own list is emptied and
        // refilled in place and the adapter is notified, so a response whose list is null leaves
        // the rows empty.
        if (fragment.planResponse != null) {
            List<HomePagePlanBean> data = fragment.planAdapter.getData();
            if (data == null) {
                data = new ArrayList<>();
            }
            data.clear();
            if (fragment.planResponse.list != null) {
                data.addAll(fragment.planResponse.list);
            }
            fragment.planAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        // Each branch compares the clicked view with one bound view, so a click runs at most one
        // branch.
        if (v == mBinding.textView2) {
            // The wheel is moved back to the current selection before showing, so a previously
            // cancelled scroll does not carry over.
            marketPicker.setSelectOptions(marketTabIndex);
            marketPicker.show();
        }

        if (v == mBinding.imageView) {
            if (filterPicker == null) {
                filterPicker = new MarketPrizeSelectDialog(getContext());
                filterPicker.callback = new MarketPrizeSelectDialog.Callback() {
                    @Override
                    public void onConfirm() {
                    }
                };
            }
            // After a fresh load or a match range change the prize dialog gets a copy of the
            // response's plans (an empty list before any response); otherwise it is shown with null.
            if (dataLoaded || rangeChanged || planResponse == null) {
                ArrayList leagues = planResponse == null || planResponse.list == null ? new ArrayList<>() : new ArrayList<>(planResponse.list);
                // The second argument tells the dialog whether a fresh non-refresh load has
                // happened.
                filterPicker.show(leagues, dataLoaded);
            } else {
                Objects.requireNonNull(planResponse);
                filterPicker.show(null, false);
            }
        }

        if (v == mBinding.textView) {
            // The wheel is reset to the current sub type before showing.
            tabPicker.setSelectOptions(subTypeIndex);
            tabPicker.show();
        }

        if (v == mBinding.textView3) {
            if (rangePicker == null) {
                rangePicker = new MatchSelectDialog(getContext(), null);
                rangePicker.selectCallback = new MatchSelectDialog.SelectCallback() {
                    @Override
                    public void onSelected(int position, List items) {
                        selectedPosition = position;
                        // The dialog's list replaces the field, so the next non-refresh load
                        // clears the dialog's list rather than a separate copy.
                        selectedItems = items;
                        clearPlanData(ExpertMarketFragment.this);
                        // rangeChanged is set only when neither flag is already set, so an active
                        // prize filter keeps it false.
                        if (!rangeChanged && !filterActive) {
                            rangeChanged = true;
                        }
                    }
                };
            }

            // The match dialog gets a copy of the response's plans, whose leagues it offers, when
            // nothing is selected yet or a league filter is active (an empty list before any
            // response); otherwise it is shown with null.
            if (selectedItems.size() == 0 || filterActive || planResponse == null) {
                ArrayList leagues = planResponse == null || planResponse.list == null ? new ArrayList<>() : new ArrayList<>(planResponse.list);
                rangePicker.show(leagues);
            } else {
                Objects.requireNonNull(planResponse);
                rangePicker.show(null);
            }
        }

        if (v == mBinding.checkBox) {
            // Flipping the selected flag switches paytype between 0 and 1, and the reload runs as
            // a normal load, which resets the dialog selections.
            mBinding.checkBox.setSelected(!mBinding.checkBox.isSelected());
            loadPlans();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the avatar view was registered for child clicks, and a plan without a user id opens
        // nothing.
        if (adapter == planAdapter && view.getId() == R.id.publish_avater) {
            HomePagePlanBean item = (HomePagePlanBean) adapter.getItem(position);
            String userId = item.getUser_id();
            if (!TextUtils.isEmpty(userId)) {
                ExpertPersonDetailActivity.start(getActivity(), getActivity(), userId);
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter == planAdapter) {
            HomePagePlanBean bean = (HomePagePlanBean) adapter.getItem(position);
            String planId = bean.getId();
            if (!TextUtils.isEmpty(planId)) {
                boolean isRope = false;
                try {
                    // A play type above 5 opens the rope plan page: for example "7" goes there and
                    // "3" to the normal page. A non-numeric value leaves isRope false and falls
                    // back to the normal page.
                    isRope = Integer.parseInt(bean.getPlay_type()) > 5;
                } catch (NumberFormatException e) {
                }
                if (isRope) {
                    ExpertRopePlanDetailActivity.openRopePlanDetail(getActivity(), getActivity(), planId, "0");
                } else {
                    ExpertPlanDetailActivity.openPlanDetail(getActivity(), getActivity(), planId, "0");
                }
            }
        }
        // A click on a non-null header entry opens the expert detail with the fixed id "0".
        if (adapter == headerAdapter && (PlanResponse.ExpertEntry) adapter.getItem(position) != null) {
            ExpertPersonDetailActivity.start(requireContext(), requireActivity(), "0");
        }
    }
}
