// Stand-in for the first-run guide library (see guidestep.GuideStep): told when the last step is done, or when the
// guide is not shown because its tag was shown before.
package guidelistener;

import guide.Controller;

public interface OnFinishListener {
    void onFinish(Controller controller);

    void onSkip(Controller controller);
}
