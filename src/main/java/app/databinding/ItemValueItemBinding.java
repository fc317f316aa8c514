/*
 * Declares an abstract binding base that accepts nine views of an item layout but keeps none of
 * them as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SegmentTabLayout;
import com.kproduce.roundcorners.RoundTextView;

public abstract class ItemValueItemBinding extends ViewDataBinding {

    /**
     * Only the binding component, root and local field count reach ViewDataBinding; a subclass
     * must hold its own references to any of these views it needs.
     */
    public ItemValueItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView assetsImage
        , ImageView imageView
        , LinearLayout bottomLayout
        , LinearLayout container
        , RecyclerView recyclerView
        , SegmentTabLayout segmentTabLayout
        , TextView titleText
        , RoundTextView actionButton
        , ViewPager2 viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
