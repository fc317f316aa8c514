/*
 * Shows a paged ranking of expert plans and lets the user filter it by play type, rate type, time
 * range and league. initView builds three wheel pickers, the league-tag and rank adapters and the
 * click listeners, then calls loadRankList(true). Every request sends filterType, rateType and
 * timeRange shifted to 1-based values together with currentPage. Each successful response
 * overwrites totalCount, currentPage and pageSize, numbers the rows and refills rankAdapter.
 * reloadData sends paging back through the all-leagues or the single-league request according to
 * selectedLeagueId. A receiver on the "matchmain" topic reloads after a user-info update, or sets
 * needsRefresh so that onRepeatVisible reloads later.
 */
package expert.rank;

import message.MessageCenter;

import filter.BaseFilter;

import ui.page.BaseFragment;

import app.databinding.MatchListBinding;

import app.net.ApiClient;
import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;

import app.api2.ExpertRankApi;

import app.prefs.PrefsHelper;

import app.util.AppUtils;
import app.util.SportsDataCache;
import app.util.JsonParser;
import app.util.ThemeAttrUtils;

import app.cache.basket.UserInfoCache;

import app.football.adapter.MultiTypeListAdapter;

import app.adapter3.MultiItemAdapter3;

import app.dialog.RankListPopup;

import app.analysis.model.MatchTag;

import market.select.MatchSelectDialog;


import paging.PageUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.expert.ExpertPersonDetailActivity;
import cn.belrotec.score.module.expert.bean.ExpertHotByHotBean;
import cn.belrotec.score.module.expert.bean.ExpertLeagueListRankBean;
import cn.belrotec.score.module.expert.bean.ExpertPlanLeagueBean;
import cn.belrotec.score.module.home.model.HomePublishHelpActivity;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.mine.model.university.UserUniversityDetailActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.ybsm.yqds.R;

import org.json.JSONException;

/*
 * 专家页 方案排行榜
 */

public class ExpertRankFragment extends BaseFragment<MatchListBinding> implements OnItemChildClickListener, OnItemClickListener, View.OnClickListener {
    /**
     * Wheel picker over filterNames; its selection listener is given this fragment, and the wheel
     * starts at filterType.
     */
    public com.bigkoo.pickerview.view.OptionsPickerView typePicker;
    public List<String> filterNames;
    public com.bigkoo.pickerview.view.OptionsPickerView rateTypePicker;
    public List<String> sortNames;
    public com.bigkoo.pickerview.view.OptionsPickerView periodPicker;
    /**
     * A LinkedHashMap keeps insertion order, so the period labels reach periodKeys and the picker
     * wheel in the order they were put.
     */
    public Map<String,List<Integer>> periodMap;
    public List<String> periodKeys;
    /**
     * Set by UserInfoReceiver when the grandparent fragment is hidden and cleared by
     * onRepeatVisible; its negation is the third argument of every OnSuccessAndFaultSub built
     * here.
     */
    public boolean needsRefresh = false;
    /**
     * 0 selects the "回报率" column title in setRankItems and any other value selects "胜率"; it is
     * sent to the server as rateType+1.
     */
    public int rateType = 0;
    public int timeRange = 0;
    public int filterType = 0;
    /**
     * 1-based page number; each successful response replaces it with the page the server reports.
     */
    public int currentPage = 1;
    // 服务端返回的总记录数。
    public int totalCount;
    // 每页最多显示的记录条数，由服务器控制。
    public int pageSize;
    public RankListPopup pagePopup;
    public MultiItemAdapter3 rankAdapter;
    public MultiTypeListAdapter leagueAdapter;
    /**
     * 0 means all leagues. reloadData branches on it, loadRankByType sets it before its request,
     * and a loadRankList response resets it to 0.
     */
    public int selectedLeagueId = 0;
    public MatchSelectDialog leaguePicker;
    /**
     * League ids chosen in the league dialog. When the list is non-empty, updateLeagueList shows
     * tags only for these ids; the dialog callback replaces the whole list.
     */
    public List<String> selectedLeagueIds = new ArrayList<>();
    public boolean hasSelectedLeagues = false;
    public List<String> leagueLevels = Arrays.asList("完整", "一级");
    /**
     * Only loadRankList assigns this, so the league tags and the dialog keep the full league set
     * while a single league is shown.
     */
    public ExpertLeagueListRankBean rankData; // 原始数据保留用来显示赛事选择
    /**
     * Holds the code of the last tapped league tag, "" for "全部"; onItemClick ignores a second tap
     * on the same code, and a loadRankList response resets it.
     */
    public String selectedPeriod = "";
    public boolean isInitialized = false;
    public boolean isLoaded = false;
    public boolean isFirstLoad = true;
    /**
     * Static, so the value is shared by every instance: the page popup's dismissal sets it true
     * and the paging buttons set it false.
     */
    public static boolean popupDismissed; // 弹窗状态
    @Override
    public int setFragmentContainerResId() {
        return 0;
    }
    @Override
    public int setFragmentLayoutRes() {
        return R.layout.fragment_expert_league_list_rank;
    }

