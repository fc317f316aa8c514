/*
 * Holds the view references shared by bindings of a tabbed profile layout: a round cover image, a
 * tab strip, four tab labels and a ViewPager2. Subclasses resolve the views and hand them to the
 * constructor, which stores them once in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.belrotec.score.widget.CircleImageView;
import cn.belrotec.score.widget.TabLayout;

public abstract class ProfileTabsBinding extends ViewDataBinding {
  public final CircleImageView coverImage;

  public final TabLayout tabLayout;

  public final TextView firstTabText;

  public final TextView secondTabText;

  public final TextView thirdTabText;

  public final TextView fourthTabText;

  public final ViewPager2 pager;

  public ProfileTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView coverImage, FrameLayout headerLayout, TabLayout tabLayout,
      TextView firstTabText, TextView secondTabText, TextView thirdTabText,
      TextView fourthTabText, ViewPager2 pager) {
    // ViewDataBinding sizes its array of local field observers from this count.
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.tabLayout = tabLayout;
    this.firstTabText = firstTabText;
    this.secondTabText = secondTabText;
    this.thirdTabText = thirdTabText;
    this.fourthTabText = fourthTabText;
    this.pager = pager;
  }
}
