package league.filter.dialog;

import android.widget.CheckedTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import cn.belrotec.score.module.main.model.datail.member.bean.ZqModels.CompanyBean;

import net.ybsm.yqds.R;

/**
 * Three-column grid of companies in the filter dialog; each cell is a checkbox showing the
 * company's name and whether it is picked.
 */
public class LeagueGridAdapter extends BaseQuickAdapter<CompanyBean, BaseViewHolder> {

    public LeagueGridAdapter(int layoutRes) {
        super(layoutRes);
    }

    @Override
    protected void convert(BaseViewHolder holder, CompanyBean item) {
        CheckedTextView checkbox = holder.getView(R.id.checkbox);
        checkbox.setText(item.name);
        checkbox.setChecked(item.checked);
    }
}
