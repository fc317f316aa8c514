/*
 * Forwards a library item click to the listener registered on a MultiItemAdapter3. It passes a
 * null view, and it reads the position from the captured holder when the click happens, not from
 * the library's position argument.
 */
package app.adapter3;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class AdapterItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public final MultiItemAdapter3 adapter;
    public final BaseViewHolder holder;

    public AdapterItemClickListener(MultiItemAdapter3 adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter1, View view, int position) {
        adapter.getOnItemClickListener().onItemClick(adapter, null, holder.getAdapterPosition());
    }
}
