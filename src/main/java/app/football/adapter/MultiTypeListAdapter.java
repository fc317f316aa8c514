/*
 * A single RecyclerView adapter binds many unrelated list rows, such as video clarity options,
 * match tags, expert rankings, price tiers, league stats, match schedules, odds forecasts,
 * recharge packages and menu items. The integer viewType fixed at construction picks both the item
 * layout (through layoutResOf when the one-argument constructor is used) and the branch of convert
 * that casts each item and fills its views. Team and league names and logos are looked up by id in
 * the shared SportsDataCache singleton rather than read from the item. Several branches derive row
 * styling from the holder's position, and some of them subtract the adapter's header count first.
 */
package app.football.adapter;

import android.text.Html;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;

import ui.page.BasePage;

import app.football.stats.AllPolicyBannerView;
import app.football.stats.MatchStatsView;

import app.util.SportsDataCache;
import app.util.ThemeAttrUtils;
import app.util.DeviceUtils;
import app.util.DateUtils;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.analysis.model.MatchTag;
import app.bean.FilterBean;
import app.util2.CommonUtils;
import model.CompanyBean;
import cn.belrotec.score.ijkplayer.ClarityItem;
import filter.PointFilterItem;
import app.prefs.SharedPrefs;
import app.purchase.PurchaseOption;
import entity.ListItem;
import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.module.expert.bean.ExpertRankFunBean;
import cn.belrotec.score.module.info.bean.DataLeagueAssistBean;
import cn.belrotec.score.module.info.bean.HotDataBean;
import cn.belrotec.score.module.main.bean.FootballCellInfo;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.module.main.model.basketball.detail.zhibo.bean.LiveBasketDataPersonHightItemBean;
import cn.belrotec.score.module.main.model.datail.detailBean.PlaySourceBean;
import cn.belrotec.score.module.main.model.datail.member.bifaindex.bean.HundredAvgItemBean;
import cn.belrotec.score.module.main.model.datail.member.forecast.bean.HyScoreBean;
import cn.belrotec.score.module.main.model.race.bean.JalviDorCommonBean;
import cn.belrotec.score.module.mine.model.bean.UserHelpHotBean;
import cn.belrotec.score.module.mine.model.bean.UserRechangeBean;
import cn.belrotec.score.module.mine.model.university.bean.UserUniversitySubBean;
import cn.belrotec.score.widget.CheckableTextView;
import cn.belrotec.score.widget.CheckedImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;

import net.ybsm.yqds.R;

/**
 * The item class is not fixed by the superclass type, so every item in one adapter must match the
 * class that convert casts to for this adapter's viewType; otherwise binding throws
 * ClassCastException.
 */
public class MultiTypeListAdapter extends BaseQuickAdapter {

    /**
     * Chooses the convert branch for every row and never changes after construction, so one
     * adapter instance shows only one kind of row.
     */
    public final int viewType;

    /**
     * Uses the caller's layout as given, so viewType only affects binding. Only type 2 registers
     * the follow checkbox and avatar as child-click views, so the owner's child-click listener
     * fires for taps on them; other types get no child clicks here.
     */
    public MultiTypeListAdapter(int layoutRes, int viewType) {
        super(layoutRes);
        this.viewType = viewType;
        if (viewType == 2) {
            addChildClickViewIds(R.id.check_attach, R.id.iv_avater);
        }
    }

    /**
     * Derives the layout from the view type. Types with no case in layoutResOf (for example 0, 1,
     * 2 and 7) get the default tab-item layout, so those types need the two-argument constructor
     * to get their own layout. This constructor also skips the child-click registration that type
     * 2 needs.
     */
    public MultiTypeListAdapter(int viewType) {
        super(layoutResOf(viewType));
        this.viewType = viewType;
    }

