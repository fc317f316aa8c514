package app.adapter;

import java.util.List;

import node.BaseExpandable;
import node.CommentNode;

/**
 * Leaf node carrying a raw bean; the provider casts data by its own type.
 */
public class DataWrapper extends BaseExpandable {

    public Object data;

    public DataWrapper(Object data) {
        this.data = data;
        this.expanded = false;
    }

    @Override
    public List<CommentNode> getSubItems() {
        // Null means this node has no children to expand.
        return null;
    }
}
