/*
 * Contract for one highlight: its options holder, padding, bounds for a given view, radius and
 * shape type.
 */
package guide.highlight;

import android.graphics.RectF;
import android.view.View;

public interface HighlightShape {
    HighlightHolder getListenerHolder();

    int getPadding();

    RectF getRect(View view);

    float getRadius();

    int getShapeType();
}
