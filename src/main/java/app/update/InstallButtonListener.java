/*
 * Dispatches the single action button by its current label, which InstallHandler sets. The retry
 * label reruns the download task on the executor. The install label reopens the downloaded APK.
 * Any other text does nothing.
 */
package app.update;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import java.util.concurrent.ExecutorService;

public class InstallButtonListener implements View.OnClickListener {
    public final Button button;
    public final ExecutorService executor;
    public final Runnable retryTask;
    public final Context context;

    public InstallButtonListener(Button button,
                                 ExecutorService executor,
                                 Runnable retryTask,
                                 Context context) {
        this.button = button;
        this.executor = executor;
        this.retryTask = retryTask;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        // Compares the label text with the exact strings InstallHandler writes, so those strings
        // must stay in sync.
        if (button.getText().equals("重试")) {
            // The retry runs on the executor, not on the UI thread.
            executor.execute(retryTask);
        } else if (button.getText().equals("安装")) {
            ApkInstaller.installApk(context);
        }
    }
}
