/*
 * Abstract binding for a main screen with a logo image, a draggable floating action button, a
 * segmented tab bar and a ViewPager. It only stores the views that a subclass maps from the
 * layout, keeping them in final non-null fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.belrotec.score.widget.DragFloatActionButton;

import com.flyco.tablayout.SegmentTabLayout;

public abstract class FragmentArenaSpfMainBinding extends ViewDataBinding {
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final DragFloatActionButton floatButton;
    @NonNull
    public final SegmentTabLayout segmentTabs;
    @NonNull
    public final ViewPager viewPager;

    public FragmentArenaSpfMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            @NonNull ImageView logoImage,
                            @NonNull DragFloatActionButton floatButton,
                            @NonNull SegmentTabLayout segmentTabs,
                            @NonNull ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.floatButton = floatButton;
        this.segmentTabs = segmentTabs;
        this.viewPager = viewPager;
    }
}
