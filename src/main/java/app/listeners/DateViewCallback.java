/*
 * Adapts the picker's OnTimeSelectListener so implementers, lambdas included, write only
 * onDateSelected; onTimeSelect passes its arguments on unchanged.
 */
package app.listeners;

import android.view.View;

import java.util.Date;

public interface DateViewCallback extends com.bigkoo.pickerview.listener.OnTimeSelectListener {
    void onDateSelected(Date date, View view);

    @Override
    default void onTimeSelect(Date date, View v) {
        onDateSelected(date, v);
    }
}
