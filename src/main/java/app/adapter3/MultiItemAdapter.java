/*
 * One adapter class serves many unrelated lists. The viewType fixed at construction picks the row
 * layout (through layoutResFor when no layout is given) and the bean type that convert casts each
 * item to before filling that layout's views. Several branches stripe row backgrounds or color
 * ranks by row position, and most of them subtract the header count from the layout position
 * first. Items must match the viewType, or the cast in convert throws ClassCastException.
 */
package app.adapter3;

import android.text.TextUtils;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import app.util.SportsDataCache;

import cn.belrotec.score.module.expert.bean.ExpertLeagueDistributionBean;
import cn.belrotec.score.module.info.bean.DataLeagueShotBean;
import cn.belrotec.score.module.info.bean.HotDataBean;
import cn.belrotec.score.module.main.bean.FilterLeagueData;
import cn.belrotec.score.module.main.model.basketball.detail.zhibo.bean.LiveBasketDataTeamCountItemBean;
import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.ForecastMediumBean;
import cn.belrotec.score.module.main.model.datail.member.bifaindex.bean.SalesOrderSummaryBean;
import cn.belrotec.score.module.main.model.datail.member.bean.ZqModels;
import cn.belrotec.score.module.main.model.datail.zhibo.LiveBean.LiveOverunderBean;
import cn.belrotec.score.module.main.model.race.bean.JalviDorCountSpfBean;
import cn.belrotec.score.module.mall.bean.MallOderAddressBean;
import cn.belrotec.score.module.mine.model.bean.UserCustomerBean;
import cn.belrotec.score.module.mine.model.bean.UserRechangeBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

import net.ybsm.yqds.R;

public class MultiItemAdapter extends com.chad.library.adapter.base.BaseQuickAdapter {
    /**
     * Fixed per instance; convert switches on it for every row, so one adapter cannot mix bean
     * types.
     */
    public final int viewType;

    /**
     * Lets callers pair any layout with a viewType; convert still expects that layout to hold the
     * view ids used by that viewType's branch.
     */
    public MultiItemAdapter(int defaultLayoutId, int viewType) {
        super(defaultLayoutId);
        this.viewType = viewType;
    }

    /**
     * Types 3 and 12 have no case of their own; like any unlisted value, they get the league
     * distribution layout used by type 0.
     */
    private static int layoutResFor(int viewType) {
        switch (viewType) {
            case 1:
                return R.layout.item_data_league_shot_item;
            case 2:
                return R.layout.item_data_search_item;
            case 4:
                return R.layout.basketball_live_data_team_count_item;
            case 5:
                return R.layout.live_zq_fx_yqfx_item;
            case 6:
                return R.layout.live_zq_bfzs_mmdhz_item;
            case 7:
                return R.layout.goingodds_child_rq_item_fenxi;
            case 8:
                return R.layout.item_match_index_detail_item;
            case 9:
                return R.layout.item_race_chart_count_spf_item;
            case 10:
                return R.layout.item_mall_oder_address_item;
            case 11:
                return R.layout.item_user_customer_item;
            case 0:
            default:
                return R.layout.item_expert_league_distribution_item;
        }
    }

