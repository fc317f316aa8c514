/*
 * Scroll listener whose constructor takes a MatchOddsIndexFragment but keeps nothing from it; both
 * callbacks only call the base implementations and add no behaviour of their own.
 */
package app.match.analysis;

import androidx.recyclerview.widget.RecyclerView;

public class FootballScrollListener extends RecyclerView.OnScrollListener {
    public FootballScrollListener(MatchOddsIndexFragment matchOddsIndexFragment) {
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

    }
}
