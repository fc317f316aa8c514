/*
 * A betting-plan picker that lets the user choose plays on one match within one of two tabs, shows
 * a footer with the count, an "n串1" label and a stake and prize summary, and then hands the choice
 * to a chooser screen or submits it as a plan. The field planTab picks which list pair every
 * method reads: primaryMatches with dateGroups, or secondaryMatches with dateGroupsSecondary. A
 * play-cell click goes through canSelectMatch, then selectMatch, then updateFooterState.
 * updateFooterState calls updateSelectionText, which calls updateOddsSummary, so the footer is
 * always redrawn in that order. planTab must be set, as initView does, before any list is touched.
 */
package expert.list;

import message.MessageCenter;

import android.view.Gravity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.publish.plan.PlanTypeAdapter;
import app.api2.MemoApi;
import ui.page.BaseFragment;
import ui.page.NumberFormatUtil;
import app.bean.OddsDetail;
import app.bean.OddsGroup;
import app.bean.ValueRange;

import app.databinding.SearchPanelBinding;
import app.expert.dialog.MorePlaySelectDialog;
import app.expert.dialog.SelectTypeDialog;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import filter.PointFilterItem;
import app.net.OnSuccessAndFaultSub;
import app.net.RetrofitManager;
import expert.message.TabMessageReceiver;
import app.adapter.DataWrapper;
import app.adapter.GroupItem;
import app.prefs.SharedPrefs;
import app.api.ApiClient;
import util.StringUtils;
import app.expert2.FormatAppender;
import app.expert2.HtmlTextSetter;
import app.util.DisplayUtils;
import app.util.JsonParser;
import betting.odds.OddsCalculator;
import app.util.ToastUtil;

import cn.belrotec.score.module.expert.model.arena.ExpertArenaMainActivity;
import cn.belrotec.score.module.expert.model.plan.RopeSaishiChooseActivity;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.mine.model.university.UserUniversityDetailActivity;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import net.ybsm.yqds.R;

public class OneMatchRopePlanFragment extends BaseFragment<SearchPanelBinding> implements com.chad.library.adapter.base.listener.OnItemChildClickListener, com.chad.library.adapter.base.listener.OnItemClickListener, View.OnClickListener {
   /**
    * Renders the expandable match groups; created once in initView and reused afterwards, and its
    * rows wrap OddsDetail objects whose play flags the click handlers toggle in place.
    */
   public PlanTypeAdapter adapter;
   public static final int DEFAULT_TAB_TYPE = 0;
   /**
    * 0 selects the primary lists and 1 the secondary ones; it is set from the "PLANTAB" argument,
    * where 5 maps to 0 and any other number maps to 1.
    */
   public int planTab = 0;
   /**
    * Match groups for tab 0, whose items refreshList, collectSelectedMatches and onActivityResult
    * scan by scheId.
    */
   public List<OddsGroup> dateGroups = new ArrayList<>();
   public List<OddsGroup> dateGroupsSecondary = new ArrayList<>();
   public List<PointFilterItem> adapterEntries = new ArrayList<>();
   public List<String> selectedPlayLabels = new ArrayList<>();
   /**
    * The numbers behind the chosen "n串1" options, rebuilt by updateSelectionText and joined into
    * the code string passed to OddsCalculator.calcRange.
    */
   public List<String> selectedPlayCodes = new ArrayList<>();
   /**
    * Raw comma-separated tokens from the picker dialog; updateSelectionText checks only the last
    * token against the number of chosen matches.
    */
   public List<String> selectedCounts = new ArrayList<>();
   /**
    * Matches chosen on tab 0, compared with group items by scheId only; selectMatch and
    * canSelectMatch keep it to at most one entry.
    */
   public List<OddsDetail> primaryMatches = new ArrayList<>();
   public List<OddsDetail> secondaryMatches = new ArrayList<>();
   /**
    * Registered and unregistered on the "matchmain" channel in the register and unregister hooks
    * below.
    */
   public RefreshDelegate messageReceiver = new RefreshDelegate();
   /**
    * Both dialogs are built lazily on first use and kept for later clicks, so each listener is
    * attached only once.
    */
   public SelectTypeDialog matchPicker;
   public MorePlaySelectDialog playPopup;
   /**
    * Receiver created with tab 0 that clears the current selection when an expert-publish choice
    * message arrives.
    */
   public class RefreshDelegate extends TabMessageReceiver {
      public RefreshDelegate() {
         super(0);
      }

