/*
 * Relays a library item click to the listener that a LotteryKingRankAdapter holds. It sends that
 * adapter, a null view, and the holder's current adapter position in place of the position the
 * library supplies.
 */
package app.adapter3;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ListItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public final LotteryKingRankAdapter adapter;
    public final BaseViewHolder holder;

    public ListItemClickListener(LotteryKingRankAdapter adapter, BaseViewHolder helper) {
        this.adapter = adapter;
        this.holder = helper;
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter1, View view, int position) {
        adapter.getOnItemClickListener().onItemClick(adapter, null, holder.getAdapterPosition());
    }
}
