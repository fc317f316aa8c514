package app.listeners;

import android.view.View;

import java.util.Date;

/**
 * Delivers the selected date together with the view that triggered the selection.
 */
public interface DateViewCallback {
    void onDateSelected(Date date, View view);
}