      @Override
      public void onExpertPublishChoose() {
         // true also empties the chosen list, not just the play flags on the group items.
         refreshList(true);
      }
   }

   /**
    * Type 0 calls getVersionInfo and any other type calls fetchSettings. The results go to
    * HotListCallback or NewsListCallback, which get this fragment, and the error path is handled
    * by OnSuccessAndFaultSub.
    */
   public final void loadPlans(int type) {
      if (type == 0) {
         ApiClient.getInstance().getVersionInfo(new OnSuccessAndFaultSub(new HotListCallback(this), this.mContext));
      } else {
         ApiClient.getInstance().fetchSettings(new OnSuccessAndFaultSub(new NewsListCallback(this), this.mContext));
      }
   }


   /**
    * Builds the guessView label from selectedCounts and rebuilds selectedPlayCodes to match it.
    * Trace: with 2 chosen matches and counts ["2","3"], the last value 3 exceeds 2, so the counts
    * are cleared; the label then falls back to "2串1" and the codes become ["2"]. With counts ["2"]
    * the label is "2串1" and the codes are ["2"]. It does nothing while no match is chosen.
    */
   public final void updateSelectionText()
   {
      SearchPanelBinding board = this.mBinding;
      int countSize = planTab == 0 ? primaryMatches.size() : secondaryMatches.size();
      if (countSize < 1) {
         return;
      }
      String target = "";
      if (this.selectedPlayCodes != null) {
         int playsLength = selectedCounts.size();
         if (playsLength > 0) {
            int lastIndex = playsLength > 0 ? playsLength - 1 : 0;
            // Integer.parseInt throws if the last token is not a plain integer, so the dialog must
            // deliver numeric tokens.
            int runningCount = Integer.parseInt(selectedCounts.get(lastIndex));
            if (runningCount > countSize) {
               playsLength = 0;
               selectedCounts.clear();
            }
            // The codes are cleared before the loop so they mirror only the counts kept in this
            // call.
            selectedPlayCodes.clear();
            for (int entryIndex = 0; entryIndex < playsLength && playsLength > 0; ++entryIndex) {
               if (entryIndex > 0) {
                  target = StringUtils.join(target, " ");
               }
               StringBuilder builder = new StringBuilder().append(target);
               target = FormatAppender.appendFormatted("%s串1", new Object[]{selectedCounts.get(entryIndex)}, builder);
               this.selectedPlayCodes.add("" + this.selectedCounts.get(entryIndex));
            }
         }
      }
      // Reached when no count survives; it then defaults to one option covering every chosen
      // match.
      if (TextUtils.isEmpty(target)) {
         this.selectedPlayCodes.clear();
         this.selectedPlayCodes.add("" + countSize);
         target = String.format("%d串1", countSize);
      }
      board.pagerBinding.guessView.setText(target);
      // Runs after the codes are rebuilt, because updateOddsSummary reads them.
      updateOddsSummary();
   }

   /**
    * Finds the detail in the active list by scheId. If it is there and all six play flags are now
    * false, it is removed. If it is absent, it is added only when the list is empty; otherwise a
    * toast ("at most 1 match per entry") is shown and the method returns without collecting odds
    * or refreshing the footer. If it is present with some flag still set, the list is unchanged.
    */
   public void selectMatch(OddsDetail detail) {
      List<OddsDetail> collection = this.planTab == 0 ? this.primaryMatches : this.secondaryMatches;
      int occupied = collection.size();
      int index = 0;
      while (index < occupied && !TextUtils.equals(collection.get(index).scheId, detail.scheId)) {
         index++;
      }
      // A match already chosen leaves the list once none of its plays is picked.
      if (index < occupied && !(detail.isDefault || detail.isSelected || detail.isLive || detail.isWin || detail.halfTime || detail.isTotal)) {
         collection.remove(index);
      }
      if (index == occupied) {
         int totalSelected = occupied + 1;
         if (totalSelected > 1) {
            ToastUtil.showLong("单次投入最多选择1场比赛");
            return;
         }
         collection.add(detail);
      }
      OddsCalculator.collectOdds(detail);
      updateFooterState();
   }

