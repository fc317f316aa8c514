/*
 * Binds one lottery-king leaderboard row from an ExpertRankBaseBean in a ListItem. It repeats the
 * avatar, nickname, badge, VIP tag and medal strip handling of the expert ranking rows. It adds a
 * string rank and two statistics whose order depends on the row type. On the viewer's own row,
 * values are greyed out where the gray flags mark a missed target. It also shows a reward icon
 * with a label. The gray data is read once for the colours and again for the reward, where any
 * missed target replaces the reward with a not-met badge.
 */
package app.adapter3;

import entity.ListItem;

import app.football.adapter.ImageOptions;
import app.football.adapter.SkinAttrApplier;
import app.medal.MedalListAdapter;
import app.util.ThemeAttrUtils;
import app.util2.CommonUtils;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.module.expert.bean.ExpertRankLotteryKingBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import net.ybsm.yqds.R;

public class LotteryKingRankAdapter extends com.chad.library.adapter.base.BaseQuickAdapter {

    public LotteryKingRankAdapter( int layoutResId ) {
        super(layoutResId);

        addChildClickViewIds(R.id.check_attach, R.id.iv_avater);
    }

    @Override
    public void convert( BaseViewHolder holder, Object item ) {
        // The cast requires each item to be a ListItem holding an ExpertRankBaseBean; anything
        // else throws ClassCastException.
        ExpertRankLotteryKingBean.ExpertRankBaseBean data = (ExpertRankLotteryKingBean.ExpertRankBaseBean) ((ListItem)item).data;

        // The rank arrives as a string, and a non-numeric value leaves levelRank at 0, which still
        // gets the highlight colour. For example, "12" gives 12 and the common colour, while "-"
        // gives 0 and the highlight.
        int levelRank = 0;
        try {
            levelRank = Integer.parseInt(data.getRank());
        } catch (NumberFormatException ignored) {
            // ignored
        }
        if (levelRank < 4) {
            SkinAttrApplier.applyTextColor(holder.itemView, R.attr.skin_main_exper_rank_item_rank_text_color, holder, R.id.tv_rank);
        } else {
            SkinAttrApplier.applyTextColor(holder.itemView, R.attr.skin_common_text_color2, holder, R.id.tv_rank);
        }
        // The raw string is shown, not the parsed number, so a non-numeric rank still appears as
        // sent.
        holder.setText(R.id.tv_rank, "" + data.getRank());

        ImageView manIcon = holder.getView(R.id.iv_avater);
        RequestOptions options = ImageOptions.getRequestOptions(R.drawable.expert_defaultprofile).fallback(R.drawable.expert_defaultprofile).error(R.drawable.expert_defaultprofile);
        Glide.with(holder.itemView.getContext()).load(data.getHeadimg()).apply(options).into(manIcon);

        holder.setText(R.id.tv_man_name, data.getNick());
        holder.setTextColor(R.id.tv_man_name, CommonUtils.parseColor(data.getNickColor()));

        String r_return = data.getR_return();
        String r_succ = data.getR_succ();
        int type = data.getType();

        // All three flags stay 0 unless this is the viewer's own row with gray data, so other rows
        // use the theme colour.
        int succFlag = 0;
        int backFlag = 0;
        int planFlag = 0;
        if (data.isIs_my() && data.getGray() != null) {
            ExpertRankLotteryKingBean.ExpertRankBaseBean.GrayBean gray = data.getGray();

            // For types 1 and 3 the return value leads, so the first flag comes from returnX and
            // the second from succ. Other types swap both, so each flag stays tied to the value
            // its view shows.
            if (type == 1 || type == 3) {
                succFlag = gray.getReturnX();
                backFlag = gray.getSucc();
            } else {
                succFlag = gray.getSucc();
                backFlag = gray.getReturnX();
            }
            planFlag = gray.getPlan();
        }

        // For example, type 3 with r_return "120%" and r_succ "60%" shows 120% in text1 and 60% in
        // text3; type 2 shows them the other way round.
        holder.setText(R.id.data_info_text1, (type == 1 || type == 3) ? r_return : r_succ);
        // A flag of 1 greys the value with #898989; any other value resolves the theme's pay text
        // colour from the row's context.
        int textColor1 = succFlag == 1 ? Color.parseColor("#898989") : ThemeAttrUtils.resolveThemeAttr(holder.itemView.getContext(), R.attr.skin_main_exper_hot_item_pay_text_color);
        holder.setTextColor(R.id.data_info_text1, textColor1);

        holder.setText(R.id.data_info_text3, (type == 1 || type == 3) ? r_succ : r_return);
        int textColor3 = backFlag == 1 ? Color.parseColor("#898989") : ThemeAttrUtils.resolveThemeAttr(holder.itemView.getContext(), R.attr.skin_main_exper_hot_item_pay_text_color);
        holder.setTextColor(R.id.data_info_text3, textColor3);

        // Type 3 uses the 盈/亏/走 labels and other types use 红/黑/走, both in win, lose, draw order;
        // for example, 4, 1 and 2 give "4盈1亏2走" or "4红1黑2走".
        if (data.getType() == 3) {
            holder.setText(R.id.data_info_text2, String.format("%s盈%s亏%s走", data.getRe_win(), data.getRe_lose(), data.getRe_draw()));
        } else {
            holder.setText(R.id.data_info_text2, String.format("%s红%s黑%s走", data.getRe_win(), data.getRe_lose(), data.getRe_draw()));
        }
        // The record line is greyed by the plan flag.
        int textColor = planFlag == 1 ? Color.parseColor("#898989") : ThemeAttrUtils.resolveThemeAttr(holder.itemView.getContext(), R.attr.skin_main_exper_hot_item_pay_text_color);
        holder.setTextColor(R.id.data_info_text2, textColor);


        ImageView champion = holder.getView(R.id.iv_expert_bg);
        // frame_month picks a champion_weekly drawable and 0 hides the badge; a non-zero value
        // other than 1 to 3 shows resource id 0.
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
        // frame_week picks a champion_monthly drawable under the same rules.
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

        // 奖励图标和说明文字，未达标时改为未达标样式
        if (data.getReward() != null) {
            // Reward types 1 to 3 each pick an icon and show only the prop number, since the empty
            // append adds nothing; for example, type 2 with prop 500 shows "500". Types -1 to -3
            // share one icon and name the metric instead. Any other type leaves icon 0 and empty
            // text.
            int type1 = data.getReward().getType();
            StringBuilder text = new StringBuilder();
            int icon = 0;

            int prop = data.getReward().getProp();
            if (type1 == 1) {
                icon = R.drawable.expert_rank_pic2;

                text.append("");
                text.append(prop);
            } else if (type1 == 2) {
                icon = R.drawable.expert_rank_pic3;

                text.append("");
                text.append(prop);
            } else if (type1 == 3) {
                icon = R.drawable.expert_rank_pic23;

                text.append("");
                text.append(prop);
            } else if (type1 == -1) {
                icon = R.drawable.expert_rank_pic13;

                text.append("发单数");
            } else if (type1 == -2) {
                icon = R.drawable.expert_rank_pic13;

                text.append("回报率");
            } else if (type1 == -3) {
                icon = R.drawable.expert_rank_pic13;

                text.append("胜率");
            }

            // Any non-zero gray flag overrides the chosen reward; for example, returnX 0, succ 1
            // and plan 0 sum to 1, so the pic13 icon and 未达标 replace it.
            if (data.isIs_my() && data.getGray() != null) {
                ExpertRankLotteryKingBean.ExpertRankBaseBean.GrayBean gray = data.getGray();
                int tmp = gray.getReturnX() + gray.getSucc();
                if (tmp + gray.getPlan() > 0) {
                    icon = R.drawable.expert_rank_pic13;
                    text = new StringBuilder("未达标");
                }
            }

            holder.setImageResource(R.id.iv_icon, icon);
            holder.setText(R.id.tv_reward, text.toString());
        }

        RecyclerView medalList = holder.getView(R.id.rv_medal);
        // A null honour list sets the strip to GONE.
        medalList.setVisibility(data.getHonour() != null ? View.VISIBLE : View.GONE);
        if (data.getHonour() != null) {
            medalList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            MedalListAdapter medalAdapter = (MedalListAdapter) medalList.getAdapter();
            // The inner adapter and its ListItemClickListener are created once per recycled
            // RecyclerView; later binds only replace the medals.
            if (medalAdapter == null) {
                medalAdapter = new MedalListAdapter(R.layout.layout_medal_min_item);
                medalList.setAdapter(medalAdapter);
                medalAdapter.setOnItemClickListener(new ListItemClickListener(this, holder));
            }
            medalAdapter.setList(data.getHonour());
        }
    }

}
