/*
 * Shows a membership-expiry notice with renew and close buttons from one shared dialog fragment.
 * Callers get it through getInstance and pass the text to show(); the text is kept in message
 * before the fragment is shown. onCreateView puts the text in tv_content, and onSaveInstanceState
 * saves it so that a recreated fragment can restore it.
 */
package cn.belrotec.score.widget;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cn.belrotec.score.module.mine.model.UserMemberActivity;
import net.ybsm.yqds.R;

/** The home page's notice that the membership ends within a day or has ended, with a renew button. */
public class HomeTimeLessDialog extends DialogFragment {

    /**
     * getInstance creates this lazily, so every later caller gets the same fragment.
     */
    public static HomeTimeLessDialog instance;

    public String message;

    public static HomeTimeLessDialog getInstance() {
        if (instance == null) {
            instance = new HomeTimeLessDialog();
        }
        return instance;
    }

    public void show(Activity activity, FragmentManager manager, String message) {
        this.message = message;
        // While the dialog is already added, only message changes: the text already on screen
        // stays the same and the dialog is not shown a second time.
        if (!isAdded()) {
            show(manager, "HomeTimeLessDialog");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The saved text is used only when no message was set, as on a fragment the system
        // recreated, so a freshly set message wins.
        if (savedInstanceState != null && message == null) {
            message = savedInstanceState.getString("message");
        }
        View view = inflater.inflate(R.layout.home_page_time_less_dialog, container, false);
        ((TextView) view.findViewById(R.id.tv_content)).setText(message);
        view.findViewById(R.id.tv_open_renew).setOnClickListener(v -> {
            // The dialog closes first, then the membership screen opens for renewal.
            dismissAllowingStateLoss();
            UserMemberActivity.start(requireActivity(), requireActivity());
        });
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismissAllowingStateLoss());
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("message", message);
    }
}
