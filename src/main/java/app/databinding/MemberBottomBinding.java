/*
 * Holds final references to the views of a member bottom panel, so callers reach them without
 * looking views up. The constructor receives the views collected from the layout and forwards the
 * binding component, root and local field count to ViewDataBinding. It then keeps a subset of
 * those views in public fields. The included user-member bar arrives as its own
 * LayoutUserMemberBinding rather than as a plain view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.kproduce.roundcorners.RoundLinearLayout;
import com.kproduce.roundcorners.RoundTextView;

public abstract class MemberBottomBinding extends ViewDataBinding {

    public final RelativeLayout memberTipLayout;
    /**
     * A nested binding for the included layout; its inner views are reached through this object,
     * not through fields of this class.
     */
    public final LayoutUserMemberBinding includedBar;
    public final RelativeLayout bottomLayout;
    public final LinearLayout buttonsLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    /** rl_member_tip, tv_member_tip and tv_update (the 免费试用 / 升级会员 button). */
    public final RelativeLayout openLayout;
    public final TextView tvEndtime;
    public final TextView tvPayMember;
    /** iv_super_me and tv_pay. */
    public final ImageView rightIcon;
    /**
     * Typed as RoundLinearLayout, so callers can use it as that class without a cast.
     */
    public final RoundLinearLayout packageLayout;

    /**
     * Parameter order follows the layout's view slots, so a subclass must pass its views in
     * exactly this order. The local field count sets how many observed fields ViewDataBinding
     * tracks.
     */
    public MemberBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout memberTipLayout, ImageView tipImage, LayoutUserMemberBinding includedBar, ImageView rightIcon,
            LinearLayout includedLayoutOne, LinearLayout layoutContent, RelativeLayout bottomLayout,
            LinearLayout buttonsLayout, RelativeLayout openLayout, TextView textThree, TextView tvConsent,
            TextView titleView, TextView tvEndtime, RoundLinearLayout packageLayout, TextView tvPaytip,
            TextView subtitleView, RoundTextView openBtn, TextView tvRechangelicense, TextView tvPayMember) {
        super(_bindingComponent, _root, _localFieldCount);
        this.memberTipLayout = memberTipLayout;
        this.includedBar = includedBar;
        this.bottomLayout = bottomLayout;
        this.buttonsLayout = buttonsLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.openLayout = openLayout;
        this.tvEndtime = tvEndtime;
        this.tvPayMember = tvPayMember;
        this.rightIcon = rightIcon;
        this.packageLayout = packageLayout;
    }

}
