/*
 * Renders one analysis block for a match. It parses a JSON string into an AnalyzeBean and fills
 * three rows (win, draw, lose) of four cells each, then writes a coloured prediction line.
 * onDataSetChanged first finds the largest absolute dev so that getDiffColor can highlight only
 * that row. buildPredictHtml colours each result word through getResultColor. Of the BasePage
 * overrides, only loadViewLayout and onDataSetChanged have bodies.
 */
package app.chart.odds;

import app.util.JsonParser;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import cn.belrotec.score.module.main.model.datail.member.transaction.newbean.TransAnalySisBean;

import net.ybsm.yqds.R;

import ui.page.BasePage;

public class AnalysisItemView extends BasePage {
    public AnalysisItemView(Context context, Object param) {
        super(context, param);
    }

    @Override
    public void loadViewLayout() {
        // onDataSetChanged looks up its utv_row_column cells and tv_team in this layout.
        setUiContentView(R.layout.live_zq_hy_jcrd_rdfx);
    }

    @Override
    public void initData() {
    }

    @Override
    public void registerMessageReceiver() {

    }

    @Override
    public void renderView() {
    }

    @Override
    public void unRegisterMessageReceiver() {

    }

    //获取列表升降颜色，只有最大数才显示颜色
    @SuppressLint("ResourceAsColor")
    public final int getDiffColor(String dev, Float mxfloat) {
        // Fallback colour, read from resources, for any dev that is not the maximum or whose
        // magnitude is under 10.
        int red = getContext().getResources().getColor(R.color.common_text_color1);
        // Only the magnitude counts, so -17 and 17 get the same colour; a non-numeric dev throws
        // NumberFormatException to the caller.
        float devFloat = Math.abs(Float.parseFloat(dev));
        // Exact float equality holds because mxfloat came from the same parse and abs of the same
        // dev strings. If two rows tie for the maximum, both are coloured.
        if (devFloat != mxfloat) {
            return red;
        } else {
            // Example: dev "-17.5" with mxfloat 17.5 skips this band and gets the [15, 20) colour,
            // while a maximum of 8 falls through to the fallback.
            if (devFloat >= 10 && devFloat < 15) {
                return Color.parseColor("#FA8C16");
            } else if (devFloat >= 15 && devFloat < 20) {
                return Color.parseColor("#FF4D4F");
            } else if (devFloat >= 20) {
                return Color.parseColor("#CF1322");
            } else {
                return red;
            }
        }
    }

    //获取结果颜色
    public final String getResultColor(String result) {
        // A switch on a null String throws NullPointerException, so result must be non-null; any
        // unmatched text gets "#000000".
        switch (result) {
            case "平":
                return "#007AFF";
            case "胜":
                return "#E65353";
            case "负":
                return "#6FC382";
        }
        return "#000000";
    }

    //是否让球推荐升降
    public final String buildPredictHtml(TransAnalySisBean.BaseTransBean.AnalyzeBean analyzeBean) {
        StringBuffer stringBuffer = new StringBuffer();
        // With no predict the result is an empty string, so tv_team is cleared rather than left
        // stale.
        if (analyzeBean.getPredict() == null)
            return stringBuffer.toString();
        if (analyzeBean.isbLetWin()) {
            // When bLetWin is set, a #898989 parenthesised label goes on its own line before the
            // results.
            stringBuffer.append("<br>" + "<font color=\"" + "#898989" + "\"" + ">" + "(" + "\u6518\u7403" + ")" + "</font>" + "</br>");
        }
        String first = analyzeBean.getPredict().getFirst();
        // Example: first "胜" and second "平" give <font color="#E65353">胜</font>&nbsp;&nbsp;<font
        // color="#007AFF">平</font>.
        String firstStr = String.format("<font color=\"%s\">%s</font>", getResultColor(first), first);
        stringBuffer.append(firstStr);
        String second = analyzeBean.getPredict().getSecond();
        // second is optional; if it is empty or null, neither it nor the spacing is added.
        if (!TextUtils.isEmpty(second)) {
            stringBuffer.append("&nbsp;&nbsp;");
            String secondStr = String.format("<font color=\"%s\">%s</font>", getResultColor(second), second);
            stringBuffer.append(secondStr);
        }
        return stringBuffer.toString();
    }

