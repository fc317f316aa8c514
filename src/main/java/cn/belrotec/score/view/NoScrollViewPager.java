/*
 * Lets a ViewPager's swipe paging be switched off while page changes made through code still work.
 */
package cn.belrotec.score.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 不能滑动的ViewPage，仅仅通过点击事件实现切换
 */
public class NoScrollViewPager extends ViewPager {
    public boolean pagerEnabled = true;

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent arg0) {
        // When paging is off, both touch hooks return false, so the pager neither takes touches
        // from its pages nor moves on drags. pagerEnabled starts true, so swiping works until
        // setPagerEnabled(false).
        if (pagerEnabled) {
            return super.onInterceptTouchEvent(arg0);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (pagerEnabled) {
            return super.onTouchEvent(ev);
        }
        return false;
    }

    public void setPagerEnabled(boolean enabled) {
        this.pagerEnabled = enabled;
    }
}
