/*
 * Logs drag events from a reorderable list adapter. When a drag ends, it saves the adapter's
 * current tab names under a preferences key. It then gives that order and the end position to the
 * host's refreshTabs.
 */
package app.comment.ui2;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import app.prefs.PrefsHelper;
import cn.belrotec.score.module.main.model.datail.MatchAnalysisFragment;

import java.util.List;

public class AnalysisDragListener implements com.chad.library.adapter.base.listener.OnItemDragListener {
    public final MatchAnalysisFragment host;

    public AnalysisDragListener(MatchAnalysisFragment host) { this.host = host; }

    @Override
    public void onItemDragMoving(RecyclerView.ViewHolder vh1, int pos1, RecyclerView.ViewHolder vh2, int pos2) {
        // Prints the holders' adapter positions, not the two position arguments.
        Log.d("AnalysisFragment", new StringBuilder("move from: ").append(vh1.getAdapterPosition()).append(" to: ").append(vh2.getAdapterPosition()).toString());
    }

    @Override
    public void onItemDragStart(RecyclerView.ViewHolder vh, int pos) {
        Log.d("AnalysisFragment", "drag start");

    }

    @Override
    public void onItemDragEnd(RecyclerView.ViewHolder vh, int pos) {
        Log.d("AnalysisFragment", "drag end");
        // The data is read at drag end, so the order saved is the one left after every move.
        List<String> tabNames = host.adapter.getData();
        PrefsHelper.putList("FOOTBALL_INFO_ANALYSIS", tabNames);
        host.refreshTabs(tabNames, pos);
    }
}
