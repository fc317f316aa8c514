/*
 * Runs one download-and-install pass off the main thread. It reports each stage to the handler by
 * status code, stores the file in ApkInstaller.downloadedFile and then starts installation.
 */
package app.update;

import android.content.Context;
import android.os.Handler;
import android.widget.SeekBar;

public class DownloadTask implements Runnable {
    public final Handler handler;
    public final String url;
    public final String versionName;
    public final SeekBar progressBar;
    public final Context context;

    public DownloadTask(Handler handler,
                        String url,
                        String versionName,
                        SeekBar progressBar,
                        Context context) {
        this.handler = handler;
        this.url = url;
        this.versionName = versionName;
        this.progressBar = progressBar;
        this.context = context;
    }

    @Override
    public void run() {
        try {
            // 发送开始下载消息
            handler.sendEmptyMessage(10002);

            // Stored in the static field so the install button can reopen the same file later.
            ApkInstaller.downloadedFile = ApkInstaller.downloadApk(url, versionName, progressBar, handler);

            // 下载完成消息
            handler.sendEmptyMessage(10001);

            // 自动触发安装
            ApkInstaller.installApk(context);
        } catch (Exception e) {
            // Any failure, in the download or in installApk, is reported as 10000.
            handler.sendEmptyMessage(10000);
        }
    }
}
