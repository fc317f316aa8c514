/*
 * Turns the reply, a JSON array of contact objects, into UserCustomerBean items and hands the
 * complete list to the activity's contact adapter in a single setList call.
 */
package cn.belrotec.score.module.mine.model;

import app.net.ResponseCallback;

import app.util.JsonParser;

import cn.belrotec.score.module.mine.model.bean.UserCustomerBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/*客服联系方式回调 */
public class CustomerListCallback implements ResponseCallback {
    public final UserCustomerActivity activity;

    public CustomerListCallback(UserCustomerActivity userServiceActivity) {
        this.activity = userServiceActivity;
    }

    @Override
    public void onSuccess(String json) throws JSONException {
        List contacts = new ArrayList();
        // If the reply is not an array or an element is not an object, the exception is only
        // printed and the adapter keeps its old items; an empty array clears the list.
        try {
            JSONArray jSONArray = new JSONArray(json);
            for (int i = 0; i < jSONArray.length(); i++) {
                contacts.add(JsonParser.fromJsonClass(jSONArray.getJSONObject(i).toString(), UserCustomerBean.class));
            }
            activity.contactAdapter.setList(contacts);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onFault(String errorStr) {
        return false;
    }

    @Override
    public void onEnd() {

    }
}
