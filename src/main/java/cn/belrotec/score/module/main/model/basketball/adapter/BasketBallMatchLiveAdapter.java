/*
 * Binds a sectioned list of basketball rows: a banner row (type 4001) and match rows (type 4002
 * for the live list, 5003 for upcoming games), each wrapped in a ListItem. A full bind through
 * convert(helper, item) fills every field of a row. The payload overload repaints only the parts
 * named by integer flags 800 to 805 on rows that are already bound. The adapter joins the
 * ClockUtil tick listeners when it is built and leaves when its LifecycleOwner reaches ON_DESTROY.
 * In between, onTick blinks the live marker on every tick and rewrites the status text on every
 * tenth tick, counted by refreshCount.
 */
package cn.belrotec.score.module.main.model.basketball.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;

import app.util.ClockUtil;
import app.util.DateUtils;
import app.util.SportsDataCache;

import app.prefs.PrefsHelper;

import app.util2.CommonUtils;


import com.chad.library.adapter.base.module.LoadMoreModule;

import entity.ListItem;

import com.chad.library.adapter.base.entity.SectionEntity;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.module.base.BannerBean;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.module.main.bean.basketball.BasketBallCellInfo;
import cn.belrotec.score.widget.CheckedImageView;
import cn.belrotec.score.widget.DisappearTextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.ybsm.yqds.R;

/**
 * Each row is a ListItem whose itemType picks the layout and whose data field holds either a
 * List<BannerBean> or a BasketBallCellInfo. ClockUtil calls onTick once it is registered.
 */
public class BasketBallMatchLiveAdapter extends BaseSectionQuickAdapter implements LoadMoreModule, ClockUtil.OnTickListener {
    /**
     * Passed to the banner in setupBanner, so a tap on a slide reaches the caller.
     */
    public OnBannerListener bannerListener = null;
    /**
     * Kept from the constructor; the constructor itself uses its own parameter rather than this
     * field when it registers and removes the observer.
     */
    public LifecycleOwner lifecycleOwner;
    /**
     * Tick counter for onTick: it climbs by one each tick and is reset to 0 once it reaches 10, so
     * the full text refresh runs on the tenth tick of each cycle.
     */
    public int refreshCount = 0;


    /**
     * Built in the constructor; it must be kept in a field so the observer can pass itself to
     * removeObserver on ON_DESTROY.
     */
    public LifecycleEventObserver lifecycleObserver = null;

