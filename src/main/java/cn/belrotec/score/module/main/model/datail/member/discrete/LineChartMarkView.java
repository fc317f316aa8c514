/*
 * Shows a popup over a highlighted line-chart point and fills a fixed set of labels from the
 * object attached to that point's entry. The constructor inflates the layout and caches each
 * TextView once. The chart then calls refreshContent for each new highlight and getOffset when it
 * places the popup. The entry's data must be a DiscretaSubDataBean, because refreshContent casts
 * it without a check.
 */
package cn.belrotec.score.module.main.model.datail.member.discrete;

import com.github.mikephil.charting.highlight.Highlight;

import com.github.mikephil.charting.utils.MPPointF;

import com.github.mikephil.charting.components.MarkerView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.github.mikephil.charting.data.Entry;

import net.ybsm.yqds.R;

public class LineChartMarkView extends MarkerView {

    private TextView mOpTime;
    private TextView homeWinAvg;//平均-主
    private TextView drawAvg;//平均-平
    private TextView awayWinAvg;//平均-客
    private TextView homeWinDiscrete;//离散度-主
    private TextView drawDiscrete;//离散度-平
    private TextView awayWinDiscrete;//离散度-客

    private TextView firstAvgHomeWin;
    private TextView firstAvgDraw;
    private TextView firstAvgAwayWin;
    private TextView firstHomeWinDiscrete;
    private TextView firstDrawDiscrete;
    private TextView firstAwayWinDiscrete;

    /**
     * Heading labels: their layout text stays unless the highlighted entry supplies a non-empty
     * replacement.
     */
    private TextView tvTopTitle1;
    private TextView tvTopTitle2;
    private TextView tvTopTitle3;
    private TextView tvLeftTitle1;
    private TextView tvLeftTitle2;
    private TextView tvLeftTitle3;
    private TextView tvLeftTitle4;

    public LineChartMarkView(Context context) {
        super(context, R.layout.layout_line_chart_markview);

        mOpTime =  findViewById(R.id.tv_opTime);
        homeWinAvg =  findViewById(R.id.tv_homeWinAvg);
        drawAvg = findViewById(R.id.tv_drawAvg);
        awayWinAvg = findViewById(R.id.tv_awayWinAvg);

        homeWinDiscrete = findViewById(R.id.tv_homeWinDiscrete);
        drawDiscrete = findViewById(R.id.tv_drawDiscrete);
        awayWinDiscrete =  findViewById(R.id.tv_awayWinDiscrete);

        firstAvgHomeWin =  findViewById(R.id.tv_firstAvgHomeWin);
        firstAvgDraw = findViewById(R.id.tv_firstAvgDraw);
        firstAvgAwayWin = findViewById(R.id.tv_firstAvgAwayWin);

        firstHomeWinDiscrete = findViewById(R.id.tv_firstHomeWinDiscrete);
        firstDrawDiscrete = findViewById(R.id.tv_firstDrawDiscrete);
        firstAwayWinDiscrete = findViewById(R.id.tv_firstAwayWinDiscrete);

        tvTopTitle1 =  findViewById(R.id.tv_top_title_1);
        tvTopTitle2 =  findViewById(R.id.tv_top_title_2);
        tvTopTitle3 =  findViewById(R.id.tv_top_title_3);

        tvLeftTitle1 =  findViewById(R.id.tv_left_title_1);
        tvLeftTitle2 =  findViewById(R.id.tv_left_title_2);
        tvLeftTitle3 =  findViewById(R.id.tv_left_title_3);
        tvLeftTitle4 =  findViewById(R.id.tv_left_title_4);

    }

    @Override
    public MPPointF getOffset() {
        // Shifts the popup left by half its width and up by its full height, so it sits centred
        // just above the point; a 120×80 view gets offset (-60, -80). Integer division drops the
        // odd half, so a width of 121 also gives -60.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // With no entry, the labels keep their previous text and the base class is not asked to
        // re-measure.
        if (e == null) {
            return;
        }
        // Entries built by TrendDiscretePage.addEntry carry their sub-data object here. Data of
        // another type throws ClassCastException, and a null data object makes the getters below
        // throw NullPointerException.
        DiscretaSubDataBean data = (DiscretaSubDataBean) e.getData();
        mOpTime.setText("时间 "+data.getOpTime());

        firstAvgHomeWin.setText(data.getFirstAvgHomeWin());
        firstAvgDraw.setText(data.getFirstAvgDraw());
        firstAvgAwayWin.setText(data.getFirstAvgAwayWin());

        homeWinAvg.setText(data.getHomeWinAvg());
        drawAvg.setText(data.getDrawAvg());
        awayWinAvg.setText(data.getAwayWinAvg());

        firstHomeWinDiscrete.setText(data.getFirstHomeWinDiscrete());
        firstDrawDiscrete.setText(data.getFirstDrawDiscrete());
        firstAwayWinDiscrete.setText(data.getFirstAwayWinDiscrete());

        homeWinDiscrete.setText(data.getHomeWinDiscrete());
        drawDiscrete.setText(data.getDrawDiscrete());
        awayWinDiscrete.setText(data.getAwayWinDiscrete());

        // Each title is overwritten only when it is non-empty, so a blank or null title keeps
        // whatever the view showed before: either the layout text or a previous entry's title.
        if (!TextUtils.isEmpty(data.getTopTitle_1())){
            tvTopTitle1.setText(data.getTopTitle_1());
        }
        if (!TextUtils.isEmpty(data.getTopTitle_2())){
            tvTopTitle2.setText(data.getTopTitle_2());
        }
        if (!TextUtils.isEmpty(data.getTopTitle_3())){
            tvTopTitle3.setText(data.getTopTitle_3());
        }
        if (!TextUtils.isEmpty(data.getLeftitle_1())){
            tvLeftTitle1.setText(data.getLeftitle_1());
        }
        if (!TextUtils.isEmpty(data.getLeftTitle_2())){
            tvLeftTitle2.setText(data.getLeftTitle_2());
        }
        if (!TextUtils.isEmpty(data.getLeftTitle_3())){
            tvLeftTitle3.setText(data.getLeftTitle_3());
        }
        if (!TextUtils.isEmpty(data.getLeftTitle_4())){
            tvLeftTitle4.setText(data.getLeftTitle_4());
        }
        // Called last because MarkerView's implementation measures and lays out the view, so the
        // size that getOffset uses matches the text just set.
        super.refreshContent(e, highlight);
    }
}
