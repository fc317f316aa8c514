/*
 * Base activity that builds each subclass screen inside a shared data-binding layout, passes
 * values between screens through a static map, switches fragments in one container and throttles
 * repeated activity launches. onCreate fixes the order: add to ActivityStack, set orientation,
 * build the base layout and then the subclass layout inside it, run the theme and status hooks,
 * copy intent extras into valueMap, and finally call the receiver, observer and initEventAndData
 * hooks. A caller puts values with putParmToNextPage and then calls toNextActivity, which copies
 * them into the intent, and the next page reads them from valueMap. onDestroy clears the shared
 * map and removes the page from PageManager and ActivityStack.
 */
package cn.belrotec.score.common;

import store.DataStore;

import filter.store.ActivityStack;
import filter.store.PageManager;

import app.util.RequestBody;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentTransaction;

import app.callback.AppLog;
import app.databinding.LoadingBaseBinding;
import dialog.ToolBar;
import app.session.KeyValue;

import cn.belrotec.score.module.MainActivity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

import net.ybsm.yqds.R;

import ui.page.BaseFragment;
import ui.page.NumberFormatUtil;

public  abstract class RBaseActivity<V extends ViewDataBinding> extends AppCompatActivity {

    public Activity mContext;

    public androidx.fragment.app.FragmentManager fm;

    /**
     * 缓存数据的Map
     */
    public static ConcurrentHashMap<String, Object> paramMap = new ConcurrentHashMap<>();

    /**
     * Per-instance copy of the launching intent's extras, filled once in initValueFromPrePage and
     * read through getValueFromPrePage.
     */
    public HashMap<String, Object> valueMap = new HashMap<>();
    /**
     * Fragment shown by the last showFragment call. It is null until the first call, and that call
     * therefore skips animation.
     */
    public BaseFragment currentFragment;

    public android.util.ArrayMap<String, Integer> mThemeColorMap;

    private ViewStub viewStub;

    private Toolbar commonTitleTb;
    public LoadingBaseBinding baseBinding;
    /**
     * Binding of the subclass layout. It stays null when getLayoutID returns 0.
     */
    public V mBinding;
    private View titleBar;

    public final String TAG = getClass().getSimpleName();


    /**
     * 傳遞数据到下一页
     */
    public static void putParmToNextPage(String key, Object value) {
        // A later put with the same key replaces the earlier value. ConcurrentHashMap rejects null
        // keys and null values with a NullPointerException.
        paramMap.put(key, value);
    }


    public abstract int getLayoutID();

    /**
     * Container id that showFragment adds fragments into.
     */
    public abstract int setFragmentContainerResId();

    /**
     * 初始化view 和 数据
     *
     * @param savedInstanceState param
     */
    public abstract void initEventAndData(@Nullable Bundle savedInstanceState);


    /**
     * 初始化主题色
     */
    public void initThemeAttrs() {

    }

    /**
     * 设置状态栏颜色
     */
    public void setStatusColor() {

    }


    /**
     * Uptime of the last launch seen by checkDoubleClick, paired with the target tag in
     * mActivityJumpTag.
     */
    private long mClickTime;
    private String mActivityJumpTag;

    private RequestBody screenShotListenManager;

    public boolean isHasScreenShotListener;


    public void unRegisterMessageReceiver() {

    }

