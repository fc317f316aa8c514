/*
 * After an add request succeeds, parses the returned item, inserts it at the top of the shared
 * list adapter, scrolls to it and opens the comment dialog.
 */
package cn.belrotec.score.module.mine.model.footballinfo;

import entity.ListItem;
import app.net.ResponseCallback;

import app.util.JsonParser;

import cn.belrotec.score.module.mine.model.bean.VideoCollectBaseBean;

import org.json.JSONException;

public class CollectAddCallback implements ResponseCallback {

    private final UserRealInfoActivity activity;

    public CollectAddCallback(UserRealInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String json) throws JSONException {
        VideoCollectBaseBean bean = JsonParser.fromJsonClass(json, VideoCollectBaseBean.class);
        // Inserting at position 0 and then scrolling to 0 keeps the new item in view. The values
        // false and 201 are passed to ListItem as given.
        activity.collectAdapter.addData(0, new ListItem(false,bean, 201));
        activity.collectAdapter.getRecyclerView().scrollToPosition(0);
        UserRealInfoActivity.showCommentDialog(activity);
    }

    @Override
    public boolean onFault(String msg) {
        return false;
    }

    @Override
    public void onEnd() {

    }

}
