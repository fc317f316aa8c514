package app.adapter.team;

import com.chad.library.adapter.base.BaseQuickAdapter;

import android.text.Html;

import cn.belrotec.score.module.main.model.basketball.team.Bean.TeamBasketBaseInfoBean;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import net.ybsm.yqds.R;

public class TeamBaseInfoAdapter extends BaseQuickAdapter {
    public TeamBaseInfoAdapter() {
        super(R.layout.team_base_info_item);
    }

    @Override
    public void convert(BaseViewHolder helper, Object data) {
        TeamBasketBaseInfoBean.BaseBean item = (TeamBasketBaseInfoBean.BaseBean) data;

        helper.setText(R.id.tv_name, item.getName());
        // Starts as the raw value so the plain text is still shown if Html.fromHtml throws.
        CharSequence value = item.getValue();
        try {
            value = Html.fromHtml(item.getValue());
        } catch (Exception e) {
        }

        helper.setText(R.id.tv_value, value);
    }
}
