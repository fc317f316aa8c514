/*
 * Shows hot leagues in a six-column grid page. initData builds a name map. renderView finds the
 * refresh layout and the RecyclerView, attaches a single MultiTypeListAdapter, and requests the
 * default data through ApiClient.loadDefaults with a HotLeagueCallback, but only while hotDataList
 * is null. Pull-to-refresh is wired to ContentRefreshListener but switched off. A tap opens the
 * league and updates the history list saved in SharedPrefs, then posts UPDATE_DATA_HISTROY on the
 * matchmain channel.
 */
package app.area;

import message.MessageEvent;

import message.MessageCenter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;

import app.football.adapter.MultiTypeListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.net.OnSuccessAndFaultSub;
import app.prefs.SharedPrefs;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import app.util.DisplayUtils;
import app.util.JsonParser;
import ui.page.BasePage;

import cn.belrotec.score.module.info.bean.HotDataBean;
import cn.belrotec.score.module.info.model.DataLeagueHomeActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.ybsm.yqds.R;

public class HotDataPage extends BasePage implements OnItemClickListener {

    public RefreshLayout refreshLayout;
    /**
     * Read in renderView, and the initial request is only sent while this is null.
     */
    public List<HotDataBean> hotDataList;
    /**
     * Filled in initData with three entries that map long competition names to shorter forms.
     */
    public HashMap<String, String> leagueNames;
    public RecyclerView recyclerView;
    public MultiTypeListAdapter adapter;

    public HotDataPage(Context context) {
        super(context);
    }

    @Override
    public void initData() {
        leagueNames = new HashMap<String, String>();
        leagueNames.put("欧冠杯", "欧冠");
        leagueNames.put("欧罗巴杯", "欧联");
        leagueNames.put("日职联", "日职");
    }

    @Override
    public void loadViewLayout() {
        setUiContentView(R.layout.data_recycle_view);
    }

    @Override
    public void renderView() {
        refreshLayout = (RefreshLayout) findViewById(R.id.content_view);
        refreshLayout.setOnRefreshListener(new ContentRefreshListener(this));
        // The listener is attached but refresh is disabled, so pull gestures do nothing until
        // refresh is enabled again.
        refreshLayout.setEnableRefresh(false);
        recyclerView = (RecyclerView) findViewById(R.id.swipe_target);
        // The grid uses 6 spans, and the adapter below is built with the same 6.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 6));
        recyclerView.setBackgroundResource(R.color.live_zq_zs_recycleview_bg_color);
        // Converts 7 dp to pixels and applies it as equal left and right padding, with no vertical
        // padding.
        int padding = DisplayUtils.dpToPx(getContext(), 7);
        recyclerView.setPadding(padding, 0, padding, 0);
        if (this.adapter == null) {
            // Created only once, with this page as the click listener, so later renderView calls
            // reuse it.
            this.adapter = new MultiTypeListAdapter(6);
            this.adapter.setOnItemClickListener(this);
        }
        recyclerView.setAdapter(this.adapter);
        if (hotDataList == null) {
            ApiClient.getInstance()
                    .loadDefaults(new OnSuccessAndFaultSub(new HotLeagueCallback(this), getContext()));
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Grid items are HotDataBean objects themselves, not wrappers, and there is no view-type
        // check, so every tap opens a league.
        HotDataBean info = (HotDataBean) adapter.getItem(position);
        // The cast requires the page's context to be an Activity, otherwise a ClassCastException
        // is thrown.
        DataLeagueHomeActivity.start(getContext(), (Activity) getContext(), info);

        // Move the opened league to the front of the saved history
        String histroy = (String) SharedPrefs.get("HISTROYDATA", "");
        ArrayList<HotDataBean> mHotLists = (ArrayList<HotDataBean>) JsonParser.fromJson(histroy, new TypeToken<List<HotDataBean>>() {
        }.getType());

        // A null parse result becomes an empty list, so the new entry can still be inserted.
        if (mHotLists == null) {
            mHotLists = new ArrayList<HotDataBean>();
        }
        // Removes the first entry with the clicked id and stops. Non-matching entries at index 11
        // or higher that come before it are removed, and i-- revisits the shifted slot. Example:
        // 12 entries and no match become 11, then 12 after the insert.
        for (int i = 0; i < mHotLists.size(); i++) {
            if (mHotLists.get(i).getId().equals(info.getId())) {
                mHotLists.remove(i);
                break;
            } else if (i > 10) {
                mHotLists.remove(i--);
            }
        }
        // The clicked league goes to index 0 and the list is saved back as JSON.
        mHotLists.add(0, info);
        SharedPrefs.put("HISTROYDATA", JsonParser.toJson(mHotLists));
        MessageEvent event = new MessageEvent();
        event.type = "UPDATE_DATA_HISTROY";
        // Notifies the matchmain channel so that history views can reload.
        MessageCenter.getInstance().post("matchmain", event);
    }

    /**
     * Neither message hook does anything on this page.
     */
    @Override
    public void registerMessageReceiver() {

    }

    @Override
    public void unRegisterMessageReceiver() {

    }
}
