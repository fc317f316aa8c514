/*
 * Builds and shows a three-step guide overlay on the filter activity. The first step uses its own
 * layout with an empty highlight. The second targets the given text view and the third the
 * activity's first tab. A step listener applies the filter or hides the popup as the guide moves
 * on. Finishing the guide closes the activity and clears the first-main flag in GuideConfig.
 */
package app.basketball.callbacks;

import app.databinding.MatchFilterBinding;

import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.belrotec.score.module.main.model.basketball.BasketBallFilterActivity;

import guide.Builder;
import guide.Controller;
import guidelistener.OnFinishListener;
import guidelistener.OnStepListener;
import guidelistener.OnViewBindListener;
import guidestep.GuideStep;
import app.util.DisplayUtils;
import app.util.GuideConfig;

import net.ybsm.yqds.R;

public class BasketBallGuideRunnable implements Runnable {
    public final BasketBallFilterActivity activity;
    public final TextView view;

    public BasketBallGuideRunnable(BasketBallFilterActivity activity, TextView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
        Builder builder = new Builder(activity);
        builder.tag = "filter1";
        builder.alwaysShow = true;
        builder.finishListener = new OnFinishListener() {
            @Override
            public void onFinish(Controller controller) {
                // Only finishing closes the activity and records that the guide was seen. Skipping
                // does neither, since onSkip is empty.
                activity.finish();
                GuideConfig.getInstance().guideInfo.setIsfirstmain(false);
            }

            @Override
            public void onSkip(Controller controller) {

            }
        };

        builder.stepListener = new OnStepListener() {
            @Override
            public void onStep(int step) {
                // Step 1 applies the filter through the same static call the filter click listener
                // uses. Step 2 hides the binding's popup window, and other steps do nothing.
                if(step==1){
                    BasketBallFilterActivity.applyFilter(activity);
                }else if(step==2){
                    activity.mBinding.popupWindow.setVisibility(View.GONE);
                }
            }
        };

        // first step has an empty highlight and shifts the filter icon of its layout
        GuideStep stepBuilder = new GuideStep();
        stepBuilder.setHighlight(new RectF(0, 0, 0, 0), 2, 0, null);
        stepBuilder.layoutRes = R.layout.view_main_guide_2;
        // An empty id array registers no view of this layout as a click target for the step.
        stepBuilder.clickViewIds = new int[0];
        stepBuilder.bindListener = new OnViewBindListener() {
            @Override
            public void onBind(View view, Controller controller) {
                ImageView imageView = view.findViewById(R.id.iv_filter);
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) imageView.getLayoutParams();
                // The margins change in place on the existing params object: top grows by 8 dp and
                // right by 16 dp, each converted to pixels. The cast needs the icon's parent to
                // give MarginLayoutParams.
                params.topMargin += DisplayUtils.dpToPx(activity.getBaseContext(), 8);
                params.rightMargin += DisplayUtils.dpToPx(activity.getBaseContext(), 16);
            }
        };

        builder.steps.add(stepBuilder);

        GuideStep viewStep = new GuideStep();
        viewStep.setTarget(view);
        viewStep.layoutRes = R.layout.view_main_guide_3;
        // Both targeted steps register iv_sure from their own layouts as the view to click.
        viewStep.clickViewIds = new int[]{R.id.iv_sure};
        builder.steps.add(viewStep);
        GuideStep tabStep = new GuideStep();
        tabStep.setTarget(activity.mBinding.tabOne);
        tabStep.layoutRes = R.layout.view_main_guide_4;
        tabStep.clickViewIds = new int[]{R.id.iv_sure};
        builder.steps.add(tabStep);

        builder.show();
    }

}
