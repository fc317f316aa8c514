/*
 * Serves four kinds of user lists through one adapter class, chosen once by the constructor
 * argument: that value picks the row layout and the branch of convert, which casts each item to
 * that list's bean. Fan rows load an avatar with Glide and show badge images and a follow-back
 * button; prop rows build a tinted, outlined status look from the prop type through
 * getStatusColor, createBackground and getUnit; comment-notice rows mark read state; university
 * rows show a cover, title and description.
 */
package app.mine.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;

import cn.belrotec.score.module.mine.model.bean.UserFansBean;
import cn.belrotec.score.module.mine.model.bean.UserPropBean;
import cn.belrotec.score.module.mine.model.messagecenter.bean.NoticeCommentItemBean;
import cn.belrotec.score.module.mine.model.university.bean.UserUniversityItemBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

import net.ybsm.yqds.R;

public class MultiTypeUserAdapter extends BaseQuickAdapter implements LoadMoreModule {

    /**
     * Fixed for the adapter's life; every item handed to convert must match the bean type of the
     * branch it selects, or the cast throws ClassCastException.
     */
    public final int viewType;

    // 1: coupon, 2: comment notice, 3: university, otherwise fans
    public MultiTypeUserAdapter(int viewtype) {
        // convert reads the same value: 0 fans, 1 coupon, 2 comment notice, any other value the
        // university branch.
        super(viewtype == 1 ? R.layout.item_user_coupon_item : viewtype == 2 ? R.layout.item_message_comment_notice_item : viewtype == 3 ? R.layout.item_user_university_item : R.layout.item_user_fans_item);
        this.viewType = viewtype;
    }


