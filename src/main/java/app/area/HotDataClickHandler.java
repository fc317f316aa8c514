/*
 * Reacts to clicks in AreaDataFragment's grouped list. A header click scrolls that header to the
 * top. A league click opens DataLeagueHomeActivity for the league, records the league at the head
 * of the history saved in SharedPrefs, and broadcasts the change on the matchmain channel.
 * Whatever the item type, the clicked position is then expanded or collapsed through the owner's
 * adapter.
 */
package app.area;

import message.MessageEvent;

import message.MessageCenter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.DataWrapper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.prefs.SharedPrefs;
import com.google.gson.reflect.TypeToken;
import app.util.JsonParser;

import cn.belrotec.score.module.info.bean.HotDataBean;
import cn.belrotec.score.module.info.model.DataLeagueHomeActivity;

import java.util.ArrayList;
import java.util.List;

public class HotDataClickHandler implements OnItemClickListener {
    public final AreaDataFragment owner;

    public HotDataClickHandler(AreaDataFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        int type = adapter.getItemViewType(position);
        // 1: group header, 2: league entry
        if (type == 1) {
            LinearLayoutManager lm = (LinearLayoutManager) adapter.getRecyclerView().getLayoutManager();
            // Scrolls so the header sits flush with the top, with an offset of zero.
            lm.scrollToPositionWithOffset(position, 0);
        } else if (type == 2) {

            DataWrapper dataWrapper = (DataWrapper) adapter.getItem(position);
            // A league row's item is a DataWrapper, and its data is the HotDataBean being opened.
            HotDataBean info = (HotDataBean) dataWrapper.data;
            DataLeagueHomeActivity.start(owner.getActivity(), owner.getActivity(), info);

            // Move the opened league to the front of the saved history
            String histroy = (String) SharedPrefs.get("HISTROYDATA", "");
            // Reads the saved history as a list of HotDataBean from the HISTROYDATA preference.
            ArrayList<HotDataBean> mHotLists = (ArrayList<HotDataBean>) JsonParser.fromJson(histroy, new TypeToken<List<HotDataBean>>() {
            }.getType());

            // Falls back to an empty list, so a missing history still gets the new entry.
            if (mHotLists == null) {
                mHotLists = new ArrayList<HotDataBean>();
            }
            // A matching id is removed once and the scan stops there. Any items at index 11 and
            // above met earlier are removed one by one, with i-- keeping the index on the shifted
            // item. Example: 13 items and no match leave 11, and the insert makes 12.
            for (int i = 0; i < mHotLists.size(); i++) {
                if (mHotLists.get(i).getId().equals(info.getId())) {
                    mHotLists.remove(i);
                    break;
                } else if (i > 10) {
                    mHotLists.remove(i--);
                }
            }
            mHotLists.add(0, info);
            // The trimmed list, with the clicked league first, is written back as JSON.
            SharedPrefs.put("HISTROYDATA", JsonParser.toJson(mHotLists));
            MessageEvent event = new MessageEvent();
            event.type = "UPDATE_DATA_HISTROY";
            MessageCenter.getInstance().post("matchmain", event);
        }
        // Uses the owner's adapter field rather than the adapter argument, for headers, leagues
        // and any other item type alike.
        owner.adapter.expandOrCollapse(position, true, true, 110);

    }
}
