/*
 * Binds each list row to a bean entry, showing its name in the row's checkable text view and
 * setting the checkmark from its checked flag.
 */
package app.checklist;

import com.chad.library.adapter.base.BaseQuickAdapter;

import cn.belrotec.score.module.main.model.datail.member.bean.ZqModels.CompanyBean;

import android.widget.CheckedTextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import net.ybsm.yqds.R;

public class CheckItemAdapter extends BaseQuickAdapter {
    public CheckItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // The cast fails on any other item type.
        CompanyBean data = (CompanyBean) item;
        helper.setText(R.id.checkbox, data.name);
        ((CheckedTextView) helper.getView(R.id.checkbox)).setChecked(data.checked);
    }
}
