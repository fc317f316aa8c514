/*
 * Handles long presses on the comment list by taking the adapter item at the pressed position and
 * asking the owning CommentBottomSheetDialog to show a report dialog in mode 1 or 2. Top-level
 * CommentNode and reply CommentItemNode items are told apart by type; a null item or any other
 * type shows nothing.
 */
package app.comment.dialog;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import CommentItems.CommentItemNode;
import CommentItems.CommentNode;
import app.util.ToastUtil;

import cn.belrotec.score.module.main.model.datail.comment.bean.CommentItemBean;

/**
 * 评论列表或回复列表项长按监听器。
 * <p>
 * 根据是主评论还是回复，以及是否为自己的回复，
 * 弹出不同类型的操作对话框；置顶的主评论不可删除。
 */
public final class CommentItemLongClickListener implements OnItemLongClickListener {

    public final CommentBottomSheetDialog owner;

    public CommentItemLongClickListener(CommentBottomSheetDialog owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        CommentBottomSheetDialog owner = this.owner;
        Object node = adapter.getItem(position);
        if (node != null) {
            if (node instanceof CommentNode) {
                CommentItemBean bean = ((CommentNode) node).commentBean;
                if (bean.getIsSelfReply() == 1) {
                    // isTop is compared as a string, and with the literal as receiver a null isTop
                    // counts as not pinned.
                    if (!"1".equals(bean.getIsTop())) {
                        // Mode 1 is passed for the user's own items and mode 2 for anyone else's.
                        owner.showReportDialog(position, bean, 1);
                    } else {
                        ToastUtil.showShort("置顶内容不可删除，请联系客服");
                    }
                } else {
                    owner.showReportDialog(position, bean, 2);
                }
            } else if (node instanceof CommentItemNode) {
                CommentItemBean bean = ((CommentItemNode) node).commentBean;
                if (bean.getIsSelfReply() == 1) {
                    owner.showReportDialog(position, bean, 1);
                } else {
                    owner.showReportDialog(position, bean, 2);
                }
            }
        }
        // Returns true even when no dialog was shown, so the long press is always consumed.
        return true;
    }
}
