/*
 * update stores the sweep and text and invalidates; onDraw then recomputes the geometry from the
 * current size on each pass, drawing a full ring, the arc over it from the top and the text lines
 * centred as a block. Stroke widths and text size are given in dp and scaled by the screen
 * density.
 */
package cn.belrotec.score.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring with an arc over it and a text of one or more lines in the middle; update sets the
 * arc's sweep in degrees (negative runs anticlockwise) and the text.
 */
public class CircleProgressBar extends View {

    public final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF oval = new RectF();
    public float sweepAngle;
    public String text = "";

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(4 * density);
        ringPaint.setColor(Color.parseColor("#E5E5E5"));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(4 * density);
        arcPaint.setColor(Color.parseColor("#F04B4B"));
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextSize(11 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void update(float sweepAngle, String text) {
        this.sweepAngle = sweepAngle;
        // Null becomes an empty text, so the split in onDraw always has a string to work on.
        this.text = text == null ? "" : text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = ringPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight());
        // The square of the shorter side is centred and inset by one stroke width on each side;
        // e.g. 200 by 100 with stroke 8 gives 58,8 to 142,92.
        oval.set((getWidth() - size) / 2 + stroke, (getHeight() - size) / 2 + stroke,
                (getWidth() + size) / 2 - stroke, (getHeight() + size) / 2 - stroke);
        canvas.drawOval(oval, ringPaint);
        // -90 starts the arc at the top and a positive sweep runs clockwise.
        canvas.drawArc(oval, -90, sweepAngle, false, arcPaint);
        String[] lines = text.split("\n");
        float lineHeight = textPaint.getFontSpacing();
        // Raises the first baseline by half of (lines - 1) line heights to centre the block, and
        // subtracts half of ascent plus descent to centre glyphs on the middle; two lines at
        // spacing 14 get baselines 7 above and 7 below a single line's.
        float y = getHeight() / 2f - lineHeight * (lines.length - 1) / 2f - (textPaint.ascent() + textPaint.descent()) / 2f;
        for (String line : lines) {
            canvas.drawText(line, getWidth() / 2f, y, textPaint);
            y += lineHeight;
        }
    }
}
