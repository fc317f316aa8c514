/*
 * Holds a list screen's two included layout bindings and its RecyclerView as final fields that a
 * subclass sets once through this constructor, which passes the binding component, root view and
 * local field count straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings("unchecked")
public abstract class ListWithHeaderBinding extends ViewDataBinding {
  public final RelativeItemBinding headerLayout;

  public final MemberBottomBinding footerLayout;

  public final RecyclerView listView;

  public ListWithHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeItemBinding headerLayout, MemberBottomBinding footerLayout, NestedScrollView layout,
      RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.listView = listView;
  }
}
