/*
 * Shows a bottom sheet of actions for one comment (remove, shield the author, report) and passes
 * the chosen action to a listener the caller supplies. The caller sets comment, position, viewMode
 * and listener on the public fields before showing. onCreateView inflates the sheet, gives each
 * action its own click listener object holding this sheet, and applies viewMode. onStart then
 * clears the sheet background, sizes it to its content, opens it fully expanded and makes the
 * close text hide it.
 */
package comment.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import cn.belrotec.score.module.main.model.datail.comment.bean.CommentItemBean;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import net.ybsm.yqds.R;

public class CommentActionDialog extends BottomSheetDialogFragment {

    public View rootView;
    public TextView removeView;
    public LinearLayout guestLayout;

    /**
     * Sent back unchanged with a delete request so the caller can locate the item in its own list.
     */
    public int position;

    /**
     * A value of 1 shows the remove action and hides the guest layout; any other value, including
     * the default 0, does the reverse.
     */
    public int viewMode;

    public CommentItemBean comment;

    /**
     * While this is null, action clicks do nothing and the sheet stays open.
     */
    public CommentActionListener listener;

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        BottomSheetDialog dialog = new BottomSheetDialog(getContext(), 0);
        return dialog;
    }


    //重写onCreateView方法
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        getContext();
        Log.e("TAG", "onCreateView: ");

        rootView = inflater.inflate(R.layout.dialog_bottomsheet, container, false);
        removeView = rootView.findViewById(R.id.tv_remove);
        TextView shieldView = rootView.findViewById(R.id.tv_shield);
        TextView reportView = rootView.findViewById(R.id.tv_report);

        removeView.setOnClickListener(new RemoveCommentClickListener(this));
        shieldView.setOnClickListener(new ShieldUserClickListener(this));
        reportView.setOnClickListener(new ReportCommentClickListener(this));

        guestLayout = rootView.findViewById(R.id.ll_guest);

        // The views exist only from here, so a viewMode set before showing is applied now; a call
        // made before inflation finds both views null and changes nothing.
        updateVisibility();

        return rootView;

    }

    @Override
    public void onStart() {

        Log.e("TAG", "onStart: ");
        super.onStart();
        BottomSheetDialog mDialog = (BottomSheetDialog) getDialog();

        // design_bottom_sheet is the Material container that wraps the inflated layout; clearing
        // its background leaves only the layout's own drawing visible.
        mDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundDrawable(new ColorDrawable(0));

        FrameLayout frameLayout = (FrameLayout) mDialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (frameLayout != null) {
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) frameLayout.getLayoutParams();
            // The sheet height follows its content.
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            frameLayout.setLayoutParams(params);

            final BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(frameLayout);
            // -1 is BottomSheetBehavior.PEEK_HEIGHT_AUTO, so the library works out the peek height
            // itself.
            behavior.setPeekHeight(-1);
            // Opening fully expanded shows every action at once instead of stopping at the peek
            // height.
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

            // rootView was set in onCreateView, which runs before onStart.
            TextView tvClose = rootView.findViewById(R.id.tv_close);
            tvClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A BottomSheetDialog cancels itself once its sheet reaches the hidden state,
                    // so this slides the sheet away and closes the dialog.
                    behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
            });
        }

    }

    /**
     * Safe to call before the views exist; call it again after changing viewMode on a sheet that
     * is already shown.
     */
    public final void updateVisibility() {
        if (removeView != null) {
            removeView.setVisibility(viewMode == 1 ? View.VISIBLE : View.GONE);
        }

        if (guestLayout != null) {
            guestLayout.setVisibility(viewMode == 1 ? View.GONE : View.VISIBLE);
        }
    }

    public interface CommentActionListener {
        void onShieldUser(String userId);

        void onDeleteComment(String commentId, int position);

        void onReportComment(String commentId);
    }

}
