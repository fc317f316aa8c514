/*
 * Relays a click from a nested list to the ExpertRankAdapter's own item-click listener, ignoring
 * the nested adapter, view and position it receives. The position reported is the stored holder's
 * current adapter position, and the view passed is null.
 */
package app.adapter3;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 把对某行的点击转发给数据 Adapter 的点击回调。
 */
public class ForwardingClickListener implements OnItemClickListener {

    public final ExpertRankAdapter adapter;
    public final BaseViewHolder holder;

    public ForwardingClickListener(ExpertRankAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter1, View view, int position) {
        adapter.getOnItemClickListener().onItemClick(adapter, null, holder.getAdapterPosition());
    }
}
