/*
 * setTotalDots and setPeople store their value and invalidate; onDraw scales everything to the
 * last threshold, drawing a grey track, a fill up to people and a dot per threshold, coloured once
 * reached. E.g. thresholds 3, 5 and 10 with 5 people fill half the track and mark the first two
 * dots.
 */
package cn.belrotec.score.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The invite progress of the welfare centre: a bar with a dot at each invite threshold, filled up
 * to the number of people invited.
 */
public class CustomProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<Integer> totalDots = new ArrayList<>();
    private int people;

    public CustomProgressBar(Context context) {
        super(context);
    }

    public CustomProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTotalDots(List<Integer> totalDots) {
        this.totalDots = totalDots == null ? new ArrayList<>() : totalDots;
        invalidate();
    }

    public void setPeople(int people) {
        this.people = people;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The last threshold is taken as the maximum, so the list is expected in ascending order;
        // an empty list or a last value below 1 uses 1 to avoid dividing by zero.
        int max = totalDots.isEmpty() ? 1 : Math.max(1, totalDots.get(totalDots.size() - 1));
        float w = getWidth(), cy = getHeight() / 2f, r = getHeight() / 4f;
        paint.setStrokeWidth(r);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(r, cy, w - r, cy, paint);
        paint.setColor(Color.parseColor("#E65353"));
        canvas.drawLine(r, cy, r + (w - 2 * r) * Math.min(people, max) / max, cy, paint);
        for (int dot : totalDots) {
            paint.setColor(people >= dot ? Color.parseColor("#E65353") : Color.GRAY);
            canvas.drawCircle(r + (w - 2 * r) * dot / max, cy, r * 1.5f, paint);
        }
    }
}
