/*
 * Loads each detail item's c_image_cover url into iv_image_cover with Glide, using the default
 * expert profile drawable as the placeholder, the fallback and the error image.
 */
package app.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.football.adapter.ImageOptions;

import android.widget.ImageView;

import cn.belrotec.score.module.home.bean.HomeSilkBagDetailBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import net.ybsm.yqds.R;

public class SilkBagDetailAdapter extends BaseQuickAdapter {
    public SilkBagDetailAdapter() {
        super(R.layout.item_home_silkbag_datail);
    }

    @Override
    public void convert(BaseViewHolder holder, Object o) {
        // An item of any other type makes this cast throw ClassCastException.
        HomeSilkBagDetailBean.LstBean localMedia = (HomeSilkBagDetailBean.LstBean) o;

        ImageView iv_image_cover = holder.getView(R.id.iv_image_cover);
        // 创建RequestOptions对象并设置占位符、错误占位符等
        RequestOptions requestOptions = ImageOptions.getRequestOptions(R.drawable.expert_defaultprofile)
                .fallback(R.drawable.expert_defaultprofile)
                .error(R.drawable.expert_defaultprofile);
        // Glide is tied to the adapter's context, and loading into a recycled ImageView replaces
        // any earlier request on that view.
        Glide.with(getContext()).load(localMedia.getC_image_cover()).apply(requestOptions).into(iv_image_cover);
    }
}
