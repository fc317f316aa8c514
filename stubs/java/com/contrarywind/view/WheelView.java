// Stand-in for WheelView (com.contrarywind.view.WheelView), which no registry serves: a vertical wheel of text
// items. Dragging scrolls it; a fling runs the tree's wheel.FlingTask and the snap to the nearest item runs
// wheel.SmoothScrollTask, both driven through wheel.WheelMessageHandler, which finally reports the selected
// item to onItemSelectedListener (app.wheel.WheelSelectRunnable).
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.listener.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import wheel.FlingTask;
import wheel.SmoothScrollTask;
import wheel.WheelMessageHandler;

public class WheelView extends View {
    public enum ACTION {
        CLICK, FLING, DAGGLE
    }

    public Handler handler;
    public OnItemSelectedListener onItemSelectedListener;
    public boolean isLoop;
    private final ScheduledExecutorService mExecutor = Executors.newSingleThreadScheduledExecutor();
    private ScheduledFuture<?> mFuture;
    private final GestureDetector mGestureDetector;
    private final Paint mPaintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Object> mItems = new ArrayList<>();
    private float totalScrollY;
    private int initPosition;
    private int mItemsVisible = 5;
    private float mLineSpacingMultiplier = 1.6f;
    private float mPreviousY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = 18 * context.getResources().getDisplayMetrics().scaledDensity;
        mPaintOuter.setTextSize(textSize);
        mPaintOuter.setTextAlign(Paint.Align.CENTER);
        mPaintOuter.setColor(Color.GRAY);
        mPaintCenter.setTextSize(textSize);
        mPaintCenter.setTextAlign(Paint.Align.CENTER);
        mPaintCenter.setColor(Color.BLACK);
        handler = new WheelMessageHandler(this);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                cancelFuture();
                mFuture = mExecutor.scheduleWithFixedDelay(new FlingTask(WheelView.this, velocityY), 0, 5,
                        TimeUnit.MILLISECONDS);
                return true;
            }
        });
    }

    public void setItems(List<?> items) {
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        setCurrentItem(0);
    }

    public void setTextSize(float sizeSp) {
        float size = sizeSp * getResources().getDisplayMetrics().scaledDensity;
        mPaintOuter.setTextSize(size);
        mPaintCenter.setTextSize(size);
        requestLayout();
    }

    public void setTextColorOut(int color) {
        mPaintOuter.setColor(color);
    }

    public void setTextColorCenter(int color) {
        mPaintCenter.setColor(color);
    }

    public void setItemsVisibleCount(int count) {
        // An even count is kept as given here, while the library rounds it up to odd and adds two
        // rows for the partly shown top and bottom.
        mItemsVisible = Math.max(1, count);
        requestLayout();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        // Only a lower bound of 1 applies here; the library also caps the multiplier at 4.
        mLineSpacingMultiplier = Math.max(1f, multiplier);
        requestLayout();
    }

    public void setCyclic(boolean cyclic) {
        isLoop = cyclic;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    public float getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(float totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    public float getItemHeight() {
        // from the text size, not the font's metrics, which a host without fonts reports as 0
        return mPaintCenter.getTextSize() * mLineSpacingMultiplier;
    }

    public int getInitPosition() {
        return initPosition;
    }

    public int getItemsCount() {
        return mItems.size();
    }

    public void setCurrentItem(int index) {
        cancelFuture();
        initPosition = mItems.isEmpty() ? 0 : Math.max(0, Math.min(index, mItems.size() - 1));
        totalScrollY = 0;
        invalidate();
    }

    public int getCurrentItem() {
        int count = mItems.size();
        if (count == 0) {
            return 0;
        }
        int index = initPosition + Math.round(totalScrollY / getItemHeight());
        if (isLoop) {
            return ((index % count) + count) % count;
        }
        return Math.max(0, Math.min(index, count - 1));
    }

    public void cancelFuture() {
        if (mFuture != null && !mFuture.isCancelled()) {
            mFuture.cancel(true);
            mFuture = null;
        }
    }

    /** Scrolls to the nearest item, then reports it as selected. */
    public void smoothScroll(ACTION action) {
        cancelFuture();
        float itemHeight = getItemHeight();
        int offset = (int) (((totalScrollY % itemHeight) + itemHeight) % itemHeight);
        offset = offset > itemHeight / 2 ? (int) (itemHeight - offset) : -offset;
        mFuture = mExecutor.scheduleWithFixedDelay(new SmoothScrollTask(this, offset), 0, 10, TimeUnit.MILLISECONDS);
    }

    private String textAt(int index) {
        Object item = mItems.get(index);
        return item == null ? "" : item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (getItemHeight() * mItemsVisible);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = mItems.size();
        if (count == 0) {
            return;
        }
        float itemHeight = getItemHeight();
        int centerIndex = initPosition + (int) Math.floor(totalScrollY / itemHeight);
        float offset = totalScrollY - (centerIndex - initPosition) * itemHeight;
        float centerY = getHeight() / 2f;
        int half = mItemsVisible / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = centerIndex + i;
            if (isLoop) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            // Rows are drawn flat, with no divider lines, here; the library bends the rows around
            // a drum and draws dividers around the centre row.
            float y = centerY + i * itemHeight - offset;
            Paint paint = Math.abs(y - centerY) < itemHeight / 2 ? mPaintCenter : mPaintOuter;
            canvas.drawText(textAt(index), getWidth() / 2f, y - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean fling = mGestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                mPreviousY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = mPreviousY - event.getRawY();
                mPreviousY = event.getRawY();
                totalScrollY += dy;
                if (!isLoop) {
                    float top = -initPosition * getItemHeight();
                    float bottom = (mItems.size() - 1 - initPosition) * getItemHeight();
                    // Dragging stops hard at the first and last row here, while the library lets
                    // the wheel run a little past them before snapping back.
                    totalScrollY = Math.max(top, Math.min(bottom, totalScrollY));
                }
                invalidate();
                break;
            default:
                // Every release that is not a fling snaps to the nearest row here, while the
                // library treats a short tap as CLICK and scrolls to the tapped row.
                if (!fling) {
                    smoothScroll(ACTION.DAGGLE);
                }
                break;
        }
        return true;
    }
}
