/*
 * Handles the update dialog's download button. If the label check matches, it launches the
 * matching app and stops; otherwise, when apk info exists, it requests the storage permission and,
 * on grant, checks that the system download provider is enabled, swaps the dialog's buttons for a
 * progress panel and starts a download task on a thread pool. The InstallHandler and the task
 * share the progress views, and the install button listener gets the same executor and task. The
 * permission request is asynchronous, so the ok listener and auto-dismiss at the end run before
 * its result arrives.
 */
package app.dialog;

import dialog.UpdateDialog;

import app.constant.PlayTypeNames;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import app.update.ApkInstaller;
import app.update.DownloadTask;
import app.update.InstallButtonListener;
import app.update.InstallHandler;
import app.util.AppLauncher;

import cn.belrotec.score.app.BaseApplication;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.ybsm.yqds.R;

public class DownloadClickListener implements android.view.View.OnClickListener {
    public final UpdateDialog dialog;

    public DownloadClickListener(UpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Context context = this.dialog.requireContext();
        List<String> names = PlayTypeNames.names;
        // On a match the app is launched and the method returns at once, skipping the download,
        // the ok listener and auto-dismiss.
        if (AppLauncher.hasSameLabelElsewhere(context, "")) {
            AppLauncher.launchApp(this.dialog.requireContext(), "");
            return;
        }
        // With no apk info there is nothing to download, and control falls straight through to the
        // ok listener and dismiss below.
        if (this.dialog.updateInfo.getApkinfo() != null) {
            XXPermissions.with(this.dialog.context).permission(Permission.MANAGE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    UpdateDialog contrastDataCallback = DownloadClickListener.this.dialog;
                    int requestCode = UpdateDialog.requestCode;
                    // the system download manager has to be enabled before the download starts
                    boolean downloadsEnabled;
                    try {
                        // getApplicationEnabledSetting throws IllegalArgumentException when the
                        // package does not exist, and the catch treats any such failure as
                        // disabled.
                        int state = contrastDataCallback.context.getPackageManager()
                                .getApplicationEnabledSetting("com.android.providers.downloads");
                        // Any of the three disabled states counts as off; the default and enabled
                        // states count as on.
                        downloadsEnabled = state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                                && state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER
                                && state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED;
                    } catch (Exception e) {
                        e.printStackTrace();
                        downloadsEnabled = false;
                    }
                    if (!downloadsEnabled) {
                        // Opens the download provider's app details screen so the user can turn it
                        // back on; the activity query keeps startActivity from failing when
                        // nothing can handle the intent. No download is started on this path, so
                        // the user has to click again.
                        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.setData(Uri.parse("package:com.android.providers.downloads"));
                        if (contrastDataCallback.context.getPackageManager()
                                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
                            contrastDataCallback.context.startActivity(intent);
                        }
                        return;
                    }
                    // The dialog's buttons are hidden and the progress panel takes their place for
                    // the rest of the download.
                    contrastDataCallback.buttonLayout.setVisibility(View.GONE);
                    contrastDataCallback.progressLayout.setVisibility(View.VISIBLE);
                    String url = contrastDataCallback.updateInfo.getApkinfo().getUrl();
                    String version = contrastDataCallback.updateInfo.getApkinfo().getVersion();
                    Context appContext = contrastDataCallback.context;
                    LinearLayout layout = contrastDataCallback.progressLayout;
                    String downloadPath = ApkInstaller.DOWNLOAD_DIR;
                    layout.setVisibility(View.VISIBLE);
                    LinearLayout tipLayout = (LinearLayout) layout.findViewById(R.id.ll_downtip);
                    SeekBar seekBar = (SeekBar) layout.findViewById(R.id.seekBar);
                    // The seek bar only displays progress, so touch input on it is turned off.
                    seekBar.setEnabled(false);
                    TextView progressText = (TextView) layout.findViewById(R.id.tv_prosses);
                    Button installButton = (Button) layout.findViewById(R.id.bt_setup);
                    // The install button starts hidden; the handler receives it along with the tip
                    // layout, seek bar and progress text so it can update them.
                    installButton.setVisibility(View.GONE);
                    InstallHandler handler = new InstallHandler(tipLayout, installButton, seekBar, progressText);
                    // The same executor runs this first download and is handed to the install
                    // button listener together with the same task.
                    ExecutorService executor = Executors.newFixedThreadPool(3);
                    DownloadTask task = new DownloadTask(handler, url, version, seekBar, appContext);
                    installButton.setOnClickListener(new InstallButtonListener(installButton, executor, task, appContext));
                    executor.execute(task);
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    // Denials that don't include the storage permission are ignored.
                    if (permissions.contains(Permission.MANAGE_EXTERNAL_STORAGE)) {
                        // On a permanent refusal a long toast explains the need, and 2000 ms later
                        // the system permission screen opens for the denied permissions.
                        if (never) {
                            Toast.makeText(BaseApplication.context, "安装包下载需要向您申请存储权限，请在权限中打开", Toast.LENGTH_LONG).show();
                            // The no-argument Handler binds to the current thread's looper, so
                            // this callback has to run on a looper thread such as the main thread.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    XXPermissions.startPermissionActivity(DownloadClickListener.this.dialog.context, permissions);
                                }
                            }, 2000);
                        } else {
                            Toast.makeText(DownloadClickListener.this.dialog.context, "", Toast.LENGTH_LONG).show();
                        }
                    }
                }
            });
        }
        // Reached on every path except the app launch, whether or not a download started or the
        // permission was granted.
        if (this.dialog.okListener != null) {
            this.dialog.okListener.onClick(view);
        }
        if (this.dialog.autoDismiss) {
            this.dialog.dismiss();
        }
    }
}