    /**
     * A single league stays selected while paging, because a non-zero selectedLeagueId routes the
     * request to the single-league endpoint with the already updated currentPage.
     */
    public final void reloadData(){
        if(selectedLeagueId != 0){
            loadRankByType(String.valueOf(selectedLeagueId));
        } else {
            loadRankList(false);
        }
    }

    // 加载数据
    public final void loadRankList(boolean flushLeague) {
        // Requests the all-leagues ranking. On success it stores the parsed response in rankData,
        // numbers the rows, refreshes the list and the range label, drops the single-league
        // selection and rebuilds the league tags; flushLeague also empties the dialog's chosen
        // ids.
        ApiClient.getInstance();
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new ResponseCallback() {
                    @Override
                    public void onEnd() {
                        mBinding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onSuccess(String data) throws JSONException {
                        // Stored in the field because updateLeagueList and the league dialog read
                        // rankData.getLeague() later.
                        rankData = JsonParser.fromJsonClass(data, ExpertLeagueListRankBean.class);
                        totalCount = rankData.getCount();
                        currentPage = rankData.getPage();
                        pageSize = rankData.getPagePer();
                        // 设置排名
                        for (int i = 0; i < rankData.getList().size(); i++) {
                            ExpertPlanLeagueBean rankItem = rankData.getList().get(i);
                            rankItem.setType(filterType);
                            // The rank continues across pages: with pagePer 20 and page 3, row i=0
                            // gets 20*(3-1)+1+0 = 41 and row i=19 gets 60.
                            rankItem.setRank(rankData.getPagePer()*(rankData.getPage()-1) +1+ i);
                        }
                        setRankItems(rateType,rankData.getList());
                        // Runs after the three paging fields are set from the response, since the
                        // label is computed from them.
                        showRankRange(ExpertRankFragment.this);
                        // Clearing these makes the "全部" tag the marked one and sends later paging
                        // back to the all-leagues request.
                        selectedPeriod = "";
                        selectedLeagueId = 0;
                        if(flushLeague){
                            selectedLeagueIds.clear();
                        }
                        // Must follow the assignment of rankData, because updateLeagueList
                        // iterates rankData.getLeague().
                        updateLeagueList(ExpertRankFragment.this);
                    }

                    @Override
                    public boolean onFault(String errMsg) {
                        return false;
                    }
                }, getContext(),!needsRefresh);
        // The stored sign, or " " when none is stored, is sent with the request.
        String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
        ApiClient apiClient = ApiClient.Holder.INSTANCE;
        apiClient.toSubscribe(apiClient.createService(ExpertRankApi.class)
                .getPlanLeague(sign, filterType+1, rateType+1, timeRange+1, currentPage), subscriber);
    }