    /**
     * Example: new MultiItemAdapter(4) inflates basketball_live_data_team_count_item, and convert
     * then binds LiveBasketDataTeamCountItemBean items.
     */
    public MultiItemAdapter(int viewType) {
        this(layoutResFor(viewType), viewType);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        switch (viewType) {
            case 0:
                ExpertLeagueDistributionBean bean0 = (ExpertLeagueDistributionBean) item;
                helper.setText(R.id.tv_name, bean0.getLeague_name());
                helper.setText(R.id.tv_plan, bean0.getT_plan());
                // Rate fields get a percent sign appended, so a value of 65 shows as "65%".
                helper.setText(R.id.tv_succ, bean0.getR_succ() + "%");
                helper.setText(R.id.tv_return, bean0.getR_return() + "%");
                break;
            case 1:
                DataLeagueShotBean bean1 = (DataLeagueShotBean) item;

                String team_name = SportsDataCache.getInstance().getTeamName(bean1.getTeam_id());
                // Any exception while binding is swallowed, leaving the row with whatever was set
                // before the failure.
                try {
                    // The rank text is the raw layout position with headers included, while the
                    // colors below use the position after headers are subtracted.
                    helper.setText(R.id.tv_integral_rank, helper.getLayoutPosition() + "");// 排名
                    helper.setText(R.id.tv_integral_player, bean1.getPlayer_name());// 球员
                    helper.setText(R.id.tv_integral_group, team_name);// 球队
                    helper.setText(R.id.tv_integral_goals, bean1.getGoals());// 进球数
                    helper.setText(R.id.tv_integral_home_goals, bean1.getHome_goals());
                    helper.setText(R.id.tv_integral_away_goals, bean1.getAway_goals());// 客队

                    // Example: with one header, the first data row has layout position 1, so it
                    // shows rank "1", and pos 0 gives it the highlight color.
                    int pos = helper.getLayoutPosition() - getHeaderLayoutCount();
                    helper.setTextColorRes(R.id.tv_integral_rank, rankColorRes(pos));//排名
                    helper.setTextColorRes(R.id.tv_integral_player, rankColorRes(pos));//球员
                    helper.setTextColorRes(R.id.tv_integral_group, rankColorRes(pos));  //球队
                    helper.setTextColorRes(R.id.tv_integral_goals, rankColorRes(pos));  // 进球数
                    helper.setTextColorRes(R.id.tv_integral_home_goals, rankColorRes(pos));
                    helper.setTextColorRes(R.id.tv_integral_away_goals, rankColorRes(pos));//客队
                } catch (Exception e) {
                }
                break;
            case 2:
                HotDataBean bean = (HotDataBean) item;

                // team_icon covers the loading, null-URL and failed-load cases.
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.team_icon) // 占位图
                        .fallback(R.drawable.team_icon) // load url 为空的时候
                        .error(R.drawable.team_icon);// 错误图

                ImageView imageView = helper.getView(R.id.iv_match_icon);
                // If binding throws, the image load is retried with the same options and the name
                // text is left as it was.
                try {

                    Glide.with(helper.itemView.getContext())
                            .load(bean.getLogo())
                            .apply(options)
                            .into(imageView);

                    helper.setText(R.id.tv_match_name, String.format("%s", bean.getName_cn()));
                } catch (Exception e) {
                    Glide.with(helper.itemView.getContext())
                            .load("")
                            .apply(options)
                            .into(imageView);
                }
                break;
            case 3:
                FilterLeagueData leagueData = (FilterLeagueData) item;

                helper.setText(R.id.checkbox, leagueData.getLeague_name());
                CheckedTextView checkedTextView = helper.getView(R.id.checkbox);
                // Checked state is set on every bind so a recycled row reflects the current
                // isSelect value.
                checkedTextView.setChecked(leagueData.isSelect());
                break;
            case 4:
                LiveBasketDataTeamCountItemBean contentItemBean = (LiveBasketDataTeamCountItemBean) item;

                helper.setText(R.id.tv_homeContent, contentItemBean.getHomeContent());
                helper.setText(R.id.tv_typeContent, contentItemBean.getTypeContent());
                helper.setText(R.id.tv_awayContent, contentItemBean.getAwayContent());

                // Odd data positions get bottom_main_tab_bg and even ones the common item color;
                // without headers, the second row (pos 1) takes bottom_main_tab_bg.
                int pos = helper.getLayoutPosition() - getHeaderLayoutCount();
                if (pos % 2 == 1) {
                    helper.setBackgroundResource(R.id.ll_item_parent, R.color.bottom_main_tab_bg);
                } else {
                    helper.setBackgroundResource(R.id.ll_item_parent, R.color.fragment_data_league_common_item_bg_color);
                }
                break;
            case 5://预测
                ForecastMediumBean mediumBean = (ForecastMediumBean) item;

                // Null and empty medium values both take the hidden branch.
                if (!TextUtils.isEmpty(mediumBean.getMedium())) {
                    helper.setText(R.id.tv_subtitle, mediumBean.getMedium());
                    helper.setGone(R.id.tv_subtitle, false);
                } else {
                    // Hidden when empty and shown again when the text returns, so a recycled
                    // row that was once empty is restored.
                    helper.setGone(R.id.tv_subtitle, true);
                }

                helper.setText(R.id.tv_forecast, mediumBean.getForecast());
                break;
            case 6:
                SalesOrderSummaryBean.BuyAndSellCheckBean buyAndSellCheckBean = (SalesOrderSummaryBean.BuyAndSellCheckBean) item;
                // Kotlin's checkNotNullParameter throws if the holder or the item is null, which
                // stops the bind before any view is set.
                Intrinsics.checkNotNullParameter(helper, "holder");

                Intrinsics.checkNotNullParameter(buyAndSellCheckBean, "item");
                helper.setText(R.id.tv_againstType, buyAndSellCheckBean.getAgainstType());
                helper.setText(R.id.tv_buyTradeNum, buyAndSellCheckBean.getBuyTradeNum());
                helper.setText(R.id.tv_buyTradeTotal, buyAndSellCheckBean.getBuyTradeTotal());
                helper.setText(R.id.tv_sellTradeNum, buyAndSellCheckBean.getSellTradeNum());
                helper.setText(R.id.tv_sellTradeTotal, buyAndSellCheckBean.getSellTradeTotal());
                // Unlike the other striped branches, parity here comes from the raw layout
                // position, so adding headers shifts which rows get which background.
                if (helper.getLayoutPosition() % 2 == 1) {
                    helper.setBackgroundResource(R.id.line_item_bg, R.color.bottom_main_tab_bg);
                } else {
                    helper.setBackgroundResource(R.id.line_item_bg, R.color.fragment_data_league_common_item_bg_color);
                }
                break;
            case 7:
                LiveOverunderBean info = (LiveOverunderBean) item;
                helper.setText(R.id.tv_minute, info.getTime());
                helper.setText(R.id.tv_score, info.getScore());
                helper.setText(R.id.tv_cp_home_all, info.getFirst_upodds());
                helper.setText(R.id.tv_cp_pankou_all, info.getFirst_goal());
                helper.setText(R.id.tv_cp_guest_all, info.getFirst_downodds());
                helper.setText(R.id.tv_js_home_all, info.getUpodds());
                helper.setText(R.id.tv_js_pankou_all, info.getGoal());
                helper.setText(R.id.tv_js_guest_all, info.getDownodds());
                break;
            case 8:
                ZqModels.IndexItem indexItem = (ZqModels.IndexItem) item;

                // The colors are resource ids stored on the item and applied with setTextColorRes;
                // the fourth column keeps its layout color.
                helper.setText(R.id.tv_1, indexItem.text1);
                helper.setTextColorRes(R.id.tv_1, indexItem.color1);
                helper.setText(R.id.tv_2, indexItem.text2);
                helper.setTextColorRes(R.id.tv_2, indexItem.color2);
                helper.setText(R.id.tv_3, indexItem.text3);
                helper.setTextColorRes(R.id.tv_3, indexItem.color3);
                helper.setText(R.id.tv_4, indexItem.text4);

                int position = helper.getLayoutPosition() - getHeaderLayoutCount();
                // This striping is the reverse of type 4: even data positions get
                // bottom_main_tab_bg.
                if ((position % 2) == 0) {
                    helper.setBackgroundResource(R.id.ll_container, R.color.bottom_main_tab_bg);
                } else {
                    helper.setBackgroundResource(R.id.ll_container, R.color.fragment_data_league_common_item_bg_color);
                }
                break;
            case 9:
                JalviDorCountSpfBean countSpfBean = (JalviDorCountSpfBean) item;

                // The background and text colors come from the bean as color values and are set
                // directly rather than as resource ids; only tv_streak_1 is recolored.
                helper.setBackgroundColor(R.id.ll_streak, countSpfBean.getStreakBgColor());
                helper.setText(R.id.tv_streak_1, countSpfBean.getStreakStr1());
                helper.setText(R.id.tv_streak_2, countSpfBean.getStreakStr2());
                helper.setText(R.id.tv_streak_3, countSpfBean.getStreakStr3());
                helper.setTextColor(R.id.tv_streak_1, countSpfBean.getStreakColor());
                break;
            case 10://购物选择地址
                MallOderAddressBean oderAddressBean = (MallOderAddressBean) item;
                Intrinsics.checkNotNullParameter(helper, "holder");

                Intrinsics.checkNotNullParameter(oderAddressBean, "item");
                helper.setText(R.id.tv_receiver, oderAddressBean.getReceiver());
                helper.setText(R.id.tv_phone, oderAddressBean.getPhone());
                helper.setText(R.id.tv_address, oderAddressBean.getAddress());
                // areEqual compares null safely, so the default tag is hidden only when defaultX
                // is exactly "0"; null or any other value shows it.
                boolean isGone = Intrinsics.areEqual(oderAddressBean.getDefaultX(), "0");
                helper.setGone(R.id.tv_default, isGone);
                break;
            case 11:
                UserCustomerBean customerBean = (UserCustomerBean) item;

                helper.setText(R.id.tv_type_name,customerBean.getTit());
                helper.setText(R.id.tv_type_con,customerBean.getContant());

                int customerPos = helper.getLayoutPosition() - getHeaderLayoutCount();
                // Same striping rule as type 8: even data positions get bottom_main_tab_bg.
                if(customerPos%2==0){
                    helper.setBackgroundResource(R.id.ll_item_parent, R.color.bottom_main_tab_bg);
                }else {
                    helper.setBackgroundResource(R.id.ll_item_parent, R.color.fragment_data_league_common_item_bg_color);
                }
                break;

            case 12:
            default:
                // Type 12 and any unlisted value bind UserRechangeBean.
                UserRechangeBean rechangeBean = (UserRechangeBean) item;

                helper.setText(R.id.tv_num,rechangeBean.getNum());
                helper.setText(R.id.tv_price,rechangeBean.getPrice());
                // A null or empty price hides the icon and the price text together.
                helper.setGone(R.id.iv_icon, TextUtils.isEmpty(rechangeBean.getPrice()));
                helper.setGone(R.id.tv_price, TextUtils.isEmpty(rechangeBean.getPrice()));
                break;
        }
    }

    /**
     * Highlights data positions below 3, which are the top three rows (0, 1, 2); every other
     * position, including negatives from header rows, follows the same comparison. Example: pos 2
     * gets the match state color, and pos 3 gets common_text_color2.
     */
    public int rankColorRes(int pos) {
        return pos < 3 ? R.color.fragment_data_league_match_state_text_color : R.color.common_text_color2;
    }
}
