/*
 * A bottom-anchored league filter dialog. show turns plan or league beans into FilterLeagueData.
 * Each league is sorted into a letter group for the full tab, and into first-level, competition,
 * backup and lottery lists for the other tabs. The full tab draws the letter groups in a sectioned
 * grid with a letter side bar. The other tabs share one flat grid adapter, whose list is swapped
 * on each tab click. Checkbox clicks and the select-all and invert buttons write select flags on
 * the current tab's objects and recount the selected matches. Confirm passes the current tab's
 * selected league ids to SelectCallback and keeps them, so the next show checks them again.
 */
package market.select;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import app.adapter3.MultiItemAdapter;
import app.adapter3.MultiItemAdapter3;

import app.analysis.model.MatchTag;

import android.text.Html;
import app.util.SportsDataCache;
import app.util.ToastUtil;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.module.expert.bean.ExpertLeagueDistributionBean;
import cn.belrotec.score.module.expert.bean.ExpertLeagueListRankBean;
import cn.belrotec.score.module.home.bean.HomePagePlanBean;
import cn.belrotec.score.module.main.adapter.LeagueFilterAdapter;
import cn.belrotec.score.module.main.bean.FilterLeagueData;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.view.SideBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

import net.ybsm.yqds.R;

public class MatchSelectDialog extends DialogFragment implements View.OnClickListener,
        OnItemClickListener, OnItemChildClickListener {

    public Context context;
    /**
     * show and dismiss both act on this Dialog, built in the constructor, rather than on the
     * fragment's own dialog.
     */
    public Dialog dialog;
    public View contentView;
    public TextView defaultButton, resetButton, selectCountText;
    public SideBar sideBar;
    public TextView sideBarTitle;

    public RecyclerView tabRecycler;
    /**
     * Vertical list of tab titles. Its item clicks arrive at onItemClick.
     */
    public MultiItemAdapter3 tabAdapter;
    /**
     * Flat grid used by tabs 1 to 4. It is hidden while tab 0 is active.
     */
    public RecyclerView gridRecycler;
    /**
     * Holds the all-leagues grid and is shown only for tab 0.
     */
    public LinearLayout allLayout;
    public RecyclerView allRecycler;



    /**
     * Tab titles by index. getLeaguesForTab maps index 0 to all, 1 to first-level, 2 to
     * competition, 3 to lottery and 4 to backup: 备单 is lottery_type bit 4 and 彩足 bit 2, as the
     * match lists read them. A list passed to the constructor replaces these titles but not that
     * mapping.
     */
    public List<String> tabTitles = Arrays.asList("完整", "一级", "竞争", "备单", "彩足");
    /**
     * Keys sort in String order, so the hot group "!" comes before "#", and both come before the
     * letter groups.
     */
    public TreeMap<String, List<FilterLeagueData>> leagueGroups = new TreeMap<>(); //分类后的联赛列表
    /**
     * Flattened copy of the letter groups in key order. It holds the same FilterLeagueData
     * objects, so a flag set through this list shows in the grouped adapter.
     */
    public List<FilterLeagueData> allLeagues = new ArrayList<>();
    /**
     * Each per-tab list builds its own FilterLeagueData instances, separate from the letter
     * groups. A league checked in one tab therefore stays unchecked in another.
     */
    public List<FilterLeagueData> firstLevelLeagues = new ArrayList<>();
    public List<FilterLeagueData> backupLeagues = new ArrayList<>();
    public List<FilterLeagueData> competitionLeagues= new ArrayList<>();
    public List<FilterLeagueData> lotteryLeagues= new ArrayList<>();

    /**
     * The list last passed to show, stored as given, possibly null.
     */
    public List<Object> sourceItems = new ArrayList<>();
    /**
     * Rebuilt on every show around leagueGroups.
     */
    public LeagueFilterAdapter leagueAdapter;

    /**
     * Grid adapter for tabs 1 to 4. It is created by the first showTabContent call with a nonzero
     * tab and reused afterwards.
     */
    public MultiItemAdapter tabChecked;

    /**
     * Also decides which list confirm reads, which list select-all and invert change, and which
     * list show re-checks.
     */
    public int selectedTab = 0; //0-完整，1-一级,..
    /**
     * League ids from the last confirm. show uses them to restore the check marks of the current
     * tab's list.
     */
    public List<String> selectedLeagueIds = new ArrayList<>();

    /**
     * Called on confirm with the tab index and the selected league id strings.
     */
    public interface SelectCallback {
        void onSelected(int type, List leagueIds);
    }

    public SelectCallback selectCallback;


    /**
     * The whole view tree and window are built here, so every view field is set before show runs.
     * A non-null titles list replaces only the labels, not the tab-to-list mapping.
     */
    public MatchSelectDialog(Context context, List<String> titles) {
        this.context = context;
        if(titles != null)
            this.tabTitles = titles;

        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_market_match_select, null);
        dialog = new Dialog(context, R.style.UserHelpHotdialog);
        dialog.setContentView(contentView);
        Window window = dialog.getWindow();
        // Pinned to the bottom at full screen width, with the height wrapping the content.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = context.getResources().getDisplayMetrics().widthPixels;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        dialog.setCanceledOnTouchOutside(true);

        defaultButton = contentView.findViewById(R.id.tv_default);
        defaultButton.setOnClickListener(this);

        resetButton = contentView.findViewById(R.id.tv_reset);
        resetButton.setOnClickListener(this);

        selectCountText = contentView.findViewById(R.id.tv_select);


        sideBar = contentView.findViewById(R.id.sb_bar);
        sideBarTitle = contentView.findViewById(R.id.tv_sb_title);

        Button confirmBtn = contentView.findViewById(R.id.btn_confirm);
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the current tab's list is read, so checks made in other tabs are ignored on
                // confirm. An empty result keeps the dialog open with a toast.
                List<String> selected = collectSelected(getLeaguesForTab(selectedTab), true);
                if(selected.size() <= 0) {
                    ToastUtil.showShort("请至少选择一个赛事");
                    return;
                }
                if(selectCallback != null){
                    selectCallback.onSelected(selectedTab, selected);
                }
                // Stored after the callback so the next show restores these ids as checked.
                selectedLeagueIds = collectSelected(getLeaguesForTab(selectedTab), true);
                dialog.dismiss();
            }
        });

        // Tapping this view closes the dialog without calling back or saving the selection.
        contentView.findViewById(R.id.vw_space).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        tabRecycler = contentView.findViewById(R.id.rv_tab);
        tabRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        if(tabAdapter == null){
            tabAdapter = new MultiItemAdapter3(2);
            tabAdapter.setOnItemClickListener(this);
        }
        tabRecycler.setAdapter(tabAdapter);
        List<MatchTag> tabTags = new ArrayList<>();

        // One MatchTag per title, each with visible cleared only for index 0.
        for(int i = 0; i < tabTitles.size(); i++){
            MatchTag tag = new MatchTag();
            tag.title = tabTitles.get(i);
            // visible is false only for the current tab. Index 0 starts that way to match
            // selectedTab 0, and onItemClick moves the false flag.
            tag.visible = !(i == 0);
            tabTags.add(tag);
        }
        tabAdapter.setList(tabTags);

        gridRecycler = contentView.findViewById(R.id.list);

        allLayout = contentView.findViewById(R.id.ll_all);
        allRecycler = contentView.findViewById(R.id.list_all);

    }

    /**
     * Tab 0 shows the sectioned layout and hides the flat grid. Every other tab does the reverse.
     */
    public final void toggleViews(int tab){
        if(tab == 0){
            allLayout.setVisibility(View.VISIBLE);
            gridRecycler.setVisibility(View.GONE);
        }else{
            allLayout.setVisibility(View.GONE);
            gridRecycler.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 根据标签获取联赛列表
     * @param tab 0-完整，1-一级,..
     */
    public List<FilterLeagueData> getLeaguesForTab(int tab){
        if(tab == 0){
            return allLeagues;
        }else if(tab == 1){
            return firstLevelLeagues;
        }else if(tab == 2){
            return competitionLeagues;
        }else if(tab == 4){
            return backupLeagues;
        }else if(tab == 3){
            return lotteryLeagues;
        }
        // Any index outside 0 to 4 returns null.
        return null;
    }


    @Override
    public void dismiss() {
        // Closes the dialog built in the constructor, not the fragment's own.
        dialog.dismiss();
    }


    @Override
    public void onClick(View view) {
        // defaultButton checks all leagues of the current tab and resetButton inverts them, both
        // through selectAllLeague.
        if (view == defaultButton) {
            selectAllLeague(true);
        }
        if (view == resetButton) {
            selectAllLeague(false);
        }
    }

    /**
     * With true, every league in the current tab is checked. With false, each league's flag is
     * flipped: A checked and B unchecked end as A unchecked and B checked. The two buttons'
     * selected states mark which action ran last.
     */
    public final void selectAllLeague(boolean isSelectAll){
        defaultButton.setSelected(isSelectAll);
        resetButton.setSelected(!isSelectAll);

        List<FilterLeagueData> leagues = getLeaguesForTab(selectedTab);

        for(int i = 0; i < leagues.size(); i++){
            FilterLeagueData data = leagues.get(i);
            if (isSelectAll) {
                data.setSelect(true);
            } else if (!isSelectAll) {
                data.setSelect(!data.isSelect());
            }
        }
        // Only the adapter for the current tab is refreshed. tabChecked exists here because
        // selectedTab only becomes nonzero in onItemClick, right before showTabContent creates it.
        if(selectedTab != 0){
            tabChecked.notifyDataSetChanged();
        }else{
            leagueAdapter.notifyDataSetChanged();
        }

        updateCountMatch(leagues);
    }

    /**
     * @param plans HomePagePlanBean 或 ExpertLeagueListRankBean.LeagueBean 列表
     */
    public void show(List plans) {

        // Every list is cleared and rebuilt, so FilterLeagueData objects from an earlier show, and
        // their flags, are dropped.
        leagueGroups.clear();
        allLeagues.clear();
        firstLevelLeagues.clear();
        competitionLeagues.clear();
        backupLeagues.clear();
        lotteryLeagues.clear();

        // When plans is null, the lists stay empty and an empty grid is still shown.
        sourceItems = plans;

        if(plans != null) {

            // The element type comes from the first item only, and every item is cast to that
            // type. A null first item skips conversion.
            if(!plans.isEmpty() && plans.get(0) != null) {
                //转换为联赛列表
                if(sourceItems.get(0) instanceof HomePagePlanBean){
                    for(int i = 0; i < sourceItems.size(); i++){
                        HomePagePlanBean bean = (HomePagePlanBean) sourceItems.get(i);
                        // A plan without match_info falls back to its match_info_rope list and
                        // registers each entry under the plan's id. A plan with neither is
                        // skipped.
                        if(bean.getMatch_info() == null){
                            if(bean.getMatch_info_rope() == null)
                                continue;
                            for(int k = 0; k < bean.getMatch_info_rope().size(); k++){
                                HomePagePlanBean.MatchInfoBean matchInfoBean = bean.getMatch_info_rope().get(k);
                                int lotteryType = 0;
                                // A null or non-numeric lottery_type makes parseInt throw
                                // NumberFormatException, giving 0. That match then lands in no
                                // lottery-bit list.
                                try{
                                    lotteryType = Integer.parseInt(matchInfoBean.getLottery_type());
                                }catch (NumberFormatException e){
                                    lotteryType = 0;
                                }
                                addMatchToLeague(matchInfoBean.getLeague_id(), bean.getId(), lotteryType);
                            }
                            continue;
                        }
                        int lotteryType = 0;
                        try{
                            lotteryType = Integer.parseInt(bean.getMatch_info().getLottery_type());
                        }catch (NumberFormatException e){
                            lotteryType = 0;
                        }
                        addMatchToLeague(bean.getMatch_info().getLeague_id(), bean.getId(), lotteryType);

                    }
                }else if(sourceItems.get(0) instanceof ExpertLeagueListRankBean.LeagueBean){
                    for(int i = 0; i < sourceItems.size(); i++){
                        ExpertLeagueListRankBean.LeagueBean bean = (ExpertLeagueListRankBean.LeagueBean) sourceItems.get(i);
                        int lotteryType = 0;
                        try{
                            lotteryType = Integer.parseInt(bean.getLottery_type());
                        }catch (NumberFormatException e){
                            lotteryType = 0;
                        }
                        // League beans carry no match id, so an empty string is added per bean. A
                        // league's count then equals how many beans named it.
                        addMatchToLeague(bean.getLeague_id(), "",  lotteryType);
                    }
                }
            }

            // Groups are joined in TreeMap key order. For example, groups {"A":[x], "!":[y]} give
            // allLeagues [y, x].
            Set<String> keys = leagueGroups.keySet();
            for (String key : keys) {
                allLeagues.addAll(leagueGroups.get(key));
            }

            // 将已选择的联赛默认选上
            if(this.selectedTab != -1 && this.selectedLeagueIds.size() != 0){
                // A league in the current tab is checked exactly when its id was confirmed last
                // time. Saved ids that match no league are ignored.
                List<String> selectedIds = this.selectedLeagueIds;
                List<FilterLeagueData> leagues = getLeaguesForTab(this.selectedTab);
                for(int i = 0; i < leagues.size(); i++){
                    FilterLeagueData leagueData = leagues.get(i);
                    leagueData.setSelect(false);
                    for(int k = 0; k < selectedIds.size(); k++){
                        if(leagueData.getLeague_id().equals(selectedIds.get(k))){
                            leagueData.setSelect(true);
                            break;
                        }
                    }
                }
            }

        }


        // A new adapter on every show. Its listener writes checks back to allLeagues by league id.
        leagueAdapter = new LeagueFilterAdapter(context, leagueGroups, R.layout.item_market_grid_signtext);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        // Span count 3 matches GridSpanSizeLookup, which gives each header all 3 columns.
        layoutManager.setSpanSizeLookup(new GridSpanSizeLookup(this));
        allRecycler.setLayoutManager(layoutManager);
        allRecycler.setAdapter(leagueAdapter);
        leagueAdapter.listener = new LeagueSelectListener(this);

        ArrayList<String> keys = new ArrayList<>(leagueGroups.keySet());
        ArrayList<String> sideBarLetters = new ArrayList<>();
        for (int i = 0; i < keys.size(); i++) {
            String letter = keys.get(i);
            // The hot group key "!" is drawn on the side bar as a star.
            if ("!".equals(letter)) {
                letter = "★";
            }
            sideBarLetters.add(letter);
        }
        // letters is a static field, so the new array is shared by every SideBar instance and
        // replaced on each show.
        SideBar.letters = sideBarLetters.toArray(new String[sideBarLetters.size()]);
        sideBar.setTextDialog(sideBarTitle);
        sideBar.setOnTouchingLetterChangedListener(new LetterScrollListener(this));

        // Restores the tab that was active last time, with its view and its count.
        toggleViews(selectedTab);
        showTabContent(selectedTab);

        dialog.show();

    }

    /**
     * 根据选择的标签显示不同的联赛列表
     * @param tab 0-完整，1-一级,..
     */
    public final void showTabContent(int tab){
        // Tab 0 needs only a recount here, since show has already bound the grouped adapter.
        if(tab == 0){
            updateCountMatch(getLeaguesForTab(tab));
            return;
        }

        // Built once and reused. Later calls only swap its list.
        if(tabChecked == null){
            gridRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
            tabChecked = new MultiItemAdapter(R.layout.item_market_grid_signtext, 3);
            gridRecycler.setAdapter(tabChecked);
            tabChecked.addChildClickViewIds(R.id.checkbox);
            tabChecked.setOnItemChildClickListener(this);
        }

        List<FilterLeagueData> data = getLeaguesForTab(tab);
        // The cast through raw Collection satisfies setList's declared element type. It is
        // unchecked, so nothing is converted at this point.
        tabChecked.setList((Collection<? extends ExpertLeagueDistributionBean>) (Collection) data);
        updateCountMatch(data);
    }

    /**
     * Registers one match under a league in each list whose rule it meets: first-level when
     * is_super is "1", competition for bit 1, backup for bit 2 and lottery for bit 4, plus one
     * letter group. For example, lotteryType 5 (1|4) adds it to competition and lottery but not
     * backup.
     */
    public final void addMatchToLeague(String leagueId, String matchId, int lotteryType) {

        LeagueBean bean = SportsDataCache.getInstance().getLeague(leagueId);
        // Leagues missing from SportsDataCache are left out of every list and group.
        if(bean == null) return;
        if("1".equals(bean.getIs_super())){
            int i = 0;
            // Linear search by id. i equals the size afterwards only if no break happened, and
            // that creates the entry.
            for(i = 0; i < firstLevelLeagues.size(); i++){
                FilterLeagueData data = firstLevelLeagues.get(i);
                if(data.getLeague_id().equals(leagueId)){
                    // Match ids are appended with no duplicate check, so a repeated match counts
                    // twice.
                    data.getMatchids().add(matchId);
                    break;
                }
            }
            if(i == firstLevelLeagues.size()){
                FilterLeagueData data = new FilterLeagueData();
                data.setLeague_id(leagueId);
                data.setLeague_name(bean.getName_cn_short());
                data.getMatchids().add(matchId);
                firstLevelLeagues.add(data);
            }
        }
        // The bit tests are independent, so one match can enter several lists, each with its own
        // object.
        if((lotteryType & 1) == 1){
            int i;
            for(i = 0; i < competitionLeagues.size(); i++){
                FilterLeagueData data = competitionLeagues.get(i);
                if(data.getLeague_id().equals(leagueId)){
                    data.getMatchids().add(matchId);
                    break;
                }
            }
            if(i == competitionLeagues.size()){
                FilterLeagueData data = new FilterLeagueData();
                data.setLeague_id(leagueId);
                data.setLeague_name(bean.getName_cn_short());
                data.getMatchids().add(matchId);
                competitionLeagues.add(data);
            }
        }
        if((lotteryType & 2) == 2){
            int i;
            for(i = 0; i < backupLeagues.size(); i++){
                FilterLeagueData data = backupLeagues.get(i);
                if(data.getLeague_id().equals(leagueId)){
                    data.getMatchids().add(matchId);
                    break;
                }
            }
            if(i == backupLeagues.size()){
                FilterLeagueData data = new FilterLeagueData();
                data.setLeague_id(leagueId);
                data.setLeague_name(bean.getName_cn_short());
                data.getMatchids().add(matchId);
                backupLeagues.add(data);
            }
        }
        if((lotteryType & 4) == 4){
            int i = 0;
            for(i = 0; i < lotteryLeagues.size(); i++){
                FilterLeagueData data = lotteryLeagues.get(i);
                if(data.getLeague_id().equals(leagueId)){
                    data.getMatchids().add(matchId);
                    break;
                }
            }
            if(i == lotteryLeagues.size()){
                FilterLeagueData data = new FilterLeagueData();
                data.setLeague_id(leagueId);
                data.setLeague_name(bean.getName_cn_short());
                data.getMatchids().add(matchId);
                lotteryLeagues.add(data);
            }
        }


        String letter;
        // Hot leagues go to "!" whatever their first letter. A null or empty letter_first falls
        // into "#".
        if ("1".equals(bean.getIs_hot())) {
            letter = "!";
        } else {
            if (TextUtils.isEmpty(bean.getLetter_first())) {
                letter = "#";
            } else {
                letter = bean.getLetter_first();
            }
        }
        // A league's group key comes from its cached bean, so only that group is searched for an
        // existing entry.
        List<FilterLeagueData> leagueList = leagueGroups.get(letter);
        if (leagueList != null) {
            int k = 0;
            for(k = 0; k < leagueList.size(); k++){
                FilterLeagueData data = leagueList.get(k);
                if(data.getLeague_id().equals(leagueId)){
                    data.getMatchids().add(matchId);
                    break;
                }
            }
            if( k == leagueList.size()) {
                FilterLeagueData data = new FilterLeagueData();
                data.setLeague_id(leagueId);
                data.setLeague_name(bean.getName_cn_short());
                data.getMatchids().add(matchId);
                leagueList.add(data);
            }
        } else {
            // The first league under a key starts a new group.
            List<FilterLeagueData> list = new ArrayList<>();
            FilterLeagueData data = new FilterLeagueData();
            data.setLeague_id(leagueId);
            data.setLeague_name(bean.getName_cn_short());
            data.getMatchids().add(matchId);
            list.add(data);
            leagueGroups.put(letter, list);
        }
    }

    /**
     *
     * @param isLeague 为true时返回选中的联赛id，否则返回选中联赛下的比赛id
     * @return 返回选择的联赛/比赛列表
     */
    public List<String> collectSelected(List<FilterLeagueData> list, boolean isLeague){
        // Keeps list order. With isLeague false, match ids of the selected leagues are joined:
        // selected leagues with [m1, m2] and [m3] give [m1, m2, m3].
        List<String> selected = new ArrayList<>();

        for(int i = 0; i < list.size(); i++){
            FilterLeagueData data = list.get(i);
            if(data.isSelect()){
                if(isLeague)
                    selected.add(data.getLeague_id());
                else
                    selected.addAll(data.getMatchids());
            }
        }
        return selected;
    }



    // 联赛勾选点击事件，切换选中状态并更新比赛数量
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if(view.getId() == R.id.checkbox){
            CheckedTextView checkBox = (CheckedTextView) view;
            // The view's checked state is flipped first and then copied to the model, so view and
            // model agree after the click.
            checkBox.setChecked(!checkBox.isChecked());
            boolean isChecked = checkBox.isChecked();

            // The flat grid serves only tabs 1 to 4, and position indexes the same list handed to
            // tabChecked in showTabContent.
            if(selectedTab != 0){
                List<FilterLeagueData> tabLeagues = getLeaguesForTab(selectedTab);
                tabLeagues.get(position).setSelect(isChecked);
                updateCountMatch(tabLeagues);
            }
        }
    }

    // 显示赛项标签下的联赛列表
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Only clicks on the tab list are handled.
        if(adapter == tabAdapter){
            MatchTag clickTag = (MatchTag) adapter.getItem(position);
            List<?> datas = adapter.getData();
            // Every tag is reset to visible and then the clicked one is cleared, leaving one tag
            // marked as current.
            for(Object data: datas){
                ((MatchTag) data).visible = true;
            }
            clickTag.visible = false;
            adapter.notifyDataSetChanged();
            // Checkbox, confirm and select-all actions read selectedTab, so it must hold the new
            // tab from here on.
            selectedTab = position;

            toggleViews(position);

            showTabContent(position);
        }
    }

    /**
     * 更新比赛数量
     */
    public final void updateCountMatch(List<FilterLeagueData> matchData){
        // Sums match ids of selected leagues only. Selected leagues with 3 and 2 ids plus an
        // unselected one with 4 give 5.
        int selCount = 0;
        for(int i = 0; i < matchData.size(); i++){
            FilterLeagueData data = matchData.get(i);
            if(data.isSelect()){
                selCount += data.getMatchids().size();
            }
        }
        // The count sits in a font tag rendered through Html, so only the number takes the
        // highlight color.
        selectCountText.setText(Html.fromHtml(String.format("已选择:<font color=\"#E65353\">%d</font>场"
                , selCount), Html.FROM_HTML_MODE_LEGACY));
    }
}
