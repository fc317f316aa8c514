package app.dialog;

import ListEvents.SpanSizeLookup;

import androidx.recyclerview.widget.GridLayoutManager;

public class WinnerSpanLookup implements SpanSizeLookup {
    public WinnerSpanLookup(GoodsFilterPopup goodsFilterPopup) {
    }

    @Override
    public int getSpanSize(GridLayoutManager gridLayoutManager, int i, int i2) {
        return i == 3 ? 1 : 3;
    }
}
