/*
 * Binds a list of String values to rows inflated from item_user_hit_rate_league_item, writing each
 * value into that row's tv_league_name view.
 */
package cn.belrotec.score.module.mine.model.member.hitrate.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import net.ybsm.yqds.R;

public class UserHitRateLeagueAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public UserHitRateLeagueAdapter() {
        super(R.layout.item_user_hit_rate_league_item);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_league_name,item);
    }
}
