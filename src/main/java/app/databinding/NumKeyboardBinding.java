/*
 * Abstract binding for a numeric keypad layout: a subclass passes the root and all keypad views in
 * a fixed order, and the constructor forwards only the binding component, root and goneField to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.widget.CustomNumKeyView;

public abstract class NumKeyboardBinding extends ViewDataBinding {
    /**
     * Java matches arguments by position, so a subclass must pass all 31 views in exactly this
     * order; no view is kept here, so the keypad views are found through the root view.
     */
    public NumKeyboardBinding(
        Object bindingComponent,
        View root,
        int goneField,
        Button btnNumkeyboardConfirm,
        ImageView ivBnNumDeleteIcon,
        ImageView ivBnNumKeyboardIcon,
        ImageView ivBnNumKeyboardTapIcon,
        ImageView ivBnNumKeyboardTop,
        ImageView ivBnNumKeyboardUp,
        CustomNumKeyView numKeyboardView,
        LinearLayout numNumkeyboard,
        LinearLayout numNumkeyboardBack,
        View numkeyboardView,
        RelativeLayout rtNumCell0,
        RelativeLayout rtNumCell1,
        RelativeLayout rtNumCell2,
        RelativeLayout rtNumCell3,
        RelativeLayout rtNumCell4,
        RelativeLayout rtNumCell5,
        TextView tvNumD0,
        TextView tvNumD1,
        TextView tvNumD10,
        TextView tvNumD2,
        TextView tvNumD3,
        TextView tvNumD4,
        TextView tvNumD5,
        TextView tvNumD6,
        TextView tvNumD7,
        TextView tvNumD8,
        TextView tvNumD9,
        TextView tvNumDC,
        TextView tvNumDconfirm,
        TextView tvNumDwan,
        View viewNumFullEqual
    ) {
        super(bindingComponent, root, goneField);
    }
}
