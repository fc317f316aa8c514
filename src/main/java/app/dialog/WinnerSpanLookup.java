/*
 * Span lookup for a play filter grid: view type 3 takes a single span and all other types take
 * three.
 */
package app.dialog;

import com.chad.library.adapter.base.listener.GridSpanSizeLookup;

import androidx.recyclerview.widget.GridLayoutManager;

public class WinnerSpanLookup implements GridSpanSizeLookup {
    public WinnerSpanLookup(PlayFilterPopup goodsFilterPopup) {
    }

    @Override
    public int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position) {
        return viewType == 3 ? 1 : 3;
    }
}
