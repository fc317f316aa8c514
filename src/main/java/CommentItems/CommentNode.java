package CommentItems;

import cn.belrotec.score.module.main.model.datail.comment.bean.CommentItemBean;
import cn.belrotec.score.module.main.model.datail.comment.bean.MoreCommendBean;

import java.util.List;

public  class CommentNode extends nodetree.BaseExpandable implements nodetree.CommentNodeApi {
    public CommentItemBean commentBean;
    public List<nodetree.BaseNode> children;
    public MoreCommentNode next = null;

    public CommentNode(List<nodetree.BaseNode> childList, CommentItemBean commentBean) {

        // The list is kept by reference, not copied, so later changes to it show in getChildren.
        this.children = childList;
        this.commentBean = commentBean;
    }


    @Override
    public List<nodetree.BaseNode> getChildren() {

        return children;
    }



    @Override
    public nodetree.BaseNode  getNextNode() {
        // The "more replies" node is built on first call and reused after; a null bean or zero
        // replies returns null, and later calls retry.
        if (next == null && commentBean != null && commentBean.getReplyCount() > 0) {
            MoreCommendBean moreCommendBean = new MoreCommendBean();
            moreCommendBean.setMainCommendBean(commentBean);
            next = new MoreCommentNode(moreCommendBean);
        }
        return next;
    }
}
