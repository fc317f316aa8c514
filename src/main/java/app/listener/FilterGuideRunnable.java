/*
 * When run, builds and shows a three-step guide over FilterActivity. The step listener keeps the
 * activity's popup in step with the guide. Finishing the guide closes the activity and clears the
 * first-main flag in GuideConfig; skipping does neither. The confirm step highlights the TextView
 * passed to the constructor.
 */
package app.listener;

import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.belrotec.score.module.main.model.FilterActivity;

import guide.Builder;
import guide.Controller;
import guidelistener.OnFinishListener;
import guidelistener.OnStepListener;
import guidelistener.OnViewBindListener;
import guidestep.GuideStep;
import app.util.DisplayUtils;
import app.util.GuideConfig;

import net.ybsm.yqds.R;

/**
 * The three-step first-run guide of the football filter screen: the filter icon, the popup's
 * confirm button (step 1 opens the popup) and the first tab (step 2 hides it).
 */
public class FilterGuideRunnable implements Runnable {
    public final FilterActivity activity;
    public final TextView view;

    public FilterGuideRunnable(FilterActivity activity, TextView view) {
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
                // The filter screen is closed first, then setIsfirstmain(false) is recorded in the
                // shared guide info.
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
                // The confirm button lives in the popup. The popup is therefore opened at step 1
                // and hidden at step 2, before the tab is highlighted. Other steps change nothing.
                if (step == 1) {
                    FilterActivity.initFilterWindow(activity);
                } else if (step == 2) {
                    activity.mBinding.popupWindow.setVisibility(View.GONE);
                }
            }
        };
        GuideStep iconStep = new GuideStep();
        // The icon step has no target view; its highlight is an empty RectF at the origin.
        iconStep.setHighlight(new RectF(0, 0, 0, 0), 2, 0, null);
        iconStep.layoutRes = R.layout.view_main_guide_2;
        // An empty click id array, whereas the two later steps list iv_sure.
        iconStep.clickViewIds = new int[0];
        iconStep.bindListener = new OnViewBindListener() {
            @Override
            public void onBind(View view, Controller controller) {
                // The hint icon's existing margins grow by 8 dp at the top and 16 dp at the right,
                // converted to pixels for the screen's density. The params object is changed in
                // place.
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.findViewById(R.id.iv_filter).getLayoutParams();
                params.topMargin += DisplayUtils.dpToPx(activity.getBaseContext(), 8);
                params.rightMargin += DisplayUtils.dpToPx(activity.getBaseContext(), 16);
            }
        };
        builder.steps.add(iconStep);
        GuideStep sureStep = new GuideStep();
        sureStep.setTarget(view);
        sureStep.layoutRes = R.layout.view_main_guide_3;
        // Only iv_sure in this step's layout is listed as the view to tap.
        sureStep.clickViewIds = new int[]{R.id.iv_sure};
        builder.steps.add(sureStep);
        GuideStep tabStep = new GuideStep();
        tabStep.setTarget(activity.mBinding.tabOne);
        tabStep.layoutRes = R.layout.view_main_guide_4;
        tabStep.clickViewIds = new int[]{R.id.iv_sure};
        builder.steps.add(tabStep);
        builder.show();
    }
}
