/*
 * Declares the binding base for a profile layout showing avatars, a rank area, score and fan
 * statistics, and a list. The constructor takes every view of the layout but keeps only
 * titleInclude, the nested binding of the included title bar. The other views are not held by this
 * class.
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

import com.kproduce.roundcorners.RoundLinearLayout;
import com.kproduce.roundcorners.RoundTextView;

public abstract class ProfileLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SimpleItemBindingBase titleInclude;

  public ProfileLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleItemBindingBase titleInclude, CircleImageView ivGarde, CircleImageView ivLeft,
      ImageView ivRank, RoundLinearLayout llStartRank, RelativeLayout rlRank, LinearLayout llScore,
      LinearLayout llMonth, LinearLayout llAccuracy, LinearLayout llWeek, LinearLayout llContiWin,
      RecyclerView recyclerView, RelativeLayout rlGuardOpen,
      TextView tvAccuracy, TextView tvAccuracyLabel, TextView tvAccuracyWeek, RoundTextView tvAllFans,
      TextView tvExpName, TextView tvGuard, TextView tvLeague, TextView tvMonthFans,
      TextView tvMonthPeople, TextView tvRank, TextView tvScore, TextView tvScoreLabel,
      TextView tvTitle, TextView tvWeekPeople, TextView tvWinSubTitle, TextView tvWinTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // titleInclude is a separate ViewDataBinding, so views inside the included title bar are
    // accessed through its own fields.
    this.titleInclude = titleInclude;
  }
}
