/*
 * Shows a win/draw/lose table of odds, pr, support and deviation, plus a heat label, read from the
 * page argument. After BasePage loads the layout, onDataSetChanged parses that argument as a JSON
 * DevBean and writes each row's values with a percent sign. It colours each deviation through
 * pickDevColor against the largest of the three, and colours the heat label by its text. The other
 * lifecycle hooks do nothing.
 */
package app.chart.odds;

import app.util.JsonParser;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import cn.belrotec.score.module.main.model.datail.member.transaction.newbean.TransAnalySisBean;

import net.ybsm.yqds.R;

import ui.page.BasePage;

public class TransactionAnalysisView extends BasePage {


    public TransactionAnalysisView(Context context, Object args) {
        super(context, args);
    }

    @Override
    public void loadViewLayout() {
        setUiContentView(R.layout.live_zq_hy_jcrd_tzwc);
    }

    @Override
    public void initData() {

    }

    @Override
    public void renderView() {
    }

    // Highlights the deviation only when it is the largest of the three.
    @SuppressLint("ResourceAsColor")
    public final int pickDevColor(String value, Float max) {
        // Float.parseFloat throws on a null or non-numeric value, and onDataSetChanged catches
        // that. A value parsed from the same string as max compares exactly equal, so tied largest
        // values all get the colour.
        float v = Float.parseFloat(value);
        int color = getResources().getColor(R.color.common_text_color1);
        // Example: deviations 12, 8 and 5 give max 12, so only the win deviation turns #FA8C16. A
        // largest value below 10 keeps the default colour.
        if (v != max) return color;
        if (v >= 10 && v < 15) {
            color = Color.parseColor("#FA8C16");
        } else if (v >= 15 && v < 20) {
            color = Color.parseColor("#FF4D4F");
        } else if (v >= 20) {
            color = Color.parseColor("#CF1322");
        }
        return color;
    }

    @Override
    public void onDataSetChanged() {
        if (getObjectParame() == null) return;
        TransAnalySisBean.BaseTransBean.DevBean r = JsonParser.fromJsonClass((String) getObjectParame(), TransAnalySisBean.BaseTransBean.DevBean.class);
        try {
            // All three deviations are parsed before any view is written, so a bad value leaves
            // the table untouched and goes to the catch.
            Float w = Float.parseFloat(r.getWin().getDev());
            Float d = Float.parseFloat(r.getDraw().getDev());
            Float l = Float.parseFloat(r.getLose().getDev());

            // Takes the largest of the three. With w 3, d 7 and l 5, w > d fails and d > l picks
            // 7.
            Float max = w > d ? (w > l ? w : l) : (d > l ? d : l);
            ((TextView) findViewById(R.id.utv_1_1)).setText(r.getWin().getOdds());
            ((TextView) findViewById(R.id.utv_1_2)).setText(r.getWin().getPr() + "%");
            ((TextView) findViewById(R.id.utv_1_3)).setText(r.getWin().getSupport() + "%");
            TextView utv14 = (TextView) findViewById(R.id.utv_1_4);
            // The text shows the raw string from the bean; only the colour uses the parsed number.
            utv14.setText(r.getWin().getDev() + "%");
            utv14.setTextColor(pickDevColor(r.getWin().getDev(), max));

            ((TextView) findViewById(R.id.utv_2_1)).setText(r.getDraw().getOdds());
            ((TextView) findViewById(R.id.utv_2_2)).setText(r.getDraw().getPr() + "%");
            ((TextView) findViewById(R.id.utv_2_3)).setText(r.getDraw().getSupport() + "%");
            TextView utv24 = (TextView) findViewById(R.id.utv_2_4);
            utv24.setText(r.getDraw().getDev() + "%");
            utv24.setTextColor(pickDevColor(r.getDraw().getDev(), max));

            ((TextView) findViewById(R.id.utv_3_1)).setText(r.getLose().getOdds());
            ((TextView) findViewById(R.id.utv_3_2)).setText(r.getLose().getPr() + "%");
            ((TextView) findViewById(R.id.utv_3_3)).setText(r.getLose().getSupport() + "%");
            TextView utv34 = (TextView) findViewById(R.id.utv_3_4);
            utv34.setText(r.getLose().getDev() + "%");
            utv34.setTextColor(pickDevColor(r.getLose().getDev(), max));
            ((TextView) findViewById(R.id.tv_team)).setText(r.getHot().getTeam() + r.getHot().getStrength());

            TextView tvHot = (TextView) findViewById(R.id.tv_hot);
            tvHot.setText(r.getHot().getHot());
            // Any other label, including "正常", keeps the _DC007AFF resource colour.
            int hotC = getResources().getColor(R.color._DC007AFF);
            if ("小热".equals(r.getHot().getHot())) {
                hotC = Color.parseColor("#FA8C16");
            } else if ("大热".equals(r.getHot().getHot())) {
                hotC = Color.parseColor("#FF4D4F");
            } else if ("极热".equals(r.getHot().getHot())) {
                hotC = Color.parseColor("#CF1322");
            }
            tvHot.setTextColor(hotC);
            // An empty or null heat text hides the label instead of showing a blank coloured view.
            tvHot.setVisibility(TextUtils.isEmpty(r.getHot().getHot()) ? View.GONE : View.VISIBLE);
        } catch (Exception t) {
            // A failure after the deviations are parsed leaves earlier rows updated and later ones
            // showing their previous text.
            Log.e("TransactionAnalysisView", "Failed to render transaction analysis data", t);

        }
    }


    @Override
    public void registerMessageReceiver() {
    }

    @Override
    public void unRegisterMessageReceiver() {
    }

}
