package cn.belrotec.score.app;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.tencent.mmkv.MMKV;
import com.umeng.message.PushAgent;

import app.cache.basket.BasketMatchCache;
import app.cache.basket.FootballDataStore;
import app.cache.basket.UserInfoCache;
import app.util.CustomerServiceUtils;
import app.util.PushHelper;
import app.util.PushMessageHandler;
import store.DataStore;

/**
 * The application: holds the process-wide context and flags that the screens read, registers the
 * shared caches, and starts push and customer service.
 */
public class BaseApplication extends Application {

    public static BaseApplication instance;
    public static Application application;
    public static Context context;
    public static Context appContext;

    /** The app is debuggable; the API client then uses the staging host. */
    public static boolean debug;

    /**
     * Review flag: true when Init/check answers samsung_show 0 on a device where the check
     * applies. The screens hide plans, prices, the decision and expert tabs while it is set.
     */
    public static boolean appTypeFlag;

    /** The samsung_show check applies to this device (a Samsung phone). */
    public static boolean samsungEnabled;

    /** -1 until MainActivity is up, 0 while it runs, -1 again once it is gone. */
    public static int appState = -1;

    public static boolean isVip;
    public static boolean isLogin;

    /** No activity of the app is started. */
    public boolean isInBackground = true;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        application = this;
        context = getApplicationContext();
        appContext = context;
        debug = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        samsungEnabled = "samsung".equalsIgnoreCase(Build.MANUFACTURER);
        // filter.store.FilterStore keeps the list filters in MMKV's default store.
        MMKV.initialize(this);

        registerActivityLifecycleCallbacks(new ForegroundTracker(new AppLifecycle.Listener() {
            @Override
            public void onForeground() {
                isInBackground = false;
            }

            @Override
            public void onBackground() {
                isInBackground = true;
            }
        }));

        DataStore store = DataStore.getInstance();
        UserInfoCache.instance = new UserInfoCache();
        store.put("user_infoData", UserInfoCache.instance);
        store.put("football_allData", FootballDataStore.getInstance());
        BasketMatchCache.instance = new BasketMatchCache();
        store.put("basketball_allData", BasketMatchCache.instance);

        PushAgent pushAgent = PushAgent.getInstance(this);
        pushAgent.setMessageHandler(new PushMessageHandler(PushHelper.getInstance()));
        pushAgent.setNotificationClickHandler(new app.util.PushNotificationClickHandler());
        pushAgent.register(PushHelper.getInstance());

        CustomerServiceUtils.options = new YSFOptions();
        CustomerServiceUtils.options.uiCustomization = new UICustomization();
        Unicorn.init(this, null, CustomerServiceUtils.options, null);
    }
}
