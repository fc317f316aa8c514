/*
 * Fills one row of an expert honour ranking list from an ExpertHonourBean. The row shows a rank
 * coloured by place, an avatar loaded through Glide, a nickname in the bean's colour, three info
 * texts, a weekly frame badge, a VIP tag, a reward text and a horizontal list of medals. A tap on
 * the avatar is reported through the adapter's child-click mechanism. Rows are recycled, so each
 * bind sets every view again, and the medal list keeps its own adapter across binds.
 */
package app.adapter3;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.football.adapter.ImageOptions;
import app.football.adapter.SkinAttrApplier;
import app.medal.MedalListAdapter;
import app.util2.CommonUtils;

import cn.belrotec.score.module.expert.bean.ExpertHonourBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import net.ybsm.yqds.R;

public class ExpertHonourRankAdapter extends BaseQuickAdapter {

    /**
     * Registering the avatar as a child click view lets the owner's child-click listener receive
     * taps on it.
     */
    public ExpertHonourRankAdapter(int layoutResId) {
        super(layoutResId);
        addChildClickViewIds(R.id.iv_avater);
    }

    @Override
    public void convert(BaseViewHolder holder, Object o) {
        ExpertHonourBean item = (ExpertHonourBean) o;
        // Rank starts at 0, so if getRank throws NumberFormatException the row takes the first
        // branch below.
        int rank = 0;
        try {
            rank = item.getRank();
        } catch (NumberFormatException e) {
        }
        if (rank < 4) {
            // Ranks 1, 2 and 3 get fixed red, orange and amber. Any other value below 4 gets
            // colour 0.
            holder.setTextColor(R.id.tv_rank, rank == 1 ? Color.parseColor("#FE3432") : rank == 2 ? Color.parseColor("#FC7A1E") :
                    (rank == 3 ? Color.parseColor("#FDAC3F") : 0));
        } else {
            // The colour is set on every bind because a recycled row would otherwise keep a
            // top-three colour.
            SkinAttrApplier.applyTextColor(holder.itemView, R.attr.skin_common_text_color2, holder,
                    R.id.tv_rank);
        }
        holder.setText(R.id.tv_rank, item.getRank() + "");
        ImageView avater = holder.getView(R.id.iv_avater);
        RequestOptions requestOptions = ImageOptions.withPlaceholder(R.drawable.expert_defaultprofile)
                .fallback(R.drawable.expert_defaultprofile).error(R.drawable.expert_defaultprofile);
        Glide.with(holder.itemView.getContext()).load(item.getHeadimg())
                .apply(requestOptions).into(avater);
        holder.setText(R.id.tv_man_name, item.getNick());
        holder.setTextColor(R.id.tv_man_name, CommonUtils.parseColor(item.getNickColor()));
        holder.setText(R.id.data_info_text1, item.getT1());
        holder.setText(R.id.data_info_text3, item.getT2());
        holder.setText(R.id.data_info_text2, item.getT3());
        holder.setText(R.id.data_info_text2, item.getT3());
        ImageView iv_expert_bg = holder.getView(R.id.iv_expert_bg);
        ImageView iv_monthly = holder.getView(R.id.iv_monthly);

        int iId = 0;
        int frame_week = item.getFrame_week();
        if (frame_week == 0) {
            // INVISIBLE keeps the badge's space in the layout. Values 1 to 3 choose among the
            // three monthly drawables.
            iv_monthly.setVisibility(View.INVISIBLE);
        } else {
            if (frame_week == 1) {
                iId = R.drawable.champion_monthly1;
            } else if (frame_week == 2) {
                iId = R.drawable.champion_monthly2;
            } else if (frame_week == 3) {
                iId = R.drawable.champion_monthly3;
            }
            iv_monthly.setVisibility(View.VISIBLE);
            iv_monthly.setImageResource(iId);
        }


        holder.setVisible(R.id.iv_vip_tag, item.getShow_dog().intValue() == 1);

        // Resource 0 clears any icon left from a recycled row.
        holder.setImageResource(R.id.iv_icon, 0);

        holder.setText(R.id.tv_reward, item.getT());

        RecyclerView rv_medal = holder.getView(R.id.rv_medal);
        rv_medal.setVisibility(item.getHonour() != null ? View.VISIBLE : View.GONE);

        if (item.getHonour() != null) {
            // A new horizontal layout manager is attached on each bind.
            rv_medal.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL,
                    false));
            BaseQuickAdapter mlAdapter = (MedalListAdapter) rv_medal.getAdapter();
            // The medal adapter and its click listener are created only on the first bind of this
            // RecyclerView, so recycled rows reuse them instead of stacking listeners.
            if (mlAdapter == null) {
                mlAdapter = new MedalListAdapter(R.layout.layout_medal_min_item);
                rv_medal.setAdapter(mlAdapter);
                mlAdapter.setOnItemClickListener(new ExpertItemClickListener(this, holder));
            }
            // setList replaces the medals shown for the previous item with this item's honours.
            mlAdapter.setList(item.getHonour());
        }
    }


}
