package cn.belrotec.score.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

/** The login forms' input field; it behaves as a plain edit text. */
public class LoginClearEditText extends AppCompatEditText {

    public LoginClearEditText(Context context) {
        super(context);
    }

    public LoginClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoginClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
