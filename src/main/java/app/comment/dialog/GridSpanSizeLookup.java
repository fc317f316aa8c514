/*
 * Span-size lookup built for ExpertMarketFragment that gives every item a span of 6, whatever its
 * view type or position. The fragment passed in is not kept.
 */
package app.comment.dialog;

import androidx.recyclerview.widget.GridLayoutManager;

import expert.market.ExpertMarketFragment;


public class GridSpanSizeLookup implements com.chad.library.adapter.base.listener.GridSpanSizeLookup {
    public GridSpanSizeLookup(ExpertMarketFragment fragment) {
    }

    @Override
    public int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position) {
        return 6;
    }
}
