/*
 * Holds typed, non-null references to a league score layout's views: a pull-to-refresh container,
 * a row of tabs, a frame container, a radio filter group, a filter list and an empty-state text.
 * Callers reach these views through the fields instead of looking them up by id. A concrete
 * subclass supplies the views, since the class is abstract.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class LeagueScoreBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout llTabs;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RadioGroup rgFilter;

  @NonNull
  public final RecyclerView recyclerFilter;

  @NonNull
  public final TextView tvEmpty;

  public LeagueScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, LinearLayout llTabs, FrameLayout flContainer,
      RadioButton rbExtra1, RadioButton rbExtra2, RadioButton rbExtra3, RadioButton rbExtra4,
      RadioGroup rgFilter, RecyclerView recyclerFilter, TextView tvEmpty) {
    // Java requires the superclass constructor to run first, so each view is stored only after
    // ViewDataBinding has taken the component, root and local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.llTabs = llTabs;
    this.flContainer = flContainer;
    this.rgFilter = rgFilter;
    this.recyclerFilter = recyclerFilter;
    this.tvEmpty = tvEmpty;
  }
}
