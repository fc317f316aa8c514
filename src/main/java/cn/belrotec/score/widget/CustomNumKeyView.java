/*
 * The constructor builds the keypad once from KEYS, one horizontal row per inner array, with keys
 * of equal width and 48dp height. A tap on any non-blank key goes to onKey, which sends the delete
 * label to deleteNum and any other key's text to clickNum; taps before setOnCallBack are dropped.
 */
package cn.belrotec.score.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A numeric keypad (1-9, 0 and delete) that reports each key to its CallBack. */
public class CustomNumKeyView extends LinearLayout {

    public interface CallBack {
        void clickNum(String num);

        void deleteNum();
    }

    public static final String[][] KEYS = {{"1", "2", "3"}, {"4", "5", "6"}, {"7", "8", "9"}, {"", "0", "删除"}};

    public CallBack callBack;

    public CustomNumKeyView(Context context) {
        this(context, null);
    }

    public CustomNumKeyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomNumKeyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        int height = (int) (48 * getResources().getDisplayMetrics().density);
        for (String[] row : KEYS) {
            LinearLayout line = new LinearLayout(context);
            for (String key : row) {
                TextView button = new TextView(context);
                button.setText(key);
                button.setGravity(Gravity.CENTER);
                button.setTextSize(20);
                // The blank key gets no listener, so it never reaches onKey.
                if (!key.isEmpty()) {
                    button.setOnClickListener(v -> onKey(key));
                }
                // Width 0 with weight 1 splits each row evenly among its keys.
                line.addView(button, new LayoutParams(0, height, 1));
            }
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setOnCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public void onKey(String key) {
        if (callBack == null) {
            return;
        }
        // Matched by label text, so changing the delete label in KEYS needs the same change here.
        if ("删除".equals(key)) {
            callBack.deleteNum();
        } else {
            callBack.clickNum(key);
        }
    }
}
