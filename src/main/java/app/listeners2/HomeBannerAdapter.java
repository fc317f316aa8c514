/*
 * Banner adapter whose items are image URL strings: the list goes to the BannerImageAdapter base,
 * and binding a position loads that URL with Glide into the holder's image view.
 */
package app.listeners2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

import cn.belrotec.score.module.home.model.HomeFragment;

/**
 * Banner 适配器，使用 BannerImageAdapter + 字符串 URL
 */
public class HomeBannerAdapter extends BannerImageAdapter<String> {

  public HomeBannerAdapter( HomeFragment fragment, List<String> dataList ) {
    super( dataList );
  }

  @Override
  public void onBindView( BannerImageHolder holder, String data, int position, int size ) {
    // The Glide request is scoped to the item view, and a 1-pixel rounded-corner bitmap transform
    // is applied before the image is shown.
    Glide.with( holder.itemView )
        .load( data )
        .apply( RequestOptions.bitmapTransform( new RoundedCorners( 1 ) ) )
        .into( holder.imageView );
  }
}
