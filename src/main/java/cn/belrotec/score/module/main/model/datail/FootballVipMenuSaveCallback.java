/*
 * Answer to saving the VIP menu choice of LiveMemberFragment: on success the chosen value is
 * stored, the fragment's tabs are built again and the dialog closes; a failure changes nothing.
 */
package cn.belrotec.score.module.main.model.datail;

import dialog.BaseDialog;
import app.net.ResponseCallback;
import app.prefs.SharedPrefs;

import org.json.JSONException;

public class FootballVipMenuSaveCallback implements ResponseCallback {
    @Override
    public void onEnd() {
    }

    @Override
    public void onSuccess(String s) throws JSONException {
        // The value is stored before setupTabs runs, so the tabs are rebuilt only after the
        // setting already holds the new choice.
        SharedPrefs.put("SETTING_SYS_VIP_MENU", vipMenuValue);
        fragment.setupTabs();
        dialog.dismiss();
    }

    @Override
    public boolean onFault(String s) {
        return false;
    }

    public FootballVipMenuSaveCallback(LiveMemberFragment fragment, String vipMenuValue, BaseDialog dialog)
    {
        this.fragment = fragment;
        this.vipMenuValue = vipMenuValue;
        this.dialog = dialog;
    }
    public final LiveMemberFragment fragment;
    public final String vipMenuValue;
    public final BaseDialog dialog;
    }
