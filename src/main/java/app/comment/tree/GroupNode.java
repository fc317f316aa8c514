/*
 * Tree nodes for an expandable list. GroupNode can be expanded and returns its own childNodes
 * list, which stays null until assigned. LeafNode, which holds a title, a subtitle and three
 * flags, and TextNode, which holds one text, have no children.
 */
package app.comment.tree;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;

import java.util.List;

public class GroupNode extends BaseExpandNode
{
    public String title;

    public List<BaseNode> childNodes;

    @Override
    public List<BaseNode> getChildNode()
    {
        return this.childNodes;
    }

    /**
     * 叶节点
     */
    public static class LeafNode extends BaseNode
    {
        public String title;
        public String subtitle;
        public boolean enabled;
        public boolean visible;
        public boolean checked;

        @Override
        public List<BaseNode> getChildNode()
        {
            // A null child list marks this node as a leaf.
            return null;
        }
    }

    /**
     * 叶节点 - 文本信息
     */
    public static class TextNode extends BaseNode
    {
        public String text;

        @Override
        public List<BaseNode> getChildNode()
        {
            return null;
        }
    }
}
