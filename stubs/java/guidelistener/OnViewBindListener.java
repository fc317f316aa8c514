// Stand-in for the first-run guide library (see guidestep.GuideStep): called with a step's inflated layout.
package guidelistener;

import android.view.View;

import guide.Controller;

public interface OnViewBindListener {
    void onBind(View view, Controller controller);
}
