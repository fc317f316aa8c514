/*
 * A linear layout manager whose smooth scrolls place the target item at the start edge of the
 * RecyclerView and move at a fixed, fast speed.
 */
package cn.belrotec.score.module.main.model.datail;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollTopLayoutManager extends LinearLayoutManager {

    public ScrollTopLayoutManager(final Context context) {
        super(context);
    }

    /**
     * RecyclerView uses this four-argument signature when the layout manager is named in XML.
     */
    public ScrollTopLayoutManager(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

    }

    @Override
    public void smoothScrollToPosition(final RecyclerView recyclerView, final RecyclerView.State state, final int position) {

        // The default scroll started here is replaced at once, because startSmoothScroll stops any
        // scroller still running before it starts the top-aligned one.
        super.smoothScrollToPosition(recyclerView, state, position);

        final RecyclerView.SmoothScroller topSmoothScroller = new TopSmoothScroller(recyclerView.getContext());
        topSmoothScroller.setTargetPosition(position);
        startSmoothScroll(topSmoothScroller);
    }

    public static class TopSmoothScroller extends LinearSmoothScroller {

        public TopSmoothScroller(final Context context) {
            super(context);
        }

        @Override
        public float calculateSpeedPerPixel(final DisplayMetrics displayMetrics) {
            // Milliseconds per pixel, regardless of screen density: a 1000 px scroll takes about
            // 20 ms.
            return 0.02f;
        }

        @Override
        public int getVerticalSnapPreference() {
            return SNAP_TO_START;
        }

        @Override
        public int getHorizontalSnapPreference() {
            return SNAP_TO_START;
        }
    }


}
