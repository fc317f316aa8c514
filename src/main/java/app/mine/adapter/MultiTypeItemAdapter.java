/*
 * Binds one of three row kinds in a single paging-capable adapter, chosen once by the
 * constructor's itemType. Type 1 shows withdrawal records, type 2 shows message notices and type 0
 * shows user coupons. The layout is chosen in the constructor and the binding branch in convert;
 * both switch on the same field. getTypeColor supplies the per-coupon-type accent colour used for
 * the coupon's button outline, text and left icon tint.
 */
package app.mine.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import cn.belrotec.score.module.mine.model.bean.UserCouponBean;
import cn.belrotec.score.module.mine.model.messagecenter.bean.MessageNoticeItemBean;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;
import java.util.Objects;

import com.chad.library.adapter.base.module.LoadMoreModule;

import net.ybsm.yqds.R;

import app.util.DateUtils;

import bean.WithdrawRecordBean;

public class MultiTypeItemAdapter extends BaseQuickAdapter implements LoadMoreModule {
    /**
     * Fixed for the adapter's lifetime, so every item must be of the bean class its convert branch
     * casts to, or a ClassCastException follows.
     */
    public final int itemType;

    public MultiTypeItemAdapter(int itemType) {
        // BaseQuickAdapter inflates a single layout: 1 picks the coin detail row, 2 the message
        // notice row, and any other value the coupon row.
        super(itemType == 1 ? R.layout.item_coin_detail_item : itemType == 2 ? R.layout.item_message_notice_item : R.layout.item_user_coupon_item);
        this.itemType = itemType;
    }

    /**
     * Unlisted codes such as "7" keep the default #FF6565, the same as "2". A null type throws a
     * NullPointerException from the string switch.
     */
    public int getTypeColor(String type) {
        int color = Color.parseColor("#FF6565");
        switch (type) {
            case "1":
            case "8":
                color = Color.parseColor("#2B2B2B");
                break;
            case "3":
            case "5":
                color = Color.parseColor("#FA8C16");
                break;
            case "2":
                color = Color.parseColor("#FF6565");
                break;
            case "4":
            case "9":
                color = Color.parseColor("#FDAC3F");
                break;
        }
        return color;
    }


    @Override
    public void convert(BaseViewHolder holder, Object object) {
        switch (itemType) {
            case 1:
                // Withdrawal rows get a fixed label, cleared time and amount, and a hidden tips
                // view. requireNonNull only runs after the label is set.
                WithdrawRecordBean bean = (WithdrawRecordBean) object;
                holder.setText(R.id.tv_banlance_type, "提现");
                Objects.requireNonNull(bean);
                holder.setText(R.id.tv_banlance_time, null);
                holder.setText(R.id.tv_balance_change, null);
                holder.setGone(R.id.tv_coin_tips, true);
                break;
            default:
                // Message notices: the checkbox and the spacer depend on isSpace, and the read
                // marker depends on is_read.
                MessageNoticeItemBean noticeBean = (MessageNoticeItemBean) object;
                holder.setText(R.id.tv_title, noticeBean.getN_title());
                holder.setText(R.id.tv_time, noticeBean.getOp_time());
                holder.setText(R.id.tv_desc, noticeBean.getN_desc());
                holder.setGone(R.id.vw_space, true);
                holder.setVisible(R.id.iv_read, !"1".equals(noticeBean.getIs_read()));
                holder.setGone(R.id.cb_select, true);
                // The read marker ends up visible only when is_read is exactly "0"; any other
                // value, including null, hides it.
                holder.setVisible(R.id.iv_read, "0".equals(noticeBean.getIs_read()));
                if (noticeBean.isSpace()) {
                    holder.setVisible(R.id.iv_read, "0".equals(noticeBean.getIs_read()));
                }
                holder.setVisible(R.id.cb_select, noticeBean.isSpace());
                holder.setGone(R.id.vw_space, !noticeBean.isSpace());
                ((CheckBox) holder.getView(R.id.cb_select)).setChecked(noticeBean.isSelect());
                break;
            case 0:
                UserCouponBean couponBean = (UserCouponBean) object;
                holder.setText(R.id.tv_title, couponBean.getC_title());
                holder.setText(R.id.tv_value, couponBean.getC_reduce());
                try {
                    // Shows the validity range as "start-end", e.g. "2020.01.01-2020.02.01". On
                    // ParseException tv_time keeps whatever text the recycled view already had.
                    holder.setText(R.id.tv_time, DateUtils.formatTimestamp(couponBean.getC_start(), "yyyy.MM.dd") + "-" + DateUtils.formatTimestamp(couponBean.getC_end(), "yyyy.MM.dd"));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                int colorInt = getTypeColor(couponBean.getC_type());

                TextView useTv = holder.getView(R.id.tv_use);
                int color = getTypeColor(couponBean.getC_type());
                //构造颜色控制器
                GradientDrawable normalDrawable = new GradientDrawable();
                // Rounded 1px outline in the accent colour. The empty state set added below
                // matches every view state.
                normalDrawable.setCornerRadius(6);
                normalDrawable.setStroke(1, color);
                //创建状态选择器
                StateListDrawable drawable = new StateListDrawable();
                //将颜色控制器添加进去
                drawable.addState(new int[]{}, normalDrawable);
                //设置为背景
                useTv.setBackground(drawable);

                holder.setTextColor(R.id.tv_use, colorInt);
                // select_type 0 shows the use button and hides the state image; any other value
                // does the reverse.
                holder.setGone(R.id.tv_use, couponBean.getSelect_type() != 0);
                holder.setGone(R.id.iv_state, couponBean.getSelect_type() == 0);
                // Only type "2" shows the unit view tv_zhekou instead of tv_dollal.
                holder.setGone(R.id.tv_dollal, !couponBean.getC_type().equals("2"));
                holder.setGone(R.id.tv_zhekou, couponBean.getC_type().equals("2"));
                String unit = "";
                // Codes not listed, including "2", get an empty unit.
                switch (couponBean.getC_type()) {
                    case "1":
                        unit = "天";
                        break;
                    case "4":
                        unit = "个";
                        break;
                    case "7":
                        unit = "折";
                        break;
                    case "8":
                    case "9":
                        unit = "张";
                        break;
                }
                holder.setText(R.id.tv_zhekou, unit);

                ColorStateList colorStateList;
                AppCompatImageView iv_left = holder.getView(R.id.iv_left);
                // A non-zero select_type greys the left icon to #d8d8d8 and picks the state image:
                // 1 gives coupon_pic5, any other non-zero value gives coupon_pic6.
                if (couponBean.getSelect_type() != 0) {
                    colorStateList = ColorStateList.valueOf(Color.parseColor("#d8d8d8"));
                    holder.setImageResource(R.id.iv_state, couponBean.getSelect_type() == 1 ? R.drawable.coupon_pic5 : R.drawable.coupon_pic6);
                } else {
                    colorStateList = ColorStateList.valueOf(colorInt);
                }
                iv_left.setImageTintList(colorStateList);
                break;
        }
    }
}
