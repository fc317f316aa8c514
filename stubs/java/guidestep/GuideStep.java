// Stand-in for the first-run guide library (packages guide, guidelistener, guidestep), which no registry serves:
// one step of a guide: the highlighted areas (kept by the app's guide.highlight.GuideBuilder), the layout shown over them,
// the ids of the views in it that move on to the next step, and a hook run once that layout is inflated.
package guidestep;

import android.graphics.RectF;
import android.view.View;

import guide.highlight.GuideBuilder;
import guide.highlight.HighlightOptions;
import guidelistener.OnViewBindListener;

public class GuideStep extends GuideBuilder {
    public int layoutRes;
    public int[] clickViewIds;
    public OnViewBindListener bindListener;

    public void setHighlight(RectF rect, int shapeType, int padding, HighlightOptions options) {
        addRect(rect, shapeType, padding, options);
    }

    public void setTarget(View view) {
        addView(view);
    }
}
