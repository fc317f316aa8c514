package CommentItems;

import cn.belrotec.score.module.main.model.datail.comment.bean.CommentItemBean;

import java.util.List;

public class CommentItemNode extends nodetree.BaseExpandable {

    public CommentItemBean commentBean;
    /**
     * Always null here, because the constructor never sets it.
     */
    public List<nodetree.BaseNode> children = null;

    // The child list is not kept; this node always reports no children.
    public CommentItemNode(List<nodetree.BaseNode> childList, CommentItemBean commentBean) {

        this.commentBean = commentBean;
    }

    @Override
    public List<nodetree.BaseNode> getChildren() {

        return children;
    }



}
