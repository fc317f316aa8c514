/*
 * Binds decision plan entries into the member decision item layout. Each bind loads the entry's
 * icon through Glide, fills the type, price, description and the two corner text pairs, and
 * toggles labels by VIP flag and price.
 */
package app.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import android.widget.ImageView;

import cn.belrotec.score.module.home.bean.HomePagePolicyBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.football.adapter.ImageOptions;

import net.ybsm.yqds.R;

public class HomePageDecisionAdapter extends BaseQuickAdapter<HomePagePolicyBean, BaseViewHolder> {

    public HomePageDecisionAdapter() {
        super(R.layout.item_layout_member_decision_item);
    }

    @Override
    public void convert(BaseViewHolder holder, HomePagePolicyBean item) {
        ImageView imageView = holder.getView(R.id.iv_left_bg);
        // The same drawable serves as placeholder, fallback and error image, so a missing or
        // failing icon looks the same as one still loading.
        RequestOptions options = ImageOptions.placeholderOf(R.drawable.decision_pic3)
                .fallback(R.drawable.decision_pic3)
                .error(R.drawable.decision_pic3);
        Glide.with(holder.itemView.getContext()).load(item.getIcon())
                .apply(options)
                .into(imageView);

        holder.setText(R.id.tv_type, item.getTypecn());
        holder.setText(R.id.tv_price, item.getPrice() + "元/月");
        // With isvip 0 the limit-day row and open label are hidden and the buy count shows; with 1
        // only the buy count is hidden; any other value leaves all three visible.
        holder.setGone(R.id.ll_limit_day, item.getIsvip() == 0);
        holder.setGone(R.id.tv_count_buy, item.getIsvip() == 1);
        holder.setGone(R.id.tv_open, item.getIsvip() == 0);
        // The test label shows only when the price equals the string "0" exactly; "0.00" hides it.
        holder.setGone(R.id.tv_test, !"0".equals(item.getPrice()));

        // Both texts come from dayleft: 5 yields "5" and "5人购买".
        holder.setText(R.id.tv_limit_day, "" + item.getDayleft());
        holder.setText(R.id.tv_count_buy, item.getDayleft() + "人购买");

        holder.setText(R.id.tv_desc, item.getDesc());

        // getTl() and getTr() must return non-null objects, or binding throws.
        holder.setText(R.id.tv_tl_1, item.getTl().getC());
        holder.setText(R.id.tv_tl_2, item.getTl().getT());

        holder.setText(R.id.tv_tr_1, item.getTr().getC());
        holder.setText(R.id.tv_tr_2, item.getTr().getT());
    }
}
