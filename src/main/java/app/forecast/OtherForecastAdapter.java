/*
 * Binds a sectioned list of other forecasts. Header rows show an agency name and a Glide-loaded
 * logo from OtherTypeBean, and content rows show a String detail with a colored mark.
 */
package app.forecast;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;

import android.graphics.Color;
import android.widget.ImageView;

import cn.belrotec.score.module.main.model.datail.member.forecast.bean.OtherTypeBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import net.ybsm.yqds.R;

import entity.ListItem;
import com.chad.library.adapter.base.entity.SectionEntity;

public class OtherForecastAdapter extends BaseSectionQuickAdapter {
    /**
     * Counts convert calls across the adapter's lifetime. Nothing shown resets it, so a mark's
     * color follows bind order rather than list position.
     */
    public int colorIndex = 0;

    public OtherForecastAdapter() {
        super(R.layout.live_zq_hy_jgyc_qt_title);
        setNormalLayout(R.layout.live_zq_hy_jgyc_qt_item);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        ListItem listItem = (ListItem) item;
        String detail = (String) listItem.data;
        int color = 0;
        // The post-increment picks a color by the count before this call. The first three binds
        // each get their own color, and every later bind gets the default one.
        switch (colorIndex++) {
            case 0:
                color = Color.parseColor("#FDAC3F");
                break;
            case 1:
                color = Color.parseColor("#007AFF");
                break;
            case 2:
                color = Color.parseColor("#B038C3");
                break;
            default:
                color = Color.parseColor("#DE2128");
                break;
        }
        helper.setTextColor(R.id.tv_mark, color);
        helper.setText(R.id.tv_text, detail);
    }

    @Override
    public void convertHeader(BaseViewHolder helper, SectionEntity item) {
        OtherTypeBean type = (OtherTypeBean) ((ListItem) item).data;
        helper.setText(R.id.tv_agencyname, type.getAgencyName());
        ImageView icon = helper.getView(R.id.iv_agency_logo);
        Glide.with(getContext()).load(type.getIcon()).into(icon);
    }
}
