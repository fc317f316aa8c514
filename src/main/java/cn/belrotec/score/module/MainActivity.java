/*
 * Hosts the five bottom-tab screens and drives startup: on a fresh start it builds the tab
 * fragments, may show a mask dialog, and calls loadSignInfo. On success, loadSignInfo stores the
 * returned sign and server settings, then calls refreshUserState to fetch the user profile.
 * refreshUserState either resets cached login data or reacts to the profile result, and its onEnd
 * routes any push payload in the "bean" intent extra to a detail screen. The three inner
 * BaseFilter subclasses listen on the "matchmain" MessageCenter channel while registered; they
 * re-run sign checks or profile refreshes and show update and live-score dialogs. State is shared
 * through SharedPrefs keys, DataStore entries, BaseApplication statics and the static isResumed
 * flag.
 */
package cn.belrotec.score.module;

import filter.BaseFilter;

import app.api.ApiClient;

import ui.page.BaseFragment;

import app.cache.basket.BasketMatchCache;
import app.cache.basket.FootballListCallback;
import app.cache.basket.FootballDataStore;
import app.cache.basket.UserInfoCache;

import androidx.core.content.ContextCompat;

import filter.store.ActivityStack;
import filter.store.FilterLiveDataRegistry;

import app.databinding.ActivityMainBinding;

import deviceid.DeviceIdCache;
import deviceid.DeviceIdCallback;
import deviceid.DeviceIdHelper;

import app.dialog.CommonAlertBuilder;
import app.dialog.SilentDialogFragment;
import dialog.UpdateDialog;

import expert.rank.ExpertMainFragment;
import expert.rank.ExpertRankPagerFragment;

import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;
import app.net.RetrofitManager;

import listener.PermissionCallback;
import listener.SwitchObserver;
import listener.TabSelectListener;
import listener.UpdateClickListener;

import app.listener.MatchCenterFragment;

import message.MessageCenter;
import message.MessageEvent;

import app.comment.dialog.MineFragment;

import androidx.core.app.ActivityCompat;

import app.prefs.SharedPrefs;

import app.api2.HomeApi;

import app.session.KeyValue;

import app.socket.SocketManager;

import store.DataStore;

import tab.TabItem;

import com.flyco.tablayout.listener.CustomTabEntity;

import app.util.AppConfigCache;
import app.util.StoragePaths;
import app.util.CustomerServiceUtils;
import app.util.DateUtils;
import app.util.DeviceUtils;
import app.util.DialogManager;
import app.util.GuideConfig;
import app.util.JsonParser;
import util.PackageUtils;
import app.util.PushHelper;
import app.util.ScreenshotUtils;
import app.util.SportsDataCache;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.app.PushQueue;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.ai.model.AICenterFragment;
import cn.belrotec.score.module.base.LoginSignBean;
import cn.belrotec.score.module.expert.ExpertPersonDetailActivity;
import cn.belrotec.score.module.home.model.HomeFragment;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.footballinfo.UserRealInfoDetailActivity;
import cn.belrotec.score.module.mine.model.guess.UserGuessMainActivity;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.mine.model.university.UserUniversityDetailActivity;
import cn.belrotec.score.network.webscoket.bean.CheckUpdateBean;
import cn.belrotec.score.network.webscoket.bean.LiveScoreBean;
import cn.belrotec.score.widget.MainMaskDialog;

