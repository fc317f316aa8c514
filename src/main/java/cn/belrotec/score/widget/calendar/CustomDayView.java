/*
 * Renders one calendar day cell as a vertical stack of the day number, a smaller description, a
 * spacer and a 1 dp white line. setValue is the entry point. It releases the previously bound
 * entity, fills both texts and colors each by its own status code. It then applies the background
 * status last, so that step can override the day color and the description text.
 */
package cn.belrotec.score.widget.calendar;

import calendar.widget.CalendarColorScheme;
import calendar.CalendarDayEntity;

import datepicker.ColorUtils;

import app.util.DisplayUtils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import java.util.Objects;

public final class CustomDayView extends LinearLayout {

    private TextView tvDay;
    private TextView tvDesc;
    private View line;
    /**
     * One dp in pixels. It is the line's height, and doubled it becomes the line's side inset in
     * states 3–5.
     */
    private int linePadding;
    /**
     * Rounded background for states 3–5. It is built once, so repeated binds only change its
     * color.
     */
    private android.graphics.drawable.GradientDrawable gradientDrawable;
    private CalendarDayEntity entity;

    public CustomDayView(Context context) {
        super(context);
        initialize(context);
    }

    public CustomDayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public CustomDayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    public CustomDayView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize(context);
    }

    /**
     * Every constructor ends here, so each instance gets the same children in the same order. The
     * padding is 3 dp truncated to whole pixels: at density 2 it is 6 px, giving a 12 px spacer
     * and a 9 px corner radius; at density 1.5, 4.5 truncates to 4.
     */
    private void initialize(Context context) {
        setOrientation(VERTICAL);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = (int) (3 * getResources().getDisplayMetrics().density);
        tvDay = new TextView(context);
        tvDay.setGravity(Gravity.CENTER);
        tvDay.setTextSize(15);
        tvDay.setPadding(0, padding, 0, 0);
        addView(tvDay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tvDesc = new TextView(context);
        tvDesc.setGravity(Gravity.CENTER);
        tvDesc.setTextSize(12);
        addView(tvDesc, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Space space = new Space(context);
        addView(space, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, padding * 2));
        line = new View(context);
        line.setBackgroundColor(Color.WHITE);
        linePadding = DisplayUtils.dpToPx(context, 1);
        addView(line, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, linePadding));

        gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(padding * 1.5f);
    }

    // Applies the cell background and enabled state for the entity's selection status
    private void setBackgroundStatus(CalendarDayEntity entity, CalendarColorScheme grid) {
        // A status outside 0–6 matches no case and keeps whatever background, enabled state and
        // line padding an earlier bind left. Case 1 recolors the day text after setTextStatusColor
        // ran, and cases 3–5 replace the description with the note.
        switch (entity.backgroundStatus) {
            case 0:
            case 6:
                Objects.requireNonNull(grid);
                setBackgroundColor(Color.TRANSPARENT);
                setEnabled(true);
                break;
            case 1:
                Objects.requireNonNull(grid);
                tvDay.setTextColor(Color.LTGRAY);
                setBackgroundColor(Color.TRANSPARENT);
                setEnabled(false);
                break;
            case 2:
                line.setPadding(0, 0, 0, 0);
                // Replaces any rounded drawable left by an earlier bind with a plain color
                // lightened from the scheme's selection color.
                setBackgroundColor(ColorUtils.lighten(grid.selectBackgroundColor, 50));
                setEnabled(true);
                break;
            case 3:
            case 4:
            case 5:
                Objects.requireNonNull(grid);
                tvDay.setTextColor(Color.WHITE);
                tvDesc.setTextColor(Color.WHITE);
                tvDesc.setText(entity.note == null ? "" : entity.note);
                // Insets the line by 2 dp on each side so it sits inside the rounded corners.
                line.setPadding(linePadding * 2, 0, linePadding * 2, 0);
                setBackgroundColor(grid.selectBackgroundColor);
                gradientDrawable.setColor(grid.selectBackgroundColor);
                // Runs after setBackgroundColor, so the rounded drawable is what ends up shown.
                setBackground(gradientDrawable);
                setEnabled(true);
                break;
        }
    }

    /**
     * A status not listed here leaves the text's previous color in place.
     */
    private void setTextStatusColor(TextView textView, int status, CalendarColorScheme grid) {
        switch (status) {
            case 1:
                Objects.requireNonNull(grid);
                textView.setTextColor(Color.LTGRAY);
                break;
            case 0:
            case 2:
                Objects.requireNonNull(grid);
                textView.setTextColor(-13355980);
                break;
            case 3:
            case 4:
            case 5:
                Objects.requireNonNull(grid);
                textView.setTextColor(Color.WHITE);
                break;
            case 6:
                textView.setTextColor(grid.highlightTextColor);
                break;
        }
    }

    public CalendarDayEntity getValue() {
        return entity;
    }

    public void setValue(CalendarDayEntity entity, CalendarColorScheme grid) {
        // Releases the entity this view held before rebinding; the first bind has none. The new
        // entity must be non-null, and a null scheme throws in most status branches.
        if (getValue() != null) {
            getValue().release();
        }
        this.entity = entity;
        tvDay.setText(entity.getDayText());
        setTextStatusColor(tvDay, entity.valueStatus, grid);
        tvDesc.setText(entity.desc == null ? "" : entity.desc);
        setTextStatusColor(tvDesc, entity.descStatus, grid);
        setBackgroundStatus(entity, grid);
    }

}
