/*
 * Draws a translucent dark layer over its parent, cuts a rounded hole at each highlight, and can
 * host an inflated hint layout. Paging state lives in the shared controller. dismiss removes this
 * layer, then either advances controller.currentPage and has the controller show that page, or
 * reports the end through controller.listener. The constructor wires taps to
 * GuideNextClickListener instances.
 */
package app.guide;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import guide.highlight.HighlightShape;
import guidepage.GuideStep;

/**
 * One page of a guide over the activity: dims it except for the page's highlighted areas, shows
 * the page's layout, and on a tap (on a clickToDismissIds view, or anywhere when there are none)
 * removes itself and shows the controller's next page, or ends the guide after the last one.
 */
public class GuideLayout extends FrameLayout {

    /** Told when this page is dismissed. */
    public interface OnGuideLayoutDismissListener {
    }

    /**
     * This page's settings: its layout, click ids and highlight shapes. They are read in the
     * constructor and on every draw.
     */
    public final GuideStep guidePage;
    /**
     * Shared with the other pages, it holds the page list, currentPage and the end listener.
     */
    public final GuideController controller;
    public OnGuideLayoutDismissListener dismissListener;
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GuideLayout(Activity activity, GuideStep guidePage, GuideController controller) {
        super(activity);
        this.guidePage = guidePage;
        this.controller = controller;
        // A FrameLayout skips onDraw by default; this turns drawing on so the dim layer and the
        // holes appear.
        setWillNotDraw(false);
        // With a software layer, the CLEAR paint erases this view's own pixels to transparent, so
        // the activity shows through instead of black.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // A layoutResId of 0 means there is no hint layout, only the dimmed layer.
        if (guidePage.layoutResId != 0) {
            // The layout is inflated against this view to get its layout params, but attached by
            // addView. The listener then gets the view and the controller so it can adjust the
            // view.
            View view = LayoutInflater.from(activity).inflate(guidePage.layoutResId, this, false);
            addView(view);
            if (guidePage.onLayoutInflatedListener != null) {
                guidePage.onLayoutInflatedListener.onLayoutInflated(view, controller);
            }
        }
        int[] ids = guidePage.clickToDismissIds;
        if (ids == null || ids.length == 0) {
            setOnClickListener(new GuideNextClickListener(this));
        } else {
            // Being clickable with no listener, the layer swallows taps outside the listed views,
            // so those taps reach neither the activity nor the next page. Ids missing from the
            // layout are skipped.
            setClickable(true);
            for (int id : ids) {
                View target = findViewById(id);
                if (target != null) target.setOnClickListener(new GuideNextClickListener(this));
            }
        }
    }

    public void setOnGuideLayoutDismissListener(OnGuideLayoutDismissListener listener) {
        this.dismissListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 0xB0 is 176 of 255 alpha, which is about 69% black over the whole view.
        canvas.drawColor(Color.argb(0xB0, 0, 0, 0));
        for (HighlightShape shape : guidePage.highlights) {
            // Each shape measures its rect against the parent view. A null rect draws no hole, and
            // the one radius is used for both corner axes.
            RectF rect = shape.getRect((View) getParent());
            if (rect != null) canvas.drawRoundRect(rect, shape.getRadius(), shape.getRadius(), clearPaint);
        }
    }

    public void dismiss() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) parent.removeView(this);
        // With 3 pages, dismissing page 0 or 1 shows the next page. Dismissing page 2 reaches the
        // else branch and ends the guide, silently if no listener is set.
        if (controller.currentPage < controller.pages.size() - 1) {
            controller.currentPage++;
            controller.showCurrentPage();
        } else if (controller.listener != null) {
            controller.listener.onRemoved(controller);
        }
    }
}
