/*
 * Applies a favourite toggle locally once the server accepts it. It sets the bean's is_fav flag
 * and v_fav count, then mirrors both onto the check box.
 */
package cn.belrotec.score.module.mine.model.footballinfo;

import android.view.View;
import android.widget.CheckBox;

import app.net.ResponseCallback;

import cn.belrotec.score.module.mine.model.bean.VideoCollectBaseBean;

import java.text.ParseException;

import org.json.JSONException;

public class FavoriteToggleCallback implements ResponseCallback {

    private final VideoCollectBaseBean bean;
    private final int favState;
    private final View favCheckBox;

    public FavoriteToggleCallback(UserRealInfoActivity activity, VideoCollectBaseBean bean, int favState, View favCheckBox) {
        this.bean = bean;
        this.favState = favState;
        this.favCheckBox = favCheckBox;
    }

    @Override
    public void onSuccess(String json) throws JSONException, ParseException {
        // favState 1 sets the flag to 1, and any other value clears it to 0.
        bean.setIs_fav(favState==1?1:0);
        // v_fav is held as a string, so a non-numeric value makes parseInt throw
        // NumberFormatException.
        int vFav = Integer.parseInt(bean.getV_fav());

        if(favState==1){
            vFav += 1;
        }else{
            vFav -= 1;
        }

        // Clamps the count at zero. With v_fav "0" and favState 0, the count stays 0 instead of
        // dropping to -1.
        if(vFav<=0){
            vFav = 0;
        }

        // The view is cast to CheckBox below, so the caller must pass a CheckBox.
        bean.setV_fav(String.valueOf(vFav));
        ((CheckBox)favCheckBox).setChecked(favState==1);//更新UI显示
        ((CheckBox)favCheckBox).setText(String.valueOf(vFav));//更新UI显示
    }

    @Override
    public boolean onFault(String msg) throws JSONException {
        return false;
    }

    @Override
    public void onEnd() {

    }

}
