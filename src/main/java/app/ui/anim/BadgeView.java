/*
 * Draws a rounded pill holding a number at one edge of its own bounds. setTargetView takes the
 * target out of its parent, puts a FrameLayout at the same index with the target's layout params,
 * and stacks the target and this full-size view inside it, so the badge covers the target's area.
 * The setters only store values and invalidate; onDraw does all sizing and placement.
 */
package app.ui.anim;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A red count badge drawn over a target view: setTargetView puts the target and the badge in one
 * frame in the target's place. A count of 0 hides it; counts above 99 show "99+".
 */
public class BadgeView extends View {
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int number;
    /**
     * The default corner is top end, which resolves to the top left in right-to-left layouts.
     */
    private int gravity = Gravity.TOP | Gravity.END;
    /**
     * Margins are in pixels, measured from the edges the gravity picks; a centred axis ignores its
     * margin.
     */
    private float marginX, marginY, borderWidth;

    public BadgeView(Context context) {
        super(context);
        backgroundPaint.setColor(Color.RED);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(dp(10));
    }

    private float dp(float value) {
        // Converts dp to pixels with the display density: 10 at density 3 gives 30 px.
        return value * getResources().getDisplayMetrics().density;
    }

    public void setTargetView(View target) {
        ViewGroup parent = (ViewGroup) target.getParent();
        // A target that has no parent is left alone, and the badge is not attached.
        if (parent == null) return;
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams params = target.getLayoutParams();
        // Removing the target first frees its index, so the frame lands where the target was; the
        // frame takes the target's old params, and the target gets wrap-content.
        parent.removeView(target);
        FrameLayout frame = new FrameLayout(getContext());
        parent.addView(frame, index, params);
        frame.addView(target, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        frame.addView(this, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    public void setBadgeNumber(int number) {
        this.number = number;
        invalidate();
    }

    public void setBadgeBackgroundColor(int color) {
        backgroundPaint.setColor(color);
        invalidate();
    }

    public void setBadgeGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
    }

    public void setBadgeMargin(float x, float y, boolean isDp) {
        marginX = isDp ? dp(x) : x;
        marginY = isDp ? dp(y) : y;
        invalidate();
    }

    public void setBadgeTextSize(float size, boolean isDp) {
        textPaint.setTextSize(isDp ? dp(size) : size);
        invalidate();
    }

    public void setBadgeBorderWidth(float width, boolean isDp) {
        borderWidth = isDp ? dp(width) : width;
        borderPaint.setStrokeWidth(borderWidth);
        invalidate();
    }

    /** Called when the dismiss animation has run: the badge is cleared. */
    public void onShatterFinished() {
        setBadgeNumber(0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Zero or negative counts draw nothing.
        if (number <= 0) return;
        String text = number > 99 ? "99+" : String.valueOf(number);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // The height is the text's ascent-to-descent span plus 2dp. The width is the text plus 6dp
        // but never less than the height, so one digit gives a circle and longer text a pill.
        float height = fm.descent - fm.ascent + dp(2);
        float width = Math.max(height, textPaint.measureText(text) + dp(6));
        // Resolving for layout direction turns START and END into LEFT or RIGHT. Any value other
        // than LEFT or CENTER_HORIZONTAL is placed at the right edge.
        int horizontal = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        float left = horizontal == Gravity.LEFT ? marginX : horizontal == Gravity.CENTER_HORIZONTAL ? (getWidth() - width) / 2 : getWidth() - width - marginX;
        int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        // Any value other than BOTTOM or CENTER_VERTICAL sits at the top.
        float top = vertical == Gravity.BOTTOM ? getHeight() - height - marginY : vertical == Gravity.CENTER_VERTICAL ? (getHeight() - height) / 2 : marginY;
        RectF rect = new RectF(left, top, left + width, top + height);
        // A corner radius of half the height gives fully round ends.
        canvas.drawRoundRect(rect, height / 2, height / 2, backgroundPaint);
        if (borderWidth > 0) canvas.drawRoundRect(rect, height / 2, height / 2, borderPaint);
        // Subtracting half of ascent plus descent from the centre puts the baseline where the
        // glyphs' middle meets the rect's centre.
        canvas.drawText(text, rect.centerX(), rect.centerY() - (fm.ascent + fm.descent) / 2, textPaint);
    }
}
