/*
 * Medal list rows: each row binds no field of its MedalBean; it only resets the image, hides the
 * tips line and the four type labels, and empties their text.
 */
package app.medal;

import com.chad.library.adapter.base.BaseQuickAdapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Objects;

import net.ybsm.yqds.R;

public class MedalListAdapter extends BaseQuickAdapter<MedalBean, BaseViewHolder> {

  public MedalListAdapter(int layoutResId) {
    super(layoutResId);
  }

  @Override
  public void convert(BaseViewHolder holder, MedalBean item) {
    try {
      ImageView ivType1View = holder.getView(R.id.iv_type_1);
      RequestManager requestManager = Glide.with(holder.itemView.getContext());
      // A null item throws here and is swallowed by the catch below, leaving that row's views as
      // they were.
      Objects.requireNonNull(item);
      requestManager.load((String) null).into(ivType1View);
      holder.setText(R.id.tv_tips, null);
      // TextUtils.isEmpty(null) is true, so the tips line is always gone.
      holder.setGone(R.id.tv_tips, TextUtils.isEmpty(null));
      holder.setGone(R.id.tv_type_7, true);
      holder.setGone(R.id.tv_type_8, true);
      holder.setGone(R.id.tv_type_5, true);
      holder.setGone(R.id.tv_type_9, true);

      holder.setText(R.id.tv_type_7, "");
      holder.setText(R.id.tv_type_8, "");
      holder.setText(R.id.tv_type_9, "");
      holder.setText(R.id.tv_type_5, "");
    } catch (Exception e) {
    }
  }
}
