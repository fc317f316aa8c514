package node;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import cn.belrotec.score.module.main.model.datail.member.playervalue.bean.TeamDataBean;
import entity.ListItem;
import net.ybsm.yqds.R;

/**
 * Rows of the discrete analysis page: each non-header row holds a TeamDataBean, shown as its name
 * and the win, draw and loss counts with their shares, in the colours the page picked.
 */
public class TeamDataAdapter extends BaseQuickAdapter<ListItem, BaseViewHolder> {

    public TeamDataAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, ListItem item) {
        if (item.isHeader || !(item.data instanceof TeamDataBean)) {
            return;
        }
        TeamDataBean bean = (TeamDataBean) item.data;
        holder.setText(R.id.tv_type, bean.getName())
                .setText(R.id.tv_win, bean.getWin() + "胜")
                .setText(R.id.tv_win_per, bean.getWinPer())
                .setTextColor(R.id.tv_win, bean.getWinColor())
                .setText(R.id.tv_draw, bean.getDraw() + "平")
                .setText(R.id.tv_draw_per, bean.getDrawPer())
                .setTextColor(R.id.tv_draw, bean.getDrawColor())
                .setText(R.id.tv_loss, bean.getLoss() + "负")
                .setText(R.id.tv_loss_per, bean.getLossPer())
                .setTextColor(R.id.tv_loss, bean.getLossColor());
    }
}