    // Item layout for the given view type
    private static int layoutResOf(int viewType) {
        // The default branch is also the layout for the PointFilterItem rows bound by convert's
        // default case, whose layout holds the checkbox view that branch binds.
        switch (viewType) {
            case 3: return R.layout.item_rope_select_type_item;
            case 4: return R.layout.item_point_price;
            case 5: return R.layout.item_data_league_shot_item;
            case 6: return R.layout.item_data_hot_item;
            case 8: return R.layout.basketball_live_data_person_hight_item;
            case 9: return R.layout.item_live_video_source;
            case 10: return R.layout.live_zq_bfzs_bjpj_item;
            case 11: return R.layout.live_zq_hy_jgyc_bf_item;
            case 12: return R.layout.item_match_company_item;
            case 13: return R.layout.item_race_chart_spf_item;
            case 14: return R.layout.item_hot_question_item;
            case 15: return R.layout.item_rechange_item;
            case 16: return R.layout.item_user_university_submenu_item;
            default: return R.layout.item_expter_league_tab_item;
        }
    }

    /**
     * Type 0 hides the badge with INVISIBLE, so it keeps its space and the row does not shift.
     * Values 1 to 3 pick the matching badge. Any other nonzero value leaves resId at 0, so the
     * view becomes visible with no image.
     */
    public void setMonthlyChampionIcon(ImageView view, int type) {
        if (type == 0) {
            view.setVisibility(View.INVISIBLE);
            return;
        }
        int resId = 0;
        // Setting the image on every bind matters because recycled views keep the previous row's
        // badge.
        if (type == 1) resId = R.drawable.champion_monthly1;
        else if (type == 2) resId = R.drawable.champion_monthly2;
        else if (type == 3) resId = R.drawable.champion_monthly3;
        view.setVisibility(View.VISIBLE);
        view.setImageResource(resId);
    }

    /**
     * Takes a zero-based data position, so positions 0, 1 and 2 get the highlight colour; for
     * example position 2 is highlighted and position 3 uses the common text colour.
     */
    public int getRankColorRes(int rank) {
        return rank < 3 ? R.color.fragment_data_league_match_state_text_color :
                R.color.common_text_color2;
    }

    /**
     * Exactly one of the three trailing icons is shown, with video taking priority, then
     * animation, then the plain arrow. For example, an item with is_sp 1 and is_dh 1 shows video
     * on most devices. On a device where DeviceUtils.isVivoOrQh360 is true it shows animation
     * instead, and with both flags 0 it shows the arrow.
     */
    public void bindSpecialIcons(FootballCellInfo item, BaseViewHolder helper) {
        boolean showRight = false;
        boolean showAnim = false;
        boolean showVideo = false;

        if (item.getIs_sp() == 1 && (!DeviceUtils.isVivoOrQh360(getContext()))) {
            showVideo = true;
        } else if (item.getIs_dh() == 1) {
            showAnim = true;
        } else {
            showRight = true;
        }

        // All three visibilities are set on every bind so that a recycled row never keeps an icon
        // from its earlier item.
        helper.setVisible(R.id.ic_right, showRight);
        helper.setVisible(R.id.ic_anim, showAnim);
        helper.setVisible(R.id.ic_video, showVideo);
    }

    /**
     * Delegates to CommonUtils with the adapter's context; the schedule branch of convert calls it
     * last, after its own bindings.
     */
    public void bindMultipleView(FootballCellInfo info, BaseViewHolder helper) {
        CommonUtils.bindMultipleView(info, helper, getContext());
    }

