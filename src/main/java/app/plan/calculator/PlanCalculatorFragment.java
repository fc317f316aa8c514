/*
 * Drives one bonus-calculator page. initView reads the play type from PLANTAB, builds three date
 * tabs and then selects the first, which loads that day through fetchCalcResult. Taps on odds
 * cells toggle a row's win, draw or lose flags. Rows with any pick live in selectedMatches, one
 * per scheId, and roundCounts holds the chosen parlay sizes, which are trimmed when picks are
 * removed. refreshSelectionUi rewrites the count and parlay labels and hides the result panel.
 * calculate shows that panel again only after the server replies with a bonus.
 */
package app.plan.calculator;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.DataWrapper;
import app.adapter.GroupItem;
import app.api.ApiClient;
import app.api2.BonusApi;
import app.net.ResponseCallback;
import app.net.RetrofitManager;
import app.prefs.SharedPrefs;
import app.util.ToastUtil;
import app.bean.OddsDetail;
import app.bean.OddsGroup;
import app.databinding.TabLayoutBinding;
import app.dialog2.ClickHandler;
import app.expert.dialog.MorePlaySelectDialog;
import app.expert.dialog.SelectTypeDialog;
import app.net.OnSuccessAndFaultSub;
import app.publish.plan.PlanTypeAdapter;
import app.util.DateUtils;
import cn.belrotec.score.module.expert.model.plan.calculator.PlanListCallback;
import cn.belrotec.score.module.expert.model.plan.calculator.PlanSyncCallback;
import ui.page.BaseFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.material.tabs.TabLayout;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.ybsm.yqds.R;

/**
 * One page of the bonus calculator: date tabs of matches (PLANTAB "5" 竞彩 from selectedOddsMap,
 * "6" 北单 from oddsCollectionMap), the matches picked for the ticket and the chosen parlay rounds.
 */
public class PlanCalculatorFragment extends BaseFragment<TabLayoutBinding> implements OnItemChildClickListener {
    /**
     * Index of the date tab selected at the end of initView; 0 is today.
     */
    public static final int INITIAL_TYPE = 0;

