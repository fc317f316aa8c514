/*
 * Parses a JSON array response into UserHelpHotBean items and replaces the whole helpAdapter list
 * with them, with no paging. A parse error is only printed, and onEnd does nothing.
 */
package cn.belrotec.score.module.mine.model;

import app.net.ResponseCallback;
import app.util.JsonParser;

import cn.belrotec.score.module.mine.model.bean.UserHelpHotBean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class HelpHotCallback implements ResponseCallback {
    public final UserHelpCenterActivity activity;

    public HelpHotCallback(UserHelpCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) throws JSONException {
        ArrayList<UserHelpHotBean> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(response);
            for (int index = 0; index < array.length(); ++index) {
                // Each element is turned back into a string and parsed on its own into a bean.
                UserHelpHotBean bean = JsonParser
                        .fromJsonClass(array.getJSONObject(index).toString(), UserHelpHotBean.class);
                list.add(bean);
            }
            // When helpAdapter is still null, the parsed list is dropped, and an array with no
            // elements clears the adapter.
            if (activity.helpAdapter != null) activity.helpAdapter.setList(list);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onFault(String response) throws JSONException {
        return false;
    }

    @Override
    public void onEnd() {

    }
}
