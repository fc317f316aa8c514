// Stand-in for the first-run guide library (see guidepage.GuideStep): told when a guide is shown and when its last
// page is removed.
package guidelistener;

import app.guide.GuideController;

public interface GuideStateListener {
    void onShowed(GuideController controller);

    void onRemoved(GuideController controller);
}
