/*
 * Abstract binding that keeps one view from its layout in target, typed Object, and accepts four
 * argument sets through overloaded constructors. Which value is kept depends on the overload Java
 * picks from the static argument types: the include binding, the RoundButton, the LinearLayout or
 * the SegmentTabLayout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBinding extends ViewDataBinding {

    /**
     * Callers must cast target back to the type stored by the constructor that built this
     * instance.
     */
    public final Object target;

    public SingleViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MemberBottomBinding includeView, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.target = includeView;
    }

    /**
     * Differs from the next overload only in its first parameter type, RoundButton versus
     * LinearLayout. Passing a bare null there makes the call ambiguous.
     */
    public SingleViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.kproduce.roundcorners.RoundButton btnUp, androidx.recyclerview.widget.RecyclerView hotList, android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.target = btnUp;
    }

    public SingleViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout empty, androidx.recyclerview.widget.RecyclerView rvClub, android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.target = empty;
    }

    public SingleViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView list, com.flyco.tablayout.SegmentTabLayout tabs, cn.belrotec.score.widget.RollViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.target = tabs;
    }

}
