package cn.belrotec.score.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/** The spinner shown while a request that asked for it is running. */
public class ProgressDialog extends DialogFragment {

    public void show(Context context, FragmentManager manager) {
        if (!isAdded() && !manager.isStateSaved()) {
            show(manager, "ProgressDialog");
        }
    }

    public void onDismiss() {
        if (getFragmentManager() != null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new ProgressBar(inflater.getContext());
    }
}
