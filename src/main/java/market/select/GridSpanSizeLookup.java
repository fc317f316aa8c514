/*
 * Sizes cells in the three-column league grid so each group header fills a whole row.
 */
package market.select;

import androidx.recyclerview.widget.GridLayoutManager;

public class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final MatchSelectDialog dialog;

    public GridSpanSizeLookup(MatchSelectDialog matchSelectDialog) {
        this.dialog = matchSelectDialog;
    }

    // 分组标题占满一整行，联赛项占一格
    @Override
    public int getSpanSize(int position) {
        if (dialog.leagueAdapter.getItemViewType(position) == 0) {
            // 3 equals the span count of the GridLayoutManager built in MatchSelectDialog.show, so
            // a header takes every column.
            return 3;
        } else {
            return 1;
        }
    }
}
