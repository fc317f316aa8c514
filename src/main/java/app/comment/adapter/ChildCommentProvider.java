/*
 * Binds a reply row of the comment tree, with view type 2 and layout item_child_comment_msg.
 * convert fills the avatar, nickname, content, time, replied-to nickname and like state from the
 * node's comment bean. It then starts optional VIP icon loads and stores each load's target as a
 * tag on its name view. clearIcon runs before any new load, so a reused row cancels the previous
 * row's pending load and drops its icon. Tapping a child view toggles the row's expansion through
 * the adapter.
 */
package app.comment.adapter;

import app.football.adapter.ImageOptions;
import app.util.DisplayUtils;

import CommentItems.CommentItemNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.entity.node.BaseNode;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.module.main.model.datail.comment.bean.CommentItemBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import net.ybsm.yqds.R;

/**
 * 子评论（回复）条目
 */
public class ChildCommentProvider extends BaseNodeProvider
{
    /**
     * Any child click on the row expands or collapses the node at position; the adapter call gets
     * true for both boolean flags and a null payload.
     */
    @Override
    public void onChildClick(BaseViewHolder holder, View view, com.chad.library.adapter.base.entity.node.BaseNode data, int position)
    {
        BaseNode commentNode = data;
        getAdapter().expandOrCollapse(position, true, true, null);
    }

    @Override
    public int getItemViewType()
    {
        return 2;
    }

    @Override
    public void convert(BaseViewHolder helper, com.chad.library.adapter.base.entity.node.BaseNode data)
    {
        CommentItemNode commentNode = (CommentItemNode) data;
        CommentItemBean commentItemBean = commentNode.commentBean;
        ImageView imageView = helper.getView(R.id.iv_avatar);
        // One default profile drawable covers the placeholder, a null URL (fallback) and a failed
        // load (error).
        Glide.with(getContext()).load(commentItemBean.getUserHeadImg())
                .apply(ImageOptions.placeholderOf(R.drawable.expert_defaultprofile)
                        .fallback(R.drawable.expert_defaultprofile)
                        .error(R.drawable.expert_defaultprofile))
                .into(imageView);
        // The replied-to tag container is hidden when the reply nickname is null or empty, so a
        // direct comment shows no tag.
        helper.setText(R.id.tv_nickname, commentItemBean.getUserNick())
                .setText(R.id.tv_commentContent, commentItemBean.getCommentContents())
                .setText(R.id.tv_time, commentItemBean.getOpTime())
                .setText(R.id.tv_commentTagAuthor, commentItemBean.getReplyUserNick())
                .setGone(R.id.ll_commentTagAuthor,  TextUtils.isEmpty(commentItemBean.getReplyUserNick()))
                .setText(R.id.tv_like_num, commentItemBean.getLikeCount());
        CheckBox checkBox = helper.getView(R.id.iv_like);
        // Only a value of exactly 1 checks the like box; any other value leaves it unchecked.
        checkBox.setChecked(commentItemBean.getIsSelfLike() == 1);

        try {
            // A recycled row drops any pending icon load and the icons it showed before.
            TextView nicknameView = clearIcon(helper, R.id.tv_nickname);
            TextView authorView = clearIcon(helper, R.id.tv_commentTagAuthor);
            // Each target is stored under its view's own id as the tag key, so the nickname and
            // reply-author views track separate loads. override(int) requests a square image of
            // 14dp converted to pixels.
            if (commentItemBean.getIsVip() == 1){
                NicknameIconTarget target = new NicknameIconTarget(this, helper);
                nicknameView.setTag(R.id.tv_nickname, target);
                Glide.with(BaseApplication.appContext).load(commentItemBean.getVipIcon())
                        .override(DisplayUtils.dpToPx(BaseApplication.appContext, 14))
                        .into(target);
            }
            if (commentItemBean.getReplyIsVip() == 1){
                ReplyAuthorIconTarget target = new ReplyAuthorIconTarget(this, helper);
                authorView.setTag(R.id.tv_commentTagAuthor, target);
                Glide.with(BaseApplication.appContext).load(commentItemBean.getReplyVipIcon())
                        .override(DisplayUtils.dpToPx(BaseApplication.appContext, 14))
                        .into(target);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Cancels a Target stored under viewId, clears that tag and removes all compound drawables,
     * then returns the view. A tag that is not a Target is only cleared.
     */
    private static TextView clearIcon(BaseViewHolder helper, int viewId)
    {
        TextView view = helper.getView(viewId);
        if (view.getTag(viewId) instanceof Target) {
            Glide.with(BaseApplication.appContext).clear((Target<?>) view.getTag(viewId));
        }
        view.setTag(viewId, null);
        view.setCompoundDrawables(null, null, null, null);
        return view;
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.item_child_comment_msg;
    }
}
