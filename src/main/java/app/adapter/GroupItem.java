package app.adapter;

import java.util.List;

import node.BaseExpandable;
import node.CommentNode;

/**
 * Expandable header whose title and count feed the group row; count holds the number shown with
 * "场".
 */
public class GroupItem extends BaseExpandable {

    public List<CommentNode> children;
    public String title;
    public String subtitle;
    public int count;

    public GroupItem(List<CommentNode> subItems, String title, String subtitle) {
        this.children = subItems;
        this.title = title;
        this.subtitle = subtitle;
        this.expanded = false;
    }

    /**
     * The int argument is stored as count, not as a type.
     */
    public GroupItem(List<CommentNode> subItems, String title, int type) {
        this.children = subItems;
        this.title = title;
        this.count = type;
        this.expanded = false;
    }

    @Override
    public List<CommentNode> getSubItems() {
        return children;
    }
}
