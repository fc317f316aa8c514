/*
 * Lists matches in expandable groups, lets the user pick plays on up to 8 matches, and turns the
 * picks into a parlay plan. initView maps the PLANTAB argument to tabType and isRopeType, and
 * loadMatchData asks one of four endpoints for match data. Matches live in groups (tab 0) or
 * oddsgroups (tab 1), and the picked matches in selectch or selectch2. Each tap toggles a play
 * flag through canSelectMatch, then addSelectedMatch updates the selection and
 * updateViewVisibility redraws the bottom bar. The start button sends picks to a chooser activity
 * whose result onActivityResult merges back, and the end button builds a local preview plan.
 */
package expert.list;

import android.view.Gravity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.publish.plan.PlanTypeAdapter;
import app.api.ApiClient;
import ui.page.BaseFragment;
import app.bean.OddsDetail;
import app.bean.OddsGroup;
import app.bean.ValueRange;
import betting.odds.OddsCalculator;
import app.databinding.SearchPanelBinding;
import app.expert.dialog.MorePlaySelectDialog;
import app.expert.dialog.SelectTypeDialog;
import filter.PointFilterItem;
import app.expert2.HtmlTextSetter;
import app.net.OnSuccessAndFaultSub;
import app.net.RetrofitManager;
import message.MessageCenter;
import app.adapter.DataWrapper;
import app.adapter.GroupItem;
import app.data.model.PlanDetail;
import app.data.model.ReportData;
import app.prefs.PrefsHelper;
import expert.message.TabMessageReceiver;
import mivovo.RopeItemViewModel;
import app.api2.RopeService;
import app.util.AppUtils;
import app.util.JsonParser;
import app.util.DisplayUtils;
import app.util.SportsDataCache;
import app.util.ToastUtil;

import cn.belrotec.score.module.expert.bean.MorePlayOddsBean;
import cn.belrotec.score.module.expert.model.arena.ExpertArenaMainActivity;
import cn.belrotec.score.module.expert.model.plan.RopePerviewPlanActivity;
import cn.belrotec.score.module.expert.model.plan.RopeSaishiChooseActivity;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import net.ybsm.yqds.R;

public class MultipleChoosePlanFragment extends BaseFragment<SearchPanelBinding> implements OnItemChildClickListener, OnItemClickListener, View.OnClickListener {
    public static final int DEFAULT_TAB = 0;
    /**
     * Created on the first "more plays" tap in onItemChildClick and reused after that.
     */
    public MorePlaySelectDialog oddsDialog;
    /**
     * Created on the first guessView click; its listener feeds selectedScores.
     */
    public SelectTypeDialog scoreSelectDialog;
    public PlanTypeAdapter adapter;
    /**
     * After argument parsing this is 0 or 1. It chooses which group list and which selection list
     * every method works on: groups/selectch for 0, oddsgroups/selectch2 for 1.
     */
    public int tabType = 0;
    /**
     * 0 by default, 1 when PLANTAB was "50", 2 when it was "51". It picks the endpoint and the row
     * node type, and only value 0 makes validateSelection enforce one play per match.
     */
    public int isRopeType = 0;
    /**
     * Match groups shown on tab 0.
     */
    public List<OddsGroup> groups = new ArrayList<>();
    /**
     * Match groups shown on tab 1.
     */
    public List<OddsGroup> oddsgroups = new ArrayList<>();
    /**
     * League filter entries cached by getOptionSummaries; applySelectedMatchNames empties it.
     */
    public List<PointFilterItem> seletedsummary = new ArrayList<>();
    /**
     * League short names the list is filtered by; applySelectedMatchNames sets it and then clears
     * it.
     */
    public List<String> selectedTeams = new ArrayList<>();
    /**
     * Chosen parlay sizes as strings, such as ["2","3"]. updateSelectedIndexText rebuilds it,
     * falling back to the match count alone.
     */
    public List<String> ropeSelectType = new ArrayList<>();
    /**
     * Raw sizes returned by SelectTypeDialog, split from its comma list.
     */
    public List<String> selectedScores = new ArrayList<>();
    /**
     * Picked matches on tab 0, one entry per scheId, capped at 8 by addSelectedMatch and
     * canSelectMatch.
     */
    public List<OddsDetail> selectch = new ArrayList<>();
    /**
     * Picked matches on tab 1, kept under the same rules as selectch.
     */
    public List<OddsDetail> selectch2 = new ArrayList<>();
    /**
     * Registered under "matchmain" by registerMessageReceiver and removed by
     * unRegisterMessageReceiver.
     */
    public RetryTask retryTask = new RetryTask();

    /**
     * Message receiver that clears all picks and the whole selection when onExpertPublishChoose
     * arrives.
     */
    public class RetryTask extends TabMessageReceiver {
        public RetryTask() {
            super(0);
        }

        @Override
        public void onExpertPublishChoose() {
            MultipleChoosePlanFragment.this.refreshList(true);
        }
    }

    /**
     * Flattens the groups into one list of the details whose leagueId SportsDataCache knows, and
     * writes each one's league short name into its value field, which changes the shared items.
     * Details with an unknown league are dropped, and the method returns null while the adapter or
     * the input list is null.
     */
    public final List<OddsDetail> getPoint(List<OddsGroup> objects) {
        if (this.adapter == null) {
            return null;
        }
        List<OddsGroup> xlist = objects;
        if (xlist == null) {
            return null;
        }
        List<OddsDetail> seachch = new ArrayList<>();
        seachch.clear();
        for (int i = 0; i < xlist.size(); i++) {
            OddsGroup ddn = xlist.get(i);
            for (int j = 0; j < ddn.items.size(); j++) {
                OddsDetail item = ddn.items.get(j);
                LeagueBean leagueBean = SportsDataCache.getInstance().getLeague(item.leagueId);
                if (leagueBean != null) {
                    item.value = leagueBean.getName_cn_short();
                    seachch.add(item);
                }
            }
        }
        AppUtils.removeDuplicates(seachch);
        return seachch;
    }

