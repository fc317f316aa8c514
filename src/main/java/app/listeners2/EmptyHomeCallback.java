package app.listeners2;

import cn.belrotec.score.module.home.model.HomeFragment;

/**
 * 首页页面回调的空实现
 */
public class EmptyHomeCallback implements PageCallbacks.Listener {
  /**
   * Every callback is empty, so page events from the home page are ignored; the fragment is not
   * kept.
   */
  public EmptyHomeCallback( HomeFragment fragment ) {
  }

  @Override
  public void onEmpty() {
  }

  @Override
  public void onRetry() {
  }

  @Override
  public void onLoadFinish() {
  }

  @Override
  public void onRefreshStart() {
  }

  @Override
  public void onError() {
  }

  @Override
  public void onStart() {
  }

  @Override
  public void onPause() {
  }

  @Override
  public void onPageChanged( int page ) {
  }

  @Override
  public void onProgress( int progress ) {
  }

  @Override
  public void onLoadCancel() {
  }
}
