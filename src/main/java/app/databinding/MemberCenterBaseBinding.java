/*
 * Holds the points record layout's views in public final fields, filled once by a subclass that
 * maps them from the layout and passes them in. The base ViewDataBinding receives the component,
 * root and local field count before any field is set, and the references never change after
 * construction. Several fields carry names unlike their ids, so the mapping below matters when
 * reading screen code.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.widget.EmailCenterTextView;

import com.flyco.tablayout.SegmentTabLayout;

/**
 * Base of the points record binding (PointsRecordBinding); holds the views UserPointActivity reads.
 * Parameters follow the ids in alphabetical order: cb_box1..4, the status include, iv_back, ll_in,
 * ll_point_group, play_tabs, publish_rate_seven_rank, rb_all, rb_high, rb_low, rb_point_group,
 * title_bar, tv_bill, tv_coin_in, tv_coin_out, tv_end_date, tv_menu_type, tv_start_date, tv_title,
 * tv_type.
 */
public abstract class MemberCenterBaseBinding extends ViewDataBinding {
    /**
     * checkBoxOne to checkBoxFour hold cb_box1 to cb_box4 in that order.
     */
    public final CheckBox checkBoxOne;
    public final CheckBox checkBoxTwo;
    public final CheckBox checkBoxThree;
    public final CheckBox checkBoxFour;
    /**
     * Holds the binding of the included status layout, so the include's own views are reached
     * through it rather than directly.
     */
    public final BaseRefreshListBinding memberPrizeLayout;
    /**
     * imageView is iv_back, filterLayout is ll_in and leftLayout is ll_point_group.
     */
    public final ImageView imageView;
    public final LinearLayout filterLayout;
    public final LinearLayout leftLayout;
    public final SegmentTabLayout segmentTabLayout;
    /**
     * titleText holds publish_rate_seven_rank, not title_bar or tv_title.
     */
    public final TextView titleText;
    /**
     * radioButtonFirst, Second and Third hold rb_all, rb_high and rb_low; radioGroup holds
     * rb_point_group.
     */
    public final RadioButton radioButtonFirst;
    public final RadioButton radioButtonSecond;
    public final RadioButton radioButtonThird;
    public final RadioGroup radioGroup;
    /**
     * textViewOne to textViewThree hold tv_bill, tv_coin_in and tv_coin_out.
     */
    public final TextView textViewOne;
    public final TextView textViewTwo;
    public final TextView textViewThree;
    /**
     * emailTextView is tv_end_date while emailTextViewTwo is tv_start_date, so the Two suffix
     * marks the start date.
     */
    public final EmailCenterTextView emailTextView;
    /**
     * textViewFour holds tv_menu_type and textViewFive holds tv_title.
     */
    public final TextView textViewFour;
    public final EmailCenterTextView emailTextViewTwo;
    public final TextView textViewFive;

    public MemberCenterBaseBinding(Object component, View root, int localFieldCount, CheckBox cbBox1,
                                   CheckBox cbBox2, CheckBox cbBox3, CheckBox cbBox4, BaseRefreshListBinding statusInclude,
                                   ImageView ivBack, LinearLayout llIn, LinearLayout llPointGroup, SegmentTabLayout playTabs,
                                   TextView publishRateSevenRank, RadioButton rbAll, RadioButton rbHigh, RadioButton rbLow,
                                   RadioGroup rbPointGroup, RelativeLayout titleBar, TextView tvBill, TextView tvCoinIn,
                                   TextView tvCoinOut, EmailCenterTextView tvEndDate, TextView tvMenuType,
                                   EmailCenterTextView tvStartDate, TextView tvTitle, TextView tvType) {
        // The super call must come first; localFieldCount sizes the base's slots for observed
        // fields.
        super(component, root, localFieldCount);
        this.checkBoxOne = cbBox1;
        this.checkBoxTwo = cbBox2;
        this.checkBoxThree = cbBox3;
        this.checkBoxFour = cbBox4;
        this.memberPrizeLayout = statusInclude;
        this.imageView = ivBack;
        this.filterLayout = llIn;
        this.leftLayout = llPointGroup;
        this.segmentTabLayout = playTabs;
        this.titleText = publishRateSevenRank;
        this.radioButtonFirst = rbAll;
        this.radioButtonSecond = rbHigh;
        this.radioButtonThird = rbLow;
        this.radioGroup = rbPointGroup;
        this.textViewOne = tvBill;
        this.textViewTwo = tvCoinIn;
        this.textViewThree = tvCoinOut;
        this.emailTextView = tvEndDate;
        this.textViewFour = tvMenuType;
        this.emailTextViewTwo = tvStartDate;
        this.textViewFive = tvTitle;
    }
}
