/*
 * Glide target that puts a loaded VIP icon at the right edge of the holder's nickname view, for
 * top-level comment rows.
 */
package app.comment.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class VipIconTarget extends SimpleTarget
{
    public final BaseViewHolder holder;

    public VipIconTarget(TopCommentProvider provider, BaseViewHolder viewHolder)
    {
        this.holder = viewHolder;
    }

    @Override
    public void onResourceReady(Object resource, Transition transition)
    {
        Drawable drawable = (Drawable)resource;
        // The view is found when the image arrives, so TopCommentProvider clears this target
        // before rebinding the row.
        TextView termView = holder.getView(net.ybsm.yqds.R.id.tv_nickname);
        if (termView != null)
        {
            //把图片设置到textview的右边
            termView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }
    }
}
