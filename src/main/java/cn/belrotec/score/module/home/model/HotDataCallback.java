/*
 * Parses a JSON array string into at most 12 HotDataBean objects. When the host fragment's
 * nameAbbrMap has a non-empty abbreviation for a bean's short name, that abbreviation replaces it.
 * The list is built locally inside onSuccess. onFault returns false and onEnd does nothing.
 */
package cn.belrotec.score.module.home.model;

import app.util.JsonParser;

import app.net.ResponseCallback;

import android.text.TextUtils;

import cn.belrotec.score.module.info.bean.HotDataBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HotDataCallback implements ResponseCallback {

    public final HomeFragment host;

    public HotDataCallback(HomeFragment host) {
        this.host = host;
    }

    @Override
    public void onSuccess(String result) throws JSONException {
        List<HotDataBean> hotList = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            for (int i = 0; i < data.length(); i++) {
                // The cap is checked before parsing, so a 20-entry array keeps indices 0 to 11 and
                // ignores the rest.
                if (hotList.size() >= 12){
                    break;
                }
                JSONObject jsonObject = data.getJSONObject(i);
                HotDataBean bean = JsonParser.fromJsonClass(jsonObject.toString(), HotDataBean.class);
                // The lookup key is the bean's own short name. A missing or empty abbreviation
                // leaves the original name in place.
                String short_name = host.nameAbbrMap.get(bean.getName_cn_short());
                if (!TextUtils.isEmpty(short_name)){
                    bean.setName_cn_short(short_name);
                }
                hotList.add(bean);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            throw e;
        }
    }

    @Override
    public boolean onFault(String errorMsg) {
        return false;
    }

    @Override
    public void onEnd() {

    }
}
