/*
 * Binds a sectioned list of basketball suspensions: header rows come from ListItem entries whose
 * data is either a "##"-separated title string or a BasketBallSuspendItemBean group, and normal
 * rows come from BasketBallSuspendListItemBaseBean player entries. convert fills one player row
 * and convertHeader fills one header, both by casting the adapter item to ListItem and reading its
 * data field. Rows are recycled, so some attributes are reset on each bind: the name color is
 * restored from a view tag, and the header icon is cleared in Glide before it is hidden.
 */
package cn.belrotec.score.module.main.model.basketball.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;

import app.util.DisplayUtils;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.belrotec.score.module.main.model.basketball.bean.BasketBallSuspendItemBean;
import cn.belrotec.score.module.main.model.basketball.bean.BasketBallSuspendListItemBaseBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.entity.SectionEntity;


import entity.ListItem;
import net.ybsm.yqds.R;

//篮球-停赛
public class BasketBallSuspendAdapter extends BaseSectionQuickAdapter {
    /**
     * The int goes to the superclass unchanged, while the normal (player) row layout is fixed here
     * to item_match_basketball_suspend.
     */
    public BasketBallSuspendAdapter(int mType) {
        super(mType);

        setNormalLayout(R.layout.item_match_basketball_suspend);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // The cast assumes every normal row carries a BasketBallSuspendListItemBaseBean inside a
        // ListItem; any other payload throws ClassCastException.
        BasketBallSuspendListItemBaseBean data = (BasketBallSuspendListItemBaseBean) ((ListItem) item).data;
        //球员姓名
        helper.setText(R.id.tv_player_name, data.getPlayer_name());
        // The color is parsed only when present; an empty or null value restores the layout's
        // original color, kept on the view the first time it is bound.
        TextView tvPlayerName = helper.getView(R.id.tv_player_name);
        // Saving only while the tag is empty captures the layout's color before any parsed color
        // is applied; saving on every bind would store a previous row's color once the view is
        // recycled.
        if (tvPlayerName.getTag(R.id.tv_player_name) == null) {
            tvPlayerName.setTag(R.id.tv_player_name, tvPlayerName.getTextColors());
        }
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB"; a non-empty value it
        // cannot parse throws IllegalArgumentException.
        if (!TextUtils.isEmpty(data.getPlayer_color())) {
            helper.setTextColor(R.id.tv_player_name, Color.parseColor(data.getPlayer_color()));
        } else {
            tvPlayerName.setTextColor((ColorStateList) tvPlayerName.getTag(R.id.tv_player_name));
        }
        helper.setText(R.id.tv_sp_state, data.getSp_state());
        helper.setText(R.id.tv_reason, data.getReason());
        helper.setText(R.id.tv_sp_remark, data.getSp_remark());
        // The flag view is set to GONE when the flag text is null or empty, so it takes no space;
        // the text is still set afterwards.
        helper.setGone(R.id.tv_player_flag, TextUtils.isEmpty(data.getPlayer_flag()));
        helper.setText(R.id.tv_player_flag, data.getPlayer_flag());
    }

    @Override
    public void convertHeader(BaseViewHolder helper, SectionEntity item) {
        // Header payloads come in two forms: a String for a plain title row, or a
        // BasketBallSuspendItemBean for a team group with its own logo.
        Object data = ((ListItem) item).data;
        if (data instanceof String) {
            // 标题格式：副标题##联赛名##图标地址
            String[] titles = ((String) data).split("##");
            // Segments are rendered as legacy HTML, so markup in a title is styled rather than
            // shown; e.g. "Sub##League##icon" gives subtitle "Sub", league "League" and icon
            // source "icon".
            helper.setText(R.id.tv_subtitle, Html.fromHtml(titles[0], Html.FROM_HTML_MODE_LEGACY));
            if (titles.length > 1) {
                helper.setText(R.id.tv_subLeague, Html.fromHtml(titles[1], Html.FROM_HTML_MODE_LEGACY));
            }

            // The icon is shown only when a third segment exists, e.g. "A##B" clears and hides
            // it.
            if (titles.length > 2) {
                helper.setVisible(R.id.iv_team_icon, true);
                ImageView iv_team_icon = helper.getView(R.id.iv_team_icon);
                Glide.with(getContext()).load(titles[2])
                        .into(iv_team_icon);
            } else {
                ImageView iv_team_icon = helper.getView(R.id.iv_team_icon);
                Glide.with(getContext()).clear(iv_team_icon);
                helper.setGone(R.id.iv_team_icon, true);
            }
        } else {
            // Any payload that is not a String is cast here, so it must be a
            // BasketBallSuspendItemBean.
            BasketBallSuspendItemBean headerData = (BasketBallSuspendItemBean) data;
            helper.setText(R.id.tv_subtitle, headerData.getName());
            TextView tv_subtitle = helper.getView(R.id.tv_subtitle);
            // setTextSize with one argument uses sp units; the 0 background color below is fully
            // transparent, clearing whatever background the layout gives both title texts.
            tv_subtitle.setTextSize(14);
            tv_subtitle.setBackgroundColor(0);
            TextView tv_subLeague = helper.getView(R.id.tv_subLeague);
            tv_subLeague.setBackgroundColor(0);
            ImageView ivTeamIcon = helper.getView(R.id.iv_team_icon);
            Glide.with(getContext()).load(headerData.getLogo())
                    .into(ivTeamIcon);
            // Visibility follows the logo: an empty or null logo sets the icon to GONE.
            helper.setGone(R.id.iv_team_icon, TextUtils.isEmpty(headerData.getLogo()));
            // Sizes are converted from dp with DisplayUtils: 4dp of right padding separates the
            // icon from the name, and the icon is fixed at 18dp square.
            ivTeamIcon.setPadding(0, 0, DisplayUtils.dpToPx(getContext(), 4), 0);
            // The cast requires the icon's parent in the header layout to be a LinearLayout;
            // setLayoutParams is called again so the new size takes effect.
            LinearLayout.LayoutParams teamIconLayoutParams = (LinearLayout.LayoutParams) ivTeamIcon.getLayoutParams();
            teamIconLayoutParams.width = DisplayUtils.dpToPx(getContext(), 18);
            teamIconLayoutParams.height = DisplayUtils.dpToPx(getContext(), 18);
            ivTeamIcon.setLayoutParams(teamIconLayoutParams);
            LinearLayout llTitle = helper.getView(R.id.ll_title);
            // The group title row gets an 8dp left inset and the sideslip background color,
            // setting team groups apart from string title headers.
            llTitle.setPadding(DisplayUtils.dpToPx(getContext(), 8), 0, 0, 0);
            llTitle.setBackgroundResource(R.color.sideslip_bg_color);
        }

    }
}
