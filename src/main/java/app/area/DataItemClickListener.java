/*
 * Handles taps in an AreaTabListFragment's list. A league row (view type 2) opens
 * DataLeagueHomeActivity for its HotDataBean. The league is also moved to the head of the JSON
 * history under HISTROYDATA in SharedPrefs, and UPDATE_DATA_HISTROY is posted to the matchmain
 * channel. A type 1 row is scrolled to the top. After either case, the fragment's adapter expands
 * or collapses the tapped position.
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

public class DataItemClickListener implements OnItemClickListener {
    public final AreaTabListFragment fragment;

    public DataItemClickListener(AreaTabListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int itemPos) {
        int itemViewType = adapter.getItemViewType(itemPos);

        if (itemViewType == 2) {
            // The casts require every type 2 item to be a DataWrapper holding a HotDataBean.
            DataWrapper item = (DataWrapper) adapter.getItem(itemPos);
            HotDataBean league = (HotDataBean) item.data;
            DataLeagueHomeActivity.start(fragment.getActivity(), fragment.getActivity(), league);

            // The history is reread on each tap. A null parse result starts a fresh list.
            List<HotDataBean> histroyList = (ArrayList<HotDataBean>) JsonParser.fromJson((String) SharedPrefs.get("HISTROYDATA", ""), new TypeToken<List<HotDataBean>>() {
            }.getType());
            if (histroyList == null) {
                histroyList = new ArrayList<>();
            }
            // drop an earlier entry of the same league and trim entries past index 10
            for (int i1 = 0; i1 < histroyList.size(); i1++) {
                HotDataBean entry = histroyList.get(i1);
                // Matching uses equals on the stored entry's id, so that id must not be null.
                if (entry.getId().equals(league.getId())) {
                    histroyList.remove(i1);
                    break;
                }
                // Non-matching entries past index 10 are removed, and i1-- rechecks the slot that
                // shifted down. For example, 13 entries with no match become 11, then 12 after the
                // insert below. A matching entry ends the loop early, so entries after it are not
                // trimmed.
                if (i1 > 10) {
                    histroyList.remove(i1);
                    i1--;
                }
            }
            // The tapped league is put first, so the history runs newest to oldest.
            histroyList.add(0, league);
            SharedPrefs.put("HISTROYDATA", JsonParser.toJson(histroyList));

            MessageEvent mEvent = new MessageEvent();
            mEvent.type = "UPDATE_DATA_HISTROY";
            // Sent only after the new list is saved, so a receiver that reads HISTROYDATA gets the
            // updated version.
            MessageCenter.getInstance().post("matchmain", mEvent);
        } else if (itemViewType == 1) {
            RecyclerView recyclerView = adapter.getRecyclerView();
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // Offset 0 aligns the tapped row with the top edge. The cast requires a
            // LinearLayoutManager.
            linearLayoutManager.scrollToPositionWithOffset(itemPos, 0);
        }
        // Runs after both branches and for any other view type. 110 is passed as the last argument
        // with animation and notification enabled.
        fragment.adapter.expandOrCollapse(itemPos, true, true, 110);
    }
}
