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

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

import app.prefs.SharedPrefs;
import app.session.KeyValue;
import app.update.ApkInstaller;
import app.util.DialogManager;
import app.util.GuideConfig;
import cn.belrotec.score.app.BaseApplication;
import dialog.UpdateDialog;

/** J02: the main shell opens on the home tab and switches between its five tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    @Rule
    public final Backend backend = new Backend();

    @Before
    public void setUp() throws Exception {
        BaseApplication.appTypeFlag = false;
    }

    @After
    public void tearDown() {
        BaseApplication.appTypeFlag = false;
    }

    @Test
    public void eachTabShowsItsScreen() throws Exception {
        MainActivity main = home();
        assertEquals(2, main.currentIndex);
        for (int i = 0; i < 5; i++) {
            tab(main, i);
            // the expert tab's first visit shows its rank rules over the shell; a user closes them
            if (i == 3) back();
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
        MainActivity main = open(MainActivity.class, null);
        ViewGroup tabs = (ViewGroup) ((ViewGroup) view(main, "bnb_home")).getChildAt(0);
        assertEquals(View.GONE, tabs.getChildAt(3).getVisibility());
        assertEquals(View.VISIBLE, tabs.getChildAt(0).getVisibility());
        assertEquals(View.VISIBLE, tabs.getChildAt(4).getVisibility());
    }

    /** Init/check's update offer: an app older than the server's minimum version is prompted at the start, and can't dismiss it. */
    @Test
    public void forcedUpdatePromptedAtStart() throws Exception {
        assertNull("an app up to date is not prompted", updateDialog(open(MainActivity.class, null)));
        appVersion("0.9");
        UpdateDialog dialog = updateDialog(open(MainActivity.class, null));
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
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("content://net.ybsm.yqds.fileprovider", install.getData().getScheme() + "://" + install.getData().getAuthority());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    /** A newer but unforced version comes with the socket's login (206); in review mode it waits for the server's number of starts. */
    @Test
    public void unforcedUpdateWaitsForStarts() throws Exception {
        appVersion("0.9.8");
        assertNotNull(updateDialog(open(MainActivity.class, null)));
        BaseApplication.appTypeFlag = true;
        // data.json's apk.times is 3
        SharedPrefs.put("IS_STARTAPPCOUNT", 2);
        assertNull(updateDialog(open(MainActivity.class, null)));
        SharedPrefs.put("IS_STARTAPPCOUNT", 3);
        assertNotNull(updateDialog(open(MainActivity.class, null)));
    }

    /** After the guide, the start's mask covers the shell, counts down and removes itself; a start from a push has none. */
    @Test
    public void maskAfterGuideRemovesItself() throws Exception {
        GuideConfig.getInstance().guideInfo.setIsfirstsplash(false);
        MainActivity main = open(MainActivity.class, null);
        assertNotNull(main.maskDialog);
        settle(4000);
        assertFalse(main.maskDialog.isAdded());
        assertTrue(DialogManager.getInstance().pendingDialogs.stream().noneMatch(e -> e.dialog == main.maskDialog));
        KeyValue push = new KeyValue();
        push.key = "cw.rank";
        assertNull(open(MainActivity.class, new android.content.Intent(app(), MainActivity.class).putExtra("bean", push)).maskDialog);
    }

    private static UpdateDialog updateDialog(MainActivity main) throws Exception {
        settle(1500);
        return (UpdateDialog) main.getSupportFragmentManager().findFragmentByTag("DownLoadDialog");
    }

    private static void appVersion(String name) {
        shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName()).versionName = name;
    }
}
