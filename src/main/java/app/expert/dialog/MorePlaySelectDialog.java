/*
 * Shows a bottom sheet where the user picks outcomes for one match, then writes those picks back
 * into the OddsDetail the sheet was opened with. The picks come from a win/draw/lose row, a
 * handicap row and three grids of extra play options. show stores that OddsDetail, and initViews
 * wires the buttons and requests the match odds with the request chosen by sortIndex.
 * populateDialog reads dialog.match to fill the team header, restore earlier picks and build the
 * three grid adapters. Row picks live in six boolean flags and grid picks live in each item's
 * bSelect flag; the tap handlers toggle them and updateOddsButtons redraws the rows. The confirm
 * button refuses picks spread over more than one play group, then copies the flags, lottery odds
 * and '#'-joined grid picks into the OddsDetail and passes it to the listener.
 */
package app.expert.dialog;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.util.ToastUtil;
import app.util.SportsDataCache;
import ui.page.BaseBottomDialog;

import app.databinding.DialogRopeMorePlaySelectTypeBinding;

import app.bean.OddsDetail;

import app.publish.plan.PlayTypeAdapter;

import app.api.ApiClient;

import app.net.OnSuccessAndFaultSub;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.belrotec.score.module.expert.bean.ExpertRopeDetailsBean;
import cn.belrotec.score.module.expert.bean.MorePlayOddsBean;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.widget.CheckableTextView;

import java.util.List;

import net.ybsm.yqds.R;

/**
 * The dialog is its own click listener for the six row cells and its own child-click listener for
 * all three grid adapters, so onClick and onItemChildClick tell sources apart by comparing the
 * view or adapter reference.
 */
public class MorePlaySelectDialog extends BaseBottomDialog<DialogRopeMorePlaySelectTypeBinding> implements com.chad.library.adapter.base.listener.OnItemChildClickListener, View.OnClickListener {
    /**
     * Six flags hold the row picks: populateDialog loads them from the OddsDetail, onClick toggles
     * them, and the confirm handler writes them back to the same OddsDetail fields they were
     * loaded from. The three with the rqspf prefix belong to the handicap row and the other three
     * to the plain row.
     */
    public boolean rqspfLoseSelected = false;//让球负选中
    public boolean rqspfDrawSelected = false;//让球平选中
    public boolean rqspfWinSelected = false;//让球胜选中
    public boolean spfLoseSelected = false;//负选中
    public boolean spfDrawSelected = false;//平选中
    public boolean spfWinSelected = false;//胜选中

    /**
     * OddsDetail passed to show; it is both the source of earlier picks and the object the confirm
     * handler changes in place before passing it to the listener.
     */
    public OddsDetail selectionData;
    /**
     * Match odds that the grids and rows are drawn from; while it is null, the confirm button and
     * updateOddsButtons do nothing.
     */
    public ExpertRopeDetailsBean.MatchBean match;
    /**
     * All three adapters are created in populateDialog: goals feeds firstRecycler, points feeds
     * thirdRecycler and halfAndFull feeds secondRecycler.
     */
    public PlayTypeAdapter goalsAdapter;
    public PlayTypeAdapter pointsAdapter;
    public PlayTypeAdapter halfAndFullAdapter;
    /**
     * Receives the filled OddsDetail on confirm; if it is null, confirm still closes the dialog
     * but writes nothing back.
     */
    public OnPlaySelectListener listener;

    public interface OnPlaySelectListener {
        void onPlaySelected(OddsDetail entry);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_rope_more_play_select_type;
    }

