/*
 * Groups the bindings of included layouts for a list page: two StatsBinding instances, an
 * OptionBarBinding and a title binding, each assigned once in the constructor. These nested
 * bindings give callers the views inside each include through their own fields. The RecyclerView
 * argument is not stored.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListPageBaseBinding extends ViewDataBinding {
  @NonNull
  public final StatsBinding topInclude;

  @NonNull
  public final StatsBinding bottomInclude;

  @NonNull
  public final OptionBarBinding loadInclude;

  @NonNull
  public final SimpleItemBindingBase titleInclude;

  public ListPageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatsBinding topInclude, StatsBinding bottomInclude, OptionBarBinding loadInclude,
      SimpleItemBindingBase titleInclude, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topInclude = topInclude;
    this.bottomInclude = bottomInclude;
    this.loadInclude = loadInclude;
    this.titleInclude = titleInclude;
  }
}
