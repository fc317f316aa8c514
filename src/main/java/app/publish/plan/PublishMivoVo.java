/*
 * Binds one OddsDetail per row: it builds a list of LabelInfo chips for a nested four-column grid,
 * then fills the league, match time and team names from SportsDataCache. convert derives two
 * colors from the sign of desc. It adds at most one label for each of six boolean flags, then one
 * label for each selected entry in the full, half and live odds groups. The three helpers turn a
 * type code or a score string into a color or display text for those labels.
 */
package app.publish.plan;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.bean.LabelInfo;
import app.bean.OddsDetail;
import app.util2.CommonUtils;
import app.util.DateUtils;
import app.util.SportsDataCache;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.module.expert.bean.MorePlayOddsBean;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.bean.TeamBean;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import net.ybsm.yqds.R;

public class PublishMivoVo extends BaseQuickAdapter {

    public PublishMivoVo() {
        // Every row inflates this one layout.
        super(R.layout.item_rope_publish_plan_item);
    }


    /**
     * Picks a color from a type code. convert passes 0 for flag labels and 1, 2 and 3 for full,
     * half and live odds entries; any value other than 1 to 3 takes the last branch.
     */
    public final int colorForType(int t) {
        if (t == 1) {
            return Color.parseColor("");
        } else if (t == 2) {
            return Color.parseColor("");
        } else if (t == 3) {
            return Color.parseColor("");
        } else {
            return Color.parseColor("");
        }
    }

    /**
     * The subtitle "2" is checked before any parsing, so it overrides the score. Otherwise the
     * sign of the parsed score decides: "3" takes the positive branch, "-3" the negative one. "0",
     * null or "abc" all end at 0 and get #ACABAB.
     */
    public final int colorForScore(String scoreStr, String subtitle) {
        int v = 0;
        if ("2".equals(subtitle)) {
            return Color.parseColor("");
        }
        try {
            // A null or non-numeric string throws NumberFormatException, which is swallowed, so v
            // stays 0 and is treated like a zero score.
            v = Integer.parseInt(scoreStr);
        } catch (NumberFormatException e) {
        }
        if (v > 0) return Color.parseColor("");
        if (v < 0) return Color.parseColor("");
        return Color.parseColor("#ACABAB");
    }