    /**
     * The base show is called before selectionData is assigned. populateDialog dereferences
     * selectionData without a null check, and initViews sends no odds request while it is null.
     */
    public void show(FragmentManager manager, OddsDetail oddsDetail) {
        super.show(manager, getClass().getSimpleName());
        this.selectionData = oddsDetail;
    }
    @Override
    public void initViews(View view) {
        //确定
        getDataBinding().secondButton.setOnClickListener(v -> {
            // halfAndFullAdapter is the last adapter populateDialog creates, so checking it also
            // covers the other two adapters. Without this guard, a tap before the odds load would
            // dereference null adapters further down.
            if (match == null || halfAndFullAdapter == null) {
                return;
            }
            //校验
            boolean isCheck = true;
            // count is the number of play groups with at least one pick, out of the plain row, the
            // handicap row, goals, points and half/full. A single group may hold several picks;
            // only picks across groups are refused. Example: win and draw in the plain row give
            // count 1 and pass, while win plus one goals item give count 2 and show the toast.
            int count = 0;
            //胜平负
            if (spfWinSelected || spfDrawSelected || spfLoseSelected) {
                count++;
            }
            //让球胜平负
            if (rqspfWinSelected || rqspfDrawSelected || rqspfLoseSelected) {
                count++;
            }

            // A grid counts only when its group exists in the match; the '#'-joined buffer is
            // built here just to test whether any item is selected.
            if(match.getGoals() != null) {
                //进球
                StringBuffer buff = new StringBuffer();
                for (int i = 0; i < goalsAdapter.getData().size(); i++) {
                    MorePlayOddsBean.LstBean lstBean = goalsAdapter.getItem(i);
                    if (lstBean.isbSelect()) {
                        buff.append(lstBean.getTypeX()).append("#");
                    }
                }
                if(buff.length() > 0){
                    count++;
                }
            }

            if(match.getPoints()!= null){
                //比分
                StringBuffer buff = new StringBuffer();
                for (int i = 0; i < pointsAdapter.getData().size(); i++) {
                    MorePlayOddsBean.LstBean lstBean = pointsAdapter.getItem(i);
                    if (lstBean.isbSelect()) {
                        buff.append(lstBean.getTypeX()).append("#");
                    }
                }
                if(buff.length() > 0){
                    count++;
                }
            }

            if(match.getHalfandall() != null){
                //半全场
                StringBuffer buff = new StringBuffer();
                for (int i = 0; i < halfAndFullAdapter.getData().size(); i++) {
                    MorePlayOddsBean.LstBean lstBean = halfAndFullAdapter.getItem(i);
                    if (lstBean.isbSelect()) {
                        buff.append(lstBean.getTypeX()).append("#");
                    }
                }
                if(buff.length() > 0){
                    count++;
                }
            }
            // Zero picks also pass, so confirming with nothing selected goes on to the write-back
            // and close.
            if(count>1){
                ToastUtil.showShort("每场比赛只能选择一个玩法");
                isCheck = false;
            }

            // A refused pick returns before dismiss, leaving the dialog open with its picks
            // unchanged.
            if(!isCheck){
                return;
            }
            //回调
            if(listener != null) {
                // The flags go to the same OddsDetail fields populateDialog reads them from, so
                // reopening the dialog with this object restores the row picks: all six for
                // sortIndex 0, otherwise only the three handicap ones.
                selectionData.isDefault = spfWinSelected;
                selectionData.isLive = spfLoseSelected;
                selectionData.isSelected = spfDrawSelected;
                selectionData.isWin = rqspfWinSelected;
                selectionData.halfTime = rqspfDrawSelected;
                selectionData.isTotal = rqspfLoseSelected;

                //胜平负
                if(match.getLottery() != null) {
                    // With sortIndex 1, the lottery's plain odds fill type, oddsTitle and
                    // oddsName. This matches updateOddsButtons, which shows those odds in the
                    // handicap row when sortIndex is not 0. Any other sortIndex stores the plain
                    // odds in label, pointText and code, and the handicap odds in type, oddsTitle
                    // and oddsName.
                    if(selectionData.sortIndex == 1){
                        selectionData.type = match.getLottery().getOdds1();
                        selectionData.oddsTitle = match.getLottery().getOdds2();
                        selectionData.oddsName = match.getLottery().getOdds3();
                    }else {
                        selectionData.label = match.getLottery().getOdds1();
                        selectionData.pointText = match.getLottery().getOdds2();
                        selectionData.code = match.getLottery().getOdds3();

                        //让球
                        selectionData.type = match.getLottery().getOdds1_r();
                        selectionData.oddsTitle = match.getLottery().getOdds2_r();
                        selectionData.oddsName = match.getLottery().getOdds3_r();
                    }
                }

                //进球
                if(match.getGoals() != null) {
                    // The goals picks are kept in halfOdds, which is created with the group title
                    // if it is absent. An existing halfOdds keeps its title and only gets a new
                    // item list and pick string.
                    MorePlayOddsBean morePlayOddsBean = selectionData.halfOdds;
                    if(morePlayOddsBean == null){
                        if(match.getGoals() != null) {
                            morePlayOddsBean = new MorePlayOddsBean();
                            morePlayOddsBean.setTit(match.getGoals().getTit());
                            selectionData.halfOdds = morePlayOddsBean;
                        }
                    }
                    if(match.getGoals() != null) {
                        morePlayOddsBean.setLst(match.getGoals().getLst());
                    }

                    StringBuffer buff = new StringBuffer();
                    for (int i = 0; i < goalsAdapter.getData().size(); i++) {
                        MorePlayOddsBean.LstBean lstBean = goalsAdapter.getItem(i);
                        if (lstBean.isbSelect()) {
                            buff.append(lstBean.getTypeX()).append("#");
                        }
                    }
                    // Drops the trailing separator. For picks A and B the buffer is "A#B#";
                    // lastIndexOf returns 3, which equals length 4 minus 1, so the stored value is
                    // "A#B". With no picks the index is -1 and the empty string is stored.
                    int index = buff.lastIndexOf("#");
                    if (index>0 && index == buff.length() - 1) {
                        buff.deleteCharAt(index);
                    }
                    morePlayOddsBean.setPlay_choseX(buff.toString());
                }

                //比分
                if(match.getPoints() != null) {
                    // Same steps as the goals group, with the points picks kept in fullOdds.
                    MorePlayOddsBean morePlayOddsBean = selectionData.fullOdds;
                    if(morePlayOddsBean == null){
                        if(match.getPoints() != null) {
                            morePlayOddsBean = new MorePlayOddsBean();
                            morePlayOddsBean.setTit(match.getPoints().getTit());
                            selectionData.fullOdds = morePlayOddsBean;
                        }
                    }
                    if(match.getPoints() != null) {
                        morePlayOddsBean.setLst(match.getPoints().getLst());
                    }
                    StringBuffer buff = new StringBuffer();
                    for (int i = 0; i < pointsAdapter.getData().size(); i++) {
                        MorePlayOddsBean.LstBean lstBean = pointsAdapter.getItem(i);
                        if (lstBean.isbSelect()) {
                            buff.append(lstBean.getTypeX()).append("#");
                        }
                    }
                    int index = buff.lastIndexOf("#");
                    if (index>0 && index == buff.length() - 1) {
                        buff.deleteCharAt(index);
                    }
                    morePlayOddsBean.setPlay_choseX(buff.toString());
                }
                //半全场
                if(match.getHalfandall() != null) {
                    // Same steps again, with the half/full picks kept in liveOdds.
                    MorePlayOddsBean morePlayOddsBean = selectionData.liveOdds;

                    if(morePlayOddsBean == null){
                        if(match.getHalfandall() != null) {
                            morePlayOddsBean = new MorePlayOddsBean();
                            morePlayOddsBean.setTit(match.getHalfandall().getTit());
                            selectionData.liveOdds = morePlayOddsBean;
                        }
                    }
                    if(match.getHalfandall() != null) {
                        morePlayOddsBean.setLst(match.getHalfandall().getLst());
                    }
                    StringBuffer buff = new StringBuffer();
                    for (int i = 0; i < halfAndFullAdapter.getData().size(); i++) {
                        MorePlayOddsBean.LstBean lstBean = halfAndFullAdapter.getItem(i);
                        if (lstBean.isbSelect()) {
                            buff.append(lstBean.getTypeX()).append("#");
                        }
                    }
                    int index = buff.lastIndexOf("#");
                    if (index>0 && index == buff.length() - 1) {
                        buff.deleteCharAt(index);
                    }
                    morePlayOddsBean.setPlay_choseX(buff.toString());
                }

                // The listener receives the same OddsDetail instance that show was given, now
                // changed in place.
                listener.onPlaySelected(selectionData);
            }
            // Reached both after the listener call and when no listener is set.
            dismiss();
        });
        //取消
        getDataBinding().firstButton.setOnClickListener(v -> {
            dismiss();
        });

        // All six cells share onClick, which maps each tab to one flag.
        getDataBinding().panel.tabSix.setOnClickListener(this);
        getDataBinding().panel.tabFour.setOnClickListener(this);
        getDataBinding().panel.tabFive.setOnClickListener(this);

        getDataBinding().panel.tabThree.setOnClickListener(this);
        getDataBinding().panel.tabOne.setOnClickListener(this);
        getDataBinding().panel.tabTwo.setOnClickListener(this);

        // sortIndex 0 and 1 use different odds requests with different callback classes; any other
        // value sends no request from here.
        if(selectionData != null) {
            if (selectionData.sortIndex == 0) {
                ApiClient.getInstance().getJingcaiOdds(new OnSuccessAndFaultSub(new MatchDetailCallback(this), requireContext(), false), selectionData.scheId, 1);
            }else if (selectionData.sortIndex == 1) {
                ApiClient.getInstance().getBeidanOdds(new OnSuccessAndFaultSub(new MatchDetailLoader(this), requireContext(), false), selectionData.scheId, 1);
            }
        }

    }