    /**
     * Returns the cached filter list when it is non-empty. Otherwise it builds one unselected
     * PointFilterItem per distinct league name of the current tab. For example, values "A","B","A"
     * give entries A and B, because the inner search finds A the second time and only resets its
     * selected flag.
     */
    public List<PointFilterItem> getOptionSummaries() {
        List<OddsDetail> point;
        if (this.seletedsummary.size() != 0) {
            List<PointFilterItem> result = this.seletedsummary;
            return result;
        }
        // Tab 0 reads groups and tab 1 reads oddsgroups.
        int i = this.tabType;
        if (i == 0) {
            point = getPoint(this.groups);
        } else if (i == 1) {
            point = getPoint(this.oddsgroups);
        } else {
            point = null;
        }
        List<OddsDetail> pointview = point;
        for (int i2 = 0; i2 < pointview.size(); i2++) {
            OddsDetail item = pointview.get(i2);
            int j = 0;
            while (true) {
                if (j >= this.seletedsummary.size()) {
                    break;
                }
                PointFilterItem info = this.seletedsummary.get(j);
                if (!info.name.equals(item.value)) {
                    j++;
                } else {
                    info.selected = false;
                    break;
                }
            }
            // j only reaches the list size when no entry with this name was found, so only new
            // names are appended.
            if (j == this.seletedsummary.size()) {
                PointFilterItem info2 = new PointFilterItem();
                info2.selected = false;
                info2.name = item.value;
                this.seletedsummary.add(info2);
            }
        }
        return this.seletedsummary;
    }

    /**
     * Builds the adapter tree: each OddsGroup becomes an expanded GroupItem with one child per
     * detail and a title like "<desc> <title> 3场比赛" for three matches. Children are
     * RopeItemViewModel when isRopeType is 1 and DataWrapper otherwise. Each detail is stamped
     * with the tab as sortIndex, isLet when isRopeType > 0, and isRopeType as text in subtitle,
     * for example "2".
     */
    public final List<BaseNode> getGroupItemss(List<OddsGroup> _list) {
        List<OddsDetail> selects = new ArrayList<>();
        ArrayList<BaseNode> arrayList = new ArrayList<>();
        for (int j = 0; j < _list.size(); j++) {
            OddsGroup _cmt = _list.get(j);
            ArrayList<BaseNode> arrayList2 = new ArrayList<>();
            List<OddsDetail> comments = _cmt.items;
            for (int i = 0; i < comments.size(); i++) {
                OddsDetail _comment = comments.get(i);
                _comment.sortIndex = this.tabType == 0 ? 0 : 1;
                _comment.isLet = this.isRopeType > 0;
                _comment.subtitle = this.isRopeType + "";
                // On tab 1, label, pointText and code move into type, oddsTitle and oddsName and
                // are blanked. The sources are then empty, so a second rebuild leaves the moved
                // values alone. The spt_spf_odds_1 and spt_spf_odds_2 cases read these pairs to
                // know which flag a button toggles.
                if (this.tabType == 1) {
                    if (!TextUtils.isEmpty(_comment.label)) {
                        _comment.type = _comment.label;
                        _comment.label = "";
                    }
                    if (!TextUtils.isEmpty(_comment.pointText)) {
                        _comment.oddsTitle = _comment.pointText;
                        _comment.pointText = "";
                    }
                    if (!TextUtils.isEmpty(_comment.code)) {
                        _comment.oddsName = _comment.code;
                        _comment.code = "";
                    }
                }
                // The tab's selection list is emptied here, and after the loop it is replaced by
                // the new empty list selects, so a rebuilt tree starts with no picked matches on
                // that tab.
                List<OddsDetail> selectList = this.tabType == 0 ? this.selectch : this.selectch2;
                selectList.clear();
                if (selectList.size() > 0) {
                    throw new NullPointerException();
                }
                if (this.isRopeType == 1) {
                    BaseNode dataWrapper = new RopeItemViewModel(_comment);
                    arrayList2.add(dataWrapper);
                } else {
                    BaseNode dataWrapper2 = new DataWrapper(_comment);
                    arrayList2.add(dataWrapper2);
                }
            }
            int size = arrayList2.size();
            String title = _cmt.desc + " " + _cmt.title + " " + size + "场比赛";
            // size is passed along with the title, so the header count and the child count come
            // from the same number.
            BaseExpandNode parent = new GroupItem(arrayList2, title, size);
            parent.setExpanded(true);
            arrayList.add(parent);
        }
        if (this.tabType == 0) {
            this.selectch = selects;
        } else {
            this.selectch2 = selects;
        }
        return arrayList;
    }