   /**
    * Returns the proposed flag value b unchanged, except when b is true, the scheId is not yet
    * chosen and another match already is; it then shows the toast and returns false, so the
    * caller's flag stays off. Example: with match A chosen and a tap on B, k equals entryCount (1)
    * and 1 + 1 > 1, so the result is false. Clearing a flag (b false) is never refused.
    */
   public boolean canSelectMatch(String s, boolean b) {
      int entryCount = 0;

      List<OddsDetail> data = null;
      if (this.planTab == 0) {
         entryCount = this.primaryMatches.size();
         data = this.primaryMatches;
      }

      if (this.planTab == 1) {
         entryCount = this.secondaryMatches.size();
         data = this.secondaryMatches;
      }

      int k = 0;
      while (k < data.size() && !TextUtils.equals(data.get(k).scheId, s)) {
         k++;
      }

      // A match not yet chosen is refused once another one is.
      if (k == entryCount && b && entryCount + 1 > 1) {
         ToastUtil.showLong("单次投入最多选择1场比赛");
         return false;
      }

      return b;
   }

   @Override
   public int setFragmentContainerResId() {
      return 0;
   }

   /**
    * Resets all six play flags on every group item whose scheId matches a chosen match, so the
    * adapter redraws those cells unselected. Only with b true is the chosen list emptied as well.
    * onActivityResult passes false because it still needs that list for the merge that follows.
    */
   public void refreshList(boolean b) {
      List<OddsDetail> matchesForPlan = this.planTab == 0 ? this.primaryMatches : this.secondaryMatches;
      List<OddsGroup> grouped = this.planTab == 0 ? this.dateGroups : this.dateGroupsSecondary;
      for (int u = 0; u < grouped.size(); u++) {
         OddsGroup group = grouped.get(u);
         List<OddsDetail> list = group.items;
         for (int k = 0; k < list.size(); k++) {
            for (OddsDetail selected : matchesForPlan) {
               if (TextUtils.equals(selected.scheId, list.get(k).scheId)) {
                  OddsDetail item = list.get(k);
                  item.isDefault = item.isSelected = item.isLive = item.isWin = item.halfTime = item.isTotal = false;
               }
            }
         }
      }
      if (b) {
         matchesForPlan.clear();
      }
      if (this.adapter != null) {
         this.adapter.notifyDataSetChanged();
      }
      updateFooterState();
   }

   @Override
   public void initView(Bundle savedInstanceState) {
      Bundle payload = getArguments();
      int tabType = DEFAULT_TAB_TYPE;
      this.setArguments(null);
      if(payload != null) {
         String value = payload.getString("PLANTAB");
         tabType = Integer.parseInt(value);
         // "PLANTAB" must hold a number; 5 selects tab 0 and anything else selects tab 1.
         this.planTab = tabType == 5 ? 0 : 1;
      }
      loadPlans(this.planTab);
      updateFooterState();

      SmartRefreshLayout refreshLayout  = mBinding.statusViewBinding.refreshLayout;

      refreshLayout.mRefreshListener = new HotRefreshListener(this);
      refreshLayout.setEnableLoadMore(false);

      mBinding.statusViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
      if (adapter == null) {
         adapter = new PlanTypeAdapter();
      }

      this.mBinding.statusViewBinding.recyclerView.setAdapter(adapter);
      this.adapter.setOnItemClickListener(this);
      this.adapter.addChildClickViewIds(R.id.tv_analy, R.id.tv_spt_more,
              R.id.tv_member, R.id.spt_spf_win_cll,
              R.id.spt_spf_draw_cll, R.id.spt_spf_lose_cll,
              R.id.spt_rqspf_win_cll, R.id.spt_rqspf_draw_cll,
              R.id.spt_rqspf_lose_cll);
      this.adapter.setOnItemChildClickListener(this);
      // The empty layout is attached but starts hidden.
      this.adapter.setEmptyView(R.layout.custom_empty_view);
      this.adapter.getEmptyLayout().setVisibility(View.GONE);
      mBinding.pagerBinding.iconFirstView.setOnClickListener(this);
      this.mBinding.pagerBinding.iconSecondView.setOnClickListener(this);
      this.mBinding.pagerBinding.iconSecondView.setVisibility(View.VISIBLE);
      this.mBinding.pagerBinding.startButton.setOnClickListener(this);
      this.mBinding.pagerBinding.endButton.setOnClickListener(this);
      this.mBinding.pagerBinding.guessView.setOnClickListener(this);

      String text = ("保存");
      mBinding.pagerBinding.endButton.setText(text);
      updateFooterState();
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      if(requestCode == 10 && resultCode == 100) {
         String json = data.getStringExtra("ROPE_CHOOSE_LIST");
         refreshList(false);
         List jsonArray = (List) JsonParser.fromJson(json, new com.google.gson.reflect.TypeToken<List<OddsDetail>>() {}.getType());
         List<OddsDetail> matchesForSave = planTab == 0 ? primaryMatches : secondaryMatches;
         for (int i = 0; i < matchesForSave.size(); i++) {
            int h = 0;
            while (h < jsonArray.size() && !TextUtils.equals(((OddsDetail) jsonArray.get(h)).scheId, matchesForSave.get(i).scheId)) {
               h++;
            }

            if(h == jsonArray.size()) {
               matchesForSave.remove(i);
               // Stepping back after a removal keeps the element that shifted into slot i from
               // being skipped.
               i--;
            }
         }

         List<OddsDetail> detailList = planTab == 0 ? primaryMatches : secondaryMatches;
         List<OddsGroup> groups = planTab == 0 ? dateGroups : dateGroupsSecondary;

         for (int index = 0; index < groups.size(); index++) {
            OddsGroup g = groups.get(index);
            List<OddsDetail> items = g.items;
            int itemIndex = 0;
            while (itemIndex < items.size()) {
               for (Object chosen : jsonArray) {
                  OddsDetail back = (OddsDetail) chosen;
                  if (TextUtils.equals(back.scheId, items.get(itemIndex).scheId)) {
                     // Copying onto the group item, not the stored match object, keeps the flags
                     // where the adapter and collectSelectedMatches read them.
                     items.get(itemIndex).copyPicks(back);
                  }
               }
               itemIndex++;
            }
         }

         updateFooterState();
         if (adapter != null) {
            adapter.getData();
            adapter.notifyDataSetChanged();
         }

      }
   }

