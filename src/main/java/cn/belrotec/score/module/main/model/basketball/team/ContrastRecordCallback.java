/*
 * Turns a JSON array response into a list of BasketContrastRecordBean objects, one per element,
 * and hands the whole list to TeamRecentInfoFragment before asking it to redraw.
 */
package cn.belrotec.score.module.main.model.basketball.team;

import app.net.ResponseCallback;

import app.team.TeamRecentInfoFragment;

import app.util.JsonParser;

import cn.belrotec.score.module.main.model.basketball.team.Bean.BasketContrastRecordBean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class ContrastRecordCallback implements ResponseCallback {
    public final TeamRecentInfoFragment fragment;

    public ContrastRecordCallback(TeamRecentInfoFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(final String model) throws JSONException {
        ArrayList<BasketContrastRecordBean> records = new ArrayList<>();
        // If the body or an element is not valid JSON, the JSONException is caught, the stack
        // trace printed and the fragment keeps its previous records.
        try {
            JSONArray array = new JSONArray(model);
            for (int i = 0; i < array.length(); i++) {
                // Each element is turned back into text because JsonParser.fromJsonClass takes a
                // JSON string, not a JSONObject.
                String json = array.getJSONObject(i).toString();
                BasketContrastRecordBean contrastRecordBean = JsonParser.fromJsonClass(json, BasketContrastRecordBean.class);
                records.add(contrastRecordBean);
            }
            // The fragment's list is replaced, not appended to; an empty array gives it an empty
            // list.
            fragment.records = records;
            fragment.updateList();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onFault(String msg) {
        return false;
    }

    @Override
    public void onEnd() {

    }
}
