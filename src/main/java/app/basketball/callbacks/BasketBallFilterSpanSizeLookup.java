/*
 * Sets a grid span size for each league-list item from the item's view type, as reported by the
 * filter activity's league adapter.
 */
package app.basketball.callbacks;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.belrotec.score.module.main.model.basketball.BasketBallFilterActivity;

public class BasketBallFilterSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final BasketBallFilterActivity activity;

    public BasketBallFilterSpanSizeLookup(BasketBallFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getSpanSize(int position) {
        // view type 0 takes all three columns, other items one column
        int type = activity.leagueAdapter.getItemViewType(position);
        // The three only fills a row if the grid has three columns. A type-0 item takes a whole
        // row, and three other items share one.
        return type == 0 ? 3 : 1;
    }
}
