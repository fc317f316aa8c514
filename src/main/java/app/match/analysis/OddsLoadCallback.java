package app.match.analysis;

import android.view.View;

import app.net.ResponseCallback;

import app.odds.OddsGroup;

import app.util.JsonParser;

import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;

import java.util.ArrayList;
import java.util.Objects;

import model.CompanyBean;

import org.json.JSONException;

/**
 * Handles the odds response for MatchOddsIndexFragment: one row per company, the companies for the
 * filter and the index detail screen, and the table of highest, lowest and average odds.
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
        // Flag 2 marks the empty state and 3 a filled list; the same value is pushed to the
        // activity and the analysis fragment so they stay in step.
        owner.setFlags(owner.statsHolder.list.isEmpty() ? 2 : 3);
        if (owner.statsHolder.list.isEmpty()) {
            owner.adapter.getEmptyLayout().setVisibility(View.VISIBLE);
        }
        activity.onAppBarOffsetChanged(owner.getFlags());
        activity.getAnalysisFragment().setFlags(owner.getFlags());
        // The rows replace the empty view; their companies feed the filter and the index detail screen.
        owner.adapter.setList(owner.statsHolder.list);
        owner.matches = new ArrayList<>();
        for (OddsGroup.OddsRecord row : owner.statsHolder.list) {
            owner.matches.add(new CompanyBean(row.company_id, row.company_name));
        }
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
