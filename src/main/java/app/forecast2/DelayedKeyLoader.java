/*
 * Walks a list of titles one handler callback at a time, resolving each title's JSON value through
 * the fragment's titleToKey map and adding a view, then posting itself again after 10 ms.
 */
package app.forecast2;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

// Adds one child view per run and reschedules itself until all keys are shown.
public class DelayedKeyLoader implements Runnable
{
    public final FenbeNoWarningFragment owner;
    public int index;
    public final int total;
    public final List keys;
    public final JSONObject json;
    public DelayedKeyLoader(FenbeNoWarningFragment owner, List keys, JSONObject json, int total)
    {
        this.owner = owner;
        this.keys = keys;
        this.json = json;
        this.total = total;
        this.index = 0;
    }
    @Override
    public void run(){
        try {

            String key = (String)keys.get(this.index);

            this.owner.addChildView(key, json.getString(owner.titleToKey.get(key)), this.index);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This runs even when the JSON lookup fails, so a missing value skips that title instead
        // of stalling the chain.
        this.index++;
        if(this.index < this.total)
        {

            // The adapter gets the next title before its child view is added on the following run.
            this.owner.adapter.addData((String)this.keys.get(this.index));

            owner.handler.postDelayed(this, 10);
        }
    }

}
