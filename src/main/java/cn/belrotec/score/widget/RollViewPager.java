package cn.belrotec.score.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** The pager under a segment tab strip (layout_fenxi_zq_zb_bfzs_mmdhz); its screen drives it as a ViewPager. */
public class RollViewPager extends ViewPager {

    public RollViewPager(Context context) {
        super(context);
    }

    public RollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
