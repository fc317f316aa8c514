/*
 * Applies a confirmed favourite toggle to a video. A favState of 1 marks the bean as favourited
 * and adds one to its count, while any other value clears the mark and subtracts one. The check
 * box view then shows the new state and count.
 */
package cn.belrotec.score.module.mine.model;

import android.view.View;
import android.widget.CheckBox;

import app.net.ResponseCallback;

import cn.belrotec.score.module.mine.model.bean.VideoCollectBaseBean;

import java.text.ParseException;

import org.json.JSONException;

public class VideoFavoriteCallback implements ResponseCallback {
    public final VideoCollectBaseBean bean;
    public final int favState;
    public final View checkBox;

   public VideoFavoriteCallback(UserVideoInfoActivity activity, VideoCollectBaseBean videoInfo, int favState, View cb) {
        this.bean = videoInfo;
        this.favState = favState;
        this.checkBox = cb;

    }

    @Override
    public void onSuccess(String result) throws JSONException, ParseException {
        bean.setIs_fav(favState == 1 ? 1 : 0);

        // v_fav holds the count as a decimal string. Example: "0" with favState 0 would give -1,
        // which the floor below turns back to 0.
        int countColl = Integer.parseInt(bean.getV_fav());
        if (favState == 1) {
            countColl++;
        } else {
            countColl--;
        }

        // 防止负数
        if (countColl < 0) {
            countColl = 0;
        }
        bean.setV_fav(String.valueOf(countColl));

        ((CheckBox) checkBox).setChecked(favState == 1);
        ((CheckBox) checkBox).setText(String.valueOf(countColl));
    }

    @Override
    public boolean onFault(String errorStr) throws JSONException {
        return false;
    }

    @Override
    public void onEnd() {
    }
}