    /**
     * Static, and takes the dialog explicitly. It needs dialog.selectionData, and dialog.match
     * with its goals, points and half/full groups all present, and the dialog's views already
     * created.
     */
    public static void populateDialog(MorePlaySelectDialog dialog) {

        //主队
        TeamBean homeTeam = SportsDataCache.getInstance().getTeam(dialog.selectionData.homeTeamId);
        TextView tv_A_dui = dialog.getDataBinding().divider.findViewById(R.id.tv_A_dui);
        TextView tv_spt_host_rank = dialog.getDataBinding().divider.findViewById(R.id.tv_spt_host_rank);
        // If getTeam returns null, the name call throws and the catch blanks both the name and the
        // rank text. With a team present, an empty rank hides the rank view, although its text is
        // still set.
        try {
            tv_A_dui.setText(homeTeam.getName_nomal());
            tv_spt_host_rank.setVisibility(TextUtils.isEmpty(dialog.selectionData.homeRank) ? View.GONE :View.VISIBLE);
            tv_spt_host_rank.setText(String.format("主[%s]", dialog.selectionData.homeRank));
        } catch (Exception e) {
            tv_A_dui.setText("");
            tv_spt_host_rank.setText("");
        }
        //客队
        TeamBean awayTeam = SportsDataCache.getInstance().getTeam(dialog.selectionData.awayTeamId);
        TextView tv_B_dui = dialog.getDataBinding().divider.findViewById(R.id.tv_B_dui);
        TextView tv_spt_away_rank = dialog.getDataBinding().divider.findViewById(R.id.tv_spt_away_rank);
        try {
            tv_B_dui.setText(awayTeam.getName_nomal());
            tv_spt_away_rank.setVisibility(TextUtils.isEmpty(dialog.selectionData.awayRank) ? View.GONE :View.VISIBLE);
            tv_spt_away_rank.setText(String.format("[%s]", dialog.selectionData.awayRank));
        } catch (Exception e) {
            tv_B_dui.setText("");
            tv_spt_away_rank.setText("");
        }

        // For sortIndex 0 all six flags are restored. Otherwise only the handicap flags are
        // restored and the plain flags are cleared, since updateOddsButtons hides the plain row in
        // that case.
        if(dialog.selectionData.sortIndex == 0) {
            dialog.spfWinSelected = dialog.selectionData.isDefault;
            dialog.spfDrawSelected = dialog.selectionData.isSelected;
            dialog.spfLoseSelected = dialog.selectionData.isLive;

            dialog.rqspfWinSelected = dialog.selectionData.isWin;
            dialog.rqspfDrawSelected = dialog.selectionData.halfTime;
            dialog.rqspfLoseSelected = dialog.selectionData.isTotal;
        }else{
            dialog.rqspfWinSelected = dialog.selectionData.isWin;
            dialog.rqspfDrawSelected = dialog.selectionData.halfTime;
            dialog.rqspfLoseSelected = dialog.selectionData.isTotal;

            dialog.spfWinSelected = false;
            dialog.spfDrawSelected = false;
            dialog.spfLoseSelected = false;
        }

        // Redraws both rows from the flags just restored.
        dialog.updateOddsButtons();

        //进球
        GridLayoutManager gridLayoutManager = new GridLayoutManager(dialog.requireContext(), 4);
        dialog.getDataBinding().firstRecycler.setLayoutManager(gridLayoutManager);
        DividerItemDecoration horizontalDecoration = new DividerItemDecoration(dialog.requireContext(), DividerItemDecoration.HORIZONTAL);
        horizontalDecoration.setDrawable(dialog.requireContext().getDrawable(R.drawable.linearlayout_horizontal_soccer));
        dialog.getDataBinding().firstRecycler.addItemDecoration(horizontalDecoration);
        DividerItemDecoration verticalDecoration = new DividerItemDecoration(dialog.requireContext(),
                DividerItemDecoration.VERTICAL);
        verticalDecoration.setDrawable(dialog.requireContext().getDrawable(R.drawable.divider_line));
        dialog.getDataBinding().firstRecycler.addItemDecoration(verticalDecoration);
        dialog.goalsAdapter = new PlayTypeAdapter();
        dialog.getDataBinding().firstRecycler.setAdapter(dialog.goalsAdapter);
        dialog.goalsAdapter.addChildClickViewIds(R.id.tv_type);
        dialog.goalsAdapter.setOnItemChildClickListener(dialog);

        // Earlier picks are restored by splitting the saved pick string on '#' and, for each
        // token, marking the first item whose type matches; tokens with no match are ignored. The
        // beans are the match's own list items, and the same list is given to the adapter. So the
        // marks show in the grid, and later taps change the match data itself.
        List<MorePlayOddsBean.LstBean> itemsd = dialog.match.getGoals().getLst();
        if(dialog.selectionData != null &&  dialog.selectionData.halfOdds != null) {
            String[] ss = dialog.selectionData.halfOdds.getPlay_chose().split("#");
            for (int j = 0; j < ss.length; j++) {
                String s = ss[j];
                for (int i = 0; i < itemsd.size(); i++) {
                    MorePlayOddsBean.LstBean lstBean = itemsd.get(i);
                    if (s.equals(lstBean.getTypeX())) {
                        lstBean.setbSelect(true);
                        break;
                    }
                }
            }
        }

        dialog.goalsAdapter.setList(dialog.match.getGoals().getLst());

        //比分
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(dialog.requireContext(), 7);
        gridLayoutManager1.setSpanSizeLookup(new RopeSpanSizeLookup(dialog));
        dialog.getDataBinding().thirdRecycler.setLayoutManager(gridLayoutManager1);
        DividerItemDecoration horizontalDecoration1 = new DividerItemDecoration(dialog.requireContext(), DividerItemDecoration.HORIZONTAL);
        horizontalDecoration1.setDrawable(dialog.requireContext().getDrawable(R.drawable.linearlayout_horizontal_soccer));
        dialog.getDataBinding().thirdRecycler.addItemDecoration(horizontalDecoration1);
        DividerItemDecoration verticalDecoration1 = new DividerItemDecoration(dialog.requireContext(),
                DividerItemDecoration.VERTICAL);
        verticalDecoration1.setDrawable(dialog.requireContext().getDrawable(R.drawable.divider_line));
        dialog.getDataBinding().thirdRecycler.addItemDecoration(verticalDecoration1);
        dialog.pointsAdapter = new PlayTypeAdapter();
        dialog.getDataBinding().thirdRecycler.setAdapter(dialog.pointsAdapter);
        dialog.pointsAdapter.addChildClickViewIds(R.id.tv_type);
        dialog.pointsAdapter.setOnItemChildClickListener(dialog);
        List<MorePlayOddsBean.LstBean> items1 = dialog.match.getPoints().getLst();
        if(dialog.selectionData != null && dialog.selectionData.fullOdds != null) {
            String[] ss = dialog.selectionData.fullOdds.getPlay_chose().split("#");
            for (int j = 0; j < ss.length; j++) {
                String s = ss[j];
                for (int i = 0; i < items1.size(); i++) {
                    MorePlayOddsBean.LstBean lstBean = items1.get(i);
                    if (s.equals(lstBean.getTypeX())) {
                        lstBean.setbSelect(true);
                        break;
                    }
                }
            }
        }
        dialog.pointsAdapter.setList(dialog.match.getPoints().getLst());

        //半全场
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(dialog.requireContext(), 3);
        dialog.getDataBinding().secondRecycler.setLayoutManager(gridLayoutManager2);
        DividerItemDecoration horizontalDecoration2 = new DividerItemDecoration(dialog.requireContext(), DividerItemDecoration.HORIZONTAL);
        horizontalDecoration2.setDrawable(dialog.requireContext().getDrawable(R.drawable.linearlayout_horizontal_soccer));
        dialog.getDataBinding().secondRecycler.addItemDecoration(horizontalDecoration2);
        DividerItemDecoration verticalDecoration2 = new DividerItemDecoration(dialog.requireContext(),
                DividerItemDecoration.VERTICAL);
        verticalDecoration2.setDrawable(dialog.requireContext().getDrawable(R.drawable.divider_line));
        dialog.getDataBinding().secondRecycler.addItemDecoration(verticalDecoration2);
        dialog.halfAndFullAdapter = new PlayTypeAdapter();
        dialog.getDataBinding().secondRecycler.setAdapter(dialog.halfAndFullAdapter);
        dialog.halfAndFullAdapter.addChildClickViewIds(R.id.tv_type);
        dialog.halfAndFullAdapter.setOnItemChildClickListener(dialog);
        List<MorePlayOddsBean.LstBean> items2 = dialog.match.getHalfandall().getLst();
        if(dialog.selectionData != null && dialog.selectionData.liveOdds != null) {
            String[] ss = dialog.selectionData.liveOdds.getPlay_chose().split("#");
            for (int j = 0; j < ss.length; j++) {
                String s = ss[j];
                for (int i = 0; i < items2.size(); i++) {
                    MorePlayOddsBean.LstBean lstBean = items2.get(i);
                    if (s.equals(lstBean.getTypeX())) {
                        lstBean.setbSelect(true);
                        break;
                    }
                }
            }
        }
        dialog.halfAndFullAdapter.setList(dialog.match.getHalfandall().getLst());

    }

