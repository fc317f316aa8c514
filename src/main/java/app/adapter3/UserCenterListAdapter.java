/*
 * One list adapter serves several user center screens: coupons, purchase records, blocked experts
 * and message notices. The constructor's type picks the layout, and convert casts each item to the
 * bean that matches itemType, so a list must hold only that bean type. Implementing LoadMoreModule
 * enables the library's load-more support for these lists.
 */
package app.adapter3;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import app.util.DateUtils;
import app.util.ThemeAttrUtils;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;

import cn.belrotec.score.module.expert.bean.ExpertCouponBean;
import cn.belrotec.score.module.mine.model.bean.UserPayDetailBean;
import cn.belrotec.score.module.mine.model.bean.UserShieldSettingItemBean;
import cn.belrotec.score.module.mine.model.messagecenter.bean.MessageNoticeItemBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;

import net.ybsm.yqds.R;

public class UserCenterListAdapter extends BaseQuickAdapter<Object, BaseViewHolder> implements LoadMoreModule {
    // 0 coupon, 1 pay detail, 2 shield setting, anything else message notice
    public final int itemType;

    public UserCenterListAdapter(int type) {
        // Type 1 maps to the pay detail layout, 2 to shield setting, 3 to message notice, and any
        // other value to the coupon layout.
        super(type == 1 ? R.layout.item_pay_detail_item : type == 2 ? R.layout.item_user_shield_setting_item : type == 3 ? R.layout.item_message_notice_item : R.layout.item_expter_coupon_item);
        itemType = type;
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        switch (itemType) {
            case 0: {
                ExpertCouponBean data = (ExpertCouponBean) item;
                helper.setText(R.id.tv_title, data.getC_title());
                helper.setText(R.id.tv_value, data.getC_reduce());
                try {
                    // If either timestamp fails to parse, the exception is logged and the time
                    // text is cleared.
                    helper.setText(R.id.tv_time, DateUtils.formatTimestamp(data.getC_start(), "yyyy.MM.dd") + "-" + DateUtils.formatTimestamp(data.getC_end(), "yyyy.MM.dd"));
                } catch (ParseException e) {
                    e.printStackTrace();
                    helper.setText(R.id.tv_time, "");
                }
                // can_use is compared as a string: 0, 3 and 4 show coupon_pic3, while 1 and any
                // other value show coupon_pic1.
                switch ("" + data.getCan_use()) {
                    case "0":
                    case "3":
                    case "4":
                        helper.setImageResource(R.id.iv_left, R.drawable.coupon_pic3);
                        break;
                    case "1":
                    default:
                        helper.setImageResource(R.id.iv_left, R.drawable.coupon_pic1);
                        break;
                }
                // The state icon is hidden when can_use is 1, and the radio button is hidden when
                // it is 0. A can_use of 3 therefore shows both.
                helper.setGone(R.id.iv_state, data.getCan_use() == 1);
                helper.setGone(R.id.rb_select, data.getCan_use() == 0);
                RadioButton cb_select = helper.getView(R.id.rb_select);
                // The selection comes from the bean, so a recycled row shows its own item's state
                // instead of the previous one.
                cb_select.setChecked(data.isSelect());
                break;
            }
            case 1: {
                UserPayDetailBean data = (UserPayDetailBean) item;
                // Backgrounds alternate by adapter position: positions 0 and 2 take the team
                // layout color, and 1 and 3 take the gray color.
                if (helper.getAdapterPosition() % 2 == 0) {
                    helper.setBackgroundColor(R.id.ll_main, ThemeAttrUtils.resolveThemeAttr(helper.itemView.getContext(), R.attr.skin_live_zq_team_layout_color));
                } else {
                    helper.setBackgroundColor(R.id.ll_main, ThemeAttrUtils.resolveThemeAttr(helper.itemView.getContext(), R.attr.skin_fragment_user_pay_detail_gray_bg_color));
                }

                // The default profile drawable covers loading, a null URL and a failed load.
                RequestOptions options = new RequestOptions().placeholder(R.drawable.expert_defaultprofile).fallback(R.drawable.expert_defaultprofile).error(R.drawable.expert_defaultprofile);
                ImageView avatar = helper.getView(R.id.iv_avater);
                Glide.with(helper.itemView.getContext()).load(data.getHeadimg()).apply(options).into(avatar);

                helper.setText(R.id.tv_expert_name, data.getNick());
                // The purchase time is formatted to minutes; if parsing fails, the text is cleared
                // so a recycled row shows no stale time.
                try {
                    helper.setText(R.id.tv_banlance_time, String.format("购买时间:%s", DateUtils.formatTimestamp(data.getOp_time(), "yyyy-MM-dd HH:mm")));
                } catch (ParseException e) {
                    e.printStackTrace();
                    helper.setText(R.id.tv_banlance_time, "");
                }
                // The prop count gets a leading plus sign, so "5" shows as "+5".
                helper.setText(R.id.tv_balance_change, String.format("+%s", data.getProp_num()));
                break;
            }
            case 2: {
                UserShieldSettingItemBean data = (UserShieldSettingItemBean) item;
                RequestOptions options = new RequestOptions().placeholder(R.drawable.expert_defaultprofile).fallback(R.drawable.expert_defaultprofile).error(R.drawable.expert_defaultprofile);
                ImageView avatar = helper.getView(R.id.iv_avater1);
                Glide.with(helper.itemView.getContext()).load(data.getHeadimg()).apply(options).into(avatar);

                helper.setText(R.id.tv_expert_name, data.getNick());
                String profile = data.getProfile();
                // An empty or null profile shows the placeholder introduction text.
                helper.setText(R.id.tv_expert_prefio, TextUtils.isEmpty(profile) ? "简介：暂无介绍" : profile);
                break;
            }
            default: {
                MessageNoticeItemBean data = (MessageNoticeItemBean) item;
                helper.setText(R.id.tv_title, data.getN_title());
                helper.setText(R.id.tv_time, data.getOp_time());
                helper.setText(R.id.tv_desc, data.getN_desc());
                // The unread dot shows only when is_read is exactly "0". Any other value,
                // including null, hides it while keeping its space.
                helper.setVisible(R.id.iv_read, "0".equals(data.getIs_read()));

                if (data.isSpace()) {
                    helper.setVisible(R.id.iv_read, "0".equals(data.getIs_read()));
                }
                // In edit mode (isSpace true) the checkbox shows and the spacer view is laid out.
                // Otherwise the checkbox is invisible and the spacer is gone.
                helper.setVisible(R.id.cb_select, data.isSpace());
                helper.setGone(R.id.vw_space, !data.isSpace());

                CheckBox cb_select = helper.getView(R.id.cb_select);
                // The checked state is restored from the bean on every bind, because a recycled
                // view keeps the previous item's state.
                cb_select.setChecked(data.isSelect());

                break;
            }
        }
    }
}
