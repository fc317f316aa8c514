/*
 * Declares an abstract base that keeps five LinearLayout containers and a title TextView as public
 * final fields, each set once in the constructor. Subclasses pass their mapped views in the order
 * of the constructor signature.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SectionListBinding extends androidx.databinding.ViewDataBinding {
  public final LinearLayout headerLayout;

  public final LinearLayout contentLayout;

  public final LinearLayout footerLayout;

  public final LinearLayout emptyLayout;

  public final LinearLayout bottomLayout;

  public final TextView titleText;

  public SectionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerLayout, LinearLayout contentLayout, LinearLayout footerLayout,
      LinearLayout emptyLayout, LinearLayout bottomLayout, RecyclerView recyclerView,
      TextView titleText) {
    // Forwards the component, root and local field count unchanged to ViewDataBinding before the
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.emptyLayout = emptyLayout;
    this.bottomLayout = bottomLayout;
    this.titleText = titleText;
  }
}
