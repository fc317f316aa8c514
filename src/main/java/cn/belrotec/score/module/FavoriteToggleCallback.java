/*
 * Applies the result of a favorite toggle request to a collected-video bean and its checkbox. A
 * mode of 1 means the item was added to favorites, and any other value means it was removed. The
 * caller passes 1 or 2 from the bean's current is_fav.
 */
package cn.belrotec.score.module;

import android.view.View;
import android.widget.CheckBox;

import app.net.ResponseCallback;

import cn.belrotec.score.module.mine.model.bean.VideoCollectBaseBean;

import java.text.ParseException;

import org.json.JSONException;

public class FavoriteToggleCallback implements ResponseCallback {

    public final VideoCollectBaseBean bean;
    public final int mode;
    public final View checkBox;

    public FavoriteToggleCallback(UserUniversityFragment fragment, VideoCollectBaseBean bean, int mode, View checkBox) {
        this.bean = bean;
        this.mode = mode;
        this.checkBox = checkBox;
    }

    @Override
    public boolean onFault(String errorMsg) throws JSONException {
        ((CheckBox) checkBox).setChecked(mode == 2);
        return false;
    }

    @Override
    public void onSuccess(String response) throws JSONException, ParseException {
        bean.setIs_fav(mode == 1 ? 1 : 0);
        int value = Integer.parseInt(bean.getV_fav());
        // The count is clamped at zero. With v_fav "5" and mode 1 it becomes 6; with v_fav "0" and
        // mode 2, 0 - 1 is clamped to 0.
        int newFavorites = Math.max((mode == 1 ? value + 1 : value - 1), 0);
        bean.setV_fav(String.valueOf(newFavorites));//更新点赞数
        ((CheckBox) checkBox).setChecked(mode == 1);
        ((CheckBox) checkBox).setText(String.valueOf(newFavorites));
    }

    @Override
    public void onEnd() {
    }
}
