package listener;

import android.content.Intent;
import android.view.View;

import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.network.webscoket.bean.CheckUpdateBean;
import util.PackageUtils;

/**
 * The update dialog's button action besides the download (DownloadClickListener): when the
 * app the update points to is already installed, it is opened.
 */
public class UpdateClickListener implements View.OnClickListener {

    public static final String TARGET_PACKAGE = "cn.belrotec.score";

    public final MainActivity activity;
    public final CheckUpdateBean bean;

    public UpdateClickListener(MainActivity activity, CheckUpdateBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if (!PackageUtils.isAppInstalled(activity, TARGET_PACKAGE)) {
            return;
        }
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(TARGET_PACKAGE);
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
    }
}
