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
     * Number of keys to show; run stops rescheduling once index reaches it, so it must not exceed
     * keys.size().
     */
    public final int total;
    public final MemberFragment fragment;
    public final List keys;
    public final JSONObject jsonData;
    /**
     * Position of the next key to show; it only grows, so one instance walks the list once.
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
        // Throws if keys is empty, so callers must pass at least one key.
        String key = (String) keys.get(index);

        try {
            // Label value comes from jsonData through the fragment's title-to-key map; a missing
            // entry is caught below and that title is skipped.
            MemberFragment.addTitleView(fragment, key, "", jsonData.getString(fragment.titleToKey.get(key)), index);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Advanced even after a parse failure, so one bad entry never stalls the sequence.
        index++;
        if (index < total) {
            // The next key goes into the adapter before its title view is added on the next run,
            // 10 ms later.
            fragment.adapter.addData((String) keys.get(index));
            // Reposting this same instance keeps index between runs; three keys take about 20 ms
            // to finish.
            fragment.handler.postDelayed(this, 10);
        } else {
            // Inflated against the recycler view without attaching, so the adapter controls where
            // the footer sits.
            View bottom = fragment.getLayoutInflater().inflate(R.layout.layout_live_zq_jcrd_bottom, ((ListBinding) fragment.mBinding).recyclerView, false);
            initBottomView(bottom);
            fragment.adapter.setFooterView(bottom);

        }
    }

    /**
     * Each text view keeps its layout text, and the shown label is appended and styled after it.
     */
    private void initBottomView(View bottom) {
        TextView tv1 = (TextView) bottom.findViewById(R.id.tv_bottom_1);
        // setBold and setForegroundColor follow each append, so each style applies to the text
        // just appended.
        SpanTextBuilder builder1 = new SpanTextBuilder(fragment.requireContext(), tv1.getText());
        builder1.append("*投入偏差：");
        builder1.setBold();
        tv1.setText(builder1);

        TextView tv2 = (TextView) bottom.findViewById(R.id.tv_bottom_2);
        SpanTextBuilder builder2 = new SpanTextBuilder(fragment.requireContext(), tv2.getText());
        builder2.append("*热度统计：");
        builder2.setBold();
        tv2.setText(builder2);

        TextView tv3 = (TextView) bottom.findViewById(R.id.tv_bottom_3);
        SpanTextBuilder builder3 = new SpanTextBuilder(fragment.requireContext(), tv3.getText());
        builder3.append("*热度判定：");
        builder3.setBold();
        tv3.setText(builder3);

        TextView tv4 = (TextView) bottom.findViewById(R.id.tv_bottom_4);
        SpanTextBuilder builder4 = new SpanTextBuilder(fragment.requireContext(), tv4.getText());
        builder4.append("“正常”");
        builder4.setForegroundColor(R.color._DC007AFF);
        tv4.setText(builder4);

        TextView tv5 = (TextView) bottom.findViewById(R.id.tv_bottom_5);
        SpanTextBuilder builder5 = new SpanTextBuilder(fragment.requireContext(), tv5.getText());
        builder5.append("“小热”");
        builder5.setForegroundColor(R.color._FA8C16);
        // The percentage is coloured separately so it matches the label appended before it.
        builder5.append("10%");
        builder5.setForegroundColor(R.color._FA8C16);
        tv5.setText(builder5);

        TextView tv6 = (TextView) bottom.findViewById(R.id.tv_bottom_6);
        SpanTextBuilder builder6 = new SpanTextBuilder(fragment.requireContext(), tv6.getText());
        builder6.append("“大热”");
        builder6.setForegroundColor(R.color._FF4D4F);
        builder6.append("15%");
        builder6.setForegroundColor(R.color._FF4D4F);
        tv6.setText(builder6);

        TextView tv7 = (TextView) bottom.findViewById(R.id.tv_bottom_7);
        SpanTextBuilder builder7 = new SpanTextBuilder(fragment.requireContext(), tv7.getText());
        builder7.append("“极热”");
        builder7.setForegroundColor(R.color._CF1322);
        builder7.append("20%");
        builder7.setForegroundColor(R.color._CF1322);
        tv7.setText(builder7);

        TextView tv8 = (TextView) bottom.findViewById(R.id.tv_bottom_8);
        SpanTextBuilder builder8 = new SpanTextBuilder(fragment.requireContext(), tv8.getText());
        builder8.append("*热度变化");
        builder8.setBold();
        tv8.setText(builder8);

        TextView tv9 = (TextView) bottom.findViewById(R.id.tv_bottom_9);
        SpanTextBuilder builder9 = new SpanTextBuilder(fragment.requireContext(), tv9.getText());
        builder9.append("免责声明：");
        builder9.setBold();
        tv9.setText(builder9);
    }
}
