/*
 * Fills a sectioned list of players with two row kinds. A header row splits its "##"-joined string
 * into an HTML team name and a league label. An item row casts its data to
 * SuspendListBean.BaseBean and writes its five text fields into tv_ty_1 to tv_ty_5.
 */
package analysis;

import androidx.core.text.HtmlCompat;

import cn.belrotec.score.module.main.model.basketball.detail.fenxi.bean.SuspendListBean;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import entity.ListItem;

import net.ybsm.yqds.R;

/**
 * A basketball team's injured and suspended players under its title: name, position, reason,
 * date and remark.
 */
public class StatsAdapter extends BaseSectionQuickAdapter<ListItem, BaseViewHolder> {

    public StatsAdapter(int itemLayout, int titleLayout) {
        // The library constructor takes the header layout first, so the arguments are passed in
        // the reverse of this constructor's order.
        super(titleLayout, itemLayout, null);
    }

    /** The title is "name##[league]##suffix", the name in HTML. */
    @Override
    public void convertHeader(BaseViewHolder helper, ListItem item) {
        String[] values = String.valueOf(item.data).split("##");
        helper.setText(R.id.tv_subtitle, HtmlCompat.fromHtml(values[0], HtmlCompat.FROM_HTML_MODE_LEGACY));
        // "Team##[L]##x" shows "[L]x" in the league view. Without any "##" the view is emptied.
        // String.split drops trailing empty parts, so "Team##" also empties it.
        helper.setText(R.id.tv_subLeague, values.length > 1 ? values[1] + (values.length > 2 ? values[2] : "") : "");
    }

    @Override
    public void convert(BaseViewHolder helper, ListItem item) {
        // Item rows must carry a non-null BaseBean, because the getters below are called on it
        // directly.
        SuspendListBean.BaseBean bean = (SuspendListBean.BaseBean) item.data;
        helper.setText(R.id.tv_ty_1, bean.getPlayer_name());
        helper.setText(R.id.tv_ty_2, bean.getPlayer_pos());
        helper.setText(R.id.tv_ty_3, bean.getReason());
        helper.setText(R.id.tv_ty_4, bean.getSp_date());
        helper.setText(R.id.tv_ty_5, bean.getSp_remark());
    }
}
