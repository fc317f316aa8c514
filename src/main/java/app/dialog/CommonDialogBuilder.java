/*
 * Builds and shows a simple alert dialog. The constructor captures the default display; create()
 * inflates the layout, hides the title, message and both buttons, and sizes the card. setTitle and
 * setMessage fill in text and mark that part as present, and show() decides from the has* flags
 * what becomes visible. create() must run before any other method, because the views and the
 * dialog are null until then.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.ybsm.yqds.R;

public class CommonDialogBuilder {

	public Context context;
	public Display display;
	public LinearLayout background;
	public TextView titleView;
	public TextView messageView;
	public Button positiveButton;
	public Button negativeButton;

	public boolean hasTitle = false;
	public boolean hasMessage = false;
	public boolean hasNegative = false;
	public boolean hasPositive = false;

	public Dialog dialog;

	public CommonDialogBuilder(Context context) {
		this.context = context;
		WindowManager windowManager = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		display = windowManager.getDefaultDisplay();
	}

	public CommonDialogBuilder create() {
		View view = LayoutInflater.from(context).inflate(
				R.layout.common_dialog_pay, null);

		background = (LinearLayout) view.findViewById(R.id.lLayout_bg);
		titleView = (TextView) view.findViewById(R.id.txt_title);
		titleView.setVisibility(View.GONE);
		messageView = (TextView) view.findViewById(R.id.txt_msg);
		messageView.setVisibility(View.GONE);
		negativeButton = (Button) view.findViewById(R.id.btn_neg);
		negativeButton.setVisibility(View.GONE);
		positiveButton = (Button) view.findViewById(R.id.btn_pos);
		positiveButton.setVisibility(View.GONE);

		dialog = new Dialog(context, R.style.AlertDialogStyle);
		dialog.setContentView(view);

		// The card is 85% of the display width, e.g. 918 px on a 1080 px display, and its height
		// follows its content.
		background.setLayoutParams(new FrameLayout.LayoutParams(
				(int) (display.getWidth() * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT));
		return this;
	}

	public CommonDialogBuilder setTitle(String title) {
		hasTitle = true;
		// An empty string gets a placeholder label instead of blank text; setMessage does the same
		// for the message.
		if ("".equals(title)) {
			titleView.setText("标题");
		} else {
			titleView.setText(title);
		}
		return this;
	}

	public CommonDialogBuilder setMessage(String msg) {
		hasMessage = true;
		if ("".equals(msg)) {
			messageView.setText("内容");
		} else {
			messageView.setText(msg);
		}
		return this;
	}
	
	public void show() {
		// With neither a title nor a message set, the title row still appears, showing a default
		// prompt text.
		if(!hasTitle && !hasMessage){
			titleView.setText("提示");
			titleView.setVisibility(View.VISIBLE);
		}
		if (hasTitle) {
			titleView.setVisibility(View.VISIBLE);
		}

		if (hasMessage) {
			messageView.setVisibility(View.VISIBLE);
		}

		// With no button flag set, only the positive button is shown, labelled with a default
		// confirm text and wired to PositiveButtonListener.
		if(!hasNegative && !hasPositive){
			positiveButton.setText("确定");
			positiveButton.setVisibility(View.VISIBLE);
			positiveButton.setOnClickListener(new PositiveButtonListener(this));
		}
		if(hasNegative && hasPositive){
			positiveButton.setVisibility(View.VISIBLE);
			negativeButton.setVisibility(View.VISIBLE);
		}

		if(hasNegative && !hasPositive){
			positiveButton.setVisibility(View.VISIBLE);
		}

		if(!hasNegative && hasPositive){
			negativeButton.setVisibility(View.VISIBLE);
		}
		dialog.show();
	}

}
