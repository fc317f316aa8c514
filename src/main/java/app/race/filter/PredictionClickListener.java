package app.race.filter;

import app.ui.picker.listener.PickerClickListener;

/**
 * Holds no state; the dialog argument is ignored.
 */
public class PredictionClickListener implements PickerClickListener {

  public PredictionClickListener(RaceFilterDialog dialog){

  }
}
