/*
 * Tab listener for AvgCompareView: selecting tab n makes entry n of page.beans the compareBean and
 * then calls bindStats; reselecting does nothing.
 */
package analysis.handicap;

import com.flyco.tablayout.listener.OnTabSelectListener;

public class TabSelectHandler implements OnTabSelectListener {
    public final AvgCompareView page;

    public TabSelectHandler(AvgCompareView page) {
        this.page = page;
    }

    @Override
    public void onTabSelect(int position) {
        this.page.compareBean = page.beans.get(position);
        page.bindStats();
    }

    @Override
    public void onTabReselect(int position) {

    }
}
