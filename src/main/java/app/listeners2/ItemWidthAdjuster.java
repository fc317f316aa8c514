/*
 * Adjusts the items of HomeFragment's quick list. When the adapter holds fewer than five items, it
 * sets each bound item view's width to a quarter of the recycler list's width and refreshes the
 * adapter. With five or more items it leaves the layout alone.
 */
package app.listeners2;

import app.databinding.HomeFragmentBinding;

import android.view.View;

import cn.belrotec.score.module.home.model.HomeFragment;

import net.ybsm.yqds.R;

public class ItemWidthAdjuster implements Runnable {
    public final HomeFragment model;
    public ItemWidthAdjuster(HomeFragment fragment) {
        this.model =fragment;
    }

    @Override
    public void run() {
        // with fewer than five items, each item takes a quarter of the list width
        int itemWidth = model.mBinding.recyclerList.getWidth() / 4;
        if (model.quickAdapter.getData().size() >= 5) {
            return;
        }
        for(int position = 0; position < model.quickAdapter.getData().size(); ++position) {
            View itemView = model.quickAdapter.getViewByPosition(position, R.id.ll_parent);
            // Positions with no bound view are skipped and keep their width.
            if (itemView != null) {
                itemView.getLayoutParams().width = itemWidth;
            }
        }
        model.quickAdapter.notifyDataSetChanged();
    }
}
