package lineup;

import android.view.View;

import cn.belrotec.score.module.main.model.datail.zhibo.LiveBean.LineUpBean;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import entity.ListItem;

import java.util.List;

import net.ybsm.yqds.R;

/**
 * The football line-up: each section header holds home name, section title and away name; each
 * row pairs a home and an away player (number and name), either side may be empty, and the last
 * row of a section shows the bottom divider.
 */
public class LineUpAdapter extends BaseSectionQuickAdapter<ListItem, BaseViewHolder> {

    public LineUpAdapter(int itemLayout, int titleLayout) {
        super(titleLayout, itemLayout, null);
    }

    @Override
    public void convertHeader(BaseViewHolder helper, ListItem item) {
        List<?> titles = (List<?>) item.data;
        helper.setText(R.id.tv_home_name, String.valueOf(titles.get(0)));
        helper.setText(R.id.tv_title, String.valueOf(titles.get(1)));
        helper.setText(R.id.tv_away_name, String.valueOf(titles.get(2)));
    }

    @Override
    public void convert(BaseViewHolder helper, ListItem item) {
        LineUpBean.ItemBean bean = (LineUpBean.ItemBean) item.data;
        LineUpBean.PlayerBean home = bean.getHome();
        LineUpBean.PlayerBean away = bean.getAway();
        helper.setText(R.id.tv_home1, home == null ? "" : home.getPlayer_num());
        helper.setText(R.id.tv_home_name, home == null ? "" : home.getPlayer_name());
        helper.setText(R.id.tv_away1, away == null ? "" : away.getPlayer_num());
        helper.setText(R.id.tv_away_name, away == null ? "" : away.getPlayer_name());
        helper.getView(R.id.view_line).setVisibility(item.lastInSection ? View.VISIBLE : View.GONE);
    }
}
