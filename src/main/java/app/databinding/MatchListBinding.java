/*
 * Holds final references to a match detail screen's views: a collapsing app bar with a header
 * image, share and follow icons, a content area, two recycler views and a refresh layout. It also
 * holds a title and subtitle, the two team names and scores, a status text and a time text. The
 * abstract constructor receives every view the layout yields in a fixed order, passes the binding
 * plumbing to ViewDataBinding and keeps the views named in the fields. Screens read and update the
 * match header through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.widget.CircleImageView;
import cn.belrotec.score.widget.EmailCenterTextView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.kproduce.roundcorners.RoundConstraintLayout;
import com.kproduce.roundcorners.RoundLinearLayout;
import com.kproduce.roundcorners.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class MatchListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView ivHeaderBg;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final LinearLayout llContent;

  /**
   * One of two recycler views in this layout, distinct from recyclerList, so the right field must
   * be chosen when attaching an adapter.
   */
  @NonNull
  public final RecyclerView recyclerMatch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * The team names, scores and status use the app's EmailCenterTextView type rather than a plain
   * TextView, so code that reads these fields gets that subtype.
   */
  @NonNull
  public final EmailCenterTextView tvHomeName;

  @NonNull
  public final EmailCenterTextView tvAwayName;

  @NonNull
  public final EmailCenterTextView tvHomeScore;

  @NonNull
  public final EmailCenterTextView tvAwayScore;

  @NonNull
  public final EmailCenterTextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters are matched to fields by position, and several share a type, such as tvHomeName,
   * tvAwayName, tvHomeScore and tvAwayScore. A subclass passing them in a different order compiles
   * fine but swaps which view each field points to, for example showing the home score in the away
   * slot.
   */
  public MatchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView ivHeaderBg, CollapsingToolbarLayout collapsingToolbar,
      ImageView ivShare, ImageView ivExtra1, ImageView ivExtra2, ImageView ivExtra3,
      CircleImageView ivExtra4, ImageView ivExtra5, CircleImageView ivExtra6, ImageView ivExtra7,
      CircleImageView ivExtra8, ImageView ivExtra9, ImageView ivFollow, ImageView ivExtra10,
      ImageView ivExtra11, ImageView ivExtra12, LinearLayout llExtra1,
      RoundConstraintLayout rlExtra1, RoundLinearLayout rlExtra2, LinearLayout llContent,
      RoundConstraintLayout rlExtra3, LinearLayout llExtra2, RecyclerView recyclerMatch,
      SmartRefreshLayout refreshLayout, RelativeLayout rlExtra4, RelativeLayout rlExtra5,
      RecyclerView recyclerList, TextView tvTitle, TextView tvSubtitle,
      EmailCenterTextView tvHomeName, EmailCenterTextView tvAwayName,
      EmailCenterTextView tvHomeScore, EmailCenterTextView tvAwayScore, TextView tvExtra2,
      RoundTextView tvExtra1, TextView tvExtra3, RoundTextView tvExtra4,
      EmailCenterTextView tvStatus, TextView tvExtra5, RoundTextView tvExtra6, TextView tvTime) {
    // The superclass constructor must run first. Only after it runs does each view get assigned to
    // its final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.ivHeaderBg = ivHeaderBg;
    this.ivShare = ivShare;
    this.ivFollow = ivFollow;
    this.llContent = llContent;
    this.recyclerMatch = recyclerMatch;
    this.refreshLayout = refreshLayout;
    this.recyclerList = recyclerList;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvHomeName = tvHomeName;
    this.tvAwayName = tvAwayName;
    this.tvHomeScore = tvHomeScore;
    this.tvAwayScore = tvAwayScore;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }
}