import com.hjq.permissions.XXPermissions;
import com.qiyukf.unicorn.api.Unicorn;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import net.ybsm.yqds.R;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends RBaseActivity<ActivityMainBinding> {

    /**
     * Static, so it is shared by every instance. refreshUserState's fault path broadcasts the
     * logged-out state only while it is true and then clears it, so repeated faults do not repeat
     * the broadcast. A successful profile load or onDestroy sets it back to true.
     */
    public static boolean isResumed = true;

    /**
     * Tab fragments, one per bottom tab. initEventAndData fills them either from the fragments
     * restored by FragmentManager or with new instances.
     */
    public BaseFragment matchFragment;
    public BaseFragment aiFragment;
    public BaseFragment homeFragment;
    public BaseFragment expertFragment;
    public BaseFragment mineFragment;
    /**
     * Holds the tab fragments in tab order: match, ai, home, expert, mine. switchFragment and
     * initEventAndData read it with fragments.get(index), so index must be 0 to 4.
     */
    public ArrayList<BaseFragment> fragments = new ArrayList<>();

    /**
     * Storage permissions that onRequestPermissionsResult re-requests, under request code 1001,
     * when the user denies them but a rationale may still be shown.
     */
    public String[] storagePermissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public List<String> deniedPermissions = new ArrayList<>();
    public final ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    /**
     * Parallel to the icon arrays: entry i supplies the label of tab i. Each array has five
     * entries, one per fragment in the fragments list.
     */
    public String[] tabTitles = new String[]{"比 赛", "决 策", "首 页", "游 戏", "我 的"};
    /**
     * Alternate labels, used instead of tabTitles when appTypeFlag is set and the channel name is
     * "huawei" or "honor". They differ from tabTitles only at positions 0 and 3.
     */
    public String[] tabTitlesAlt = new String[]{"资 讯", "决 策", "首 页", "专 家", "我 的"};
    public final int[] selectedIcons = new int[]{R.drawable.main_button1_l, R.drawable.main_button2_l, R.drawable.main_button17_l, R.drawable.main_button3_l, R.drawable.main_button4_l};
    public final int[] unselectedIcons = new int[]{R.drawable.main_button1, R.drawable.main_button2, R.drawable.main_button17, R.drawable.main_button3, R.drawable.main_button4};

    public int currentIndex = -1;//当前选择的fragment
    /**
     * Index 2 is homeFragment's slot in the fragments list. A fresh start therefore opens on the
     * home tab, and a restore without a saved index falls back to it.
     */
    public int defaultIndex = 2;
    public MainMaskDialog maskDialog;
    /**
     * Set once by showMaskDialogIfNeeded, so the mask dialog's page is reloaded at most once per
     * activity instance, even though both the success and fault paths of the sign check call it.
     */
    public boolean signInFlag = false;
    public SignListener signListener = new SignListener();
    public LiveScoreCallback scoreListener = new LiveScoreCallback();
    public CheckUpdateCallback updateCallback = new CheckUpdateCallback();

    //Runnable
    public Runnable permissionCheckTask;
    //Handler
    public Handler handler;
    //Dialog
    public UpdateDialog checkUpdateDialog;

    /**
     * Static helper taking the activity explicitly, so the network callbacks can call it. It acts
     * only when no push "bean" extra is present, because launches from a push skip the mask dialog
     * in initEventAndData. If maskDialog was never created, only the flag is set.
     */
    public static void showMaskDialogIfNeeded(MainActivity activity) {
        KeyValue requestBean = (KeyValue) activity.getIntent().getSerializableExtra("bean");
        if (requestBean == null && !activity.signInFlag) {
            activity.signInFlag = true;
            if (activity.maskDialog != null) {
                activity.maskDialog.reloadPage();
            }
        }
    }

    public final void uploadDeviceId() {
        // Requests the platform device identifier asynchronously. Failures are only logged, so
        // nothing is reported in that case.
        DeviceIdHelper.request(this, new DeviceIdCallback() {
            @Override
            public void onError(Exception e) {
                Log.e("DeviceID", e.toString());
            }

            @Override
            public void onSuccess(String deviceID) {
                Context context = BaseApplication.appContext;
                // Double-checked locking on DeviceIdCache.class makes only one thread load the
                // stored id when several callbacks race. The field is read again inside the lock
                // because another thread may have filled it meanwhile.
                if (DeviceIdCache.deviceId == null) {
                    synchronized (DeviceIdCache.class) {
                        if (DeviceIdCache.deviceId == null) {
                            DeviceIdCache.deviceId = DeviceIdHelper.loadDeviceId(context);
                        }
                    }
                }
                // The loader may still return null; storing "" avoids a null in the log line and
                // in PushQueue.send. It also means later callers skip the reload.
                if (DeviceIdCache.deviceId == null) {
                    DeviceIdCache.deviceId = "";
                }
                String oaid = DeviceIdCache.deviceId;
                Log.w("DeviceID", deviceID + ":" + oaid);
                // Reports only if at least one of the two ids is non-empty. For example, deviceID
                // "" with a stored id "x" still sends, while both empty sends nothing.
                if (!TextUtils.isEmpty(deviceID) || !TextUtils.isEmpty(oaid)) {
                    PushQueue.send(88, oaid, deviceID);
                }
            }
        });
    }

    /**
     * Two-phase method. When the EXIT_LOGIN flag is set, it wipes the cached user and
     * focused-match lists, clears the flag, and calls itself once. The flag is now false, so the
     * second call takes the else branch and re-queries the profile with whatever sign is stored.
     */
    public void refreshUserState() {
        if ((boolean) SharedPrefs.get("EXIT_LOGIN", false)) {
            SharedPrefs.put("EXIT_LOGIN", false);
            UserInfoCache userData1 = getBaseData("user_infoData", UserInfoCache.class);
            userData1.userInfo = null;
            FootballDataStore footballData = getBaseData("football_allData", FootballDataStore.class);
            List footBallAll = footballData.focusedMatches;
            if (footBallAll != null) {
                // removeAll with the list itself empties it in place. Other holders of the same
                // list object see it cleared, rather than getting a new list.
                footBallAll.removeAll(footBallAll);
            }
            BasketMatchCache basketData = getBaseData("basketball_allData", BasketMatchCache.class);
            List basketBallAll = basketData.focusedMatches;
            if (basketBallAll != null) {
                basketBallAll.removeAll(basketBallAll);
            }
            refreshUserState();
        } else {
            // " " is the default when no sign was ever stored. The server call is still made, and
            // its result decides between onSuccess and onFault.
            String userSign = (String) SharedPrefs.get("LAST_SGIN", " ");
            //根据sign刷新用户信息
            ApiClient.getInstance().getUserInfo(userSign, new OnSuccessAndFaultSub(new ResponseCallback() {

                @Override
                public void onEnd() {
                    MainActivity activity = MainActivity.this;
                    KeyValue bean = (KeyValue) activity.getIntent().getSerializableExtra("bean");
                    if (bean != null) {
                        String iKey = bean.key;
                        String iValue = bean.value;
                        // Match-lifecycle push keys open match detail with "-1", "match.expert"
                        // opens it with "3", and the remaining keys go to their own screens. Keys
                        // with empty branches, or no branch at all, do nothing except clear the
                        // extra.
                        if ("match.start".equals(iKey) || "match.end".equals(iKey) || "match.half".equals(iKey) || "event.goalfine".equals(iKey)) {
                            MatchDetailActivity.startMatch(activity, activity, iValue, "-1");
                        } else if ("match.expert".equals(iKey)) {
                            MatchDetailActivity.startMatch(activity, activity, iValue, "3");
                        } else if ("plan.publish".equals(iKey) || "plan.buy".equals(iKey)) {
                        } else if ("user.guess".equals(iKey)) {
                            // Guessing needs a bound phone number. Without a cached user or with
                            // an empty phone, the login screen opens instead, and
                            // "UserGuessMainActivity" is passed to LoginActivity.startLogin.
                            UserInfoDataBean userInfoDataBean = activity.getBaseData("user_infoData", UserInfoCache.class).userInfo;
                            if (userInfoDataBean != null && !TextUtils.isEmpty(userInfoDataBean.getPhone())) {
                                UserGuessMainActivity.startWithUrl(activity, activity, "");
                            } else {
                                LoginActivity.startLogin(activity, activity, "0", "", "UserGuessMainActivity");
                            }
                        } else if ("university.info".equals(iKey)) {
                            UserUniversityDetailActivity.open(activity, activity, iValue, "彩足大学", "");
                        } else if ("information.info".equals(iKey)) {
                            UserRealInfoDetailActivity.start(activity, activity, iValue);
                        } else if ("cw.expert".equals(iKey)) {
                            ExpertPersonDetailActivity.start(activity, activity, iValue);
                        } else if ("cw.rank".equals(iKey)) {
                            // Jumps to the expert tab (index 3) with selectTab 1 and type 0.
                            // switchFragment then selects the first inner tab and the rank page
                            // type 0.
                            activity.switchFragment(3, 0, 1);
                        } else if ("free.cfg".equals(iKey)) {

                        }
                        // Removing the extra makes each push payload handled once, even though
                        // onEnd runs on every later profile refresh of this activity.
                        activity.getIntent().removeExtra("bean");
                    }
                }

                @Override
                public boolean onFault(String data) throws JSONException {
                    // Unparseable fault data just returns true. Only a body whose "code" is 2000
                    // triggers the logout reset below, and any other code leaves the cached user
                    // untouched.
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(data);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return true;
                    }
                    int code = jsonObject.getInt("code");
                    if (code == 2000) {
                        // Code 2000 is treated as a logged-out session. The customer-service SDK
                        // user is cleared and its avatar is reset to a bundled drawable, addressed
                        // by an android.resource URI built from the package name and the resource
                        // id.
                        Unicorn.setUserInfo(null);
                        CustomerServiceUtils.options.uiCustomization.rightAvatar = "android.resource://" + BaseApplication.appContext.getPackageName() + "/" + R.drawable.about_pic1;
                        Unicorn.updateOptions(CustomerServiceUtils.options);
                        SharedPrefs.put("EXIT_LOGIN", false);
                        UserInfoCache userData1 = getBaseData("user_infoData", UserInfoCache.class);
                        userData1.userInfo = null;
                        FootballDataStore footballData = getBaseData("football_allData", FootballDataStore.class);
                        List footBallAll = footballData.focusedMatches;
                        if (footBallAll != null) {
                            footBallAll.removeAll(footBallAll);
                        }
                        BasketMatchCache basketData = getBaseData("basketball_allData", BasketMatchCache.class);
                        List basketBallAll = basketData.focusedMatches;
                        if (basketBallAll != null) {
                            basketBallAll.removeAll(basketBallAll);
                        }
                        if (isResumed) {
                            MessageEvent messageEvent1 = new MessageEvent();
                            messageEvent1.action = "RefrashUserInfo";
                            MessageCenter.getInstance().post("matchmain", messageEvent1);
                            MessageEvent messageEvent2 = new MessageEvent();
                            messageEvent2.action = "RefrashDateInfo";
                            MessageCenter.getInstance().post("matchmain", messageEvent2);
                            FilterLiveDataRegistry.INSTANCE.getLiveData("USERLOGINSTATE", Boolean.class).setValue(false);
                            // On this channel code, a logged-out state opens the login screen
                            // directly, but only if the DataStore entry exists and has no user.
                            if ("1006".equals(DeviceUtils.getChannelCode(mContext))) {
                                UserInfoCache userData = (UserInfoCache) DataStore.getInstance().get("user_infoData");
                                if (userData != null && userData.userInfo == null) {
                                    LoginActivity.startLogin(MainActivity.this, MainActivity.this, "0", "", "");
                                }
                            }
                        }
                        isResumed = false;
                    }
                    return true;
                }

                @Override
                public void onSuccess(String data) throws JSONException {
                    isResumed = true;
                    UserInfoDataBean newInfo = JsonParser.fromJsonClass(data, UserInfoDataBean.class);
                    UserInfoDataBean oldInfo = getBaseData("user_infoData", UserInfoCache.class).userInfo;

                    // Both phones null, or equal phones, mean the same account, so only the
                    // profile is replaced. Otherwise, including when no user was cached before, it
                    // is handled as an account change: cached match lists are emptied and
                    // "RefrashDateInfo" asks listeners to reload. For example, old phone "A" and
                    // new phone null takes the account-change branch.
                    if (oldInfo != null
                            && ((newInfo.getPhone() == null && oldInfo.getPhone() == null)
                            || (newInfo.getPhone() != null && newInfo.getPhone().equals(oldInfo.getPhone())))) {
                        UserInfoCache userData2 = getBaseData("user_infoData", UserInfoCache.class);
                        userData2.userInfo = newInfo;
                        MessageEvent messageEvent = new MessageEvent();
                        messageEvent.action = "RefrashUserInfo";
                        MessageCenter.getInstance().post("matchmain", messageEvent);
                    } else {
                        UserInfoCache userData3 = getBaseData("user_infoData", UserInfoCache.class);
                        userData3.userInfo = newInfo;
                        MessageEvent messageEvent1 = new MessageEvent();
                        messageEvent1.action = "RefrashUserInfo";
                        MessageCenter.getInstance().post("matchmain", messageEvent1);
                        FootballDataStore footballData = getBaseData("football_allData", FootballDataStore.class);
                        List footBallAll = footballData.allMatches;
                        if (footBallAll != null) {
                            footBallAll.removeAll(footBallAll);
                        }
                        BasketMatchCache basketData = getBaseData("basketball_allData", BasketMatchCache.class);
                        List basketBallAll = basketData.focusedMatches;
                        if (basketBallAll != null) {
                            basketBallAll.removeAll(basketBallAll);
                        }
                        MessageEvent messageEvent2 = new MessageEvent();
                        messageEvent2.action = "RefrashDateInfo";
                        MessageCenter.getInstance().post("matchmain", messageEvent2);
                    }

                    // A non-empty VIP expiry tip sets the "reChangMember" LiveData. createObserve
                    // hands that key to a SwitchObserver with mode 2.
                    if (!TextUtils.isEmpty(newInfo.getVip_expire_tips())) {
                        FilterLiveDataRegistry.INSTANCE.getLiveData("reChangMember", Boolean.class).setValue(true);
                    }
                    FilterLiveDataRegistry.INSTANCE.getLiveData("USERLOGINSTATE", Boolean.class).setValue(true);

                    if (BaseApplication.appTypeFlag) {
                        FilterLiveDataRegistry.INSTANCE.getLiveData("APPTYPE", Boolean.class).setValue(false);
                    }

                    CustomerServiceUtils.updateUserInfo();
                }
            }, this, false));
        }
    }

    /**
     * isFirst marks the launch-time call, which also refreshes the league and team dictionaries,
     * drains the pending report queue and loads the match list. Calls from onFault and from
     * SignListener pass false and skip that work.
     */
    public void loadSignInfo(boolean isFirst) {
        String userSign = (String) SharedPrefs.get("LAST_SGIN", " ");
        String deviceId = DeviceUtils.getStoredDeviceId();
        String version = DeviceUtils.getVersionName(mContext);
        ApiClient.getInstance().checkSign(userSign, deviceId, version, 1, new OnSuccessAndFaultSub(new ResponseCallback() {

            @Override
            public void onSuccess(String data) throws JSONException {
                LoginSignBean loginSignBean = JsonParser.fromJsonClass(data, LoginSignBean.class);
                // The server-issued sign replaces the stored one. refreshUserState, called further
                // down, reads "LAST_SGIN" again, so it uses this new value.
                SharedPrefs.put("LAST_SGIN", loginSignBean.getSign());
                SocketManager socketManager = SocketManager.getInstance();
                String socketIp = loginSignBean.getSocket_ip();
                String socketPort = loginSignBean.getSocket_port();
                socketManager.socketIp = socketIp;
                socketManager.socketPort = socketPort;
                SocketManager.getInstance().setSocketType("zq");
                AppConfigCache.getInstance().focusCount = loginSignBean.getFocuse_count();
                AppConfigCache.getInstance().checkAppUpdate(loginSignBean.getApp_update());
                AppConfigCache.getInstance().applyLoginConfig(loginSignBean);

                // When enabled, appTypeFlag follows the server: samsung_show 0 sets it to true.
                // Only an actual change triggers the rebuild below, so repeated sign checks with
                // the same value leave cached services alone.
                if (BaseApplication.samsungEnabled) {
                    boolean newState = (0 == loginSignBean.getSamsung_show());
                    if (BaseApplication.appTypeFlag != newState) {
                        BaseApplication.appTypeFlag = newState;
                        // 重新生成各接口的服务地址
                        RetrofitManager.serviceCache.clear();
                        if (!RetrofitManager.baseUrls.isEmpty()) {
                            for (Map.Entry<Class, String> entry : RetrofitManager.baseUrls.entrySet()) {
                                RetrofitManager.baseUrls.put(entry.getKey(), RetrofitManager.getBaseUrl(entry.getKey()));
                            }
                        }
                        FilterLiveDataRegistry.INSTANCE.getLiveData("APPTYPE", Boolean.class).setValue(!newState);
                    }
                }

                // The mask reload, profile refresh and push-token upload run only after the sign
                // above has been stored, so each uses the fresh sign.
                showMaskDialogIfNeeded(MainActivity.this);
                refreshUserState();
                PushHelper.getInstance().uploadToken();

                if (isFirst) {
                    SportsDataCache sportsDataCache = SportsDataCache.getInstance();
                    String lastTime = sportsDataCache.readCacheFile("ver.txt");
                    String currentTime = DateUtils.getNow();
                    //时间间隔（分钟）
                    long between = 0;
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    try {
                        Date l = sdf.parse(lastTime);
                        Date c = sdf.parse(currentTime);
                        between = (c.getTime() - l.getTime()) / 60000;
                    } catch (ParseException e) {

                    }
                    try {
                        // Converts minutes to whole days, rounding up, with a floor of 1. For
                        // example, 3000 minutes is 3000/1440 ≈ 2.08, giving 3 days; 0 minutes
                        // gives 0, which is raised to 1, so at least one day is always refreshed.
                        int day = (int) Math.ceil(between / 60.0 / 24.0);
                        if (day == 0) {
                            day = 1;
                        }
                        sportsDataCache.refreshLeagues(day);
                        sportsDataCache.refreshTeams(day);
                        sportsDataCache.refreshBasketLeagues(day);
                        sportsDataCache.refreshBasketTeams(day);

                        // Saves the current time as the new baseline for the next launch's day
                        // count. A failed write is ignored, so the next launch computes the
                        // interval from the older file or from 0.
                        ByteArrayInputStream inputStream = new ByteArrayInputStream(currentTime.getBytes());
                        try {
                            ScreenshotUtils.copyStreamToFile(inputStream, new File(StoragePaths.cachePath, "ver.txt"));
                        } catch (IOException e) {
                        }
                    } catch (Exception e) {

                    }

                    // 依次发送队列中积压的上报
                    if(PushQueue.pending.size()!= 0) {
                        // Drains the queue from the front: each stored code is sent with empty ids
                        // and then removed, until the list is empty. The outer size check only
                        // guards the loop.
                        while (PushQueue.pending.size() > 0) {
                            Integer pop = PushQueue.pending.get(0);
                            PushQueue.send(pop,"","");
                            PushQueue.pending.remove(0);
                        }
                    }

                    FootballDataStore fds = FootballDataStore.getInstance();
                    String sign = (String) SharedPrefs.get("LAST_SGIN", " ");
                    // The match list request uses the application context and a
                    // FootballListCallback bound to the FootballDataStore singleton, so the result
                    // lands in the shared store rather than in this activity.
                    OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new FootballListCallback(fds),
                            BaseApplication.appContext, false);
                    RetrofitManager serviceManager = RetrofitManager.Holder.INSTANCE;
                    serviceManager.toSubscribe(serviceManager.create(HomeApi.class).getMatchList(sign), subscriber);
                }

                // Posted on every successful sign check, first or not, so "matchmain" listeners
                // can react to the new sign.
                MessageEvent messageEvent = new MessageEvent();
                messageEvent.action = "UpdateSignCallBack";
                MessageCenter.getInstance().post("matchmain", messageEvent);
            }

            @Override
            public boolean onFault(String errorData) {
                // A failed check drops the stored sign and retries with isFirst false, so the
                // once-per-launch refresh does not repeat. A failure with the default sign does
                // not retry again.
                SharedPrefs.remove("LAST_SGIN");

                try {
                    new JSONObject(errorData);
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    // userSign here is the value captured before the request; the stored sign was
                    // already removed just above.
                    if (!" ".equals(userSign)) {
                        loadSignInfo(false);
                    }
                    showMaskDialogIfNeeded(MainActivity.this);
                }
                return true;
            }

            @Override
            public void onEnd() {
            }
        }, this, isFirst));
    }


    /**
     * 显示tab对应的fragment页面
     *
     * @param showFragment
     */
    public final void showTabFragment(Fragment showFragment, int index) {


        if (showFragment == null) {
            Log.i(TAG, "为空");
            return;
        }

        FragmentManager fm = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction ft = fm.beginTransaction();
        if (matchFragment != null) {
            ft.hide(matchFragment);
        }
        if (aiFragment != null) {
            ft.hide(aiFragment);
        }
        if (homeFragment != null) {
            ft.hide(homeFragment);
        }
        if (expertFragment != null) {
            ft.hide(expertFragment);
        }
        if (mineFragment != null) {
            ft.hide(mineFragment);
        }
        showFragment((BaseFragment) showFragment, index, false);
    }

    public final void updateTabVisibility() {

        // The tab strip's first child holds one view per tab, so child 1 is the ai tab and child 3
        // is the expert tab.
        LinearLayout linearLayout = ((LinearLayout) mBinding.tabLayout.getChildAt(0));

        if (!BaseApplication.appTypeFlag) {
            linearLayout.getChildAt(1).setVisibility(View.VISIBLE);
            linearLayout.getChildAt(3).setVisibility(View.VISIBLE);//专家
        } else {
            linearLayout.getChildAt(1).setVisibility(View.GONE);
            linearLayout.getChildAt(3).setVisibility(View.GONE);//专家
        }

        // The world-cup setting overrides the ai tab's visibility set above: isopen 1 shows it,
        // any other value hides it. An exception, such as a missing config, leaves the appTypeFlag
        // result in place.
        try {
            int isWorldcup = AppConfigCache.getInstance().worldcupConfig.getIsopen();
            if (isWorldcup == 1) {
                linearLayout.getChildAt(1).setVisibility(View.VISIBLE);
            } else {
                linearLayout.getChildAt(1).setVisibility(View.GONE);
            }
        }catch (Exception e){
        }

    }

    //切换到指定tab
    public void selectTab(int type) {
        // Always uses type 0 and selectTab 1. For index 3 that means the first inner expert tab;
        // for index 0 it means panel 0.
        switchFragment(type, 0, 1);
    }

    /**
     * Only the expert (3) and match (0) tabs take parameters. If the fragment already has an
     * arguments Bundle, its contents are replaced in place. If it has none but is added, the live
     * fragment is driven directly. Otherwise the new Bundle is attached before the fragment's
     * first display.
     */
    public void switchFragment(int index, int type, int selectTab) {
        currentIndex = index;
        Log.e(TAG, "switchFragment: " + index);
        if (index == 3) {
            Bundle bundle = new Bundle();
            bundle.putString("EXPERT_TAB_ID", selectTab + "");
            bundle.putString("EXPERT_PANEL_ID", "2");
            bundle.putString("EXPERT_TYPE_ID", type + "");
            if (expertFragment.getArguments() != null) {
                expertFragment.getArguments().clear();
                expertFragment.getArguments().putAll(bundle);
            } else {//切换已有fragment页面
                if (expertFragment.isAdded()) {
                    ExpertMainFragment expertMainFragment = (ExpertMainFragment) expertFragment;
                    String tabId = selectTab + "";
                    String typeId = type + "";
                    // selectTab "1" selects inner tab 0 and switches the rank page to type; "2"
                    // selects inner tab 1; "3" selects inner tab 2; "0" leaves the inner tab
                    // unchanged.
                    if (tabId.equals("1") && !TextUtils.isEmpty("2")) {
                        expertMainFragment.mBinding.tabLayoutView.setSelectTab(0);
                        if (!typeId.isEmpty()) {
                            ExpertRankPagerFragment rankFragment = expertMainFragment.rankFragment;
                            if (rankFragment != null) {
                                rankFragment.switchTab(Integer.parseInt(typeId));
                            }
                        }
                    }
                    if (!tabId.equals("0")) {
                        if (tabId.equals("2")) {
                            expertMainFragment.mBinding.tabLayoutView.setSelectTab(1);
                        } else if (tabId.equals("3")) {
                            expertMainFragment.mBinding.tabLayoutView.setSelectTab(2);
                        }
                    }
                } else {//第一次跳转
                    expertFragment.setArguments(bundle);
                }
            }
        }
        if (index == 0) {
            Bundle bundle = new Bundle();
            bundle.putString("MATCHSWITCH_PANEL_ID", type + "");
            if (matchFragment.getArguments() != null) {
                matchFragment.getArguments().clear();
                matchFragment.getArguments().putAll(bundle);
            } else {//切换已有fragment页面
                // The instanceof check matters because slot 0 may hold a UserUniversityFragment on
                // the alternate layout. In that case no panel switch happens, and the Bundle is
                // set as arguments instead.
                if (matchFragment.isAdded() && matchFragment instanceof MatchCenterFragment) {
                    MatchCenterFragment matchCenterFragment = (MatchCenterFragment) matchFragment;
                    String panelId = type + "";
                    if (!TextUtils.isEmpty(panelId) && !panelId.isEmpty()) {
                        matchCenterFragment.panelId = Integer.parseInt(panelId);
                    }
                    matchCenterFragment.switchPanel();
                    matchCenterFragment.refreshCurrentTab();
                } else {//第一次跳转
                    matchFragment.setArguments(bundle);
                }
            }
        }
        // The fragment is shown before the tab strip is moved, and setCurrentTab keeps the strip
        // in step when the switch comes from code rather than a tap.
        showTabFragment(fragments.get(index), index);
        mBinding.tabLayout.setCurrentTab(index);
    }

    @Override
    public void createObserve() {
        super.createObserve();

        FilterLiveDataRegistry.INSTANCE.getLiveData("switchWritePlan", String.class).observe(this, new SwitchObserver(this, 0));

        FilterLiveDataRegistry.INSTANCE.getLiveData("switchWorldCup", String.class).observe(this, new SwitchObserver(this, 1));

        FilterLiveDataRegistry.INSTANCE.getLiveData("reChangMember", Boolean.class).observe(this, new SwitchObserver(this, 2));

        FilterLiveDataRegistry.INSTANCE.getLiveData("APPTYPE", Boolean.class).observe(this, new SwitchObserver(this, 3));

        FilterLiveDataRegistry.INSTANCE.getLiveData("REFRESHWORLDCUP", Boolean.class).observe(this, new SwitchObserver(this, 4));
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        Log.e(TAG, "initEventAndData");
        BaseApplication.appState = 0;
        // Without appTypeFlag, both type preferences are reset to 1 on every creation.
        if (!BaseApplication.appTypeFlag) {
            SharedPrefs.put("Data_type", 1);
            SharedPrefs.put("Schedule_type", 1);
        }
        // Recreation path. Fragments surviving in FragmentManager are found by tags "0" to "4" and
        // reused, and any missing ones are recreated, so no duplicate fragments are added on top
        // of restored ones. The saved index chooses the visible tab.
        if (savedInstanceState != null) {
            Log.e(TAG, "restoreFragmentInstance");
            currentIndex = savedInstanceState.getInt("SaveIndex", defaultIndex);
            FragmentManager fm = getSupportFragmentManager();
            Fragment fragmentOne = fm.findFragmentByTag("0");
            Fragment fragmentTwo = fm.findFragmentByTag("1");
            Fragment fragmentThree = fm.findFragmentByTag("2");
            Fragment fragmentFour = fm.findFragmentByTag("3");
            Fragment fragmentFive = fm.findFragmentByTag("4");

            if (fragmentOne != null) {
                matchFragment = (BaseFragment) fragmentOne;
            } else {
                matchFragment = new MatchCenterFragment();
            }
            if (fragmentTwo != null) {
                aiFragment = (BaseFragment) fragmentTwo;
            } else {
                aiFragment = new AICenterFragment();
            }
            if (fragmentThree != null) {
                homeFragment = (BaseFragment) fragmentThree;
            } else {
                homeFragment = new HomeFragment();
            }
            if (fragmentFour != null) {
                expertFragment = (BaseFragment) fragmentFour;
            } else {
                expertFragment = new ExpertMainFragment();
            }
            if (fragmentFive != null) {
                mineFragment = (BaseFragment) fragmentFive;
            } else {
                mineFragment = new MineFragment();
            }
            currentFragment = homeFragment;


            fragments.add(matchFragment);
            fragments.add(aiFragment);
            fragments.add(homeFragment);
            if (expertFragment != null) {
                fragments.add(expertFragment);
            }
            fragments.add(mineFragment);
            // currentIndex is -1 only if -1 was saved, which happens only when onSaveInstanceState
            // ran before any index was set.
            if (currentIndex != -1) {
                showTabFragment(fragments.get(currentIndex), currentIndex);
            }
        } else {
            KeyValue requestBean = (KeyValue) getIntent().getSerializableExtra("bean");
            boolean guide = GuideConfig.getInstance().guideInfo.isIsfirstsplash();
            // The mask dialog is skipped for push launches (bean present) and during the
            // first-splash guide run; it is created at most once per activity.
            if (requestBean == null && !guide) {
                if (maskDialog == null) maskDialog = new MainMaskDialog(this);
                maskDialog.show(BaseApplication.appContext, getSupportFragmentManager());
            }
            loadSignInfo(true);

            currentIndex = defaultIndex;
            if (fragments == null) {
                fragments = new ArrayList<BaseFragment>();
            }
            // The same channel and flag check is used for the tab labels below, so slot 0's
            // fragment and its label change together.
            if (BaseApplication.appTypeFlag && ("huawei".equals(DeviceUtils.getChannelName(this)) || "honor".equals(DeviceUtils.getChannelName(this)))) {
                matchFragment = new UserUniversityFragment();
            } else {
                matchFragment = new MatchCenterFragment();
            }
            fragments.add(matchFragment);

            aiFragment = new AICenterFragment();
            fragments.add(aiFragment);

            homeFragment = new HomeFragment();
            fragments.add(homeFragment);

            expertFragment = new ExpertMainFragment();
            fragments.add(expertFragment);

            mineFragment = new MineFragment();
            fragments.add(mineFragment);

            showTabFragment(fragments.get(currentIndex), currentIndex);
        }

        //底部tab
        if (BaseApplication.appTypeFlag && ("huawei".equals(DeviceUtils.getChannelName(this)) || "honor".equals(DeviceUtils.getChannelName(this)))) {
            for (int i = 0; i < tabTitlesAlt.length; i++) {
                tabEntities.add(new TabItem(tabTitlesAlt[i], selectedIcons[i], unselectedIcons[i]));
            }
        } else {
            for (int i = 0; i < tabTitles.length; i++) {
                tabEntities.add(new TabItem(tabTitles[i], selectedIcons[i], unselectedIcons[i]));
            }
        }

        mBinding.tabLayout.setTabData(tabEntities);
        mBinding.tabLayout.setIconMargin(-2.5f);
        mBinding.tabLayout.setOnTabSelectListener(new TabSelectListener(this));
        mBinding.tabLayout.setCurrentTab(currentIndex);

        // On a first-splash run, "ALL_SHOW_MATCH_TYPE" is posted through a 1 ms delayed Handler,
        // so it runs after initEventAndData returns rather than inside it. The flag is then
        // cleared so this happens only once.
        if (GuideConfig.getInstance().guideInfo.isIsfirstsplash()) {
            new Handler().postDelayed(new java.lang.Runnable() {
                @Override
                public void run() {
                    MessageEvent messageEvent1 = new MessageEvent();
                    messageEvent1.action = "ALL_SHOW_MATCH_TYPE";
                    MessageCenter.getInstance().post("matchmain", messageEvent1);
                }
            }, 1);
        }
        GuideConfig.getInstance().guideInfo.setIsfirstsplash(false);

        updateTabVisibility();
        // Without phone-state permission, the prompt is postponed by 60*1000*10 ms, which is 10
        // minutes. On Android Q and later, the device id is uploaded at once anyway, while older
        // versions upload nothing here. With the permission granted, it uploads immediately.
        if (!XXPermissions.isGranted(this, Manifest.permission.READ_PHONE_STATE)) {
            permissionCheckTask = new java.lang.Runnable() {
                @Override
                public void run() {

                    MainActivity activity = MainActivity.this;
                    // On these store channels the delayed task returns without requesting the
                    // permission.
                    if ("huawei".equals(DeviceUtils.getChannelName(activity)) || "honor".equals(DeviceUtils.getChannelName(activity)) || "meizu".equals(DeviceUtils.getChannelName(activity))
                            || "oppo".equals(DeviceUtils.getChannelName(activity)) || "vivo".equals(DeviceUtils.getChannelName(activity)) || "baidu".equals(DeviceUtils.getChannelName(activity))) {
                        return;
                    }
                    XXPermissions.with(activity).permission(Manifest.permission.READ_PHONE_STATE).request(new PermissionCallback(activity));
                }

            };
            handler = new Handler();
            handler.postDelayed(permissionCheckTask, 60 * 1000 * 10);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                uploadDeviceId();
            }
        } else {
            uploadDeviceId();
        }
    }

    @Override
    public void initTheme() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    public long lastBackPressTime = 0;

    @Override
    public void onBackPressed() {
        // Two presses within 2000 ms exit. For example, presses 1500 ms apart finish every
        // activity, while 2500 ms apart only show the toast again and restart the window.
        long timeSpan = System.currentTimeMillis() - lastBackPressTime;
        if (timeSpan > 2000) {
            Toast.makeText(this.getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
            lastBackPressTime = System.currentTimeMillis();
        } else {
            DialogManager dialogManager = DialogManager.getInstance();
            // Pending dialogs are dismissed and both DialogManager lists are emptied before the
            // activities finish, so no queued dialog is shown to an activity that is going away.
            for (DialogManager.DialogEntry task : dialogManager.pendingDialogs) {
                task.dismiss();
            }
            dialogManager.pendingDialogs.clear();
            dialogManager.shownDialogs.clear();
            // Finishes every tracked activity that is not already finishing; those already
            // finishing are only logged.
            for (Activity activity : ActivityStack.ACTIVITIES.get()) {
                if (!activity.isFinishing()) {
                    activity.finish();
                    continue;
                }
                Log.e("ActivityCollector", "finishAll:" + activity.toString());
            }
            BaseApplication.appState = -1;
        }
    }

    @Override
    public void onDestroy() {
        // Resets the static isResumed so a later MainActivity starts with logout broadcasts
        // enabled. It also cancels the pending permission prompt so it cannot run against a
        // destroyed activity.
        BaseApplication.appState = -1;
        checkUpdateDialog = null;
        isResumed = true;
        if (handler != null) {
            handler.removeCallbacks(permissionCheckTask);
            permissionCheckTask = null;
        }
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        Log.e(TAG, "onNewIntent");
        super.onNewIntent(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Handles only code 1001 and stops at the first denied permission. If a rationale may be
        // shown, it re-requests only the storage permissions still missing. Otherwise the user
        // chose not to be asked again, so a dialog offers the app's system settings page instead.
        if (requestCode == 1001) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    // 拒绝授权
                    String permission = permissions[i];
                    boolean showRationale = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                            && shouldShowRequestPermissionRationale(permission);
                    if (showRationale) {
                        // 重新申请权限
                        deniedPermissions.clear();
                        for (String storagePermission : storagePermissions) {
                            if (ContextCompat.checkSelfPermission(this, storagePermission) != PackageManager.PERMISSION_GRANTED) {
                                deniedPermissions.add(storagePermission);
                            }
                        }
                        if (!deniedPermissions.isEmpty()) {
                            ActivityCompat.requestPermissions(this, deniedPermissions.toArray(new String[deniedPermissions.size()]),
                                    1001);
                        }
                        return;
                    }
                    // 不再询问时引导到应用设置页
                    CommonAlertBuilder builder = new CommonAlertBuilder(this);
                    builder.create();
                    builder.setTitle("系统提示");
                    builder.setMessage("应用需要获取存取权限,请允许");
                    builder.setPositiveButton("是", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.parse("package:" + getPackageName());
                            intent.setData(uri);
                            startActivity(intent);
                        }
                    });
                    builder.show();
                    return;
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Log.e(TAG, "onSaveInstanceState");
        // Read back in initEventAndData as "SaveIndex" to reopen the same tab after recreation.
        outState.putInt("SaveIndex", currentIndex);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void registerMessageReceiver() {
        // All three listeners share the "matchmain" channel that this activity also posts to, and
        // unRegisterMessageReceiver removes the same three.
        MessageCenter.getInstance().register("matchmain", signListener);
        MessageCenter.getInstance().register("matchmain", scoreListener);
        MessageCenter.getInstance().register("matchmain", updateCallback);
    }

    @Override
    public void unRegisterMessageReceiver() {
        MessageCenter.getInstance().unregister("matchmain", signListener);
        MessageCenter.getInstance().unregister("matchmain", scoreListener);
        MessageCenter.getInstance().unregister("matchmain", updateCallback);
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_main;
    }

    @Override
    public int setFragmentContainerResId() {
        return R.id.fl_home_container;
    }

    /**
     * Shows the update dialog at most once per activity instance: checkUpdateDialog stays set
     * until onDestroy clears it.
     */
    public class CheckUpdateCallback extends BaseFilter {
        public CheckUpdateCallback() {
            super(1);
        }

        @Override
        public void onCheckUpdate(Object data) {
            MainActivity activity = MainActivity.this;
            CheckUpdateBean bean = (CheckUpdateBean) data;
            if (bean != null) {
                // With appTypeFlag set, a non-mandatory update (is_update not 2) carrying cliparam
                // is held back until the launch count reaches cliparam.times. For example, times 3
                // with count 1 returns without a dialog.
                if (bean.getCliparam() != null && bean.getIs_update() != 2) {
                    int times = bean.getCliparam().getTimes();
                    int appIsTimes = (int) SharedPrefs.get("IS_STARTAPPCOUNT", 0);
                    if (BaseApplication.appTypeFlag && appIsTimes < times) {
                        return;
                    }
                }
                if (activity.checkUpdateDialog == null) {
                    activity.checkUpdateDialog = new UpdateDialog(ActivityStack.currentActivity(), bean);
                    String titleInfo = "发现新版本";
                    if (bean.getApkinfo() != null) {
                        titleInfo += bean.getApkinfo().getVersion();
                    }
                    UpdateDialog dialog = activity.checkUpdateDialog;
                    dialog.showTitle = true;
                    dialog.title = titleInfo;
                    String message = bean.getApkinfo() == null ? bean.getTitle() : bean.getApkinfo().getNote();
                    dialog.showMessage = true;
                    dialog.message = message;
                    // The button label depends on whether a package named "cn.belrotec.score" is
                    // installed, and UpdateClickListener receives the same bean.
                    String okText = PackageUtils.isAppInstalled(activity, "cn.belrotec.score") ? "打开应用" : "立即更新";
                    UpdateClickListener clickListener = new UpdateClickListener(activity, bean);
                    dialog.showOkButton = true;
                    dialog.okText = okText;
                    dialog.okListener = clickListener;
                    dialog.setCancelable(false);
                    dialog.showCancelButton = false;
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    // Any earlier copy of this dialog is removed from DialogManager before it is
                    // shown under the tag "DownLoadDialog", and it cannot be cancelled or
                    // dismissed with a cancel button.
                    DialogManager.getInstance().removeDialog(dialog);
                    DialogManager.getInstance().showDialog(dialog,99, fragmentManager,"DownLoadDialog");
                }
            }
        }
    }

    public class LiveScoreCallback extends BaseFilter {
        public LiveScoreCallback() {
            super(0);
        }

        @Override
        public void onLiveScore(Object d) {
            final LiveScoreBean liveScoreBean = (LiveScoreBean) d;

            FragmentActivity activity = (FragmentActivity) ActivityStack.currentActivity();
            if (activity != null) {
                // A single SilentDialogFragment is shared across activities through its static
                // instance. Each event updates its data and either refreshes the visible dialog or
                // shows it through DialogManager under the tag "goal".
                if (SilentDialogFragment.instance == null) {
                    SilentDialogFragment.instance = new SilentDialogFragment();
                }
                SilentDialogFragment dialog = SilentDialogFragment.instance;
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                try {
                    // 弹窗仍属于其他页面时先关闭
                    Context context = dialog.context;
                    // If the dialog still belongs to another activity, it is dismissed and
                    // unbound, and this event is dropped. The next event then binds the dialog to
                    // the current activity.
                    if (context != null && activity != context) {
                        dialog.onDismiss();
                        dialog.context = null;
                        return;
                    }
                } catch (Exception e) {
                }
                dialog.liveScoreBean = liveScoreBean;
                dialog.context = activity;
                if (dialog.isShowing) {
                    dialog.refresh();
                } else if (!dialog.isAttached) {
                    DialogManager.getInstance().removeDialog(dialog);
                    DialogManager.getInstance().showDialog(dialog, 1, fragmentManager, "goal");
                }
            }
        }
    }

    public class SignListener extends BaseFilter {
        /**
         * A profile request from another screen reuses refreshUserState, including its EXIT_LOGIN
         * handling and push routing.
         */
        @Override
        public void onGetUserInfo() {
            refreshUserState();
        }

        @Override
        public void onCheckSign() {
            // Passes false, so a sign check requested later re-issues the sign without repeating
            // the launch-only dictionary refresh, queue drain and match-list load.
            loadSignInfo(false);
        }
    }
}
