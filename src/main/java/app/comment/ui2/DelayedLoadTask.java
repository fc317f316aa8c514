/*
 * Builds one tab view per item and re-posts itself on the fragment's handler every 10 ms until
 * count items are done, so the work is spread over separate handler messages. Each run builds the
 * view at index, then adds the next item's name to the adapter if the adapter lacks it.
 */
package app.comment.ui2;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import cn.belrotec.score.module.main.model.datail.MatchLiveFragment;

public class DelayedLoadTask implements Runnable {
    public final List items;
    public final JSONObject json;
    /**
     * Starts at 0 and only goes up. Because the same instance is re-posted, the value carries over
     * from one run to the next.
     */
    public int index;
    public final int count;
    public final MatchLiveFragment owner;

    public DelayedLoadTask(MatchLiveFragment fragment, List list, JSONObject json, int count) {
        owner = fragment;
        this.items = list;
        this.json = json;
        this.count = count;
    }

    @Override
    public void run() {
        String item = (String) this.items.get(this.index);
        try {
            // Each item's JSON key comes from tabKeys; a missing key is logged and the item
            // skipped, but the index still advances.
            MatchLiveFragment.addTabView(this.owner, item, this.json.getString(this.owner.tabKeys.get(item)), this.index);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        this.index++;

        // With count 3, the runs build items 0, 1 and 2, and the third run leaves index at 3 and
        // posts nothing. count must not exceed the list size, or get throws.
        if (this.index < this.count) {
            String upcomingItem = (String) this.items.get(this.index);
            if (!this.owner.adapter.getData().contains(upcomingItem)) {
                this.owner.adapter.addData(upcomingItem);
            }
            this.owner.handler.postDelayed(this, 10L);
        }
    }
}