    /**
     * Redraws both odds rows from match.getLottery() and the six flags; returns early while match
     * is null.
     */
    public final void updateOddsButtons() {

        if (match == null) {
            return;
        }
        View spfRow = getDataBinding().panel.leftLayout;
        View rqspfRow = getDataBinding().panel.rightLayout;
        TextView tv_rang = rqspfRow.findViewById(R.id.tv_spt_rqspfrangqiu);

        ExpertRopeDetailsBean.MatchBean.LotteryBean lotteryBean = match.getLottery();

        String odds1 = lotteryBean.getOdds1();
        String odds2 = lotteryBean.getOdds2();
        String odds3 = lotteryBean.getOdds3();

        String odds1_r = lotteryBean.getOdds1_r();
        String odds2_r = lotteryBean.getOdds2_r();
        String odds3_r = lotteryBean.getOdds3_r();

        boolean showSpfRow = true;
        boolean showRqspfRow = true;

        // With sortIndex 0 both rows show: the plain row with odds1 to odds3 and the handicap row
        // with the _r odds. Otherwise the plain row is hidden and the handicap row shows odds1 to
        // odds3, so the _r odds are not displayed.
        if(selectionData.sortIndex == 0){
            odds1 = lotteryBean.getOdds1();
            odds2 = lotteryBean.getOdds2();
            odds3 = lotteryBean.getOdds3();

            odds1_r = lotteryBean.getOdds1_r();
            odds2_r = lotteryBean.getOdds2_r();
            odds3_r = lotteryBean.getOdds3_r();

            //胜平负
            showSpfRow = true;
            //让球胜平负
            showRqspfRow = true;
        }else{
            odds1_r = lotteryBean.getOdds1();
            odds2_r = lotteryBean.getOdds2();
            odds3_r = lotteryBean.getOdds3();
            //胜平负
            showSpfRow = false;
            //让球胜平负
            showRqspfRow = true;
        }
        spfRow.setVisibility(showSpfRow ? View.VISIBLE:View.GONE);
        rqspfRow.setVisibility(showRqspfRow ? View.VISIBLE:View.GONE);
        // subtitleText shows only when odds1 is empty. titleText further down shows only when the
        // odds in the handicap row's first cell are empty.
        getDataBinding().panel.subtitleText.setVisibility(TextUtils.isEmpty(odds1) ? View.VISIBLE:View.GONE);
        // The last argument highlights a cell whose code appears in play_succ; the plain row uses
        // codes 1, 2 and 3.
        bindOptionButton(
                (CheckableTextView) spfRow.findViewById(R.id.spt_spf_win_cll),
                "胜",
                odds1,
                spfWinSelected,
                containsPlayCode(match.getLottery().getPlay_succ(), "1")
        );
        bindOptionButton(
                (CheckableTextView) spfRow.findViewById(R.id.spt_spf_draw_cll),
                "平",
                odds2,
                spfDrawSelected,
                containsPlayCode(match.getLottery().getPlay_succ(), "2")
        );
        bindOptionButton(
                (CheckableTextView) spfRow.findViewById(R.id.spt_spf_lose_cll),
                "负",
                odds3,
                spfLoseSelected,
                containsPlayCode(match.getLottery().getPlay_succ(), "3")
        );

        getDataBinding().panel.titleText.setVisibility(TextUtils.isEmpty(odds1_r) ? View.VISIBLE:View.GONE);
        // The handicap row uses codes 4, 5 and 6, or 1, 2 and 3 when sortIndex is 1, matching the
        // odds it shows in that case.
        bindOptionButton(
                (CheckableTextView) rqspfRow.findViewById(R.id.spt_rqspf_win_cll),
                "胜",
                odds1_r,
                rqspfWinSelected,
                containsPlayCode(match.getLottery().getPlay_succ(), selectionData.sortIndex == 1 ? "1":"4")
        );
        bindOptionButton(
                (CheckableTextView) rqspfRow.findViewById(R.id.spt_rqspf_draw_cll),
                "平",
                odds2_r,
                rqspfDrawSelected,
                containsPlayCode(match.getLottery().getPlay_succ(), selectionData.sortIndex == 1 ?  "2":"5")
        );
        bindOptionButton(
                (CheckableTextView) rqspfRow.findViewById(R.id.spt_rqspf_lose_cll),
                "负",
                odds3_r,
                rqspfLoseSelected,
                containsPlayCode(match.getLottery().getPlay_succ(), selectionData.sortIndex == 1 ?  "3":"6")
        );
        // The handicap label's text and color come from the rang value. A positive number gets one
        // color and a plus sign, so "2" shows as +2 under the prefix. A negative number gets
        // another color and keeps its minus sign. Zero, or a value that fails to parse, keeps the
        // grey default color and the default text.
        try {
            int color = Color.parseColor("#ACABAB");
            String rang = "\u975e\u6518\u7403";
            try {
                int rq = Integer.parseInt(lotteryBean.getRang());
                if (rq > 0) {
                    color = Color.parseColor("#E65353");
                    rang = "主\n" + "+" + rq;
                } else if (rq < 0) {
                    color = Color.parseColor("#96C24F");
                    rang = "主\n" + rq;
                }
            } catch (NumberFormatException e) {
            }
            tv_rang.setBackgroundColor(color);
            tv_rang.setText(rang);

        } catch (NumberFormatException e) {
        }

    }

