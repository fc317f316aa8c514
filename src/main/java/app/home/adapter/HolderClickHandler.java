/*
 * Relays an item click to the item-click listener registered on the stored expert plan adapter.
 */
package app.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class HolderClickHandler implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public final ExpertPlanAdapter adapter;
    public final BaseViewHolder holder;

    public HolderClickHandler(ExpertPlanAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The arguments passed in are discarded; the call sends the stored adapter, a null view
        // and the stored holder's current adapter position.
        this.adapter.getOnItemClickListener().onItemClick(this.adapter, null, holder.getAdapterPosition());
    }
}
