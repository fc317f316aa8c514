/*
 * Binds each row of an amount-change list: a type label, a formatted operation time and a signed
 * amount whose colour follows its sign. The label uses type_cn when it has text and otherwise maps
 * a numeric type code; LoadMoreModule gives the base adapter its load-more support.
 */
package app.mine.adapter;

import app.util.DateUtils;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import app.util.AppUtils;

import cn.belrotec.score.module.mine.model.bean.UserCoinDetailBean;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;

import net.ybsm.yqds.R;

public class CoinDetailAdapter extends BaseQuickAdapter implements LoadMoreModule {

    public CoinDetailAdapter() {
        super(R.layout.item_coin_detail_item);
    }

    @Override
    public void convert(BaseViewHolder holder, Object object) {
        UserCoinDetailBean.ListBean item = (UserCoinDetailBean.ListBean) object;
        if(TextUtils.isEmpty(item.getType_cn())){
            String typeTxt = "";
            // Integer.parseInt throws NumberFormatException for a non-numeric type, and that
            // exception leaves convert; codes other than 1 to 5 keep the empty label.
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
            holder.setText(R.id.tv_banlance_type, typeTxt);
        }else {
            holder.setText(R.id.tv_banlance_type, item.getType_cn());
        }
        // On ParseException the stack trace is only printed, so the time view keeps whatever text
        // it held before.
        try {
            holder.setText(R.id.tv_banlance_time, DateUtils.formatTimestamp(item.getOp_time(), "yyyy-MM-dd    HH:mm"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Parsed only to test the sign; the raw prop string is what is shown, so "0" becomes "+0",
        // "2.5" becomes "+2.5" and "-3" stays "-3" in the second colour.
        float coinNum = Float.parseFloat(item.getProp());
        if (coinNum >= 0) {
            holder.setTextColor(R.id.tv_balance_change, Color.parseColor("#FDAC3F"));
            holder.setText(R.id.tv_balance_change, "+" + item.getProp());
        } else {
            holder.setText(R.id.tv_balance_change, item.getProp());
            holder.setTextColor(R.id.tv_balance_change, Color.parseColor("#383838"));
        }
        // Hidden on every row.
        holder.setGone(R.id.tv_coin_tips, true);
    }

}
