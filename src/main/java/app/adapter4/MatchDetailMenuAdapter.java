/*
 * RecyclerView adapter for match detail menu rows. It uses BaseQuickAdapter with the
 * item_match_detail_menu layout, and convert binds each MatchDetailMenuBean's title and selected
 * flag to its row.
 */
package app.adapter4;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

import cn.belrotec.score.module.main.model.datail.detailAdapter.MatchDetailMenuBean;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import net.ybsm.yqds.R;

public class MatchDetailMenuAdapter extends BaseQuickAdapter<MatchDetailMenuBean, BaseViewHolder> implements LoadMoreModule, DraggableModule {

    public MatchDetailMenuAdapter() {
        super(R.layout.item_match_detail_menu);
    }

    @Override
    public void convert(BaseViewHolder helper, MatchDetailMenuBean item) {
        helper.setText(R.id.tv_content, item.title);
        // Selection shows only through the icon: selected rows get menu_pic2 and the others get
        // menu_pic1.
        helper.setImageResource(R.id.iv_edit, item.selected ? R.drawable.menu_pic2 : R.drawable.menu_pic1);
    }
}
