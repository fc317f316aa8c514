package app.adapter3;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

// Forwards a click inside a row's child list to the parent adapter's listener with the row position
public class ItemClickListener implements OnItemClickListener {
    public final MemberAdapter adapter;
    public final BaseViewHolder holder;

    public ItemClickListener(MemberAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * The child adapter and position are ignored. The parent listener receives the row's position,
     * read at click time so it reflects later moves, together with a null view.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter1, View view, int position) {
        // This throws if the parent adapter has no item click listener set.
        adapter.getOnItemClickListener().onItemClick(adapter, null, holder.getAdapterPosition());
    }
}
