/*
 * Shows a bottom-anchored text box for writing a reply, prefilled from the "content" argument with
 * the "HITSTR" argument as its hint, and hands sent text to an OnCommentSendListener. onCreate
 * reads the arguments. onViewCreated wires the send button and registers this fragment as a layout
 * listener on the input row. onActivityCreated styles the window and routes dialog dismissal
 * through dismissAndNotify. onLayoutChange tracks keyboard height from the visible display frame
 * and closes the dialog when the keyboard goes from open to closed, so hiding the keyboard also
 * ends the reply.
 */
package comment.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import net.ybsm.yqds.R;

@SuppressLint("NewApi")
public class ReplyDialogFragment extends DialogFragment implements View.OnLayoutChangeListener {


    public RelativeLayout rootLayout;
    public OnCommentSendListener listener;

    /**
     * This is the zero keyboard height that stands for "no keyboard shown".
     */
    public static final int DEFAULT_CODE = 0;

    public InputMethodManager inputMethodManager;
    /**
     * Last measured keyboard height in pixels. It stays 0 until the keyboard has been seen open,
     * so layout passes before the keyboard appears cannot close the dialog.
     */
    public int keyboardHeight = 0;

    public String content;

    public String hit;

    public interface OnCommentSendListener {
        void onSend(String content);

        void onDismiss();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {

        final Window window = getDialog().getWindow();


        super.onActivityCreated(savedInstanceState);


        //设置点击外边可消失
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);

        //底部显示
        window.setWindowAnimations(R.style.dialogWindowAnim);
        window.setBackgroundDrawable(getContext().getDrawable(android.R.color.transparent));
        window.setGravity(Gravity.BOTTOM);    //此处可以设置dialog显示的位置

        //设置属性并且更新大小
        WindowManager.LayoutParams params = window.getAttributes();

        params.width = ViewGroup.LayoutParams.MATCH_PARENT;//全屏
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.dimAmount = 0.3f;//调整背景暗化的程度

        window.setAttributes(params);

        // 软键盘显示模式
        window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
        );


        // Back presses and outside touches also go through dismissAndNotify, so the listener hears
        // of those closes too.
        getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                dismissAndNotify();
            }
        });

    }

    /**
     * This is reached from the send button, the keyboard check and the dialog's dismiss listener.
     * It stops layout tracking before closing so later layout passes no longer trigger keyboard
     * checks.
     */
    public final void dismissAndNotify() {
        //兼容键盘关闭回调
        rootLayout.removeOnLayoutChangeListener(this);
        getActivity().getWindow().getDecorView().removeOnLayoutChangeListener(this);
        //键盘关闭
        if (listener != null) {
            listener.onDismiss();
        }
        // After this reset, a reopened dialog must see the keyboard open again before a close can
        // be detected.
        keyboardHeight = DEFAULT_CODE;
        dismissAllowingStateLoss();
    }


    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        // getArguments() must be non-null here, so arguments have to be set before the fragment is
        // shown; a missing key leaves content or hit null.
        this.content = getArguments().getString("content");
        this.hit = getArguments().getString("HITSTR");
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_commend_input_dialog, container, false);
    }


    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        try {
            Rect r = new Rect();
            //获取当前界面可视部分
            getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            //获取屏幕的高度
            int screenHeight = getActivity().getWindow().
                    getDecorView().getRootView().getHeight();
            //此处就是用来获取键盘的高度的， 在键盘没有弹出的时候 此高度为0 键盘弹出的时候为一个正数
            int heightDifference = screenHeight - r.bottom;

            // Example: a previous height of 800 and a new one of 0 mean the keyboard was just
            // closed, so the dialog closes; a pass with both at 0 does nothing.
            if (heightDifference <= DEFAULT_CODE && keyboardHeight > DEFAULT_CODE) {
                //软键盘被关闭
                dismissAndNotify();
            }
            keyboardHeight = heightDifference;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        rootLayout = view.findViewById(R.id.rl_bottom);
        TextView tvSend = view.findViewById(R.id.mTvSend);
        EditText editText = view.findViewById(R.id.mEditText);

        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String text = editText.getText().toString();
                // Empty text only shows a toast; the dialog stays open for editing.
                if (TextUtils.isEmpty(text)) {
                    Toast.makeText(getContext(), "内容不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (!TextUtils.isEmpty(text)) {
                    if (listener != null) {
                        listener.onSend(text);
                    }

                    inputMethodManager.showSoftInput(editText, 0);
                    // The keyboard is hidden and the box cleared before the dialog closes.
                    inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0); //隐藏键盘
                    editText.setText("");
                }
                // Every successful send ends the dialog.
                dismissAndNotify();
            }
        });

        editText.requestFocus();
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 1);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Prefills the passed text and puts the cursor after its last character so typing
        // continues it.
        editText.setText(content);
        editText.setHint(hit);
        if (!TextUtils.isEmpty(content) && content.length() > 0) {
            editText.setSelection(content.length());
        }
        // Registered last, once the view exists; each relayout of the input row, such as when the
        // keyboard pushes it up, re-runs the keyboard check.
        rootLayout.addOnLayoutChangeListener(this);

    }
}
