package dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * A dialog fragment drawn from DialogController.DialogParams: it inflates params.layoutRes,
 * hands the view to the child-view listener and sizes its window from the params.
 */
public class BaseDialog extends DialogFragment {

    /** Binds the views of the inflated layout; layoutRes is the layout that was inflated. */
    public interface OnChildViewBuiltListener {
        void onBuildChildView(BaseDialog dialog, View view, int layoutRes);
    }

    /** A button action that receives the dialog it belongs to. */
    public interface OnDialogClickListener {
        void onClick(BaseDialog dialog);
    }

    public DialogController.DialogParams params = new DialogController.DialogParams();
    public OnChildViewBuiltListener childViewListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rebuilt by the system (rotation, process restore): the params and listeners were not kept,
        // so close instead of showing an empty dialog whose buttons do nothing.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (params.layoutRes == 0) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        View view = inflater.inflate(params.layoutRes, container, false);
        bindView(view);
        if (childViewListener != null) {
            childViewListener.onBuildChildView(this, view, params.layoutRes);
        }
        return view;
    }

    /** Binds the dialog's own views before the child-view listener runs. */
    public void bindView(View view) {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        setCancelable(params.cancelable);
        Dialog dialog = getDialog();
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        dialog.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        lp.width = params.widthRatio > 0 ? (int) (screenWidth * params.widthRatio) : WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = params.height != 0 ? params.height : WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = params.gravity;
        lp.dimAmount = params.dimAmount;
        lp.y = params.margin;
        if (params.animStyle != 0) {
            lp.windowAnimations = params.animStyle;
        }
        window.setAttributes(lp);
    }

    /** Shows the dialog on the activity of params.context. */
    public BaseDialog show() {
        if (params.context instanceof FragmentActivity) {
            show(((FragmentActivity) params.context).getSupportFragmentManager(), getClass().getSimpleName());
        }
        return this;
    }

    @Override
    public void dismiss() {
        if (getFragmentManager() != null) {
            dismissAllowingStateLoss();
        }
    }
}
