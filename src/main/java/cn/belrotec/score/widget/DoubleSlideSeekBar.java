/*
 * Holds two values, leftValue no greater than rightValue, within startNum..endNum, and maps them
 * to x positions inset by the thumb radius at each end. A down picks the nearer thumb; each down
 * or move sets that thumb from the finger, clamped to the range and to the other thumb, then
 * redraws and reports both values, and up or cancel ends the drag. setStartNum and setEndNum
 * neither move the thumbs nor redraw, so notifyRefresh should follow them.
 */
package cn.belrotec.score.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A seek bar with two thumbs that picks a range between startNum and endNum (the prize range of
 * MarketPrizeSelectDialog). Dragging a thumb reports both values through onRangeListener.
 */
public class DoubleSlideSeekBar extends View {

    public interface onRangeListener {
        void onRange(float leftValue, float rightValue);
    }

    /**
     * Before any setter or notifyRefresh the range is 0..100 with the thumbs at its ends.
     */
    public int startNum;
    public int endNum = 100;
    public float leftValue;
    public float rightValue = 100;
    public onRangeListener rangeListener;
    // The thumb being dragged: 0 none, 1 left, 2 right.
    public int dragging;

    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final float density;

    public DoubleSlideSeekBar(Context context) {
        this(context, null);
    }

    public DoubleSlideSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        trackPaint.setColor(Color.parseColor("#DDDDDD"));
        trackPaint.setStrokeWidth(4 * density);
        rangePaint.setColor(Color.parseColor("#E65353"));
        rangePaint.setStrokeWidth(4 * density);
        thumbPaint.setColor(Color.parseColor("#E65353"));
    }

    public void setStartNum(int startNum) {
        this.startNum = startNum;
    }

    public void setEndNum(int endNum) {
        this.endNum = endNum;
    }

    public void setOnRangeListener(onRangeListener listener) {
        this.rangeListener = listener;
    }

    /** Puts both thumbs back at the ends of startNum..endNum and redraws. */
    public void notifyRefresh() {
        leftValue = startNum;
        rightValue = endNum;
        invalidate();
    }

    /**
     * Also serves as the inset at both ends of the track, so a thumb at either extreme is drawn
     * inside the view.
     */
    public float thumbRadius() {
        return 10 * density;
    }

    public float valueToX(float value) {
        float span = endNum - startNum;
        float usable = getWidth() - 2 * thumbRadius();
        // E.g. density 1 and width 300: radius 10, usable 280, so 25 in 0..100 maps to 10 + 0.25 *
        // 280 = 80; an empty or reversed range puts every value at the left end.
        return thumbRadius() + (span <= 0 ? 0 : (value - startNum) / span * usable);
    }

    public float xToValue(float x) {
        float usable = getWidth() - 2 * thumbRadius();
        float fraction = usable <= 0 ? 0 : (x - thumbRadius()) / usable;
        // Clamping stops a drag past either end at startNum or endNum; with the numbers above, x
        // 80 gives back 25.
        fraction = Math.max(0, Math.min(1, fraction));
        return startNum + fraction * (endNum - startNum);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An unspecified width falls back to 200dp; any other mode takes the given size.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? (int) (200 * density) : MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, resolveSize((int) (40 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        float left = valueToX(leftValue);
        float right = valueToX(rightValue);
        canvas.drawLine(thumbRadius(), y, getWidth() - thumbRadius(), y, trackPaint);
        canvas.drawLine(left, y, right, y, rangePaint);
        canvas.drawCircle(left, y, thumbRadius(), thumbPaint);
        canvas.drawCircle(right, y, thumbRadius(), thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Ties go to the left thumb.
                dragging = Math.abs(x - valueToX(leftValue)) <= Math.abs(x - valueToX(rightValue)) ? 1 : 2;
                // Keeps a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through: the touched thumb jumps to the finger
            case MotionEvent.ACTION_MOVE:
                float value = xToValue(x);
                if (dragging == 1) {
                    // Clamping to the other thumb lets the thumbs meet but never cross.
                    leftValue = Math.min(value, rightValue);
                } else if (dragging == 2) {
                    rightValue = Math.max(value, leftValue);
                }
                invalidate();
                if (rangeListener != null) {
                    // Fires on each down and move, so listeners see every intermediate value, not
                    // only the final one.
                    rangeListener.onRange(leftValue, rightValue);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // With dragging 0, a later move changes neither value.
                dragging = 0;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