    /**
     * layoutId is the caller's layout for type 4002 rows, so different screens can share this
     * adapter with their own list row layout.
     */
    public BasketBallMatchLiveAdapter(LifecycleOwner owner, OnBannerListener bannerListener, int layoutId) {
        // BaseSectionQuickAdapter takes the section header layout here, so headers bound by
        // convertHeader use the tip layout.
        super(R.layout.fragment_live_child_zuqiu_list_tip);
        this.lifecycleOwner = owner;

        this.bannerListener = bannerListener;

        // The ids 4001, 4002 and 5003 must match ListItem.getItemType(), because convert, the
        // payload overload and onTick all branch on them.
        addItemType(4001, R.layout.fragment_live_child_zuqiu_list_banner);//轮播图
        addItemType(4002, layoutId);//列表
        addItemType(5003, R.layout.item_match_schedule_basketball);//将要赛事

        // Removes the tick listener when the owner is destroyed. Without this, ClockUtil would
        // keep calling onTick on an adapter whose views are gone. The observer then unregisters
        // itself so the lifecycle does not hold it either.
        this.lifecycleObserver = new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                //在生命周期结束的时候，清除所有的监听
                if (event == Lifecycle.Event.ON_DESTROY) {
                    ClockUtil.getInstance().removeOnTickListener(BasketBallMatchLiveAdapter.this);
                    owner.getLifecycle().removeObserver(lifecycleObserver);
                }
            }
        };

        // The observer is attached before the tick listener, so the cleanup path is in place by
        // the time ticks start.
        owner.getLifecycle().addObserver(lifecycleObserver);
        ClockUtil.getInstance().addOnTickListener(this);
    }

    //把Banner添加到Item上
    public final void setupBanner(Banner banner, List<BannerBean> bannerBeans) {
        // Collects one cover image per banner, in list order. An empty list gives a banner with no
        // slides. onBindView casts each entry to String, so getCover1 must return a String or the
        // cast throws.
        List<Object> images = new ArrayList<>();
        for (int i = 0; i < bannerBeans.size(); i++) {
            images.add(bannerBeans.get(i).getCover1());
        }
        // Glide loads each slide into the holder's ImageView. FIT_XY stretches the image to the
        // banner's bounds whatever its aspect ratio.
        BannerImageAdapter adapter = new BannerImageAdapter(images) {
            @Override
            public void onBindView(Object holder, Object data, int position, int size) {
                BannerImageHolder bannerHolder = (BannerImageHolder) holder;
                String url = (String) data;
                Glide.with(bannerHolder.itemView).load(url).into(bannerHolder.imageView);
                bannerHolder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            }
        };
        banner.setAdapter(adapter);
        Context context = getContext();
        banner.setIndicator(new CircleIndicator(context));
        banner.setIndicatorNormalColor(Color.parseColor("#3f3f3f"));
        banner.setIndicatorSelectedColor(Color.parseColor("#ffffff"));
        banner.setIndicatorGravity(2);
        // Margins are given left, top, right, bottom, so the indicator sits 17dp from the right
        // edge and 15dp from the bottom.
        banner.setIndicatorMargins(new IndicatorConfig.Margins(0, 0, BannerUtils.dp2px(17), BannerUtils.dp2px(15)));
        // Only the listener set at construction is used; a null bannerListener leaves slides
        // without a click action.
        banner.setOnBannerListener(bannerListener);
    }

    /**
     * Marks a changed score text in red. When state is false nothing is called, so any earlier
     * highlight is left to DisappearTextView to clear. The view behind viewId must be a
     * DisappearTextView, or the cast throws.
     */
    public final void applyChangeHighlight(BaseViewHolder holder, int viewId, boolean state) {
        if (state) {
            ((DisappearTextView) holder.getView(viewId)).setChangeTextColor(Color.parseColor("#F5222D"));
        }
    }

    /**
     * Gives a changed score the change drawable as its background, only when state is true. Like
     * applyChangeHighlight, it needs a DisappearTextView at viewId.
     */
    public final void applyChangeBackground(BaseViewHolder holder, int viewId, boolean state) {
        if (state) {
            ((DisappearTextView) holder.getView(viewId)).setChangeBackground(getContext().getResources().getDrawable(R.drawable.shape_fragment_live_data_changge_bg));
        }
    }

    /**
     * Shows the signed size of a score change. The pattern "+#;-#" prints 3 as "+3" and -2 as
     * "-2", so the sign is always explicit.
     */
    public final void showChangeDiff(BaseViewHolder holder, int viewId, boolean state, int value) {
        if (state) {
            ((DisappearTextView) holder.getView(viewId)).setChangeTextInfo(new DecimalFormat("+#;-#").format(value));
        }
    }

    /**
     * Full bind for one row. Banner rows are set up once. Match rows fill league, time, labels,
     * status, both teams' quarter and total scores, odds, the summary line and the media icon.
     * Everything sits inside one try, so an exception stops the rest of the bind, and the fields
     * already set stay as they are.
     */
    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // Every item in this adapter is expected to be a ListItem; anything else throws here,
        // before the try block.
        ListItem listItem = (ListItem) item;
        try {
            switch (listItem.getItemType()) {
                case 4001:
                    List<BannerBean> banners = (List<BannerBean>) listItem.data;

                    Banner banner = helper.getView(R.id.banner);
                    // The banner is set up only when its view has no adapter yet, so later binds
                    // of the same view keep the images from the first setup.
                    if (banner.getAdapter() == null) {
                        setupBanner(banner, banners);
                    }
                    break;
                case 4002:
                case 5003: {
                    String matchLiveStatus;
                    BasketBallCellInfo info = (BasketBallCellInfo) listItem.data;
                    // The league comes from the shared SportsDataCache by id. An unknown league
                    // clears the name rather than leaving text from a recycled row.
                    LeagueBean leaguebasket = SportsDataCache.getInstance().getBasketLeague(info.getLeague_id());
                    if(leaguebasket != null){
                        helper.setText(R.id.event_name,leaguebasket.getName_cn_short());
                        helper.setTextColor(R.id.event_name, CommonUtils.parseColor(leaguebasket.getColor()));
                    } else {
                        helper.setText(R.id.event_name, "");
                    }

                    //时间
                    try {
                        String date = info.getMatch_time();

                        // isbShowDay picks the format: 1 or 2 gives "dd日 HH:mm", 5 gives "MM-dd
                        // HH:mm", and any other value gives only "HH:mm".
                        if (info.isbShowDay() == 1 || info.isbShowDay() == 2) {
                            helper.setText(R.id.plan_time, DateUtils.formatTimestamp(date, "dd日 HH:mm"));
                        } else if (info.isbShowDay() == 5) {
                            helper.setText(R.id.plan_time, DateUtils.formatTimestamp(date, "MM-dd HH:mm"));
                        } else {
                            helper.setText(R.id.plan_time, DateUtils.formatTimestamp(date, "HH:mm"));
                        }

                        helper.setText(R.id.plan_day, DateUtils.getRelativeDayName(date));
                        // setGone hides plan_day whenever isbShowDay is not 0, so the relative day
                        // name shows only for rows flagged 0. A ParseException skips the rest of
                        // this time block but not the row.
                        helper.setGone(R.id.plan_day, info.isbShowDay() != 0 ? true : false);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    //类型,标签名称
                    helper.setText(R.id.lable_type, info.getIssue_num());
                    // The issue label is hidden when empty, so an empty setText never leaves a
                    // blank badge.
                    helper.setGone(R.id.lable_type, TextUtils.isEmpty(info.getIssue_num()));

                    //进行中
                    if (Integer.parseInt(info.getMatch_state()) > 0) {
                        //时间
                        helper.setText(R.id.duration, info.getMatchLiveTime());
                        // A numeric state above 0 counts as in play: duration shows the live clock
                        // text and both totals use the live colour.
                        helper.setTextColorRes(R.id.duration, R.color.result_score);

                        helper.setTextColorRes(R.id.tv_home_score, R.color.live_score);
                        helper.setTextColorRes(R.id.tv_away_score, R.color.live_score);
                    } else {//非进行中的时间处理逻辑不同
                        // For state 0 or below, duration shows the status name. "-1" uses the
                        // result colour for the status and both totals; every other state uses the
                        // disabled colour.
                        matchLiveStatus = BasketBallCellInfo.getMatchStatusName(info.getMatch_state());
                        helper.setText(R.id.duration, matchLiveStatus);

                        helper.setTextColorRes(R.id.duration, "-1".equals(info.getMatch_state()) ? R.color.result_score : R.color.text_color_disable);

                        helper.setTextColorRes(R.id.tv_home_score, "-1".equals(info.getMatch_state()) ? R.color.result_score : R.color.text_color_disable);
                        helper.setTextColorRes(R.id.tv_away_score, "-1".equals(info.getMatch_state()) ? R.color.result_score : R.color.text_color_disable);
                    }

                    // Same three-way choice as above, kept for the summary line: for example "2"
                    // gives live_score, "-1" gives result_score and "0" gives text_color_disable.
                    // A non-numeric state throws from parseInt and ends the bind through the outer
                    // catch.
                    int liveTxtColor = Integer.parseInt(info.getMatch_state()) > 0 ? R.color.live_score : "-1".equals(info.getMatch_state()) ? R.color.result_score : R.color.text_color_disable;

                    // The language setting defaults to 1. A value of 1 selects getName_cn for team
                    // names, and any other value selects getName_big.
                    boolean   lang =  1== (int)PrefsHelper.get("SETTING_SYS_LANG", 1)? true : false;

                    //主队
                    TeamBean teamKZhu = SportsDataCache.getInstance().getBasketTeam(info.getHome_id());
                    String homeTeamName = "";
                    // A team missing from the cache makes teamKZhu null; the catch turns that into
                    // an empty name.
                    try {
                        homeTeamName = lang ? teamKZhu.getName_cn() : teamKZhu.getName_big();
                    }catch (Exception e){
                        homeTeamName = "";
                    }
                    helper.setText(R.id.tv_home_team_name, homeTeamName);
                    // The rank is wrapped in brackets, so "5" shows as "[5]". The next line hides
                    // it when the rank is null or empty, which would otherwise show "[null]" or
                    // "[]".
                    helper.setText(R.id.tv_home_rank, String.format("[%s]", info.getHome_rank()));
                    helper.setGone(R.id.tv_home_rank, info.getHome_rank() == null || "".equals(info.getHome_rank()));

                    helper.setText(R.id.tv_home1, info.getHome1());
                    helper.setText(R.id.tv_home2, info.getHome2());
                    helper.setText(R.id.tv_home3, info.getHome3());
                    helper.setText(R.id.tv_home4, info.getHome4());
                    helper.setText(R.id.tv_home_half, info.getHome_score_half());
                    helper.setText(R.id.tv_home_score, info.getHome_score());

                    //客队
                    TeamBean teamKKe = SportsDataCache.getInstance().getBasketTeam(info.getAway_id());
                    String awayTeamName = "";
                    try {
                        awayTeamName = lang ? teamKKe.getName_cn() : teamKKe.getName_big();
                    }catch (Exception e){
                        helper.setText(R.id.tv_away_team_name,"");
                    }
                    helper.setText(R.id.tv_away_team_name, awayTeamName);
                    helper.setText(R.id.tv_away_rank, String.format("[%s]", info.getAway_rank()));
                    helper.setGone(R.id.tv_away_rank, info.getAway_rank() == null || "".equals(info.getAway_rank()));

                    helper.setText(R.id.tv_away1, info.getAway1());
                    helper.setText(R.id.tv_away2, info.getAway2());
                    helper.setText(R.id.tv_away3, info.getAway3());
                    helper.setText(R.id.tv_away4, info.getAway4());
                    helper.setText(R.id.tv_away_half, info.getAway_score_half());
                    helper.setText(R.id.tv_away_score, info.getAway_score());

                    //赛事解释
                    if (!TextUtils.isEmpty(info.getExplain())) {
                        helper.setText(R.id.tv_explain, Html.fromHtml(info.getExplain()));
                    }
                    // The text is set only when non-empty, and the view is hidden when empty, so
                    // an empty explanation never shows stale text.
                    helper.setGone(R.id.tv_explain, TextUtils.isEmpty(info.getExplain()));

                    //欧赔
                    helper.setText(R.id.tv_europe_home, info.getEurope_home());
                    // getValueColor on each odds field supplies a colour resource id, which
                    // ContextCompat turns into the text colour.
                    helper.setTextColor(R.id.tv_europe_home, ContextCompat.getColor(getContext(), info.getOp_sp_win().getValueColor()));
                    helper.setText(R.id.tv_europe_away, info.getEurope_away());
                    helper.setTextColor(R.id.tv_europe_away, ContextCompat.getColor(getContext(), info.getOp_sp_lose().getValueColor()));


                    //大小
                    helper.setText(R.id.tv_overunder_up, info.getOverunder_up());
                    helper.setTextColor(R.id.tv_overunder_up, ContextCompat.getColor(getContext(), info.getDx_sp_win().getValueColor()));
                    helper.setText(R.id.tv_overunder_goal, TextUtils.isEmpty(info.getOverunder_goal()) ? "" : String.format("%s", info.getOverunder_goal()));
                    helper.setText(R.id.tv_overunder_down, info.getOverunder_down());
                    helper.setTextColor(R.id.tv_overunder_down, ContextCompat.getColor(getContext(), info.getDx_sp_lose().getValueColor()));

                    // Only upcoming rows (5003) fill the handicap fields; 4002 rows leave them
                    // untouched.
                    if (listItem.getItemType() == 5003) {
                        //让球数据
                        helper.setText(R.id.tv_handicap_home, info.getHandicap_home());
                        helper.setTextColor(R.id.tv_handicap_home, ContextCompat.getColor(getContext(), info.getYp_sp_win().getValueColor()));
                        helper.setText(R.id.tv_handicap_goal, TextUtils.isEmpty(info.getHandicap_goal()) ? "" : String.format("%s", info.getHandicap_goal()));
                        helper.setText(R.id.tv_handicap_away, info.getHandicap_away());
                        helper.setTextColor(R.id.tv_handicap_away, ContextCompat.getColor(getContext(), info.getYp_sp_lose().getValueColor()));
                    }
                    //文字色值Hex
                    String hexColorString = CommonUtils.colorToHex(CommonUtils.getResourceColor(liveTxtColor));
                    // Each of the four summary values is wrapped in a font tag with the state
                    // colour as hex, so only the numbers take the live, result or disabled colour,
                    // and the labels keep the view's own colour.
                    helper.setText(R.id.match_score_total, Html.fromHtml(String.format("半差:<font color=\"%s\">%s</font> 全差:<font color=\"%s\">%s</font> 半总:<font color=\"%s\">%s</font> 全总:<font color=\"%s\">%s</font>",
                            hexColorString, info.getHalf_difference(),
                            hexColorString, info.getTotal_difference(),
                            hexColorString, info.getHalf_calculation(),
                            hexColorString, info.getTotal_calculation())));
                    CheckedImageView btnStar = helper.getView(R.id.btn_star);
                    // The star is checked exactly when getForce() is 1.
                    btnStar.setChecked(info.getForce() == 1);

                    boolean icAnimShow = false;
                    boolean icVideoShow = false;
                    boolean icRightShow = false;

                    // Exactly one of the three icons is shown: video wins over animation, and
                    // animation wins over the plain data icon. The other two are made invisible
                    // but still keep their space.
                    if (info.getIs_sp() == 1) {//视频
                        icVideoShow = true;
                    } else if (info.getIs_dh() == 1) {//动画
                        icAnimShow = true;
                    } else {//数据
                        icRightShow = true;
                    }
                    helper.setVisible(R.id.ic_right, icRightShow);
                    helper.setVisible(R.id.ic_anim, icAnimShow);
                    helper.setVisible(R.id.ic_video, icVideoShow);
                    break;
                }
                default:
                    break;
            }
        } catch (Exception e) {
        }

    }

    /**
     * Headers show their layout as inflated; no field of the ListItem is bound here.
     */
    @Override
    public void convertHeader(BaseViewHolder helper, SectionEntity item) {
        ListItem listItem = (ListItem) item;

    }

    /**
     * Partial bind used when a row is notified with payloads. Each payload is read as an Integer
     * flag, and the flags are applied one after another, so several kinds of update can reach the
     * same row in one pass. Unlike the full bind, no try block surrounds this code.
     */
    @Override
    public void convert(BaseViewHolder holder, Object data, List payloads) {
        // The data is cast to BasketBallCellInfo at once, so payloads must only be sent to match
        // rows and never to banner or header items.
        ListItem listItem = (ListItem) data;
        int viewType = listItem.getItemType();
        BasketBallCellInfo info = (BasketBallCellInfo) listItem.data;
        Iterator<Integer> iterator = payloads.iterator();
        while (iterator.hasNext()){
            // Unboxing throws if a payload is not an Integer.
            int flag = iterator.next();
            if (flag == 800) {//关注
                CheckedImageView btnStar = holder.getView(R.id.btn_star);
                // Refreshes only the follow star from getForce(), the same rule as the full bind.
                btnStar.setChecked(info.getForce() == 1);
                int dataType = (int)PrefsHelper.get("Data_type", 0);
                info.getForce();
                boolean isLogin = BaseApplication.isLogin;
            } else if (flag == 801) {//文字直播开关
                int showTimeline = (int)PrefsHelper.get("SETTING_SYS_SHOW_TIMELINE", 1);
            } else if (flag == 802) {//比分更新

                // For rows other than 4002, continue skips only this flag, so flags queued
                // after 802 in the same payload are still applied.
                if (viewType == 4002) {
                    holder.setText(R.id.duration, info.getMatchLiveTime());
                } else {
                    continue;
                }

                // Change flags are read before the texts are written, then applied one quarter at
                // a time right after each quarter's text is set.
                boolean isK1Change = info.getHome1Change();
                boolean isK2Change = info.getHome2Change();
                boolean isK3Change = info.getHome3Change();
                boolean isK4Change = info.getHome4Change();

                //赋值
                holder.setText(R.id.tv_home1, info.getHome1());
                applyChangeHighlight(holder, R.id.tv_home1, isK1Change);
                holder.setText(R.id.tv_home2, info.getHome2());
                applyChangeHighlight(holder, R.id.tv_home2, isK2Change);
                holder.setText(R.id.tv_home3, info.getHome3());
                applyChangeHighlight(holder, R.id.tv_home3, isK3Change);
                holder.setText(R.id.tv_home4, info.getHome4());
                applyChangeHighlight(holder, R.id.tv_home4, isK4Change);
                holder.setText(R.id.tv_home_half, info.getHome_score_half());
                holder.setText(R.id.tv_home_score, info.getHome_score());

                //数据更新显示
                BasketBallCellInfo.DiffValue diffKHZhu = info.getHome_scoreChange();
                // DiffValue pairs a changed flag with the size of the change. When the flag is
                // set, the total gets the change background and the differ view shows the signed
                // amount, for example "+2".
                applyChangeBackground(holder, R.id.tv_home_score, diffKHZhu.isState());
                showChangeDiff(holder, R.id.tv_home_differ, diffKHZhu.isState(), diffKHZhu.getValue());

                boolean isK5Change = info.getAway1Change();
                boolean isK6Change = info.getAway2Change();
                boolean isK7Change = info.getAway3Change();
                boolean isK8Change = info.getAway4Change();
                //赋值
                holder.setText(R.id.tv_away1, info.getAway1());
                applyChangeHighlight(holder, R.id.tv_away1, isK5Change);
                holder.setText(R.id.tv_away2, info.getAway2());
                applyChangeHighlight(holder, R.id.tv_away2, isK6Change);
                holder.setText(R.id.tv_away3, info.getAway3());
                applyChangeHighlight(holder, R.id.tv_away3, isK7Change);
                holder.setText(R.id.tv_away4, info.getAway4());
                applyChangeHighlight(holder, R.id.tv_away4, isK8Change);
                holder.setText(R.id.tv_away_half, info.getAway_score_half());
                holder.setText(R.id.tv_away_score, info.getAway_score());
                BasketBallCellInfo.DiffValue diffKKe = info.getAway_scoreChange();
                applyChangeBackground(holder, R.id.tv_away_score, diffKKe.isState());
                showChangeDiff(holder, R.id.tv_away_differ, diffKKe.isState(), diffKKe.getValue());

                // Home flags come first and away flags after "@@", so a home first quarter change
                // alone gives "true-false-false-false@@false-false-false-false".
                String changeFlags = String.format("%b-%b-%b-%b@@%b-%b-%b-%b", isK1Change, isK2Change, isK3Change, isK4Change, isK5Change, isK6Change, isK7Change, isK8Change);


                Log.e("dddddd", String.format("matchid=%s @@@ matchName= @@@客队 @@@%s @@@ %s @@@%s", info.getId(), info.getMatchLiveTime(), changeFlags, info));
                //文字色值Hex
                String hexColorString = CommonUtils.colorToHex(CommonUtils.getResourceColor(Integer.parseInt(info.getMatch_state()) > 0 ? R.color.live_score : "-1".equals(info.getMatch_state()) ? R.color.result_score : R.color.text_color_disable));
                // The summary totals change with the score, so the line is rebuilt with the same
                // state colour rule as the full bind.
                holder.setText(R.id.match_score_total, Html.fromHtml(String.format("半差:<font color=\"%s\">%s</font> 全差:<font color=\"%s\">%s</font> 半总:<font color=\"%s\">%s</font> 全总:<font color=\"%s\">%s</font>",
                        hexColorString, info.getHalf_difference(),
                        hexColorString, info.getTotal_difference(),
                        hexColorString, info.getHalf_calculation(),
                        hexColorString, info.getTotal_calculation())));



                } else if (flag == 803) {//赛事状态更新

            } else if (flag == 804) {//赛事解释更新
                // Same explanation handling as the full bind: set when non-empty, hidden when
                // empty.
                if (!TextUtils.isEmpty(info.getExplain())) {
                    holder.setText(R.id.tv_explain, Html.fromHtml(info.getExplain()));
                }
                holder.setGone(R.id.tv_explain, TextUtils.isEmpty(info.getExplain()));

            } else if (flag == 805) {//指数更新

                //欧赔
                holder.setText(R.id.tv_europe_home, info.getEurope_home());
                // Odds refresh repeats the full bind's European and over/under fields, with
                // colours from getValueColor.
                holder.setTextColor(R.id.tv_europe_home, ContextCompat.getColor(getContext(), info.getOp_sp_win().getValueColor()));
                holder.setText(R.id.tv_europe_away, info.getEurope_away());
                holder.setTextColor(R.id.tv_europe_away, ContextCompat.getColor(getContext(), info.getOp_sp_lose().getValueColor()));


                //大小
                holder.setText(R.id.tv_overunder_up, info.getOverunder_up());
                holder.setTextColor(R.id.tv_overunder_up, ContextCompat.getColor(getContext(), info.getDx_sp_win().getValueColor()));
                holder.setText(R.id.tv_overunder_goal, TextUtils.isEmpty(info.getOverunder_goal()) ? "" : String.format("%s", info.getOverunder_goal()));
                holder.setText(R.id.tv_overunder_down, info.getOverunder_down());
                holder.setTextColor(R.id.tv_overunder_down, ContextCompat.getColor(getContext(), info.getDx_sp_lose().getValueColor()));

                // As in the full bind, only 5003 rows get handicap values and colours.
                if (viewType == 5003) {
                    holder.setText(R.id.tv_handicap_home, info.getHandicap_home());
                    holder.setTextColor(R.id.tv_handicap_home, ContextCompat.getColor(getContext(), info.getYp_sp_win().getValueColor()));
                    holder.setText(R.id.tv_handicap_goal, TextUtils.isEmpty(info.getHandicap_goal()) ? "" : String.format("%s", info.getHandicap_goal()));
                    holder.setText(R.id.tv_handicap_away, info.getHandicap_away());
                    holder.setTextColor(R.id.tv_handicap_away, ContextCompat.getColor(getContext(), info.getYp_sp_lose().getValueColor()));
                }
            }
        }
    }

    /**
     * Runs on each ClockUtil tick. It walks every data item, blinks duration_1 on rows in state
     * "1" or "3" and hides it on all other rows. On the tick where refreshCount reaches 10 it also
     * rewrites the duration text and colour.
     */
    @Override
    public void onTick() {
        // Incremented before the loop, so the tenth call sees 10 and runs the refresh; the reset
        // below then starts the next cycle at 0.
        refreshCount++;
        // onTick touches only item types 4002 and 5003, the rows that carry a
        // BasketBallCellInfo. The cast on the next branch relies on that.
        for (int i = 0; i < getDefItemCount(); i ++) {
            // Index i runs over data positions. getViewByPosition returns null for rows with no
            // bound view, which is why each view lookup below is null-checked.
            ListItem item = (ListItem) getData().get(i);
            // Hidden items and null entries are skipped, so they never blink or refresh.
            if (item == null || item.hidden ) {
                continue;
            }
            if (item.getItemType() == 4002 || item.getItemType() == 5003) {
                BasketBallCellInfo info = (BasketBallCellInfo) item.data;
                // Each tick flips duration_1 between VISIBLE and INVISIBLE, so for states "1" and
                // "3" it blinks at half the tick rate.
                if ("1".equals(info.getMatch_state()) || "3".equals(info.getMatch_state())) {
                    View durationView =  getViewByPosition(i,R.id.duration_1);
                    TextView durationText = (TextView)durationView;
                    if (durationText != null) {
                        durationText.setVisibility(durationText.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
                    }
                } else {
                    TextView durationText = (TextView) getViewByPosition(i,R.id.duration_1);
                    if (durationText != null) {
                        durationText.setVisibility(View.INVISIBLE);
                    }
                }
                //每10次刷新更新一次时间和状态
                if (refreshCount == 10) {
                    // For states "1" and "3" the clock text is rewritten in the live colour,
                    // because the stored live time moves on between full binds.
                    if ("1".equals(info.getMatch_state()) || "3".equals(info.getMatch_state())) {
                            TextView text = (TextView) getViewByPosition(i,R.id.duration);
                            if (text!=null){
                                text.setText(info.getMatchLiveTime());
                                text.setTextColor(ContextCompat.getColor(getContext(),R.color.live_score));
                            }
                    } else {
                        TextView text = (TextView) getViewByPosition(i,R.id.duration);
                        if (text!=null){
                            text.setText(BasketBallCellInfo.getMatchStatusName(info.getMatch_state()));
                            // States "2" and "5" keep the live colour for their status name; every
                            // other state takes the disabled colour.
                            text.setTextColor("2".equals(info.getMatch_state()) || "5".equals(info.getMatch_state()) ? ContextCompat.getColor(getContext(),R.color.live_score) : ContextCompat.getColor(getContext(),R.color.text_color_disable));
                        }

                        // Only a finished match ("-1") recolours the score view; other states
                        // leave its colour as it was.
                        TextView score = (TextView)getViewByPosition(i,R.id.score);
                        if (score != null && "-1".equals(info.getMatch_state())){
                            score.setTextColor(ContextCompat.getColor(getContext(),R.color.result_score));
                        }
                    }
                }
            }
        }

        // Reset after the loop, so every row shares the same tenth tick. Using >= also brings the
        // counter back to 0 if it ever passes 10.
        if (refreshCount >= 10) {
            refreshCount = 0;
        }

    }
}
