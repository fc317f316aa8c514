/*
 * Shows a sign-in message dialog. Although the class is declared as a DialogFragment, it builds
 * and owns a plain Dialog in its constructor. The given styled text goes into the message view,
 * and the window is pinned to the top at full screen width, 200 dp down. Both the button and the
 * close icon dismiss the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.util.DisplayUtils;

import net.ybsm.yqds.R;

//签到
public class SignInDialog extends DialogFragment {

	public Context context;
	public Dialog dialog;
	public View contentView;
	public Button negButton;
	public ImageView closeButton;

	public SignInDialog(Context context, Spanned spanned) {
		this.context = context;
		contentView = LayoutInflater.from(context).inflate(R.layout.dialog_user_sign_in, null);
		dialog = new Dialog(context, R.style.UserHelpHotdialog);
		dialog.setContentView(contentView);

		Window dialogWindow = dialog.getWindow();
		dialogWindow.setGravity(Gravity.TOP);
		DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸
		WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
		p.width = d.widthPixels; // 宽度
		p.height = WindowManager.LayoutParams.WRAP_CONTENT;
		// With top gravity, y is an offset from the top edge, so the dialog starts 200 dp below
		// it.
		p.y = DisplayUtils.dpToPx(context, 200); // 起点坐标
		dialogWindow.setAttributes(p);

		dialog.setCanceledOnTouchOutside(true);
		TextView view = (TextView) contentView.findViewById(R.id.txt_msg);
		view.setText(spanned);

		negButton = (Button) contentView.findViewById(R.id.btn_neg);
		closeButton = (ImageView) contentView.findViewById(R.id.iv_close);
		negButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dialog.dismiss();
			}
		});
		closeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
	}

	/**
	 * This closes the inner Dialog built in the constructor, not a dialog managed by the fragment.
	 */
	@Override
	public void dismiss() {
		dialog.dismiss();
	}
}
