package app.comment.tree;

import app.adapter.MatchItemProvider;

import com.chad.library.adapter.base.entity.node.BaseNode;
import nodeprovider.LeafNodeProvider;
import nodeprovider.TextNodeProvider;
import com.chad.library.adapter.base.BaseNodeAdapter;

import java.util.List;

/**
 * Node adapter that starts with no data and registers three row providers. getItemType maps each
 * node's class to a view type number, and that number selects the provider that draws the row.
 */
public class NodeTypeAdapter extends BaseNodeAdapter
{
    public NodeTypeAdapter()
    {
        super(null);
        // 注册各种数据项提供器（Provider）
        addNodeProvider(new MatchItemProvider(4));
        addNodeProvider(new TextNodeProvider());
        addNodeProvider(new LeafNodeProvider());
    }

    @Override
    public int getItemType(List<? extends BaseNode> data, int pos)
    {
        BaseNode node = data.get(pos);
        if (node instanceof GroupNode)
        {
            return 1;
        }
        else if (node instanceof GroupNode.TextNode)
        {
            return 2;
        }
        else if (node instanceof GroupNode.LeafNode)
        {
            return 3;
        }
        return -1;
    }
}
