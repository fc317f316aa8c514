/*
 * Turns pull-to-refresh on and off as the app bar moves: the home fragment's refresh layout is
 * enabled while the vertical offset is zero or above, and disabled as soon as the offset goes
 * negative.
 */
package app.listeners2;

import app.databinding.HomeFragmentBinding;

import com.google.android.material.appbar.AppBarLayout;

import cn.belrotec.score.module.home.model.HomeFragment;

/**
 * AppBar 偏移监听：完全展开时才允许下拉刷新
 */
public class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
  public final HomeFragment model;

  public AppBarOffsetListener( HomeFragment fragment ) {
    this.model = fragment;
  }

  @Override
  public void onOffsetChanged( AppBarLayout appBarLayout, int verticalOffset ) {
    if ( verticalOffset >= 0 ) {
      model.mBinding.refreshLayout.mEnableRefresh = true;
    } else {
      model.mBinding.refreshLayout.mEnableRefresh = false;
    }
  }

}
