/*
 * Fills a HotDataPage's list with hot leagues from a JSON array reply. onSuccess keeps at most 12
 * entries and replaces each league's short name with a non-empty entry from page.leagueNames keyed
 * by that name. It then stores the list in page.hotDataList and shows it in page.adapter. onEnd
 * finishes the page's refresh animation.
 */
package app.area;

import android.text.TextUtils;

import app.net.ResponseCallback;
import app.util.JsonParser;

import cn.belrotec.score.module.info.bean.HotDataBean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HotLeagueCallback implements ResponseCallback {
    public final HotDataPage page;

    public HotLeagueCallback(HotDataPage owner) {
        page = owner;
    }

    @Override
    public void onEnd() {
        page.refreshLayout.finishRefresh();
    }

    @Override
    public void onSuccess(String result) throws JSONException {
        ArrayList<HotDataBean> list = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(result);
            // only the first 12 entries are shown
            for (int i = 0; i < jsonArray.length() && i < 12; i++) {
                JSONObject itemObj = jsonArray.getJSONObject(i);
                HotDataBean itemA = JsonParser.fromJsonClass(itemObj.toString(), HotDataBean.class);
                String name = page.leagueNames.get(itemA.getName_cn_short());
                // A missing or empty mapped name leaves the server's short name in place.
                if (!TextUtils.isEmpty(name)) {
                    itemA.setName_cn_short(name);
                }
                list.add(itemA);
            }
            // Stored before the adapter check, so hotDataList is updated even when no adapter
            // exists.
            page.hotDataList = list;
            if (page.adapter != null) page.adapter.setList(list);
        } catch (JSONException e) {
            // The error is logged and not rethrown, so the page keeps its previous list and
            // hotDataList.
            e.printStackTrace();
        }
    }

    @Override
    public boolean onFault(String result) {
        return false;
    }
}
