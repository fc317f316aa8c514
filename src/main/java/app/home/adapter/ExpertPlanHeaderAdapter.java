/*
 * Binds expert entries into the expert plan header item layout via the quick adapter's convert
 * callback. Each bind clears the name and rate text, asks Glide to load a null source into both
 * image views, and hides the icon.
 */
package app.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import android.text.TextUtils;
import android.widget.ImageView;

import model.PlanResponse;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Objects;

import net.ybsm.yqds.R;

public class ExpertPlanHeaderAdapter extends BaseQuickAdapter<PlanResponse.ExpertEntry, BaseViewHolder> {

    public ExpertPlanHeaderAdapter() {
        super(R.layout.item_home_page_expert_plan_header_item);
    }

    @Override
    public void convert(BaseViewHolder holder, PlanResponse.ExpertEntry item) {
        // A null entry fails here with NullPointerException before any view is touched.
        Objects.requireNonNull(item);

        holder.setText(R.id.tv_left_name, null);
        holder.setText(R.id.tv_left_rate, null);
        ImageView avatar = holder.getView(R.id.iv_avater);
        Glide.with(getContext()).load((String) null)
                .into(avatar);

        ImageView icon = holder.getView(R.id.iv_icon);
        Glide.with(getContext()).load((String) null)
                .into(icon);
        // TextUtils.isEmpty returns true for null, so the icon view is set gone on every bind.
        holder.setGone(R.id.iv_icon, TextUtils.isEmpty(null));
    }
}
