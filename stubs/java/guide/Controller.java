// Stand-in for the first-run guide library (see guidestep.GuideStep): shows the steps one after another over the
// activity's window, dimming it except for each step's highlighted areas.
package guide;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import guide.highlight.HighlightShape;
import guidestep.GuideStep;

public class Controller {
    private final Builder builder;
    private View current;

    Controller(Builder builder) {
        this.builder = builder;
    }

    void showStep(final int index) {
        ViewGroup decor = (ViewGroup) builder.activity.getWindow().getDecorView();
        if (current != null) decor.removeView(current);
        current = null;
        if (index >= builder.steps.size()) {
            if (builder.finishListener != null) builder.finishListener.onFinish(this);
            return;
        }
        GuideStep step = builder.steps.get(index);
        StepLayout layout = new StepLayout(builder.activity, step);
        View content = LayoutInflater.from(builder.activity).inflate(step.layoutRes, layout, false);
        layout.addView(content);
        View.OnClickListener next = v -> showStep(index + 1);
        if (step.clickViewIds == null || step.clickViewIds.length == 0) {
            layout.setOnClickListener(next);
        } else {
            layout.setClickable(true);
            for (int id : step.clickViewIds) {
                View v = layout.findViewById(id);
                if (v != null) v.setOnClickListener(next);
            }
        }
        decor.addView(layout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        current = layout;
        if (step.bindListener != null) step.bindListener.onBind(content, this);
        if (builder.stepListener != null) builder.stepListener.onStep(index);
    }

    private static class StepLayout extends FrameLayout {
        private final GuideStep step;
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);

        StepLayout(Context context, GuideStep step) {
            super(context);
            this.step = step;
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(Color.argb(0xB0, 0, 0, 0));
            for (HighlightShape shape : step.highlights) {
                RectF rect = shape.getRect((View) getParent());
                if (rect != null) canvas.drawRoundRect(rect, shape.getRadius(), shape.getRadius(), clear);
            }
        }
    }
}
