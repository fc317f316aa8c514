/*
 * Listens to drag events on the analysis fragment's reorderable list. Start and each move are only
 * logged. At drag end, the adapter's current list is stored in preferences under
 * "FOOTBALL_INFO_ANALYSIS" and passed with the drop position to bindTabs, so the stored order and
 * the tabs follow the new arrangement.
 */
package lanmelix;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.prefs.PrefsHelper;

public class MenuDragListener implements com.chad.library.adapter.base.listener.OnItemDragListener {
    public final cn.belrotec.score.module.main.model.basketball.detail.BasketballAnalysisFragment detail;
    
    public MenuDragListener(cn.belrotec.score.module.main.model.basketball.detail.BasketballAnalysisFragment fragment) {
        detail = fragment;
    }
    
    @Override
    public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
        Log.d("AnalysisFragment", "drag start");
    }
    
    @Override
    public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
        Log.d("AnalysisFragment", "move from: " + source.getAdapterPosition() + " to: " + target.getAdapterPosition());
    }
    
    @Override
    public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
        Log.d("AnalysisFragment", "drag end");
        List<String> data = detail.adapter.getData();
        PrefsHelper.putList("FOOTBALL_INFO_ANALYSIS", data);
        detail.bindTabs( data,pos);
    }
}
