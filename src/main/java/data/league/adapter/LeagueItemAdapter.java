/*
 * Node adapter with two row kinds: GroupItem nodes are given type 1 and drawn by PlanItemProvider,
 * and DataWrapper nodes are given type 2 and drawn by SportItemProvider.
 */
package data.league.adapter;

import com.chad.library.adapter.base.BaseNodeAdapter;

import app.adapter.DataWrapper;
import app.adapter.GroupItem;
import app.adapter.SportItemProvider;
import com.chad.library.adapter.base.entity.node.BaseNode;
import mivovo.PlanItemProvider;

import java.util.List;

import net.ybsm.yqds.R;

public class LeagueItemAdapter extends BaseNodeAdapter {

    {
        //添加多布局的adapter
        addNodeProvider(new PlanItemProvider(1));
        addNodeProvider(new SportItemProvider(2));
    }

    public LeagueItemAdapter() {
        super(null);

        // Clicks on iv_right_enter in any row are sent to the child-click listener.
        addChildClickViewIds(R.id.iv_right_enter);
    }

    @Override
    public int getItemType(List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof GroupItem) {
            return 1;
        } else if (node instanceof DataWrapper) {
            return 2;
        }
        // Any other node type gets -1, which matches neither registered provider.
        return -1;
    }
}