    /**
     * Runs once per bound row. It casts the item to the class for this adapter's viewType and
     * writes every field that varies, because views are recycled between items.
     */
    @Override
    public void convert(BaseViewHolder helper, Object item) {
        switch (viewType) {
            case 0: {
                ClarityItem data = (ClarityItem) item;
                TextView view = helper.getView(R.id.tv_play_view);
                view.setText(data.name);
                // The selected state drives the highlighted look of the current clarity choice.
                view.setSelected(data.checked);
                break;
            }
            case 1: {
                MatchTag data = (MatchTag) item;
                TextView view = helper.getView(R.id.tv_play_type);
                view.setText(data.title);
                // A tag that is not visible still shows as a row but is disabled rather than
                // removed.
                view.setEnabled(data.visible);
                break;
            }
            case 2: {
                // Expert items arrive wrapped in a ListItem, so the bean is read from its data
                // field instead of casting the item directly.
                ExpertRankFunBean data_ = (ExpertRankFunBean) ((ListItem) item).data;
                // Ranks 1 to 3 use the theme's rank colour and rank 4 and above use the common
                // colour. Both are resolved from theme attributes, so they follow the current
                // skin.
                if (data_.getRank() < 4) {
                    helper.setTextColor(R.id.tv_rank, ThemeAttrUtils.resolveThemeAttr(helper.itemView.getContext(), R.attr.skin_main_exper_rank_item_rank_text_color));
                } else {
                    helper.setTextColor(R.id.tv_rank, ThemeAttrUtils.resolveThemeAttr(helper.itemView.getContext(), R.attr.skin_common_text_color2));
                }
                helper.setText(R.id.tv_rank, "" + data_.getRank());
                ImageView idb = helper.getView(R.id.iv_avater);
                // The default profile picture is used while loading, when the URL is null and when
                // loading fails.
                RequestOptions requestOptions = new RequestOptions()
                        .placeholder(R.drawable.expert_defaultprofile)
                        .fallback(R.drawable.expert_defaultprofile)
                        .error(R.drawable.expert_defaultprofile);
                Glide.with(helper.itemView.getContext()).load(data_.getHeadimg()).apply(requestOptions).into(idb);

                helper.setText(R.id.tv_man_name, data_.getNick());
                helper.setTextColor(R.id.tv_man_name, CommonUtils.parseColor(data_.getNickColor()));
                helper.setText(R.id.data_info_text2, data_.getTotal());

                CheckBox checkBox = helper.getView(R.id.check_attach);
                // The follow flag is a string: "1" means followed, "-1" hides the checkbox with
                // INVISIBLE, and any other value shows it in the unfollowed state.
                boolean gz = "1".equals(data_.getGz());
                checkBox.setSelected(gz);
                if (gz) {
                    checkBox.setText("已关注");
                } else {
                    checkBox.setText("关注");
                }

                checkBox.setVisibility("-1".equals(data_.getGz())?View.INVISIBLE:View.VISIBLE);

                ImageView iv_champion = helper.getView(R.id.iv_expert_bg);
                // The view named for the expert background gets the weekly badge set, fed from the
                // month frame value, and the monthly badge view is fed from the week frame value.
                setWeeklyChampionIcon(iv_champion, data_.getFrame_month());
                iv_champion = helper.getView(R.id.iv_monthly);
                setMonthlyChampionIcon(iv_champion, data_.getFrame_week());
                helper.setVisible(R.id.iv_vip_tag, data_.getIs_vip() == 1);
                break;
            }
            case 3: {
                FilterBean data = (FilterBean) item;
                CheckableTextView typeView = helper.getView(R.id.tv_type);
                typeView.setText(data.label);
                typeView.setChecked(data.checked);
                break;
            }
            case 4: {
                PurchaseOption data = (PurchaseOption) item;
                // A nonzero monthCount shows the lock and disables the price button; zero hides
                // the lock and enables it.
                helper.setGone(R.id.iv_lock, data.monthCount == 0);
                Button bt_price = helper.getView(R.id.bt_price);
                helper.setEnabled(R.id.bt_price, data.monthCount == 0);
                // A positive dayLimit is shown as a coin amount, for example 30 gives "30球币". Zero
                // or less falls back to the option's label.
                if (data.dayLimit > 0) {
                    helper.setText(R.id.bt_price, String.format("%d球币", data.dayLimit));
                } else {
                    helper.setText(R.id.bt_price, data.label);
                }
                // The enabled state read here is the one just set from monthCount, so locked tiers
                // always get the plain background and only unlocked tiers reflect the selection.
                if (!bt_price.isEnabled()) {
                    helper.setBackgroundResource(R.id.ll_layout_base, R.drawable.shape_point_price_bg);
                } else {
                    bt_price.setEnabled(true);
                    bt_price.setSelected(data.selected);
                    if (data.selected) {
                        helper.setBackgroundResource(R.id.ll_layout_base, R.drawable.shape_point_price_bg1);
                    } else {
                        helper.setBackgroundResource(R.id.ll_layout_base, R.drawable.shape_point_price_bg);
                    }
                }
                break;
            }
            case 5: {
                DataLeagueAssistBean item_ = (DataLeagueAssistBean) item;
                // The team name comes from the shared cache by team id, because the assist bean
                // carries only the id.
                String team_name = SportsDataCache.getInstance().getTeamName(item_.getTeam_id());
                try {
                    // The rank text is the raw layout position, while the colour below uses the
                    // position minus the header count.
                    helper.setText(R.id.tv_integral_rank, "" + helper.getLayoutPosition());
                    helper.setText(R.id.tv_integral_player, item_.getPlayer_name());
                    helper.setText(R.id.tv_integral_group, team_name);
                    helper.setText(R.id.tv_integral_goals, item_.getAssist());
                    helper.setText(R.id.tv_integral_home_goals, item_.getHome_assist());
                    helper.setText(R.id.tv_integral_away_goals, item_.getAway_assist());
                    // Subtracting headers makes the first data row 0, so getRankColorRes
                    // highlights the first three data rows.
                    int layoutPosition = helper.getLayoutPosition() - getHeaderLayoutCount();
                    helper.setTextColorRes(R.id.tv_integral_rank, getRankColorRes(layoutPosition));
                    helper.setTextColorRes(R.id.tv_integral_player, getRankColorRes(layoutPosition));
                    helper.setTextColorRes(R.id.tv_integral_group, getRankColorRes(layoutPosition));
                    helper.setTextColorRes(R.id.tv_integral_goals, getRankColorRes(layoutPosition));
                    helper.setTextColorRes(R.id.tv_integral_home_goals, getRankColorRes(layoutPosition));
                    helper.setTextColorRes(R.id.tv_integral_away_goals, getRankColorRes(layoutPosition));
                } catch (Exception e) {}
                break;
            }
            case 6: {
                HotDataBean hotItem = (HotDataBean) item;
                // The team icon serves as placeholder, fallback and error image for league logos.
                RequestOptions requestOptions = new RequestOptions()
                        .placeholder(R.drawable.team_icon)
                        .fallback(R.drawable.team_icon)
                        .error(R.drawable.team_icon);
                ImageView leageIcon = helper.getView(R.id.iv_league_icon);
                try {
                    Glide.with(helper.itemView.getContext()).load(hotItem.getLogo()).apply(requestOptions).into(leageIcon);
                    helper.setText(R.id.tv_league_name, hotItem.getName_cn_short());
                } catch (Exception e) {
                    Glide.with(helper.itemView.getContext()).load("").apply(requestOptions).into(leageIcon);
                }
                break;
            }
            case 7: {
                FootballCellInfo info = (FootballCellInfo) item;
                // League name and colour are filled only when the cache has the league, so a
                // missing league leaves the recycled text in place.
                LeagueBean data = SportsDataCache.getInstance().getLeague(info.getLeague_id());
                if (data != null) {
                    helper.setText(R.id.event_name, data.getName_cn_short());
                    helper.setTextColor(R.id.event_name, CommonUtils.parseColor(data.getColor()));
                }
                // Kickoff time is shown as hours and minutes; a ParseException blanks the field.
                try {
                    helper.setText(R.id.plan_time, DateUtils.formatTimestamp(info.getMatch_time(), "HH:mm"));
                } catch (ParseException e) {
                    helper.setText(R.id.plan_time, "");
                    e.printStackTrace();
                }

                // This branch always renders the not-started state: a fixed status, "VS" instead
                // of a score, and hidden half-time, corner, day and score views.
                helper.setVisible(R.id.duration_1, false);
                helper.setText(R.id.duration, "未");
                helper.setText(R.id.score, "VS");

                helper.setGone(R.id.plan_day, true);
                helper.setGone(R.id.im_half_count, true);
                helper.setGone(R.id.im_corner_count, true);
                helper.setGone(R.id.home_team_score, true);
                helper.setGone(R.id.visite_team_score, true);

                helper.setVisible(R.id.btn_star, info.isShowatten());
                // With no plans the touch area is hidden. The plan count text is also hidden when
                // BaseApplication.appTypeFlag is set, even if plans exist.
                helper.setGone(R.id.v_plan_touch, info.getPlan_total() == 0);
                helper.setGone(R.id.tv_plan_total, info.getPlan_total() == 0 || BaseApplication.appTypeFlag);
                helper.setText(R.id.tv_plan_total, info.getPlan_total() + "方案");

                TeamBean homeTeam = SportsDataCache.getInstance().getTeam(info.getHome_id());
                // A team missing from the cache makes getName_cn throw on null, and the catch then
                // blanks the name.
                try {
                    helper.setText(R.id.home_team_name, homeTeam.getName_cn());
                } catch (Exception e) {
                    helper.setText(R.id.home_team_name, "");
                }
                helper.setText(R.id.home_team_rank, String.format("[%s]", info.getHome_rank()));
                // Only an exact empty string hides the rank tag; any other value is shown inside
                // brackets.
                helper.setGone(R.id.home_team_rank, "".equals(info.getHome_rank()));
                helper.setGone(R.id.home_team_red, true);
                helper.setGone(R.id.home_team_yellow, true);

                TeamBean awayTeam = SportsDataCache.getInstance().getTeam(info.getAway_id());
                try {
                    helper.setText(R.id.visite_team_name, awayTeam.getName_cn());
                } catch (Exception e) {
                    helper.setText(R.id.visite_team_name, "");
                }
                helper.setText(R.id.visite_team_rank, String.format("[%s]", info.getAway_rank()));
                helper.setGone(R.id.visite_team_rank, "".equals(info.getAway_rank()));
                helper.setGone(R.id.visite_team_red, true);
                helper.setGone(R.id.visite_team_yellow, true);

                CheckedImageView checkedImageView = helper.getView(R.id.btn_star);
                // Any nonzero force value marks the match as a favourite in the star button.
                boolean favorites = info.getForce() != 0;
                checkedImageView.setChecked(favorites);

                helper.setGone(R.id.lable_score_container, true);
                helper.setGone(R.id.icl_schedule, true);
                helper.setText(R.id.lable_type, info.getIssue_num());
                // The issue label is hidden when the issue number is null or empty.
                helper.setGone(R.id.lable_type, TextUtils.isEmpty(info.getIssue_num()));
                // The score container stays hidden when appTypeFlag is set. Otherwise it is shown
                // only when the saved "Schedule_type" preference equals 1, which reads as 0 when
                // never saved.
                boolean show_score_stat = (Integer) SharedPrefs.get("Schedule_type", 0) == 1;
                helper.setGone(R.id.lable_score_container, !(BaseApplication.appTypeFlag ? false : show_score_stat));

                // Each odds line is hidden with INVISIBLE when its middle value is null, so the
                // row layout keeps its space. Its three numbers are each wrapped in a font tag
                // coloured from the matching odds bean's value colour resource.
                helper.setVisible(R.id.lable_handcap, info.getHandicap_goal() != null);
                helper.setText(R.id.lable_handcap, Html.fromHtml(String.format("亚:<font color=\"%s\">%s</font> <font color=\"%s\">%s</font> <font color=\"%s\">%s</font>",
                        ContextCompat.getColor(getContext(), info.getYp_sp_win().getValueColor()), info.getHandicap_home(),
                        ContextCompat.getColor(getContext(), info.getYp_pk_goal().getValueColor()), info.getHandicap_goal(),
                        ContextCompat.getColor(getContext(), info.getYp_sp_lose().getValueColor()), info.getHandicap_away()), Html.FROM_HTML_MODE_LEGACY));

                helper.setVisible(R.id.lable_euro, info.getEurope_draw() != null);
                helper.setText(R.id.lable_euro, Html.fromHtml(String.format("欧:<font color=\"%s\">%s</font> <font color=\"%s\">%s</font> <font color=\"%s\">%s</font>",
                        ContextCompat.getColor(getContext(), info.getOp_sp_win().getValueColor()), info.getEurope_home(),
                        ContextCompat.getColor(getContext(), info.getOp_sp_draw().getValueColor()), info.getEurope_draw(),
                        ContextCompat.getColor(getContext(), info.getOp_sp_lose().getValueColor()), info.getEurope_away()), Html.FROM_HTML_MODE_LEGACY));

                helper.setVisible(R.id.lable_over, info.getOverunder_goal() != null);
                helper.setText(R.id.lable_over, Html.fromHtml(String.format("大:<font color=\"%s\">%s</font> <font color=\"%s\">%s</font> <font color=\"%s\">%s</font>",
                        ContextCompat.getColor(getContext(), info.getDx_sp_win().getValueColor()), info.getOverunder_up(),
                        ContextCompat.getColor(getContext(), info.getDx_sp_draw().getValueColor()), info.getOverunder_goal(),
                        ContextCompat.getColor(getContext(), info.getDx_sp_lose().getValueColor()), info.getOverunder_down()), Html.FROM_HTML_MODE_LEGACY));

                // multipleType 1 shows only the event arrow, 2 shows only the other arrow, and any
                // other value hides both.
                helper.setGone(R.id.iv_saishi_jt, info.getMultipleType() != 1);
                helper.setGone(R.id.iv_juce_jt, info.getMultipleType() != 2);

                // Icons and the multiple view are bound last, after the base fields of the row are
                // filled.
                bindSpecialIcons(info, helper);
                bindMultipleView(info, helper);
                break;
            }
            case 8: {
                LiveBasketDataPersonHightItemBean item_ = (LiveBasketDataPersonHightItemBean) item;
                helper.setText(R.id.tv_homePlayer, item_.getHomePayer());
                helper.setText(R.id.tv_homeScore, item_.getHomeScore());
                helper.setText(R.id.tv_typeContent, item_.getTypeContent());
                helper.setText(R.id.tv_awayScore, item_.getAwayScore());
                helper.setText(R.id.tv_awayPlayer, item_.getAwayPayer());
                // Rows alternate background by data position after headers, so odd positions use
                // the tab background and even positions use the common item colour.
                int layoutPosition = helper.getLayoutPosition() - getHeaderLayoutCount();
                if (layoutPosition % 2 == 1) {
                    helper.setBackgroundResource(R.id.ll_item_parent, R.color.bottom_main_tab_bg);
                } else {
                    helper.setBackgroundResource(R.id.ll_item_parent, R.color.fragment_data_league_common_item_bg_color);
                }
                break;
            }
            case 9: {
                helper.setText(R.id.tv_source, ((PlaySourceBean) item).getType());
                break;
            }
            case 10: {
                HundredAvgItemBean item_ = (HundredAvgItemBean) item;
                helper.setText(R.id.tv_againstType, item_.getAgainstType());
                helper.setText(R.id.tv_hundredIndex, item_.getHundredIndex());
                helper.setText(R.id.tv_hundredWinPer, item_.getHundredWinPer());
                helper.setText(R.id.tv_hundredReturnPer, item_.getHundredReturnPer());
                // These checks use the adapter position with no header adjustment. The return
                // column is visible only at position 2 and the bottom view only at position 3, so
                // this branch expects a short fixed list.
                int adapterPosition = helper.getAdapterPosition();
                boolean only_return = adapterPosition == 2;
                helper.setVisible(R.id.tv_hundredReturnPer, only_return);
                boolean in_bottom = adapterPosition == 3;
                helper.setVisible(R.id.in_bottom, in_bottom);
                if (adapterPosition % 2 == 1) {
                    helper.setBackgroundResource(R.id.line_item_bg, R.color.bottom_main_tab_bg);
                } else {
                    helper.setBackgroundResource(R.id.line_item_bg, R.color.fragment_data_league_common_item_bg_color);
                }
                // The return column always gets the tab background, whatever the row's parity.
                helper.setBackgroundResource(R.id.tv_hundredReturnPer, R.color.bottom_main_tab_bg);
                break;
            }
            case 11: {
                HyScoreBean item_ = (HyScoreBean) item;
                // Only the row at data index 0 shows the head view, which acts as a section header
                // above the first forecast.
                if (getItemPosition(item_) == 0) {
                    helper.setGone(R.id.view_head, false);
                } else {
                    helper.setGone(R.id.view_head, true);
                }
                helper.setText(R.id.tv_agencyname, item_.getAgencyName() + " :");
                helper.setText(R.id.tv_home_name, item_.getHomeName());
                helper.setText(R.id.tv_score, item_.getForecasDetail());
                helper.setText(R.id.tv_away_name, item_.getAwayName());

                ImageView leageIcon = helper.getView(R.id.iv_agency_logo);
                // The agency logo loads with no placeholder options, unlike the team logos below.
                Glide.with(getContext()).load(item_.getIcon()).into(leageIcon);

                RequestOptions requestOptions = new RequestOptions()
                        .placeholder(R.drawable.team_icon)
                        .fallback(R.drawable.team_icon)
                        .error(R.drawable.team_icon);
                leageIcon = helper.getView(R.id.iv_agency_logo);
                TeamBean homeTeam = SportsDataCache.getInstance().getTeam(item_.getHomeId());
                // Team logos are loaded only when the cache has the team; otherwise the image view
                // keeps what it already held.
                if (homeTeam != null) {
                    ImageView iv_home_logo = helper.getView(R.id.iv_home_logo);
                    Glide.with(helper.itemView.getContext()).load(homeTeam.getLogo()).apply(requestOptions).into(iv_home_logo);
                }
                TeamBean awayTeam = SportsDataCache.getInstance().getTeam(item_.getAwayId());
                if (awayTeam != null) {
                    ImageView iv_away_logo = helper.getView(R.id.iv_away_logo);
                    Glide.with(helper.itemView.getContext()).load(awayTeam.getLogo()).apply(requestOptions).into(iv_away_logo);
                }
                break;
            }
            case 12: {
                CompanyBean data = (CompanyBean) item;
                TextView view = helper.getView(R.id.tv_company);
                view.setText(data.name);
                // The unselected flag disables the text view, so its enabled state carries the
                // selection styling.
                view.setEnabled(!data.unselected);
                break;
            }
            case 13: {
                JalviDorCommonBean data = (JalviDorCommonBean) item;
                LeagueBean leaguleBean = SportsDataCache.getInstance().getLeague(data.getLeagueId());
                if (leaguleBean != null) {
                    helper.setText(R.id.tv_leagueName, leaguleBean.getName_cn_short());
                    helper.setTextColor(R.id.tv_leagueName, CommonUtils.parseColor(leaguleBean.getColor()));
                } else {
                    helper.setText(R.id.tv_leagueName, "");
                }
                helper.setText(R.id.tv_matchTime, data.getMatchTime());
                helper.setText(R.id.tv_issueNum, data.getIssueNum());
                helper.setText(R.id.tv_home_name, data.getHomeName());
                helper.setText(R.id.tv_away_name, data.getAwayName());

                // Match state picks the score display: "1" or "3" shows the score in the live
                // colour; "-1", "2" or "5" shows it in the result colour; any other state shows
                // "VS" in the normal colour.
                if ("1".equals(data.getMatchState()) || "3".equals(data.getMatchState())) {
                    helper.setTextColorRes(R.id.tv_score, R.color.live_score);
                    helper.setText(R.id.tv_score, String.format("%s:%s", data.getHomeScore(), data.getAwayScore()));
                } else {
                    helper.setTextColorRes(R.id.tv_score, ("-1".equals(data.getMatchState()) || "2".equals(data.getMatchState()) || "5".equals(data.getMatchState())) ?
                            R.color.result_score : R.color.live_child_list_normal_VS_color);
                    helper.setText(R.id.tv_score, ("-1".equals(data.getMatchState()) || "2".equals(data.getMatchState()) || "5".equals(data.getMatchState())) ?
                            String.format("%s:%s", data.getHomeScore(), data.getAwayScore()) : "VS");
                }
                // Even data positions after headers use the tab background and odd positions use
                // the list item colour, the reverse parity of the basketball branch.
                int layoutPosition = helper.getLayoutPosition() - getHeaderLayoutCount();
                if (layoutPosition % 2 == 0) {
                    helper.setBackgroundResource(R.id.ll_parent, R.color.bottom_main_tab_bg);
                } else {
                    helper.setBackgroundResource(R.id.ll_parent, R.color.fragment_data_fifa_item_bg_color);
                }
                break;
            }
            case 14: {
                helper.setText(R.id.tv_title, ((UserHelpHotBean) item).getN_title());
                break;
            }
            case 15: {
                UserRechangeBean data = (UserRechangeBean) item;
                helper.setText(R.id.tv_num, data.getNum() + "球币");
                helper.setText(R.id.tv_price, "¥" + data.getPrice());
                // The gift row is hidden when gift points are empty, and the VIP icon when its URL
                // is empty.
                helper.setGone(R.id.ll_silk, TextUtils.isEmpty(data.getGift_points()));
                ImageView iv_vip_icon = helper.getView(R.id.iv_vip_icon);
                Glide.with(getContext()).load(data.getVip_icon()).into(iv_vip_icon);
                helper.setGone(R.id.iv_vip_icon, TextUtils.isEmpty(data.getVip_icon()));
                // The gift text is built even when hidden. When a VIP icon exists it gets the
                // member prefix, for example 50 points gives the member form of "+50个积分".
                String silk = "+" + data.getGift_points() + "个积分";
                if (!TextUtils.isEmpty(data.getVip_icon())) {
                    helper.setText(R.id.tv_silk, "会员" + silk);
                } else {
                    helper.setText(R.id.tv_silk, silk);
                }
                break;
            }
            case 16: {
                UserUniversitySubBean item_ = (UserUniversitySubBean) item;
                helper.setText(R.id.tv_submenu, item_.getM_title());
                TextView tv_submenu = helper.getView(R.id.tv_submenu);
                // A selected submenu gets the highlight background with white text; otherwise it
                // uses the team layout colour with the common text colour. Both states are set, so
                // recycled rows never keep the old highlight.
                if (item_.isSelect()) {
                    tv_submenu.setBackgroundColor(helper.itemView.getResources().getColor(R.color.user_university_main_sub_text_bg_color));
                    tv_submenu.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    tv_submenu.setBackgroundColor(helper.itemView.getResources().getColor(R.color.live_zq_team_layout_color));
                    tv_submenu.setTextColor(helper.itemView.getResources().getColor(R.color.common_text_color2));
                }
                break;
            }
            default: {
                // Every view type that has no explicit case binds as a PointFilterItem, so such an
                // adapter must hold only those items.
                PointFilterItem data = (PointFilterItem) item;
                helper.setText(R.id.checkbox, data.name);
                CheckedTextView view = helper.getView(R.id.checkbox);
                view.setChecked(data.checked);
                break;
            }
        }
    }

    /**
     * Mirrors setMonthlyChampionIcon with the weekly badges: 0 hides with INVISIBLE, 1 to 3 pick a
     * badge, and any other nonzero value shows the view with resource 0, which gives it no image.
     */
    public void setWeeklyChampionIcon(ImageView view, int type) {
        if (type == 0) {
            view.setVisibility(View.INVISIBLE);
            return;
        }
        int resId = 0;
        if (type == 1) resId = R.drawable.champion_weekly1;
        else if (type == 2) resId = R.drawable.champion_weekly2;
        else if (type == 3) resId = R.drawable.champion_weekly3;
        view.setVisibility(View.VISIBLE);
        view.setImageResource(resId);
    }
}
