/*
 * Supplies tab titles for a pager from RankListPopup.tabTitles, white when selected and black
 * otherwise, at text size 10.
 */
package app.dialog;

import android.graphics.Color;

import app.pager.AbstractTabPagerSource;
import tabs.TabTitle;

public class SelectionAdapter extends AbstractTabPagerSource{
    public final RankListPopup model;

    public SelectionAdapter(RankListPopup model){
        this.model = model;
    }

    @Override
    public TabTitle getFragment(int position) {
        TabTitle.Builder builder = new TabTitle.Builder();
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
