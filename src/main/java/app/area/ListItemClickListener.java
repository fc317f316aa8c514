/*
 * Handles taps in an AreaTreeFragment's list. A league row (view type 2) opens
 * DataLeagueHomeActivity for its HotDataBean. The league is then moved to the head of the JSON
 * history in SharedPrefs under HISTROYDATA, and UPDATE_DATA_HISTROY is posted to the matchmain
 * channel. A type 1 row is scrolled to the top. After either branch, the fragment's adapter
 * expands or collapses the tapped position.
 */
package app.area;

import message.MessageEvent;

import message.MessageCenter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.DataWrapper;

import com.google.gson.reflect.TypeToken;
import app.prefs.SharedPrefs;
import app.util.JsonParser;

import cn.belrotec.score.module.info.bean.HotDataBean;
import cn.belrotec.score.module.info.model.DataLeagueHomeActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ListItemClickListener implements OnItemClickListener {
    public final AreaTreeFragment fragment;

    public ListItemClickListener(AreaTreeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int itemPos) {
        int itemViewType = adapter.getItemViewType(itemPos);

        if (itemViewType == 2) {
            // The casts require every type 2 item to be a DataWrapper whose data is a HotDataBean.
            DataWrapper item = (DataWrapper) adapter.getItem(itemPos);
            HotDataBean league = (HotDataBean) item.data;
            DataLeagueHomeActivity.start(fragment.getActivity(), fragment.getActivity(), league);

            // The history is reread on every tap. A null parse result starts an empty list.
            List<HotDataBean> histroyList = (ArrayList<HotDataBean>) JsonParser.fromJson((String) SharedPrefs.get("HISTROYDATA", ""), new TypeToken<List<HotDataBean>>() {
            }.getType());
            if (histroyList == null) {
                histroyList = new ArrayList<>();
            }
            // drop an earlier entry of the same league and trim entries past index 10
            for (int i1 = 0; i1 < histroyList.size(); i1++) {
                HotDataBean entry = histroyList.get(i1);
                // Uses equals on the stored entry's id, so stored ids must not be null.
                if (entry.getId().equals(league.getId())) {
                    histroyList.remove(i1);
                    break;
                }
                // Non-matching entries past index 10 are removed, and i1-- revisits the slot that
                // moved down. For example, 16 entries with no match shrink to 11, and reach 12
                // after the insert below. A match stops the loop early, so later entries are kept.
                if (i1 > 10) {
                    histroyList.remove(i1);
                    i1--;
                }
            }
            // The tapped league is placed first, keeping the newest visit at the head.
            histroyList.add(0, league);
            SharedPrefs.put("HISTROYDATA", JsonParser.toJson(histroyList));

            MessageEvent mEvent = new MessageEvent();
            mEvent.type = "UPDATE_DATA_HISTROY";
            // Posted after the save, so a receiver reading HISTROYDATA gets the updated list.
            MessageCenter.getInstance().post("matchmain", mEvent);
        } else if (itemViewType == 1) {
            RecyclerView recyclerView = adapter.getRecyclerView();
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // Offset 0 brings the tapped row to the top edge. The cast requires a
            // LinearLayoutManager.
            linearLayoutManager.scrollToPositionWithOffset(itemPos, 0);
        }
        // Runs for every view type, with animation and notification on and 110 passed through as
        // the last argument.
        fragment.adapter.expandOrCollapse(itemPos, true, true, 110);
    }
}
