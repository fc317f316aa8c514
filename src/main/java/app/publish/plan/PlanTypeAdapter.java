package app.publish.plan;

import ListAdapterBase.BaseMultiItemAdapter;

import node.CommentNode;

import rope.PlanDataWrapper;
import mivovo.PlanItemProvider;
import mivovo.RopeItemViewModel;

import app.adapter.DataWrapper;
import app.adapter.GroupItem;
import app.adapter.MatchItemProvider;
import app.adapter.SportItemProvider;

import java.util.List;

import net.ybsm.yqds.R;

public class PlanTypeAdapter extends BaseMultiItemAdapter {
    public PlanTypeAdapter() {
        super(null);
        addItemProvider(new MatchItemProvider(1));
        addItemProvider(new SportItemProvider(1));
        addItemProvider(new MatchItemProvider(2));
        addItemProvider(new PlanItemProvider(0));
        addChildClickViewIds(R.id.tv_spt_more);
    }

    @Override
    public int getDefItemViewType(List<? extends CommentNode> list, int position) {
        CommentNode item = list.get(position);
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
        return -1;
    }
}