    @Override
    public void onDataSetChanged() {
        // The parameter must be the JSON text of one analyze section; any other non-null type
        // fails the cast.
        String data = (String) getObjectParame();
        if (data != null) {
            TransAnalySisBean.BaseTransBean.AnalyzeBean analyzeBean = JsonParser.fromJsonClass(data, TransAnalySisBean.BaseTransBean.AnalyzeBean.class);
            // The catch is empty. A missing group, an unparsable dev or a missing view therefore
            // stops rendering at that point, and cells already filled keep their values.
            try {
                Float winDev = Math.abs(Float.parseFloat(analyzeBean.getWin().getDev()));
                Float drawDev = Math.abs(Float.parseFloat(analyzeBean.getDraw().getDev()));
                Float loseDev = Math.abs(Float.parseFloat(analyzeBean.getLose().getDev()));

                // mxfloat is the largest absolute value of the three devs, as getDiffColor compares
                // absolute values. So for -25, 3 and 5, the max is 25, and only "-25" can match it.
                Float mxfloat = winDev;
                if (winDev > drawDev) {
                    if (winDev > loseDev) {
                        mxfloat = winDev;
                    } else {
                        mxfloat = loseDev;
                    }
                } else {
                    if (drawDev > loseDev) {
                        mxfloat = drawDev;
                    } else {
                        mxfloat = loseDev;
                    }
                }

                TextView utv11 = (TextView) findViewById(R.id.utv_1_1);
                // Each row shows dev with a percent sign, then sameDev, hit count and hit rate;
                // appending "" converts the values to String for setText.
                utv11.setText(analyzeBean.getWin().getDev() + "%");
                utv11.setTextColor(getDiffColor(analyzeBean.getWin().getDev(), mxfloat));
                ((TextView)findViewById(R.id.utv_1_2)).setText(analyzeBean.getWin().getSameDev());
                ((TextView)findViewById(R.id.utv_1_3)).setText(analyzeBean.getWin().getHitNum() + "");
                ((TextView)findViewById(R.id.utv_1_4)).setText(analyzeBean.getWin().getHitPer() + "");

                TextView utv21 = (TextView)findViewById(R.id.utv_2_1);
                utv21.setText(analyzeBean.getDraw().getDev() + "%");
                utv21.setTextColor(getDiffColor(analyzeBean.getDraw().getDev(), mxfloat));
                ((TextView)findViewById(R.id.utv_2_2)).setText(analyzeBean.getDraw().getSameDev());
                ((TextView)findViewById(R.id.utv_2_3)).setText(analyzeBean.getDraw().getHitNum() + "");
                ((TextView)findViewById(R.id.utv_2_4)).setText(analyzeBean.getDraw().getHitPer() + "");

                // The lose row follows the same pattern, and tv_team then receives the prediction
                // HTML through Html.fromHtml.
                TextView utv31 = (TextView)findViewById(R.id.utv_3_1);
                utv31.setText(analyzeBean.getLose().getDev() + "%");
                utv31.setTextColor(getDiffColor(analyzeBean.getLose().getDev(), mxfloat));
                ((TextView)findViewById(R.id.utv_3_2)).setText(analyzeBean.getLose().getSameDev());
                ((TextView)findViewById(R.id.utv_3_3)).setText(analyzeBean.getLose().getHitNum() + "");
                ((TextView)findViewById(R.id.utv_3_4)).setText(analyzeBean.getLose().getHitPer() + "");

                ((TextView)findViewById(R.id.tv_team)).setText(Html.fromHtml(buildPredictHtml(analyzeBean)));
            } catch (Exception ex) {

            }
        }
    }
}