    /**
     * Builds a fresh outline for the use button: a 1-pixel stroke in the type's status colour with
     * a 6-pixel corner radius and no fill set. The single entry uses an empty state set, which
     * matches any state, so the outline looks the same in every state.
     */
    public StateListDrawable createBackground(String type) {
        int outbordercolor = getStatusColor(type);

        GradientDrawable solidDrawable = new GradientDrawable();
        solidDrawable.setCornerRadius(6);
        solidDrawable.setStroke(1, outbordercolor);

        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{}, solidDrawable);
        return stateListDrawable;
    }

    public int getStatusColor(String type) {
        // Type strings other than "1" to "5" keep this default, the same colour as "2"; a null
        // type throws NullPointerException from the string switch.
        int color = Color.parseColor("#FF6565");
        switch (type) {
            case "1":
                color = Color.parseColor("#597EF7");
                break;
            case "2":
                color = Color.parseColor("#FF6565");
                break;
            case "3":
            case "5":
                color = Color.parseColor("#FA8C16");
                break;
            case "4":
                color = Color.parseColor("#FDAC3F");
                break;
        }
        return color;
    }

    public String getUnit(String type) {
        // Unit text shown beside a prop's count; types not listed, such as "3" or "5", get an
        // empty string.
        String color = "";
        switch (type) {
            case "1":
            case "9":
            case "8":
                color = "张";
                break;
            case "2":
                color = "天";
                break;
            case "4":
                color = "个";
                break;
            case "7":
                color = "折";
                break;
        }
        return color;
    }

    @Override
    public void convert(BaseViewHolder holder, Object object) {
        switch (viewType) {
            case 0:
                // Fan row: avatar, nickname, profile text with a fixed fallback when empty, two
                // badge images and the follow-back button.
                UserFansBean data = (UserFansBean) object;
                // The default avatar covers loading, a null URL (fallback) and a failed load
                // (error).
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.expert_defaultprofile)
                        .fallback(R.drawable.expert_defaultprofile)
                        .error(R.drawable.expert_defaultprofile);

                Glide.with(holder.itemView.getContext()).load(data.getHeadimg()).apply(options).into((ImageView) holder.getView(R.id.iv_avater1));
                holder.setText(R.id.tv_expert_name, data.getNick());

                String profileinfo = data.getProfile();
                holder.setText(R.id.tv_expert_prefio, TextUtils.isEmpty(profileinfo) ? "暂无个人简介" : profileinfo);
                ImageView iv_expert_bg = (ImageView) holder.getView(R.id.iv_expert_bg);
                // frame_month drives iv_expert_bg with the weekly drawables: 0 hides it but keeps
                // its space, 1 to 3 pick a drawable, and any other value leaves logoId at 0 for
                // setImageResource.
                int baginfotype = data.getFrame_month();
                if (baginfotype == 0) {
                    iv_expert_bg.setVisibility(View.INVISIBLE);
                } else {
                    iv_expert_bg.setVisibility(View.VISIBLE);

                    int logoId = 0;

                    if (baginfotype == 1) {
                        logoId = R.drawable.champion_weekly1;

                    } else if (baginfotype == 2) {
                        logoId = R.drawable.champion_weekly2;

                    } else if (baginfotype == 3) {
                        logoId = R.drawable.champion_weekly3;

                    }
                    iv_expert_bg.setImageResource(logoId);
                }
                ImageView iv_monthly = (ImageView) holder.getView(R.id.iv_monthly);
                // Same scheme with frame_week driving iv_monthly and the monthly drawables.
                int monthbaginfotype = data.getFrame_week();
                if (monthbaginfotype == 0) {
                    iv_monthly.setVisibility(View.INVISIBLE);
                } else {

                    iv_monthly.setVisibility(View.VISIBLE);

                    int logoId = 0;
                    if (monthbaginfotype == 1) {
                        logoId = R.drawable.champion_monthly1;

                    } else if (monthbaginfotype == 2) {
                        logoId = R.drawable.champion_monthly2;
                    } else if (monthbaginfotype == 3) {
                        logoId = R.drawable.champion_monthly3;
                    }
                    iv_monthly.setImageResource(logoId);
                }

                Button check_atten = (Button) holder.getView(R.id.check_atten);
                // is_each equal to 1 sets the button's selected state and the first label; any
                // other value clears it and uses the second, so both are set on every bind.
                boolean isHuguan = data.getIs_each() == 1;
                check_atten.setSelected(isHuguan);
                if (isHuguan) {
                    check_atten.setText("互关");
                } else {
                    check_atten.setText("回关");
                }

                break;
            case 1:
                // Prop row: title, count, end time and the outlined use button coloured by the p
                // type.
                UserPropBean propdata = (UserPropBean) object;

                holder.setText(R.id.tv_title, propdata.getPTitle());
                // A count of "-1" is replaced by a fixed label, and the unit beside it is hidden
                // further down.
                holder.setText(R.id.tv_value, "-1".equals(propdata.getpHas()) ? "永久" : propdata.getpHas());
                holder.setText(R.id.tv_time, propdata.getpEndtime());
                int bordercolor = getStatusColor(propdata.getPType());


                TextView tv_use = (TextView) holder.getView(R.id.tv_use);
                tv_use.setBackground(createBackground(propdata.getPType()));

                holder.setTextColor(R.id.tv_use, bordercolor);


                // The time hides when the end time is empty; pUse "1" hides the use button and
                // shows the state image, "0" does the reverse, other values show both, and
                // tv_dollal is always hidden. getPUse must not be null, since equals is called on
                // it.
                holder.setGone(R.id.tv_time, TextUtils.isEmpty(propdata.getpEndtime()));
                holder.setGone(R.id.tv_use, propdata.getPUse().equals("1"));
                holder.setGone(R.id.iv_state, propdata.getPUse().equals("0"));
                holder.setGone(R.id.tv_dollal, true);
                holder.setGone(R.id.tv_zhekou, "-1".equals(propdata.getpHas()));
                holder.setText(R.id.tv_zhekou, getUnit(propdata.getPType()));


                AppCompatImageView iv_left = (AppCompatImageView) holder.getView(R.id.iv_left);


                // A used prop ("1") gets a grey tint and the state image; other props tint the
                // left image with the status colour.
                ColorStateList colorList = propdata.getPUse().equals("1") ? ColorStateList.valueOf(Color.parseColor("#d8d8d8")) : ColorStateList.valueOf(bordercolor);
                if (propdata.getPUse().equals("1")) {
                    holder.setImageResource(R.id.iv_state, R.drawable.coupon_pic5);
                }

                iv_left.setImageTintList(colorList);
                break;
            case 2:
                // Comment-notice row: commenter avatar and nickname, time and comment text, plus
                // read markers.
                NoticeCommentItemBean itemdata = (NoticeCommentItemBean) object;
                RequestOptions options1 = new RequestOptions()
                        .placeholder(R.drawable.expert_defaultprofile)
                        .fallback(R.drawable.expert_defaultprofile)
                        .error(R.drawable.expert_defaultprofile);

                Glide.with(holder.itemView.getContext()).load(itemdata.getCnSpHeadimg()).apply(options1).into((ImageView) holder.getView(R.id.iv_avater));
                holder.setText(R.id.tv_expert_name, itemdata.getCnSpNick());
                holder.setText(R.id.tv_time, itemdata.getOpTime());
                holder.setText(R.id.tv_expert_prefio, itemdata.getCnContent());
                // Intrinsics.areEqual compares null-safely: isRead "0" shows iv_read and tv_mark;
                // "1" makes iv_read invisible and removes tv_mark; null or other values leave
                // iv_read invisible and tv_mark shown.
                holder.setVisible(R.id.iv_read, Intrinsics.areEqual("0", itemdata.getIsRead()));
                holder.setGone(R.id.tv_mark, Intrinsics.areEqual("1", itemdata.getIsRead()));

                ImageView iv_expert_bg1 = (ImageView) holder.getView(R.id.iv_expert_bg);
                ImageView iv_monthly1 = (ImageView) holder.getView(R.id.iv_monthly);
                break;
            default:
                // University row, used for any viewType other than 0, 1 or 2.
                UserUniversityItemBean data1 = (UserUniversityItemBean) object;
                RequestOptions options2 = new RequestOptions()
                        .placeholder(R.drawable.team_icon)
                        .fallback(R.drawable.team_icon)
                        .error(R.drawable.team_icon);

                ImageView imageView = (ImageView) holder.getView(R.id.iv_cover);
                // Any exception from starting the Glide load is swallowed, so the title and
                // description below are still set.
                try {
                    Glide.with(getContext()).load(data1.getA_cover()).apply(options2).into(imageView);
                } catch (Exception e) {

                }

                holder.setText(R.id.tv_title, data1.getA_title());

                holder.setText(R.id.tv_desc, data1.getA_desc());

                break;
        }
    }
}
