package app.live.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import cn.belrotec.score.module.main.model.datail.zhibo.LiveBean.LiveMilestoneBean;
import net.ybsm.yqds.R;

/**
 * Rows of the milestones (重要事件) page: the minute in the middle and the event on the side of the
 * team it belongs to (if_home "1" home, else away); a substitution shows both players.
 */
public class MilestoneAdapter extends BaseQuickAdapter<LiveMilestoneBean, BaseViewHolder> {
    public MilestoneAdapter() {
        super(R.layout.live_zq_zb_bssj_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, LiveMilestoneBean bean) {
        holder.setText(R.id.tv_time, bean.getHappen_time() + "'");
        String text = bean.getPlayer2_name() == null || bean.getPlayer2_name().isEmpty()
                ? bean.getPlayer_name() : bean.getPlayer_name() + " / " + bean.getPlayer2_name();
        boolean home = "1".equals(bean.getIf_home());
        holder.setText(R.id.tv_home, home ? text : "");
        holder.setText(R.id.tv_away, home ? "" : text);
    }
}
