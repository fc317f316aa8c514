/*
 * Builds a MatchStatsFragment's stat views one key per step, reposting itself on the owner's
 * handler every 10 ms until `count` steps have run, then sets an inflated footer on the adapter.
 * Each step maps the key at `index` through owner.titleKeys to a field of `json` and passes that
 * string to addStatView.
 */
package app.forecast2;

import app.databinding.ListBinding;

import android.view.View;

import java.util.List;

import net.ybsm.yqds.R;

import org.json.JSONException;
import org.json.JSONObject;

public class DataFillTask implements Runnable {
    public int index;
    public final int count;
    public final MatchStatsFragment owner;
    public final List keys;
    public final JSONObject json;

    public DataFillTask(MatchStatsFragment owner, List keys, JSONObject json, int count) {
        this.owner = owner;
        this.keys = keys;
        this.json = json;
        this.count = count;
        index = 0;
    }

    @Override
    public void run() {
        String key = (String) keys.get(index);
        try {
            String statJson = json.getString(owner.titleKeys.get(key));
            MatchStatsFragment.addStatView(owner, key, statJson, index);
            index++;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (index < this.count) {
            // The next key joins the adapter's data now, and its stat view is built when the
            // reposted run fires.
            owner.adapter.addData((String) keys.get(index));
            owner.handler.postDelayed(this, 10);
        } else {
            View footView = owner.getLayoutInflater().inflate(R.layout.layout_live_zq_bfzs_bottom, owner.mBinding.recyclerView, false);
            owner.adapter.setFooterView(footView);
        }
    }
}
