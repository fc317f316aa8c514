/*
 * Turns a JSON array response into FootballCellInfo objects and hands the full list to a
 * FootballDataStore. It then posts "refreshlist" on the "matchmain" channel and passes copies of
 * the entries marked force 1 to the store's addFocus.
 */
package app.cache.basket;

import message.MessageEvent;

import message.MessageCenter;

import app.util.DateUtils;
import app.util.JsonParser;
import app.net.ResponseCallback;

import cn.belrotec.score.module.main.bean.FootballCellInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 数据请求回调
 */
public class FootballListCallback implements ResponseCallback {
    public final FootballDataStore callback;

    public FootballListCallback(FootballDataStore callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(String data) throws JSONException {
        List<FootballCellInfo> dataList = new ArrayList<>();
        List<FootballCellInfo> selectedList = new ArrayList<>();
        try {
            JSONArray dataObj = new JSONArray(data);
            for (int index = 0; index < dataObj.length(); index++) {
                JSONObject itemObj = dataObj.getJSONObject(index);
                FootballCellInfo info = JsonParser.fromJsonClass(itemObj.toString(), FootballCellInfo.class);
                dataList.add(info);
                if (info.getForce() == 1) {
                    // 复制一份作为关注项
                    FootballCellInfo c = new FootballCellInfo();
                    // The map round trip copies the field values into a new object, so the focus
                    // entry is not the same object as the list entry.
                    DateUtils.mapToBean(c, DateUtils.beanToMap(info));
                    c.setForce(1);
                    selectedList.add(c);
                }
            }
        } catch (JSONException e) {
            // A parse error stops the loop without aborting, so items read before it are still
            // published below.
            e.printStackTrace();
        }
        // The list is published and the refresh posted before addFocus runs.
        callback.allMatches = dataList;
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.type = "refreshlist";
        MessageCenter.getInstance().post("matchmain", messageEvent);
        callback.addFocus(selectedList);

    }

    @Override
    public void onEnd() {

    }

    @Override
    public boolean onFault(String msg) {
        return false;
    }
}