    /**
     * Plain substring test, so a play_succ of "14" matches both code "1" and code "4"; an empty or
     * null play_succ matches nothing.
     */
    public final boolean containsPlayCode(String playSucc, String code) {
        if (TextUtils.isEmpty(playSucc)) {
            return false;
        }
        return playSucc.contains(code);
    }

    /**
     * The background drawable is set again on every redraw. The selected state drives the
     * drawable's look, while the text colors come from formatOddsText.
     */
    private void bindOptionButton(CheckableTextView button, String label, String option,
                                  boolean selected, boolean playCode) {

        button.setBackground(getResources().getDrawable(R.drawable.shape_rope_more_plan_select_text_selector));
        button.setText(Html.fromHtml(formatOddsText(label, option, selected, playCode)));

        if (selected) {
            button.setSelected(selected);
        } else {
            button.setSelected(selected);
        }
    }

    /**
     * Selected takes precedence and renders the label and odds in white. Otherwise a play_succ
     * match renders both in red, and the default renders the label dark and the odds grey.
     */
    public final String formatOddsText(String label, String option, boolean selected, boolean playCode) {
        return selected
                ? String.format("<font color=\"#FFFFFF\">%s %s", label, option)
                : (playCode
                ? String.format("<font color=\"#D31611\">%s</font> <font color=\"#D31611\">%s</font>", label, option)
                : String.format("<font color=\"#333333\">%s</font> <font color=\"#ADACAC\">%s</font>",
                label, option));
    }

