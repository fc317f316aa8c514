/*
 * Shows a team's recent match records under a summary header. initView reads the match and team
 * ids from the previous page, wires three toggle boxes and a radio group, creates the adapter and
 * requests the records, with a ContrastRecordCallback built on this fragment as the result
 * handler. updateList does nothing until records is set. Once it is, updateList filters by home or
 * away, picks half-time or full-time fields, caps the list at ten in mode 0, tallies the outcome
 * counts, and gives the adapter a header row, a section row and one row per match. Every filter
 * change reruns updateList.
 */
package app.team;

import app.adapter.team.FootballAnalysisAdapter;

import entity.ListItem;
import app.api.DataManager;
import app.comment.ui2.MatchInfoHolder;
import app.databinding.AbstractTypeFilterBinding;
import app.net.OnSuccessAndFaultSub;
import app.util.DateUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.module.main.model.basketball.team.Bean.BasketContrastRecordBean;
import cn.belrotec.score.module.main.model.basketball.team.ContrastRecordCallback;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import net.ybsm.yqds.R;

import ui.page.BaseFragment;

public class TeamRecentInfoFragment extends BaseFragment<AbstractTypeFilterBinding> implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    public FootballAnalysisAdapter adapter = null;
    /**
     * 0 (rbtn_1) caps the list at ten matches and 1 (rbtn_3) shows all of them; any other checked
     * id leaves the mode unchanged.
     */
    public int radioMode = 0;

    public String matchId;
    public String teamId;

    /**
     * homeOnlyCheck is bound to thirdOption, awayOnlyCheck to firstOption and halfTimeCheck to
     * secondOption.
     */
    public CheckedTextView homeOnlyCheck;
    public CheckedTextView awayOnlyCheck;
    public CheckedTextView halfTimeCheck;
    /**
     * Never assigned in this class; updateList returns early while it is null.
     */
    public List<BasketContrastRecordBean> records;
    public List<ListItem> items;

    @Override
    public void initView(Bundle savedInstanceState) {
        // Both ids are later passed through Integer.parseInt, so a missing or non-numeric value
        // makes initView throw.
        matchId = getValueFromPrePage("TEAM_MATCH_ID");
        teamId = getValueFromPrePage("TEAM_TEAM_ID");

        // The null checks stop listeners from being bound again if initView runs a second time on
        // the same instance; each box starts unchecked.
        if (homeOnlyCheck == null) {
            homeOnlyCheck = mBinding.thirdOption;
            homeOnlyCheck.setChecked(false);
            homeOnlyCheck.setOnClickListener(this);
        }
        if (awayOnlyCheck == null) {
            awayOnlyCheck = mBinding.firstOption;
            awayOnlyCheck.setChecked(false);
            awayOnlyCheck.setOnClickListener(this);
        }
        if (halfTimeCheck == null) {
            halfTimeCheck = mBinding.secondOption;
            halfTimeCheck.setChecked(false);
            halfTimeCheck.setOnClickListener(this);
        }

        // rbtn_1 is checked before the listener is attached, so this initial selection doesn't
        // call updateList.
        mBinding.filterGroup.check(R.id.rbtn_1);
        mBinding.filterGroup.setOnCheckedChangeListener(this);

        if (adapter == null) {
            mBinding.optionList.setLayoutManager(new LinearLayoutManager(mContext));
            adapter = new FootballAnalysisAdapter(R.layout.live_lq_fx_jqzj_title);
            mBinding.optionList.setAdapter(adapter);

            adapter.setEmptyView(R.layout.empty_view);
            adapter.getEmptyLayout().setVisibility(View.GONE);
        }

        // The team id is passed first and the match id second.
        DataManager.getInstance().getRecordFormName(Integer.parseInt(teamId), Integer.parseInt(matchId), new OnSuccessAndFaultSub(new ContrastRecordCallback(this), getContext()));
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rbtn_1) {
            radioMode = 0;
        } else if (checkedId == R.id.rbtn_3) {
            radioMode = 1;
        }
        updateList();
    }

    @Override
    public void onClick(View v) {
        // Home-only and away-only exclude each other: checking one unchecks the other, while
        // unchecking one leaves the other as it was. Half-time toggles on its own.
        if (v == homeOnlyCheck) {
            boolean isChecked = homeOnlyCheck.isChecked();
            homeOnlyCheck.setChecked(!isChecked);
            if (!isChecked) {
                awayOnlyCheck.setChecked(isChecked);
            }
            updateList();
        }

        if (v == awayOnlyCheck) {
            boolean isChecked = awayOnlyCheck.isChecked();
            awayOnlyCheck.setChecked(!isChecked);
            if (!isChecked) {
                homeOnlyCheck.setChecked(isChecked);
            }
            updateList();
        }

        if (v == halfTimeCheck) {
            halfTimeCheck.setChecked(!halfTimeCheck.isChecked());
            updateList();
        }
    }

    @Override
    public int setFragmentLayoutRes() {
        return R.layout.fragment_basket_team_recent_info;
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

    public final void updateList() {
        if (records == null) return;
        // These counters are static, so they are shared by every adapter instance and are reset on
        // each rebuild.
        FootballAnalysisAdapter.headerCount = 0;
        FootballAnalysisAdapter.summaryCount = 0;

        items = new ArrayList<>();
        int count = records.size();
        // count limits the rows kept. In mode 0 with 15 records, count is 10, and the loop stops
        // after the tenth record that passes the filters. Otherwise count equals the record total,
        // so the loop never stops early.
        if (radioMode == 0 && count > 10) count = 10; // 近十场
        List itemList = new ArrayList();

        for (int i = 0; i < records.size(); i++) {
            BasketContrastRecordBean item = records.get(i);
            // Under home-only, records with getIsSameHA 0 are skipped; under away-only, records
            // with 1 are skipped.
            if (homeOnlyCheck.isChecked() && item.getIsSameHA() == 0) {
                continue;
            }
            if (awayOnlyCheck.isChecked() && item.getIsSameHA() == 1) {
                continue;
            }
            BasketContrastRecordBean.ItemBean recordBean = new BasketContrastRecordBean.ItemBean();

            // The ItemBean is filled from the record through a map round trip. Its result,
            // handicap and total fields are then overwritten with either the half-time or the
            // full-time values.
            DateUtils.mapToBean(recordBean, DateUtils.beanToMap(item));
            if (halfTimeCheck.isChecked()) {
                recordBean.setResulType(item.getSpf_res_half());
                recordBean.setLetgoal_goal(item.getLetgoal_half_goal());
                recordBean.setLetgoal_iswin(item.getLetgoal_half_iswin());
                recordBean.setTotalscore_goal(item.getTotalscore_half_goal());
                recordBean.setTotalscore_iswin(item.getTotalscore_half_iswin());
            } else {
                recordBean.setResulType(item.getSpf_res());
                recordBean.setLetgoal_goal(item.getLetgoal_full_goal());
                recordBean.setLetgoal_iswin(item.getLetgoal_full_iswin());
                recordBean.setTotalscore_goal(item.getTotalscore_full_goal());
                recordBean.setTotalscore_iswin(item.getTotalscore_full_iswin());
            }
            itemList.add(recordBean);
            if (itemList.size() >= count) {
                break;
            }
        }

        boolean isHalf = halfTimeCheck.isChecked();
        int rcount = itemList.size();
        // The holder's homeId sets the point of view: when a row's home_id matches it, scored
        // takes the home score, otherwise the away score. Each score goes through
        // Integer.parseInt, so a non-numeric score throws.
        String home_id = MatchInfoHolder.getInstance().homeId;

        int jqzj_dn = 0;
        int jqzj_sn = 0;
        int spfcount_sn = 0;
        int spfcount_pn = 0;
        int spfcount_fn = 0;
        int rqcount_zn = 0;
        int rqcount_rn = 0;
        int rqcount_dn = 0;
        int zjcount_zn = 0;
        int zjcount_rn = 0;
        int zjcount_dn = 0;
        for (int i = 0; i < itemList.size(); i++) {
            BasketContrastRecordBean.ItemBean item = (BasketContrastRecordBean.ItemBean) itemList.get(i);
            int scored;
            int scoreed;
            if (home_id.equals(item.getHome_id())) {
                if (isHalf) {
                    scored = Integer.parseInt(item.getHome_score_half());
                    scoreed = Integer.parseInt(item.getAway_score_half());
                } else {
                    scored = Integer.parseInt(item.getHome_score());
                    scoreed = Integer.parseInt(item.getAway_score());
                }
            } else {
                if (isHalf) {
                    scored = Integer.parseInt(item.getAway_score_half());
                    scoreed = Integer.parseInt(item.getHome_score_half());
                } else {
                    scored = Integer.parseInt(item.getAway_score());
                    scoreed = Integer.parseInt(item.getHome_score());
                }
            }
            // ResulType 1 counts toward sn and 2 toward pn; every other value, including any
            // outside 1 to 3, counts toward fn.
            if (item.getResulType() == 1) {
                spfcount_sn++;
            } else if (item.getResulType() == 2) {
                spfcount_pn++;
            } else {
                spfcount_fn++;
            }

            // 3+2=5 is odd and increments jqzj_sn; 2+2=4 is even and increments jqzj_dn.
            if ((scored + scoreed) % 2 == 0) {
                jqzj_dn++;
                //双
            } else {
                jqzj_sn++;
            }

            // Unlike the result tally, values other than 1, 2 or 3 are not counted, so these three
            // counts can add up to less than rcount.
            if (item.getLetgoal_iswin() == 1) {
                rqcount_zn++;
            } else if (item.getLetgoal_iswin() == 2) {
                rqcount_rn++;
            } else if (item.getLetgoal_iswin() == 3) {
                rqcount_dn++;
            }

            if (item.getTotalscore_iswin() == 1) {
                zjcount_zn++;
            } else if (item.getTotalscore_iswin() == 2) {
                zjcount_rn++;
            } else if (item.getTotalscore_iswin() == 3) {
                zjcount_dn++;
            }
        }

        // 统计结果以“|”拼接，作为表头数据
        StringBuffer sb = new StringBuffer();
        // Each field is followed by "|": first the row count, then for parity, result, handicap
        // and total a percentage followed by that group's counts. For example, 10 rows with 6 odd
        // and 4 even start "10|60%|6|4|".
        sb.append(itemList.size()).append("|");
        sb.append(percentOf(jqzj_sn + jqzj_dn, jqzj_sn)).append("|").append(jqzj_sn).append("|").append(jqzj_dn).append("|");
        // The result percentage divides by rcount; the handicap and total percentages divide only
        // by the rows their own tallies counted.
        sb.append(percentOf(rcount, spfcount_sn)).append("|").append(spfcount_sn).append("|").append(spfcount_pn).append("|").append(spfcount_fn).append("|");
        sb.append(percentOf(rqcount_zn + rqcount_rn + rqcount_dn, rqcount_zn)).append("|").append(rqcount_zn).append("|").append(rqcount_rn).append("|").append(rqcount_dn).append("|");
        sb.append(percentOf(zjcount_zn + zjcount_rn + zjcount_dn, zjcount_zn)).append("|").append(zjcount_zn).append("|").append(zjcount_rn).append("|").append(zjcount_dn).append("|");

        // Rows go to the adapter in this order: the type-2 header, the section row, then one
        // type-1 row per match.
        ListItem listHead = new ListItem(false, sb.toString(), 2);
        items.add(listHead);

        ListItem listSection = new ListItem(true, "Section ");
        items.add(listSection);
        for (int i = 0; i < itemList.size(); i++) {
            items.add(new ListItem(false, itemList.get(i), 1));
        }

        adapter.setNewData(items);
    }

    /**
     * Formats d as a whole-number share of max. A max of 0 returns "0%" instead of dividing by
     * zero, and d equal to max returns "100%" directly. For example, percentOf(7, 2) formats
     * 0.2857 with no fraction digits, which in an English locale gives "29%".
     */
    public final String percentOf(int max, int d) {
        if (max == 0) {
            return "0%";
        } else if (max == d) {
            return "100%";
        }
        NumberFormat nf = NumberFormat.getPercentInstance();
        nf.setMaximumFractionDigits(0);
        return nf.format((double) d / (double) max);
    }

}
