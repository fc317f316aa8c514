/*
 * Abstract base keeping references to a tabbed layout's views: a segment tab bar, a sliding tab
 * bar, seven image views, a title text view and a NoScrollViewPager content pager. A subclass
 * constructor supplies the views, and this constructor forwards component, root and index to
 * ViewDataBinding before storing them in public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.view.NoScrollViewPager;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.SlidingTabLayout;

public abstract class TabPagerBindingBase extends ViewDataBinding {
     /**
      * Views are stored by argument position: img1 to img7 become imageView1 to imageView7, tabs
      * becomes slidingTabs and vp_content becomes viewPager, so a subclass must pass its casts in
      * exactly this order.
      */
     public TabPagerBindingBase(Object component, View root, int index, SegmentTabLayout segmentTabs, ImageView img1, ImageView img2, ImageView img3, ImageView img4, ImageView img5, ImageView img6, ImageView img7, RadioGroup filterGroup, View titel, SlidingTabLayout tabs, RelativeLayout titleView, TextView titleText, RadioButton tabTotal, NoScrollViewPager  vp_content) {
          super(component, root, index);
          this.segmentTabs                      =  segmentTabs;
          this.imageView1                      =  img1;
          this.imageView2                     =  img2;
          this.imageView3                     =  img3;
          this.imageView4                        =  img4;
          this.imageView5                         = img5;
          this.imageView6                         = img6;
          this.imageView7                       =  img7;
          this.slidingTabs                       =  tabs;
          this.titleText                   =  titleText;
          this.viewPager                  =  vp_content;

    }
    public final SegmentTabLayout segmentTabs; 
    public final ImageView imageView1; 
    public final ImageView imageView2; 
    public final ImageView imageView3; 
    public final ImageView imageView4; 
    public final ImageView imageView5; 
    public final ImageView imageView6; 
    public final ImageView imageView7; 
    public final SlidingTabLayout slidingTabs; 
    public final TextView titleText; 
    public final NoScrollViewPager viewPager; 
    
}
