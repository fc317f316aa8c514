/*
 * Holds final references to one layout's views (app bar, banner, refresh container, radio group,
 * four recycler lists, a NoticeView and many icons and text views) for a concrete subclass to
 * supply. The single constructor hands the component, root and observed-field count to
 * ViewDataBinding, then copies view arguments into same-named fields; the class has no binding
 * logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.widget.NoticeView;

import com.google.android.material.appbar.AppBarLayout;
import com.kproduce.roundcorners.RoundLinearLayout;
import com.kproduce.roundcorners.RoundRelativeLayout;
import com.kproduce.roundcorners.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Abstract because it implements none of ViewDataBinding's binding methods, such as
 * executeBindings; a subclass provides them.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {

  /**
   * Each field is final and set once in the constructor, so it points at the same view for the
   * binding's lifetime; a null argument stays null.
   */
  public final AppBarLayout appBar;

  /**
   * Banner comes from the com.youth.banner library; nothing here sets its adapter or starts it.
   */
  public final Banner banner;

  public final ConstraintLayout constraintLayout;

  public final ImageView iconBack;

  public final ImageView iconShare;

  public final ImageView iconSearch;

  public final ImageView iconNotice;

  public final ImageView iconMore;

  public final ImageView iconSettings;

  public final ImageView iconClose;

  public final LinearLayout tabContainer;

  public final LinearLayout containerTop;

  /**
   * RoundLinearLayout and the RoundTextView fields come from the roundcorners library; their
   * corner settings are not changed in this class.
   */
  public final RoundLinearLayout roundLayoutA;

  public final RoundLinearLayout roundLayoutB;

  public final LinearLayout containerLeft;

  public final LinearLayout containerRight;

  /**
   * Held only; no refresh or load listener is attached in this class.
   */
  public final SmartRefreshLayout refreshLayout;

  /**
   * No checked-change listener is attached here, so reacting to a selection is up to the code that
   * uses this field.
   */
  public final RadioGroup radioGroup;

  /**
   * None of the four RecyclerView fields gets an adapter or layout manager here, and a
   * RecyclerView shows no items until both are set.
   */
  public final RecyclerView recyclerHot;

  public final RecyclerView recyclerList;

  public final RecyclerView recyclerBanner;

  public final RecyclerView recyclerTabs;

  public final View divider;

  public final TextView textTitle;

  public final TextView textSubtitle;

  public final TextView textDate;

  public final TextView textTime;

  public final RoundTextView roundTextA;

  public final TextView textCount;

  public final TextView textName;

  public final TextView textScore;

  public final TextView textStatus;

  public final TextView textTeam;

  public final TextView textLeague;

  public final NoticeView noticeView;

  public final TextView textNotice;

  public final RoundTextView roundTextB;

  public final TextView textOdds;

  public final TextView textWin;

  public final TextView textDraw;

  public final TextView textLose;

  public final TextView textRank;

  public final TextView textPoints;

  public final TextView textAward;

  public final TextView textPrice;

  public final TextView textDetail;

  public final TextView textExtra;

  public final TextView textMore;

  public final TextView textFootOne;

  public final TextView textFootTwo;

  public final TextView textFootThree;

  /**
   * Views are matched by position, and long runs share a type, such as the many TextViews from
   * textTitle on. Swapping two same-typed arguments still compiles but points each field at the
   * other view.
   */
  public HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Banner banner, ConstraintLayout constraintLayout,
      CoordinatorLayout coordinatorLayout, ImageView iconBack, ImageView iconShare,
      ImageView iconSearch, ImageView iconNotice, ImageView iconMore, ImageView iconSettings,
      ImageView iconClose, ImageView ivAvatarA, ImageView ivAvatarB, RoundRelativeLayout roundRelativeLayout,
      LinearLayout tabContainer, LinearLayout containerTop, RoundLinearLayout roundLayoutA,
      RoundLinearLayout roundLayoutB, LinearLayout containerLeft, LinearLayout containerRight,
      HorizontalScrollView scrollA, HorizontalScrollView scrollB, RadioButton rbA, RadioButton rbB,
      RadioButton rbC, RadioButton rbD, SmartRefreshLayout refreshLayout, RadioGroup radioGroup,
      RecyclerView recyclerA, RecyclerView recyclerHot, RecyclerView recyclerList,
      RecyclerView recyclerBanner, RecyclerView recyclerTabs, View divider,
      RelativeLayout relativeLayoutA, TextView textTitle, TextView textSubtitle, TextView textDate,
      TextView textTime, RoundTextView roundTextA, TextView textCount, TextView textName,
      TextView textScore, TextView textStatus, TextView textTeam, TextView textLeague,
      NoticeView noticeView, TextView textNotice, RoundTextView roundTextB, TextView textOdds,
      TextView textWin, TextView textDraw, TextView textLose, TextView textRank,
      TextView textPoints, TextView textAward, TextView textPrice, TextView textHint,
      TextView textDetail, TextView textExtra, TextView textMore, TextView textFootOne,
      TextView textFootTwo, TextView textFootThree) {
    // Runs first as Java requires; ViewDataBinding keeps the root view and sizes its
    // observed-field tracking from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment stores the argument as given, with no null check, cast or copy.
    this.appBar = appBar;
    this.banner = banner;
    this.constraintLayout = constraintLayout;
    this.iconBack = iconBack;
    this.iconShare = iconShare;
    this.iconSearch = iconSearch;
    this.iconNotice = iconNotice;
    this.iconMore = iconMore;
    this.iconSettings = iconSettings;
    this.iconClose = iconClose;
    this.tabContainer = tabContainer;
    this.containerTop = containerTop;
    this.roundLayoutA = roundLayoutA;
    this.roundLayoutB = roundLayoutB;
    this.containerLeft = containerLeft;
    this.containerRight = containerRight;
    this.refreshLayout = refreshLayout;
    this.radioGroup = radioGroup;
    this.recyclerHot = recyclerHot;
    this.recyclerList = recyclerList;
    this.recyclerBanner = recyclerBanner;
    this.recyclerTabs = recyclerTabs;
    this.divider = divider;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
    this.textDate = textDate;
    this.textTime = textTime;
    this.roundTextA = roundTextA;
    this.textCount = textCount;
    this.textName = textName;
    this.textScore = textScore;
    this.textStatus = textStatus;
    this.textTeam = textTeam;
    this.textLeague = textLeague;
    this.noticeView = noticeView;
    this.textNotice = textNotice;
    this.roundTextB = roundTextB;
    this.textOdds = textOdds;
    this.textWin = textWin;
    this.textDraw = textDraw;
    this.textLose = textLose;
    this.textRank = textRank;
    this.textPoints = textPoints;
    this.textAward = textAward;
    this.textPrice = textPrice;
    this.textDetail = textDetail;
    this.textExtra = textExtra;
    this.textMore = textMore;
    this.textFootOne = textFootOne;
    this.textFootTwo = textFootTwo;
    this.textFootThree = textFootThree;
  }
}
