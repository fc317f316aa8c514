/*
 * Guess dialog listener with no behaviour of its own; the constructor ignores the fragment.
 */
package app.listeners2;

import app.guess.GuessDialog;

import cn.belrotec.score.module.home.model.HomeFragment;

public class EmptyHomeListener implements GuessDialog.Listener {
  public EmptyHomeListener( HomeFragment fragment ) {
  }
}