    /**
     * Each tab toggles one flag on its own, so several outcomes in one row can be picked together;
     * only the confirm check refuses picks across groups. tabSix, tabFour and tabFive map to plain
     * win, draw and lose; tabThree, tabOne and tabTwo map to handicap win, draw and lose.
     */
    @Override
    public void onClick(View view) {
        //胜平负、让球胜平负
        if (view == getDataBinding().panel.tabSix){
            spfWinSelected = !spfWinSelected;
        }
        if (view == getDataBinding().panel.tabFour){
            spfDrawSelected = !spfDrawSelected;
        }
        if (view == getDataBinding().panel.tabFive){
            spfLoseSelected = !spfLoseSelected;
        }

        if (view == getDataBinding().panel.tabThree) {
            rqspfWinSelected = !rqspfWinSelected;
        }
        if (view == getDataBinding().panel.tabOne) {
            rqspfDrawSelected = !rqspfDrawSelected;
        }
        if (view == getDataBinding().panel.tabTwo) {
            rqspfLoseSelected = !rqspfLoseSelected;
        }

        // Redraws after every tap, even one on a view that matched no tab.
        updateOddsButtons();
    }
    /**
     * A grid tap toggles the tapped item's bSelect and refreshes only that position. The confirm
     * handler later reads these flags through the same adapters.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if(adapter == goalsAdapter || adapter == pointsAdapter || adapter == halfAndFullAdapter){
            if (view.getId() == R.id.tv_type) {
                MorePlayOddsBean.LstBean lstBean = (MorePlayOddsBean.LstBean)adapter.getItem(position);
                lstBean.setbSelect(!lstBean.isbSelect());
                adapter.notifyItemChanged(position);
            }
        }
    }

}
