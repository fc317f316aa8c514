/*
 * Turns the status codes and percentages posted by the download into view changes. Codes 10000,
 * 10001 and 10002 switch between error, finished and started layouts, and any other value is shown
 * as a percentage. The button labels it sets are what InstallButtonListener reads to pick its
 * action.
 */
package app.update;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

public class InstallHandler extends Handler {
    public final LinearLayout progressLayout;
    public final Button actionButton;
    public final SeekBar progressBar;
    public final TextView progressText;

    /**
     * The implicit no-argument Handler constructor binds to the creating thread's Looper, so this
     * must be built on the UI thread for the view updates.
     */
    public InstallHandler(
            LinearLayout progressLayout,
            Button actionButton,
            SeekBar progressBar,
            TextView progressText) {
        this.progressLayout = progressLayout;
        this.actionButton = actionButton;
        this.progressBar = progressBar;
        this.progressText = progressText;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // The retry label makes the next button click rerun the download.
            case 10000: // 错误状态
                progressLayout.setVisibility(View.GONE);
                actionButton.setVisibility(View.VISIBLE);
                actionButton.setText("重试");
                break;
            case 10001: // 完成状态
                actionButton.setVisibility(View.VISIBLE);
                actionButton.setText("安装");
                progressLayout.setVisibility(View.GONE);
                break;
            // Resets bar and text to zero so a retry starts from a clean display.
            case 10002: // 初始状态
                actionButton.setVisibility(View.GONE);
                actionButton.setText("安装");
                progressLayout.setVisibility(View.VISIBLE);
                progressBar.setProgress(0);
                progressText.setText("0%");
                break;
            // Any other value is a 0 to 100 percentage from downloadApk, which never reaches the
            // 10000 to 10002 codes.
            default: // 更新进度
                progressText.setText(msg.what + "%");
                break;
        }
    }
}
