/*
 * Extends the app bar scrolling behavior so that each nested fling, pre-fling and pre-scroll from
 * a RecyclerView first makes its adapter rebind all items. After that, the default behavior still
 * moves the app bar and content.
 */
package cn.belrotec.score.module.mine.model.member.hitrate;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public class MyBehavior extends AppBarLayout.ScrollingViewBehavior {

    public MyBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, View basket_toolbar, View target, float velocityX, float velocityY, boolean consumed) {
        // Only RecyclerView targets are refreshed, and other scrolling children go straight to the
        // default handling; a null adapter is skipped.
        if (target instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) target;
            if (recyclerView.getAdapter() != null)
                recyclerView.getAdapter().notifyDataSetChanged();
        }
        // The superclass result is returned unchanged, so the refresh never alters whether the
        // fling is consumed.
        return super.onNestedFling(coordinatorLayout, basket_toolbar, target, velocityX, velocityY, consumed);
    }

    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, View child, View target, float velocityX, float velocityY) {
        if (target instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) target;
            if (recyclerView.getAdapter() != null)
                recyclerView.getAdapter().notifyDataSetChanged();
        }
        return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View basket_toolbar, View target, int dx, int dy, int[] consumed) {
        if (target instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) target;
            if (recyclerView.getAdapter() != null)
                recyclerView.getAdapter().notifyDataSetChanged();
        }
        // Runs after the refresh on every scroll step, so the default behavior still fills
        // consumed, while the whole adapter is rebound once per pre-scroll event.
        super.onNestedPreScroll(coordinatorLayout, basket_toolbar, target, dx, dy, consumed);
    }
}
