/*
 * Builds the owner fragment's sections a few at a time by reposting itself on the owner's handler,
 * so the list is never processed in one long blocking pass. Progress is kept in index, which is
 * shared across runs, and the footer is set only once index reaches total.
 */
package app.fenbeno.ui;

import android.view.LayoutInflater;
import android.view.View;

import java.util.List;

import net.ybsm.yqds.R;

import org.json.JSONException;
import org.json.JSONObject;

// Adds one section per step, then attaches the footer once all are shown
public class FooterLoader implements Runnable{
    public final MemberZbFragment owner;
    public final List items;
    public final JSONObject json;
    public final int total;
    /**
     * Position of the next section to add; it advances only when that section is added without a
     * JSONException.
     */
    public int index;
    public FooterLoader(MemberZbFragment fragment, List items, JSONObject json, int total){
        this.owner=fragment;
        this.items=items;
        this.json=json;
        this.total=total;
        this.index=0;
    }
    @Override
    public void run() {
        String key = (String) items.get(index);
        try {
            // The section title is read from json under the key that titleKeys maps this item to.
            MemberZbFragment.addSectionView(owner,key,json.getString(owner.titleKeys.get(key)), index);
            index++;
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        // With total 3, the first two runs leave index at 1 and 2 and repost, and the third
        // reaches 3 and adds the footer.
        if (index < total) {
            owner.adapter.addData((String) items.get(index));
            // The 10 ms delay spreads the steps across separate turns of the message loop.
            owner.handler.postDelayed(this,  10);
        } else {
            LayoutInflater inflater =owner.getLayoutInflater();
            View footView = inflater.inflate(R.layout.layout_live_zq_bfzs_bottom, owner.mBinding.recyclerView, false);
            owner.adapter.setFooterView(footView);
        }
    }
}
