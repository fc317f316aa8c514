/*
 * Abstract binding holder for a panel made of a toolbar, a check box, several RelativeLayout
 * sections, a close button, two icons, a FrameLayout, a RecyclerView and a description text, all
 * exposed as final fields. Its only logic is the constructor, which forwards the component, root
 * and field count to ViewDataBinding and then assigns each stored view to the field of the same
 * name.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SettingsPanelBinding extends ViewDataBinding {

  public final RelativeLayout toolbar;

  public final CheckBox checkBox;

  public final RelativeLayout optionLayout;

  public final RelativeLayout contentLayout;

  public final ImageButton closeButton;

  public final ImageView iconLeft;

  public final ImageView iconRight;

  public final FrameLayout frameLayout;

  public final RecyclerView listView;

  public final RelativeLayout footerLayout;

  public final RelativeLayout bannerLayout;

  public final TextView descText;

  /**
   * With five RelativeLayout arguments (toolbar, optionLayout, contentLayout, footerLayout,
   * bannerLayout), two ImageButtons, two ImageViews and four TextViews, position alone decides
   * each field; for example descText must be the third of the four TextView arguments, after
   * moreText and textView.
   */
  public SettingsPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout toolbar, CheckBox checkBox, RelativeLayout optionLayout,
      RelativeLayout contentLayout, ImageButton closeButton, ImageButton settingsButton1,
      ImageView iconLeft, ImageView iconRight, FrameLayout frameLayout, RecyclerView listView,
      RelativeLayout footerLayout, RelativeLayout bannerLayout, TextView moreText, TextView textView,
      TextView descText, TextView footerText, View mRl, View mask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.checkBox = checkBox;
    this.optionLayout = optionLayout;
    this.contentLayout = contentLayout;
    this.closeButton = closeButton;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.frameLayout = frameLayout;
    this.listView = listView;
    this.footerLayout = footerLayout;
    this.bannerLayout = bannerLayout;
    this.descText = descText;
  }
}
