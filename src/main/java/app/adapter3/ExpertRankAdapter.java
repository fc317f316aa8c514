/*
 * Binds one expert leaderboard row from the ExpertRankBean carried in a ListItem. The row shows
 * the rank, with a highlight colour for the top places, plus the avatar, coloured nickname,
 * record, follow button, weekly and monthly champion badges, VIP tag and a horizontal medal strip.
 * Taps on the follow button and the avatar go to the adapter's child click listener. Medal taps go
 * through a ForwardingClickListener bound to this adapter and the row's holder. Rows are recycled,
 * so each branch sets the text, selection and visibility it controls for both outcomes.
 */
package app.adapter3;

import entity.ListItem;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.football.adapter.ImageOptions;
import app.football.adapter.SkinAttrApplier;
import app.medal.MedalListAdapter;
import app.util2.CommonUtils;

import cn.belrotec.score.module.expert.bean.ExpertRankBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import net.ybsm.yqds.R;

/**
 * 专家排行榜
 */
public class ExpertRankAdapter extends com.chad.library.adapter.base.BaseQuickAdapter {

    public ExpertRankAdapter( int layoutResId ) {
        super(layoutResId);

        addChildClickViewIds(R.id.check_attach, R.id.iv_avater);
    }

    @Override
    public void convert( BaseViewHolder holder, Object item ) {
        // The cast requires each item to be a ListItem whose data is an ExpertRankBean; any other
        // item throws ClassCastException.
        ExpertRankBean data = (ExpertRankBean) ((ListItem)item).data;

        // Any rank below 4, including 0, gets the highlight colour; rank 4 and above use the
        // common secondary text colour.
        if (data.getRank() < 4) {
            SkinAttrApplier.applyTextColor(holder.itemView, R.attr.skin_main_exper_rank_item_rank_text_color, holder, R.id.tv_rank);
        } else {
            SkinAttrApplier.applyTextColor(holder.itemView, R.attr.skin_common_text_color2, holder, R.id.tv_rank);
        }
        holder.setText(R.id.tv_rank, "" + data.getRank());

        ImageView manIcon = holder.getView(R.id.iv_avater);
        // Glide shows the default profile picture when the URL is null (fallback) or the load
        // fails (error).
        RequestOptions options = ImageOptions.getRequestOptions(R.drawable.expert_defaultprofile).fallback(R.drawable.expert_defaultprofile).error(R.drawable.expert_defaultprofile);
        Glide.with(holder.itemView.getContext()).load(data.getHeadimg()).apply(options).into(manIcon);


        holder.setText(R.id.tv_man_name, data.getNick());
        holder.setTextColor(R.id.tv_man_name, CommonUtils.parseColor(data.getNickColor()));

        holder.setText(R.id.data_info_text1, data.getTotal());
        // Shows wins, draws and losses in that order; for example, 5, 2 and 3 give "5红2走3黑".
        holder.setText(R.id.data_info_text2, String.format("%s红%s走%s黑", data.getRe_win(), data.getRe_draw(), data.getRe_lose()));

        Button btnConcern = holder.getView(R.id.check_attach);
        // gz is a string flag: "1" selects the button and shows 已关注, "-1" hides it but keeps its
        // space, and any other value shows an unselected 关注 button.
        boolean concernExpert = "1".equals(data.getGz());
        btnConcern.setSelected(concernExpert);
        // 如果已关注
        if (concernExpert) {
            btnConcern.setText("已关注");
        } else {
            btnConcern.setText("关注");
        }
        btnConcern.setVisibility("-1".equals(data.getGz()) ? View.INVISIBLE : View.VISIBLE);

        ImageView champion = holder.getView(R.id.iv_expert_bg);
        // frame_month picks a champion_weekly drawable for iv_expert_bg and 0 hides it; a non-zero
        // value other than 1 to 3 shows the view with resource id 0.
        int frame_month = data.getFrame_month();
        if (frame_month == 0) {
            champion.setVisibility(View.INVISIBLE);
        } else {
            int resId = 0;
            if (frame_month == 1) {
                resId = R.drawable.champion_weekly1;
            } else if (frame_month == 2) {
                resId = R.drawable.champion_weekly2;
            } else if (frame_month == 3) {
                resId = R.drawable.champion_weekly3;
            }
            champion.setVisibility(View.VISIBLE);
            champion.setImageResource(resId);
        }

        ImageView monthlyChampion = holder.getView(R.id.iv_monthly);
        // frame_week picks a champion_monthly drawable for iv_monthly in the same way, and 0 hides
        // it.
        int frame_week = data.getFrame_week();
        if (frame_week == 0) {
            monthlyChampion.setVisibility(View.INVISIBLE);
        } else {
            int resId = 0;
            if (frame_week == 1) {
                resId = R.drawable.champion_monthly1;
            } else if (frame_week == 2) {
                resId = R.drawable.champion_monthly2;
            } else if (frame_week == 3) {
                resId = R.drawable.champion_monthly3;
            }
            monthlyChampion.setVisibility(View.VISIBLE);
            monthlyChampion.setImageResource(resId);
        }

        holder.setVisible(R.id.iv_vip_tag, data.getShow_dog() == 1);

        RecyclerView medalList = holder.getView(R.id.rv_medal);
        // A null honour list sets the strip to GONE, so it takes no space.
        medalList.setVisibility(data.getHonour() != null ? View.VISIBLE : View.GONE);
        if (data.getHonour() != null) {
            // A new horizontal layout manager is installed on every bind and replaces the earlier
            // one.
            medalList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            MedalListAdapter medalAdapter = (MedalListAdapter) medalList.getAdapter();
            // The inner adapter is created only the first time this recycled RecyclerView is
            // bound, so its click listener is attached once and later binds only swap the medal
            // list.
            if (medalAdapter == null) {
                medalAdapter = new MedalListAdapter(R.layout.layout_medal_min_item);
                medalList.setAdapter(medalAdapter);
                medalAdapter.setOnItemClickListener(new ForwardingClickListener(this, holder));
            }
            medalAdapter.setList(data.getHonour());
        }
    }

}
