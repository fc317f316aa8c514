/*
 * Binds each ExpertSkillBean to a rank row: rank text, avatar loaded with Glide, nick, total, and
 * a follow button whose state, label and visibility come from the bean's gz value. Clicks on the
 * button and the avatar go to the adapter's child-click listener.
 */
package app.adapter3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.football.adapter.ImageOptions;
import cn.belrotec.score.module.expert.bean.ExpertSkillBean;
import net.ybsm.yqds.R;

/** Rows of the skill (锦囊) rank: rank, avatar, nick, total and the follow button. */
public class ExpertSkillAdapter extends BaseQuickAdapter<ExpertSkillBean, BaseViewHolder> {

    public ExpertSkillAdapter(int layoutResId) {
        super(layoutResId);
        addChildClickViewIds(R.id.check_attach, R.id.iv_avater);
    }

    @Override
    public void convert(BaseViewHolder holder, ExpertSkillBean item) {
        holder.setText(R.id.tv_rank, "" + item.getRank());
        ImageView avatar = holder.getView(R.id.iv_avater);
        // The default profile image is used while loading, for a null headimg (fallback) and when
        // the load fails.
        RequestOptions options = ImageOptions.getOptions(R.drawable.expert_defaultprofile)
                .fallback(R.drawable.expert_defaultprofile).error(R.drawable.expert_defaultprofile);
        Glide.with(holder.itemView.getContext()).load(item.getHeadimg()).apply(options).into(avatar);
        holder.setText(R.id.tv_man_name, item.getNick());
        holder.setText(R.id.data_info_text4, item.getTotal());
        Button button = holder.getView(R.id.check_attach);
        // gz 1 gives a selected button reading "已关注". gz -1 hides it with INVISIBLE, which keeps
        // its space. Any other value shows an unselected "关注", so rebinding always resets all
        // three properties.
        button.setSelected(1 == item.getGz());
        button.setText(1 == item.getGz() ? "已关注" : "关注");
        button.setVisibility(-1 == item.getGz() ? View.INVISIBLE : View.VISIBLE);
    }
}