    public final void loadRankByType(String type){
        // Stored before the request so that paging reloads this league; a non-numeric type throws
        // NumberFormatException before any request is made.
        int leagueId = selectedLeagueId = Integer.parseInt(type);
        ApiClient.getInstance();
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new ResponseCallback() {
                    @Override
                    public void onEnd() {
                        mBinding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onSuccess(String data) throws JSONException {
                        // Kept in a local, so rankData and the league tags still hold the full
                        // league list.
                        ExpertLeagueListRankBean analysisLeagueRankBean = JsonParser.fromJsonClass(data, ExpertLeagueListRankBean.class);
                        totalCount = analysisLeagueRankBean.getCount();
                        currentPage = analysisLeagueRankBean.getPage();
                        pageSize = analysisLeagueRankBean.getPagePer();
                        // 设置排名
                        for (int i = 0; i < analysisLeagueRankBean.getList().size(); i++) {
                            ExpertPlanLeagueBean rankItem = analysisLeagueRankBean.getList().get(i);
                            rankItem.setType(filterType);
                            rankItem.setRank(analysisLeagueRankBean.getPagePer()*(analysisLeagueRankBean.getPage()-1) +1+ i);
                        }
                        setRankItems(rateType,analysisLeagueRankBean.getList());
                        // Unlike loadRankList, this success path leaves the league selection and
                        // the tag list unchanged.
                        showRankRange(ExpertRankFragment.this);
                    }
                    @Override
                    public boolean onFault(String errMsg) {
                        return false;
                    }
                }, getContext(),!needsRefresh);
        String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
        ApiClient apiClient = ApiClient.Holder.INSTANCE;
        apiClient.toSubscribe(apiClient.createService(ExpertRankApi.class)
                .getPlanLeagueSingle(sign, leagueId, filterType+1, rateType+1, timeRange+1, currentPage), subscriber);
    }

    /**
     * Writes the "第x-y名" label from currentPage and pageSize; for example page 3 with pageSize 20
     * gives a start rank of (3-1)*20+1 = 41.
     */
    public static void showRankRange(ExpertRankFragment instance) {
        // 显示排名范围。
        int startRank = (instance.currentPage - 1) * instance.pageSize + 1;
        int endRank = PageUtils.computeEnd(instance.currentPage, 1, instance.pageSize, instance.pageSize);
        instance.mBinding.tvStatus.setText(String.format("第%d-%d名", startRank, endRank));
    }

    // 数据设置显示
    public void setRankItems(int type,List<ExpertPlanLeagueBean> Items) {
        List<ExpertPlanLeagueBean> rankList = new ArrayList<>();
        // "回报率"或"胜率"
        String rateTypeTitle="";
        if(type==0){
            rateTypeTitle="回报率";
        } else{
            rateTypeTitle="胜率";
        }
        // 显示"回报率"或"胜率"的标题。
        mBinding.tvTime.setText(rateTypeTitle);
        // The double cast through the raw Collection lets the ExpertPlanLeagueBean list pass to an
        // adapter typed for ExpertHotByHotBean without a compile error.
        rankAdapter.setList((Collection<? extends ExpertHotByHotBean>) (Collection) Items);
        mBinding.recyclerMatch.setAdapter(rankAdapter);
        if (rankList.size() <= 0) {
            rankAdapter.setEmptyView(R.layout.custom_empty_view);
        }

    }
    
    public SlideCallback receiver;