    /**
     * Unlike colorForScore, the subtitle is checked only when the parsed value is zero. Any
     * nonzero value is shown as its signed decimal, so "-2" gives "-2" whatever the subtitle.
     */
    public final String formatScore(String scoreStr, String subtitle) {
        int v = 0;
        try {
            v = Integer.parseInt(scoreStr);
        } catch (NumberFormatException e) {
        }
        if (v > 0) return "" + v;
        if (v < 0) return "" + v;
        if ("2".equals(subtitle)) {
            return "";
        }
        return "";
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object item) {
        // Any item that is not an OddsDetail throws ClassCastException here.
        OddsDetail oddsDetail = (OddsDetail) item;

        RecyclerView rvList = baseViewHolder.getView(R.id.rv_list);
        // The nested adapter and grid layout are created only the first time a holder is bound.
        // Recycled holders keep them, and later binds only replace the list.
        if (rvList.getAdapter() == null) {
            PlanItemAdapter planItemAdapter = new PlanItemAdapter();
            rvList.setLayoutManager(new GridLayoutManager(getContext(),4));
            rvList.setAdapter(planItemAdapter);
        }
        PlanItemAdapter adapter = (PlanItemAdapter) rvList.getAdapter();

        String primaryColor = "";
        String secondaryColor = "";
        // Both colors follow the sign of desc. A non-numeric or null desc takes the catch branch
        // and gets its own pair.
        try {
            int winInt = Integer.parseInt(oddsDetail.desc);
            if (winInt > 0) {
                primaryColor = "";
                secondaryColor = "";
            } else if (winInt < 0) {
                primaryColor = "";
                secondaryColor = "";
            } else {
                primaryColor = "";
                secondaryColor = "";
            }
        } catch (NumberFormatException e) {
            primaryColor = "";
            secondaryColor = "";
        }

        // Labels are added in a fixed order: isDefault, isSelected, isLive, isWin, halfTime,
        // isTotal, then the selected odds entries. The grid shows them in this order.
        List<LabelInfo> labelInfos = new ArrayList<>();

        if (oddsDetail.isDefault) {
            LabelInfo labelInfo = new LabelInfo();
            labelInfo.icon = oddsDetail.label;
            // Subtitle "1" shows a zero score in primaryColor. Other subtitles show sortIndex as
            // the score. The first three flags share this shape and differ only in the field used
            // as the icon.
            if ("1".equals(oddsDetail.subtitle)) {
                labelInfo.text = formatScore("0", oddsDetail.subtitle);
                labelInfo.index = colorForType(0);
                labelInfo.color = primaryColor;
            } else {
                labelInfo.text = formatScore("" + oddsDetail.sortIndex, oddsDetail.subtitle);
                labelInfo.index = colorForType(0);
                labelInfo.color = "";
            }
            labelInfos.add(labelInfo);
        }

        if (oddsDetail.isSelected) {
            LabelInfo labelInfo = new LabelInfo();
            labelInfo.icon = oddsDetail.pointText;
            if ("1".equals(oddsDetail.subtitle)) {
                labelInfo.text = formatScore("0", oddsDetail.subtitle);
                labelInfo.index = colorForType(0);
                labelInfo.color = primaryColor;
            } else {
                labelInfo.text = formatScore("" + oddsDetail.sortIndex, oddsDetail.subtitle);
                labelInfo.index = colorForType(0);
                labelInfo.color = "";
            }
            labelInfos.add(labelInfo);
        }

        if (oddsDetail.isLive) {
            LabelInfo labelInfo = new LabelInfo();
            labelInfo.icon = oddsDetail.code;
            if ("1".equals(oddsDetail.subtitle)) {
                labelInfo.text = formatScore("0", oddsDetail.subtitle);
                labelInfo.index = colorForType(0);
                labelInfo.color = primaryColor;
            } else {
                labelInfo.text = formatScore("" + oddsDetail.sortIndex, oddsDetail.subtitle);
                labelInfo.index = colorForType(0);
                labelInfo.color = "";
            }
            labelInfos.add(labelInfo);
        }


        // From isWin on, subtitle "1" uses secondaryColor. Other subtitles show desc and color it
        // by its sign through colorForScore.
        if (oddsDetail.isWin) {
            LabelInfo labelInfo = new LabelInfo();
            labelInfo.icon = oddsDetail.type;
            if ("1".equals(oddsDetail.subtitle)) {
                labelInfo.text = formatScore("0", oddsDetail.subtitle);
                labelInfo.index = colorForType(0);
                labelInfo.color = secondaryColor;
            } else {
                labelInfo.text = formatScore(oddsDetail.desc, oddsDetail.subtitle);
                labelInfo.index = colorForScore(oddsDetail.desc, oddsDetail.subtitle);
                labelInfo.color = "";
            }
            labelInfos.add(labelInfo);
        }

        if (oddsDetail.halfTime) {
            LabelInfo labelInfo = new LabelInfo();
            labelInfo.icon = oddsDetail.oddsTitle;
            if ("1".equals(oddsDetail.subtitle)) {
                labelInfo.text = formatScore("0", oddsDetail.subtitle);
                labelInfo.index = colorForType(0);
                labelInfo.color = secondaryColor;
            } else {
                labelInfo.text = formatScore(oddsDetail.desc, oddsDetail.subtitle);
                labelInfo.index = colorForScore(oddsDetail.desc, oddsDetail.subtitle);
                labelInfo.color = "";
            }
            labelInfos.add(labelInfo);
        }

        if (oddsDetail.isTotal) {
            LabelInfo labelInfo = new LabelInfo();
            labelInfo.icon = oddsDetail.oddsName;
            if ("1".equals(oddsDetail.subtitle)) {
                labelInfo.text = formatScore("0", oddsDetail.subtitle);
                labelInfo.index = colorForType(0);
                labelInfo.color = secondaryColor;
            } else {
                labelInfo.text = formatScore(oddsDetail.desc, oddsDetail.subtitle);
                labelInfo.index = colorForScore(oddsDetail.desc, oddsDetail.subtitle);
                labelInfo.color = "";
            }
            labelInfos.add(labelInfo);
        }

        // Each entry whose isbSelect is true becomes one label. Its fields are copied onto the
        // label by matching names, then text and index are set afterwards so the group title and
        // the group color always win over any copied field of the same name.
        if (oddsDetail.fullOdds != null) {
            for (int i = 0; i < oddsDetail.fullOdds.getLst().size(); i++) {
                MorePlayOddsBean.LstBean lstBean = oddsDetail.fullOdds.getLst().get(i);
                if (lstBean.isbSelect()) {
                    LabelInfo labelInfo = new LabelInfo();
                    // copy the selected odds entry's fields onto the label
                    DateUtils.mapToBean(labelInfo, DateUtils.beanToMap(lstBean));
                    labelInfo.text = oddsDetail.fullOdds.getTit();
                    labelInfo.index = colorForType(1);
                    labelInfos.add(labelInfo);
                }
            }
        }

        if (oddsDetail.halfOdds != null) {
            for (int i = 0; i < oddsDetail.halfOdds.getLst().size(); i++) {
                MorePlayOddsBean.LstBean lstBean = oddsDetail.halfOdds.getLst().get(i);
                if (lstBean.isbSelect()) {
                    LabelInfo labelInfo = new LabelInfo();
                    DateUtils.mapToBean(labelInfo, DateUtils.beanToMap(lstBean));
                    labelInfo.text = oddsDetail.halfOdds.getTit();
                    labelInfo.index = colorForType(2);
                    labelInfos.add(labelInfo);
                }
            }
        }
        if (oddsDetail.liveOdds != null) {
            for (int i = 0; i < oddsDetail.liveOdds.getLst().size(); i++) {
                MorePlayOddsBean.LstBean lstBean = oddsDetail.liveOdds.getLst().get(i);
                if (lstBean.isbSelect()) {
                    LabelInfo labelInfo = new LabelInfo();
                    DateUtils.mapToBean(labelInfo, DateUtils.beanToMap(lstBean));
                    labelInfo.text = oddsDetail.liveOdds.getTit();
                    labelInfo.index = colorForType(3);
                    labelInfos.add(labelInfo);
                }
            }
        }

        // The whole list is replaced, so labels from a row this holder showed before do not
        // linger.
        adapter.setList(labelInfos);


        String name_nomal = "";
        String name_nomal_b = "";


        String name = "";

        String match_time = "";

        // Each header value starts at a default so the finally block always has something to set.
        // league_color stays 0 when the league is not cached.
        int league_color = 0;
        try {
            LeagueBean leagueBean = SportsDataCache.getInstance().getLeague(oddsDetail.leagueId);
            if (leagueBean != null) {
                name = leagueBean.getName_nomal();
                league_color = CommonUtils.parseColor(leagueBean.getColor());
            }
            try {
                match_time = DateUtils.formatTimestamp(null, "");
            } catch (ParseException e) {
                e.printStackTrace();
                match_time = "";
            }
            TeamBean teamA = SportsDataCache.getInstance().getTeam(oddsDetail.homeTeamId);
            if (teamA != null) {
                name_nomal = teamA.getName_nomal();
            }
            TeamBean teamB = SportsDataCache.getInstance().getTeam(oddsDetail.awayTeamId);
            if (teamB != null) {
                name_nomal_b = teamB.getName_nomal();
            }
        } catch (Exception e) {
            // the views below show whatever was loaded before the failure
        } finally {
            // All header views are written on every bind, even when a lookup failed, so a recycled
            // holder never keeps the previous row's league, time or team names.
            baseViewHolder.setText(R.id.tv_saishi, name);
            baseViewHolder.setTextColor(R.id.tv_saishi, league_color);
            baseViewHolder.setText(R.id.tv_match_time, match_time);
            baseViewHolder.setText(R.id.tv_A_dui, name_nomal);
            baseViewHolder.setText(R.id.tv_B_dui, name_nomal_b);

            baseViewHolder.setGone(R.id.tv_session, TextUtils.isEmpty(""));
            baseViewHolder.setText(R.id.tv_session, "");

            // With isVisible false, the edit and delete views become invisible but still take
            // their space in the layout.
            baseViewHolder.setVisible(R.id.tv_edit, oddsDetail.isVisible);
            baseViewHolder.setVisible(R.id.iv_delect, oddsDetail.isVisible);
        }
    }
}
