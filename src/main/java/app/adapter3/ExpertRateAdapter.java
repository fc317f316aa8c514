/*
 * Binds one rate badge per row from a string code: "1", "2" and "3" each set their own background
 * drawable on base_bg and a one-character label on tv_rate.
 */
package app.adapter3;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import net.ybsm.yqds.R;

public class ExpertRateAdapter extends BaseQuickAdapter {

    public ExpertRateAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        String type = (String) item;
        // Other codes, including null, set nothing, so a recycled row keeps its earlier badge.
        if ("1".equals(type)) {
            holder.setBackgroundResource(R.id.base_bg, R.drawable.item_home_page_expert_rate_bg1);
            holder.setText(R.id.tv_rate, "红");
        } else if ("2".equals(type)) {
            holder.setBackgroundResource(R.id.base_bg, R.drawable.item_expert_rate_bg2);
            holder.setText(R.id.tv_rate, "走");
        } else if ("3".equals(type)) {
            holder.setBackgroundResource(R.id.base_bg, R.drawable.item_expert_rate_bg3);
            holder.setText(R.id.tv_rate, "黑");
        }
    }
}
