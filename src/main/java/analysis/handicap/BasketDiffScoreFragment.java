/*
 * Shows a basketball score-margin table in a list. A header with two radio options picks either
 * the win or the lose section of a DiffScoreBean, which is parsed from the page parameter, and
 * rebuildTable turns that section into seven rows. initViews creates the adapter and both headers,
 * loadData parses the JSON and builds the table, and each radio change rebuilds it. The six
 * margin-band rows are built first through getDiffScoreBean, which adds each numeric cell into
 * running sums held in fields. The whole-game row is built last from those sums and placed at the
 * top.
 */
package analysis.handicap;

import app.analysis.RoundScoreAdapter;
import app.databinding.RecyclerBaseBinding;
import app.comment.ui2.MatchInfoHolder;
import app.expert2.HtmlTextSetter;
import app.util.JsonParser;

import ui.page.BaseBindingPage;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.module.main.model.basketball.detail.fenxi.bean.BasketCommonRoundBean;
import cn.belrotec.score.module.main.model.basketball.detail.fenxi.bean.DiffScoreBean;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import net.ybsm.yqds.R;

public class BasketDiffScoreFragment extends BaseBindingPage<RecyclerBaseBinding>  implements  RadioGroup.OnCheckedChangeListener{
    public RoundScoreAdapter roundAdapter;
    /**
     * Parsed once in loadData and reused on every radio change; while it is null, rebuildTable
     * does nothing.
     */
    public DiffScoreBean diffScore;
    public View teamTitleView;
    /**
     * A value of 0 shows the win section of diffScore and 1 shows the lose section; only
     * onCheckedChanged changes it.
     */
    public int selectedSide = 0;

    public BasketDiffScoreFragment(Context context, Object o) {
        super(context, o);
    }

    @Override
    public void initLayout() {
        setUiContentView(R.layout.fenxi_zq_zb_baseview_both_space);
    }

    @Override
    public void loadData() {
        if (getObjectParame() != null) {
            // The page parameter is read as a JSON string of a DiffScoreBean. rebuildTable then
            // fills roundAdapter, so the adapter created in initViews must already exist.
            diffScore = JsonParser.fromJsonClass((String) getObjectParame(), DiffScoreBean.class);
            rebuildTable();
        }
    }