    @Override
    public void initView(Bundle savedInstanceState) {
        Log.e("ExpertRankFragment", "initView: ");

        // 隐藏顶部栏
        mBinding.appBar.setVisibility(View.GONE);

        // 初始化筛选数据
        if (filterNames == null)
            filterNames = new ArrayList<>();
        // Clearing before the adds keeps a repeated initView from duplicating the wheel entries;
        // the index of each entry is the value used for filterType.
        filterNames.clear();
        filterNames.add("进球");
        filterNames.add("胜平负");
        filterNames.add("串关");

        Context typeContext = getContext();
        PlayTypeSelectListener typeSelectListener = new PlayTypeSelectListener(this);
        com.bigkoo.pickerview.configure.PickerOptions typeOptions = new com.bigkoo.pickerview.configure.PickerOptions(1);
        typeOptions.context = typeContext;
        typeOptions.optionsSelectListener = typeSelectListener;
        FeedbackDialogButtons typeCustomListener = new FeedbackDialogButtons(this);
        typeOptions.layoutRes = R.layout.pickerview_custom_options;
        typeOptions.customListener = typeCustomListener;
        // With isDialog false the picker is laid over decorView, the activity's content view,
        // instead of opening as a dialog.
        typeOptions.isDialog = false;
        // Opens the type wheel on the current filterType; the rate picker sets no start position.
        typeOptions.option1 = filterType;
        typeOptions.itemsVisibleCount = 5;
        typeOptions.lineSpacingMultiplier = 2.0F;
        typeOptions.dividerColor = getResources().getColor(R.color.live_bssjtj_title_color);
        typeOptions.decorView = (ViewGroup) ViewUtils.findView(mContext, android.R.id.content);
        typeOptions.textColorOut = ThemeAttrUtils.resolveThemeAttr(getContext(), R.attr.skin_common_custom_option_wheelview_out_text_color);
        typeOptions.textColorCenter = ThemeAttrUtils.resolveThemeAttr(getContext(), R.attr.skin_common_text_color2);
        typeOptions.textColorTitle = ThemeAttrUtils.resolveThemeAttr(getContext(), R.attr.skin_live_bssjtj_title_color);
        typePicker = new com.bigkoo.pickerview.view.OptionsPickerView<>(typeOptions);
        typePicker.setPicker(filterNames);

        // 初始化排序数据
        if (sortNames == null)
            sortNames = new ArrayList<>();
        sortNames.clear();
        sortNames.add("回报率");
        sortNames.add("胜率");
        Context rateContext = getContext();
        PageSelectListener rateSelectListener = new PageSelectListener(this);
        com.bigkoo.pickerview.configure.PickerOptions rateOptions = new com.bigkoo.pickerview.configure.PickerOptions(1);
        rateOptions.context = rateContext;
        rateOptions.optionsSelectListener = rateSelectListener;
        PayDialogButtons rateCustomListener = new PayDialogButtons(this);
        rateOptions.layoutRes = R.layout.pickerview_custom_options;
        rateOptions.customListener = rateCustomListener;
        rateOptions.isDialog = false;
        rateOptions.itemsVisibleCount = 5;
        rateOptions.lineSpacingMultiplier = 2.0F;
        rateOptions.dividerColor = getResources().getColor(R.color.live_bssjtj_title_color);
        rateOptions.decorView = (ViewGroup) ViewUtils.findView(mContext, android.R.id.content);
        rateOptions.textColorOut = ThemeAttrUtils.resolveThemeAttr(getContext(), R.attr.skin_common_custom_option_wheelview_out_text_color);
        rateOptions.textColorCenter = ThemeAttrUtils.resolveThemeAttr(getContext(), R.attr.skin_common_text_color2);
        rateOptions.textColorTitle = ThemeAttrUtils.resolveThemeAttr(getContext(), R.attr.skin_live_bssjtj_title_color);
        rateTypePicker = new com.bigkoo.pickerview.view.OptionsPickerView<>(rateOptions);
        rateTypePicker.setPicker(sortNames);

        // 初始化时间维度
        if (periodMap == null)
            periodMap = new LinkedHashMap<>();
        if (periodKeys == null)
            periodKeys = new ArrayList<>();
        periodMap.clear();
        List<Integer> last7Days = ListUtils.clearList(periodKeys);
        last7Days.add(1);
        List<Integer> last30Days =  ListMapHelper.putAndReset(periodMap,"近7日",last7Days);
        last30Days.add(2);
        periodMap.put("近30日",last30Days);

        // The keys are copied in map order, so the wheel position chosen in the period picker
        // matches the map's insertion order.
        for (String key : periodMap.keySet()) {
            PrintHelper.printLine("key= ", key, System.out);
            periodKeys.add(key);
        }
        Context periodContext = getContext();
        RankTabPickListener periodSelectListener = new RankTabPickListener(this);
        com.bigkoo.pickerview.configure.PickerOptions periodOptions = new com.bigkoo.pickerview.configure.PickerOptions(1);
        periodOptions.context = periodContext;
        periodOptions.optionsSelectListener = periodSelectListener;
        RankDialogButtons periodCustomListener = new RankDialogButtons(this);
        periodOptions.layoutRes = R.layout.pickerview_custom_options;
        periodOptions.customListener = periodCustomListener;
        periodOptions.isDialog = false;
        // The period wheel always opens on its first label.
        periodOptions.option1 = 0;
        periodOptions.itemsVisibleCount = 5;
        periodOptions.lineSpacingMultiplier = 2.0F;
        periodOptions.dividerColor = getResources().getColor(R.color.live_bssjtj_title_color);
        periodOptions.decorView = (ViewGroup) ViewUtils.findView(mContext, android.R.id.content);
        periodOptions.textColorOut = ThemeAttrUtils.resolveThemeAttr(getContext(), R.attr.skin_common_custom_option_wheelview_out_text_color);
        periodOptions.textColorCenter = ThemeAttrUtils.resolveThemeAttr(getContext(), R.attr.skin_common_text_color2);
        periodOptions.textColorTitle = ThemeAttrUtils.resolveThemeAttr(getContext(), R.attr.skin_live_bssjtj_title_color);
        periodPicker = new com.bigkoo.pickerview.view.OptionsPickerView<>(periodOptions);
        periodPicker.setPicker(periodKeys);


        // These four header views open the league dialog and the three pickers; onClick tells them
        // apart by identity.
        mBinding.tvHomeName.setOnClickListener(this);
        mBinding.tvHomeScore.setOnClickListener(this);
        mBinding.tvAwayName.setOnClickListener(this);
        mBinding.tvAwayScore.setOnClickListener(this);

        // 排名显示控制
        mBinding.tvStatus.setOnTouchListener(new ScorePopupTouchListener(this));
        mBinding.tvStatus.setOnClickListener(this);
        // 首页
        mBinding.tvSubtitle.setOnClickListener(this);
        // 上一页
        mBinding.ivFollow.setOnClickListener(this);
        // 下一页
        mBinding.ivShare.setOnClickListener(this);
        // 规则说明跳转查看
        mBinding.tvTitle.setOnClickListener(this);

        // 发布帮助
        mBinding.ivHeaderBg.setOnClickListener(this);

        // 初始化赛事筛选
        mBinding.recyclerList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adapters are created once. On a repeated initView the leagueAdapter keeps its listeners
        // and is set on the new list, and the rankAdapter is attached later in setRankItems.
        if(leagueAdapter == null){
            leagueAdapter = new MultiTypeListAdapter(1);
            leagueAdapter.setOnItemClickListener(this);
        }
        mBinding.recyclerList.setAdapter(leagueAdapter);

        // 排行榜列表
        mBinding.recyclerMatch.setLayoutManager(new LinearLayoutManager(getContext()));
        if(rankAdapter == null){
            rankAdapter = new MultiItemAdapter3(1);
            rankAdapter.addChildClickViewIds(R.id.iv_avater);
            rankAdapter.setOnItemChildClickListener(this);
            rankAdapter.setOnItemClickListener(this);
            rankAdapter.setHeaderWithEmptyEnable(true);
        }

        // 滚动加载
        mBinding.recyclerMatch.addOnScrollListener(new LoadMoreScrollListener(this));

        // Pull-to-refresh is wired by assigning the listener field directly; every request ends in
        // onEnd, which calls finishRefresh.
        mBinding.refreshLayout.mRefreshListener = new LeagueRankRefreshListener(this);
        // 加载专家计划数据。
        loadRankList(true);
    }
    /**
     * Rebuilds the league tags from rankData.getLeague(), keeping only the chosen ids when some
     * are chosen, and puts a "全部" tag at the front. A false visible flag marks the selected tag.
     * If selectedLeagueId is 5 and league 5 is listed, that tag is false and "全部" is true.
     */
    public static void updateLeagueList(ExpertRankFragment fragment) {
        List<MatchTag> adapterData = new ArrayList<>();
        boolean containSelected = false;
        int selectNum = fragment.selectedLeagueIds.size();
        for(int i=0; i<fragment.rankData.getLeague().size(); i++){
            ExpertLeagueListRankBean.LeagueBean item = fragment.rankData.getLeague().get(i);
            boolean chosen = false;
            if(selectNum != 0){
                for(int j=0; j<selectNum; j++){
                    String chId = fragment.selectedLeagueIds.get(j);
                    if(item.getLeague_id().equals(chId)){
                        chosen = true;
                        break;
                    }
                }
                // With a non-empty filter, leagues that are not in selectedLeagueIds get no tag at
                // all.
                if(!chosen) continue;
            }
            // League ids arrive as strings and are parsed to compare them with selectedLeagueId; a
            // non-numeric id throws here.
            int LeagueIdInt= Integer.parseInt(item.getLeague_id());
            // The short name comes from SportsDataCache, and getName_cn_short is called on the
            // result without a null check.
            LeagueBean matchLeague = SportsDataCache.getInstance().getLeague(item.getLeague_id());
            if(LeagueIdInt == fragment.selectedLeagueId) containSelected = true;

            MatchTag sTag = new MatchTag();
            sTag.code = item.getLeague_id();
            sTag.title = matchLeague.getName_cn_short();
            sTag.visible = fragment.selectedLeagueId != LeagueIdInt;
            adapterData.add(sTag);
        }

        MatchTag sTag = new MatchTag();
        sTag.code = "";
        sTag.title = "全部";
        // "全部" is marked selected when no league is selected or when the selected league has been
        // filtered out of the tags; for example, selectedLeagueId 0 gives !(true) = false.
        sTag.visible = !(fragment.selectedLeagueId == 0) &&  containSelected;
        // Index 0 puts "全部" first; its empty code makes onItemClick call loadRankList.
        adapterData.add(0,sTag);
        fragment.leagueAdapter.setList(adapterData);
    }

