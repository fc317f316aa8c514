/*
 * Draws one anti-aliased light grey diagonal across the view, from the bottom-right corner to the
 * top-left, using a paint that init sets up once from each constructor, with a colour fixed in
 * code rather than read from the attributes.
 */
package cn.belrotec.score.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class DiagonalLineView extends View {
    private Paint paint;
    private int dividerColor;

    public DiagonalLineView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        context.getResources();
        dividerColor = Color.parseColor("#EEEEEE");
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(dividerColor);       // 对角线颜色
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The endpoints follow the current size at each draw, so a view of 100x50 gets a line from
        // (100,50) to (0,0).
        canvas.drawLine(getWidth(), getHeight(), 0, 0, paint);  // 对角线 起始位置、结束位置
    }

    public DiagonalLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DiagonalLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

}