    @Override
    public void initViews() {
        binding.recyclerView.setFocusable(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        roundAdapter = new RoundScoreAdapter();
        binding.recyclerView.setAdapter(roundAdapter);
        View ctv = getLayoutInflater().inflate(R.layout.live_fenxi_item_checkbox, binding.recyclerView, false);
        // Added before teamTitleView, so it is the first header the adapter receives.
        roundAdapter.addHeaderView(ctv, -1);
        RadioButton rb_all_cr = (RadioButton) RadioButtonUtil.bindRadioButton(ctv.findViewById(R.id.rbtn_1), "胜",
                0, ctv, R.id.rbtn_3);
        RadioGroup rb = (RadioGroup) RadioButtonUtil.bindRadioButton(rb_all_cr, "负",
                0, ctv, R.id.rbtnl_compare);
        // The default option is checked before the listener is attached, so it does not trigger a
        // rebuild; selectedSide already starts at 0 to match it.
        rb.check(R.id.rbtn_1);
        rb.setOnCheckedChangeListener(this);

        teamTitleView = getLayoutInflater().inflate(R.layout.basketball_live_data_team_title, binding.recyclerView, false);
        roundAdapter.addHeaderView(teamTitleView);
        ImageView ivHomeIcon = teamTitleView.findViewById(R.id.iv_home_icon);
        // Icons and names come from the shared MatchInfoHolder singleton rather than from
        // diffScore, so the title shows whichever match that holder currently describes.
        Glide.with(getContext()).load(MatchInfoHolder.getInstance().homeIcon).into(ivHomeIcon);
        TextView homeName = teamTitleView.findViewById(R.id.tv_home_name);
        // The team name is wrapped in a coloured font tag and rendered as HTML; the away name
        // below gets a different colour.
        HtmlTextSetter.setHtmlFormatted( "<font color=\"#D46B08\">%s</font>", new Object[]{MatchInfoHolder.getInstance().homeTeamName}, homeName);
        ImageView ivAwayIcon = teamTitleView.findViewById(R.id.iv_away_icon);
        Glide.with(getContext()).load(MatchInfoHolder.getInstance().awayIcon).into(ivAwayIcon);
        TextView awayName = teamTitleView.findViewById(R.id.tv_away_name);
        HtmlTextSetter.setHtmlFormatted("<font color=\"#531DAB\">%s</font>", new Object[]{MatchInfoHolder.getInstance().awayTeamName}, awayName);
    }

    /**
     * Running sums filled as a side effect of getDiffScoreBean. The Win fields total the cells of
     * the hd argument and the Lose fields total the cells of the ad argument, each split into home
     * ground, away ground and full.
     */
    public int homeSumWin = 0;//主队
    public int awaySumWin = 0;
    public int fullSumWin = 0;
    public int homeSumLose = 0;//客队
    public int awaySumLose = 0;
    public int fullSumLose = 0;

    public final void rebuildTable() {
        if (diffScore == null) {
            return;
        }
        // Reset before each build; without this, a second radio change would add the same bands on
        // top of the previous totals.
        homeSumWin = 0;//主队
        awaySumWin = 0;
        fullSumWin = 0;
        homeSumLose = 0;//客队
        awaySumLose = 0;
        fullSumLose = 0;
        DiffScoreBean.LoseBean ds;
        if (selectedSide == 0) {
            //胜
            ds = diffScore.getWin();
        } else {
            //负
            ds = diffScore.getLose();
        }
        // A missing section returns early and leaves the adapter showing its previous rows.
        if (ds == null) {
            return;
        }
        List<BasketCommonRoundBean> list = new ArrayList<>();
        // Bands 1 to 6 must be built before band 0, because each call adds its parsed cells into
        // the sums and the whole-game row only formats those sums. For example, home cells "3",
        // "4", "0", "2", "1" and "5" give homeSumWin 15 and a top cell of 主(15).
        list.add(getDiffScoreBean(1, ds.getHome(), ds.getAway()));
        list.add(getDiffScoreBean(2, ds.getHome(), ds.getAway()));
        list.add(getDiffScoreBean(3, ds.getHome(), ds.getAway()));
        list.add(getDiffScoreBean(4, ds.getHome(), ds.getAway()));
        list.add(getDiffScoreBean(5, ds.getHome(), ds.getAway()));
        list.add(getDiffScoreBean(6, ds.getHome(), ds.getAway()));
        // Inserted at index 0 so the totals row appears first even though it is built last.
        list.add(0, getDiffScoreBean(0, ds.getHome(), ds.getAway()));
        roundAdapter.setList(list);
    }

    /**
     * 0全场 1 1-5 2 6-10 3 11-15 4 16-20 5 21-25 6 26+
     */
    public final BasketCommonRoundBean getDiffScoreBean(int type, DiffScoreBean.HomeBean hd, DiffScoreBean.HomeBean ad) {
        // Builds one table row for the given band type. hd fills the row's home half and ad fills
        // its away half, and the chosen cells are also added to the running sums.
        BasketCommonRoundBean rb = new BasketCommonRoundBean();

        String round = "";
        String scorehome = "";
        String scoreaway = "";
        String scorefull = "";

        String scorehome_a = "";
        String scoreaway_a = "";
        String scorefull_a = "";
        // Missing beans or sections are replaced with empty ones, which keeps the getter chains
        // below from reaching null. The replacements are set on the passed beans themselves, so
        // later calls with the same objects skip these steps.
        if (hd == null) {
            hd = new DiffScoreBean.HomeBean();
        }
        if (hd.getHground() == null) {
            hd.setHground(new DiffScoreBean.FullBean());
        }
        if (hd.getAground() == null) {
            hd.setAground(new DiffScoreBean.FullBean());
        }
        if (hd.getFull() == null) {
            hd.setFull(new DiffScoreBean.FullBean());
        }
        if (ad == null) {
            ad = new DiffScoreBean.HomeBean();
        }
        if (ad.getHground() == null) {
            ad.setHground(new DiffScoreBean.FullBean());
        }
        if (ad.getAground() == null) {
            ad.setAground(new DiffScoreBean.FullBean());
        }
        if (ad.getFull() == null) {
            ad.setFull(new DiffScoreBean.FullBean());
        }
        // Type 0 reads no band data and only formats the sums built by earlier calls, so building
        // it first would show zeros.
        if (type == 0) {
            scorehome = String.format("主(%d)", homeSumWin);
            scoreaway = String.format("客(%d)", awaySumWin);
            scorefull = String.format("总(%d)", fullSumWin);

            scorehome_a = String.format("主(%d)", homeSumLose);
            scoreaway_a = String.format("客(%d)", awaySumLose);
            scorefull_a = String.format("总(%d)", fullSumLose);

            round = "全场";
        } else if (type == 1) {
            scorehome = hd.getHground().getScore_5();
            scoreaway = hd.getAground().getScore_5();
            scorefull = hd.getFull().getScore_5();

            scorehome_a = ad.getHground().getScore_5();
            scoreaway_a = ad.getAground().getScore_5();
            scorefull_a = ad.getFull().getScore_5();
            round = "1-5";
        } else if (type == 2) {
            scorehome = hd.getHground().getScore_10();
            scoreaway = hd.getAground().getScore_10();
            scorefull = hd.getFull().getScore_10();

            scorehome_a = ad.getHground().getScore_10();
            scoreaway_a = ad.getAground().getScore_10();
            scorefull_a = ad.getFull().getScore_10();
            round = "6-10";
        } else if (type == 3) {
            scorehome = hd.getHground().getScore_15();
            scoreaway = hd.getAground().getScore_15();
            scorefull = hd.getFull().getScore_15();

            scorehome_a = ad.getHground().getScore_15();
            scoreaway_a = ad.getAground().getScore_15();
            scorefull_a = ad.getFull().getScore_15();
            round = "11-15";
        } else if (type == 4) {
            scorehome = hd.getHground().getScore_20();
            scoreaway = hd.getAground().getScore_20();
            scorefull = hd.getFull().getScore_20();

            scorehome_a = ad.getHground().getScore_20();
            scoreaway_a = ad.getAground().getScore_20();
            scorefull_a = ad.getFull().getScore_20();
            round = "16-20";
        } else if (type == 5) {
            scorehome = hd.getHground().getScore_25();
            scoreaway = hd.getAground().getScore_25();
            scorefull = hd.getFull().getScore_25();

            scorehome_a = ad.getHground().getScore_25();
            scoreaway_a = ad.getAground().getScore_25();
            scorefull_a = ad.getFull().getScore_25();
            round = "21-25";
        } else if (type == 6) {
            scorehome = hd.getHground().getScore_25s();
            scoreaway = hd.getAground().getScore_25s();
            scorefull = hd.getFull().getScore_25s();

            scorehome_a = ad.getHground().getScore_25s();
            scoreaway_a = ad.getAground().getScore_25s();
            scorefull_a = ad.getFull().getScore_25s();
            round = "26+";
        }

        // A type outside 0 to 6 reaches here with every cell and the round name still empty.
        BasketCommonRoundBean.HomeBean b1 = new BasketCommonRoundBean.HomeBean();
        b1.setScore_home(scorehome);
        b1.setScore_away(scoreaway);
        b1.setScore_full(scorefull);
        rb.setHome(b1);

        BasketCommonRoundBean.HomeBean a1 = new BasketCommonRoundBean.HomeBean();
        a1.setScore_home(scorehome_a);
        a1.setScore_away(scoreaway_a);
        a1.setScore_full(scorefull_a);
        rb.setAway(a1);

        rb.setRoundName(round);

        // 统计主队数据
        try {
            // Cells that are null, empty or not whole numbers make parseInt throw and are skipped,
            // adding nothing. The 主(15)-style strings of type 0 also fail to parse, so the totals
            // row never adds to itself.
            homeSumWin += Integer.parseInt(scorehome);
        } catch (Exception e) {
        }
        try {
            awaySumWin += Integer.parseInt(scoreaway);
        } catch (Exception e) {}
        try {
            fullSumWin += Integer.parseInt(scorefull);
        } catch (Exception e) {}

        // 统计客队数据
        try {
            homeSumLose += Integer.parseInt(scorehome_a);
        } catch (Exception e) {
        }
        try {
            awaySumLose += Integer.parseInt(scoreaway_a);
        } catch (Exception e) {}
        try {
            fullSumLose += Integer.parseInt(scorefull_a);
        } catch (Exception e) {}

        return rb;
    }


    @Override
    public void initData() {

    }

    @Override
    public void registerMessageReceiver() {

    }

    @Override
    public void unRegisterMessageReceiver() {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any checked id other than rbtn_1 selects the lose section.
        if(checkedId == R.id.rbtn_1){
            selectedSide = 0;
        } else {
            selectedSide = 1;
        }
        // Rebuilds from the already parsed diffScore; no new parse or request happens.
        rebuildTable();
    }
}
