package cn.belrotec.score.module;

import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

import app.cache.basket.FootballDataStore;
import app.prefs.SharedPrefs;
import app.update.ApkInstaller;
import app.util.DialogManager;
import app.util.GuideConfig;
import cn.belrotec.score.app.BaseApplication;
import dialog.UpdateDialog;
import message.MessageCenter;

/** J02: the main shell opens on the home tab and switches between its five tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    @Rule
    public final Backend backend = new Backend();

    @Before
    public void setUp() throws Exception {
        BaseApplication.appTypeFlag = false;
        newProcess();
    }

    @After
    public void tearDown() {
        BaseApplication.appTypeFlag = false;
    }

    @Test
    public void eachTabShowsItsScreen() throws Exception {
        MainActivity main = home();
        assertEquals(2, main.currentIndex);
        assertNull("an app up to date is not prompted", updateDialog(main));
        for (int i = 0; i < 5; i++) {
            tab(main, i);
            // the expert tab's first visit shows its rank rules over the shell; a user closes them
            if (i == 3) closeDialogs(main, 3000);
            assertEquals(i, main.currentIndex);
            for (int j = 0; j < 5; j++) {
                assertEquals("tab " + j + " shown while " + i + " is selected", i == j, main.fragments.get(j).isVisible());
            }
            String shown = shownText(main.fragments.get(i).getView());
            assertFalse("tab " + i + " shows nothing", shown.isEmpty());
            if (i == 0) {
                // the live match 200010 of data.json, from Home/getMatchList
                assertTrue(shown.contains("巴黎圣日耳曼\n1\n1\n多特蒙德"));
            }
        }
    }

    @Test
    public void reviewModeHidesExpertTab() throws Exception {
        BaseApplication.appTypeFlag = true;
        MainActivity main = home();
        ViewGroup tabs = (ViewGroup) ((ViewGroup) view(main, "bnb_home")).getChildAt(0);
        assertEquals(View.GONE, tabs.getChildAt(3).getVisibility());
        assertEquals(View.VISIBLE, tabs.getChildAt(0).getVisibility());
        assertEquals(View.VISIBLE, tabs.getChildAt(4).getVisibility());
    }

    /** Init/check's update offer: an app older than the server's minimum version is prompted from its first start on, and can't dismiss it. */
    @Test
    public void forcedUpdatePromptedAtStart() throws Exception {
        appVersion("0.9");
        UpdateDialog dialog = updateDialog(firstStart());
        // apk of data.json: version 1.0.0, its note, no cancel button
        assertEquals("发现新版本1.0.0\n优化比分推送\n立即更新\n", shownText(dialog.getDialog().getWindow().getDecorView()));
        assertFalse(dialog.isCancelable());
        // 立即更新: the package the server names is downloaded and handed to the installer through the FileProvider
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(app().getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app().getApplicationInfo().uid, app().getPackageName(), AppOpsManager.MODE_ALLOWED);
        PackageInfo downloads = new PackageInfo();
        downloads.packageName = "com.android.providers.downloads";
        shadowOf(app().getPackageManager()).installPackage(downloads);
        shadowOf(app().getPackageManager()).setCanRequestPackageInstalls(true);
        tap(dialog.getDialog().getWindow().getDecorView(), "btn_pos");
        Intent install = null;
        for (int i = 0; i < 50 && install == null; i++) {
            settle(200);
            install = shadowOf((android.app.Application) app()).getNextStartedActivity();
        }
        assertTrue(new File(ApkInstaller.DOWNLOAD_DIR + "1.0.0.apk").exists());
        // in the app's own files, where no other app can replace it before the install
        assertTrue(new File(app().getFilesDir(), "VersionChecker/1.0.0.apk").exists());
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("content://net.ybsm.yqds.fileprovider", install.getData().getScheme() + "://" + install.getData().getAuthority());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    /** A newer but unforced version comes with the socket's login (206); in review mode it waits for the server's number of starts. */
    @Test
    public void unforcedUpdateWaitsForStarts() throws Exception {
        appVersion("0.9.8");
        assertNotNull(updateDialog(home()));
        newProcess();
        BaseApplication.appTypeFlag = true;
        // data.json's apk.times is 3; each start through the launcher counts one
        SharedPrefs.put("IS_STARTAPPCOUNT", 1);
        assertNull(updateDialog(home()));
        newProcess();
        assertNotNull(updateDialog(home()));
    }

    /** The socket's update offer (206) leaves the live frames that follow it coming. */
    @Test
    public void liveFramesGoOnAfterUpdateOffer() throws Exception {
        appVersion("0.9.8");
        assertNotNull(updateDialog(home()));
        backend.server.updateLiveMatch("200010", 1, 1, -1);
        settle(2000);
        assertEquals("-1", FootballDataStore.getInstance().findAnyMatch("200010").getMatch_state());
    }

    /** After the guide, the start's mask covers the shell with its skip button, counts down and removes itself. */
    @Test
    public void maskAfterGuideRemovesItself() throws Exception {
        GuideConfig.getInstance().guideInfo.setIsfirstsplash(false);
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        MainActivity main = (MainActivity) follow(open(SplashActivity.class, launch));
        assertTrue(main.maskDialog.isAdded());
        assertTrue(shownText(main.maskDialog.getDialog().getWindow().getDecorView()).contains("跳过("));
        settle(4000);
        assertFalse(main.maskDialog.isAdded());
        assertTrue(DialogManager.getInstance().pendingDialogs.stream().noneMatch(e -> e.dialog == main.maskDialog));
    }

    /** Closes, by the back key, the dialogs that show over the shell (they may come with a tab's data, within the wait). */
    private static void closeDialogs(MainActivity main, long wait) throws Exception {
        for (long t = 0; t < wait && shownDialog(main.getSupportFragmentManager()) == null; t += 100) settle(100);
        for (int i = 0; i < 5 && shownDialog(main.getSupportFragmentManager()) != null; i++) back();
    }

    /** The app starts anew: the singletons start empty, as in a new process (the receivers and queued dialogs of earlier main screens would take this start's frames and hold back its mask). */
    private static void newProcess() {
        MessageCenter.instance = null;
        DialogManager.instance = null;
    }

    private static DialogFragment shownDialog(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                return (DialogFragment) f;
            }
            DialogFragment inner = f.isAdded() ? shownDialog(f.getChildFragmentManager()) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** A first start as a new user makes it (no sign, every guide still to show): the agreement accepted, the guide skipped, on to the main screen. */
    private static MainActivity firstStart() throws Exception {
        GuideConfig.instance = null;
        SharedPrefs.remove("LAST_SGIN");
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        SplashActivity splash = (SplashActivity) open(SplashActivity.class, launch);
        tap(splash, "btn_pos");
        tap(splash, "tv_splash_skip");
        android.app.Activity main = follow(splash);
        for (int i = 0; i < 50 && main == null; i++) {
            settle(100);
            main = follow(splash);
        }
        return (MainActivity) main;
    }

    private static UpdateDialog updateDialog(MainActivity main) throws Exception {
        settle(1500);
        return (UpdateDialog) main.getSupportFragmentManager().findFragmentByTag("DownLoadDialog");
    }

    private static void appVersion(String name) {
        shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName()).versionName = name;
    }
}
