/*
 * Re-dispatches a click from a nested list to the outer adapter's own item click listener. It
 * passes a null view and the holder's current row position instead of the inner position, so that
 * listener must be set before any click.
 */
package app.adapter3;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ExpertItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {

    public final ExpertHonourRankAdapter adapter;
    public final BaseViewHolder holder;

    public ExpertItemClickListener( ExpertHonourRankAdapter adapter, BaseViewHolder holder ) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onItemClick( com.chad.library.adapter.base.BaseQuickAdapter<?, ?> ignored, View view, int position ) {
        adapter.getOnItemClickListener().onItemClick(adapter, null, holder.getAdapterPosition());
    }
}
