package cn.belrotec.score.module.main.model.datail.member.playervalue;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import cn.belrotec.score.module.main.model.datail.member.playervalue.bean.PlayerDataBean;
import net.ybsm.yqds.R;

/**
 * The team value (身价) list: one row per position type with the home and away teams' values.
 */
public class TeamValueAdapter extends BaseQuickAdapter<PlayerDataBean, BaseViewHolder> {

    public TeamValueAdapter() {
        super(R.layout.live_zq_hy_qdsj_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, PlayerDataBean item) {
        holder.setText(R.id.tv_type, item.getType())
                .setText(R.id.tv_home, value(item.getHome()))
                .setText(R.id.tv_away, value(item.getAway()));
    }

    /** The value in 万欧, without a trailing ".0". */
    static String value(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
    }
}
