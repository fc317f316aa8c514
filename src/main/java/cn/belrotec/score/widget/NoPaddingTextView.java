/*
 * Sizes the text from the first attribute of its styleable and trims the space the font leaves
 * above and below the glyphs. It does this with negative top and bottom padding, both derived from
 * the gap between the font's top and ascent metrics, measured on a separate Paint at that size.
 */
package cn.belrotec.score.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import net.ybsm.yqds.R;

public class NoPaddingTextView extends AppCompatTextView {
    public NoPaddingTextView(Context context) {
        this(context, null);
    }

    public NoPaddingTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoPaddingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.NoPaddingTextView, 0, 0);
        // 12dp in pixels, used when the attribute is absent.
        int defautSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        int textSize = typedArray.getDimensionPixelSize(0, defautSize);
        Paint paint = new Paint();
        Log.e("NoPaddingTextView","textSize:"+textSize);
        paint.setTextSize(textSize);
        //text上边缘与中线之间的距离
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        float textSizeF = typedArray.getDimension(0, getTextSize());
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeF);
        // Half the top-to-ascent gap, rounded up: with top -30 and ascent -26 the gap is 4, so top
        // is 2, the top padding becomes -(2 + 4) = -6 and the bottom padding fm.top - fm.ascent is
        // -4.
        int top = (int) Math.ceil(Math.abs((fm.top - fm.ascent) / 2.0));//向上取整
        Log.e("NoPaddingTextView", "top" + top);
        //去除文字的上下的多余padding
        setPadding(0, -(top + Math.abs(fm.top - fm.ascent)), 0, fm.top - fm.ascent);
        typedArray.recycle();

        post(new Runnable() {
            @Override
            public void run() {
                Log.e("NoPaddingTextView", "getHeight()" + getHeight());
            }
        });
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

}