    /**
     * The argument is the tab. Tab 0 calls getJcTwoWay when isRopeType is 1 and getVersionInfo
     * otherwise. Tab 1 calls getBeidanSf when isRopeType is 2 and fetchSettings otherwise. Each
     * callback receives this fragment.
     */
    public final void loadMatchData(int i) {
        if (i == 0) {
            if (this.isRopeType == 1) {
                ApiClient.getInstance();
                OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new ExpertListLoadHandler(this), this.mContext);
                // The rope endpoints take the value stored under "LAST_SGIN", with " " when
                // nothing is stored.
                String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
                RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
                manager.subscribe(manager.create(RopeService.class).getJcTwoWay(sign), subscriber);
                return;
            } else {
                ApiClient.getInstance().getVersionInfo(new OnSuccessAndFaultSub(new AppendPageCallback(this), this.mContext));
                return;
            }
        }
        if (this.isRopeType == 2) {
            ApiClient.getInstance();
            OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new ExpertListRefreshHandler(this), this.mContext);
            String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
            RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
            manager.subscribe(manager.create(RopeService.class).getBeidanSf(sign), subscriber);
        } else {
            ApiClient.getInstance().fetchSettings(new OnSuccessAndFaultSub(new PageLoadCallback(this), this.mContext));
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The arguments are read once and then removed, so onRepeatVisible parses PLANTAB again
        // only if new arguments have been set.
        Bundle bundle = getArguments();
        setArguments(null);
        if (bundle != null) {
            // PLANTAB must be a numeric string, or Integer.parseInt throws. "50" maps to tab 0
            // with isRopeType 1, "51" to tab 1 with isRopeType 2, "5" to tab 0, and any other
            // number to tab 1.
            this.tabType = Integer.parseInt(bundle.getString("PLANTAB"));
            if (this.tabType == 50) {
                this.isRopeType = 1;
                this.tabType = 5;
            }
            if (this.tabType == 51) {
                this.isRopeType = 2;
                this.tabType = 6;
            }
            this.tabType = this.tabType == 5 ? 0 : 1;
        }
        loadMatchData(this.tabType);
        updateViewVisibility();
        // Pull-to-refresh is handled by ReloadRefreshListener; load-more is turned off.
        this.mBinding.statusViewBinding.refreshLayout.setOnRefreshListener(new ReloadRefreshListener(this));
        this.mBinding.statusViewBinding.refreshLayout.setEnableLoadMore(false);
        this.mBinding.statusViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this.mContext));
        if (this.adapter == null) {
            this.adapter = new PlanTypeAdapter();
        }
        this.mBinding.statusViewBinding.recyclerView.setAdapter(this.adapter);
        this.adapter.setOnItemClickListener(this);
        // BaseQuickAdapter only reports child clicks for registered ids, so every view handled in
        // onItemChildClick must be listed here.
        this.adapter.addChildClickViewIds(R.id.tv_analy, R.id.tv_spt_more, R.id.spt_spf_win_cll, R.id.spt_spf_draw_cll, R.id.spt_spf_lose_cll, R.id.spt_rqspf_win_cll, R.id.spt_rqspf_draw_cll, R.id.spt_rqspf_lose_cll, R.id.spt_spf_odds_1, R.id.spt_spf_odds_2, R.id.tv_member);
        this.adapter.setOnItemChildClickListener(this);
        this.adapter.setEmptyView(R.layout.custom_empty_view);
        // The empty view stays hidden until applySelectedMatchNames fills the list, so no empty state
        // flashes before the first load.
        this.adapter.getEmptyLayout().setVisibility(View.GONE);
        this.mBinding.pagerBinding.iconFirstView.setOnClickListener(this);
        // The start button reads "投入" when the arena play type is "unlimitedWin" and "发布"
        // otherwise.
        this.mBinding.pagerBinding.startButton.setText("unlimitedWin".equals(ExpertArenaMainActivity.arenaPlayType) ? "投入" : "发布");
        this.mBinding.pagerBinding.startButton.setOnClickListener(this);
        this.mBinding.pagerBinding.endButton.setOnClickListener(this);
        this.mBinding.pagerBinding.guessView.setOnClickListener(this);
        updateViewVisibility();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10 && resultCode == 100) {
            String json = data.getStringExtra("ROPE_CHOOSE_LIST");
            // Clearing the flags while keeping the selection lets copyPicks rebuild the picks from
            // the returned list alone.
            refreshList(false);
            List<OddsDetail> hs = (List) JsonParser.fromJson(json, new TypeToken<List<OddsDetail>>() {
            }.getType());
            List<OddsDetail> selectList = this.tabType == 0 ? this.selectch : this.selectch2;
            int i = 0;
            while (i < selectList.size()) {
                int h = 0;
                // Searches the returned list for this selected scheId. Reaching hs.size() means it
                // was dropped in the chooser, so it leaves the selection. i-- undoes the i++ so
                // the element that slides into slot i is still checked. For example, selection
                // A,B,C with A,C returned leaves A,C.
                while (h < hs.size() && !TextUtils.equals(hs.get(h).scheId, selectList.get(i).scheId)) {
                    h++;
                }
                if (h == hs.size()) {
                    selectList.remove(i);
                    i--;
                }
                i++;
            }
            List<OddsGroup> groupItems = this.tabType == 0 ? this.groups : this.oddsgroups;
            // Every group item whose scheId appears in the returned list takes that entry's picks.
            for (int j = 0; j < groupItems.size(); j++) {
                List<OddsDetail> items = groupItems.get(j).items;
                for (int k = 0; k < items.size(); k++) {
                    for (OddsDetail chosen : hs) {
                        if (TextUtils.equals(chosen.scheId, items.get(k).scheId)) {
                            items.get(k).copyPicks(chosen);
                        }
                    }
                }
            }
            updateViewVisibility();
            if (this.adapter != null) {
                this.adapter.getData();
                this.adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClick(View view) {
        // The clear button removes every pick and empties the selection.
        if (view == this.mBinding.pagerBinding.iconFirstView) {
            refreshList(true);
        }
        // After validateSelection passes, the selected details go as JSON to
        // RopeSaishiChooseActivity. The plan type is 6 for tab 0 and 7 for tab 1, and isRopeType,
        // ropeSelectType and the arena play type go along. The result comes back through
        // onActivityResult with request 10.
        if (view == this.mBinding.pagerBinding.startButton && validateSelection()) {
            List<OddsDetail> objs = getSelectMatchData();
            String chose = JsonParser.toJson(objs);
            int planType = this.tabType == 0 ? 6 : 7;
            Intent intent = new Intent(requireContext(), RopeSaishiChooseActivity.class);
            intent.putExtra("EXPERT_PLAN_ID", chose);
            intent.putExtra("EXPERT_TYPE_ID", planType + "");
            intent.putExtra("EXPERT_POINT_ER", this.isRopeType);
            intent.putExtra("EXPERT_ROPE_SELECT_TYPE", JsonParser.toJson(this.ropeSelectType));
            intent.putExtra("MATCH_OPEN_TYPE", ExpertArenaMainActivity.arenaPlayType);
            startActivityForResult(intent, 10);
        }
        // The parlay-size picker. Its listener splits the returned text, so "2,3" becomes
        // ["2","3"], and updateSelectedIndexText then rebuilds ropeSelectType and the label. The
        // dialog receives the current types and the match count.
        if (view == this.mBinding.pagerBinding.guessView) {
            if (this.scoreSelectDialog == null) {
                this.scoreSelectDialog = new SelectTypeDialog(requireContext());
                this.scoreSelectDialog.listener = new SelectTypeDialog.TypeSelectListener() {
                    @Override
                    public void onTypeSelected(String selectedTypes) {
                        String[] selecteds = selectedTypes.split(",");
                        MultipleChoosePlanFragment.this.selectedScores = new ArrayList<>(Arrays.asList(selecteds));
                        MultipleChoosePlanFragment.this.updateSelectedIndexText();
                    }
                };
            }
            List<OddsDetail> selectList = this.tabType == 0 ? this.selectch : this.selectch2;
            this.scoreSelectDialog.setSelectedTypes(this.ropeSelectType, selectList.size());
        }
        // Builds a preview plan locally. tp joins the chosen sizes, so ["2","3"] gives "23"; with
        // no sizes it is the match count, for example "4". OddsCalculator.calcRange returning null
        // stops the preview.
        if (view == this.mBinding.pagerBinding.endButton && validateSelection()) {
            List<OddsDetail> details = getSelectMatchData();
            PlanDetail planDetail = new PlanDetail();
            ReportData rankingPoint = new ReportData();
            rankingPoint.items = details;
            planDetail.reports = rankingPoint;
            String tp = "";
            if (this.ropeSelectType != null && this.ropeSelectType.size() != 0) {
                for (String type : this.ropeSelectType) {
                    tp = tp + type;
                }
            } else {
                tp = tp + details.size();
            }
            ValueRange rank = OddsCalculator.calcRange(rankingPoint.items, tp);
            if (rank == null) {
                return;
            }
            // price carries the plan type, 6 or 7. For type 7, min and max are scaled by 0.65 and
            // rounded to two places, so 10.00 becomes 6.5.
            int planType2 = this.tabType == 0 ? 6 : 7;
            planDetail.price = planType2;
            if (planType2 == 7) {
                rank.minValue = OddsCalculator.round(rank.minValue * 0.65d, 2);
                rank.maxValue = OddsCalculator.round(rank.maxValue * 0.65d, 2);
            }
            planDetail.owner = rank;
            // The description uses the current time in milliseconds, trimmed to its last 11 digits
            // when longer; a 13-digit value loses its first two digits.
            String formatNum = String.format("%d", Long.valueOf(new Date().getTime()));
            if (formatNum.length() > 11) {
                formatNum = formatNum.substring(formatNum.length() - 11);
            }
            planDetail.description = String.format("硬球方案%s", formatNum);
            planDetail.planId = tp;
            // rank is the bet count times 2, the same amount updateSummaryText shows in 元, so 3
            // bets give 6.
            planDetail.rank = rank.count * 2;
            RopePerviewPlanActivity.launchPreview(requireContext(), requireActivity(), planDetail, "false", true, this.isRopeType, ExpertArenaMainActivity.arenaPlayType);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View childView, int pos) {
        Object item = baseQuickAdapter.getItem(pos);
        if (item == null) {
            return;
        }
        OddsDetail jcOdds = null;
        if (item instanceof DataWrapper) {
            DataWrapper data = (DataWrapper) item;
            jcOdds = (OddsDetail) data.data;
        }
        if (item instanceof RopeItemViewModel) {
            RopeItemViewModel data2 = (RopeItemViewModel) item;
            jcOdds = data2.data;
        }
        if (jcOdds == null) {
            return;
        }
        int id = childView.getId();
        if (id != R.id.tv_analy) {
            if (id != R.id.tv_member) {
                if (id != R.id.tv_spt_more) {
                    switch (id) {
                        // This button does nothing when isRopeType is 2.
                        case R.id.spt_rqspf_draw_cll:
                            if (this.isRopeType == 2) {
                                return;
                            }
                            // canSelectMatch may turn a requested true into false when this would
                            // be a 9th match; addSelectedMatch then updates the selection list.
                            jcOdds.halfTime = canSelectMatch(jcOdds.scheId, !jcOdds.halfTime);
                            addSelectedMatch(jcOdds);
                            break;
                        case R.id.spt_rqspf_lose_cll:
                            jcOdds.isTotal = canSelectMatch(jcOdds.scheId, !jcOdds.isTotal);
                            addSelectedMatch(jcOdds);
                            break;
                        case R.id.spt_rqspf_win_cll:
                            jcOdds.isWin = canSelectMatch(jcOdds.scheId, !jcOdds.isWin);
                            addSelectedMatch(jcOdds);
                            break;
                        case R.id.spt_spf_draw_cll:
                            jcOdds.isSelected = canSelectMatch(jcOdds.scheId, !jcOdds.isSelected);
                            addSelectedMatch(jcOdds);
                            break;
                        case R.id.spt_spf_lose_cll:
                            jcOdds.isLive = canSelectMatch(jcOdds.scheId, !jcOdds.isLive);
                            addSelectedMatch(jcOdds);
                            break;
                        // A combined button: whichever of label, pointText and code is non-empty
                        // decides whether isDefault, isSelected or isLive is read and toggled, and
                        // a later field wins if several are set. For example, only pointText set
                        // toggles isSelected.
                        case R.id.spt_spf_odds_1:
                            boolean selected = false;
                            if (!TextUtils.isEmpty(jcOdds.label)) {
                                selected = jcOdds.isDefault;
                            }
                            if (!TextUtils.isEmpty(jcOdds.pointText)) {
                                selected = jcOdds.isSelected;
                            }
                            if (!TextUtils.isEmpty(jcOdds.code)) {
                                selected = jcOdds.isLive;
                            }
                            boolean next = canSelectMatch(jcOdds.scheId, !selected);
                            if (!TextUtils.isEmpty(jcOdds.label)) {
                                jcOdds.isDefault = next;
                            }
                            if (!TextUtils.isEmpty(jcOdds.pointText)) {
                                jcOdds.isSelected = next;
                            }
                            if (!TextUtils.isEmpty(jcOdds.code)) {
                                jcOdds.isLive = next;
                            }
                            addSelectedMatch(jcOdds);
                            break;
                        // The second combined button works the same way over type, oddsTitle and
                        // oddsName (filled on tab 1 by getGroupItemss), toggling isWin, halfTime
                        // or isTotal.
                        case R.id.spt_spf_odds_2:
                            boolean selected2 = false;
                            if (!TextUtils.isEmpty(jcOdds.type)) {
                                selected2 = jcOdds.isWin;
                            }
                            if (!TextUtils.isEmpty(jcOdds.oddsTitle)) {
                                selected2 = jcOdds.halfTime;
                            }
                            if (!TextUtils.isEmpty(jcOdds.oddsName)) {
                                selected2 = jcOdds.isTotal;
                            }
                            boolean next2 = canSelectMatch(jcOdds.scheId, selected2 ? false : true);
                            if (!TextUtils.isEmpty(jcOdds.type)) {
                                jcOdds.isWin = next2;
                            }
                            if (!TextUtils.isEmpty(jcOdds.oddsTitle)) {
                                jcOdds.halfTime = next2;
                            }
                            if (!TextUtils.isEmpty(jcOdds.oddsName)) {
                                jcOdds.isTotal = next2;
                            }
                            addSelectedMatch(jcOdds);
                            break;
                        case R.id.spt_spf_win_cll:
                            jcOdds.isDefault = canSelectMatch(jcOdds.scheId, !jcOdds.isDefault);
                            addSelectedMatch(jcOdds);
                            break;
                        default:
                            break;
                    }
                } else {
                    if (this.oddsDialog == null) {
                        this.oddsDialog = new MorePlaySelectDialog();
                        this.oddsDialog.setGravity(Gravity.CENTER);
                        this.oddsDialog.setWidth(DisplayUtils.getScreenWidth(requireContext()) - 50);
                        // A play picked in the dialog is added to the selection and the whole list
                        // is redrawn.
                        this.oddsDialog.listener = new MorePlaySelectDialog.OnPlaySelectListener() {
                            @Override
                            public void onPlaySelected(OddsDetail dt) {
                                MultipleChoosePlanFragment.this.addSelectedMatch(dt);
                                List<OddsDetail> selectList = MultipleChoosePlanFragment.this.tabType == 0 ? MultipleChoosePlanFragment.this.selectch : MultipleChoosePlanFragment.this.selectch2;
                                selectList.indexOf(dt);
                                MultipleChoosePlanFragment.this.adapter.notifyDataSetChanged();
                            }
                        };
                    }
                    List<OddsDetail> selectList = this.tabType == 0 ? this.selectch : this.selectch2;
                    // Opening the dialog is refused when 8 matches are already selected and this
                    // one is not among them by list equality.
                    if (!selectList.contains(jcOdds) && selectList.size() + 1 > 8) {
                        ToastUtil.showLong("单次投入最多选择8场比赛");
                        return;
                    }
                    this.oddsDialog.show(getChildFragmentManager(), jcOdds);
                }
            } else {
                MatchDetailActivity.startMatch(this.mContext, this.mContext, jcOdds.scheId, "4");
            }
        } else {
            MatchDetailActivity.startMatch(this.mContext, this.mContext, jcOdds.scheId, "2");
        }
        // Payload 111 asks the adapter to rebind only this row; it also runs after the detail and
        // dialog branches.
        this.adapter.notifyItemChanged(pos, 111);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View childView, int pos) {
        Object gitem = baseQuickAdapter.getItem(pos);
        if (!(gitem instanceof GroupItem)) {
            return;
        }
        if (((GroupItem) baseQuickAdapter.getItem(pos)) == null) {
            return;
        }
        this.adapter.notifyItemChanged(pos, 110);
        this.adapter.expandOrCollapse(pos, true, true, 110);
    }

    @Override
    public void onRepeatVisible() {
        super.onRepeatVisible();
        Bundle bundle = getArguments();
        setArguments(null);
        if (bundle != null) {
            this.tabType = Integer.parseInt(bundle.getString("PLANTAB"));
            if (this.tabType == 50) {
                this.isRopeType = 1;
                this.tabType = 5;
            }
            if (this.tabType == 51) {
                this.isRopeType = 2;
                this.tabType = 6;
            }
            this.tabType = this.tabType == 5 ? 0 : 1;
        }
    }

    @Override
    public void registerMessageReceiver() {
        // Uses the same key and receiver as unRegisterMessageReceiver, so the pair must change
        // together.
        MessageCenter.getInstance().register("matchmain", this.retryTask);
    }

    @Override
    public void unRegisterMessageReceiver() {
        MessageCenter.getInstance().unregister("matchmain", this.retryTask);
    }

    @Override
    public int setFragmentLayoutRes() {
        return R.layout.fragment_multiple_choose_plan;
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    /**
     * Unpicks every picked match of the list; isRetry (the clear button) also empties the selection.
     */
    public void refreshList(boolean isRetry) {
        // Flags are cleared on the group items whose scheId matches a selected entry, so a match
        // listed in two groups is cleared in both.
        List<OddsDetail> selectList = this.tabType == 0 ? this.selectch : this.selectch2;
        List<OddsGroup> groupItems = this.tabType == 0 ? this.groups : this.oddsgroups;
        for (int j = 0; j < groupItems.size(); j++) {
            List<OddsDetail> items = groupItems.get(j).items;
            for (int k = 0; k < items.size(); k++) {
                for (OddsDetail selected : selectList) {
                    if (TextUtils.equals(selected.scheId, items.get(k).scheId)) {
                        OddsDetail item = items.get(k);
                        item.isDefault = item.isSelected = item.isLive = item.isWin = item.halfTime = item.isTotal = false;
                    }
                }
            }
        }
        // With isRetry false the entries stay selected with no flags set, which onActivityResult
        // relies on before copying picks back.
        if (isRetry) {
            selectList.clear();
        }
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
        updateViewVisibility();
    }

    /**
     * Finds the match by scheId. A listed match with no flags left is removed. An unlisted match
     * is appended whatever its flags, unless that would make 9, in which case a toast shows and
     * the method returns before collectOdds and the refresh. For example, with 8 selected a new
     * match is refused.
     */
    public void addSelectedMatch(OddsDetail oddsDetail) {
        int size = this.tabType == 0 ? this.selectch.size() : this.selectch2.size();
        List<OddsDetail> selectList = this.tabType == 0 ? this.selectch : this.selectch2;
        int index = 0;
        while (index < size && !TextUtils.equals(selectList.get(index).scheId, oddsDetail.scheId)) {
            index++;
        }
        // A match already in the list leaves it once none of its plays is picked.
        if (index < size && !(oddsDetail.isDefault || oddsDetail.isSelected || oddsDetail.isLive || oddsDetail.isWin || oddsDetail.halfTime || oddsDetail.isTotal)) {
            selectList.remove(index);
        }
        if (index == size) {
            if (++size > 8) {
                ToastUtil.showLong("单次投入最多选择8场比赛");
                return;
            }
            selectList.add(oddsDetail);
        }
        OddsCalculator.collectOdds(oddsDetail);
        updateViewVisibility();
    }

    /**
     * Returns the group items, not the selection entries, whose scheId is selected, in group
     * order. A selection of B,A over groups listing A then B gives A,B, and a scheId listed in two
     * groups appears twice.
     */
    public List<OddsDetail> getSelectMatchData() {
        List<OddsDetail> selectsdt = this.tabType == 0 ? this.selectch : this.selectch2;
        List<OddsGroup> groupItems = this.tabType == 0 ? this.groups : this.oddsgroups;
        ArrayList<OddsDetail> details = new ArrayList<>();
        for (int j = 0; j < groupItems.size(); j++) {
            OddsGroup item = groupItems.get(j);
            List<OddsDetail> items = item.items;
            for (int k = 0; k < items.size(); k++) {
                for (OddsDetail selected : selectsdt) {
                    if (TextUtils.equals(selected.scheId, items.get(k).scheId)) {
                        details.add(items.get(k));
                    }
                }
            }
        }
        return details;
    }

    /**
     * Filters the list to the given league names and rebuilds the adapter. An empty list shows
     * every group of the tab. selectedTeams points to the caller's list, so the clear at the end
     * empties that list too.
     */
    public void applySelectedMatchNames(List<String> names) {
        this.selectedTeams = names;
        if (this.adapter == null) {
            return;
        }
        List<OddsGroup> groupItems = this.tabType == 0 ? this.groups : this.oddsgroups;
        if (names.size() > 0) {
            for (int i3 = 0; i3 < groupItems.size(); i3++) {
                OddsGroup item = groupItems.get(i3);
                for (int j = 0; j < item.items.size(); j++) {
                    OddsDetail details = item.items.get(j);
                    // The search stops early only when the item's league is in the list and it has
                    // a pick. Any other item, whether picked in an unlisted league or unpicked,
                    // has every flag cleared and each MorePlayOddsBean choice set to "".
                    int k = 0;
                    while (true) {
                        if (k >= this.selectedTeams.size()) {
                            break;
                        }
                        if (details.value.equals(this.selectedTeams.get(k)) && (details.isDefault || details.isSelected || details.isLive || details.isWin || details.halfTime || details.isTotal)) {
                            break;
                        }
                        k++;
                    }
                    if (k == this.selectedTeams.size()) {
                        details.isDefault = false;
                        details.isSelected = false;
                        details.isLive = false;
                        details.isWin = false;
                        details.halfTime = false;
                        details.isTotal = false;
                        MorePlayOddsBean oddsBean = details.fullOdds;
                        if (oddsBean != null) {
                            oddsBean.setPlay_choseX("");
                        }
                        MorePlayOddsBean playOddsBean = details.halfOdds;
                        if (playOddsBean != null) {
                            playOddsBean.setPlay_choseX("");
                        }
                        MorePlayOddsBean oddsBean2 = details.liveOdds;
                        if (oddsBean2 != null) {
                            oddsBean2.setPlay_choseX("");
                        }
                    }
                }
            }
        }
        if (this.selectedTeams != null && this.selectedTeams.size() != 0) {
            // Matching items are regrouped into new OddsGroup objects that copy desc, title and
            // total. A group is looked up by title, so two source groups sharing a title merge
            // into one.
            List<OddsGroup> objs = new ArrayList<>();
            for (int i4 = 0; i4 < groupItems.size(); i4++) {
                OddsGroup item2 = groupItems.get(i4);
                for (int j2 = 0; j2 < item2.items.size(); j2++) {
                    OddsDetail details2 = item2.items.get(j2);
                    for (int k2 = 0; k2 < this.selectedTeams.size(); k2++) {
                        if (details2.value.equals(this.selectedTeams.get(k2))) {
                            if (objs.size() == 0) {
                                OddsGroup newgroup = new OddsGroup();
                                newgroup.desc = item2.desc;
                                newgroup.title = item2.title;
                                newgroup.total = item2.total;
                                List<OddsDetail> arra = new ArrayList<>();
                                arra.add(details2);
                                newgroup.items = arra;
                                objs.add(newgroup);
                            } else {
                                int l;
                                for (l = 0; l < objs.size(); l++) {
                                    OddsGroup dt = objs.get(l);
                                    if (dt.title.equals(item2.title)) {
                                        dt.items.add(details2);
                                        break;
                                    }
                                }
                                if (l == objs.size()) {
                                    OddsGroup newgroup2 = new OddsGroup();
                                    newgroup2.desc = item2.desc;
                                    newgroup2.title = item2.title;
                                    newgroup2.total = item2.total;
                                    List<OddsDetail> arra2 = new ArrayList<>();
                                    arra2.add(details2);
                                    newgroup2.items = arra2;
                                    objs.add(newgroup2);
                                }
                            }
                        }
                    }
                }
            }
            groupItems = objs;
        }
        this.adapter.setList(getGroupItemss(groupItems));
        // The empty layout hidden in initView becomes visible only after the first list is set.
        this.adapter.getEmptyLayout().setVisibility(View.VISIBLE);
        this.seletedsummary.clear();
        this.selectedTeams.clear();
        updateViewVisibility();
    }

    /**
     * Returns the requested state, except that turning on a match not yet in the list when 8 are
     * already selected shows a toast and returns false. Deselecting is never refused. For example,
     * 8 selected, an unlisted scheId and true give false.
     */
    public boolean canSelectMatch(String mName, boolean selected) {
        int size = 0;
        List<OddsDetail> selectsdt = null;
        if (this.tabType == 0) {
            size = this.selectch.size();
            selectsdt = this.selectch;
        }
        if (this.tabType == 1) {
            size = this.selectch2.size();
            selectsdt = this.selectch2;
        }
        int k = 0;
        while (k < size && !TextUtils.equals(selectsdt.get(k).scheId, mName)) {
            k++;
        }
        if (k == size && selected && size + 1 > 8) {
            ToastUtil.showLong("单次投入最多选择8场比赛");
            return false;
        }
        return selected;
    }

    /**
     * Does nothing with fewer than 2 picked matches. Otherwise calcRange gives the bet count and
     * prize range, tab 1 scales the range by 0.65, and the labels read like "3场 4注 8元" for 3
     * matches and 4 bets, with the top prize to two decimals.
     */
    public final void updateSummaryText() {
        List<OddsDetail> selectsdt = this.tabType == 0 ? this.selectch : this.selectch2;
        int gcount = selectsdt.size();
        if (gcount < 2) {
            return;
        }
        String tp = "";
        if (this.ropeSelectType != null && this.ropeSelectType.size() != 0) {
            // Types are joined with no separator, so ["2","3"] becomes "23"; OddsCalculator.calcRange
            // receives that joined string.
            for (String type : this.ropeSelectType) {
                tp = tp + type;
            }
        } else {
            tp = "" + gcount;
        }
        ValueRange rank = OddsCalculator.calcRange(getSelectMatchData(), tp);
        if (rank == null) {
            return;
        }
        if ((this.tabType == 0 ? 6 : 7) == 7) {
            rank.minValue = OddsCalculator.round(rank.minValue * 0.65d, 2);
            rank.maxValue = OddsCalculator.round(rank.maxValue * 0.65d, 2);
        }
        int totalRank = rank.count;
        HtmlTextSetter.setHtmlFormatted("%s场 %d注 <font color=\"#F34B4A\">%d</font>元", new Object[]{gcount, totalRank, totalRank * 2}, this.mBinding.pagerBinding.labelSecondView);
        HtmlTextSetter.setHtmlFormatted("最高奖金: <font color=\"#F34B4A\">%.2f</font>元", new Object[]{rank.maxValue}, this.mBinding.pagerBinding.labelFirstView);
    }

    public final boolean validateSelection() {
        // A parlay needs at least 2 matches.
        int size = this.tabType == 0 ? this.selectch.size() : this.selectch2.size();
        if (size < 2) {
            ToastUtil.showLong("串关至少选择两场比赛");
            return false;
        }
        List<OddsDetail> selectsdt = this.tabType == 0 ? this.selectch : this.selectch2;
        for (int j = 0; j < selectsdt.size(); j++) {
            OddsDetail detail = selectsdt.get(j);
            // Counts the play groups used on one match: any of isDefault/isSelected/isLive counts
            // once, any of isWin/halfTime/isTotal once, and each odds bean with a non-empty play
            // choice once. With isRopeType 0 more than one is refused, so isDefault with isWin
            // fails while isDefault with isLive passes.
            int gameCount = 0;
            if (detail.isDefault || detail.isSelected || detail.isLive) {
                gameCount = 0 + 1;
            }
            if (detail.isWin || detail.halfTime || detail.isTotal) {
                gameCount++;
            }
            if (detail.halfOdds != null && !TextUtils.isEmpty(detail.halfOdds.getPlay_chose())) {
                gameCount++;
            }
            if (detail.fullOdds != null && !TextUtils.isEmpty(detail.fullOdds.getPlay_chose())) {
                gameCount++;
            }
            if (detail.liveOdds != null && !TextUtils.isEmpty(detail.liveOdds.getPlay_chose())) {
                gameCount++;
            }
            if (this.isRopeType == 0 && gameCount > 1) {
                ToastUtil.showShort("每场比赛只能选择一个玩法");
                return false;
            }
        }
        return true;
    }

    /**
     * noSelection is 0 once the current tab has any selection, and that hides the empty hint. The
     * options and selected rows appear only from 2 selections, matching validateSelection.
     */
    public final void updateViewVisibility() {
        int size;
        int noSelection;
        String prompt = "请至少选择2场比赛";
        // The prompt becomes the match count once anything is picked. For example, 3 picked shows
        // "3" in both text views, hides titleView, and shows getPointLayout, exchangeGoodsLayout
        // and iconFirstView. With 1 picked, exchangeBagLayout shows instead.
        if (this.tabType == 0) {
            size = this.selectch.size();
            if (size > 0) {
                prompt = size + "";
                noSelection = 0;
            } else {
                noSelection = 1;
            }
        } else {
            size = 0;
            noSelection = 1;
        }
        if (this.tabType == 1) {
            size = this.selectch2.size();
            if (size > 0) {
                prompt = size + "";
                noSelection = 0;
            }
        }
        this.mBinding.pagerBinding.titleView.setText(prompt);
        this.mBinding.pagerBinding.titleView.setVisibility(noSelection != 0 ? View.VISIBLE : View.GONE);
        this.mBinding.pagerBinding.getPointLayout.setVisibility(noSelection == 0 ? View.VISIBLE : View.GONE);
        this.mBinding.pagerBinding.totalPointView.setText(prompt);
        this.mBinding.pagerBinding.exchangeGoodsLayout.setVisibility(size > 1 ? View.VISIBLE : View.GONE);
        this.mBinding.pagerBinding.exchangeBagLayout.setVisibility(size < 2 ? View.VISIBLE : View.GONE);
        this.mBinding.pagerBinding.iconFirstView.setVisibility(size > 1 ? View.VISIBLE : View.GONE);
        // The index text runs first so ropeSelectType is rebuilt before updateSummaryText reads
        // it.
        updateSelectedIndexText();
        updateSummaryText();
    }

    /**
     * Rebuilds ropeSelectType and the "n串1" label from selectedScores, and does nothing with fewer
     * than 2 picked matches. With ["2","3"] and 3 matches the label is "2串1 3串1" and the types are
     * ["2","3"].
     */
    public final void updateSelectedIndexText() {
        String scoreText = "";
        int gcount = this.tabType == 0 ? this.selectch.size() : this.selectch2.size();
        if (gcount < 2) {
            return;
        }
        if (this.ropeSelectType != null) {
            int selectedCount = this.selectedScores.size();
            if (selectedCount > 0) {
                int lastIndex = selectedCount > 0 ? selectedCount - 1 : 0;
                // Only the last entry is compared with the match count; each entry must parse as
                // an integer. With ["2","3"] and 2 matches the picks are dropped.
                if (Integer.parseInt(this.selectedScores.get(lastIndex)) > gcount) {
                    this.selectedScores.clear();
                    selectedCount = 0;
                }
                this.ropeSelectType.clear();
                for (int i = 0; i < selectedCount; i++) {
                    if (selectedCount > 0) {
                        if (i > 0) {
                            scoreText = scoreText + " ";
                        }
                        scoreText = scoreText + String.format("%s串1", this.selectedScores.get(i));
                        this.ropeSelectType.add("" + this.selectedScores.get(i));
                    }
                }
            }
        }
        // With no usable picks, the single size equal to the match count is used, so 4 matches
        // give "4串1" and ["4"].
        if (TextUtils.isEmpty(scoreText)) {
            this.ropeSelectType.clear();
            this.ropeSelectType.add("" + gcount);
            scoreText = String.format("%d串1", Integer.valueOf(gcount));
        }
        this.mBinding.pagerBinding.guessView.setText(scoreText);
        updateSummaryText();
    }
}
