/*
 * Fills a fragment's stats list in steps on the fragment's handler. Each run writes the title view
 * for keys[index], reading its value from jsonData through fragment.titleToKey, then appends the
 * next key to fragment.adapter and posts itself again 10 ms later. The same instance must be
 * reposted because index lives in it and advances once per run. When index reaches total, it
 * inflates the bottom layout, styles its labels and sets it as the adapter's footer.
 */
package app.chart.odds;

import app.databinding.ListBinding;

import app.util.SpanTextBuilder;

import android.view.View;
import android.widget.TextView;

import java.util.List;

import net.ybsm.yqds.R;

import org.json.JSONException;
import org.json.JSONObject;

// Adds one title per run and reschedules itself until all are shown, then sets the footer.
public class FooterStatsRunnable implements Runnable {
    /**
     * Number of keys to show. keys must hold at least this many entries, and at least one, because
     * run reads keys.get(index) before checking anything.
     */
    public final int total;
    public final MemberFragment fragment;
    public final List keys;
    public final JSONObject jsonData;
    /**
     * Position of the key this run shows. The adapter only receives keys from position 1 onward
     * here, so keys[0] is not added by this class.
     */
    public int index = 0;

    public FooterStatsRunnable(MemberFragment fragment, List keys, JSONObject jsonData, int total) {
        this.fragment = fragment;
        this.keys = keys;
        this.jsonData = jsonData;
        this.total = total;
    }

    @Override
    public void run() {
        String key = (String) keys.get(index);

        try {
            // A missing value throws JSONException, which is only printed, so index still advances
            // and the remaining keys are still shown.
            MemberFragment.addTitleView(fragment, key, "", jsonData.getString(fragment.titleToKey.get(key)), index);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        index++;
        // With total 3, the runs show keys 0, 1 and 2. The first two runs add keys 1 and 2 to the
        // adapter, and the third run builds the footer instead of reposting.
        if (index < total) {
            fragment.adapter.addData((String) keys.get(index));
            fragment.handler.postDelayed(this, 10);
        } else {
            // attachToRoot is false, so the recycler view only supplies layout parameters and the
            // adapter attaches the view as its footer.
            View bottom = fragment.getLayoutInflater().inflate(R.layout.layout_live_zq_jcrd_bottom, fragment.mBinding.recyclerView, false);
            initBottomView(bottom);
            fragment.adapter.setFooterView(bottom);

        }
    }

    /**
     * Each text view keeps its layout text, and the label in it is marked and styled.
     */
    private void initBottomView(View bottom) {
        TextView tv1 = (TextView) bottom.findViewById(R.id.tv_bottom_1);
        // bold and colorRes follow each rangeOf, so each style applies to the text
        // just marked.
        SpanTextBuilder builder1 = new SpanTextBuilder(fragment.requireContext(), tv1.getText());
        builder1.rangeOf("*投入偏差：");
        builder1.bold();
        // The builder itself is passed as the CharSequence, so the marked styles replace the plain
        // layout text.
        tv1.setText(builder1);

        TextView tv2 = (TextView) bottom.findViewById(R.id.tv_bottom_2);
        SpanTextBuilder builder2 = new SpanTextBuilder(fragment.requireContext(), tv2.getText());
        builder2.rangeOf("*热度统计：");
        builder2.bold();
        tv2.setText(builder2);

        TextView tv3 = (TextView) bottom.findViewById(R.id.tv_bottom_3);
        SpanTextBuilder builder3 = new SpanTextBuilder(fragment.requireContext(), tv3.getText());
        builder3.rangeOf("*热度判定：");
        builder3.bold();
        tv3.setText(builder3);

        TextView tv4 = (TextView) bottom.findViewById(R.id.tv_bottom_4);
        SpanTextBuilder builder4 = new SpanTextBuilder(fragment.requireContext(), tv4.getText());
        // tv4 to tv7 colour the four heat labels that TransactionAnalysisView can show in tv_hot,
        // rather than bolding them.
        builder4.rangeOf("“正常”");
        builder4.colorRes(R.color._DC007AFF);
        tv4.setText(builder4);

        TextView tv5 = (TextView) bottom.findViewById(R.id.tv_bottom_5);
        SpanTextBuilder builder5 = new SpanTextBuilder(fragment.requireContext(), tv5.getText());
        builder5.rangeOf("“小热”");
        builder5.colorRes(R.color._FA8C16);
        // The percentage is coloured separately so it matches the label marked before it.
        builder5.rangeOf("10%");
        builder5.colorRes(R.color._FA8C16);
        tv5.setText(builder5);

        TextView tv6 = (TextView) bottom.findViewById(R.id.tv_bottom_6);
        SpanTextBuilder builder6 = new SpanTextBuilder(fragment.requireContext(), tv6.getText());
        builder6.rangeOf("“大热”");
        builder6.colorRes(R.color._FF4D4F);
        builder6.rangeOf("15%");
        builder6.colorRes(R.color._FF4D4F);
        tv6.setText(builder6);

        TextView tv7 = (TextView) bottom.findViewById(R.id.tv_bottom_7);
        SpanTextBuilder builder7 = new SpanTextBuilder(fragment.requireContext(), tv7.getText());
        builder7.rangeOf("“极热”");
        builder7.colorRes(R.color._CF1322);
        builder7.rangeOf("20%");
        builder7.colorRes(R.color._CF1322);
        tv7.setText(builder7);

        TextView tv8 = (TextView) bottom.findViewById(R.id.tv_bottom_8);
        SpanTextBuilder builder8 = new SpanTextBuilder(fragment.requireContext(), tv8.getText());
        builder8.rangeOf("*热度变化");
        builder8.bold();
        tv8.setText(builder8);

        TextView tv9 = (TextView) bottom.findViewById(R.id.tv_bottom_9);
        SpanTextBuilder builder9 = new SpanTextBuilder(fragment.requireContext(), tv9.getText());
        builder9.rangeOf("免责声明：");
        builder9.bold();
        tv9.setText(builder9);
    }
}