   /**
    * With no match chosen, titleView shows the hint "请至少选择1场比赛" and the points layout is hidden.
    * Otherwise both text views show the count and titleView is hidden. exchangeGoodsLayout and the
    * clear icon appear only for 2 or more matches, and exchangeBagLayout appears for 0 or 1.
    * Example: count 1 hides titleView, shows the points and bag layouts, and hides the goods
    * layout and clear icon. A planTab other than 0 or 1 leaves the empty state.
    */
   public final void updateFooterState() {
      SearchPanelBinding bindingRef = this.mBinding;
      int selectionCount = 0;
      String emptyHint = ("请至少选择1场比赛");
      boolean shouldHide = true;

      int tabIndex = this.planTab;
      if (tabIndex == 0) {
         int countRef = this.primaryMatches.size();
         shouldHide = (countRef < 1 ? 1 : 0) != 0;
         if (!shouldHide) {
            selectionCount = countRef;
            emptyHint = NumberFormatUtil.concat(selectionCount, "");
         }
      }

      if (this.planTab == 1) {
         int countRef = this.secondaryMatches.size();
         shouldHide = (countRef < 1 ? 1 : 0) != 0;
         if (!shouldHide) {
            selectionCount = countRef;
            emptyHint = NumberFormatUtil.concat(selectionCount, "");
         }
      }

      bindingRef.pagerBinding.titleView.setText(emptyHint);
      int emptyVisibility = (shouldHide ? 0x01 : 0x00) != 0x00 ? View.VISIBLE : View.GONE;
      bindingRef.pagerBinding.titleView.setVisibility(emptyVisibility);
      int contentVisibility = (shouldHide ? 0x01 : 0x00) != 0x01 ? View.VISIBLE : View.GONE;
      bindingRef.pagerBinding.getPointLayout.setVisibility(contentVisibility);
      bindingRef.pagerBinding.totalPointView.setText(emptyHint);
      int multiVisibility = (selectionCount > 1 ? 1 : 0) != 0 ? View.VISIBLE : View.GONE;
      bindingRef.pagerBinding.exchangeGoodsLayout.setVisibility(multiVisibility);
      int singleVisibility = (selectionCount < 2 ? 1 : 0) != 0 ? View.VISIBLE : View.GONE;
      bindingRef.pagerBinding.exchangeBagLayout.setVisibility(singleVisibility);
      int clearVisibility = (selectionCount > 1 ? 1 : 0) != 0 ? View.VISIBLE : View.GONE;
      bindingRef.pagerBinding.iconFirstView.setVisibility(clearVisibility);
      // updateSelectionText itself calls updateOddsSummary, so the summary is computed twice per
      // footer refresh.
      updateSelectionText();
      updateOddsSummary();
   }

