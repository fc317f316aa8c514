/*
 * Wraps one comment bean as an expandable tree node for the adapter's node list; it keeps only the
 * bean, and getChildNode returns the public children field.
 */
package CommentItems;

import cn.belrotec.score.module.main.model.datail.comment.bean.CommentItemBean;

import java.util.List;

public class CommentItemNode extends com.chad.library.adapter.base.entity.node.BaseExpandNode {

    public CommentItemBean commentBean;
    /**
     * Null unless code assigns it directly, since the constructor never sets it.
     */
    public List<com.chad.library.adapter.base.entity.node.BaseNode> children = null;

    // The child list is not kept; this node always reports no children.
    public CommentItemNode(List<com.chad.library.adapter.base.entity.node.BaseNode> childList, CommentItemBean commentBean) {

        this.commentBean = commentBean;
    }

    @Override
    public List<com.chad.library.adapter.base.entity.node.BaseNode> getChildNode() {

        return children;
    }



}
