package CommentItems;

import cn.belrotec.score.module.main.model.datail.comment.bean.MoreCommendBean;

import java.util.List;

/**
 * Leaf node standing for the replies still to load under a comment.
 */
public class MoreCommentNode extends nodetree.BaseNode {

    public MoreCommentNode(MoreCommendBean commendBean) {
        this.commendBean = commendBean;
    }

    public MoreCommendBean commendBean;


    @Override
    public List<nodetree.BaseNode> getChildren() {
        // Always null, so this node is never expanded.
        return null;
    }



}
