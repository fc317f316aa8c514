/*
 * Binds each expert row of a ranking list. Each row shows the rank number in a skin-dependent
 * color, the avatar loaded with Glide, the nickname in its own color, the level and day count, a
 * follow button, a monthly champion badge and an optional horizontal medal list. A tap on a medal
 * is passed through ItemClickListener to this adapter's own item click listener with the row's
 * position, so one listener handles both rows and medals; in that case its view argument is null.
 */
package app.adapter3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.football.adapter.ImageOptions;
import app.football.adapter.SkinAttrApplier;
import app.medal.MedalListAdapter;
import app.util2.CommonUtils;

import cn.belrotec.score.module.expert.bean.ExpertMemberBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import net.ybsm.yqds.R;

public class MemberAdapter extends BaseQuickAdapter<ExpertMemberBean, BaseViewHolder> {

    public MemberAdapter(int layoutResId) {
        super(layoutResId);
        // Registering these ids sends taps on the follow button and the avatar to the item child
        // click listener, not the row click listener.
        addChildClickViewIds(R.id.check_attach, R.id.iv_avater);
    }

    @Override
    public void convert(BaseViewHolder holder, ExpertMemberBean item) {
        // Ranks below 4 get the highlight color: rank 3 uses the rank attribute and rank 4 the
        // common text color. Rows are recycled, so both branches must set a color.
        if (item.getRank() < 4) {
            SkinAttrApplier.applyTextColor(holder.itemView
                    , R.attr.skin_main_exper_rank_item_rank_text_color, holder, R.id.tv_rank);
        } else {
            SkinAttrApplier.applyTextColor(holder.itemView
                    , R.attr.skin_common_text_color2, holder, R.id.tv_rank);
        }

        holder.setText(R.id.tv_rank, "" + item.getRank());
        ImageView avatar = holder.getView(R.id.iv_avater);
        RequestOptions options = ImageOptions.getOptions(R.drawable.expert_defaultprofile);
        // The default profile drawable also shows when the URL is null (fallback) or the load
        // fails (error).
        options = options.fallback(R.drawable.expert_defaultprofile).error(R.drawable.expert_defaultprofile);
        Glide.with(holder.itemView.getContext()).load(item.getHeadimg()).apply(options).into(avatar);

        holder.setText(R.id.tv_man_name, item.getNick());
        holder.setTextColor(R.id.tv_man_name, CommonUtils.parseColor(item.getNickColor()));

        holder.setText(R.id.data_info_text1, item.getLevel() + "级");
        holder.setText(R.id.data_info_text4, item.getTotal() + "天");

        // A gz of 1 means followed, which gives a selected button with the followed label. Any
        // other value gets the unselected follow label.
        boolean isCheck = 1 == item.getGz();
        Button button = holder.getView(R.id.check_attach);
        button.setSelected(isCheck);
        if (isCheck) {
            button.setText("已关注");
        } else {
            button.setText("关注");
        }
        // A gz of -1 hides the button with INVISIBLE, which keeps its space so the row layout does
        // not shift.
        if (-1 == item.getGz()) {
            button.setVisibility(View.INVISIBLE);
        } else {
            button.setVisibility(View.VISIBLE);
        }

        ImageView expertBg = holder.getView(R.id.iv_expert_bg);
        ImageView iv_monthly = holder.getView(R.id.iv_monthly);
        int frame_week = item.getFrame_week();
        // A frame_week of 1, 2 or 3 picks one of three badge drawables. A value of 0 hides the
        // badge but keeps its space.
        if (frame_week == 0) {
            iv_monthly.setVisibility(View.INVISIBLE);
        } else {
            int resId = 0;
            if (frame_week == 1) {
                resId = R.drawable.champion_monthly1;
            } else if (frame_week == 2) {
                resId = R.drawable.champion_monthly2;
            } else if (frame_week == 3) {
                resId = R.drawable.champion_monthly3;
            }
            iv_monthly.setVisibility(View.VISIBLE);
            iv_monthly.setImageResource(resId);
        }

        holder.setVisible(R.id.iv_vip_tag, false);

        RecyclerView rv_medal = holder.getView(R.id.rv_medal);

        // A null honour list makes the medal view GONE, so it takes no space. A non-null but empty
        // list still leaves the view visible.
        rv_medal.setVisibility(item.getHonour() != null ? View.VISIBLE : View.GONE);
        if (item.getHonour() != null) {
            rv_medal.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            MedalListAdapter adapter = (MedalListAdapter) rv_medal.getAdapter();
            // A recycled row keeps its medal adapter, so the adapter is created and wired once per
            // view. The listener reads the holder's position when clicked, so it stays right after
            // the row is rebound to another item.
            if (adapter == null) {
                adapter = new MedalListAdapter(R.layout.layout_medal_min_item);
                rv_medal.setAdapter(adapter);
                adapter.setOnItemClickListener(new ItemClickListener(this, holder));
            }

            adapter.setList(item.getHonour());
        }
    }
}
