package rope;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/** Leaf row of item type 3 in PlanTypeAdapter. */
public class PlanDataWrapper extends BaseNode {

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
