// Stand-in for the first-run guide library (see guidepage.GuideStep): called with a page's inflated layout.
package guidelistener;

import android.view.View;

import app.guide.GuideController;

public interface GuideLayoutListener {
    void onLayoutInflated(View view, GuideController controller);
}
