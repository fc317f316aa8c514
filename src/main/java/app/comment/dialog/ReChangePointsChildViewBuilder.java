/*
 * Fills in the child view of the points-exchange dialog once BaseDialog has built it. It sets up a
 * button that posts to a shared live-data channel and then closes the dialog and other screens, a
 * close icon, and an underlined text that opens the points screen.
 */
package app.comment.dialog;

import android.app.Activity;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import filter.store.ActivityStack;
import filter.store.FilterLiveDataRegistry;
import dialog.BaseDialog;
import app.util.SpanTextBuilder;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.mine.model.UserReChangePointsActivity;
import cn.belrotec.score.module.mine.model.point.UserPointsActivity;

import net.ybsm.yqds.R;

public class ReChangePointsChildViewBuilder implements BaseDialog.OnChildViewBuiltListener {

    public final UserReChangePointsActivity activity;

    public ReChangePointsChildViewBuilder(UserReChangePointsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBuildChildView(BaseDialog dialog, View view, int position) {

        Button btn_guess = (Button) view.findViewById(R.id.bt_guess);
        btn_guess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Posts "simple" on the String live data keyed "switchWorldCup", so observers of
                // that key are notified. The dialog is then dismissed before the other activities
                // are finished.
                FilterLiveDataRegistry.KeyedLiveData<String> channel = FilterLiveDataRegistry.INSTANCE.getLiveData("switchWorldCup", String.class);
                channel.post("simple");
                dialog.dismiss();

                // close every open screen except the main one
                for (Activity a : ActivityStack.ACTIVITIES.get()) {
                    // Activities that are already finishing are only logged under the activity's
                    // TAG. The rest are finished unless their simple class name is exactly
                    // MainActivity.
                    if (!a.isFinishing()) {
                        String name = a.getClass().getSimpleName();
                        if (!"MainActivity".equals(name)) {
                            a.finish();
                        }
                    } else {
                        Log.e(activity.TAG, "finishAll:" + a.toString());
                    }
                }

            }
        });


        ImageView iv_close = (ImageView) view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        TextView tv_mypoint = (TextView) view.findViewById(R.id.tv_mypoint);
        // Builds styled text from the fixed message and has rangeOf look up the highlighted words.
        // Each start and end pair left in ranges then gets an UnderlineSpan with the builder's
        // spanFlags.
        SpanTextBuilder builder = new SpanTextBuilder(dialog.getContext(), "点击【我的积分】查看详情");
        builder.rangeOf("我的积分");
        // underline every found occurrence of the highlighted text
        for (kotlin.Pair<Integer, Integer> data : builder.ranges) {
            builder.setSpan(new UnderlineSpan(), data.getFirst(), data.getSecond(), builder.spanFlags);
        }
        tv_mypoint.setText(builder);
        // The click opens UserPointsActivity through RBaseActivity.toNextActivity. The dialog's
        // context must be an Activity, or the cast throws a ClassCastException.
        tv_mypoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RBaseActivity.toNextActivity(dialog.getContext(), UserPointsActivity.class, (Activity) dialog.getContext());
            }
        });

    }
}
