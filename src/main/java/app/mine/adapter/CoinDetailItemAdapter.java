/*
 * Binds each amount-change row: a type label from type_cn or a mapped numeric code, a formatted
 * time and a signed amount. Non-negative amounts use a fixed colour; negative ones take a colour
 * resolved from the current theme, so they follow the active skin.
 */
package app.mine.adapter;

import app.util.DateUtils;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import app.util.ThemeAttrUtils;
import app.util.AppUtils;

import cn.belrotec.score.module.mine.model.bean.UserCoinDetailBean;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;

import net.ybsm.yqds.R;

public class CoinDetailItemAdapter extends BaseQuickAdapter implements LoadMoreModule {

    public CoinDetailItemAdapter() {
        super(R.layout.item_coin_detail_item);
    }

    @Override
    public void convert(BaseViewHolder helper, Object object) {
        UserCoinDetailBean.ListBean item = (UserCoinDetailBean.ListBean) object;
        if(TextUtils.isEmpty(item.getType_cn())){
            String typeTxt = "";
            // A non-numeric type throws NumberFormatException out of convert; codes outside 1 to 5
            // leave the label empty.
            int type = Integer.parseInt(item.getType());



            switch (type) {
                case 1:
                    typeTxt = "消耗";
                    break;
                case 2:
                    typeTxt = "返还";
                    break;
                case 3:
                    typeTxt = "充值";
                    break;
                case 4:
                    typeTxt = "钻石兑换";
                    break;
                case 5:
                    typeTxt = "签到";
                    break;
            }
            helper.setText(R.id.tv_banlance_type, typeTxt);
        }else {
            helper.setText(R.id.tv_banlance_type, item.getType_cn());
        }
        // If formatting fails the exception is only printed and the time view keeps its earlier
        // text.
        try {
            helper.setText(R.id.tv_banlance_time, DateUtils.formatTimestamp(item.getOp_time(), "yyyy-MM-dd    HH:mm"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Integer.parseInt accepts whole numbers only, so a prop such as "1.5" throws
        // NumberFormatException; "7" shows as "+7" and "-7" as "-7", the raw string either way.
        int coinNum = Integer.parseInt(item.getProp());
        if (coinNum >= 0) {
            helper.setTextColor(R.id.tv_balance_change, Color.parseColor("#dd292c"));
            helper.setText(R.id.tv_balance_change, "+" + item.getProp());
        } else {
            helper.setText(R.id.tv_balance_change, item.getProp());
            // The colour is looked up through ThemeAttrUtils against the row view's context, so it
            // comes from the theme in force for that view.
            helper.setTextColor(R.id.tv_balance_change, ThemeAttrUtils.resolveThemeAttr(helper.itemView.getContext(), R.attr.skin_common_text_color2));
        }
    }

}
