/*
 * Downloads an update APK into the app's files directory and hands it to the system installer.
 * downloadApk streams the file, drives a SeekBar and posts percent messages to a Handler. The
 * resulting file is kept in the static downloadedFile, which installApk later reads. openApkFile
 * builds a view intent with a URI form that depends on the Android version.
 */
package app.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.widget.SeekBar;

import androidx.core.content.FileProvider;

import cn.belrotec.score.app.BaseApplication;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ApkInstaller {
    /**
     * Built when the class loads, so BaseApplication.context must already be set before any member
     * of this class is used.
     */
    public static final String DOWNLOAD_DIR = BaseApplication.context.getFilesDir() + "/VersionChecker/";
    /**
     * Shared state: written by DownloadTask after a download, read by every installApk call.
     */
    public static File downloadedFile = null;

    /**
     * 安装APK
     */
    public static void installApk(Context context) {
        // From Android 8 the app needs permission to install unknown apps;
        // canRequestPackageInstalls reports whether it has been granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (context.getPackageManager().canRequestPackageInstalls()) {
                openApkFile(context, downloadedFile);
            } else {
                // 引导用户开启安装未知来源应用权限
                Intent intent = new Intent(
                        Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                        Uri.parse(new StringBuilder().append("package:").append(context.getPackageName()).toString())
                );
                // NEW_TASK lets the intent start from a non-activity context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                openApkFile(context, downloadedFile);
            }
        } else {
            openApkFile(context, downloadedFile);
        }
    }

    /**
     * 下载APK文件
     */
    public static File downloadApk(String urlStr,
                                   String versionName,
                                   SeekBar progressBar,
                                   Handler handler) throws Exception {
        // Throws IOException when external storage is not mounted, before any network connection
        // is made.
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            throw new IOException("未发现有SD卡");
        }

        // 准备文件路径
        String path = DOWNLOAD_DIR + versionName + ".apk";
        File file = new File(path);

        // 建立网络连接
        URL url = new URL(urlStr);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setConnectTimeout(5000);

        // 获取文件大小
        int length = conn.getContentLength();
        if (length > 0) {
            progressBar.setMax(length);
        }

        // 获取文件流
        InputStream is = conn.getInputStream();
        FileOutputStream fos = null;
        BufferedInputStream bis = null;
        byte[] buffer = new byte[1024];
        int len;
        int total = 0;

        try {
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }

            fos = new FileOutputStream(file);
            bis = new BufferedInputStream(is);

            // 下载文件并更新进度
            while ((len = bis.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
                total += len;
                if (length > 0) {
                    progressBar.setProgress(total);
                    // Percent is total/length*100 truncated, e.g. 512 of 2048 bytes gives 25;
                    // values stay within 0 to 100, below the 10000+ status codes.
                    handler.sendEmptyMessage((int) (((float) total / length) * 100));
                }
            }
        } finally {
            // Streams are closed even when reading fails, and the exception still propagates to
            // the caller.
            if (fos != null) fos.close();
            if (bis != null) bis.close();
            if (is != null) is.close();
        }
        return file;
    }

    /**
     * 打开APK文件执行安装
     */
    public static void openApkFile(Context context, File apkFile) {
        // Returns silently when the file is absent.
        if (!apkFile.exists()) return;

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // 适配Android 7.0及以上版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android 7 a file URI can't be shared with another app, so a FileProvider
            // content URI is used; the authority is the package name plus ".fileprovider".
            Uri contentUri = FileProvider.getUriForFile(
                    context,
                    context.getPackageName() + ".fileprovider",
                    apkFile
            );
            // Grants the installer read access to the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            // Before Android 7 a plain file URI is accepted.
            intent.setDataAndType(
                    Uri.fromFile(apkFile),
                    "application/vnd.android.package-archive"
            );
        }

        context.startActivity(intent);
    }
}
