/*
 * Renders the discrete index panel from a page parameter that arrives as a JSON string and is
 * parsed into a DiscretaModelBean on each data-set change. Four rows of home, draw and away cells
 * are filled from it. Rows 1 and 2 show the first and current averages; rows 3 and 4 show the
 * first and current discrete values, with the smallest of each row highlighted via
 * getDifferenceType. Outside MemberExamplesActivity, two labels also open DiscreteChgActivity with
 * mode 0 or 1.
 */
package cn.belrotec.score.module.main.model.datail.member.discrete;

import ui.page.BasePage;

import app.util.JsonParser;
import androidx.core.content.ContextCompat;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.belrotec.score.module.examples.MemberExamplesActivity;
import cn.belrotec.score.module.main.model.datail.member.bean.DiscretaModelBean;
import cn.belrotec.score.module.main.model.datail.member.discrete.discretechg.DiscreteChgActivity;

import net.ybsm.yqds.R;

/**
 * <pre>
 *     desc   : 离散指数
 * </pre>
 */

public class DiscreteExponentPage extends BasePage {
    public DiscreteExponentPage(Context context, Object object) {
        super(context, object);
    }

    /**
     * Inflates the layout in which every utv_ and tv_ id below is looked up.
     */
    @Override
    public void loadViewLayout() {
        setUiContentView(R.layout.live_zq_hy_lsfx_lszs);
    }

    @Override
    public void initData() {

    }

    /**
     * Click handlers are skipped when the page is hosted by MemberExamplesActivity, which leaves
     * those labels inert there.
     */
    @Override
    public void renderView() {
        if (!(getContext() instanceof MemberExamplesActivity)) {
            initListen();
        }
    }

    @Override
    public void registerMessageReceiver() {

    }

    @Override
    public void unRegisterMessageReceiver() {

    }

    /**
     * A null parameter leaves the cells untouched; a non-null one must be a String, since it is
     * cast before parsing.
     */
    @Override
    public void onDataSetChanged() {
        if (getObjectParame() != null) {
            DiscretaModelBean discretaModelBean = JsonParser.fromJsonClass((String) getObjectParame(), DiscretaModelBean.class);
            updateHeadView(discretaModelBean);
        }
    }

