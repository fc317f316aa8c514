package app.match.analysis;

import android.view.View;

import app.net.ResponseCallback;

import app.odds.OddsGroup;

import app.util.JsonParser;

import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;

import java.util.Objects;

import org.json.JSONException;

/**
 * Handles the odds response for MatchOddsIndexFragment and switches the page into its empty state.
 */
public class OddsLoadCallback implements ResponseCallback {
    public OddsLoadCallback(MatchOddsIndexFragment owner) {
        this.owner = owner;
    }
    public final MatchOddsIndexFragment owner;

    @Override
    public void onSuccess(String response) throws JSONException {
        // Parsing happens first, so a JSONException stops the callback before any flags or views
        // change.
        owner.statsHolder = JsonParser.fromJsonClass(response, OddsGroup.class);
        MatchDetailActivity activity = (MatchDetailActivity) owner.getContext();
        // Flag 2 marks the empty state; the same value is pushed to the activity and the analysis
        // fragment so they stay in step.
        owner.setFlags(2);
        owner.adapter.getEmptyLayout().setVisibility(View.VISIBLE);
        activity.onAppBarOffsetChanged(owner.getFlags());
        activity.getAnalysisFragment().setFlags(owner.getFlags());
        Objects.requireNonNull(owner.statsHolder);
        // Clearing the list with null leaves the now visible empty view as the only content before
        // fillStatsTable runs.
        owner.adapter.setList(null);
        Objects.requireNonNull(owner.statsHolder);
        owner.fillStatsTable();
    }

    @Override
    public boolean onFault(String apiMessage) {
        return false;
    }

    @Override
    public void onEnd() {
    }
}
