/*
 * A FrameLayout page whose constructor runs the subclass hooks in a fixed order and whose
 * detachment from the window tears it down. setUiContentView inflates the page's layout, through
 * data binding where it can, into a vertical LinearLayout child. setObjectParame swaps the
 * parameter and runs onPageReady again. setVisibilityToUser tracks whether the user sees the page
 * and logs only real changes.
 */
package ui.page;

import app.util.LogUtils;
import app.callback.AppLog;
import filter.store.PageManager;

import android.content.Context;
import android.graphics.Rect;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseBindingPage<V extends ViewDataBinding> extends FrameLayout

{
    public V binding;//viewBinding
    public int flags = 2;
    public LayoutInflater inflater;
    public Object objectParam;
    public boolean visibleToUser = false;


    /**
     * Stays null until setUiContentView runs.
     */
    public LayoutInflater getLayoutInflater() {
        return inflater;
    }

    public int getFlags() {
        return flags;
    }

    public Object getObjectParame() {
        return objectParam;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public BaseBindingPage(Context context, Object param) {
        super(context);
        this.objectParam = param;
        // Subclass hooks run from the super constructor, so subclass field initializers have not
        // run yet; the order is layout, views, parameter, data, receivers, then onPageReady.
        initLayout();
        initViews();
        loadData();
        initData();
        registerMessageReceiver();
        onPageReady();
    }

    public void onPageReady() {

    }

    /**
     * onPageReady runs once at construction and again for each new parameter, so it can run any
     * number of times on one page.
     */
    public void setObjectParame(Object param) {
        this.objectParam = param;
        onPageReady();
    }


    public abstract void initLayout();

    public abstract void initViews();

    public void loadData() {
    }

    public void initData() {
    }

    public abstract void registerMessageReceiver();

    public abstract void unRegisterMessageReceiver();

    public void onPageDestroy() {
    }


    public void setUiContentView(int resId) {
        inflater = LayoutInflater.from(getContext());
        // The plain inflate below covers a layout that yields no binding; in that case the page
        // still gets its view but binding stays null.
        binding = DataBindingUtil.inflate(inflater, resId, null, false);
        View view = null;
        if (binding != null) {
            view = binding.getRoot();
        }
        if (view == null) {
            view = inflater.inflate(resId, null);
        }
        // Each call adds another wrapper to the FrameLayout, so a second call stacks a second
        // layout on the first rather than replacing it. The inflated view fills its wrapper in
        // both directions, and the wrapper is added with the FrameLayout's default params.
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(linearLayout);
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Log.d("RBasePage", "onAttachedToWindow " + getClass().getName());

    }

    /**
     * PageManager receives this value as the page's key on detach, so an override changes the key
     * it sees.
     */
    public String getUiTag() {
        return getClass().getName();
    }

    @Override
    public void onDetachedFromWindow() {
        // Detaching counts as destruction: receivers are unregistered and onPageDestroy runs before
        // the page is reported detached under its class-name tag, and a page re-attached later gets no fresh init.
        visibleToUser = false;
        AppLog.log(getClass().getName() + " onDestroy ");
        unRegisterMessageReceiver();
        onPageDestroy();
        PageManager.getInstance().onPageDetached(getUiTag());
        Log.d("RBasePage", "onDetachedFromWindow " + getClass().getName());
        super.onDetachedFromWindow();


    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        LogUtils.writeLog("onFinishInflate " + getClass().getName());
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        LogUtils.writeLog("onWindowFocusChanged " + hasWindowFocus + " " + getClass().getName());
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
    }

    @Override
    public void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        LogUtils.writeLog("onFocusChanged " + gainFocus + " " + getClass().getName());
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Any visibility other than GONE or VISIBLE is logged as "invisibile".
        LogUtils.writeLog("onVisibilityChanged " +
                (GONE == visibility ? "gone" : (visibility == VISIBLE ? "visibile" : "invisibile"))
                + " changedView =" + changedView.getClass().getName() + "  " + getClass().getName());
    }

    /**
     * The early return keeps a repeated call with the same value from logging a second show or
     * hide. onDetachedFromWindow clears the flag directly and does not log.
     */
    public void setVisibilityToUser(boolean visibleToUser) {
        if (this.visibleToUser == visibleToUser) {
            return;
        }
        this.visibleToUser = visibleToUser;
        if (visibleToUser) {
            LogUtils.writeLog("pageComponent onShow  " + getClass().getName());
        } else {
            LogUtils.writeLog("pageComponent onHidden  " + getClass().getName());
        }
    }
}
