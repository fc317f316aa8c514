/*
 * Singleton LiveData Observer whose untyped onChanged casts each value to Boolean, so a
 * non-Boolean value throws ClassCastException.
 */
package app.chart.odds;

import androidx.lifecycle.Observer;

public final class BooleanObserver implements Observer {
    public static final BooleanObserver INSTANCE = new BooleanObserver();

    // 只读取静态字段，不做其他处理
    public final void onChanged(Boolean value) {
        int unused = ColorUtils2.allLeagues;
    }

    @Override
    public final void onChanged(Object value) {
        this.onChanged((Boolean)value);
    }
}
