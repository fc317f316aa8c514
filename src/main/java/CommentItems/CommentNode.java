/*
 * Tree node for a top-level comment that holds its reply nodes as children and, through the footer
 * interface, offers a trailing "more" node when the comment has replies, built on first request
 * and cached.
 */
package CommentItems;

import cn.belrotec.score.module.main.model.datail.comment.bean.CommentItemBean;
import cn.belrotec.score.module.main.model.datail.comment.bean.MoreCommendBean;

import java.util.List;

public  class CommentNode extends com.chad.library.adapter.base.entity.node.BaseExpandNode implements com.chad.library.adapter.base.entity.node.NodeFooterImp {
    public CommentItemBean commentBean;
    public List<com.chad.library.adapter.base.entity.node.BaseNode> children;
    /**
     * Cached footer; once set, getFooterNode returns it without checking the reply count again.
     */
    public MoreCommentNode next = null;

    public CommentNode(List<com.chad.library.adapter.base.entity.node.BaseNode> childList, CommentItemBean commentBean) {

        // The list is kept by reference, not copied, so later changes to it show in getChildNode.
        this.children = childList;
        this.commentBean = commentBean;
    }


    @Override
    public List<com.chad.library.adapter.base.entity.node.BaseNode> getChildNode() {

        return children;
    }



    @Override
    public com.chad.library.adapter.base.entity.node.BaseNode  getFooterNode() {
        // Example: a bean with replyCount 3 and no cached footer gets a new MoreCommentNode; a
        // count of 0 or a null bean returns null.
        if (next == null && commentBean != null && commentBean.getReplyCount() > 0) {
            MoreCommendBean moreCommendBean = new MoreCommendBean();
            moreCommendBean.setMainCommendBean(commentBean);
            next = new MoreCommentNode(moreCommendBean);
        }
        return next;
    }
}
