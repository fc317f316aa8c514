/*
 * Binds name and value rows from either the football or the basketball team base-info bean into
 * team_base_info_item, rendering the value as HTML where that succeeds.
 */
package app.adapter.team;

import com.chad.library.adapter.base.BaseQuickAdapter;

import android.text.Html;

import cn.belrotec.score.module.main.model.basketball.team.Bean.TeamBasketBaseInfoBean;
import cn.belrotec.score.module.main.model.team.Bean.TeamBaseInfoBean;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import net.ybsm.yqds.R;

public class TeamBaseInfoAdapter extends BaseQuickAdapter {
    public TeamBaseInfoAdapter() {
        super(R.layout.team_base_info_item);
    }

    @Override
    public void convert(BaseViewHolder helper, Object data) {
        // The football team page hands TeamBaseInfoBean rows, the basketball one TeamBasketBaseInfoBean rows.
        String name, raw;
        if (data instanceof TeamBaseInfoBean.BaseBean) {
            name = ((TeamBaseInfoBean.BaseBean) data).getName();
            raw = ((TeamBaseInfoBean.BaseBean) data).getValue();
        } else {
            TeamBasketBaseInfoBean.BaseBean item = (TeamBasketBaseInfoBean.BaseBean) data;
            name = item.getName();
            raw = item.getValue();
        }

        helper.setText(R.id.tv_name, name);
        CharSequence value = raw;
        // If Html.fromHtml throws, the raw string assigned above is shown unchanged.
        try {
            value = Html.fromHtml(raw);
        } catch (Exception e) {
        }

        helper.setText(R.id.tv_value, value);
    }
}
