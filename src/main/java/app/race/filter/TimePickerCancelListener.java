package app.race.filter;

import android.view.View;

/**
 * Cancel of the time picker: holds no state and does nothing beyond the picker closing itself;
 * the dialog argument is ignored.
 */
public class TimePickerCancelListener implements View.OnClickListener {

  public TimePickerCancelListener(RaceFilterDialog dialog){

  }

  @Override
  public void onClick(View v) {
  }
}
