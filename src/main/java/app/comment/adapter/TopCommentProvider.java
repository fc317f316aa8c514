/*
 * Binds a top-level comment row, with view type 1 and layout item_main_comment_msg. convert fills
 * the avatar, nickname, content, time, pinned tag and like state from the node's comment bean. It
 * then cancels the nickname's previous VIP icon load before it starts a new one for VIP users.
 * Tapping a child view expands or collapses the row through the adapter.
 */
package app.comment.adapter;

import app.football.adapter.ImageOptions;
import app.util.DisplayUtils;

import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.entity.node.BaseNode;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.module.main.model.datail.comment.bean.CommentItemBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import net.ybsm.yqds.R;

/**
 * 主评论条目
 */
public class TopCommentProvider extends BaseNodeProvider
{
    @Override
    public void onChildClick(BaseViewHolder holder, View view, com.chad.library.adapter.base.entity.node.BaseNode data, int position)
    {
        BaseNode commentNode = data;
        // Passes true for both boolean flags and a null payload.
        getAdapter().expandOrCollapse(position, true, true, null);
    }

    @Override
    public int getItemViewType()
    {
        return 1;
    }

    @Override
    public void convert(BaseViewHolder helper, com.chad.library.adapter.base.entity.node.BaseNode data)
    {
        CommentItems.CommentNode commentNode = (CommentItems.CommentNode) data;
        CommentItemBean commentItemBean = commentNode.commentBean;
        ImageView imageView = helper.getView(R.id.iv_avatar);
        Glide.with(getContext()).load(commentItemBean.getUserHeadImg())
                .apply(ImageOptions.placeholderOf(R.drawable.expert_defaultprofile)
                        .fallback(R.drawable.expert_defaultprofile)
                        .error(R.drawable.expert_defaultprofile))
                .into(imageView);
        // The pinned tag is hidden only when isTop is the string "0"; any other value, null
        // included, shows it.
        helper.setText(R.id.tv_nickname, commentItemBean.getUserNick())
                .setText(R.id.tv_commentContent, commentItemBean.getCommentContents())
                .setText(R.id.tv_time, commentItemBean.getOpTime())
                .setGone(R.id.tv_top_tag, "0".equals(commentItemBean.getIsTop()))
                .setText(R.id.tv_like_num, commentItemBean.getLikeCount());
        CheckBox checkBox = helper.getView(R.id.iv_like);
        // The box is checked only when the flag equals 1.
        checkBox.setChecked(commentItemBean.getIsSelfLike() == 1);
        // A recycled row drops any pending VIP icon load and the icon it showed before.
        TextView nickname = helper.getView(R.id.tv_nickname);
        // Unlike child rows, the target sits in the view's unkeyed tag slot, and setTag(null)
        // below clears that slot whatever it held.
        if (nickname.getTag() instanceof VipIconTarget) {
            Glide.with(BaseApplication.appContext).clear((VipIconTarget) nickname.getTag());
        }
        nickname.setTag(null);
        nickname.setCompoundDrawables(null, null, null, null);

        try {
            if (commentItemBean.getIsVip() == 1){
                VipIconTarget target = new VipIconTarget(this, helper);
                nickname.setTag(target);
                // override(int) sizes the icon as a 14dp square in pixels.
                Glide.with(BaseApplication.appContext).load(commentItemBean.getVipIcon())
                        .override(DisplayUtils.dpToPx(BaseApplication.appContext, 14))
                        .into(target);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.item_main_comment_msg;
    }
}
