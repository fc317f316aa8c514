/*
 * Decides for each touch whether it landed on the dialog's content or outside it. Content touches
 * are left to normal dispatch, and outside touches become an event sent to the dialog's own touch
 * handling.
 */
package ui.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Implementation of {@link View.OnTouchListener} which forwards touches outside
 * of the dialog's content view area to the dialog
 */
public class DialogTouchListener implements View.OnTouchListener {

    public final Dialog dialog;

    /**
     * Padding offsets added to the content view's position, so the hit rectangle matches where the
     * content is drawn.
     */
    public final int left;

    public final int top;

    public final int touchSlop;

    public DialogTouchListener(final Dialog dialog, final Rect padding) {
    	
        this.dialog = dialog;
        this.left = padding.left;
        this.top = padding.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
        
    }

	@Override
    public boolean onTouch(View view, MotionEvent event) {
    	
        View dialogView = view.findViewById(android.R.id.content);
        
        RectF bounds = new RectF(this.left + dialogView.getLeft(), 
        							this.top + dialogView.getTop(), 
        							this.left + dialogView.getLeft() + dialogView.getWidth(),
        							this.top + dialogView.getTop() + dialogView.getHeight());
        // Returning false leaves touches inside the content to normal view dispatch.
        if (bounds.contains(event.getX(), event.getY())) {
            return false;
        }
        
        MotionEvent transformed = MotionEvent.obtain(event);
        
        // Flush the event down the dialog's pipeline
        if (event.getAction() == MotionEvent.ACTION_UP)
            transformed.setAction(MotionEvent.ACTION_OUTSIDE);
        // Before Android P the event is rewritten as a DOWN placed beyond the window slop,
        // replacing any OUTSIDE action set above; with a slop of 16 it lands at (-17, -17).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
        	transformed.setAction(MotionEvent.ACTION_DOWN);
        
            // place the event just outside the window's touch slop
            transformed.setLocation(-touchSlop - 1, -touchSlop - 1);
        }

        view.performClick();
        
        return dialog.onTouchEvent(transformed);
    }
}
