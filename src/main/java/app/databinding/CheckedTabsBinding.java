/*
 * Holds final references to a layout's three checked tabs, its list and its title text, so callers
 * reach these views without lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CheckedTabsBinding extends ViewDataBinding {
  public final CheckedTextView firstTab;

  public final CheckedTextView secondTab;

  public final CheckedTextView thirdTab;

  public final RecyclerView recyclerView;

  public final TextView titleText;

  /**
   * Stores the views exactly as given after ViewDataBinding sets up the root. A subclass supplies
   * them, and nothing here checks them for null.
   */
  public CheckedTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView firstTab, CheckedTextView secondTab, CheckedTextView thirdTab,
      RecyclerView recyclerView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTab = firstTab;
    this.secondTab = secondTab;
    this.thirdTab = thirdTab;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }
}