    /**
     * Both labels are null-checked, so layouts without them still work. The context is cast to
     * Activity, so the page must be hosted by an Activity when these labels are tapped.
     */
    private void initListen() {
        TextView tvAvgOdds = (TextView) findViewById(R.id.tv_AvgOddsChg);// 平均赔率变化
        if (tvAvgOdds != null) {
            tvAvgOdds.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes 0 for this label; the discrete label below passes 1.
                    DiscreteChgActivity.start(getContext(), (Activity) getContext(), 0);
                }
            });
        }

        TextView tvDiscreteChg = (TextView) findViewById(R.id.tv_DiscreteChg);// 离散跳转
        if (tvDiscreteChg != null) {
            tvDiscreteChg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DiscreteChgActivity.start(getContext(), (Activity) getContext(), 1);
                }
            });
        }
    }

    /**
     * Every utv_ cell id must exist in the layout, because findViewById results are used here
     * without null checks.
     */
    private void updateHeadView(DiscretaModelBean discretaModelBean) {

        TextView uTv1_1 = (TextView) findViewById(R.id.utv_1_1);
        // Cell text is the raw string from the bean, with no number formatting applied.
        uTv1_1.setText(discretaModelBean.getFirstAvgHomeWin());
        TextView uTv1_2 = (TextView) findViewById(R.id.utv_1_2);
        uTv1_2.setText(discretaModelBean.getFirstAvgDraw());
        TextView uTv1_3 = (TextView) findViewById(R.id.utv_1_3);
        uTv1_3.setText(discretaModelBean.getFirstAvgAwayWin());

        TextView uTv2_1 = (TextView) findViewById(R.id.utv_2_1);
        uTv2_1.setText(discretaModelBean.getAvgHomeWin());
        TextView uTv2_2 = (TextView) findViewById(R.id.utv_2_2);
        uTv2_2.setText(discretaModelBean.getAvgDraw());
        TextView uTv2_3 = (TextView) findViewById(R.id.utv_2_3);
        uTv2_3.setText(discretaModelBean.getAvgAwayWin());

        // Row 3 highlights every cell whose text equals the smallest first discrete value. Ties
        // are compared as equal strings, so more than one cell can light up.
        String compareFirst = getDifferenceType(discretaModelBean.getFirstHomeWinDiscrete(), discretaModelBean.getFirstDrawDiscrete(), discretaModelBean.getFirsAwayWinDiscrete());
        TextView u3Week1_1 = (TextView) findViewById(R.id.utv_3_1);
        u3Week1_1.setText(discretaModelBean.getFirstHomeWinDiscrete());
        // Rows 3 and 4 reset the other cells to the normal colour.
        if (compareFirst.equals(discretaModelBean.getFirstHomeWinDiscrete())) {
            u3Week1_1.setTextColor(ContextCompat.getColor(getContext(), R.color.live_zq_team_win_text_color));
        } else {
            u3Week1_1.setTextColor(ContextCompat.getColor(getContext(), R.color.common_text_color1));
        }
        TextView u3Week1_2 = (TextView) findViewById(R.id.utv_3_2);
        u3Week1_2.setText(discretaModelBean.getFirstDrawDiscrete());
        if (compareFirst.equals(discretaModelBean.getFirstDrawDiscrete())) {
            u3Week1_2.setTextColor(ContextCompat.getColor(getContext(), R.color.live_zq_team_win_text_color));
        } else {
            u3Week1_2.setTextColor(ContextCompat.getColor(getContext(), R.color.common_text_color1));
        }
        TextView u3Week1_3 = (TextView) findViewById(R.id.utv_3_3);
        u3Week1_3.setText(discretaModelBean.getFirsAwayWinDiscrete());
        if (compareFirst.equals(discretaModelBean.getFirsAwayWinDiscrete())) {
            u3Week1_3.setTextColor(ContextCompat.getColor(getContext(), R.color.live_zq_team_win_text_color));
        } else {
            u3Week1_3.setTextColor(ContextCompat.getColor(getContext(), R.color.common_text_color1));
        }
        // Row 4 repeats the same pattern with the current discrete values.
        String compare = getDifferenceType(discretaModelBean.getHomeWinDiscrete(), discretaModelBean.getDrawDiscrete(), discretaModelBean.getAwayWinDiscrete());
        TextView u4Week1_1 = (TextView) findViewById(R.id.utv_4_1);
        u4Week1_1.setText(discretaModelBean.getHomeWinDiscrete());
        if (compare.equals(discretaModelBean.getHomeWinDiscrete())) {
            u4Week1_1.setTextColor(ContextCompat.getColor(getContext(), R.color.live_zq_team_win_text_color));
        } else {
            u4Week1_1.setTextColor(ContextCompat.getColor(getContext(), R.color.common_text_color1));
        }
        TextView u4Week1_2 = (TextView) findViewById(R.id.utv_4_2);
        u4Week1_2.setText(discretaModelBean.getDrawDiscrete());
        if (compare.equals(discretaModelBean.getDrawDiscrete())) {
            u4Week1_2.setTextColor(ContextCompat.getColor(getContext(), R.color.live_zq_team_win_text_color));
        } else {
            u4Week1_2.setTextColor(ContextCompat.getColor(getContext(), R.color.common_text_color1));
        }
        TextView u4Week1_3 = (TextView) findViewById(R.id.utv_4_3);
        u4Week1_3.setText(discretaModelBean.getAwayWinDiscrete());
        if (compare.equals(discretaModelBean.getAwayWinDiscrete())) {
            u4Week1_3.setTextColor(ContextCompat.getColor(getContext(), R.color.live_zq_team_win_text_color));
        } else {
            u4Week1_3.setTextColor(ContextCompat.getColor(getContext(), R.color.common_text_color1));
        }
    }

    /**
     * Returns the string of the smallest of the three parsed values. Ties fall through: with 1.2,
     * 1.2, 1.5 the first test fails and lose is returned; with 0.5, 0.8, 0.3 both tests fail and
     * level is returned. If any value is not a number, the initial empty result is returned.
     */
    public String getDifferenceType(String win, String lose, String level) {
        String string = "";
        try {
            float cWin = Float.valueOf(win);
            float cLost = Float.valueOf(lose);
            float cLevel = Float.valueOf(level);
            if (cWin < cLost && cWin < cLevel) {
                string = win;
            } else if (cLost < cLevel) {
                string = lose;
            } else {
                string = level;
            }

        } catch (NumberFormatException e) {

        }
        return string;
    }

    /**
     * Maps 1 to the win colour and 3 to the lose colour; any other type, e.g. 2, falls back to
     * common_text_color2.
     */
    private int getColor(int type) {
        int rid = R.color.common_text_color2;
        switch (type) {
            case 1://胜
                rid = R.color.live_zq_team_win_text_color;
                break;
            case 3://负
                rid = R.color.live_zq_team_lose_text_color;
                break;
        }
        return ContextCompat.getColor(getContext(), rid);
    }

}
