package wrapper;

import api.RadioButtonHelper;
import widget.ViewWrapper;

import android.annotation.SuppressLint;
import android.view.View;

@SuppressLint("ViewConstructor")
public class HeaderViewHolder extends ViewWrapper implements RadioButtonHelper {
  /**
   * Only hands the view to ViewWrapper and adds no behaviour.
   */
  public HeaderViewHolder(View view) {
    super(view);
  }
}