    /**
     * Chooses the reply callback and the bonus endpoint: 5 takes the 竞彩 path and any other value
     * the 北单 path. It stays 5 when PLANTAB is absent.
     */
    public int planType = 5;
    /**
     * Today's date parts, set in initView; month is Calendar's zero-based month.
     */
    public int year;
    public int month;
    public int dayOfMonth;
    /**
     * Day last asked for by fetchCalcResult, as yyyy-MM-dd.
     */
    public String selectedTabValue;
    /**
     * Parallel lists: a tab's position indexes both, tabKeys giving the date it loads and
     * tabTitles its label.
     */
    public List<String> tabTitles = new ArrayList<>();
    public List<String> tabKeys = new ArrayList<>();
    /**
     * Chosen parlay sizes as decimal strings, e.g. "2" and "3" for 2串1 and 3串1. When empty,
     * calculate sends one parlay over all picked matches.
     */
    public List<String> roundCounts = new ArrayList<>();
    public List<OddsDetail> chooseOptions = new ArrayList<>();
    public List selectedScores = new ArrayList();
    public List singleGroups = new ArrayList();
    public List mixedGroups = new ArrayList();
    public Map<Long, List<BaseNode>> selectedOddsMap = new TreeMap<>();
    public Map<Long, List<BaseNode>> oddsCollectionMap = new TreeMap<>();
    /**
     * The ticket: at most one row per scheId, kept in the order first picked; a row leaves when
     * its last option is unpicked.
     */
    public List<OddsDetail> selectedMatches = new ArrayList<>();
    /**
     * Both dialogs are built on first use and then reused, so each gets its listener only once.
     */
    public MorePlaySelectDialog playDialog;
    public SelectTypeDialog typeDialog;
    private PlanTypeAdapter adapter;

    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    public int setFragmentLayoutRes() {
        return R.layout.fragment_plan_calculatou_common;
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void registerMessageReceiver() {
    }

    @Override
    public void unRegisterMessageReceiver() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // When present, PLANTAB must be a decimal number, since parseInt throws on anything else.
        if (getArguments() != null && getArguments().getString("PLANTAB") != null) {
            planType = Integer.parseInt(getArguments().getString("PLANTAB"));
        }
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        // Each fragment gets its own adapter, so two calculator pages never share rows.
        adapter = PlanTypeAdapterFactory.INSTANCE.invoke();
        // Registers the odds cells and the more-plays link as child-click targets;
        // onItemChildClick only hears taps on these views.
        adapter.addChildClickViewIds(R.id.tv_spt_more, R.id.spt_spf_win_cll, R.id.spt_spf_draw_cll, R.id.spt_spf_lose_cll);
        adapter.setOnItemChildClickListener(this);
        mBinding.ropeSelect.startButton.setText("计算奖金");
        mBinding.ropeSelect.startButton.setOnClickListener(v -> calculate());
        mBinding.ropeSelect.iconFirstView.setOnClickListener(v -> clearSelection());
        mBinding.ropeSelect.endButton.setVisibility(View.GONE);
        mBinding.ropeSelect.iconSecondView.setVisibility(View.GONE);
        mBinding.sectionPanel.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.sectionPanel.recyclerView.setAdapter(adapter);
        mBinding.sectionPanel.refreshLayout.setEnableLoadMore(false);
        mBinding.sectionPanel.refreshLayout.setOnRefreshListener(new CallbackDispatcher(this, 0));
        mBinding.backImage.setOnClickListener(new ClickHandler(this));
        // Three days from today, keyed yyyy-MM-dd; the date picker inserts other days in order.
        for (int i = 0; i < 3; i++) {
            // Steps forward in whole 24-hour periods from now: i = 2 adds 172800000 ms, the same
            // wall time two days on.
            Date day = new Date(calendar.getTimeInMillis() + i * 86400000L);
            tabKeys.add(DateUtils.formatDate(day, "yyyy-MM-dd"));
            tabTitles.add(DateUtils.formatDateWithWeekday(day));
            // Added unselected; the select call at the end of initView, made once the listener is
            // attached, is what triggers the first load.
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(tabTitles.get(i)), false);
        }
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The position indexes tabKeys, so a tab and its key must be inserted at the same
                // index. Reselecting a tab does not reload, because onTabReselected is empty.
                fetchCalcResult(tabKeys.get(tab.getPosition()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        View rounds = mBinding.getRoot().findViewById(R.id.tv_rope_select);
        if (rounds != null) {
            rounds.setOnClickListener(v -> {
                if (typeDialog == null) {
                    typeDialog = new SelectTypeDialog(requireContext());
                    typeDialog.listener = new CallbackDispatcher(this, 0);
                }
                // Each tap hands the dialog the current rounds and how many matches are picked.
                typeDialog.setSelectedTypes(roundCounts, selectedMatches.size());
            });
        }
        // Runs after the listener is attached, so selecting tab 0 loads today's matches.
        mBinding.tabLayout.getTabAt(INITIAL_TYPE).select();
    }

    /** Loads the matches of one day (yyyy-MM-dd) for this page's play type. */
    public void fetchCalcResult(String date) {
        // Recorded before the request, so it names the latest day asked for even while an earlier
        // request is still running.
        selectedTabValue = date;
        // Play type 5 parses the reply with PlanListCallback and any other type with
        // PlanSyncCallback; both get the requested date.
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(planType == 5
                ? new PlanListCallback(this, date) : new PlanSyncCallback(this, date), mContext);
        ApiClient.getInstance().loadPlanMatches(planType, date, subscriber);
    }

    /** One expanded group per round with a row per match, as the plan adapter shows them. */
    public List<BaseNode> buildRoundItems(List groups) {
        // Each OddsGroup becomes a GroupItem titled desc, title and row count: desc "A", title "B"
        // and three rows give "A B 3场比赛". A group with null items gets zero rows and "0场比赛".
        List<BaseNode> items = new ArrayList<>();
        for (Object o : groups) {
            OddsGroup group = (OddsGroup) o;
            List<BaseNode> rows = new ArrayList<>();
            if (group.items != null) {
                for (OddsDetail detail : group.items) {
                    rows.add(new DataWrapper(detail));
                }
            }
            GroupItem item = new GroupItem(rows, group.desc + " " + group.title + " " + rows.size() + "场比赛", rows.size());
            // Expanded from the start, so every match row shows without a tap.
            item.setExpanded(true);
            items.add(item);
        }
        return items;
    }

    /** Puts the match on the ticket, replacing the earlier pick of the same match. */
    public void addOrUpdateMatch(OddsDetail oddsDetail) {
        // Matches are keyed by scheId through TextUtils.equals, which treats two null ids as
        // equal. Replacing in place keeps the pick's spot on the ticket.
        for (int i = 0; i < selectedMatches.size(); i++) {
            if (TextUtils.equals(selectedMatches.get(i).scheId, oddsDetail.scheId)) {
                selectedMatches.set(i, oddsDetail);
                refreshSelectionUi();
                return;
            }
        }
        selectedMatches.add(oddsDetail);
        refreshSelectionUi();
    }

    public void updateRoundLabels() {
        TextView label = mBinding.getRoot().findViewById(R.id.tv_rope_select);
        if (label != null) {
            // Joins the sizes with a separator and appends the last suffix: ["2","3"] gives
            // "2串1,3串1". With none chosen, the label reads 过关方式.
            label.setText(roundCounts.isEmpty() ? "过关方式" : TextUtils.join("串1,", roundCounts) + "串1");
        }
    }

    public void refreshSelectionUi() {
        // Looked up by id each time, and skipped when the layout has no such view.
        TextView count = mBinding.getRoot().findViewById(R.id.tv_bottom_choosenum);
        if (count != null) {
            count.setText("已选" + selectedMatches.size() + "场");
        }
        // Hidden on every change, so a bonus shown earlier never stays on screen for a different
        // ticket.
        mBinding.ropeSelect.titleView.setVisibility(View.GONE);
        mBinding.ropeSelect.exchangeGoodsLayout.setVisibility(View.GONE);
        updateRoundLabels();
    }

    /** The picked options' odds of a row: 胜 label, 平 pointText, 负 code. */
    public static List<String> pickedOdds(OddsDetail detail) {
        // The order is fixed as win, draw, lose, and calculate sends the odds in that order. An
        // empty result means nothing on the row is picked.
        List<String> odds = new ArrayList<>();
        if (detail.isDefault) odds.add(detail.label);
        if (detail.isSelected) odds.add(detail.pointText);
        if (detail.isLive) odds.add(detail.code);
        return odds;
    }

    /** Unpicks every match of the ticket. */
    public void clearSelection() {
        for (OddsDetail detail : selectedMatches) {
            // Flags are cleared on the row objects themselves before the ticket is emptied; the
            // full refresh then redraws every row.
            detail.isDefault = detail.isSelected = detail.isLive = false;
        }
        selectedMatches.clear();
        // The rounds go too, since they refer to a match count that no longer applies.
        roundCounts.clear();
        adapter.notifyDataSetChanged();
        refreshSelectionUi();
    }

    /** Asks the server for the ticket's bets and bonus: the picks, the parlay rounds (all the matches by default) and the multiple typed. */
    public void calculate() {
        // Fewer than two picks cannot form a parlay, so no request is sent.
        if (selectedMatches.size() < 2) {
            ToastUtil.showShort("串关至少选择两场比赛");
            return;
        }
        try {
            JSONArray matches = new JSONArray();
            for (OddsDetail detail : selectedMatches) {
                JSONArray odds = new JSONArray();
                // Each picked odds string must parse as a double; a non-numeric one ends in the
                // NumberFormatException branch below, which shows the multiple toast.
                for (String o : pickedOdds(detail)) odds.put(Double.parseDouble(o));
                matches.put(new JSONObject().put("id", detail.scheId).put("odds", odds));
            }
            JSONArray types = new JSONArray();
            // With no rounds chosen, the ticket is one parlay over all picks: four matches give
            // types [4].
            for (String n : roundCounts.isEmpty() ? List.of(String.valueOf(selectedMatches.size())) : roundCounts) types.put(Integer.parseInt(n));
            // A blank multiple field means 1. "  5 " trims to 5, while "5x" throws and shows the
            // toast.
            String typed = ((TextView) mBinding.getRoot().findViewById(R.id.et_multiple)).getText().toString().trim();
            JSONObject data = new JSONObject().put("multiple", TextUtils.isEmpty(typed) ? 1 : Integer.parseInt(typed)).put("types", types).put("matches", matches);
            OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new ResponseCallback() {
                @Override
                public void onSuccess(String result) throws JSONException {
                    // getString throws when any of notes, money, min or max is missing from the
                    // reply.
                    JSONObject bonus = new JSONObject(result);
                    mBinding.ropeSelect.labelSecondView.setText(selectedMatches.size() + "场 " + bonus.getString("notes") + "注 " + bonus.getString("money") + "元");
                    mBinding.ropeSelect.labelFirstView.setText("预计奖金: " + bonus.getString("min") + "~" + bonus.getString("max") + "元");
                    mBinding.ropeSelect.exchangeGoodsLayout.setVisibility(View.VISIBLE);
                }

                @Override
                public boolean onFault(String t) {
                    return false;
                }

                @Override
                public void onEnd() {
                }
            }, mContext);
            // The last stored sign is sent with the request, or a single space when none was
            // saved.
            String sign = (String) SharedPrefs.get("LAST_SGIN", " ");
            // Always the football client, whatever the play type.
            RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
            BonusApi api = manager.create(BonusApi.class);
            // Play type 5 posts to the 竞彩 endpoint and other types to 北单; the ticket JSON is sent
            // as one string.
            manager.toSubscribe(planType == 5 ? api.getJingcai(sign, data.toString()) : api.getBeidan(sign, data.toString()), subscriber);
        } catch (JSONException | NumberFormatException e) {
            ToastUtil.showShort("请输入正确的倍数");
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int pos) {
        Object item = adapter.getItem(pos);
        // Any registered view other than the more link counts as an odds cell. Taps on items that
        // are not DataWrapper, such as group headers, fall through.
        if (view.getId() != R.id.tv_spt_more && item instanceof DataWrapper) {
            // A tap on an odds cell picks or unpicks that option of the match.
            OddsDetail detail = (OddsDetail) ((DataWrapper) item).data;
            // Each cell toggles its own flag: win isDefault, draw isSelected, lose isLive.
            if (view.getId() == R.id.spt_spf_win_cll) detail.isDefault = !detail.isDefault;
            if (view.getId() == R.id.spt_spf_draw_cll) detail.isSelected = !detail.isSelected;
            if (view.getId() == R.id.spt_spf_lose_cll) detail.isLive = !detail.isLive;
            // With no option left, the row leaves the ticket and rounds above the new count are
            // dropped. For example, three picks with rounds 2 and 3 become two picks with round 2
            // only.
            if (pickedOdds(detail).isEmpty()) {
                selectedMatches.remove(detail);
                roundCounts.removeIf(n -> Integer.parseInt(n) > selectedMatches.size());
                refreshSelectionUi();
            } else {
                addOrUpdateMatch(detail);
            }
            // Only the tapped row is redrawn.
            adapter.notifyItemChanged(pos);
            return;
        }
        if (view.getId() == R.id.tv_spt_more && item instanceof DataWrapper) {
            if (playDialog == null) {
                playDialog = MorePlayDialogFactory.INSTANCE.invoke();
                playDialog.listener = new CallbackDispatcher(this, 1);
            }
            // The tapped row's detail is passed on each show, so the reused dialog always works on
            // the current match.
            playDialog.show(getChildFragmentManager(), (OddsDetail) ((DataWrapper) item).data);
        }
    }
}
