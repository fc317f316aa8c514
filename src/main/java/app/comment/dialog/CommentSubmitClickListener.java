/*
 * Handles the comment button by its type: type 0 submits the comment unless the title field is
 * empty, in which case a short toast is shown instead.
 */
package app.comment.dialog;

import android.text.TextUtils;
import android.view.View;

import app.util.ToastUtil;

public final class CommentSubmitClickListener implements View.OnClickListener {
	public final int type;
	public final CommentBottomSheetDialog owner;

	public CommentSubmitClickListener(CommentBottomSheetDialog owner, int type) {
		this.type = type;
		this.owner = owner;
	}

	@Override
	public final void onClick(View it) {
		// Any other type, such as 1, takes the default branch and opens the reply dialog with a
		// prompt string.
		switch (type) {
			case 0:
				if (TextUtils.isEmpty(owner.binding.textTitle.getText().toString())) {
					ToastUtil.showShort("\u5185\u5bb9\u4e3a\u7a7a");
				} else {
					owner.submitComment(null);
				}
				break;
			default:
				owner.showReplyDialog(null, "\u7559\u4e0b\u4f60\u7684\u7cbe\u5f69\u8bc4\u8bba\u5427");
				break;
		}
	}
}
