package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.belrotec.score.widget.CircleImageView;

import com.flyco.tablayout.SegmentTabLayout;

/**
 * Base of the binding of activity_basket_team_info (TeamInfoBinding): the team header (logo, name,
 * city, arena, league), the tab bar and the pager, under the names BasketTeamInfoActivity reads.
 */
public abstract class ActivityBasketTeamInfoBinding extends ViewDataBinding {
    /** iv_team */
    public final CircleImageView imageAvatar;
    /** tabs */
    public final SegmentTabLayout tabLayout;
    /** tv_city: the city line. */
    public final TextView textView1;
    /** tv_place: the arena line. */
    public final TextView textView2;
    /** tv_team: the team name. */
    public final TextView textView3;
    /** tv_time: the league line. */
    public final TextView textView4;
    /** viewpager */
    public final ViewPager2 viewPager;

    public ActivityBasketTeamInfoBinding(Object bindingComponent, View root, int localFieldCount, CircleImageView imageAvatar,
                            FrameLayout main, SegmentTabLayout tabLayout, TextView textView1, TextView textView2,
                            TextView textView3, TextView textView4, ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.imageAvatar = imageAvatar;
        this.tabLayout = tabLayout;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.viewPager = viewPager;
    }
}
