/*
 * Binds rows for twelve layouts, with the layout chosen once per adapter instance: the constructor
 * maps viewType to a layout through layoutFor, and convert(Object) switches on the same viewType
 * to cast each item to the bean that layout expects. Items that are plain strings (types 6, 9, 11
 * and any value outside 0–11) go on to the convert(BaseViewHolder, String) overload. League and
 * team data come from the SportsDataCache singleton, and images load through Glide with fallback
 * drawables. Stripe and rank colors depend on the row position minus the header count. One adapter
 * therefore serves one kind of row, and an item of another type fails its cast with
 * ClassCastException.
 */
package app.adapter3;

import app.util.DateUtils;
import app.util.SportsDataCache;
import app.util.ThemeAttrUtils;
import app.util2.CommonUtils;
import app.medal.MedalListAdapter;
import app.analysis.model.MatchTag;
import app.football.adapter.ImageOptions;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.module.expert.bean.ExpertHotByHotBean;
import cn.belrotec.score.module.expert.bean.ExpertPlanLeagueBean;
import cn.belrotec.score.module.home.bean.HomePagePolicyBean;
import cn.belrotec.score.module.info.bean.DataLeagueRankValueBean;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.module.main.model.datail.zhibo.LiveBean.LiveHandicapBean;
import cn.belrotec.score.module.main.model.race.bean.JalviDorCommonBean;
import cn.belrotec.score.module.mine.model.bean.UserSignListBean;
import cn.belrotec.score.network.webscoket.bean.basket.BasketLiveMatchScoreItemBean;
import cn.belrotec.score.widget.CheckedImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.File;
import java.text.ParseException;

import net.ybsm.yqds.R;

public class MultiItemAdapter3 extends BaseQuickAdapter {

    /**
     * Final and set once. The constructor derives the layout from it and every convert call
     * branches on it, so a row's layout and its binding code always come from the same value.
     */
    public final int viewType;

    public MultiItemAdapter3(int viewType) {
        // layoutFor is static because it runs inside the super call, before this.viewType is
        // assigned.
        super(layoutFor(viewType));
        this.viewType = viewType;
        // 只有默认布局（专家热门）注册右侧箭头的子控件点击
        if (viewType < 1 || viewType > 11) {
            // Type 0 and any out-of-range value, for example -1 or 12, use item_expert_hot, so
            // these are the types that register the arrow click.
            addChildClickViewIds(R.id.iv_right_enter);
        }
    }

    /**
     * Any value outside 0–11 falls back to the same layout as type 0.
     */
    private static int layoutFor(int type) {
        switch (type) {
            case 0:
                return R.layout.item_expert_hot;          // 专家热门动态
            case 1:
                return R.layout.item_expert_plan_league_item; // 专家方案联赛排行
            case 2:
                return R.layout.item_market_tab_item;     // 市场玩法标签
            case 3:
                return R.layout.layout_item_home_vip_item; // 首页VIP频道项
            case 4:
                return R.layout.item_data_league_value_item; // 数据联赛价值度
            case 5:
                return R.layout.item_live_lq_zb_ssbf;     // 直播篮球逐节比分
            case 6:
                return R.layout.item_comment_report_item;  // 举报原因项
            case 7:
                return R.layout.goingodds_child_rq_item_fenxi; // 赛事盘口分析
            case 8:
                return R.layout.item_race_chart_goal_item; // 赛程图表比赛项
            case 9:
                return R.layout.item_feedback_filter_image; // 意见反馈配图项
            case 10:
                return R.layout.item_user_sign_list_item;  // 我的签到奖励项
            case 11:
                return R.layout.item_grid_expert_rank;     // 专家排行网格项
            default:
                return R.layout.item_expert_hot;
        }
    }

