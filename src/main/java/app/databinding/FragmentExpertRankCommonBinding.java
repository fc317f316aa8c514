/*
 * Base binding that keeps 43 of the 62 views a subclass passes in as public final fields, after
 * forwarding the binding component, root and goneField to ViewDataBinding. The views cover an app
 * bar, header images, avatars, menu and VIP rows, many score and VIP texts, and a refreshable
 * history list. The 19 unstored arguments include the collapsing toolbar, the head, border and
 * frame images, the settings, message and share icons, the two RelativeLayouts, a scoreboard menu
 * row and four sing and VIP texts. No method reads the fields, so all behaviour lives in the
 * callers that use them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

/**
 * Base binding for the user center screen; it exposes a chosen subset of the constructor's views
 * as public final fields.
 */
public abstract class FragmentExpertRankCommonBinding extends ViewDataBinding {
    /**
     * The fields are assigned once in the constructor and never change afterwards.
     */
    public final AppBarLayout mAppbar;
    public final ImageView bgImg;
    /**
     * Six of these fields are typed only as View, so callers get no subclass methods without a
     * cast; dividerUserCenterHead, passed among them, has no field.
     */
    public final View barView;
    public final View dividerView;
    public final View bottomDivider;
    public final View spacerView;
    public final View lineView;
    public final View gradientView;
    public final ImageView bg;
    /**
     * The three avatar fields are CircleImageView, while imgHead, imgHeadFrame and the four border
     * images passed around them are plain ImageView arguments with no field.
     */
    public final CircleImageView imgHead0;
    public final CircleImageView imgHead1;
    public final CircleImageView imgHead2;
    public final ImageView imgUserGrowLeverIcon;
    public final LinearLayout llWeChat;
    /**
     * Typed RoundConstraintLayout despite the ll prefix; code that treats it as a LinearLayout
     * will not compile.
     */
    public final RoundConstraintLayout llPhoneEmail;
    public final LinearLayout llMenuMyCouponLayout;
    public final LinearLayout llMenuMyScoreLayout;
    /**
     * The only RoundLinearLayout among the llMenu rows; the other menu fields are plain
     * LinearLayout.
     */
    public final RoundLinearLayout llMenuMyFreeLayout;
    public final LinearLayout llTop;
    public final LinearLayout llDefault;
    /**
     * Also a RoundConstraintLayout, like llPhoneEmail, despite the rtv prefix it shares with the
     * RoundTextView fields.
     */
    public final RoundConstraintLayout rtvMyVipLayout;
    public final LinearLayout llMenuWalletLayout;
    public final LinearLayout llMenuDamioLayout;
    public final RecyclerView guessHistoryRecyclerView;
    public final SmartRefreshLayout refreshLayout;
    /**
     * Text fields mix EmailCenterTextView, TextView and RoundTextView; each keeps the exact type
     * of its argument, so changing a view class in the layout means changing both the field and
     * the parameter.
     */
    public final EmailCenterTextView tvName;
    public final TextView tvNewScore;
    public final TextView tvPublish;
    public final EmailCenterTextView tvPhone;
    public final EmailCenterTextView tvUserScore;
    public final TextView tvUserVipGrowRank;
    public final RoundTextView rtvBuyVip;
    public final EmailCenterTextView vipOpen;
    public final TextView tvUserVipLevel;
    public final RoundTextView rtvSing;
    public final EmailCenterTextView vipOpen1;
    public final EmailCenterTextView vipOpen2;
    public final EmailCenterTextView tvUserVipGrowClear;
    public final TextView tvGuessHistoryAll;
    public final RoundTextView rtvVipPage;
    public final EmailCenterTextView tvUserScoreClear;
    public final EmailCenterTextView tvUserSingWan;
    public final EmailCenterTextView tvUserScoreWan;

