/*
 * Shows a team's per-period scores (four quarters, overtime, full game) for the last 5 or 10
 * games, switchable between points scored and points conceded. initViews sets up the adapter with
 * a control header, holding the 得分/失分 check views and the 5场/10场 radio group, and a team header
 * with each side's logo and coloured name from MatchInfoHolder. loadData parses the page parameter
 * into scoreBean and calls buildRounds. buildRounds picks the data from getCheck's state and
 * recentMode; the click and radio handlers change that state and call it again.
 */
package analysis.handicap;

import app.analysis.RoundScoreAdapter;
import app.comment.ui2.MatchInfoHolder;
import app.databinding.RecyclerBaseBinding;
import app.expert2.HtmlTextSetter;
import app.util.JsonParser;

import android.content.Context;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.module.main.model.basketball.detail.fenxi.bean.AvgBasketBallScoreBean;
import cn.belrotec.score.module.main.model.basketball.detail.fenxi.bean.BasketCommonRoundBean;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import net.ybsm.yqds.R;

import ui.page.BaseBindingPage;

public class RecentScoreView extends BaseBindingPage<RecyclerBaseBinding> implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    public RoundScoreAdapter roundAdapter;
    public View teamHeader;
    public CheckedTextView getCheck;
    public CheckedTextView loseCheck;

    public AvgBasketBallScoreBean scoreBean;

    public RecentScoreView(Context context, Object objectParame) {
        super(context, objectParame);
    }

    @Override
    public void initLayout() {
        setUiContentView(R.layout.fenxi_zq_zb_baseview_both_space);
    }

    @Override
    public void loadData() {
        if (getObjectParame() != null) {
            String fromJson = (String) getObjectParame();
            // buildRounds reads getCheck, so this relies on initViews having run first.
            scoreBean = JsonParser.fromJsonClass(fromJson, AvgBasketBallScoreBean.class);

            buildRounds();
        }
    }

    @Override
    public void initViews() {
        binding.recyclerView.setFocusable(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        roundAdapter = new RoundScoreAdapter();
        binding.recyclerView.setAdapter(roundAdapter);

        View view = getLayoutInflater().inflate(R.layout.live_fenxi_item_checkbox, binding.recyclerView, false);
        roundAdapter.addHeaderView(view, -1);

        teamHeader = getLayoutInflater().inflate(R.layout.basketball_live_data_team_title, binding.recyclerView, false);
        roundAdapter.addHeaderView(teamHeader);

        ImageView homeIcon = teamHeader.findViewById(R.id.iv_home_icon);
        // Glide loads the logo from MatchInfoHolder into the header icon.
        Glide.with(getContext()).load(MatchInfoHolder.getInstance().homeLogo).into(homeIcon);

        TextView homeName = teamHeader.findViewById(R.id.tv_home_name);
        // The home name is wrapped in a font tag, #D46B08 for home and #531DAB for away below, the
        // same colours SameGoalHistoryView uses in its team titles.
        HtmlTextSetter.setHtmlFormatted("<font color=\"#D46B08\">%s</font>", new Object[]{MatchInfoHolder.getInstance().homeName}, homeName);

        ImageView awayIcon = teamHeader.findViewById(R.id.iv_away_icon);
        Glide.with(getContext()).load(MatchInfoHolder.getInstance().awayLogo).into(awayIcon);

        TextView awayName = teamHeader.findViewById(R.id.tv_away_name);
        HtmlTextSetter.setHtmlFormatted("<font color=\"#531DAB\">%s</font>", new Object[]{MatchInfoHolder.getInstance().awayName}, awayName);

        // The null checks keep repeated initViews calls from resetting the selection or adding
        // duplicate listeners.
        if (getCheck == null) {
            getCheck = (CheckedTextView) view.findViewById(R.id.cb_Check1);
            getCheck.setText("得分");
            getCheck.setVisibility(View.VISIBLE);
            // Scored points are selected first and conceded points are not, so the two views start
            // in opposite states, which onClick relies on.
            getCheck.setChecked(true);
            getCheck.setOnClickListener(this);
        }
        if (loseCheck == null) {
            loseCheck = (CheckedTextView) view.findViewById(R.id.cb_Check2);
            loseCheck.setText("失分");
            loseCheck.setVisibility(View.VISIBLE);
            loseCheck.setChecked(false);
            loseCheck.setOnClickListener(this);
        }

        RadioButton rbtn_1 = view.findViewById(R.id.rbtn_1);
        RadioButton rbtn_3 = (RadioButton) RadioButtonUtil.bindRadioButton(rbtn_1, "5场", 0, view, R.id.rbtn_3);
        RadioGroup group = (RadioGroup) RadioButtonUtil.bindRadioButton(rbtn_3, "10场", 0, view, R.id.rbtnl_compare);
        // check runs before the listener is attached, so this initial selection does not call
        // onCheckedChanged or buildRounds.
        group.check(R.id.rbtn_1);
        group.setOnCheckedChangeListener(this);
    }

    /**
     * 0 selects the last-5-games data (rbtn_1); any other value selects the last 10.
     */
    public int recentMode = 0;

    /**
     * Returns without touching the adapter when scoreBean, the selected side or the selected range
     * is missing, so the previous rows stay shown.
     */
    public final void buildRounds() {
        if (scoreBean == null) return;

        AvgBasketBallScoreBean.GetBean scrobeBeanGet = null;
        if (getCheck.isChecked()) {
            scrobeBeanGet = scoreBean.getGet();
        } else {
            scrobeBeanGet = scoreBean.getLose();
        }
        if (scrobeBeanGet == null) return;

        // Despite the name, this holds the 10-game data when recentMode is not 0.
        AvgBasketBallScoreBean.Recent5Bean recent5;
        if (recentMode == 0) {
            recent5 = scrobeBeanGet.getRecent5();
        } else {
            recent5 = scrobeBeanGet.getRecent10();
        }
        if (recent5 == null) return;

        List<BasketCommonRoundBean> list = new ArrayList<>();
        // The first row carries only the 主/客/总 column labels for both teams and an empty round
        // name.
        BasketCommonRoundBean commonRoundBean0 = new BasketCommonRoundBean();
        BasketCommonRoundBean.HomeBean homeBean0 = new BasketCommonRoundBean.HomeBean();
        homeBean0.setScore_home("主");
        homeBean0.setScore_away("客");
        homeBean0.setScore_full("总");
        commonRoundBean0.setHome(homeBean0);
        BasketCommonRoundBean.HomeBean homeBean1 = new BasketCommonRoundBean.HomeBean();
        homeBean1.setScore_home("主");
        homeBean1.setScore_away("客");
        homeBean1.setScore_full("总");
        commonRoundBean0.setAway(homeBean1);
        commonRoundBean0.setRoundName("");
        list.add(commonRoundBean0);

        // setRoundName changes the bean inside scoreBean, so the label stays on it for later
        // rebuilds.
        BasketCommonRoundBean commonRoundBean1 = recent5.getRound1();
        if (commonRoundBean1 != null) commonRoundBean1.setRoundName("第一节");
        // A missing round is still added as a null entry, so the list always has seven entries in
        // fixed order: label row, four quarters, overtime, full game.
        list.add(commonRoundBean1);

        BasketCommonRoundBean commonRoundBean2 = recent5.getRound2();
        if (commonRoundBean2 != null) commonRoundBean2.setRoundName("第二节");
        list.add(commonRoundBean2);

        BasketCommonRoundBean commonRoundBean3 = recent5.getRound3();
        if (commonRoundBean3 != null) commonRoundBean3.setRoundName("第三节");
        list.add(commonRoundBean3);

        BasketCommonRoundBean commonRoundBean4 = recent5.getRound4();
        if (commonRoundBean4 != null) commonRoundBean4.setRoundName("第四节");
        list.add(commonRoundBean4);

        BasketCommonRoundBean commonRoundBean5 = recent5.getRound5();
        if (commonRoundBean5 != null) commonRoundBean5.setRoundName("加时");
        list.add(commonRoundBean5);

        BasketCommonRoundBean commonRoundBean6 = recent5.getRound6();
        if (commonRoundBean6 != null) commonRoundBean6.setRoundName("全场");
        list.add(commonRoundBean6);

        roundAdapter.setList(list);
    }

    @Override
    public void initData() {
    }

    @Override
    public void registerMessageReceiver() {}

    @Override
    public void unRegisterMessageReceiver() {}

    @Override
    public void onClick(View view) {
        // Clicking either view flips both, so the pair stays opposite and exactly one is checked
        // after each click.
        if (view == getCheck) {
            getCheck.setChecked(!getCheck.isChecked());
            loseCheck.setChecked(!loseCheck.isChecked());

            buildRounds();
        }
        if (view == loseCheck) {
            loseCheck.setChecked(!loseCheck.isChecked());
            getCheck.setChecked(!getCheck.isChecked());

            buildRounds();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int resId) {
        // Any selection other than rbtn_1 switches to the 10-game data.
        if (resId == R.id.rbtn_1) {
            recentMode = 0;
        } else {
            recentMode = 1;
        }
        buildRounds();
    }

}
