/*
 * Tracks the soft keyboard by comparing the window's visible frame with the root view height on
 * each global layout. While the keyboard is up, contentView's layout height is set to the visible
 * area; once it is down, the first-measured height is restored. The listener is told whenever the
 * visible height changes. contentLayoutParams is captured at the end of the constructor, and the
 * layout callback only runs on later layout passes, so it finds the field set.
 */
package app.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * 监听软键盘显示与隐藏，并据此调整视图高度。
 */
public class KeyboardHeightObserver {
    public View contentView;//被调整高度的视图
    /**
     * Starts at 0, so the first callback with a non-zero visible height always adjusts the view.
     */
    public int lastVisibleHeight;
    public OnKeyboardListener listener;
    public Activity activity;
    public ViewGroup.LayoutParams contentLayoutParams;
    public int fullHeight;
    public boolean firstLayout = true;

    /**
     * 视图输入法变化的监听器
     */
    public KeyboardHeightObserver(Activity activity, View contentView, OnKeyboardListener listener) {
        this.activity = activity;
        this.listener = listener;
        this.contentView  = contentView;
        this.contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
        {
            @Override
            public void onGlobalLayout()
            {
                if (firstLayout) {
                    // Measured only once, so later passes with a shrunk view never overwrite the
                    // height restored on hide.
                    fullHeight = KeyboardHeightObserver.this.contentView.getHeight();
                    firstLayout = false;
                }
                    //计算视图区域
                    Rect r = new Rect();
                    /** 获取当前Activity窗口的可见区域 */
                    KeyboardHeightObserver.this.activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                    int screenHeight = 0;
                    //获取状态栏高度
                    screenHeight = r.top;
                    //计算可视区域
                    Rect rect = new Rect();
                    KeyboardHeightObserver.this.contentView.getWindowVisibleDisplayFrame(rect);
                    //计算当前可视区域高度
                    int visibleHeight = rect.bottom - rect.top;
                    // Adding the frame's top turns the frame height into a bottom coordinate.
                    // Example: root 2400, top 80, bottom 1400 gives 1400 and a keyboard of 1000,
                    // above 2400/4 = 600, so the view gets 1400; bottom 2400 gives keyboard 0 and
                    // fullHeight.
                    visibleHeight += screenHeight;
                    //判定可见高度与之前不同才去做布局调整
                    if (visibleHeight != lastVisibleHeight) {
                        int currentHeight = KeyboardHeightObserver.this.contentView.getRootView().getHeight();//整个屏幕高度
                        int keyboardHeight = currentHeight - visibleHeight;//键盘高度
                        // Differences up to a quarter of the root height count as the keyboard
                        // being hidden.
                        boolean hideKeyboard = keyboardHeight > currentHeight / 4;
                        if (hideKeyboard) {
                            //软键盘显示
                            int currentKeyboardHeight = currentHeight - keyboardHeight;
                            //高度设为可视区域高度
                            contentLayoutParams.height = currentKeyboardHeight;
                            if (null != KeyboardHeightObserver.this.listener) {
                                KeyboardHeightObserver.this.listener.onKeyboardVisibilityChanged(true);
                            }
                        } else {
                            //软键盘隐藏时，可视区域高度等于初始高度
                            contentLayoutParams.height = fullHeight;
                            if (null != KeyboardHeightObserver.this.listener) {
                                KeyboardHeightObserver.this.listener.onKeyboardVisibilityChanged(false);
                            }
                        }
                        //刷新布局
                        KeyboardHeightObserver.this.contentView.requestLayout();
                        //记录当前可见高度，作比较式用
                        lastVisibleHeight = visibleHeight;
                    }
            }
        });
        contentLayoutParams = this.contentView.getLayoutParams();
    }

    public interface OnKeyboardListener{
        public void onKeyboardVisibilityChanged(boolean keyboardVisible);
    }
}
