/*
 * Holds typed references for a city-list screen layout, so callers reach its views without
 * lookups. A subclass passes every view to the constructor. The constructor hands the root and
 * binding data to ViewDataBinding and keeps only the two panel layouts as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.view.SideBar;

import com.kproduce.roundcorners.RoundButton;

public abstract class CityListBaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout rightPanel;

  public CityListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundButton btnBack, RecyclerView hotCity, RecyclerView listHot, LinearLayout popLayout,
      LinearLayout leftPanel, LinearLayout rightPanel, RecyclerView rvCityListView, SideBar sideBar,
      TextView txtCurrentCity, TextView txtCurrentDis, TextView txtOverLay, TextView txtSideBarHint,
      View vOverLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
  }
}
