/*
 * Handles clicks in an area list. A click on a group header scrolls it to the top. A click on a
 * league entry opens that league's home screen, moves the league to the front of a browsing
 * history saved as JSON in SharedPrefs, and posts an UPDATE_DATA_HISTROY event. Every click then
 * toggles the clicked position on the fragment's adapter.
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

public class HistoryClickHandler implements OnItemClickListener {
    public final AmericasAreaListFragment fragment;

    public HistoryClickHandler(AmericasAreaListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        int type = adapter.getItemViewType(position);
        // 1: group header, 2: league entry
        if (type == 1) {
            LinearLayoutManager lm = (LinearLayoutManager) adapter.getRecyclerView().getLayoutManager();
            // Offset 0 pins the clicked header to the top edge of the list.
            lm.scrollToPositionWithOffset(position, 0);
        } else if (type == 2) {

            DataWrapper dataWrapper = (DataWrapper) adapter.getItem(position);
            // League rows hold a DataWrapper whose data field is cast to HotDataBean.
            HotDataBean info = (HotDataBean) dataWrapper.data;
            DataLeagueHomeActivity.start(fragment.getActivity(), fragment.getActivity(), info);

            // Move the opened league to the front of the saved history
            String histroy = (String) SharedPrefs.get("HISTROYDATA", "");
            ArrayList<HotDataBean> mHotLists = (ArrayList<HotDataBean>) JsonParser.fromJson(histroy, new TypeToken<List<HotDataBean>>() {
            }.getType());

            // A null result from the parser is replaced with an empty list, so the loop and the
            // insert below still work.
            if (mHotLists == null) {
                mHotLists = new ArrayList<HotDataBean>();
            }
            // The loop removes the first entry with the same id and stops. Entries at index 11 or
            // later that come before a match are dropped, and i-- re-checks the element that moved
            // into their place. Example: 15 entries with no match are cut to 11, giving 12 after
            // the insert. With a match at index 3, only that entry goes, so 15 stays 15.
            for (int i = 0; i < mHotLists.size(); i++) {
                if (mHotLists.get(i).getId().equals(info.getId())) {
                    mHotLists.remove(i);
                    break;
                } else if (i > 10) {
                    mHotLists.remove(i--);
                }
            }
            // The opened league becomes index 0 before the list is saved back under the same key.
            mHotLists.add(0, info);
            SharedPrefs.put("HISTROYDATA", JsonParser.toJson(mHotLists));
            MessageEvent event = new MessageEvent();
            event.type = "UPDATE_DATA_HISTROY";
            // Listeners on the matchmain channel are told that the saved history changed.
            MessageCenter.getInstance().post("matchmain", event);
        }
        // This runs after either branch and also for any other item type, toggling the clicked
        // position through the fragment's adapter field.
        fragment.adapter.expandOrCollapse(position, true, true, 110);
    }
}
