/*
 * Fills a sectioned list of one team's injured and suspended players. A header row splits its
 * "##"-joined string into an HTML name and a league label. An item row casts its data to
 * InjuryStopListBean.BaseBean and writes six text fields into tv_ty_1 to tv_ty_6.
 */
package analysis2;

import androidx.core.text.HtmlCompat;

import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.InjuryStopListBean;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import entity.ListItem;

import net.ybsm.yqds.R;

/**
 * One team's injured and suspended players under its title: number, name, appearances, starts, goals and the reason.
 */
public class InjuryStopAdapter extends BaseSectionQuickAdapter<ListItem, BaseViewHolder> {

    public InjuryStopAdapter(int itemLayout, int titleLayout) {
        // The header layout goes first in the library constructor, the reverse of this
        // constructor's argument order.
        super(titleLayout, itemLayout, null);
    }

    /** The title is "name##[league]", the name in HTML. */
    @Override
    public void convertHeader(BaseViewHolder helper, ListItem item) {
        String[] values = String.valueOf(item.data).split("##");
        helper.setText(R.id.tv_subtitle, HtmlCompat.fromHtml(values[0], HtmlCompat.FROM_HTML_MODE_LEGACY));
        // Only the second part is shown: "Team##[L]##x" gives "[L]". With no "##", the league view
        // is emptied.
        helper.setText(R.id.tv_subLeague, values.length > 1 ? values[1] : "");
    }

    @Override
    public void convert(BaseViewHolder helper, ListItem item) {
        // Item rows must carry a non-null BaseBean; header rows are sent to convertHeader instead.
        InjuryStopListBean.BaseBean bean = (InjuryStopListBean.BaseBean) item.data;
        helper.setText(R.id.tv_ty_1, bean.getShirtnumber());
        helper.setText(R.id.tv_ty_2, bean.getPerson_name());
        helper.setText(R.id.tv_ty_3, bean.getAppearances());
        helper.setText(R.id.tv_ty_4, bean.getStarting_pole());
        helper.setText(R.id.tv_ty_5, bean.getGoals());
        helper.setText(R.id.tv_ty_6, bean.getDescription());
    }
}
