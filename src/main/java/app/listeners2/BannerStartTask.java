/*
 * Runnable that turns on auto-looping for the home fragment's banner and then starts it, so the
 * fragment's binding must already be set when it runs.
 */
package app.listeners2;

import app.databinding.HomeFragmentBinding;

import cn.belrotec.score.module.home.model.HomeFragment;

/**
 * 开启首页轮播图自动轮播并启动
 */
public class BannerStartTask implements Runnable {
  public final HomeFragment model;

  public BannerStartTask( HomeFragment fragment ) {
    this.model = fragment;
  }

  @Override
  public void run() {
    model.mBinding.banner.isAutoLoop( true );
    model.mBinding.banner.start();
  }

}
