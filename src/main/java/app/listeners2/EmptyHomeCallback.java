/*
 * Video state listener that does nothing: the constructor drops the fragment argument, and every
 * callback returns at once, including the page and progress ones, so any event passed to it is
 * ignored.
 */
package app.listeners2;

import cn.belrotec.score.module.home.model.HomeFragment;

/**
 * 首页页面回调的空实现
 */
public class EmptyHomeCallback implements app.ui.listeners.VideoStateListener {
  public EmptyHomeCallback( HomeFragment fragment ) {
  }

  @Override
  public void onNormal() {
  }

  @Override
  public void onPreparing() {
  }

  @Override
  public void onAutoComplete() {
  }

  @Override
  public void onPlaying() {
  }

  @Override
  public void onControlsTimer() {
  }

  @Override
  public void onStart() {
  }

  @Override
  public void onPause() {
  }

  @Override
  public void onPlayRequested( int page ) {
  }

  @Override
  public void onProgressChanged( int progress ) {
  }

  @Override
  public void onTouch() {
  }
}
