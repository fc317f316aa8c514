// Stand-in for the first-run guide library (see guidestep.GuideStep): one page of an app.guide guide: its highlighted
// areas (kept by the app's guide.highlight.GuideBuilder), the layout shown over them, the ids of the views in it that
// close the page (none: a tap anywhere does) and a hook run once that layout is inflated.
package guidepage;

import android.graphics.RectF;

import guide.highlight.GuideBuilder;
import guide.highlight.HighlightOptions;
import guidelistener.GuideLayoutListener;

public class GuideStep extends GuideBuilder {
    public int layoutResId;
    public int[] clickToDismissIds;
    public GuideLayoutListener onLayoutInflatedListener;

    public GuideStep addHighLight(RectF rect, int shapeType, int padding, HighlightOptions options) {
        addRect(rect, shapeType, padding, options);
        return this;
    }
}
