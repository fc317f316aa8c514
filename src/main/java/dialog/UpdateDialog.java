/*
 * The dialog is set up through its public fields before it is shown; onCreateView inflates
 * dialog_down_load, shows each text only where its flag is set, and gives both buttons listeners
 * built from this dialog. buttonLayout and progressLayout stay null until that inflation.
 */
package dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.dialog.DismissOnClickListener;
import app.dialog.DownloadClickListener;
import cn.belrotec.score.network.webscoket.bean.CheckUpdateBean;
import net.ybsm.yqds.R;

/**
 * The new-version prompt (shown under the tag "DownLoadDialog"): title, notes, an update button
 * that downloads the package with a progress bar (DownloadClickListener) and, unless the update
 * is forced, a cancel button.
 */
public class UpdateDialog extends DialogFragment {

    public static final int requestCode = 10086;

    public final Activity context;
    public final CheckUpdateBean updateInfo;
    /**
     * These fields are read only in onCreateView, so changing them after the view exists does not
     * update it.
     */
    public boolean showTitle;
    public String title;
    public boolean showMessage;
    public String message;
    public boolean showOkButton;
    public String okText;
    public View.OnClickListener okListener;
    public boolean showCancelButton;
    /** The buttons close the dialog after their action. */
    public boolean autoDismiss = true;
    public LinearLayout buttonLayout;
    public LinearLayout progressLayout;

    public UpdateDialog(Activity context, CheckUpdateBean updateInfo) {
        this.context = context;
        this.updateInfo = updateInfo;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_down_load, container, false);
        TextView titleView = view.findViewById(R.id.txt_title);
        TextView messageView = view.findViewById(R.id.txt_msg);
        TextView okButton = view.findViewById(R.id.btn_pos);
        TextView cancelButton = view.findViewById(R.id.btn_neg);
        buttonLayout = view.findViewById(R.id.ll_button);
        progressLayout = view.findViewById(R.id.ll_progress);
        // Visibility follows only the flags: a null text under a set flag still shows an empty
        // view.
        titleView.setText(title);
        titleView.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        messageView.setText(message);
        messageView.setVisibility(showMessage ? View.VISIBLE : View.GONE);
        okButton.setText(okText);
        okButton.setVisibility(showOkButton ? View.VISIBLE : View.GONE);
        // The update button runs a DownloadClickListener and the cancel button a
        // DismissOnClickListener, both holding this dialog.
        okButton.setOnClickListener(new DownloadClickListener(this));
        // Only the cancel button's visibility is set; its text comes from the layout.
        cancelButton.setVisibility(showCancelButton ? View.VISIBLE : View.GONE);
        cancelButton.setOnClickListener(new DismissOnClickListener(this));
        return view;
    }
}
