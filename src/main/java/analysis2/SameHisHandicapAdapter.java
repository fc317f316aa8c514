package analysis2;

import androidx.core.text.HtmlCompat;

import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.SameHisHandicapBean;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import entity.ListItem;

import net.ybsm.yqds.R;

/**
 * One team's past matches at the same handicap under its title: date, league, teams and score, handicap result (0 lose, 1 win, 2 push) and over/under result (0 under, 1 push-under, 2 push-over, 3 over).
 */
public class SameHisHandicapAdapter extends BaseSectionQuickAdapter<ListItem, BaseViewHolder> {

    public SameHisHandicapAdapter(int itemLayout, int titleLayout) {
        super(titleLayout, itemLayout, null);
    }

    /** The title is "name##[league]", the name in HTML. */
    @Override
    public void convertHeader(BaseViewHolder helper, ListItem item) {
        String[] values = String.valueOf(item.data).split("##");
        helper.setText(R.id.tv_subtitle, HtmlCompat.fromHtml(values[0], 0));
        helper.setText(R.id.tv_subLeague, values.length > 1 ? values[1] : "");
    }

    @Override
    public void convert(BaseViewHolder helper, ListItem item) {
        SameHisHandicapBean.DataBean bean = (SameHisHandicapBean.DataBean) item.data;
        helper.setText(R.id.tv_ty_1, bean.getMatch_time());
        helper.setText(R.id.tv_ty_2, bean.getLeague());
        helper.setText(R.id.tv_ty_3, bean.getHome_name());
        helper.setText(R.id.tv_ty_4, bean.getHome_score() + "-" + bean.getAway_score());
        helper.setText(R.id.tv_ty_5, bean.getAway_name());
        helper.setText(R.id.tv_ty_6, "0".equals(bean.getLetgoal()) ? "输" : "1".equals(bean.getLetgoal()) ? "赢" : "2".equals(bean.getLetgoal()) ? "走" : "");
        helper.setText(R.id.tv_ty_7, "0".equals(bean.getType()) ? "小" : "1".equals(bean.getType()) ? "走小" : "2".equals(bean.getType()) ? "走大" : "3".equals(bean.getType()) ? "大" : "");
    }
}
