package app.listener;

import android.view.View;

import guide.Builder;
import guide.Controller;
import guidelistener.OnFinishListener;
import guidestep.GuideStep;
import app.util.GuideConfig;

import net.ybsm.yqds.R;

/**
 * First-run guide of the match list: points at the filter icon and, when finished, opens the
 * filter screen the way a tap on the icon does (the filter screen shows the rest of the guide).
 */
public class GuideRunnable implements Runnable {
    public final MatchFragment fragment;

    public GuideRunnable(MatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        final View filter = fragment.mBinding.getRoot().findViewById(R.id.iv_filter);
        Builder builder = new Builder(fragment.getActivity());
        builder.tag = "main";
        builder.alwaysShow = true;
        builder.finishListener = new OnFinishListener() {
            @Override
            public void onFinish(Controller controller) {
                fragment.onClick(filter);
            }

            @Override
            public void onSkip(Controller controller) {
                GuideConfig.getInstance().guideInfo.setIsfirstmain(false);
            }
        };
        GuideStep step = new GuideStep();
        step.setTarget(filter);
        step.layoutRes = R.layout.view_main_guide_1;
        step.clickViewIds = new int[]{R.id.iv_sure};
        builder.steps.add(step);
        builder.show();
    }
}
