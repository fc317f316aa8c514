package app.comment.tree;

import node.CommentNode;
import node.ExpandNode;

import java.util.List;

/**
 * Expandable group node; its children come straight from childNodes, which may be null.
 */
public class GroupNode extends ExpandNode
{
    public String title;

    public List<CommentNode> childNodes;

    @Override
    public List<CommentNode> getChildNodes()
    {
        return this.childNodes;
    }

    /**
     * 叶节点
     */
    public static class LeafNode extends CommentNode
    {
        public String title;
        public String subtitle;
        public boolean enabled;
        public boolean visible;
        public boolean checked;

        /**
         * Leaf nodes return null children, so they have nothing to expand.
         */
        @Override
        public List<CommentNode> getChildNodes()
        {
            return null;
        }
    }

    /**
     * 叶节点 - 文本信息
     */
    public static class TextNode extends CommentNode
    {
        public String text;

        /**
         * Text nodes have no children and return null.
         */
        @Override
        public List<CommentNode> getChildNodes()
        {
            return null;
        }
    }
}
