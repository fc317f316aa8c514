/*
 * Gives the main screen's views as final typed fields: a background image, a draggable floating
 * button, a sliding tab layout and a ViewPager. The abstract constructor forwards the binding
 * component, root and local field count to ViewDataBinding and then assigns each view once, so a
 * concrete subclass decides which views are passed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.belrotec.score.widget.DragFloatActionButton;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class MainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final DragFloatActionButton fabDrag;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  public MainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackground, DragFloatActionButton fabDrag, SlidingTabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
    this.fabDrag = fabDrag;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
