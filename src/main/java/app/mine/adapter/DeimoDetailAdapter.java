/*
 * Binds each row of an amount-change list with its own layout: a label, a formatted date and a
 * signed amount. When type_cn is empty the raw type code is shown unless it is all digits, in
 * which case codes 1 to 3 map to fixed labels and any other number gives an empty label.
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

public class DeimoDetailAdapter extends BaseQuickAdapter implements LoadMoreModule {

    public DeimoDetailAdapter() {
        super(R.layout.item_user_deimo_detail_item);
    }

    @Override
    public void convert(BaseViewHolder holder, Object object) {
        UserCoinDetailBean.ListBean item = (UserCoinDetailBean.ListBean) object;

        if(TextUtils.isEmpty(item.getType_cn())){
            String typetext = item.getType();
            if(!TextUtils.isEmpty(typetext)){
                // Example: "2" maps to the second label, "7" to empty text, and "A1" is shown
                // unchanged because it fails the digit check.
                if(TextUtils.isDigitsOnly(typetext)){
                    // isDigitsOnly does not bound the length, so a digit string beyond int range
                    // still throws NumberFormatException here.
                    int typeInt = Integer.parseInt(typetext);

                    switch (typeInt){
                        case 1:
                            typetext = "兑换球币";
                            break;
                        case 2:
                            typetext = "提现";
                            break;
                        case 3:
                            typetext = "方案收益";
                            break;
                        default:
                            typetext = "";
                            break;
                    }
                }
            }

            holder.setText(R.id.tv_pay_name,typetext);
        }else {
            holder.setText(R.id.tv_pay_name, item.getType_cn());
        }

        // A ParseException is only printed, leaving the date view with its earlier text.
        try {
            holder.setText(R.id.tv_pay_date, DateUtils.formatTimestamp(item.getOp_time(), "yyyy-MM-dd HH:mm"));
        } catch (ParseException e) {
            e.printStackTrace();
        }


        // Whole numbers only: "5" shows "+5" in the fixed colour, "-5" shows as is in the theme
        // colour, and a fractional prop throws NumberFormatException.
        int deimoNum = Integer.parseInt(item.getProp());
        if (deimoNum >= 0) {
            holder.setTextColor(R.id.tv_deimo, Color.parseColor("#FFFDAC3F"));
            holder.setText(R.id.tv_deimo, "+" + item.getProp());
        } else {
            holder.setText(R.id.tv_deimo, item.getProp());
            holder.setTextColor(R.id.tv_deimo, ThemeAttrUtils.resolveThemeAttr(holder.itemView.getContext(), R.attr.skin_common_text_color2));
        }
    }

}
