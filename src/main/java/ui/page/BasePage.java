/*
 * Base for pages that are plain views rather than fragments, giving them a fixed setup order, a
 * parameter object, visibility tracking and cleanup on detach. Each constructor stores its
 * arguments, then init runs initData, loadViewLayout, renderView and registerMessageReceiver in
 * that order. All constructors except the context-only one then call onDataSetChanged. Detaching
 * from the window clears the visible flag, unregisters receivers and removes the page from
 * PageManager under its class-name tag.
 */
package ui.page;

import store.DataStore;

import app.util.LogUtils;

import app.callback.AppLog;

import filter.store.PageManager;

import android.content.Context;
import android.graphics.Rect;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

/**
 * 页面父类
 */
public abstract class BasePage extends FrameLayout{

    public FragmentManager fragmentManager;

    public LifecycleOwner lifecycleOwner;

    /**
     * Read and written only through getFlags and setFlags; nothing in this class acts on its
     * value.
     */
    private int flags = 2;

    public LayoutInflater mInflater;

    public ViewDataBinding mBinding;

    public View contentView;

    /**
     * 从系统获得的数据
     */
    private Object objectParame;

    /**当前页面是否对用户可见
     */
    public boolean isVisibleToUser = false;


    public BasePage(Context context) {
        super(context);
        init();
    }


    /**
     * The parameter is stored before init, so initData and renderView can already read it through
     * getObjectParame.
     */
    public BasePage(Context context, Object param){
        super(context);
        objectParame = param;
        init();
        onDataSetChanged();
    }

    public BasePage(Context context, Object param, FragmentManager fm){
        super(context);
        objectParame = param;
        this.fragmentManager = fm;
        init();
        onDataSetChanged();
    }

    public BasePage(Context context, Object param, FragmentManager fm, LifecycleOwner owner){
        super(context);
        objectParame = param;
        this.fragmentManager = fm;
        this.lifecycleOwner = owner;
        init();
        onDataSetChanged();
    }

    /**
     * Runs from the constructor, before subclass field initializers have executed, so overrides
     * called here see those fields at their defaults.
     */
    public void init(){
        initData();
        loadViewLayout();
        renderView();
        //处理消息注册
        registerMessageReceiver();
    }

    /**
     * 初始化除view以外的数据
     */
    public abstract void initData();

    public abstract void loadViewLayout();

    public abstract void registerMessageReceiver();


    public abstract void renderView();

    public abstract void unRegisterMessageReceiver();

    /**
     * 当页面接收到新数据时，这里可以做刷新
     */
    public void onDataSetChanged(){

    }

    /**
     * 页面对用户的可见性改变时回调
     */
    public void onVisibilityToUserChanged(boolean isVisibility) {
        if (isVisibility) {
            LogUtils.writeLog("pageComponent onShow  " + this.getClass().getName());
        } else {
            LogUtils.writeLog("pageComponent onHidden  " + this.getClass().getName());
        }
    }

    /**
     * True only when the page has been marked visible and the view itself is VISIBLE; a marked
     * page set to INVISIBLE or GONE reports false.
     */
    public boolean isVisibleToUser() {
        return isVisibleToUser && this.getVisibility() == VISIBLE;
    }

    public void setVisibilityToUser(boolean showHidden) {
        // Repeating the current value returns early, so onVisibilityToUserChanged fires only on a
        // real change.
        if (isVisibleToUser == showHidden) {
            return;
        }
        isVisibleToUser = showHidden;

        //是否显示
        onVisibilityToUserChanged(isVisibleToUser);
    }

    public String getUiTag() {
        return this.getClass().getName();
    }

    public void setUiContentView(int layoutId){
        mInflater = LayoutInflater.from(getContext());
        // Inflated without a parent; when this yields no binding, mBinding stays null and the
        // layout is inflated plainly below.
        mBinding = DataBindingUtil.inflate(mInflater, layoutId, null, false);
        View view=mBinding != null ? mBinding.getRoot() : null;
        if(view==null){
            view = mInflater.inflate(layoutId, null);
        }
        // The inflated view is wrapped in a vertical LinearLayout that fills its size, and that
        // wrapper becomes this page's child.
        LinearLayout contentLayout = new LinearLayout(getContext());
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.addView(view,LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
        addView(contentLayout);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        LogUtils.writeLog("onFinishInflate "+getClass().getName());
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Log.d("RBasePage","onAttachedToWindow "+this.getClass().getName());
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        LogUtils.writeLog("onVisibilityChanged "
                +((View.GONE==visibility)?"gone":(View.VISIBLE==visibility?"visibile":"invisibile"))+" changedView ="+changedView.getClass().getName()
                + "  "+this.getClass().getName());

    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        LogUtils.writeLog("onWindowFocusChanged "+hasWindowFocus+" "+getClass().getName());
    }

    @Override
    public void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        LogUtils.writeLog("onFocusChanged "+gainFocus+" "+getClass().getName());
    }

    @Override
    public void onDetachedFromWindow() {
        // The flag is cleared and resources are released before the superclass detaches.
        isVisibleToUser = false;
        recyleRes();
        Log.d("RBasePage","onDetachedFromWindow "+this.getClass().getName());
        super.onDetachedFromWindow();
    }


    public void recyleRes(){
        AppLog.log(this.getClass().getName() +" onDestroy ");
        unRegisterMessageReceiver();

        // Uses the same class-name tag that getUiTag returns, so the PageManager entry is keyed by
        // the page's class.
        PageManager.getInstance().removePage(getUiTag());

    }

    public void onClick(View v) {}

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
    }

    public <T> T getBaseData(String key, Class<T> className) {

        // Returns the stored value cast to the requested type, or null when the stored value is
        // null or of another type, so the cast below cannot fail.
        Object base = DataStore.getInstance().get(key);
        if (className.isInstance(base)) {
            return className.cast(base);
        }
        return null;
    }

    public int getFlags() {
        return flags;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public Object getObjectParame() {
        return objectParame;
    }

    public void setObjectParame(Object object) {
        // Replacing the parameter triggers onDataSetChanged so the page can refresh from it.
        objectParame = object;
        onDataSetChanged();
    }

    public LayoutInflater getLayoutInflater() {
        // Null until setUiContentView has run.
        return mInflater;
    }
}