    public static void toNextActivity(Context mContext, Class<? extends Activity> target,Activity activity) {

        // FLAG_ACTIVITY_NEW_TASK lets a non-activity Context start the activity.
        toNextActivity(mContext, target ,activity,Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public static void toNextActivity(Context mContext, Class<? extends Activity> target, Activity activity, int flag) {
        Intent intent = new Intent(mContext, target);
        Bundle bundle = new Bundle();
        Iterator<String> iterator = paramMap.keySet().iterator();

        while (iterator.hasNext()) {
            String key = iterator.next();
            if (key == null) {
                continue;
            }
            Object object = paramMap.get(key);
            // Only String and Serializable values are carried, and other types are skipped. String
            // is itself Serializable, so the first branch catches it and uses putString.
            if (object instanceof String) {
                bundle.putString(key, (String) object);
            }else if(object instanceof Serializable){
                bundle.putSerializable(key, (Serializable) object);
            }
        }

        // setFlags replaces any flags already on the intent rather than adding to them.
        intent.setFlags(flag);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }


    public <T> T getBaseData(String key, Class<T> clazz) {
        // Returns null both when the key is absent and when the stored value is not a clazz
        // instance, for example an Integer requested as String.
        Object v = DataStore.getInstance().get(key);
        if (clazz.isInstance(v)) {
            return clazz.cast(v);
        }
        return null;
    }


    public int getOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {


        // Added before super.onCreate and removed at the end of onDestroy.
        ActivityStack.ACTIVITIES.get().add(this);

        // Set before super.onCreate. Subclasses choose another orientation by overriding
        // getOrientation.
        setRequestedOrientation(getOrientation());
        super.onCreate(savedInstanceState);
        mContext = this;


        initTheme();
        // Must run before setUiContentView, because the subclass layout is inflated into
        // baseBinding.containerLayout.
        initBaseView();
        setUiContentView();
        initThemeAttrs();

        setStatusColor();
        // Extras are copied before initEventAndData, so subclasses can already read them there.
        initValueFromPrePage();                              //从上一页接收数据
        registerMessageReceiver();
        createObserve();
        initEventAndData(savedInstanceState);


        overridePendingTransition(R.anim.fragment_push_right_in, R.anim.fragment_push_left_out);
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Clears the static paramMap. Values meant for the next page are safe only because
        // toNextActivity has already copied them into the intent.
        recyleRes();
        super.onDestroy();

        ActivityStack.ACTIVITIES.get().remove(this);
    }

    public void createObserve() {
    }

    public void initTheme() {
    }

    public void recyleRes() {
        paramMap.clear();
        AppLog.log(getClass().getName() + " onDestroy ");

        unRegisterMessageReceiver();
        // The PageManager entry is keyed by getUiTag, which by default is the class name.
        PageManager.getInstance().remove(getUiTag());
    }

    public String getUiTag() {
        return getClass().getName();
    }

    public void initBaseToolBar() {
        // A ViewStub inflates only once. A repeat call throws, and the catch only makes the stub
        // visible, so titleBar keeps the view from the first inflation.
        try {
            if (viewStub == null) {
                viewStub = findViewById(R.id.toolbar_stub);
            }
            titleBar = viewStub.inflate();
        } catch (Exception e) {
            viewStub.setVisibility(View.VISIBLE);
        }

    }

    /*
     * 获取头部标题栏
     * */
    public ToolBar getToolBar() {
        // The stub is inflated only on the first call, but each call wraps the same titleBar in a
        // new ToolBar object.
        if (titleBar == null) {
            initBaseToolBar();
        }
        ToolBar toolBar = new ToolBar(titleBar);

        return toolBar;
    }



    public void initBaseView() {
        baseBinding = DataBindingUtil.setContentView(mContext, R.layout.activity_base);

    }

    public void setUiContentView() {

        int layoutID = getLayoutID();
        // A layout id of 0 means the subclass adds no layout, leaving only the base layout and a
        // null mBinding.
        if (layoutID != 0) {

            //创建布局
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(this)
                    , layoutID, baseBinding.containerLayout, true);
        }

    }


    public void initValueFromPrePage() {

        if (getIntent() == null) {
            return;
        }
        if (getIntent().getExtras() == null) {
            return;
        }
        Bundle extras=getIntent().getExtras();
        if(extras!=null) {
            for (String key : extras.keySet()) {
                if (key == null) {
                    continue;
                }
                // Values of any type are copied, not just the String and Serializable ones that
                // toNextActivity writes.
                Object object = extras.get(key);
                valueMap.put(key, object);
            }
        }




    }

    public String getStringFromPrePage(String key) {
        // Throws ClassCastException if the stored value is not a String, and returns null for an
        // absent key.
        return (String) getValueFromPrePage(key);
    }


    public Object getValueFromPrePage(String key) {
        return valueMap.get(key);
    }



    public V getmBinding() {
        return mBinding;
    }




    public void protectApp() {

        Log.e("RBaseActivity", "-------------------protectApp--------------------------");
        // The bean extra is forwarded to MainActivity only when the tag extra is 1. CLEAR_TOP then
        // brings MainActivity to the front, and this page finishes.
        int tag=getIntent().getIntExtra("tag",0);

        Intent intent=new Intent(RBaseActivity.this, MainActivity.class);
        if(tag==1){
            KeyValue keyValue=(KeyValue) getIntent().getSerializableExtra("bean");
            intent.putExtra("bean",keyValue);
        }

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();

    }

    public void registerMessageReceiver(){

    }

    public void showFragment(BaseFragment fragment, int position) {
        showFragment(fragment,position,true);
    }
    public void showFragment(BaseFragment fragment, int position, boolean animation) {
        if (fm == null) {
            fm = getSupportFragmentManager();
        }

        FragmentTransaction ft = fm.beginTransaction();

        if (!fragment.isAdded()) {
            // The tag is the position as text. The animation branch parses tags back to int, so
            // fragments shown here must have been added through this method.
            ft.add(setFragmentContainerResId(),fragment, NumberFormatUtil.concat(position, ""));
        }

        if (currentFragment == null) {
            currentFragment = fragment;
            // With no previous fragment, hide and show both target the same fragment, and it ends
            // up shown.
            animation=false;
        }

        if (animation) {
            // Example: going from tag 2 to tag 0, or staying at 2, slides in from the left. Going
            // from 0 to 2 slides in from the right.
            if (Integer.parseInt(currentFragment.getTag()) >= Integer.parseInt(fragment.getTag())) {//向左滑入

                ft.setCustomAnimations(R.anim.fragment_push_left_in,R.anim.fragment_push_right_out);
            } else {//向右滑动

                ft.setCustomAnimations(R.anim.fragment_push_right_in,R.anim.fragment_push_left_out);
            }
        }

        ft.hide(currentFragment);
        ft.show(fragment);
        ft.commit();
        // Updated only after commit, so the next call hides this fragment.
        currentFragment = fragment;

    }

    /**
     * 屏蔽多次点击
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        // A launch refused by checkDoubleClick is dropped without any callback or result.
        if (checkDoubleClick(intent)) {
            super.startActivityForResult(intent, requestCode, options);
        }

    }

    public boolean checkDoubleClick(Intent intent) {
        String tag;
        if (intent.getComponent() != null) {
            tag = intent.getComponent().getClassName();
        } else if (intent.getAction() != null) {
            tag = intent.getAction();
        } else {
            // Intents with neither component nor action are always allowed and leave the stored
            // tag and time unchanged.
            return true;//如果不是启动Activity，不受影响
        }
        boolean isTheSame = tag.equals(mActivityJumpTag);
        int waitTime = 500;
        boolean result = true;
        // Example: X is launched at 1000 ms, and X again at 1300 ms is blocked because 1000 ≥ 800.
        // A blocked attempt still updates the time, so taps every 300 ms stay blocked, while a
        // different target is never blocked.
        if (isTheSame && mClickTime >= (SystemClock.uptimeMillis() - waitTime)) {
            result = false;
        }
        mActivityJumpTag = tag;
        mClickTime = SystemClock.uptimeMillis();
        return result;
    }


    @Override
    public void finish() {
        super.finish();
        // Exit animation mirrors the enter animation set in onCreate.
        overridePendingTransition(R.anim.fragment_push_left_in, R.anim.fragment_push_right_out);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // Each call resets the configuration to defaults while keeping the current densityDpi.
        // Font scale and similar settings therefore return to their defaults whatever the system
        // uses.
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        configuration.densityDpi = resources.getDisplayMetrics().densityDpi;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {

        // Reapplies the default configuration before the superclass handles the change.
        getResources();
        super.onConfigurationChanged(newConfig);

        int nightMode = newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK;

    }

    /**
     * 开始截屏监听
     */
    private void startScreenShotListen() {

        // The RequestBody manager is created once and reused. isHasScreenShotListener prevents
        // registering the internal and external image observers twice.
        if(screenShotListenManager == null){
            RequestBody.init();
            screenShotListenManager = new RequestBody(this);
        }

        if (!isHasScreenShotListener) {
            if (screenShotListenManager != null) {
                RequestBody.init();
                // The start time is recorded before the observers are registered.
                screenShotListenManager.startListenTime = System.currentTimeMillis();
                screenShotListenManager.internalObserver = screenShotListenManager.new MediaContentObserver(
                        MediaStore.Images.Media.INTERNAL_CONTENT_URI, screenShotListenManager.uiHandler);
                screenShotListenManager.externalObserver = screenShotListenManager.new MediaContentObserver(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, screenShotListenManager.uiHandler);
                screenShotListenManager.context.getContentResolver().registerContentObserver(
                        MediaStore.Images.Media.INTERNAL_CONTENT_URI, false, screenShotListenManager.internalObserver);
                screenShotListenManager.context.getContentResolver().registerContentObserver(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false, screenShotListenManager.externalObserver);
                isHasScreenShotListener = true;
            }
        }
    }

    /**
     * 注销截屏监听
     */

    private void stopScreenShotListen() {
        if (isHasScreenShotListener) {
            if (screenShotListenManager != null) {
                RequestBody.init();
                // Each observer is unregistered separately, and a failure is only printed, so one
                // failure does not stop the other from being removed.
                if (screenShotListenManager.internalObserver != null) {
                    try {
                        screenShotListenManager.context.getContentResolver()
                                .unregisterContentObserver(screenShotListenManager.internalObserver);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    screenShotListenManager.internalObserver = null;
                }
                if (screenShotListenManager.externalObserver != null) {
                    try {
                        screenShotListenManager.context.getContentResolver()
                                .unregisterContentObserver(screenShotListenManager.externalObserver);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    screenShotListenManager.externalObserver = null;
                }
                screenShotListenManager.startListenTime = 0L;
                // Clearing the flag and start time lets startScreenShotListen register again.
                isHasScreenShotListener = false;
            }
        }
    }
}
