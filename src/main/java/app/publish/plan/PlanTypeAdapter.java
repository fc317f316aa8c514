/*
 * Gives each node in this tree adapter a numeric view type by its runtime class, and registers the
 * item providers that render those types. The adapter keys rows to providers by the number
 * getItemType returns, so a new node class needs both a branch here and a provider registered in
 * the constructor.
 */
package app.publish.plan;

import com.chad.library.adapter.base.BaseNodeAdapter;

import com.chad.library.adapter.base.entity.node.BaseNode;

import rope.PlanDataWrapper;
import mivovo.PlanItemProvider;
import mivovo.RopeItemViewModel;

import app.adapter.DataWrapper;
import app.adapter.GroupItem;
import app.adapter.MatchItemProvider;
import app.adapter.SportItemProvider;

import java.util.List;

import net.ybsm.yqds.R;

public class PlanTypeAdapter extends BaseNodeAdapter {
    public PlanTypeAdapter() {
        // Starts with no data; the node list is supplied later through the adapter's list methods.
        super(null);
        addItemProvider(new MatchItemProvider(1));
        addItemProvider(new SportItemProvider(1));
        addItemProvider(new MatchItemProvider(2));
        addItemProvider(new PlanItemProvider(0));
        // Clicks on tv_spt_more inside any row are sent to the adapter's child-click listener.
        addChildClickViewIds(R.id.tv_spt_more);
    }

    @Override
    public int getItemType(List<? extends BaseNode> list, int position) {
        BaseNode item = list.get(position);
        if (item instanceof GroupItem) {
            return 1;
        }
        if (item instanceof DataWrapper) {
            return 2;
        }
        if (item instanceof PlanDataWrapper) {
            return 3;
        }

        if (item instanceof RopeItemViewModel) {
            return 4;
        }
        // The checks run in order, so a node matching several classes gets the first type. Any
        // other class gets -1.
        return -1;
    }
}
