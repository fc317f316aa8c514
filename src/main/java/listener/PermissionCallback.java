package listener;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

import cn.belrotec.score.module.MainActivity;

/** Uploads the device ids once the phone-state permission asked for by the main screen is granted. */
public class PermissionCallback implements OnPermissionCallback {

    public final MainActivity activity;

    public PermissionCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted(List<String> permissions, boolean all) {
        if (all) {
            activity.uploadDeviceId();
        }
    }
}
