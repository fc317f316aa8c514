/*
 * Expandable group header node whose children list is what getChildNode hands the node adapter, so
 * expanding shows exactly those nodes. Each constructor starts collapsed and fills either subtitle
 * or count, leaving the other at its default.
 */
package app.adapter;

import java.util.List;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

public class GroupItem extends BaseExpandNode {

    public List<BaseNode> children;
    public String title;
    public String subtitle;
    public int count;

    public GroupItem(List<BaseNode> subItems, String title, String subtitle) {
        this.children = subItems;
        this.title = title;
        this.subtitle = subtitle;
        setExpanded(false);
    }

    public GroupItem(List<BaseNode> subItems, String title, int type) {
        this.children = subItems;
        this.title = title;
        this.count = type;
        setExpanded(false);
    }

    @Override
    public List<BaseNode> getChildNode() {
        return children;
    }
}
