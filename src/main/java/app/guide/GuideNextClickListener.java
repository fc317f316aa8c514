/*
 * Dismisses its GuideLayout when the view it is attached to is clicked, closing the current guide
 * page.
 */
package app.guide;

import android.view.View;

public class GuideNextClickListener implements View.OnClickListener {

    public final GuideLayout guideLayout;

    public GuideNextClickListener( GuideLayout guideLayout) {
        this.guideLayout = guideLayout;
    }

    @Override
    public void onClick(View v) {
        guideLayout.dismiss();
    }
}
