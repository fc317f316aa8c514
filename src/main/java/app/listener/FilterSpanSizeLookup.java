/*
 * Gives league items whose view type is 0 three grid spans and every other item one span, so a
 * type-0 row fills three one-span columns.
 */
package app.listener;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.belrotec.score.module.main.model.FilterActivity;

public class FilterSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final FilterActivity activity;

    public FilterSpanSizeLookup(FilterActivity filterActivity) {
        activity = filterActivity;
    }

    @Override
    public int getSpanSize(int position) {
        // The adapter's view type decides the width; for example, type 0 gives 3 spans and type 1
        // gives 1 span.
        return activity.leagueAdapter.getItemViewType(position) == 0 ? 3 : 1;
    }
}
