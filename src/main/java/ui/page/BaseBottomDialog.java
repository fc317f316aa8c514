/*
 * DialogFragment base whose layout comes from the subclass: onCreateDialog removes the title bar,
 * onCreateView inflates getLayoutId with data binding when possible and hands the root to
 * initViews, and onStart sizes and places the window. Gravity and width are plain fields read in
 * onStart, so setters called before the dialog starts take effect on that start.
 */
package ui.page;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

/**
 * A dialog that slides up from the bottom at full width (or the width set): it inflates getLayoutId, binds it when the
 * layout has a binding, and hands the view to initViews.
 */
public abstract class BaseBottomDialog<V extends ViewDataBinding> extends DialogFragment {

    public V mBinding;
    public int gravity = Gravity.BOTTOM;
    public int width = WindowManager.LayoutParams.MATCH_PARENT;

    public abstract int getLayoutId();

    public abstract void initViews(View view);

    public V getDataBinding() {
        return mBinding;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // DataBindingUtil returns null for a layout without a binding root; the plain inflate on
        // the next line then supplies the view and mBinding stays null.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        View view = mBinding != null ? mBinding.getRoot() : inflater.inflate(getLayoutId(), container, false);
        initViews(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // With no dialog or no window, the window is left as it is.
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        Window window = dialog.getWindow();
        // The transparent background lets the layout's own shape show instead of the default
        // dialog frame.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = width;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = gravity;
        window.setAttributes(lp);
    }
}