    /**
     * Parameters are positional and include many adjacent ImageView, LinearLayout and
     * EmailCenterTextView arguments of the same type; a swap in a subclass call compiles but ties
     * a field to the wrong view.
     */
    public FragmentExpertRankCommonBinding(
        Object bindingComponent,
        View root,
        int goneField,
        AppBarLayout mAppbar,
        ImageView bgImg,
        CollapsingToolbarLayout mCollapsingtoolbar,
        View barView,
        View dividerUserCenterHead,
        View dividerView,
        View bottomDivider,
        View spacerView,
        View lineView,
        View gradientView,
        ImageView bg,
        ImageView imgHead,
        ImageView imgHeadBorder,
        ImageView imgHeadFrame,
        CircleImageView imgHead0,
        ImageView imgHeadBorder0,
        CircleImageView imgHead1,
        ImageView imgHeadBorder1,
        CircleImageView imgHead2,
        ImageView imgHeadBorder2,
        ImageView imgUserGrowLeverIcon,
        ImageView mIvSettings,
        ImageView mIvMessage,
        ImageView mIvShare,
        LinearLayout llWeChat,
        LinearLayout llPhoneText,
        RoundConstraintLayout llPhoneEmail,
        LinearLayout llMenuMyCouponLayout,
        LinearLayout llMenuMyScoreLayout,
        RoundLinearLayout llMenuMyFreeLayout,
        LinearLayout llTop,
        LinearLayout llDefault,
        RoundConstraintLayout rtvMyVipLayout,
        LinearLayout llMenuWalletLayout,
        LinearLayout llMenuDamioLayout,
        LinearLayout llMenuScoreboardLayout,
        RecyclerView guessHistoryRecyclerView,
        SmartRefreshLayout refreshLayout,
        RelativeLayout mToolbars,
        RelativeLayout nestedScrollView,
        EmailCenterTextView tvName,
        TextView tvNewScore,
        TextView tvPublish,
        EmailCenterTextView tvPhone,
        EmailCenterTextView tvUserScore,
        EmailCenterTextView tvUserSing,
        EmailCenterTextView tvUserSingContinue,
        EmailCenterTextView tvUserVipMouthDate,
        EmailCenterTextView myVipText,
        TextView tvUserVipGrowRank,
        RoundTextView rtvBuyVip,
        EmailCenterTextView vipOpen,
        TextView tvUserVipLevel,
        RoundTextView rtvSing,
        EmailCenterTextView vipOpen1,
        EmailCenterTextView vipOpen2,
        EmailCenterTextView tvUserVipGrowClear,
        TextView tvGuessHistoryAll,
        RoundTextView rtvVipPage,
        EmailCenterTextView tvUserScoreClear,
        EmailCenterTextView tvUserSingWan,
        EmailCenterTextView tvUserScoreWan
    ) {
        // goneField is passed on as the local field count used by the parent for observable
        // tracking.
        super(bindingComponent, root, goneField);
        // Each stored field takes the argument of the same name, so when a parameter is added or
        // removed, the stored list and the subclass call must change together.
        this.mAppbar = mAppbar;
        // Skips mCollapsingtoolbar, the argument between mAppbar and bgImg.
        this.bgImg = bgImg;
        this.barView = barView;
        // dividerUserCenterHead, the argument just before this one, is not stored.
        this.dividerView = dividerView;
        this.bottomDivider = bottomDivider;
        this.spacerView = spacerView;
        this.lineView = lineView;
        this.gradientView = gradientView;
        this.bg = bg;
        // imgHead0 to imgHead2 are kept as CircleImageView, while their border image views are
        // dropped.
        this.imgHead0 = imgHead0;
        this.imgHead1 = imgHead1;
        this.imgHead2 = imgHead2;
        // The settings, message and share icon arguments that follow are not stored, so llWeChat
        // is the next field assigned.
        this.imgUserGrowLeverIcon = imgUserGrowLeverIcon;
        this.llWeChat = llWeChat;
        // llPhoneText, passed between llWeChat and llPhoneEmail, has no field.
        this.llPhoneEmail = llPhoneEmail;
        this.llMenuMyCouponLayout = llMenuMyCouponLayout;
        this.llMenuMyScoreLayout = llMenuMyScoreLayout;
        this.llMenuMyFreeLayout = llMenuMyFreeLayout;
        this.llTop = llTop;
        this.llDefault = llDefault;
        this.rtvMyVipLayout = rtvMyVipLayout;
        this.llMenuWalletLayout = llMenuWalletLayout;
        // llMenuScoreboardLayout, the next argument, has no field.
        this.llMenuDamioLayout = llMenuDamioLayout;
        // The list and refresh views are exposed so that callers can attach adapters and refresh
        // listeners directly.
        this.guessHistoryRecyclerView = guessHistoryRecyclerView;
        this.refreshLayout = refreshLayout;
        // mToolbars and nestedScrollView, both RelativeLayout arguments after refreshLayout, are
        // not stored.
        this.tvName = tvName;
        this.tvNewScore = tvNewScore;
        this.tvPublish = tvPublish;
        this.tvPhone = tvPhone;
        this.tvUserScore = tvUserScore;
        // tvUserSing, tvUserSingContinue, tvUserVipMouthDate and myVipText come between
        // tvUserScore and this argument and are not stored.
        this.tvUserVipGrowRank = tvUserVipGrowRank;
        this.rtvBuyVip = rtvBuyVip;
        this.vipOpen = vipOpen;
        this.tvUserVipLevel = tvUserVipLevel;
        this.rtvSing = rtvSing;
        this.vipOpen1 = vipOpen1;
        this.vipOpen2 = vipOpen2;
        this.tvUserVipGrowClear = tvUserVipGrowClear;
        this.tvGuessHistoryAll = tvGuessHistoryAll;
        this.rtvVipPage = rtvVipPage;
        this.tvUserScoreClear = tvUserScoreClear;
        this.tvUserSingWan = tvUserSingWan;
        // The last argument and the last field; from tvUserVipGrowRank onward every argument is
        // stored, so the tail of the parameter list maps one to one onto fields.
        this.tvUserScoreWan = tvUserScoreWan;
    }
}
