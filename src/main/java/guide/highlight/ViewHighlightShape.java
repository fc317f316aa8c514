/*
 * Gives a guide overlay the geometry of a live view: getRect reads both views' window positions on
 * each call, and getRadius takes half the larger side; padding widens both.
 */
package guide.highlight;

import android.graphics.RectF;
import android.view.View;

/** A highlight around a view of the screen, its bounds taken relative to the overlay's parent view. */
public class ViewHighlightShape implements HighlightShape {
    public View view;
    public int shapeType;
    public int round;
    public int padding;
    public HighlightHolder holder;

    public ViewHighlightShape(View view, int shapeType, int round, int padding) {
        this.view = view;
        this.shapeType = shapeType;
        this.round = round;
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
        int[] target = new int[2];
        int[] parent = new int[2];
        view.getLocationInWindow(target);
        parentView.getLocationInWindow(parent);
        // Window offsets cancel out: target at (300, 500) and parent at (0, 200) give left 300 and
        // top 300, so padding 10 starts the rectangle at (290, 290).
        float left = target[0] - parent[0];
        float top = target[1] - parent[1];
        return new RectF(left - padding, top - padding, left + view.getWidth() + padding, top + view.getHeight() + padding);
    }

    @Override
    public float getRadius() {
        // Integer halves: a 101 by 60 view with padding 10 gives radius 50 + 10 = 60.
        return Math.max(view.getWidth() / 2, view.getHeight() / 2) + padding;
    }

    @Override
    public int getShapeType() {
        return shapeType;
    }
}
