/*
 * Binds each expert ranking row: the rank number, the avatar loaded with Glide, the coloured
 * nickname, the plan, points and score counts, and two champion badge images. Items must be
 * PointRankItem.
 */
package app.comment.page;

import app.football.adapter.ImageOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.util.DateUtils;
import app.util.ThemeAttrUtils;
import app.util2.CommonUtils;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Objects;

import net.ybsm.yqds.R;

/**
 * Adapter for expert ranking rows, bound from PointRankItem items.
 */
public class ExpertRankAdapter extends BaseQuickAdapter {
    public ExpertRankAdapter() {
        super(R.layout.item_expert_point_rank_item);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // Any other item type throws ClassCastException here.
        PointRankItem info = (PointRankItem) item;
        Objects.requireNonNull(info);

        helper.setTextColor(R.id.tv_rank, ThemeAttrUtils.resolveThemeAttr(helper.itemView.getContext(), R.attr.skin_main_exper_rank_item_rank_text_color));
        helper.setText(R.id.tv_rank, String.valueOf(info.rank));
        ImageView icon = helper.getView(R.id.iv_avater);
        // The default profile image stands in when headimg is null (fallback) and when loading
        // fails (error).
        RequestOptions options = ImageOptions.defaultOptions(R.drawable.expert_defaultprofile)
                .fallback(R.drawable.expert_defaultprofile).error(R.drawable.expert_defaultprofile);
        Glide.with(helper.itemView.getContext()).load(info.headimg).apply(options).into(icon);
        helper.setText(R.id.tv_man_name, info.nick);
        // The nickname colour comes from parsing the nickColor string.
        helper.setTextColor(R.id.tv_man_name, CommonUtils.parseColor(info.nickColor));
        helper.setText(R.id.data_info_text1, DateUtils.formatCountString(info.plan, false).toString());
        helper.setText(R.id.data_info_text4, DateUtils.formatCountString(info.points, false).toString());
        // On tab 0 the score is shown raw with a percent sign, so 65 becomes "65%". Other tabs
        // pass it through formatCountString.
        helper.setText(R.id.data_info_text2, info.selectedTabPosition == 0 ? info.score + "%" : DateUtils.formatCountString(info.score, false).toString());

        // The champion frames of the month and the week, as the lottery-king rows show them.
        ImageView expertBackGroun = helper.getView(R.id.iv_expert_bg);
        // A value of 0 hides the badge while keeping its space. A value of 1 or 2 picks the
        // matching image, and any other value picks the third.
        expertBackGroun.setVisibility(info.frame_month == 0 ? View.INVISIBLE : View.VISIBLE);
        expertBackGroun.setImageResource(info.frame_month == 1 ? R.drawable.champion_weekly1
                : info.frame_month == 2 ? R.drawable.champion_weekly2 : R.drawable.champion_weekly3);
        ImageView monthLevelStar = helper.getView(R.id.iv_monthly);
        // Same rule for frame_week: 0 hides the badge, 1 and 2 pick their images, and anything
        // else shows the third.
        monthLevelStar.setVisibility(info.frame_week == 0 ? View.INVISIBLE : View.VISIBLE);
        monthLevelStar.setImageResource(info.frame_week == 1 ? R.drawable.champion_monthly1
                : info.frame_week == 2 ? R.drawable.champion_monthly2 : R.drawable.champion_monthly3);
    }
}
