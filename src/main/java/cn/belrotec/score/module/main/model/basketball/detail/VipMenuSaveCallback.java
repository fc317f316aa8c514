/*
 * Handles the reply to saving the basketball menu choice: on success it stores the chosen text,
 * has the fragment rebuild its tabs and closes the dialog.
 */
package cn.belrotec.score.module.main.model.basketball.detail;

import dialog.BaseDialog;
import app.net.ResponseCallback;
import app.prefs.SharedPrefs;

import org.json.JSONException;

public class VipMenuSaveCallback implements ResponseCallback
{
    public final BaseDialog dialog;
    public final BasketballMemberFragment fragment;
    public final StringBuilder builder;

    public VipMenuSaveCallback(BasketballMemberFragment fragment, StringBuilder builder, BaseDialog dialog)
    {
        this.fragment = fragment;
        this.builder = builder;
        this.dialog = dialog;
    }

    /**
     * The builder is read only when the reply arrives, so what gets saved is its content at that
     * moment; the value is stored before setupTabs runs, and a fault leaves the stored value, tabs
     * and dialog untouched.
     */
    @Override
    public void onSuccess(String data) throws JSONException
    {
        SharedPrefs.put("SETTING_SYS_VIP_MENU_BSK", builder.toString());
        fragment.setupTabs();
        dialog.dismiss();
    }

    @Override
    public boolean onFault(String msg)
    {
        return false;
    }

    @Override
    public void onEnd()
    {

    }

}
