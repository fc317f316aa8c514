/*
 * Highlight over a fixed rectangle given at construction. Its bounds ignore the view passed in,
 * and its radius is half the rectangle's shorter side.
 */
package guide.highlight;

import android.graphics.RectF;
import android.view.View;

public class RectHighlightShape implements HighlightShape {
    public RectF rect;
    public int padding;
    public int shapeType;
    public HighlightHolder holder;

    public RectHighlightShape(RectF rect, int shapeType, int padding) {
        this.rect = rect;
        this.shapeType = shapeType;
        this.padding = padding;
    }

    @Override
    public HighlightHolder getListenerHolder() {
        return holder;
    }

    @Override
    public int getPadding() {
        return padding;
    }

    @Override
    public RectF getRect(View parentView) {
        // Returns the stored RectF itself, so a caller that edits it changes this highlight.
        return rect;
    }

    @Override
    public float getRadius() {
        // A 200 by 80 rectangle gives min(100, 40) = 40, a circle that fits inside it.
        return Math.min(rect.width() / 2, rect.height() / 2);
    }

    @Override
    public int getShapeType() {
        return shapeType;
    }
}
