package app.basketball.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import cn.belrotec.score.module.main.model.basketball.detail.zhibo.bean.LiveBasketDataPlayerCountBean;

import entity.ListItem;

import net.ybsm.yqds.R;

/**
 * The basketball player statistics grid: 403 is the team-name header, 402 a player name, 400 a
 * stat column header and 401 a stat cell; each cell carries its text and whether it is shaded.
 */
public class StatsRowAdapter extends BaseMultiItemQuickAdapter<ListItem, BaseViewHolder> {

    public StatsRowAdapter() {
        super(null);
        addItemType(400, R.layout.basketball_live_data_player_count_header);
        addItemType(401, R.layout.basketball_live_data_player_count_item);
        addItemType(402, R.layout.basketball_live_data_player_count_name);
        addItemType(403, R.layout.basketball_live_data_player_count_name_header);
    }

    @Override
    public void convert(BaseViewHolder helper, ListItem item) {
        LiveBasketDataPlayerCountBean bean = (LiveBasketDataPlayerCountBean) item.data;
        helper.setText(R.id.tv_name, bean.getName());
        helper.setBackgroundResource(R.id.tv_name, bean.isbShowBg()
                ? R.color.fragment_data_league_common_item_bg_color : R.color.bottom_main_tab_bg);
    }
}
