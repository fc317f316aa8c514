package mivovo;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

import app.bean.OddsDetail;

/** Leaf row of a parlay (串关) plan list: one match's odds, drawn by PlanItemProvider (item type 4). */
public class RopeItemViewModel extends BaseNode {
    public OddsDetail data;

    public RopeItemViewModel(OddsDetail data) {
        this.data = data;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
