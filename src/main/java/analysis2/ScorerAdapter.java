package analysis2;

import androidx.core.text.HtmlCompat;

import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.ScorerListBean;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import entity.ListItem;

import net.ybsm.yqds.R;

/**
 * One team's scorers under its title: number, name, appearances, goals, assists and goals per game, the name marked when the player is injured or suspended.
 */
public class ScorerAdapter extends BaseSectionQuickAdapter<ListItem, BaseViewHolder> {

    public ScorerAdapter(int itemLayout, int titleLayout) {
        super(titleLayout, itemLayout, null);
    }

    /** The title is "name##[league]", the name in HTML. */
    @Override
    public void convertHeader(BaseViewHolder helper, ListItem item) {
        String[] values = String.valueOf(item.data).split("##");
        helper.setText(R.id.tv_subtitle, HtmlCompat.fromHtml(values[0], HtmlCompat.FROM_HTML_MODE_LEGACY));
        helper.setText(R.id.tv_subLeague, values.length > 1 ? values[1] : "");
    }

    @Override
    public void convert(BaseViewHolder helper, ListItem item) {
        ScorerListBean.BaseBean bean = (ScorerListBean.BaseBean) item.data;
        helper.setText(R.id.tv_ty_1, bean.getShirtnumber());
        helper.setText(R.id.tv_ty_2, "1".equals(bean.getIs_injury_suspension())
                ? bean.getPerson_name() + "(伤停)" : bean.getPerson_name());
        helper.setText(R.id.tv_ty_3, bean.getAppearances());
        helper.setText(R.id.tv_ty_4, bean.getGoals());
        helper.setText(R.id.tv_ty_5, bean.getAssists());
        helper.setText(R.id.tv_ty_6, bean.getGoal_avg());
    }
}
