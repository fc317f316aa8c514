/*
 * Handles a list response for MultipleChoosePlanFragment. onSuccess scrolls the fragment's list to
 * the top and clears its selection summary. It then parses a JSON array of odds groups, gives the
 * result to the fragment's adapter and stores it in the fragment's groups field before asking the
 * fragment to update its views. onFault and onEnd do nothing here.
 */
package expert.list;

import android.view.View;

import app.databinding.SearchPanelBinding;
import app.net.ResponseCallback;
import app.bean.OddsGroup;
import app.util.JsonParser;
import expert.rank.ListUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 数据回调处理类：解析返回的列表数据并刷新页面
 */
public class ExpertListLoadHandler implements ResponseCallback
{
    public final MultipleChoosePlanFragment owner;

    public ExpertListLoadHandler(MultipleChoosePlanFragment owner)
    {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String json) throws JSONException
    {
        owner.mBinding.statusViewBinding.recyclerView.scrollToPosition(0);
        owner.seletedsummary.clear();
        ArrayList<OddsGroup> groups = ListUtils.clearList(owner.selectedTeams);
        try
        {
            // A literal "null" body skips parsing and the adapter update, but groups is still
            // stored and the views are refreshed.
            if (!"null".equals(json))
            {
                JSONArray array = new JSONArray(json);
                for (int i = 0; i < array.length(); i++)
                {
                    JSONObject jsonObject = array.getJSONObject(i);
                    groups.add(JsonParser.fromJsonClass(jsonObject.toString(), OddsGroup.class));
                }
                owner.adapter.setList(owner.getGroupItemss(groups));
                // An empty array makes the adapter's empty layout visible.
                if (groups.size() == 0)
                {
                    owner.adapter.getEmptyLayout().setVisibility(View.VISIBLE);
                }
            }
            // A JSONException during parsing jumps past this line, so groups keeps its previous
            // value.
            owner.groups = groups;
            owner.updateViewVisibility();
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onFault(String msg)
    {
        return false;
    }

    @Override
    public void onEnd()
    {

    }
}
