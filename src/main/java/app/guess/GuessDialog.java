/*
 * Shows a full-width dialog with a picture loaded from a URL argument and a close button; tapping
 * the picture opens the stored banner. Display goes through DialogManager: showGuess stores the
 * banner and hands the dialog over only while the created flag is false, onViewCreated sets that
 * flag, and the framework dismiss callback clears it and asks DialogManager for its
 * highest-priority dialog. The close button, the back key and cancelling all call the no-argument
 * onDismiss, which only calls removeDialog on DialogManager.
 */
package app.guess;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.football.adapter.ImageOptions;
import app.util.BannerNavigator;
import app.util.BitmapImageTarget;
import app.util.DialogManager;
import app.util.DisplayUtils;

import cn.belrotec.score.module.base.BannerBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.util.Objects;

import net.ybsm.yqds.R;

public class GuessDialog extends DialogFragment implements View.OnClickListener, DialogInterface.OnKeyListener{
	public Listener listener;

	/**
	 * Banner opened by a tap on the picture; replaced on every showGuess call.
	 */
	public BannerBean banner;

	/**
	 * True from onViewCreated until the framework dismiss callback; while true, showGuess only
	 * replaces the banner and does not show the dialog again.
	 */
	public boolean created = false;

	public GuessDialog() {
	}

	public void showGuess(Context context, FragmentManager fragmentManager, String tag, BannerBean bannerBean) {
		banner = bannerBean;
		// removeDialog is called before showDialog, which receives this dialog, the value 1, the
		// fragment manager and the tag.
		if (created == false) {
			DialogManager.getInstance().removeDialog(this);
			DialogManager.getInstance().showDialog(this, 1, fragmentManager, tag);
		}
	}

	/**
	 * Cancelling, for example by the outside touch enabled in onCreateView, takes the same path as
	 * the close button.
	 */
	@Override public void onCancel(DialogInterface dialog) {
		onDismiss();
	}
	@Override public void onClick(View v) {
		if (v == sureButton) {
			try {
				if (banner == null) return;
				// An IndexOutOfBoundsException thrown while opening the banner is swallowed, so
				// the dismiss call below still runs.
				BannerNavigator.openBanner(banner, requireActivity());
			} catch (IndexOutOfBoundsException e) {

			}
			onDismiss();
		}
		if (v == closeButton) {
			onDismiss();
		}
	}
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setStyle has to run here, before the dialog is built, for the theme to take effect.
		int theme = R.style.AlertDialogStyle;
		setStyle(STYLE_NORMAL, theme);
	}
	public ImageView sureButton;
	public ImageView closeButton;
	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		Window window = Objects.requireNonNull(getDialog()).getWindow();
		Objects.requireNonNull(window).setBackgroundDrawableResource(android.R.color.transparent);
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		getDialog().setCanceledOnTouchOutside(true);
		View view = inflater.inflate(R.layout.all_guess_dialog, container);
		sureButton = view.findViewById(R.id.iv_sure);
		closeButton = view.findViewById(R.id.iv_close);
		sureButton.setOnClickListener(this);
		closeButton.setOnClickListener(this);
		getDialog().setOnKeyListener(this);
		getDialog().setOnCancelListener(this);
		// Without arguments the close button keeps its layout padding and no picture is loaded.
		Bundle bundle = getArguments();
		if (bundle != null) {
			int type = bundle.getInt("ALERTDIALG_TYPE");
			// Type 1 gives the close button 5dp top padding; any other type gives 10dp on top and
			// right, both posted to the button's queue rather than applied during view creation.
			if (type == 1) {
				closeButton.post(new Runnable() {
					@Override
					public void run() {
						int p = DisplayUtils.dpToPx(getContext(), 5);
						closeButton.setPadding(0, p, 0, 0);
					}
				});
			} else {
				closeButton.post(new Runnable() {
					@Override
					public void run() {
						int p = DisplayUtils.dpToPx(getContext(), 10);
						closeButton.setPadding(0, p, p, 0);
					}
				});
			}

			// pop_jingcai stands in for a null URL through fallback and for a failed load through
			// error.
			RequestOptions options = ImageOptions.getOptions(R.drawable.pop_jingcai)
					.fallback(R.drawable.pop_jingcai)
					.error(R.drawable.pop_jingcai);
			Glide.with(getActivity()).asBitmap()
					.load(bundle.getString("ALERTDIALG_URL"))
					.apply(options)
					.listener( new RequestListener<Bitmap>() {
						// Returning false from both callbacks lets Glide still deliver the bitmap
						// or error image to the target.
						public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
							return false;
						}

						public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
							// Runs only for a loaded bitmap, not for the error image.
							sureButton.setVisibility(View.VISIBLE);
							return false;
						}
					})
					.into(new BitmapImageTarget(sureButton));

		}
		return view;
	}

	@Override
	public void onDismiss(@NonNull DialogInterface dialog) {
		super.onDismiss(dialog);
		created = false;
		DialogManager.getInstance().showHighestPriority();
	}

	public void onDismiss() {
		DialogManager.getInstance().removeDialog(this);
	}

	/**
	 * Back key events are consumed and routed to onDismiss; other keys fall through to default
	 * handling.
	 */
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			onDismiss();
			return true;
		}
		return false;
	}

	/**
	 * Sets full screen width with content height; any exception here is ignored so start-up
	 * continues.
	 */
	@Override public void onStart() {
		super.onStart();
		try {
			Window window = getDialog().getWindow();
			if (window != null) {
				WindowManager.LayoutParams layoutParams = window.getAttributes();
				layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
				layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
				window.setAttributes(layoutParams);
				window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			}
		} catch (Exception ignored) {
		}
	}
	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		created = true;
	}

	public GuessDialog(Listener listener) {
		this.listener = listener;
	}

	public interface Listener {
	}
}
