/*
 * Draws a vertical index of a star followed by A to Z, giving each entry an equal slice of the
 * view's height, and reports which slice a finger is over. onTouchEvent maps the touch y to an
 * index, stores it in currentIndex and redraws. onDraw then highlights that index, and an optional
 * TextView mirrors the touched letter until the gesture ends.
 */
package cn.belrotec.score.view;

import app.util.ThemeAttrUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import net.ybsm.yqds.R;

public class SideBar extends View {
	public OnTouchingLetterChangedListener listener;
	/**
	 * Static and mutable: all instances share it, and onDraw writes a star into any empty entry.
	 */
	public static String[] letters = { "★","A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
			"L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X",
			"Y", "Z"};
	public int textSize = 24;
	/**
	 * -1 means no entry is highlighted.
	 */
	public int currentIndex;// 当前选中的索引
	public Paint paint;
	public TextView textDialog;// 放大显示
	private final int normalTextColor = Color.parseColor("#ff333333");
	private final int selectedTextColor = Color.parseColor("#2DB7E1");
	private final int disableColor = Color.parseColor("#ffbbbbbb");


	public SideBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		currentIndex = -1;
		paint = new Paint();
		paint.setAntiAlias(true);
	}

	public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		currentIndex = -1;
		paint = new Paint();
		paint.setAntiAlias(true);
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int height = getHeight();// 获取对应高度
		int width = getWidth();// 获取对应宽度
		if (letters != null && letters.length == 0) {
			return;
		}
		// Integer slice height: a 540 px view with 27 entries gives 20 px per entry.
		int singleHeight = height / letters.length;// 获取每一个字母的高度

		for (int i = 0; i < letters.length; i++) {
			// 选中的状态
			if (i == currentIndex) {
				paint.setColor(selectedTextColor);
			} else{
				paint.setColor(ThemeAttrUtils.resolveThemeAttr(getContext(),R.attr.skin_filter_slide_text_color));
			}

			paint.setTextSize(textSize);
			if ("".equals(letters[i])) {
				letters[i] = "★";
			}
			// x坐标等于中间-字符串宽度的一半.
			float xPos = width / 2 - paint.measureText(letters[i]) / 2;
			// The baseline sits at the bottom of each slice, so with 20 px slices entry 2 is drawn
			// at y 60.
			float yPos = singleHeight * i + singleHeight;
			canvas.drawText(letters[i], xPos, yPos, paint);
		}

	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int action = event.getAction();
		float y = event.getY();
		// With 20 px slices, a touch at y 45 gives 45 / 20 = 2.25, which truncates to index 2, the
		// entry B.
		int c = (int) (y / (getHeight() / letters.length));// 位置数值
		currentIndex = c;
		if (c >= 0 && c < letters.length) {
			listener.onTouchingLetterChanged(c,letters[c]);
			// Releasing the finger or a cancelled gesture clears the highlight and hides the
			// enlarged letter. Any other action shows the touched letter.
			if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
				setBackgroundColor(Color.TRANSPARENT);
				currentIndex = -1;
				invalidate();
				if (textDialog != null) {
					textDialog.setVisibility(View.INVISIBLE);
				}

			} else {

				invalidate();

				if (textDialog != null) {
					textDialog.setText(letters[currentIndex]);
					textDialog.setVisibility(View.VISIBLE);
				}
			}

		}else{
			setBackgroundColor(Color.TRANSPARENT);
			if (textDialog != null) {
				textDialog.setVisibility(View.INVISIBLE);
			}
		}
		// Consuming every event keeps the view receiving the rest of the gesture.
		return true;
	}

	public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
		this.listener = onTouchingLetterChangedListener;
	}

	public void setTextDialog(TextView textDialog) {
		this.textDialog = textDialog;
	}

	/**
	 * 字母点击的监听器接口.
	 *
	 */
	public interface OnTouchingLetterChangedListener {
		/**
		 * Receives the touched index as s and its letter as position.
		 */
		public void onTouchingLetterChanged(int s,String position);
	}
}
