/*
 * Gives typed access to a layout's Banner, five RecyclerView lists, five LinearLayout sections, a
 * RoundTextView, an ImageView and three TextViews. The abstract constructor takes nineteen views
 * by position and stores the sixteen exposed as fields. Nothing is bound or observed at this
 * level.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kproduce.roundcorners.RoundTextView;
import com.youth.banner.Banner;

public abstract class HomeBinding extends ViewDataBinding {

	 public final Banner banner;

	 public final LinearLayout llHome;

	 public final LinearLayout llLike;

	 public final LinearLayout llSport;

	 public final LinearLayout llSubjectday2;

	 public final LinearLayout llSubjectday5;

	 public final ImageView moreHot;

	 public final RecyclerView rvLike;

	 public final RecyclerView rvNavigate;

	 public final RecyclerView rvSport;

	 public final RecyclerView rvSubjectday2;

	 public final RecyclerView rvSubjectday5;

	 public final RoundTextView rvtTopleft;

	 public final TextView tvLike;

	 public final TextView tvNavigate;

	 public final TextView tvSport;

    /**
     * The five LinearLayouts and the five RecyclerViews each arrive back to back in the order
     * Like, Sport, Subjectday2, Subjectday5 for the layouts and Like, Navigate, Sport,
     * Subjectday2, Subjectday5 for the lists. Views of the same type can be swapped without a
     * compile error, so callers must keep this order. The RelativeLayout rl sits between moreHot
     * and rvLike.
     */
    public HomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.youth.banner.Banner banner, android.widget.LinearLayout llHome, android.widget.LinearLayout llLike, android.widget.LinearLayout llSport, android.widget.LinearLayout llSubjectday2, android.widget.LinearLayout llSubjectday5, android.widget.ImageView moreHot, android.widget.RelativeLayout rl, androidx.recyclerview.widget.RecyclerView rvLike, androidx.recyclerview.widget.RecyclerView rvNavigate, androidx.recyclerview.widget.RecyclerView rvSport, androidx.recyclerview.widget.RecyclerView rvSubjectday2, androidx.recyclerview.widget.RecyclerView rvSubjectday5, com.kproduce.roundcorners.RoundTextView rvtTopleft, android.widget.TextView tvLike, android.widget.TextView tvNavigate, android.widget.TextView tvSport, android.widget.TextView tvSubjectday2, android.widget.TextView tvSubjectday5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.llHome = llHome;
        this.llLike = llLike;
        this.llSport = llSport;
        this.llSubjectday2 = llSubjectday2;
        this.llSubjectday5 = llSubjectday5;
        this.moreHot = moreHot;
        this.rvLike = rvLike;
        this.rvNavigate = rvNavigate;
        this.rvSport = rvSport;
        this.rvSubjectday2 = rvSubjectday2;
        this.rvSubjectday5 = rvSubjectday5;
        this.rvtTopleft = rvtTopleft;
        this.tvLike = tvLike;
        this.tvNavigate = tvNavigate;
        this.tvSport = tvSport;
    }

}
