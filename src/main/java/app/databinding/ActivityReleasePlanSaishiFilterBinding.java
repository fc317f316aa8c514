/*
 * Abstract binding type for a filter screen layout. Its constructor accepts that layout's views,
 * among them a view pager, two recycler views, radio buttons, search fields and many text views.
 * It forwards the binding component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.view.NoScrollViewPager;
import cn.belrotec.score.widget.EmailCenterTextView;

import com.kproduce.roundcorners.RoundTextView;

public abstract class ActivityReleasePlanSaishiFilterBinding extends ViewDataBinding {

  /**
   * _localFieldCount is the number of observable fields the base class tracks for this binding; it
   * goes with the binding component and root to ViewDataBinding unchanged.
   */
  public ActivityReleasePlanSaishiFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelBtn, RadioButton favoriteRdi, RadioButton topRdi, EditText searchEdt,
      EditText searchEt, LinearLayout searchLayout, ImageView signIv, ImageView servicesIV,
      ImageView hotIV, ImageView switchIV, LinearLayout actionLayout, RelativeLayout adTitle,
      LinearLayout topLayout, LinearLayout leaguesLayout, LinearLayout menuLayout,
      FrameLayout headerMenuLayout, NoScrollViewPager mNoScrollViewPager,
      RecyclerView mClassifyRV, RelativeLayout mDateRl, RecyclerView dateRecyclerView,
      RelativeLayout favoritesRl, RelativeLayout selectTopRl, RoundTextView leagueTop,
      TextView sportInplay, TextView tvCurrent, RoundTextView clearBtn, TextView tvDate,
      TextView tooBarTitle, TextView headerTitle, EmailCenterTextView todayText, TextView todayTv,
      TextView headerLiveText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
