/*
 * Span lookup for a filter grid: items of view type 3 take one span and every other view type
 * takes three.
 */
package app.dialog;

import com.chad.library.adapter.base.listener.GridSpanSizeLookup;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.belrotec.score.view.FilterPopupWindow;

public class FilterSpanLookup implements GridSpanSizeLookup {
    public FilterSpanLookup(FilterPopupWindow filterPopupWindow) {
    }

    @Override
    public int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position) {
        // Example: in a grid of three spans, type-3 items sit three to a row while any other type
        // fills a whole row.
        return viewType == 3 ? 1 : 3;
    }
}
