/*
 * Multi-type node adapter for the comment tree. getItemType maps each node class to view type 1, 2
 * or 3, and the providers registered in the constructor draw each type. LoadMoreModule adds the
 * library's load-more support.
 */
package app.adapter;

import CommentItems.CommentItemNode;
import CommentItems.MoreCommentNode;

import app.comment.adapter.ChildCommentProvider;
import app.comment.adapter.TopCommentProvider;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

/**
 * Comment tree of the comment sheet: top comments (view type 1), their replies (2) and the
 * "more replies" footer (3), which MatchItemProvider's type 3 draws.
 */
public class CommentAdapter extends BaseNodeAdapter implements LoadMoreModule {

    public CommentAdapter(List<BaseNode> data) {
        super(data);
        addNodeProvider(new TopCommentProvider());
        addNodeProvider(new ChildCommentProvider());
        // Type 3 is passed here explicitly; the two comment providers carry their own types.
        addItemProvider(new MatchItemProvider(3));
    }

    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        // The classes are checked in this order, and the first match decides the type. A node
        // matching none gets -1, for which no provider is registered here.
        if (node instanceof CommentItems.CommentNode) {
            return 1;
        } else if (node instanceof CommentItemNode) {
            return 2;
        } else if (node instanceof MoreCommentNode) {
            return 3;
        }
        return -1;
    }
}
