/*
 * Builds into m the transform from a view's local coordinates to those of a given ancestor, and
 * leaves whatever m already holds as the outermost step.
 */
package app.ui.view;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewParent;

public class ViewMatrixUtils {
    public static final ThreadLocal<Matrix> matrixPool = new ThreadLocal<>();
    public static final ThreadLocal<RectF> rectPool = new ThreadLocal<>();

    public static void mapMatrixToAncestor(
            ViewParent ancestorVP,
            View view,
            Matrix m) {
        ViewParent vp = view.getParent();
        // The recursion reaches the ancestor's child first, so the outer transforms enter m before
        // the inner ones. Because every step is a pre-operation, the innermost step applies to
        // points first.
        if (vp instanceof View && vp != ancestorVP) {
            View v = (View) vp;
            mapMatrixToAncestor(ancestorVP, v, m);
            // The parent's scroll is undone after its placement: a parent scrolled 20 px down
            // moves this child up 20 px. The ancestor's own scroll is never applied.
            m.preTranslate(-v.getScrollX(), -v.getScrollY());
        }
        m.preTranslate(view.getLeft(), view.getTop());
        final Matrix vm = view.getMatrix();
        if (!vm.isIdentity()) {
            m.preConcat(view.getMatrix());
        }
    }
}
