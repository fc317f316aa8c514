/*
 * Glide target that shows a loaded bitmap in an ImageView and resizes the view to the bitmap's
 * pixel size, capped at the screen width.
 */
package app.util;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

public class BitmapImageTarget extends ImageViewTarget {

    public ImageView imageView;

    public BitmapImageTarget(ImageView view) {
        super(view);
        imageView = view;

    }

    @Override
    public void setResource(Object resource) {
        Bitmap bitmap = (Bitmap) resource;
        if (bitmap != null) {
            ((ImageView) view).setImageBitmap(bitmap);
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            int sW = DisplayUtils.getScreenWidth(imageView
                    .getContext());
            // 宽度超过屏幕时按比例缩放到屏幕宽度
            if (w > sW) {
                // Height scales by the same ratio, multiplying before dividing to keep integer
                // precision: 2160x1080 on a 1080-wide screen gives 1080x540.
                h = h * sW / w;
                w = sW;
            }
            ViewGroup.LayoutParams lp = null;
            lp = imageView.getLayoutParams();
            lp.width = w;
            lp.height = h;
            imageView.setLayoutParams(lp);
        }
    }

}
