/*
 * Abstract binding over a layout of avatar CircleImageViews, SlantedTextViews, CheckableTextViews
 * and many TextViews. It exposes only contentLayout, a RoundLinearLayout. The constructor receives
 * thirty-four views by position and keeps a reference to that one.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.kproduce.roundcorners.RoundLinearLayout;

public abstract class UserInfoBinding extends ViewDataBinding {

	 public final RoundLinearLayout contentLayout;

    /**
     * contentLayout is the eleventh view argument. hasPaySuccess, the eighth, has the same
     * RoundLinearLayout type, so swapping the two still compiles but exposes the wrong view. Most
     * of the arguments are TextViews, so callers must follow this parameter order exactly.
     */
    public UserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.belrotec.score.widget.CircleImageView avatarImage, cn.belrotec.score.widget.CircleImageView avatarFrame, cn.belrotec.score.widget.SlantedTextView stxDes, cn.belrotec.score.widget.SlantedTextView stxUsercard, cn.belrotec.score.widget.SlantedTextView stxTime, android.widget.ImageView hasMessageImage, android.widget.LinearLayout callLayout, com.kproduce.roundcorners.RoundLinearLayout hasPaySuccess, android.widget.RelativeLayout iconLayout, android.widget.LinearLayout likeLayout, com.kproduce.roundcorners.RoundLinearLayout contentLayout, android.widget.LinearLayout loginLayout, android.widget.LinearLayout topLayout, android.widget.LinearLayout messageLayout, android.widget.RelativeLayout clVip, cn.belrotec.score.widget.CheckableTextView freeLimit, cn.belrotec.score.widget.CheckableTextView freeHistory, cn.belrotec.score.widget.CheckableTextView myHistory, android.widget.TextView vipMsg, android.widget.TextView tvName, android.widget.TextView tvMsssage, android.widget.TextView tvAccountLogin, android.widget.TextView tvDes, android.widget.TextView tvType, android.widget.TextView tvEndtime, android.widget.TextView tvLimit1, android.widget.TextView tvHistory, android.widget.TextView tvHistoryNum, android.widget.TextView tvLike, android.widget.TextView tvMessage, android.widget.TextView vipBuy, android.widget.TextView tvMsssage2, android.widget.TextView limitTime, android.widget.TextView tvLimitNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
    }

}
