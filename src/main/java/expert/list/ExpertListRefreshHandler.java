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
public class ExpertListRefreshHandler implements ResponseCallback
{
    /**
     * Same parsing flow as the load handler, except the result goes to oddsgroups instead of
     * groups.
     */
    public final MultipleChoosePlanFragment owner;

    public ExpertListRefreshHandler(MultipleChoosePlanFragment owner)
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
            // For the literal "null" body, oddsgroups still receives the list returned by
            // ListUtils.clearList.
            if (!"null".equals(json))
            {
                JSONArray array = new JSONArray(json);
                for (int i = 0; i < array.length(); i++)
                {
                    JSONObject jsonObject = array.getJSONObject(i);
                    groups.add(JsonParser.fromJsonClass(jsonObject.toString(), OddsGroup.class));
                }
                owner.adapter.setList(owner.getGroupItemss(groups));
                if (groups.size() == 0)
                {
                    owner.adapter.getEmptyLayout().setVisibility(View.VISIBLE);
                }
            }
            // Because this assignment sits inside the try, a JSONException leaves oddsgroups
            // at its previous value.
            owner.oddsgroups = groups;
            owner.updateViewVisibility();
        }
        catch (JSONException e)
        {
            // Parse errors are only printed, and onFault returning false leaves fault handling to
            // the caller.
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
