/*
 * Leaf node for the expandable list that carries any payload object in data; it starts collapsed
 * and reports no children.
 */
package app.adapter;

import java.util.List;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

public class DataWrapper extends BaseExpandNode {

    public Object data;

    public DataWrapper(Object data) {
        this.data = data;
        setExpanded(false);
    }

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