    @Override
    public void onClick(View v) {

        // 赛事筛选
        if(v == mBinding.tvHomeName){
            // The dialog is built lazily. Its callback replaces selectedLeagueIds and rebuilds the
            // tags, but it does not request new rank data.
            if(leaguePicker == null){
                leaguePicker = new MatchSelectDialog(getContext(),leagueLevels);
                leaguePicker.selectCallback = new MatchSelectDialog.SelectCallback() {
                    @Override
                    public void onSelected(int type, List leagues) {
                        selectedLeagueIds = leagues;
                        updateLeagueList(ExpertRankFragment.this);
                        if(!hasSelectedLeagues) hasSelectedLeagues = true;
                    }
                };
            }
            // Both branches show rankData's leagues, so a loadRankList response must already have
            // arrived; with no chosen ids the dialog's own selection is cleared first.
            if(selectedLeagueIds.size() != 0){
                leaguePicker.show(rankData.getLeague());
            } else {
                leaguePicker.selectedLeagueIds.clear();
                leaguePicker.show(rankData.getLeague());
            }
        }

        // 页码选择
        if(v == mBinding.tvStatus){
            // The popup is created once; picking a page sets currentPage and reloads through
            // reloadData, and the label is written again when the response arrives with the
            // server's pageSize.
            if (pagePopup == null) {
                pagePopup = new RankListPopup(getActivity());
                pagePopup.itemClickListener = new RankListPopup.RankItemClickListener(){
                    @Override
                    public void setOnItemClick(Object object) {
                        int page = (Integer) object;
                        // 显示新的页数据
                        currentPage = page;
                        reloadData();
                        showRankRange(ExpertRankFragment.this);
                    }
                };
            }
            // 显示弹窗
            pagePopup.toggleAt(getParentFragment().getParentFragment().getView().findViewById(R.id.rl_rank_view),mBinding.llContent.getHeight());
            // The popup gets the paging numbers after it is toggled.
            pagePopup.setPagination(totalCount, pageSize, currentPage);
            pagePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    popupDismissed = true;
                }
            });
        }

        // 上一页
        if(v == mBinding.ivFollow) {
            popupDismissed = false;
            // Page 1 returns without a request; the clamp keeps currentPage at 1 or above.
            if (currentPage == 1) return;
            currentPage--;
            if(currentPage<=0){
                currentPage = 1;
            }
            reloadData();
        }

        // 下一页
        if(v == mBinding.ivShare) {
            popupDismissed = false;
            // Stops at the last page: with pageSize 20 and totalCount 60, page 3 gives 60 >= 60
            // and returns, while a totalCount of 61 moves on to page 4.
            if (pageSize * currentPage >= totalCount) {
                return;
            }
            currentPage++;
            reloadData();
        }

        // 首页控制
        if(v == mBinding.tvSubtitle){
            popupDismissed = false;
            if (currentPage == 1) return;
            // Jumping to page 1 reloads through reloadData, so a selected league stays selected.
            currentPage = 1;
            reloadData();
        }

        // 彩旺榜说明
        if(v == mBinding.tvTitle) {
            UserUniversityDetailActivity.open(getContext(), getActivity(), "https://score.example/University/article.html?id=79&v=20210426&sign=", "彩旺榜规则","13000000000");
        }

        // 筛选赛事、时间、回报率
        if(v == mBinding.tvAwayName) {
            typePicker.show();
        }
        if(v == mBinding.tvAwayScore) {
            periodPicker.show();
        }
        if(v == mBinding.tvHomeScore) {
            rateTypePicker.show();
        }

        // 发布帮助，未绑定手机号时先登录
        if(v == mBinding.ivHeaderBg){
            // Reads the cached user info; a missing user or an empty phone number sends the user
            // to login instead of the publish-help page.
            UserInfoDataBean userInfo = ((UserInfoCache) getBaseData("user_infoData", UserInfoCache.class)).userInfo;
            if (userInfo == null || TextUtils.isEmpty(userInfo.getPhone())) {
                LoginActivity.startLogin(getContainerActivity(), getContainerActivity(), "0", "", "");
                return;
            }
            RBaseActivity.toNextActivity(getActivity(), HomePublishHelpActivity.class, getActivity());
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only taps on the avatar view are handled; if the adapter is not rankAdapter, userId
        // stays "" when the detail page opens.
        if (view.getId() == R.id.iv_avater) {
            String userId = "";
            if (adapter == rankAdapter) {
                userId = ((ExpertPlanLeagueBean) adapter.getItem(position)).getUser_id();
            }
            ExpertPersonDetailActivity.start(getActivity(),getActivity(),userId);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Any exception thrown while a tap is handled is caught and discarded, so the screen stays
        // as it was.
        try {

            if (adapter == rankAdapter) {
                ExpertPlanLeagueBean leagueBean = (ExpertPlanLeagueBean) adapter.getItem(position);

                // 个人详情
                String userId = leagueBean.getUser_id();
                ExpertPersonDetailActivity.start(getActivity(), getActivity(), userId);
            } else if(adapter == leagueAdapter){
                MatchTag item = (MatchTag) adapter.getItem(position);
                String selectCode = item.code;
                // Tapping the tag that is already selected does nothing, so no request is
                // repeated.
                if (selectedPeriod.equals(selectCode)) {
                    return;
                }
                selectedPeriod = selectCode;
                // Setting every tag visible and then the tapped one invisible leaves exactly one
                // tag marked as selected.
                for (Object tabBean : adapter.getData()) {
                    ((MatchTag) tabBean).visible = true;
                }
                item.visible = false;
                adapter.notifyDataSetChanged();
                // Changing league always starts again at page 1; the "" code of the "全部" tag
                // selects the all-leagues request.
                currentPage = 1;
                if("".equals(selectCode)){
                    loadRankList(false);
                } else {
                    loadRankByType(selectCode);
                }
            }
        } catch (Exception ignore){}
    }

    @Override
    public void onRepeatVisible() {
        Log.e("ExpertRankFragment", "onRepeatVisible: ");
        if (needsRefresh) {
            loadRankList(true);
            needsRefresh = false;
        }
    }
    /**
     * Held in a final field, so the same instance is registered and unregistered.
     */
    public final UserInfoReceiver userInfoReceiver = new UserInfoReceiver();
    @Override
    public void registerMessageReceiver() {
        MessageCenter.getInstance().register("matchmain", userInfoReceiver);
    }
    @Override
    public void unRegisterMessageReceiver() {
        MessageCenter.getInstance().unregister("matchmain", userInfoReceiver);
    }
    /**
     * Reacts to user-info updates on the "matchmain" topic; it works only while this fragment is
     * visible, and it needs two levels of parent fragment.
     */
    public class UserInfoReceiver extends BaseFilter {
        @Override
        public void onUpdateUserInfo() {
            // 用户信息更新后刷新排行榜，上层页面不可见时延后到再次可见时刷新
            if (ExpertRankFragment.this.isVisible()) {
                Fragment parentParentFragment = getParentFragment().getParentFragment();
                if(parentParentFragment == null) return;
                // A hidden grandparent only sets needsRefresh, which onRepeatVisible acts on; a
                // visible one reloads at once and clears the chosen league ids.
                if (!parentParentFragment.isVisible()) {
                    needsRefresh = true;
                } else{
                    loadRankList(true);
                }
            }
        }
    }
}
