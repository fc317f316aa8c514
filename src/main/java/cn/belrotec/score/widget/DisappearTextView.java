/*
 * Text view that shows a short-lived highlight: each setChange method applies a background, text
 * colour or text, cancels any pending reset, and posts one shared runnable to a Handler to run 3
 * seconds later. The runnable clears the background, restores the text colour saved before the
 * first colour change, and hides the view once setChangeTextInfo has shown text. Detaching from
 * the window cancels the pending reset.
 */
package cn.belrotec.score.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public class DisappearTextView extends androidx.appcompat.widget.AppCompatTextView {

    private Handler handler;
    private static final long BACKGROUND_DELAY = 3000;
    private Runnable backgroundDisappearRunnable;
    private ColorStateList defaultColor;
    private boolean bVisable = true;

    public DisappearTextView(Context context) {
        super(context);
        init();
    }

    /* 初始换消息与延时功能方法 */
    private void init() {
        // 消息处理（这里使用到的是 Handler）
        handler = new Handler();

        // 监听器功能 Runnable
        backgroundDisappearRunnable = new Runnable() {
            // Clearing defaultColor after restoring it lets the next setChangeTextColor capture
            // the restored colour as the new original.
            public void run() {
                // 时间到后，将背景设置为无背景
                setBackground(null);
                if (defaultColor != null) {
                    setTextColor(defaultColor);
                    defaultColor = null;
                }
                if (!bVisable) {
                    setVisibility(View.GONE);
                }
            }
        };
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Without this, a pending reset would still run after the view has left the window.
        handler.removeCallbacks(backgroundDisappearRunnable);
    }

    public void setChangeBackground(Drawable background) {
        // 调用父类改变背景的方法
        super.setBackground(background);
        // 清除掉 backgroundDisappearRunnable 监听函数
        handler.removeCallbacks(backgroundDisappearRunnable);

        // 3 秒后执行 backgroundDisappearRunnable
        if (background != null) {
            handler.postDelayed(backgroundDisappearRunnable, BACKGROUND_DELAY);
        }
    }

    public void setChangeTextColor(int textColor) {
        // Only the first colour change before a reset saves the original, so two quick calls
        // restore the colour from before both, not the first highlight colour.
        if (defaultColor == null)
            defaultColor = super.getTextColors();// 保存原来的文字颜色
        super.setTextColor(textColor);
        // 清除掉 backgroundDisappearRunnable 监听函数
        handler.removeCallbacks(backgroundDisappearRunnable);

        // 3 秒后执行 backgroundDisappearRunnable
        if (textColor != 0) {
            // A colour of 0 is applied but schedules no reset, so the saved original stays
            // unrestored until a later call posts one.
            handler.postDelayed(backgroundDisappearRunnable, BACKGROUND_DELAY);
        }
    }

    public void setChangeTextInfo(CharSequence text) {
        // 调用父类设置文字的方法
        super.setText(text);
        // 清除掉 backgroundDisappearRunnable 监听函数
        handler.removeCallbacks(backgroundDisappearRunnable);

        // 3 秒后执行 backgroundDisappearRunnable
        if (!TextUtils.isEmpty(text)) {
            bVisable = false;
            // Showing the view here brings text back even if an earlier reset set it to GONE.
            setVisibility(View.VISIBLE);
            handler.postDelayed(backgroundDisappearRunnable, BACKGROUND_DELAY);
        }
    }

    public DisappearTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DisappearTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
}
