package app.comment.dialog;

import app.net.ResponseCallback;

/**
 * After the server deleted a comment, takes its row (and the replies shown under it) out of the
 * comment sheet's list.
 */
public class DeleteCommentCallback implements ResponseCallback {
    public final CommentBottomSheetDialog sheet;
    public final int position;

    public DeleteCommentCallback(CommentBottomSheetDialog sheet, int position) {
        this.sheet = sheet;
        this.position = position;
    }

    @Override
    public void onSuccess(String result) {
        if (position >= 0 && position < sheet.getAdapter().getData().size()) {
            sheet.getAdapter().removeAt(position);
        }
    }

    @Override
    public boolean onFault(String t) {
        return false;
    }

    @Override
    public void onEnd() {
    }
}
