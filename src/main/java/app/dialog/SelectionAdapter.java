package app.dialog;

import android.graphics.Color;

import app.pager.AbstractTabPagerSource;
import app.tab.TabItem;

public class SelectionAdapter extends AbstractTabPagerSource{
    public final RankListPopup model;

    public SelectionAdapter(RankListPopup model){
        this.model = model;
    }

    /**
     * Index into model.tabTitles, so the position must be below getCount(). The colours and text
     * size are the same for every tab.
     */
    @Override
    public TabItem getFragment(int position) {
        TabItem.Builder builder = new TabItem.Builder();
        builder.title = model.tabTitles.get(position);
        builder.selectedColor = Color.WHITE;
        builder.normalColor = Color.BLACK;
        builder.textSize = 10;
        return builder.build();
    }

    @Override
    public int getCount() {
        return model.tabTitles.size();
    }
}
