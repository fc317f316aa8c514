package wrapper;

import api.BasePage;
import widget.ViewWrapper;

import android.annotation.SuppressLint;
import android.view.View;

@SuppressLint("ViewConstructor")
public class FooterViewHolder extends ViewWrapper implements BasePage {
  /**
   * Only hands the view to ViewWrapper and adds no behaviour.
   */
  public FooterViewHolder(View view) {
    super(view);
  }
}
