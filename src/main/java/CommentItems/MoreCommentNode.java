/*
 * Leaf node carrying a MoreCommendBean, created by CommentNode as its footer; getChildNode returns
 * null, so it never has children.
 */
package CommentItems;

import cn.belrotec.score.module.main.model.datail.comment.bean.MoreCommendBean;

import java.util.List;

public class MoreCommentNode extends com.chad.library.adapter.base.entity.node.BaseNode {

    public MoreCommentNode(MoreCommendBean commendBean) {
        this.commendBean = commendBean;
    }

    public MoreCommendBean commendBean;


    @Override
    public List<com.chad.library.adapter.base.entity.node.BaseNode> getChildNode() {
        return null;
    }



}
