/*
 * Connects the refresh layout's pull gesture to the comment fragment. Each pull calls loadComments
 * on the fragment given at construction.
 */
package app.fenbeno.ui;

import app.comment.ui2.CommentFragment;

public class CommentRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {

    public final CommentFragment owner;

    public CommentRefreshListener(CommentFragment fragment) {
        owner = fragment;
    }


    /**
     * A pull-to-refresh reloads the owning comment fragment.
     */
    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        owner.loadComments();
    }

}