   /**
    * Needs at least 2 chosen matches. It joins selectedPlayCodes with StringUtils.join, falling
    * back to the match count when there are no codes, and asks OddsCalculator.calcRange for the
    * number of bets and the prize range, stopping if that gives null. Tab 1 scales both bounds by
    * 0.65, rounded to 2 places (10.00 becomes 6.50). The labels show matches, bets and bets × 2 as
    * the stake, for example 3 bets giving 6元, and the maximum prize to two decimals.
    */
   public final void updateOddsSummary() {
      SearchPanelBinding holder = mBinding;
      int entryA = planTab == 0 ? primaryMatches.size() : secondaryMatches.size();
      if (entryA < 2) {
         return;
      }
      String code = "";
      if (selectedPlayCodes != null && selectedPlayCodes.size() != 0) {
         for (String bit : selectedPlayCodes) {
            code = StringUtils.join(code, bit);
         }
      } else {
         code = "" + entryA;
      }

      ValueRange range = OddsCalculator.calcRange(collectSelectedMatches(), code);
      if (range == null) {
         return;
      }
      int planType = planTab == 0 ? 6 : 7;
      if (planType == 7) {
         range.minValue = OddsCalculator.round(range.minValue * 0.65d, 2);
         range.maxValue = OddsCalculator.round(range.maxValue * 0.65d, 2);
      }
      int baseCount = range.count;
      HtmlTextSetter.setHtmlFormatted("%s场 %d注 <font color=\"#F34B4A\">%d</font>元", new Object[]{entryA, baseCount, baseCount * 2}, holder.pagerBinding.labelSecondView);
      HtmlTextSetter.setHtmlFormatted("最高奖金: <font color=\"#F34B4A\">%.2f</font>元", new Object[]{Double.valueOf(range.maxValue) }, holder.pagerBinding.labelFirstView);
   }

