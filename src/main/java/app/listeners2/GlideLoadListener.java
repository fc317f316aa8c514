/*
 * Glide bitmap request listener that watches loads without taking them over: both callbacks return
 * false, so Glide goes on with its normal handling of failures and finished loads.
 */
package app.listeners2;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import cn.belrotec.score.module.home.model.HomeFragment;

/**
 * Glide 加载监听器
 */
public class GlideLoadListener implements RequestListener<Bitmap> {

  /**
   * The fragment argument is not stored, so the listener holds no state.
   */
  public GlideLoadListener( HomeFragment fragment ) {
  }

  @Override
  public boolean onLoadFailed( GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource ) {
    return false; // false => 允许 Glide 继续显示 error drawable
  }

  @Override
  public boolean onResourceReady( Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource ) {
    return false; // false => 让 Target 正常完成显示
  }
}
