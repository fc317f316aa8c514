package app.analysis;

import android.widget.ImageView;

import androidx.core.text.HtmlCompat;

import cn.belrotec.score.module.main.model.basketball.detail.fenxi.bean.SameGoalHisBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import entity.ListItem;

import net.ybsm.yqds.R;

/**
 * A basketball team's past matches at the same handicap under its title: date, league, teams,
 * score, the handicap line and its result (0 lose, 1 win, 2 push).
 */
public class HandicapAdapter extends BaseSectionQuickAdapter<ListItem, BaseViewHolder> {

    public HandicapAdapter(int itemLayout, int titleLayout) {
        super(titleLayout, itemLayout, null);
    }

    /** The title is "name##[league]##logo", the name in HTML and the logo an image URL. */
    @Override
    public void convertHeader(BaseViewHolder helper, ListItem item) {
        String[] values = String.valueOf(item.data).split("##");
        helper.setText(R.id.tv_subtitle, HtmlCompat.fromHtml(values[0], HtmlCompat.FROM_HTML_MODE_LEGACY));
        helper.setText(R.id.tv_subLeague, values.length > 1 ? values[1] : "");
        if (values.length > 2) {
            ImageView imageView = helper.getView(R.id.iv_team_icon);
            Glide.with(getContext()).load(values[2]).into(imageView);
        }
    }

    @Override
    public void convert(BaseViewHolder helper, ListItem item) {
        SameGoalHisBean.HomeBean bean = (SameGoalHisBean.HomeBean) item.data;
        helper.setText(R.id.tv_ty_1, bean.getMatch_time());
        helper.setText(R.id.tv_ty_2, bean.getLeague());
        helper.setText(R.id.tv_ty_3, bean.getHome_name());
        helper.setText(R.id.tv_ty_4, bean.getHome_score() + "-" + bean.getAway_score());
        helper.setText(R.id.tv_ty_5, bean.getAway_name());
        helper.setText(R.id.tv_ty_6, bean.getGoal());
        int res = bean.getGoal_res();
        helper.setText(R.id.tv_ty_7, res == 0 ? "输" : res == 1 ? "赢" : res == 2 ? "走" : "");
    }
}
