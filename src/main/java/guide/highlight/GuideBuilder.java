/*
 * Collects highlight shapes for a guide overlay through chainable add methods that return the
 * builder. Rectangle highlights may carry options that are linked both ways with their shape
 * through a holder.
 */
package guide.highlight;

import android.graphics.RectF;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GuideBuilder {

    public List<HighlightShape> highlights = new ArrayList<>();
    public GuideShapes.GuideShape shape;
    public boolean dismissible = true;
    public int[] positions;
    public int defaultPadding;

    public GuideBuilder addRect(RectF rect, int shapeType, int padding, HighlightOptions opt) {
        RectHighlightShape highlight = new RectHighlightShape(rect, shapeType, padding);
        if (null != opt) {
            // The options point back to the shape, and the shape reaches the options through its
            // holder; with null options the holder stays null.
            opt.shape = highlight;
            HighlightHolder holder = new HighlightHolder();
            holder.options = opt;
            highlight.holder = holder;
        }
        highlights.add(highlight);
        return this;
    }

    public GuideBuilder addView(View view) {
        // View highlights use shape type 2 with zeros for the other two arguments and never get a
        // holder.
        ViewHighlightShape highlight = new ViewHighlightShape(view, 2, 0, 0);
        highlights.add(highlight);
        return this;
    }
}
