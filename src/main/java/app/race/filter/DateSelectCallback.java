/*
 * Formats a date picked in a date view as year-month-day text using the yyyy-MM-dd pattern; the
 * dialog passed to the constructor is not kept.
 */
package app.race.filter;

import app.listeners.DateViewCallback;

import app.util.DateUtils;

import android.view.View;

import java.util.Date;

public class DateSelectCallback implements DateViewCallback {
   public DateSelectCallback(RaceFilterDialog dialog) {
   }

   @Override
   public void onDateSelected(Date date, View view) {
      String strDate = DateUtils.formatDate(date, "yyyy-MM-dd");
      throw null;
   }
}