   @Override
   public void onClick(View v) {
      if (v == mBinding.pagerBinding.iconFirstView) {
         refreshList(true);
      }
      if (v == this.mBinding.pagerBinding.iconSecondView) {
         String url = "https://www.host.example/Share/information.html?vaid=986&_t=1685524438&sign=";
         String ruleTitle = "规则";
         UserUniversityDetailActivity.open(getContext(), getActivity(), url, ruleTitle,
                 "");
      }
      if (v == mBinding.pagerBinding.startButton) {
         if (!validateSelection()) {
            return;
         }
         // The group items are serialized rather than the stored matches, so the chooser receives
         // the current play flags.
         List<OddsDetail> chosen = collectSelectedMatches();
         String entryIds = JsonParser.toJson(chosen);
         int analysisType = planTab == 0 ? 6 : 7;
         Intent launchIntent = new Intent(requireContext(), RopeSaishiChooseActivity.class);
         launchIntent.putExtra("EXPERT_PLAN_ID", entryIds);
         launchIntent.putExtra("EXPERT_TYPE_ID", "" + analysisType);
         launchIntent.putExtra("EXPERT_POINT_SPECIAL", "true");
         launchIntent.putExtra("MATCH_OPEN_TYPE", ExpertArenaMainActivity.arenaPlayType);
         // Request code 10 is what onActivityResult waits for.
         startActivityForResult(launchIntent, 10);
      }
      if (v == mBinding.pagerBinding.guessView) {
         if(this.matchPicker == null) {
            matchPicker = new SelectTypeDialog(requireContext());
            // The picker returns a comma-separated string; its tokens replace selectedCounts
            // wholesale before the label is rebuilt.
            matchPicker.listener = new SelectTypeDialog.TypeSelectListener() {
               @Override
               public void onTypeSelected(String selected) {
                  String[] tokens;
                  tokens = selected.split(",");

                  selectedCounts = new ArrayList<>(Arrays.asList(tokens));
                  updateSelectionText();
               }
            };
         }

         List<OddsDetail> targetList = planTab == 0 ? primaryMatches : secondaryMatches;
         int occupiedCount = targetList.size();
         // The picker is opened with the current codes and the number of chosen matches.
         matchPicker.setSelectedTypes(selectedPlayCodes, occupiedCount);
      }
      if(v == mBinding.pagerBinding.endButton) {
         if(!validateSelection()) {
            return;
         }
         List<OddsDetail> planEntries = collectSelectedMatches();

         String targetCode = "";
         if (selectedPlayCodes == null || selectedPlayCodes.size() == 0) {
            // With no codes, the code is just the number of entries, for example "1".
            targetCode = new StringBuilder().append(targetCode).append(planEntries.size()).toString();
         } else {
            for (String clause : selectedPlayCodes) {
               targetCode = StringUtils.join(targetCode, clause);
            }
         }

         ValueRange range = OddsCalculator.calcRange(planEntries, targetCode);
         if (range == null) {
            return;
         }
         // Type 6 goes with tab 0 and type 7 with tab 1; it is sent as the plan type and also
         // decides the 0.65 scaling.
         int planType = planTab == 0 ? 6 : 7;
         if (planType == 7) {
            range.minValue = OddsCalculator.round(range.minValue * 0.65d, 2);
            range.maxValue = OddsCalculator.round(range.maxValue * 0.65d, 2);
         }

         // Keeps the last 11 digits of the current epoch milliseconds, for example "1234567890123"
         // becomes "34567890123".
         String timeLabel = String.format("%d", new Date().getTime());
         if (timeLabel.length() > 11) {
            timeLabel = timeLabel.substring(timeLabel.length() -11);
         }

         String planTitle = String.format("硬球方案%s", timeLabel);

         // Each set play flag adds its code, 1 to 6 in order for isDefault, isSelected, isLive,
         // isWin, halfTime and isTotal, joined by "#". For example, isDefault with isWin gives
         // "1#4". The buffer is shared by all entries.
         StringBuffer planIdBuf = new StringBuffer();
         String allIds = "";
         for(int ix = 0;ix<planEntries.size();ix++) {
            OddsDetail detail = planEntries.get(ix);
            // no match id is available here, so "null" is appended
            allIds = allIds + (String) null;
            if(detail.isDefault) {
               planIdBuf.append("1");
            }
            if(detail.isSelected) {
               if(planIdBuf.length()>0) {
                  planIdBuf.append("#");
               }
               planIdBuf.append("2");
            }
            if(detail.isLive) {
               if(planIdBuf.length()>0) {
                  planIdBuf.append("#");
               }
               planIdBuf.append("3");
            }
            if(detail.isWin) {
               if(planIdBuf.length()>0) {
                  planIdBuf.append("#");
               }
               planIdBuf.append("4");
            }
            if(detail.halfTime) {
               if(planIdBuf.length()>0) {
                  planIdBuf.append("#");
               }
               planIdBuf.append("5");
            }
            if(detail.isTotal) {
               if(planIdBuf.length()>0) {
                  planIdBuf.append("#");
               }
               planIdBuf.append("6");
            }

            // "#" goes between entries but not after the last one.
            if(ix < planEntries.size()-1) {
               allIds = StringUtils.join(allIds, "#");
            }
         }

         String allPlays = planIdBuf.toString();
         ApiClient.getInstance();
         OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new SaveSuccessCallback(this), requireContext());
         // The sign token is read from the "LAST_SGIN" preference, with " " as its default.
         String signToken = (String) SharedPrefs.get("LAST_SGIN", " ");
         HashMap<Class, Object> services = RetrofitManager.SERVICE_CACHE;
         RetrofitManager retrofit = RetrofitManager.Holder.INSTANCE;
         // Submits the sign, plan type, id string, the constant 1 and the play string;
         // SaveSuccessCallback handles the reply.
         retrofit.subscribe(retrofit.create(MemoApi.class).markRead(signToken, planType, allIds, 1, allPlays), subscriber);
      }
   }

   @Override
   public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter quickAdapter, View view, int itemIndex2) {
      DataWrapper item = (DataWrapper) quickAdapter.getItem(itemIndex2);
      if (item == null) {
         return;
      }
      OddsDetail data = (OddsDetail) item.data;

      int v = view.getId();
      switch (v) {
         case R.id.spt_rqspf_draw_cll:
            data.halfTime = canSelectMatch(data.scheId, !data.halfTime);
            selectMatch(data);
            break;
         case R.id.spt_rqspf_lose_cll:
            data.isTotal = canSelectMatch(data.scheId, !data.isTotal);
            selectMatch(data);
            break;
         case R.id.spt_rqspf_win_cll:
            data.isWin = canSelectMatch(data.scheId, !data.isWin);
            selectMatch(data);
            break;
         case R.id.spt_spf_draw_cll:
            data.isSelected = canSelectMatch(data.scheId, !data.isSelected);
            selectMatch(data);
            break;
         case R.id.spt_spf_lose_cll:
            data.isLive = canSelectMatch(data.scheId, !data.isLive);
            selectMatch(data);
            break;
         case R.id.spt_spf_win_cll:
            data.isDefault = canSelectMatch(data.scheId, !data.isDefault);
            selectMatch(data);
            break;
         case R.id.tv_analy:
            MatchDetailActivity.startMatch(this.mContext, this.mContext, data.scheId, "2");
            break;
         case R.id.tv_member:
            MatchDetailActivity.startMatch(this.mContext, this.mContext, data.scheId, "4");
            break;
         case R.id.tv_spt_more:
            if (playPopup == null) {
               playPopup = new MorePlaySelectDialog();

               playPopup.setGravity(Gravity.CENTER);
               playPopup.setWidth(DisplayUtils.getScreenWidth(requireContext()) - 50);
               playPopup.listener = new MorePlaySelectDialog.OnPlaySelectListener() {
                  @Override
                  public void onPlaySelected(OddsDetail detail) {
                     // The dialog's result goes through the same selection rules as a direct cell
                     // tap and then redraws every row.
                     selectMatch(detail);
                     (planTab == 0
                             ? primaryMatches
                             : secondaryMatches).indexOf(detail);
                     adapter.notifyDataSetChanged();
                  }
               };
            }
            List<OddsDetail> collection = planTab == 0 ? primaryMatches : secondaryMatches;
            // contains uses the objects' equality, not scheId; it refuses to open the dialog for a
            // new match while another match is chosen.
            if (!collection.contains(data)) {
               int tail = collection.size();
               int guard = tail + 1;
               if (guard > 1) {
                  ToastUtil.showLong("单次投入最多选择1场比赛");
                  return;
               }
            }
            playPopup.show(getChildFragmentManager(), data);
            break;
         default:
            break;
      }

      adapter.notifyItemChanged(itemIndex2, 111);
   }

   @Override
   public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter quickAdapter, View view, int i) {
      Object entry = quickAdapter.getItem(i);
      GroupItem group;

      if (!(entry instanceof GroupItem)) {
         return;
      }

      entry = quickAdapter.getItem(i);
      group = (GroupItem) entry;
      if (group == null) {
         return;
      }
      // Payload 110 marks a group header change. expandOrCollapse handles the expand state of the
      // header.
      adapter.notifyItemChanged(i, Integer.valueOf(110));
      adapter.expandOrCollapse(i, true, true, 110);

   }

   @Override
   public void onRepeatVisible() {
      super.onRepeatVisible();
      Bundle payload = getArguments();
      setArguments(null);
      if (payload != null) {
         planTab = Integer.parseInt(payload.getString("PLANTAB")) == 5 ? 0 : 1;
      }
   }

   @Override
   public void registerMessageReceiver() {
      String channel = "matchmain";
      String topic = channel;
      MessageCenter.getInstance().register(topic, this.messageReceiver);
   }

   @Override
   public void unRegisterMessageReceiver() {
      MessageCenter.getInstance().unregister("matchmain", this.messageReceiver);
   }

   @Override
   public int setFragmentLayoutRes() {
      return R.layout.fragment_multiple_choose_plan;
   }

   /**
    * Returns the group items, not the stored match objects, whose scheId matches a chosen match,
    * in group order. An item is added once for each chosen entry with its scheId, and the list is
    * empty when no groups are loaded.
    */
   public List<OddsDetail> collectSelectedMatches() {
      List<OddsDetail> collection = planTab == 0 ? primaryMatches : secondaryMatches;
      List<OddsDetail> output = new ArrayList<>();
      int cursor = 0;
      List<OddsGroup> groups = planTab == 0 ? dateGroups : dateGroupsSecondary;

      while (cursor < groups.size()) {
         OddsGroup bucket = groups.get(cursor);
         List<OddsDetail> items = bucket.items;
         int idx = 0;
         while (idx < items.size()) {
            for (OddsDetail chosen : collection) {
               if (TextUtils.equals(chosen.scheId, items.get(idx).scheId)) {
                  output.add(items.get(idx));
               }
            }
            idx++;
         }
         cursor++;
      }
      return output;
   }

   /**
    * Turns the source groups into expanded GroupItem nodes labelled "<desc> <title> <n>场比赛", with
    * each detail wrapped in a DataWrapper; a group of 3 ends in "3场比赛". Each detail gets sortIndex
    * 0 or 1 by tab and isLet true. On tab 1, non-empty label, pointText and code move into type,
    * oddsTitle and oddsName, and the source fields are blanked. The active chosen list is cleared
    * and then replaced by a new empty list, so rebuilding drops any earlier selection.
    */
   public static List buildMatchGroups(OneMatchRopePlanFragment fragment, List<OddsGroup> sourceGroups) {
      List<BaseExpandNode> result = new ArrayList<>();
      List<OddsDetail> localMatches = new ArrayList<>();

      for (int groupIndex = 0; groupIndex < sourceGroups.size(); groupIndex++) {
         OddsGroup current = sourceGroups.get(groupIndex);
         List<BaseNode> subItems = new ArrayList<>();
         List<OddsDetail> details = current.items;

         for (int detailIndex = 0; detailIndex < details.size(); detailIndex++) {
            OddsDetail detail = details.get(detailIndex);
            detail.sortIndex = fragment.planTab == 0 ? 0 : 1;
            detail.isLet = true;

            if (fragment.planTab == 1) {
               if (!TextUtils.isEmpty(detail.label)) {
                  String temp = detail.label;
                  detail.type = temp;
                  detail.label = "";
               }
               if (!TextUtils.isEmpty(detail.pointText)) {
                  String temp2 = detail.pointText;
                  detail.oddsTitle = temp2;
                  detail.pointText = "";
               }
               if (!TextUtils.isEmpty(detail.code)) {
                  String temp3 = detail.code;
                  detail.oddsName = temp3;
                  detail.code = "";
               }
            }

            List<OddsDetail> listRef = fragment.planTab == 0 ? fragment.primaryMatches : fragment.secondaryMatches;
            listRef.clear();
            if (listRef.size() > 0) {
               throw new NullPointerException();
            }

            DataWrapper wrapper = new DataWrapper(detail);
            subItems.add(wrapper);
         }

         int count = subItems.size();
         String label = current.desc + " " + current.title + " " + count + "场比赛";
         BaseExpandNode groupItem = new GroupItem(subItems, label, count);
         groupItem.setExpanded(true);
         result.add(groupItem);
      }

      if (fragment.planTab == 0) {
         fragment.primaryMatches = localMatches;
      } else {
         fragment.secondaryMatches = localMatches;
      }
      return result;
   }

   /**
    * Refuses an empty selection with "请选择一场比赛". For each chosen match it counts the plain result
    * picks (isDefault, isSelected and isLive together count as one) plus each of halfOdds,
    * fullOdds and liveOdds that has a non-empty play choice. More than one gives the toast
    * "每场比赛只能选择一个玩法" and false. Example: isDefault plus a chosen halfOdds play gives 2, which is
    * refused.
    */
   public final boolean validateSelection() {
      List<OddsDetail> pool = this.planTab == 0 ? this.primaryMatches : this.secondaryMatches;
      if (pool.size() < 1) {
         ToastUtil.showLong("请选择一场比赛");
         return false;
      }

      List<OddsDetail> list = this.planTab == 0 ? this.primaryMatches : this.secondaryMatches;
      for (int i = 0; i < list.size(); i++) {
         OddsDetail item = list.get(i);
         int bitmask = item.isDefault || item.isSelected || item.isLive ? 1 : 0;
         boolean letWin = item.isWin;
         if (item.halfOdds != null && !TextUtils.isEmpty(item.halfOdds.getPlay_chose())) {
            bitmask++;
         }
         if (item.fullOdds != null && !TextUtils.isEmpty(item.fullOdds.getPlay_chose())) {
            bitmask++;
         }
         if (item.liveOdds != null && !TextUtils.isEmpty(item.liveOdds.getPlay_chose())) {
            bitmask++;
         }
         if (bitmask > 1) {
            ToastUtil.showShort("每场比赛只能选择一个玩法");
            return false;
         }
      }

      return true;
   }
}