    /**
     * Codes not listed, such as "29" or "32", get home_vip_pic12. A null code throws
     * NullPointerException, as any switch on a null String does.
     */
    public int getVipPicRes(String type) {
        switch (type) {
            case "20":
                return R.drawable.home_vip_pic9;
            case "21":
                return R.drawable.home_vip_pic2;
            case "22":
                return R.drawable.home_vip_pic4;
            case "23":
                return R.drawable.home_vip_pic3;
            case "24":
                return R.drawable.home_vip_pic11;
            case "25":
                return R.drawable.home_vip_pic8;
            case "26":
                return R.drawable.home_vip_pic10;
            case "27":
                return R.drawable.home_vip_pic7;
            case "28":
                return R.drawable.home_vip_pic5;
            case "30":
                return R.drawable.home_vip_pic6;
            case "31":
                return R.drawable.home_vip_pic1;
            case "33":
                return R.drawable.home_vip_pic13;
            //默认其他的
            default:
                return R.drawable.home_vip_pic12;
        }

    }

    /**
     * A monthly value of 0 hides the icon with INVISIBLE, so it keeps its space, and 1 to 3 show
     * champion_monthly1–3. Any other value, such as 4 or -1, makes the view visible with resId
     * left at 0.
     */
    public void setMonthlyIcon(ImageView iv_monthly, int monthly) {
        int resId;
        switch (monthly) {
            case 1:
                resId = R.drawable.champion_monthly1;
                break;
            case 2:
                resId = R.drawable.champion_monthly2;
                break;
            case 3:
                resId = R.drawable.champion_monthly3;
                break;
            default:
                resId = 0;
                break;
        }
        if (0 == monthly) {
            iv_monthly.setVisibility(View.INVISIBLE);
        } else {
            iv_monthly.setVisibility(View.VISIBLE);
            iv_monthly.setImageResource(resId);
        }
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        // The cases share one switch scope, which is why most are wrapped in braces so they can
        // reuse names like bean and options. Each case must end with break to avoid falling into
        // the next binding.
        switch (viewType) {
            case 0: {
                // 专家热门动态（item_expert_hot.xml）：联赛/时间/期号/主客队/方案。
                ExpertHotByHotBean bean = (ExpertHotByHotBean) item;
                // The league may be missing from the cache; the view then shows an empty league
                // name.
                LeagueBean leagueBean = SportsDataCache.getInstance().getLeague(bean.getLeague_id());
                if (null != leagueBean) {
                    holder.setText(R.id.tv_saishi, leagueBean.getName_cn_short());
                    // Only the text is reset when the league is missing, so a recycled view keeps
                    // the text color set for its previous league.
                    holder.setTextColor(R.id.tv_saishi, CommonUtils.parseColor(leagueBean.getColor()));
                } else {
                    holder.setText(R.id.tv_saishi, "");
                }

                try {
                    // On ParseException the time text is cleared so a recycled row shows no
                    // stale time.
                    String matchTime = DateUtils.formatTimestamp(bean.getMatch_time(), "HH:mm");
                    holder.setText(R.id.tv_time, matchTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                    holder.setText(R.id.tv_time, "");
                }
                holder.setText(R.id.tv_issue, bean.getIssue_num());

                // One options object supplies the team icon as placeholder, fallback and error
                // image for both team logos below.
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.team_icon)
                        .fallback(R.drawable.team_icon)
                        .error(R.drawable.team_icon);
                ImageView iv_home_team_icon = holder.getView(R.id.iv_home_team_icon);
                TeamBean teamBean = SportsDataCache.getInstance().getTeam(bean.getHome_id());
                // If getTeam returns null, the getLogo call throws. The catch then starts a new
                // request for an empty string with the same options and clears the name, so a
                // recycled row does not keep the previous team.
                try {
                    Glide.with(holder.itemView.getContext())
                            .load(teamBean.getLogo())
                            .apply(options)
                            .into(iv_home_team_icon);
                    holder.setText(R.id.tv_A_dui, teamBean.getName_nomal());
                } catch (Exception ex) {
                    Glide.with(holder.itemView.getContext())
                            .load("")
                            .apply(options)
                            .into(iv_home_team_icon);
                    holder.setText(R.id.tv_A_dui, "");
                }
                ImageView iv_guess_team_icon = holder.getView(R.id.iv_guess_team_icon);
                // The away team repeats the same lookup and fallback, reusing the teamBean
                // variable.
                teamBean = SportsDataCache.getInstance().getTeam(bean.getAway_id());
                try {
                    Glide.with(holder.itemView.getContext())
                            .load(teamBean.getLogo())
                            .apply(options)
                            .into(iv_guess_team_icon);
                    holder.setText(R.id.tv_B_dui, teamBean.getName_nomal());
                } catch (Exception ex) {
                    Glide.with(holder.itemView.getContext())
                            .load("")
                            .apply(options)
                            .into(iv_guess_team_icon);
                    holder.setText(R.id.tv_B_dui, "");
                }

                // %s formatting turns any value into text, and a null prints as the word null.
                holder.setText(R.id.tv_jingcai, String.format("%s", bean.getPlan_free()));
                holder.setText(R.id.tv_expert, String.format("%s", bean.getPlan_fee()));

                CheckedImageView btn_star = holder.getView(R.id.btn_star);
                // Only an is_attach of exactly 1 checks the star. Any other value clears it, which
                // also resets a recycled row.
                btn_star.setChecked(bean.getIs_attach() == 1);
                break;
            }
            case 1: {
                ExpertPlanLeagueBean leagueBean = (ExpertPlanLeagueBean) item;
                // These Kotlin checks throw at once when holder or item is null, instead of
                // failing later inside a setter.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
                Intrinsics.checkNotNullParameter(leagueBean, "item");

                holder.setText(R.id.tv_rank, String.valueOf(leagueBean.getRank()));
                holder.setText(R.id.tv_man_name, leagueBean.getNick());
                holder.setText(R.id.tv_rate, leagueBean.getResults());
                holder.setText(R.id.tv_plan, "方案:" + leagueBean.getPlan());
                String format;
                // Type 2 shows two counts, e.g. re_win 5 and re_lose 2 give "5盈2亏". Every other
                // type shows three counts, e.g. 5, 1 and 2 give "5红1走2黑".
                if (leagueBean.getType() == 2) {
                    format = String.format("%s盈%s亏", leagueBean.getRe_win(), leagueBean.getRe_lose());
                } else {
                    format = String.format("%s红%s走%s黑", leagueBean.getRe_win(), leagueBean.getRe_draw(), leagueBean.getRe_lose());
                }
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                holder.setText(R.id.tv_result, format);
                // rank stays 0 if getRank throws NumberFormatException, and 0 falls in the
                // highlighted range below.
                int rank = 0;
                try {
                    rank = leagueBean.getRank();
                } catch (NumberFormatException exception) {
                }

                // Ranks below 4 (1 to 3, and also 0 or negatives) take the rank highlight color
                // resolved from the context's theme. Rank 4 and above use the common secondary
                // text color attribute.
                if (rank < 4) {
                    holder.setTextColor(R.id.tv_rank, ThemeAttrUtils.resolveThemeAttr(holder.itemView.getContext(), R.attr.skin_main_exper_rank_item_rank_text_color));
                } else {
                    holder.setTextColor(R.id.tv_rank, ThemeAttrUtils.resolveThemeAttr(holder.itemView.getContext(), R.attr.skin_common_text_color2));
                }

                ImageView iv_avater = holder.getView(R.id.iv_avater);
                // The avatar uses the default profile drawable while loading, when headimg is null
                // and when loading fails.
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.expert_defaultprofile)
                        .fallback(R.drawable.expert_defaultprofile)
                        .error(R.drawable.expert_defaultprofile);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(options, "RequestOptions()\n       …le.expert_defaultprofile)");
                Glide.with(holder.itemView.getContext()).load(leagueBean.getHeadimg()).apply((BaseRequestOptions<?>) options).into(iv_avater);
                ImageView iv_monthly = holder.getView(R.id.iv_monthly);
                // frame_week drives setMonthlyIcon, so 0 hides the monthly badge and 1–3 pick a
                // badge image.
                setMonthlyIcon(iv_monthly, leagueBean.getFrame_week());
                holder.setVisible(R.id.iv_vip_tag, false);
                RecyclerView rv_medal = holder.getView(R.id.rv_medal);
                // With no honour list the medal strip is set to GONE, and the block below is
                // skipped, so its old adapter and data stay as they were.
                rv_medal.setVisibility(leagueBean.getHonour() != null ? View.VISIBLE : View.GONE);
                if (null != leagueBean.getHonour()) {
                    // A new horizontal LinearLayoutManager replaces the previous one on every
                    // bind.
                    rv_medal.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                    // The medal adapter is created only the first time this row's RecyclerView is
                    // bound, and is reused when the row is recycled. Its click listener is
                    // attached at that moment, bound to the holder that owns this RecyclerView.
                    MedalListAdapter adapt = (MedalListAdapter) rv_medal.getAdapter();
                    if (null == adapt) {
                        adapt = new MedalListAdapter(R.layout.layout_medal_min_item);
                        rv_medal.setAdapter(adapt);
                        // A medal tap is reported as a tap on the outer row.
                        adapt.setOnItemClickListener(new AdapterItemClickListener(this, holder));
                    }
                    // setList replaces the medal items on every bind, so a recycled row shows only
                    // this item's medals.
                    adapt.setList(leagueBean.getHonour());
                }
                break;
            }
            case 2: {
                MatchTag matchTag = (MatchTag) item;
                TextView textView = holder.getView(R.id.tv_play_type);
                textView.setText(matchTag.title);
                // The view stays shown either way; the visible flag only sets its enabled state.
                textView.setEnabled(matchTag.visible);
                break;
            }
            case 3: {
                HomePagePolicyBean bean = (HomePagePolicyBean) item;
                //竞争热度改为热度统计
                if ("竞争热度".equals(bean.getTypecn())) {
                    holder.setText(R.id.tv_vip_title, "热度统计");
                } else {
                    holder.setText(R.id.tv_vip_title, bean.getTypecn());
                }
                // The icon comes from getVipPicRes, so unknown type codes get the default picture
                // and a null type throws.
                holder.setImageResource(R.id.iv_vip_icon, getVipPicRes(bean.getType()));
                break;
            }
            case 4: {
                DataLeagueRankValueBean bean = (DataLeagueRankValueBean) item;
                // getTeamName runs before the try, so an exception from the cache lookup is not
                // swallowed by the catch below.
                String teamName = SportsDataCache.getInstance().getTeamName(bean.getTeam_id());
                // An exception inside this block stops the remaining setters for the row and is
                // dropped, leaving the row partly bound instead of failing the bind.
                try {
                    // The rank text is the raw layout position, with headers included, while the
                    // striping and colors below use showPos, which excludes headers. With one
                    // header, the first data row shows "1" and has showPos 0.
                    holder.setText(R.id.tv_integral_rank, holder.getLayoutPosition() + "");
                    holder.setText(R.id.tv_integral_group, teamName);
                    holder.setText(R.id.tv_forward, bean.getV_forward());
                    holder.setText(R.id.tv_midfield, bean.getV_midfield());
                    holder.setText(R.id.tv_guard, bean.getV_guard());
                    holder.setText(R.id.tv_goalkeeper, bean.getV_goalkeeper());
                    holder.setText(R.id.tv_total, bean.getV_total());
                    int showPos = holder.getLayoutPosition() - getHeaderLayoutCount();
                    // Even showPos rows get the bottom_main_tab_bg color resource and odd rows a
                    // fixed hex color, so showPos 0, 2 and 4 use the resource.
                    if (showPos % 2 == 0) {
                        holder.setBackgroundResource(R.id.ll_integral_item_parent, R.color.bottom_main_tab_bg);
                    } else {
                        holder.setBackgroundColor(R.id.ll_integral_item_parent, Color.parseColor("#F5F6F9"));
                    }
                    // getRankTextColorRes highlights the first three data rows (showPos 0–2), and
                    // the same choice is applied to all six text views.
                    holder.setTextColorRes(R.id.tv_integral_rank, getRankTextColorRes(showPos));
                    holder.setTextColorRes(R.id.tv_integral_player, getRankTextColorRes(showPos));
                    holder.setTextColorRes(R.id.tv_integral_group, getRankTextColorRes(showPos));
                    holder.setTextColorRes(R.id.tv_integral_goals, getRankTextColorRes(showPos));
                    holder.setTextColorRes(R.id.tv_integral_home_goals, getRankTextColorRes(showPos));
                    holder.setTextColorRes(R.id.tv_integral_away_goals, getRankTextColorRes(showPos));
                } catch (Exception e) {
                }
                break;
            }
            case 5: {
                BasketLiveMatchScoreItemBean bean = (BasketLiveMatchScoreItemBean) item;

                String match_state = bean.getMatch_state();
                String remain_time = bean.getRemain_time();
                // match_state must be an integer string. Null or other text makes parseInt throw
                // NumberFormatException, which is not caught here.
                int state = Integer.parseInt(match_state);
                StringBuffer sb = new StringBuffer();
                // Only a positive state gets text. States 1–7 and 50 each put their own label
                // before remain_time, and any other positive value, e.g. 8, shows only
                // remain_time. State 2 with remain_time "05:30" gives "第二节05:30". A state of 0 or
                // below leaves the text empty, and a null remain_time is appended as "null".
                if (state > 0) {
                    switch (state) {
                        case 1:
                            sb.append("第一节");
                            break;
                        case 2:
                            sb.append("第二节");
                            break;
                        case 3:
                            sb.append("第三节");
                            break;
                        case 4:
                            sb.append("第四节");
                            break;
                        case 5:
                            sb.append("第一节加时");
                            break;
                        case 6:
                            sb.append("第二节加时");
                            break;
                        case 7:
                            sb.append("第三节加时");
                            break;
                        case 50:
                            sb.append("中场");
                            break;
                        default:
                            break;
                    }
                    sb.append(remain_time);
                }
                holder.setText(R.id.tv_match_state, sb.toString());
                holder.setText(R.id.tv_score, bean.getScore());
                holder.setText(R.id.tv_content, bean.getContent());
                ImageView iv_teamImg = holder.getView(R.id.iv_teamImg);
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.team_icon)
                        .fallback(R.drawable.team_icon)
                        .error(R.drawable.team_icon);
                // The options built above give this image the team icon as placeholder.
                Glide.with(holder.itemView.getContext())
                        .load(bean.getTeamImge())
                        .apply(options)
                        .into(iv_teamImg);

                // v_top is hidden for the first data row and v_bottom for the last. With 3 items,
                // position 0 hides the top and position 2 the bottom, and a single item hides
                // both.
                int position = holder.getLayoutPosition() - getHeaderLayoutCount();
                holder.setGone(R.id.v_top, position == 0);
                holder.setGone(R.id.v_bottom, position == getData().size() - 1);
                break;
            }
            case 6: {
                // The cast selects the String overload at compile time. Without it, this call
                // would pick convert(Object) again and recurse without end.
                convert(holder, (String) item);
                break;
            }
            case 7: {
                LiveHandicapBean liveHandicapBean = (LiveHandicapBean) item;

                holder.setText(R.id.tv_minute, liveHandicapBean.getTime());
                holder.setText(R.id.tv_score, liveHandicapBean.getScore());
                // The tv_cp_* views show the first_* values and the tv_js_* views the current
                // values, each as home, goal and away.
                holder.setText(R.id.tv_cp_home_all, liveHandicapBean.getFirst_home());
                holder.setText(R.id.tv_cp_pankou_all, liveHandicapBean.getFirst_goal());
                holder.setText(R.id.tv_cp_guest_all, liveHandicapBean.getFirst_away());

                holder.setText(R.id.tv_js_home_all, liveHandicapBean.getHome());
                holder.setText(R.id.tv_js_pankou_all, liveHandicapBean.getGoal());
                holder.setText(R.id.tv_js_guest_all, liveHandicapBean.getAway());
                break;
            }
            case 8: {
                JalviDorCommonBean bean = (JalviDorCommonBean) item;
                LeagueBean leagueBean = SportsDataCache.getInstance().getLeague(bean.getLeagueId());
                if (null != leagueBean) {
                    holder.setText(R.id.tv_leagueName, leagueBean.getName_cn_short());
                    holder.setTextColor(R.id.tv_leagueName, CommonUtils.parseColor(leagueBean.getColor()));
                } else {
                    holder.setText(R.id.tv_leagueName, "");
                }
                // The match time is shown as the bean gives it, without the DateUtils formatting
                // used by type 0.
                holder.setText(R.id.tv_matchTime, bean.getMatchTime());
                holder.setText(R.id.tv_issueNum, bean.getIssueNum());

                holder.setText(R.id.tv_home_name, bean.getHomeName());
                holder.setText(R.id.tv_away_name, bean.getAwayName());

                // A null or empty state blanks the score. States "1" and "3" show home:away in the
                // live color, and "-1", "2" and "5" show it in the result color. Any other state,
                // such as "0", shows "VS" in the normal color.
                if (TextUtils.isEmpty(bean.getMatchState())) {
                    holder.setText(R.id.tv_score, "");
                } else {
                    if ("1".equals(bean.getMatchState()) || "3".equals(bean.getMatchState())) {
                        holder.setTextColorRes(R.id.tv_score, R.color.live_score);
                        holder.setText(R.id.tv_score, String.format("%s:%s", bean.getHomeScore(), bean.getAwayScore())); //显示具体比分
                    } else {
                        holder.setTextColorRes(R.id.tv_score, "-1".equals(bean.getMatchState()) || "2".equals(bean.getMatchState()) || "5".equals(bean.getMatchState()) ? R.color.result_score : R.color.live_child_list_normal_VS_color);
                        holder.setText(R.id.tv_score, "-1".equals(bean.getMatchState()) || "2".equals(bean.getMatchState()) || "5".equals(bean.getMatchState()) ? String.format("%s:%s", bean.getHomeScore(), bean.getAwayScore()) : "VS");
                    }
                }

                int showPosition = holder.getLayoutPosition() - getHeaderLayoutCount();

                // Rows alternate between two background color resources by showPos. It is counted
                // after the headers, so the first data row is always even.
                if (showPosition % 2 == 0) {
                    holder.setBackgroundResource(R.id.ll_parent, R.color.bottom_main_tab_bg);
                } else {
                    holder.setBackgroundResource(R.id.ll_parent, R.color.fragment_data_fifa_item_bg_color);
                }
                break;
            }
            case 9:
                // This also forwards to the String overload, where the item is treated as a file
                // path.
                convert(holder, (String) item);
                break;
            case 10:
                UserSignListBean bean = (UserSignListBean) item;
                // A selected item hides the silkbag text and shows the signed icon; an unselected
                // one shows the text and sets the icon to GONE.
                holder.setVisible(R.id.tv_silkbag, !bean.isSelect());
                holder.setGone(R.id.iv_signed, !bean.isSelect());
                holder.setText(R.id.tv_silkbag, bean.getSilkbag() + "");
                holder.setText(R.id.tv_gift, "+" + bean.getGift());
                holder.setText(R.id.tv_day, bean.getDay() + "");
                // The gift text shows only when gift parses above 0 and the item is not selected.
                // For example, "5" unselected shows "+5", while "0" hides it. A null or
                // non-numeric gift makes parseFloat throw.
                holder.setVisible(R.id.tv_gift, Float.parseFloat(bean.getGift()) > 0 && !bean.isSelect());
                break;
            default:
                // Type 11 and any viewType outside 0–11 reach here and bind the item as a string
                // through the overload's default branch.
                convert(holder, (String) item);
                break;
        }
    }

    /**
     * This branches on the same viewType as convert(Object), so its cases line up with the types
     * that forward here.
     */
    public void convert(BaseViewHolder helper, String item) {
        switch (viewType) {
            case 6: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(helper, "holder");
                helper.setText(R.id.tv_title, item);
                break;
            }
            case 9: {
                RequestOptions options = ImageOptions.placeholderOf(R.drawable.team_icon)
                        .fallback(R.drawable.team_icon)
                        .error(R.drawable.team_icon);
                ImageView iv_image = helper.getView(R.id.fiv);
                // The string is used as a local file path. The team icon is set as the fallback
                // and error image, so it shows when the path is null or the file cannot be loaded.
                Glide.with(helper.itemView.getContext())
                        .load(new File(item))
                        .apply(options)
                        .into(iv_image);
                break;
            }
            default:
                // Types without their own case put the string into cb_checkbox.
                helper.setText(R.id.cb_checkbox, item);
                break;
        }
    }

    /**
     * Returns the highlight color for values below 3 (showPos 0–2 and any negative value) and
     * common_text_color2 otherwise. The initial assignment is always overwritten by the if/else.
     */
    public int getRankTextColorRes(int rank) {
        int textColorRes = R.color.common_text_color2;
        if (rank < 3) {
            textColorRes = R.color.fragment_data_league_match_state_text_color;
        } else {
            textColorRes = R.color.common_text_color2;
        }
        return textColorRes;
    }


}
