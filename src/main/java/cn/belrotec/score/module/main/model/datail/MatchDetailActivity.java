/*
 * Runs the match-detail screen: it takes the match id and start tab from the caller, builds six
 * tab fragments, and asks the match-info API for data, which bindMatchDetail then draws into the
 * header, tabs and source list. Tapping a live_sp or live_dh entry splits its source string on
 * "##" and either hands it to MatchDetailLoader on the single-thread executor or opens it directly
 * with loadPlaySource. viewMode (0 header, 1 web view, 2 native player) and playSourceType are the
 * shared state that updateViewVisibility, handleBack, setControlsVisible and the player callbacks
 * read and reset. Two accelerometer listeners work as a pair: OrientationListener tracks the
 * physical orientation, and RotationSensorListener posts what 888 messages that make the handler
 * rotate the screen. Score messages registered under "matchmain" update matchDetail and
 * MatchInfoHolder, and ClockUtil ticks redraw the clock and stats on every tick and the whole
 * score header on every 30th tick.
 */
package cn.belrotec.score.module.main.model.datail;

import filter.BaseFilter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.api.ApiClient;
import ui.page.BaseFragment;
import ui.page.ViewPager2FragmentAdapter;
import filter.store.FilterLiveDataRegistry;
import app.cache.basket.FootballDataStore;
import app.databinding.ProfileFragmentBinding;
import app.comment.ui2.AppBarAlphaListener;
import app.comment.ui2.CommentFragment;
import app.comment.ui2.CreatePlanClickListener;
import app.comment.ui2.EmptyBooleanCallback;
import app.comment.ui2.ExpertDistributeFragment;
import app.comment.ui2.LiveExponentFragment;
import app.comment.ui2.MatchInfoHolder;
import app.comment.ui2.MatchOddsClickListener;
import app.comment.ui2.MatchShareClickListener;
import detail.PageChangeCallback;
import app.comment.ui2.RefreshCountDownTimer;
import detail.BackClickListener;
import app.guide.GuideBuilder;
import app.guide.GuideController;
import guidelistener.GuideLayoutListener;
import guidelistener.GuidePageListener;
import guidelistener.GuideStateListener;
import guidepage.GuideStep;
import app.net.OnSuccessAndFaultSub;
import app.net.RetrofitManager;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import cn.belrotec.score.ijkplayer.PlayerEventListener;
import message.MessageCenter;
import app.prefs.PrefsHelper;

import app.api2.MatchApi;
import app.expert2.ScheduleIdBuilder;
import app.expert2.ScheduleIdFormatter;
import app.football.adapter.ImageOptions;
import app.football.adapter.MultiTypeListAdapter;
import app.util.ClockUtil;
import app.util.DateUtils;
import app.util.DeviceUtils;
import app.util.DisplayUtils;
import app.util.GuideConfig;
import app.util.KeyboardHeightObserver;
import app.util.SportsDataCache;
import app.util.ToastUtil;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.ijkplayer.VideoPlayer;
import cn.belrotec.score.ijkplayer.VideoPlayerControllerPanel;
import cn.belrotec.score.module.ai.model.DispatchCallback;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.module.main.model.TeamInfoActivity;
import cn.belrotec.score.module.main.model.datail.detailBean.LiveDetailBean;
import cn.belrotec.score.module.main.model.datail.detailBean.PlaySourceBean;
import cn.belrotec.score.network.webscoket.bean.FlushMatchBean;
import cn.belrotec.score.network.webscoket.bean.LiveScoreBean;
import cn.belrotec.score.widget.TabLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.ybsm.yqds.R;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/****
 *  比赛详情Activity类
 * @intro 该类负责显示比赛详情界面，包括比赛基本信息、分析、评论、视频直播等功能模块
 */
public class MatchDetailActivity extends RBaseActivity<ProfileFragmentBinding> implements TabLayout.BaseOnTabSelectedListener,
        ClockUtil.OnTickListener, View.OnClickListener,
        OnItemClickListener, CompoundButton.OnCheckedChangeListener, View.OnTouchListener,
        VideoPlayerControllerPanel.OnClarityCheckedListener, PlayerEventListener {

    // 未使用的常量
    public static final int UNUSED_CODE = 0;

    // 定时器计数器，用于控制更新频率
    public int refreshTicks = 0;
    // 数字格式化器，用于显示时间格式
    public DecimalFormat timeFormat;

    // 当前比赛的ID
    public String matchId;

    // 选中的标签位置
    public int initialTab = -1;
    // 比赛来源类型
    public String matchFromType = "";

    // 标签标题
    public final String[] tabTitles = {"直播", "评论", "分析", "方案", "会员", "AI决策"};
    // 各标签对应的Fragment
    public List<Fragment> fragments = new ArrayList<>();

    // 播放地址解析得到的结果
    public String responseBody = "";
    // 视图模式：0基础信息，1网页播放，2播放器播放
    public int viewMode = 0;
    // 播放源类型：0无，1来自live_sp，2来自live_dh
    public int playSourceType = 0;
    // 方向监听器判断出的竖屏状态
    public boolean portraitMode = true;
    // 当前请求的竖屏状态
    public boolean autoRotate = true;
    // AppBar子布局的滚动标志
    public int appBarOffset = -1;

    // Handler，用于处理屏幕方向消息和播放源请求
    @SuppressLint("HandlerLeak")
    public final Handler messageHandler = new Handler() {
        // Runs on the main thread, so both cases can touch views directly. It acts on two message
        // codes: 2 sends the stored responseBody to the live-broadcast API, and 888 carries an
        // orientation in degrees from RotationSensorListener.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2: {
                    // An empty responseBody is treated as a failed lookup: the user sees a toast
                    // and handleBack leaves the playback mode.
                    if (TextUtils.isEmpty(responseBody)) {
                        ToastUtil.showLong("请求失败，结果为空");
                        handleBack();
                        return;
                    }
                    int type = playSourceType;
                    // playSourceType 0 means no playback was requested, so the result is dropped.
                    // Values 1 (live_sp) and 2 (live_dh) are set by the click handlers before any
                    // lookup starts.
                    if (type == 0) {
                        return;
                    }
                    // The body is copied into a final local before the request is built, so later
                    // writes to the field do not change what this request sends.
                    final String body = responseBody;
                    // A non-numeric matchId is not fatal here: the parse error is swallowed and
                    // the request goes out with schedule id 0.
                    int playScheduleId = 0;
                    try {
                        playScheduleId = Integer.parseInt(matchId);
                    } catch (NumberFormatException ex) { }
                    ApiClient.getInstance();
                    // The callback gets the current type, so the reply can be matched to the
                    // player (1) or to the web view (2).
                    OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new LivePlaySourceCallback(MatchDetailActivity.this, type), MatchDetailActivity.this, false);
                    // The sign saved under "LAST_SGIN" is sent with the request; a single space is
                    // used when none is stored.
                    String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
                    RetrofitManager retrofitManager = RetrofitManager.Holder.INSTANCE;
                    // Argument order is sign, schedule id, the resolved body, the source type, and
                    // then a constant 1.
                    retrofitManager.subscribe(retrofitManager.create(MatchApi.class).getLiveBroadcast(sign, playScheduleId, body, type, 1), subscriber);
                }
                break;
                case 888: {
                    // Sensor-driven rotation only applies while the native player is showing. In
                    // the header or web-view modes the screen keeps its orientation.
                    if (viewMode != 2) {
                        return;
                    }
                    // arg1 holds the angle from RotationSensorListener in the range 0 to 359, or
                    // -1 when the device is lying too flat to read an angle. The values -1 and 0
                    // and the exact borders 45, 135, 225 and 315 match none of the branches below,
                    // so they change nothing.
                    int orientation = msg.arg1;
                    // Angles from 45 to 225 (for example 100 or 180) are ignored, so holding the
                    // device upside down or tilted the other way does not rotate the player.
                    if ((orientation > 45 && orientation < 135) ||
                            (orientation > 135 && orientation < 225)) {
                        // 45~225度之间不处理
                    } else if (orientation > 225 && orientation < 315) {
                        // Example: an angle of 270 falls inside 225 to 315 and forces landscape.
                        System.out.println("切换成横屏");
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        // Setting portraitMode and autoRotate to the same value stops
                        // RotationSensorListener from posting more 888 messages. Posting starts
                        // again once OrientationListener sees the device turned to a different
                        // orientation, which makes the two flags differ.
                        portraitMode = (false);
                        autoRotate = (false);
                        // Any popup open in the plan tab is closed on rotation; the lookup returns
                        // null if no such fragment is in the list.
                        ExpertDistributeFragment planFragment = (ExpertDistributeFragment) getPlanFragment();
                        if (planFragment != null) {
                            planFragment.dismissPopup();
                        }
                    } else if ((orientation > 315 && orientation < 360) || (orientation > 0 && orientation < 45)) {
                        // Example: an angle of 10 or 340 falls in the portrait ranges and forces
                        // portrait.
                        System.out.println("切换成竖屏");
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        portraitMode = (true);
                        autoRotate = (true);
                        ExpertDistributeFragment planFragment = (ExpertDistributeFragment) getPlanFragment();
                        if (planFragment != null) {
                            planFragment.dismissPopup();
                        }
                    }
                }
            }
        }
    };
    // 单线程池，用于执行MatchDetailLoader
    public ExecutorService executor;
    // 传感器管理器，用于处理屏幕旋转
    public SensorManager sensorManager;
    // 旋转监听使用的加速度传感器
    public Sensor homeLogoSensor;
    // 旋转传感器监听器
    public RotationSensorListener rotationListener;
    // 方向传感器监听器
    public OrientationListener orientationListener;
    // 比赛详细信息
    public LiveDetailBean matchDetail;
    // 播放源列表适配器
    public MultiTypeListAdapter sourceAdapter;
    // 足球数据缓存
    public FootballDataStore footballData;
    // 播放源列表
    public List<PlaySourceBean> playSources;
    // 是否使用首选播放源
    public boolean useFirstSource = true;
    // 重试用的播放源列表
    public List<PlaySourceBean> retrySources;
    // 源索引
    public int sourceIndex = 0;
    // 屏幕宽高
    public int screenWidth;
    /**
     * screenWidth and screenHeight are refreshed from the display size in every
     * onConfigurationChanged call, and the landscape branch sizes the video container from them.
     */
    public int screenHeight;
    // 方向监听使用的加速度传感器
    public Sensor accelerometerSensor;
    // 方向传感器管理器
    public SensorManager orientationSensorManager;
    // 隐藏计时器
    public CountDownTimer hideTimer;
    // 控件是否可见
    public boolean controlsVisible;
    public HttpURLConnection connection;

    // 更新广播接收器，用于监听比赛相关的更新广播
    public MatchUpdateReceiver updateReceiver = new MatchUpdateReceiver();

    @Override
    public int getLayoutID() {
        return R.layout.activity_detail;
    }

    /**
     * Returns 0 for the fragment container; the tab fragments are hosted by the ViewPager2 adapter
     * that onTabSelected attaches instead.
     */
    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    /**
     * Draws the layout under a transparent status bar so the header artwork can fill the top edge.
     */
    @Override
    public void initTheme() {
        Window window = getWindow();
        // The translucent flags are cleared first because a custom status bar colour does not take
        // effect while FLAG_TRANSLUCENT_STATUS is set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        // 布局延伸至状态栏
        window.getDecorView().setSystemUiVisibility(  View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // 允许绘制系统栏背景，并设置状态栏为透明
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    // 启动比赛详情，指定类型
    public static void startMatch(Context context, Activity pageContext, String id, String type) {
        // Hands the id and type to the next screen through putParmToNextPage; initEventAndData
        // reads them back with getStringFromPrePage. The type must be a decimal integer, because
        // it is parsed with Integer.parseInt there.
        Log.e("MatchDetailActivity", "start: " + type);
        putParmToNextPage("LIVE_MATCH_ID", id);
        putParmToNextPage("LIVE_MATCH_TYPE", type);
        // The source type is left empty here; onTabSelected later copies it into the comment
        // fragment's noticeId.
        putParmToNextPage("MATCH_FROM_TYPE", "");
        toNextActivity(context, MatchDetailActivity.class, pageContext);
    }

    // 启动比赛详情，类型为-1并指定请求码
    public static void startMatchWithType(Context context, Activity pageContext, String id, int requestCode) {
        // Passes type "-1", which makes bindMatchDetail pick the first tab from the match state,
        // and starts the screen with a request code so the caller can get a result back.
        Log.e("MatchDetailActivity", "start: -1");
        putParmToNextPage("LIVE_MATCH_ID", id);
        putParmToNextPage("LIVE_MATCH_TYPE", "-1");
        putParmToNextPage("MATCH_FROM_TYPE", "");
        toNextActivity(context, MatchDetailActivity.class, pageContext, requestCode);
    }

    // 加载播放源
    public final void loadPlaySource(String url, int type, int medium, int clarity) {
        // Type 2 opens the URL in the embedded web view and uses medium and clarity. Type 1 plays
        // it in the native player and ignores those two values. Any other type does nothing.
        if (type == 2) { // 网页播放
            // updateViewVisibility must run before the loading indicator is shown, because it
            // hides headerFrame and backImage as its last steps.
            viewMode = 1;
            updateViewVisibility();
            mBinding.webView.loadUrls(url, mBinding.backImage, medium, clarity);
        } else if (type == 1) { // 播放器播放
            viewMode = 2;
            updateViewVisibility();
            mBinding.backImage.setVisibility(View.GONE);
            mBinding.headerFrame.setVisibility(View.VISIBLE);
            // The loading spinner is the AnimationDrawable background of homeLogoImage.
            // onPrepared, onInfo (buffering end) and onError stop it again.
            AnimationDrawable animationDrawable = (AnimationDrawable) mBinding.homeLogoImage.getBackground();
            animationDrawable.start();
            // Any earlier stream is stopped before the new path is set, so two streams never play
            // over each other.
            mBinding.videoPlayer.stopPlayback();
            List<PlaySourceBean> singleSource = new ArrayList<>();
            PlaySourceBean item = new PlaySourceBean();
            item.setType("信号0");
            item.setSource(url);
            singleSource.add(item);
            // prepare only starts loading. Playback begins in onPrepared, which calls start on the
            // media player; an IOException here just shows a toast and logs.
            mBinding.videoPlayer.setPath(url);
            try {
                mBinding.videoPlayer.prepare();
            } catch (IOException e) {
                Toast.makeText(this, "播放失败", Toast.LENGTH_SHORT).show();
                Log.e(TAG, e.getMessage());
                e.printStackTrace();
            }
        }
    }

    // 获取分析Fragment
    public BaseFragment getAnalysisFragment() {
        // Finds the first fragment of the analysis type in the tab list and returns null if there
        // is none.
        for(int i = 0; i < fragments.size(); ++i) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof LiveExponentFragment) {
                return (LiveExponentFragment)fragment;
            }
        }
        return null;
    }

    // 获取方案Fragment
    public BaseFragment getPlanFragment() {
        // Used by the rotation handler to close the plan tab's popup; it returns null when no
        // ExpertDistributeFragment is in the list.
        for(int i = 0; i < fragments.size(); ++i) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof ExpertDistributeFragment) {
                return (ExpertDistributeFragment)fragment;
            }
        }
        return null;
    }

    // 绑定比赛详细信息
    public final void bindMatchDetail(LiveDetailBean bean) {
        // Fills the whole screen from freshly fetched match data. The outer catch logs any
        // failure, so a bad field stops the binding part-way without crashing. The finally block
        // still applies the app-type tab restrictions even when binding fails.
        String leagueName = "";
        try {
            matchDetail = bean;
            // MatchInfoHolder is a shared singleton. It is filled here and read later by
            // loadTeamLogos and by MatchUpdateReceiver's score handling, so those must run after
            // this binding.
            final MatchInfoHolder holder = MatchInfoHolder.getInstance();
            holder.setMatch(bean);
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.team_icon)
                    .fallback(R.drawable.team_icon)
                    .error(R.drawable.team_icon);
            // getTeam can return null for an unknown id; home.getLogo() then throws inside the
            // inner try and the catch shows blank team data instead.
            final TeamBean home = SportsDataCache.getInstance().getTeam(bean.getHome_id());
            try {
                // 加载主队logo
                Glide.with(getBaseContext()).load(home.getLogo()).apply(options).into(mBinding.homeTeamImage);
                Glide.with(getBaseContext()).load(home.getLogo()).apply(options).into(mBinding.guestAvatarImage);
                mBinding.awayScoreText.setText(home.getName_cn());
                holder.setHomeName(home.getName_cn());
                holder.setHomeId(bean.getHome_id());
                holder.setHomeLogo(home.getLogo());
            } catch (Exception e) {
                // 若加载失败，显示空白
                Glide.with(getBaseContext()).load("").apply(options).into(mBinding.homeTeamImage);
                Glide.with(getBaseContext()).load("").apply(options).into(mBinding.guestAvatarImage);
                mBinding.awayScoreText.setText("");
                holder.setHomeName("");
                holder.setHomeId("");
                holder.setHomeLogo("");
            }
            final TeamBean away = SportsDataCache.getInstance().getTeam(bean.getAway_id());
            try {
                // 加载客队logo
                Glide.with(getBaseContext()).load(away.getLogo()).apply(options).into(mBinding.teamAvatarImage);
                Glide.with(getBaseContext()).load(away.getLogo()).apply(options).into(mBinding.hostAvatarImage);
                mBinding.shareText.setText(away.getName_cn());
                holder.setAwayName(away.getName_cn());
                holder.setAwayId(bean.getAway_id());
                holder.setAwayLogo(away.getLogo());
            } catch (Exception e) {
                // 若加载失败，显示空白
                Glide.with(getBaseContext()).load("").apply(options).into(mBinding.teamAvatarImage);
                Glide.with(getBaseContext()).load("").apply(options).into(mBinding.hostAvatarImage);
                mBinding.shareText.setText("");
                holder.setAwayName("");
                holder.setAwayId("");
                holder.setAwayLogo("");
            }
            // These four state codes show "VS" and clear the separate score fields; any other
            // state shows "home - away", for example "2 - 1".
            if ("0".equals(bean.getMatch_state()) ||
                    "-14".equals(bean.getMatch_state()) ||
                    "-12".equals(bean.getMatch_state()) ||
                    "-11".equals(bean.getMatch_state())) {
                // 未开始比赛显示VS
                mBinding.rankText.setText("VS");
                mBinding.likeCountText.setText("");
                mBinding.commentCountText.setText("");
            } else {
                // 已开始比赛显示比分
                mBinding.rankText.setText(String.format("%s - %s", bean.getHome_score(),
                        bean.getAway_score()));
                mBinding.likeCountText.setText(bean.getHome_score());
                mBinding.commentCountText.setText(bean.getAway_score());
            }
            // States "1" and "3" show the running minute with an apostrophe, for example "67'".
            // Every other state shows the name returned by getMatchStatusName.
            if ("1".equals(bean.getMatch_state()) || "3".equals(bean.getMatch_state())) {
                // 比赛进行中显示时间
                mBinding.recommendText.setText(bean.getMatchLiveTime() + "'");
                mBinding.shareCountText.setText(bean.getMatchLiveTime() + "'");
            } else {
                // 比赛其他状态显示比赛状态名称
                mBinding.recommendText.setText(bean.getMatchStatusName(bean.getMatch_state()));
                mBinding.shareCountText.setText(bean.getMatchStatusName(bean.getMatch_state()));
            }
            // 获取联赛信息
            final LeagueBean league = SportsDataCache.getInstance().getLeague(bean.getLeague_id());
            // When the league is not found, leagueName stays empty, the title starts with a blank
            // line, and the two team-logo click listeners are not set.
            if (league != null) {
                MatchInfoHolder.getInstance().setLeagueName(league.getName_cn_short());
                MatchInfoHolder.getInstance().setLeagueColor(league.getColor());
                // 显示联赛和轮次
                leagueName = TextUtils.isEmpty(bean.getLeague_round()) ?
                        league.getName_cn_short() :
                        league.getName_cn_short() + "/" + bean.getLeague_round();
                // 设置主队logo点击事件
                mBinding.homeTeamImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // home was looked up before the listener was made and may be null; the
                        // click then does nothing instead of opening the team page.
                        if (home == null) {
                            return;
                        }
                        TeamInfoActivity.start(MatchDetailActivity.this, MatchDetailActivity.this, league.getId(), home.getId());
                    }
                });
                // 设置客队logo点击事件
                mBinding.teamAvatarImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (away == null) {
                            return;
                        }
                        TeamInfoActivity.start(MatchDetailActivity.this, MatchDetailActivity.this, league.getId(), away.getId());
                    }
                });
            }
            String title = leagueName;
            // The title has two lines: league (plus "/round" when a round is set) and the kick-off
            // time. A ParseException from the time formatter skips setting both toolbar titles.
            try {
                title += "\n";
                title += DateUtils.formatTimestamp(bean.getMatch_time(), "yyyy-MM-dd HH:mm:ss");
                mBinding.titleText.setText(title);
                TextView textView = ((TextView) mBinding.playerControllerPanel.getBinding().contentLayout.findViewById(R.id.toolbar_title));
                textView.setText(title);
                // The full-screen toolbar has one line, so the newline becomes five spaces, for
                // example "League/3     2024-…".
                title = title.replaceAll("\n", "     ");
                textView = ((TextView) mBinding.playerControllerPanel.getBinding().optionLayout.findViewById(R.id.toolbar_full_title));
                textView.setText(title);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            mBinding.followCheckedImage.setChecked(bean.getIs_attach() == 1);
            holder.setMatchId(bean.getId());
            holder.setHomeScore(bean.getHome_score());
            holder.setAwayScore(bean.getAway_score());
            mBinding.contentTabLayout.setVisibility(View.VISIBLE);
            // -1 comes from startMatchWithType. It resolves to tab 0 (live), or to tab 2
            // (analysis) for the four states listed below. An explicit tab from startMatch is kept
            // as given.
            if (initialTab == -1) {
                initialTab = 0;
                // This list includes "-10" but not "-12", so it differs from the "VS" list above.
                // A "-12" match shows VS but opens on the live tab.
                if ("0".equals(bean.getMatch_state()) ||
                        "-10".equals(bean.getMatch_state()) || "-11".equals(bean.getMatch_state())
                        || "-14".equals(bean.getMatch_state())) {
                    // 若比赛未开始，默认显示分析Tab
                    initialTab = 2;
                }
            }
            // appTypeFlag overrides any earlier choice and forces the live tab, because analysis
            // and plan are hidden in that mode.
            if (BaseApplication.appTypeFlag) {
                initialTab = 0;
            }
            // On the first visit with the guide active, the plan tab (index 3) is selected so the
            // guide can point at it. Its onRemoved callback selects initialTab afterwards.
            if (GuideConfig.getInstance().getGuideInfo().isIsfirstdetail() && !BaseApplication.appTypeFlag) {
                // 第一次查看比赛详情时，默认选中方案Tab
                mBinding.contentTabLayout.getTabAt(3).select();
            } else {
                // 否则默认选中配置的Tab位置
                mBinding.contentTabLayout.getTabAt(initialTab).select();
            }
            updateGuideVisibility();
            // Also ensures the plan tab's badge shows the plan count from this response.
            updatePlanBadge(bean.getPlan_total());
            // The live_sp button needs a non-null live_sp list and a device that
            // DeviceUtils.isVivoOrQh360 does not match. That same device check hides the source
            // list on the next line.
            mBinding.halfScoreText.setVisibility(bean.getLive_sp() != null && !DeviceUtils.isVivoOrQh360(this) ? View.VISIBLE : View.GONE);
            mBinding.commentRecyclerView.setVisibility(DeviceUtils.isVivoOrQh360(this) ? View.GONE : View.VISIBLE);
            // The live_dh button only needs a non-null live_dh list.
            mBinding.dateText.setVisibility(bean.getLive_dh() != null ? View.VISIBLE : View.GONE);
            // The separator view2 is shown only when both play buttons are visible.
            if(mBinding.halfScoreText.getVisibility() == View.VISIBLE && mBinding.dateText.getVisibility() == View.VISIBLE){
                mBinding.view2.setVisibility(View.VISIBLE);
            }else {
                mBinding.view2.setVisibility(View.GONE);
            }
            // 设置播放源列表
            setupSourceList(bean.getLive_sp());
            // 加载队伍logo
            loadTeamLogos();
            // 显示新手引导
            showNoviceGuide();
            // 根据VIP类型显示最后一个Tab
            applyVipTab();
        } catch (Exception e) {
            // Any runtime failure in the steps above ends up here. Skipped steps are not retried,
            // and only the finally block still runs.
            Log.e(TAG, e.toString());
        } finally {
            // Runs even after an exception, so app-type mode never exposes the analysis and plan
            // tabs.
            applyTabRestrictions();
        }
    }

    // 加载队伍logo
    public final void loadTeamLogos() {
        // Reads the names, scores and logos that bindMatchDetail stored in MatchInfoHolder, so
        // calling this earlier would show stale or empty values.
        MatchInfoHolder holder = MatchInfoHolder.getInstance();
        RequestOptions options = ImageOptions.getInstance(R.drawable.team_icon)
                .fallback(R.drawable.team_icon)
                .error(R.drawable.team_icon);
        // Any failure here is ignored, leaving the compact header partly filled rather than
        // aborting the bind.
        try {
            // 加载主队logo
            Glide.with(getBaseContext()).load(holder.homeLogo).apply(options).into(mBinding.vipAvatarImage);
            mBinding.statusText.setText(holder.homeName);
            mBinding.leagueText.setText(holder.homeScore);
            // 加载客队logo
            Glide.with(getBaseContext()).load(holder.awayLogo).apply(options).into(mBinding.avatarImage);
            mBinding.timeText.setText(holder.awayName);
            mBinding.scoreText.setText(holder.awayScore);
        } catch (Exception ignore) { }
    }

    // 应用标签限制
    public final void applyTabRestrictions() {
        // In app-type mode, the analysis (index 2) and plan (index 3) tab views are hidden and
        // swiping is turned off, so those pages cannot be reached by paging either.
        if (BaseApplication.appTypeFlag) {
            mBinding.contentTabLayout.getTabAt(2).view.setVisibility(View.GONE); // 分析Tab
            mBinding.contentTabLayout.getTabAt(3).view.setVisibility(View.GONE); // 方案Tab
            mBinding.viewPager.setUserInputEnabled(false);
        }
    }

    // 判断距开赛是否不足半小时
    public boolean isWithinHalfHour(String givenTime) {
        // givenTime is a Unix time in seconds, converted to milliseconds before comparing. A
        // non-numeric value throws NumberFormatException to the caller.
        long currentTime = new Date().getTime();
        long givenTimeMillis = Long.parseLong(givenTime) * 1000;

        long difference = givenTimeMillis - currentTime;

        // True when kick-off is less than 30 minutes (1,800,000 ms) away, including times already
        // past. Example: a start in 20 minutes gives 1,200,000, which is below the limit, so it
        // returns true; a start in 2 hours gives 7,200,000, so it returns false.
        return difference < 30 * 60 * 1000; // 30分钟的毫秒数
    }

    // 根据VIP类型显示最后一个Tab
    public final void applyVipTab() {
        try {
            // Only the bit with value 8 of vip_type is tested. Example: vip_type 12 (8 + 4)
            // passes, while 4 does not.
            boolean isVip = (matchDetail.getVip_type() & 8) == 8;
            // The last tab (index fragments.size() - 1, which is 5 with six fragments) is the AI
            // tab, and it is shown only for matches with that bit set.
            mBinding.contentTabLayout.getTabAt(fragments.size() - 1).view.setVisibility(isVip ? View.VISIBLE : View.GONE); // AI决策Tab
            // Swiping is only ever turned off here, never back on. Paging between tabs happens
            // through tab selection.
            if (!isVip) {
                mBinding.viewPager.setUserInputEnabled(false);
            }
        } catch (Exception e) {
            // A null matchDetail or a missing tab lands here and is only logged.
            Log.e(TAG, e.toString());
        }
    }

    // 显示新手引导
    public final void showNoviceGuide() {
        // The guide only runs on the first detail visit outside app-type mode. onRemoved clears
        // the flag, so it is not shown again.
        if (GuideConfig.getInstance().guideInfo.isIsfirstdetail() && !BaseApplication.appTypeFlag) {
            // The 50 ms delay gives the tab views a layout pass before their window positions and
            // widths are read; before layout they would report zero.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    View planTabView = mBinding.contentTabLayout.getTabAt(3).view;
                    View memberTabView = mBinding.contentTabLayout.getTabAt(4).view;
                    // The position arrays are final so the inner layout listeners can read them
                    // when each guide page is inflated.
                    final int[] planLocation = new int[2];
                    planTabView.getLocationInWindow(planLocation);
                    // x is turned into the tab's horizontal centre. Example: a tab at left 400
                    // with width 120 gives 460.
                    planLocation[0] = (int) (planTabView.getWidth() * 0.5 + planLocation[0]);
                    // The guide images' intrinsic widths are subtracted from the tab centre so
                    // each image ends near the tab it points at. The dp offsets below then shift
                    // it by a fixed amount.
                    final int planGuideWidth = getResources().getDrawable(R.drawable.novice_pic6).getIntrinsicWidth();
                    final int memberGuideWidth = getResources().getDrawable(R.drawable.novice_pic7).getIntrinsicWidth();
                    final int[] memberLocation = new int[2];
                    memberTabView.getLocationInWindow(memberLocation);
                    memberLocation[0] = (int) (memberTabView.getWidth() * 0.5 + memberLocation[0]);
                    GuideBuilder builder = new GuideBuilder(MatchDetailActivity.this);
                    builder.label = "guide1";
                    // alwaysShow lets the builder show these pages again under the "guide1" label;
                    // whether they appear is decided by the isIsfirstdetail check above.
                    builder.alwaysShow = true;
                    GuideStep firstStep = new GuideStep();
                    firstStep.addHighLight(new RectF(0.0F, 0.0F, 0.0F, 0.0F), 2, 0, null);
                    firstStep.layoutResId = R.layout.view_filter_guide_1;
                    firstStep.clickToDismissIds = new int[0];
                    // Moves the first page's pointer image by the plan tab's window position, so
                    // it sits just above that tab on this screen size.
                    firstStep.onLayoutInflatedListener = new GuideLayoutListener() {
                        @Override
                        public void onLayoutInflated(View view, GuideController controller) {
                            ImageView imageView = (ImageView) view.findViewById(R.id.iv_show_filter);
                            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) imageView.getLayoutParams();
                            layoutParams.topMargin += (planLocation[1] - DisplayUtils.dpToPx(MatchDetailActivity.this.getBaseContext(), 5));
                            layoutParams.leftMargin += (planLocation[0] - planGuideWidth + DisplayUtils.dpToPx(MatchDetailActivity.this.getBaseContext(), 69));
                        }
                    };
                    // Two pages are queued in order: the first points at the plan tab and the
                    // second at the member tab.
                    builder.guidePages.add(firstStep);
                    GuideStep secondStep = new GuideStep();
                    secondStep.addHighLight(new RectF(0.0F, 0.0F, 0.0F, 0.0F), 2, 0, null);
                    secondStep.layoutResId = R.layout.view_filter_guide_2;
                    secondStep.clickToDismissIds = new int[0];
                    secondStep.onLayoutInflatedListener = new GuideLayoutListener() {
                        @Override
                        public void onLayoutInflated(View view, GuideController controller) {
                            ImageView imageView = (ImageView) view.findViewById(R.id.iv_show_filter);
                            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) imageView.getLayoutParams();
                            layoutParams.topMargin += (memberLocation[1] - DisplayUtils.dpToPx(MatchDetailActivity.this.getBaseContext(), 5));
                            layoutParams.leftMargin += (memberLocation[0] - memberGuideWidth + DisplayUtils.dpToPx(MatchDetailActivity.this.getBaseContext(), 34));
                        }
                    };
                    builder.guidePages.add(secondStep);
                    builder.onPageChangedListener = new GuidePageListener() {
                        @Override
                        public void onPageChanged(int position) {
                            Log.d(TAG, "onPageChanged: " + position);
                            // When the second page appears, the member tab (index 4) is selected
                            // so the content behind the pointer matches.
                            if (position == 1) {
                                mBinding.contentTabLayout.getTabAt(4).select();
                            }
                        }
                    };
                    builder.onGuideChangedListener = new GuideStateListener() {
                        @Override
                        public void onShowed(GuideController controller) {
                            Log.d(TAG, "onShowed: ");
                        }

                        @Override
                        public void onRemoved(GuideController controller) {
                            Log.d(TAG, "onRemoved: ");
                            // Clearing the flag lets handleBack work again and stops
                            // bindMatchDetail from forcing tab 3 next time.
                            GuideConfig.getInstance().guideInfo.setIsfirstdetail(false);
                            boolean notStarted = "0".equals(matchDetail.getMatch_state()) ||
                                    "-10".equals(matchDetail.getMatch_state()) ||
                                    "-11".equals(matchDetail.getMatch_state()) ||
                                    "-14".equals(matchDetail.getMatch_state());
                            if ((notStarted ? 1 : 0) == 4) {
                                mBinding.contentTabLayout.getTabAt(3).select();
                            }
                            // After the guide closes, the tab picked by bindMatchDetail is
                            // restored; the statement above does not change which tab ends up
                            // selected.
                            mBinding.contentTabLayout.getTabAt(initialTab).select();
                        }
                    };
                    // build shows the guide from inside the delayed runnable, after positions have
                    // been captured.
                    builder.build();
                }
            }, 50L);
        }
    }

    // 更新比赛方案数量
    public final void updatePlanBadge(int count) {
        // Index 3 is the plan tab, whose custom view (tab_match_focuse_red) was set in
        // initEventAndData and holds the corner badge and title.
        TabLayout.Tab tab = mBinding.contentTabLayout.getTabAt(3);
        if (tab != null) {
            TextView corner = ((TextView) tab.getCustomView().findViewById(R.id.corner));
            // A count of 0 or less hides the badge. Example: 5 shows "5", while 0 sets the text
            // "0" but keeps the badge hidden.
            corner.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            corner.setText("" + count);
            // 显示方案文本
            ((TextView) tab.getCustomView().findViewById(R.id.tv_tab_title)).setText("方案");
        }
    }

    // 开赛半小时前的未开始比赛才显示方案按钮
    public final void updateGuideVisibility() {
        // beforeMatch is true only for state "0" with kick-off more than 30 minutes away. A null
        // match_time or state throws here, which the bindMatchDetail catch absorbs.
        boolean beforeMatch = !isWithinHalfHour(matchDetail.getMatch_time()) && matchDetail.getMatch_state().equals("0");
        // INVISIBLE keeps the button's space in the layout. The button opens plan creation through
        // CreatePlanClickListener.
        mBinding.awayLogoImage.setVisibility(BaseApplication.appTypeFlag || !beforeMatch ? View.INVISIBLE : View.VISIBLE);
    }

    // 设置播放源列表
    public final void setupSourceList(List<String> sources) {
        // A null list leaves any existing adapter and items as they were.
        if (sources == null) {
            return;
        }
        // The adapter and the horizontal layout manager are created once and then reused; later
        // calls only replace the items.
        if (sourceAdapter == null) {
            sourceAdapter = new MultiTypeListAdapter(9);
            sourceAdapter.setOnItemClickListener(this);
            mBinding.commentRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            mBinding.commentRecyclerView.setAdapter(sourceAdapter);
        }
        // The items are rebuilt from matchDetail.getLive_sp() rather than from the argument. The
        // only shown caller passes that same list.
        playSources = buildPlaySources(matchDetail.getLive_sp());
        sourceAdapter.setList(playSources);
    }

    // 构建播放源列表
    public final List<PlaySourceBean> buildPlaySources(List<String> source) {
        // Wraps each raw source string in a PlaySourceBean with a 1-based label. Example: three
        // strings give "信号 1", "信号 2" and "信号 3". The source text is stored as is and split on
        // "##" later by the click and error handlers.
        List<PlaySourceBean> sources = new ArrayList<>();
        // source.get(0) runs before the loop, so an empty list throws IndexOutOfBoundsException.
        String primary = source.get(0);
        for (int i = 0; i < source.size(); i++) {
            if (i < 0) continue;
            PlaySourceBean item = new PlaySourceBean();
            String value = String.format("信号 %d", i + 1 - 0);
            item.setType(value);
            item.setSource(source.get(i));
            sources.add(item);
        }
        return sources;
    }

    // 处理返回操作
    public final void handleBack() {
        // Back does nothing while the first-visit guide is still pending, so the user cannot leave
        // in the middle of it.
        if (GuideConfig.getInstance().guideInfo.isIsfirstdetail() && !BaseApplication.appTypeFlag) {
            return;
        }
        // The screen closes only when neither playback is showing nor a source lookup is pending.
        // If playSourceType is set while viewMode is still 0, this back press only clears it
        // below, and the next back press closes the screen.
        if (viewMode == 0 && playSourceType == 0) {
            finish(); // 结束当前Activity
        } else if (viewMode == 1) { // 网页播放
            // Web mode first walks back through the web view's history. It only returns to the
            // header, loading about:blank to stop the page, once there is no page left to go back
            // to.
            if (mBinding.webView.canGoBack()) { // 如果WebView有历史记录，则返回
                mBinding.webView.goBack();
                return;
            }
            viewMode = 0;
            updateViewVisibility();
            mBinding.webView.loadUrls("about:blank", mBinding.backImage, 0, 0); // 加载空白页面
        } else if (viewMode == 2) { // 播放器播放
            // In player mode a landscape screen is first turned back to portrait. A second back
            // press releases the player and returns to the header.
            if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                toggleOrientation(); // 切换屏幕方向
            } else {
                mBinding.videoPlayer.releasePlayer();
                viewMode = 0;
                updateViewVisibility();
            }
        }
        // Shared cleanup whenever the screen ends in header mode: stop the spinner, hide the
        // overlays and forget the source type, so a late lookup reply sees type 0 and is ignored.
        if (viewMode == 0) {
            // 收起状态
            mBinding.headerFrame.setVisibility(View.GONE);
            AnimationDrawable animationDrawable = (AnimationDrawable) mBinding.homeLogoImage.getBackground();
            animationDrawable.stop();
            mBinding.backImage.setVisibility(View.GONE);
            playSourceType = 0;
        }
    }

    // 切换屏幕方向
    public final void toggleOrientation() {
        // Decides from the current configuration rather than the requested orientation, so it
        // flips whatever the screen is showing now.
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            // 切换到横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            Log.i("ToVmp", "横屏");
        } else {
            // 切换到竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            Log.i("ToVmp", "竖屏");
        }
    }

    // 比赛更新接收器，用于接收比赛数据更新的消息
    public class MatchUpdateReceiver extends BaseFilter {

        public MatchUpdateReceiver() {
            // The constructor argument is passed to BaseFilter unchanged.
            super(0);
        }

        // 处理比分、红黄牌、角球变化
        @Override
        public void onLiveScore(Object value) {
            // 检查接收到的更新是否与当前详情比赛相关
            LiveScoreBean liveScoreBean = (LiveScoreBean) value;
            // Updates for other matches are dropped. The key built from the message is compared
            // with the match id stored in MatchInfoHolder, which bindMatchDetail set from the
            // response.
            if (!ScheduleIdBuilder.appendScheduleId(liveScoreBean, new StringBuilder(), "").equals(MatchInfoHolder.getInstance().matchId)) {
                return; // 如果不相关，则直接返回不处理
            }
            // 判断操作类型：1或0表示加一，2表示减一，其他情况不变
            int score = 0;
            // Operation 2 subtracts one, and 0 or 1 add one. Any other operation gives 0, which
            // rewrites the same value. Example: a home goal with operation 1 turns "2" into "3".
            if (liveScoreBean.getOperation() == 2) score = -1;
            else if (liveScoreBean.getOperation() == 1 || liveScoreBean.getOperation() == 0) score = 1;

            // 根据比赛事件类型更新数据
            if (liveScoreBean.getKind() == 1) { // 进球
                // Kind 1 changes the score in the holder, redraws the three score views, and
                // copies the result into matchDetail.
                if (liveScoreBean.getIf_home() == 1) {
                    // Scores are kept as strings and must parse as integers; an empty score
                    // counts as 0.
                    MatchInfoHolder.getInstance().homeScore = "" + ((TextUtils.isEmpty(MatchInfoHolder.getInstance().homeScore) ? 0 : Integer.parseInt(MatchInfoHolder.getInstance().homeScore)) + score);
                } else {
                    MatchInfoHolder.getInstance().awayScore = "" + ((TextUtils.isEmpty(MatchInfoHolder.getInstance().awayScore) ? 0 : Integer.parseInt(MatchInfoHolder.getInstance().awayScore)) + score);
                }
                mBinding.rankText.setText(String.format("%s - %s", MatchInfoHolder.getInstance().homeScore, MatchInfoHolder.getInstance().awayScore));
                mBinding.likeCountText.setText(MatchInfoHolder.getInstance().homeScore);
                mBinding.commentCountText.setText(MatchInfoHolder.getInstance().awayScore);
                // 更新LiveDetailBean中的比分数据
                if (matchDetail != null) {
                    // matchDetail is kept in step, because onTick redraws the score from
                    // matchDetail every 30 ticks and would otherwise put the old score back.
                    matchDetail.setHome_score(MatchInfoHolder.getInstance().homeScore);
                    matchDetail.setAway_score(MatchInfoHolder.getInstance().awayScore);
                }

            } else if (liveScoreBean.getKind() == 2) { // 红卡
                // Kind 2 (red cards), 3 (yellow cards) and 20 (corners) change only matchDetail.
                // onTick shows the new counts on its next run. A count that does not parse as an
                // integer throws NumberFormatException.
                if (liveScoreBean.getIf_home() == 1) {
                    // 更新主队红卡数
                    String number = "" + (Integer.parseInt(matchDetail.getHome_red()) + score);
                    matchDetail.setHome_red(number);
                } else {
                    // 更新客队红卡数
                    String number = "" + (Integer.parseInt(matchDetail.getAway_red()) + score);
                    matchDetail.setAway_red(number);
                }
            } else if (liveScoreBean.getKind() == 3) { // 黄卡
                if (liveScoreBean.getIf_home() == 1) {
                    // 更新主队黄卡数
                    String number = "" + (Integer.parseInt(matchDetail.getHome_yellow()) + score);
                    matchDetail.setHome_yellow(number);
                } else {
                    // 更新客队黄卡数
                    String number = "" + (Integer.parseInt(matchDetail.getAway_yellow()) + score);
                    matchDetail.setAway_yellow(number);
                }
            } else if (liveScoreBean.getKind() == 20) { // 角球
                if (liveScoreBean.getIf_home() == 1) {
                    // 更新主队角球数
                    String number = "" + (Integer.parseInt(matchDetail.getHome_corner()) + score);
                    matchDetail.setHome_corner(number);
                } else {
                    // 更新客队角球数
                    String number = "" + (Integer.parseInt(matchDetail.getAway_corner()) + score);
                    matchDetail.setAway_corner(number);
                }
            }
        }

        // 处理比赛状态更新
        @Override
        public void onFlushMatch(Object value) {
            FlushMatchBean flushMatchBean = (FlushMatchBean) value;
            // Unlike onLiveScore, this compares against the activity's matchId from the intent
            // rather than the holder's id.
            if (!ScheduleIdFormatter.appendScheduleId(flushMatchBean, new StringBuilder(), "").equals(matchId)) {
                return; // 如果不是当前详情展示的比赛，则直接返回不处理
            }

            // Updates that arrive before the first match-info response are dropped, because there
            // is no detail object to update yet.
            if (matchDetail != null) { // 确保matchDetail已经被初始化
                // 更新比赛状态、开始时间等信息
                matchDetail.setMatch_state(String.valueOf(flushMatchBean.getMatch_state()));
                matchDetail.setStart_time_1(String.valueOf(flushMatchBean.getStart_time_1()));
                matchDetail.setStart_time_3(String.valueOf(flushMatchBean.getStart_time_3()));
            }
        }
    }

    // 注册消息接收器，监听比赛更新
    @Override
    public void registerMessageReceiver() {
        // Uses the "matchmain" key, which must match the one passed to unregister below, or the
        // receiver is never removed.
        MessageCenter.getInstance().register("matchmain", updateReceiver);
    }

    // 取消注册消息接收器，停止监听比赛更新
    @Override
    public void unRegisterMessageReceiver() {
        MessageCenter.getInstance().unregister("matchmain", updateReceiver);
    }

    // 观察APPTYPE的变化
    @Override
    public void createObserve() {
        super.createObserve();
        // Observes the "APPTYPE" flag for this activity's lifecycle; DispatchCallback receives
        // each change.
        FilterLiveDataRegistry.INSTANCE.getLiveData("APPTYPE", Boolean.class).observe(this, new DispatchCallback(this));
    }

    // 页面初始化方法，用于设置页面的初始状态和数据
    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        // Order matters here: read the intent values, build the fragments and tabs, start the
        // sensors and listeners, fire the match-info request, and only then create the executor. A
        // source click that needs the executor can only happen after the reply has arrived.
        matchId = getStringFromPrePage("LIVE_MATCH_ID");
        // The type must parse as an int: "-1" asks bindMatchDetail to choose the tab, and a
        // non-numeric value throws and stops the setup.
        initialTab = Integer.parseInt(getStringFromPrePage("LIVE_MATCH_TYPE"));
        matchFromType = getStringFromPrePage("MATCH_FROM_TYPE");
        // 获取本地数据缓存
        footballData = getBaseData("football_allData", FootballDataStore.class);
        if (BaseApplication.appTypeFlag) {
            initialTab = 0;
        }
        // Fragments are added in the same order as tabTitles, because onTabSelected looks up
        // fragments by tab position and casts them by tab title.
        Fragment liveFragment = new MatchLiveFragment();
        Bundle liveArgs = new Bundle();
        liveArgs.putString("LIVE_MATCH_ID", matchId);
        liveFragment.setArguments(liveArgs);
        fragments.add(liveFragment);
        // The comment fragment is created with the match id and a constant "1" through its own
        // factory instead of an argument bundle.
        fragments.add(CommentFragment.newInstance(matchId, "1"));
        Fragment analysisFragment = new LiveExponentFragment();
        Bundle analysisArgs = new Bundle();
        analysisArgs.putString("LIVE_MATCH_ID", matchId);
        analysisFragment.setArguments(analysisArgs);
        fragments.add(analysisFragment);
        Fragment planFragment = new ExpertDistributeFragment();
        Bundle planArgs = new Bundle();
        planArgs.putString("LIVE_MATCH_ID", matchId);
        planFragment.setArguments(planArgs);
        fragments.add(planFragment);
        Fragment memberFragment = new LiveMemberFragment();
        Bundle memberArgs = new Bundle();
        memberArgs.putString("LIVE_MATCH_ID", matchId);
        memberFragment.setArguments(memberArgs);
        fragments.add(memberFragment);
        Fragment aiFragment = new MatchAiDetailFragment();
        Bundle aiArgs = new Bundle();
        aiArgs.putString("LIVE_MATCH_ID", matchId);
        aiFragment.setArguments(aiArgs);
        fragments.add(aiFragment);
        // 配置ViewPager
        mBinding.viewPager.setOffscreenPageLimit(fragments.size());
        // Swiping between pages is off from the start; pages change only through tab selection.
        mBinding.viewPager.setUserInputEnabled(false);
        // PageChangeCallback is given this activity when the pager is set up.
        mBinding.viewPager.registerOnPageChangeCallback(new PageChangeCallback(this));
        // The tab bar stays INVISIBLE until bindMatchDetail has data to show.
        mBinding.contentTabLayout.setVisibility(View.INVISIBLE);
        // 初始化Tab的标题和类型
        for (String tabTitle : tabTitles) {
            // "会员" and "方案" get custom views (the plan tab's view holds the badge), and the rest
            // get plain text. Each tab's title is stored as its tag for onTabSelected.
            TabLayout.Tab tab = mBinding.contentTabLayout.newTab();
            if (tabTitle.equals("会员")) {
                tab.setCustomView(R.layout.tab_detail_vip_custom);
                tab.setTag(tabTitle);
                mBinding.contentTabLayout.addTab(tab, false);
            } else if (tabTitle.equals("方案")) {
                tab.setCustomView(R.layout.tab_match_focuse_red);
                tab.setTag(tabTitle);
                mBinding.contentTabLayout.addTab(tab, false);
            } else {
                // Tabs are added unselected, so onTabSelected first fires from bindMatchDetail,
                // which is also when the pager adapter gets attached.
                mBinding.contentTabLayout.addTab(tab.setTag(tabTitle).setText(tabTitle), false);
            }
        }
        mBinding.contentTabLayout.addOnTabSelectedListener(this);
        // 初始化传感器监听器
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // Both listeners below read the same default accelerometer through separate SensorManager
        // lookups. onDestroy unregisters each from its own manager.
        homeLogoSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // The rotation listener holds messageHandler and posts its 888 messages to it.
        rotationListener = new RotationSensorListener(messageHandler);
        sensorManager.registerListener(rotationListener, homeLogoSensor, SensorManager.SENSOR_DELAY_UI);
        orientationSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        accelerometerSensor = orientationSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        orientationListener = new OrientationListener();
        orientationSensorManager.registerListener(orientationListener, accelerometerSensor, SensorManager.SENSOR_DELAY_UI);
        // 设置事件监听
        mBinding.shareImage.setOnClickListener(new BackClickListener(this));
        mBinding.backIcon.setOnClickListener(new MatchShareClickListener(this));
        mBinding.followCheckedImage.setOnClickListener(new MatchOddsClickListener(this));
        mBinding.awayLogoImage.setOnClickListener(new CreatePlanClickListener(this));
        mBinding.appBar.addOnOffsetChangedListener(new AppBarAlphaListener(this));
        final EmptyBooleanCallback emptyCallback = new EmptyBooleanCallback(this);
        // The first child of the content frame is the root view that KeyboardHeightObserver
        // measures.
        FrameLayout content = findViewById(android.R.id.content);
        View rootView = content.getChildAt(0);
        new KeyboardHeightObserver(this, rootView, emptyCallback);
        // 加载比赛信息
        ApiClient.getInstance();
        // Unlike the handler's fallback to 0, a non-numeric matchId throws here and stops the rest
        // of the setup.
        int scheduleId = Integer.parseInt(matchId);
        // The reply goes through LiveDetailCallback, which is given this activity.
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new LiveDetailCallback(this), this, false);
        String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager retrofitManager = RetrofitManager.Holder.INSTANCE;
        retrofitManager.subscribe(retrofitManager.create(MatchApi.class).getMatchInfo(sign, scheduleId), subscriber);
        // The two play buttons, the player controls and the overlays all go to onClick, which
        // tells them apart by view identity.
        mBinding.dateText.setOnClickListener(this);
        mBinding.halfScoreText.setOnClickListener(this);
        mBinding.playerControllerPanel.getBinding().closeButton.setOnClickListener(this);
        mBinding.playerControllerPanel.getBinding().iconLeft.setOnClickListener(this);
        mBinding.playerControllerPanel.getBinding().iconRight.setOnClickListener(this);
        mBinding.playerControllerPanel.getBinding().checkBox.setOnCheckedChangeListener(this);
        mBinding.playerControllerPanel.getBinding().descText.setOnClickListener(this);
        mBinding.playerControllerPanel.setOnClickListener(this);
        mBinding.webView.setOnTouchListener(this);
        mBinding.infoLayout.setOnClickListener(this);
        mBinding.videoPlayer.setOnClickListener(this);
        mBinding.backImage.setOnClickListener(this);
        // The activity receives player callbacks (onPrepared, onInfo, onError), which drive the
        // spinner, auto-start and source fallback.
        mBinding.videoPlayer.setVideoListener(this);
        mBinding.playerControllerPanel.setNiceVideoPlayer(mBinding.videoPlayer);
        mBinding.playerControllerPanel.setOnClarityCheckedListener(this);
        mBinding.moreIcon.setOnClickListener(this);
        // Registers for ClockUtil ticks that drive onTick; onDestroy removes the listener.
        ClockUtil.getInstance().addOnTickListener(this);
        // Keeps the screen on for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); // 保持屏幕常亮
        // 初始化线程池
        executor = Executors.newFixedThreadPool(1);
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    /**
     * 当播放开关被切换时调用
     * @param buttonView 被切换的开关控件
     * @param isOpen 开关的新状态，true表示播放，false表示暂停
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isOpen) {
        // Turning on while stopped calls prepare again, and onPrepared starts playback. Turning
        // off only pauses a playing stream. Calls that match the current state do nothing.
        if (isOpen) {
            if (!mBinding.videoPlayer.isPlaying()) {
                try {
                    mBinding.videoPlayer.prepare();
                } catch (IOException e) {
                    Toast.makeText(this, "播放失败", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        } else {
            if (mBinding.videoPlayer.isPlaying()) {
                mBinding.videoPlayer.pause();
            }
        }
    }

    /**
     * Each view is checked with its own if, not else-if, so a view matching several checks runs
     * each matching block.
     */
    @Override
    public void onClick(View v) {
        if (v == mBinding.dateText) {
            // Both play buttons and the source list use the same gate: status 1 (ended), 2 (not
            // started) or 0 (no data) show a toast and stop.
            int status = getMatchStatusCode();
            if (status == 1) {
                ToastUtil.showShort("比赛已结束");
                return;
            }
            if (status == 2) {
                ToastUtil.showShort("比赛未开始");
                return;
            }
            if (status == 0) {
                ToastUtil.showShort("数据异常");
                return;
            }
            // Marks a live_dh request, which the handler's case 2 passes on as type 2.
            playSourceType = 2;
            // Only the first live_dh entry is used.
            final String currentSource = matchDetail.getLive_dh().get(0);
            // Source strings have the form url##flag[##playType##medium##clarity]. Flag "1"
            // resolves the address in the background first, while flag "0" opens it now. Example:
            // "src##0##2##3##1" calls loadPlaySource("src", 2, 3, 1) in the web view. "src##0##1"
            // plays "src" in the native player with medium and clarity 0.
            String[] paramArr = currentSource.split("##");
            // A string without "##" has only one part and is ignored. Flag "0" needs at least
            // three parts, and play type "2" needs five, or the array index throws.
            if (paramArr.length > 1) {
                String paramString = paramArr[1];
                if ("1".equals(paramString)) {
                    // Here the loader gets the whole unsplit string, while the live_sp paths pass
                    // only the url part.
                    MatchDetailLoader loader = new MatchDetailLoader(this, currentSource);
                    executor.execute(loader);
                    mBinding.backImage.setVisibility(View.VISIBLE);
                } else if ("0".equals(paramString)) {
                    paramString = paramArr[2];
                    if ("2".equals(paramString)) {
                        loadPlaySource(paramArr[0], Integer.parseInt(paramString), Integer.parseInt(paramArr[3]), Integer.parseInt(paramArr[4]));
                    } else {
                        loadPlaySource(paramArr[0], Integer.parseInt(paramString), 0, 0);
                    }
                }
            }
        }
        // live_sp path: it rebuilds the source list, points the player panel at entry 0, and opens
        // that entry.
        if (v == mBinding.halfScoreText) {
            int status = getMatchStatusCode();
            if (status == 1) {
                ToastUtil.showShort("比赛已结束");
                return;
            }
            if (status == 2) {
                ToastUtil.showShort("比赛未开始");
                return;
            }
            if (status == 0) {
                ToastUtil.showShort("数据异常");
                return;
            }
            // Marks a live_sp request, which the handler's case 2 passes on as type 1.
            playSourceType = 1;
            // 创建数据源
            playSources = buildPlaySources(matchDetail.getLive_sp());
            String sourceString = playSources.get(0).getSource(); // 获取播放源字符串
            // 设置控制面板
            mBinding.playerControllerPanel.setSourceList(playSources, 0);
            final String[] segments = sourceString.split("##");
            if (segments.length > 1) {
                String type = segments[1];
                if ("1".equals(type)) {
                    // 启动加载数据
                    fetchSourceUrl(segments[0]);
                } else if ("0".equals(type)) {
                    String playType = segments[2];
                    if ("2".equals(playType)) {
                        loadPlaySource(segments[0], Integer.parseInt(playType), Integer.parseInt(segments[3]), Integer.parseInt(segments[4]));
                    } else {
                        loadPlaySource(segments[0], Integer.parseInt(playType), 0, 0);
                    }
                    // Arms the one automatic fallback in onError. When a direct "0" source fails
                    // for the first time, entry 1 is tried next.
                    useFirstSource = true;
                }
                // The spinner starts for both flags; for flag "1" it runs until the resolved
                // stream reports prepared or an error.
                mBinding.headerFrame.setVisibility(View.VISIBLE);
                AnimationDrawable animationDrawable = (AnimationDrawable) mBinding.homeLogoImage.getBackground();
                animationDrawable.start();
            }
        }
        // The close button switches between portrait and landscape and does not close the player.
        if (v == mBinding.playerControllerPanel.getBinding().closeButton) {
            toggleOrientation();
        }
        // Tapping the web overlay or the loading image shows or hides the controls.
        if (v == mBinding.infoLayout || v == mBinding.backImage) {
            if (controlsVisible) {
                setControlsVisible(false);
            } else {
                setControlsVisible(true);
            }
        }
        if (v == mBinding.playerControllerPanel || v == mBinding.videoPlayer) {
            // If the side source panel is open, a tap slides it out and hides it when the
            // animation ends. The controls are toggled only when the panel is closed.
            if(mBinding.playerControllerPanel.getBinding().frameLayout.getVisibility() == View.VISIBLE){
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.dialog_right_out);
                mBinding.playerControllerPanel.getBinding().frameLayout.startAnimation(animation);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        return;
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        mBinding.playerControllerPanel.getBinding().frameLayout.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                        return;
                    }
                });
            }else {
                if (controlsVisible) {
                    setControlsVisible(false);
                } else {
                    setControlsVisible(true);
                }
            }
        }
        // The panel's left and right icons act like the system back button, with the same staged
        // exit from landscape and playback.
        if (v == mBinding.playerControllerPanel.getBinding().iconLeft || v == mBinding.playerControllerPanel.getBinding().iconRight) {
            handleBack();
        }
        // descText opens the panel's source picker, and the controls are hidden so they do not
        // cover it.
        if (v == mBinding.playerControllerPanel.getBinding().descText) {
            mBinding.playerControllerPanel.onClick(v);
            setControlsVisible(false);
        }
        if (v == mBinding.moreIcon) {
            ToastUtil.showShort("专家分享");
        }
    }

    // 切换控制器的可见性
    public final void setControlsVisible(boolean enabled) {
        // Toolbar rule: in modes 0 and 1 it follows enabled, except mode 0 forces it visible
        // again. In mode 2 the player panel's banner and footer follow enabled instead.
        if (viewMode < 2) {
            mBinding.toolbar.setVisibility(enabled ? View.VISIBLE : View.GONE);
        }
        if (viewMode <= 0) {
            mBinding.toolbar.setVisibility(View.VISIBLE);
        }
        if (viewMode == 2) { // 播放器模式下切换顶部和底部控制栏
            mBinding.playerControllerPanel.getBinding().bannerLayout.setVisibility(enabled ? View.VISIBLE : View.GONE);
            mBinding.playerControllerPanel.getBinding().footerLayout.setVisibility(enabled ? View.VISIBLE : View.GONE);
        }
        // 更新实例状态以反映控制器的可见性
        controlsVisible = enabled;
        // 如果控制器可见，则设置隐藏定时器
        if (enabled) {
            // Auto-hide only runs while the native player is playing or in web mode. A paused
            // player keeps its controls until the user taps.
            if ((viewMode == 2 && mBinding.videoPlayer.isPlaying()) || viewMode == 1) {
                if (hideTimer != null) {
                    hideTimer.cancel(); // 取消之前的定时器
                }
                // The countdown is created once with 8000 ms and reused, and each show cancels and
                // restarts it. Example: taps at 0 s and 5 s hide the controls at 13 s.
                if (hideTimer == null) {
                    // 显示固定时间后隐藏控制器
                    hideTimer = new RefreshCountDownTimer(this, 8000L, 8000L);
                }
                // RefreshCountDownTimer holds this activity for its callbacks.
                hideTimer.start(); // 启动定时器
            }
        } else {
            // 如果要隐藏控制器，则取消之前可能启动的定时器
            if (hideTimer != null) {
                hideTimer.cancel();
            }
        }
    }

    /**
     * 获取比赛状况码
     * 0 无比赛数据, 1 已结束, 2 未开始, 3 其他
     */
    public final int getMatchStatusCode() {
        // Maps matchDetail's state string to a gate code. Examples: no detail gives 0; "-1" gives
        // 1; "0" or "-11" give 2; "3" gives 3. A null or non-numeric state fails to parse and also
        // gives 3.
        int result = 0;
        if (matchDetail == null) {
            return result;
        }
        try {
            int value = Integer.parseInt(matchDetail.getMatch_state());
            if (value == -1) {
                return 1;
            }
            // Any value of zero or below other than -1 counts as not started.
            if (value <= 0) {
                return 2;
            }
        } catch (NumberFormatException e) {
        }
        return 3;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // 获取屏幕宽度和高度
        Point point = new Point();
        // The display size is read after the change, so in landscape the width is the longer side.
        getWindowManager().getDefaultDisplay().getSize(point);
        screenWidth = point.x;
        screenHeight = point.y;

        // Landscape turns the window fullscreen and sizes the video container to the whole
        // display. Portrait puts the status bar back and sets the container's height to 0 with a
        // match-parent width.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE: {
                // 横屏，隐藏状态栏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                // 更改视频容器大小
                ViewGroup.LayoutParams layoutParams = mBinding.videoContainer.getLayoutParams();
                layoutParams.height = screenHeight;
                layoutParams.width = screenWidth;
                mBinding.videoContainer.setLayoutParams(layoutParams);
            }
            break;
            case Configuration.ORIENTATION_PORTRAIT: {
                // 竖屏，恢复状态栏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                // 更改视频容器大小
                ViewGroup.LayoutParams layoutParams = mBinding.videoContainer.getLayoutParams();
                layoutParams.height = 0;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                mBinding.videoContainer.setLayoutParams(layoutParams);
            }
            break;
        }
        // 竖屏为10，否则为11
        mBinding.playerControllerPanel.setDisplayMode(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT ? 10 : 11);
    }

    @Override
    public void onDestroy() {
        // Ticks and sensors are stopped first so no callback reaches views that are about to be
        // destroyed.
        ClockUtil.getInstance().removeOnTickListener(this);
        sensorManager.unregisterListener(rotationListener, homeLogoSensor);
        orientationSensorManager.unregisterListener(orientationListener, accelerometerSensor);
        // Clears pending 888 and case 2 messages, so none runs against a finished screen.
        if (messageHandler != null) {
            messageHandler.removeCallbacksAndMessages(null); // 清除 handler 中的所有回调和消息
        }
        // The web view and player are torn down before super.onDestroy while the binding still
        // refers to them.
        mBinding.webView.destroy();
        if (mBinding.videoPlayer != null) {
            mBinding.videoPlayer.stopPlayback();
            mBinding.videoPlayer.releasePlayer();
        }
        if (hideTimer != null) {
            hideTimer.cancel();
        }
        // shutdownNow interrupts a loader that is still running and drops any that are queued.
        if (executor != null) {
            executor.shutdownNow();
        }
        super.onDestroy();
    }

    @Override
    public void onTick() {
        // refreshTicks counts from 1 to 30. The header block below runs on the 30th tick, and the
        // counter resets at the end of the method.
        refreshTicks++;
        if (refreshTicks == 30) {
            if (matchDetail != null) {
                if ("1".equals(matchDetail.getMatch_state()) || "3".equals(matchDetail.getMatch_state())) {
                    // 比赛进行中显示比赛时间
                    mBinding.recommendText.setText(matchDetail.getMatchLiveTime() + "'");
                    mBinding.shareCountText.setText(matchDetail.getMatchLiveTime() + "'");
                } else {
                    // 其他状态显示对应的状态文本
                    mBinding.recommendText.setText(matchDetail.getMatchStatusName(matchDetail.getMatch_state()));
                    mBinding.shareCountText.setText(matchDetail.getMatchStatusName(matchDetail.getMatch_state()));
                }
                if ("0".equals(matchDetail.getMatch_state()) ||
                        "-14".equals(matchDetail.getMatch_state()) ||
                        "-12".equals(matchDetail.getMatch_state()) ||
                        "-11".equals(matchDetail.getMatch_state())) {
                    // 显示 "VS"
                    mBinding.rankText.setText("VS");
                    mBinding.likeCountText.setText("");
                    mBinding.commentCountText.setText("");
                } else {
                    // 显示比分
                    if (TextUtils.isEmpty(matchDetail.getHome_score())) {
                        // An empty score is stored as "0" so the header never shows " - ".
                        matchDetail.setHome_score("0");
                    }
                    if (TextUtils.isEmpty(matchDetail.getAway_score())) {
                        matchDetail.setAway_score("0");
                    }
                    mBinding.rankText.setText(String.format("%s - %s", matchDetail.getHome_score(),
                            matchDetail.getAway_score()));
                    mBinding.likeCountText.setText(matchDetail.getHome_score());
                    mBinding.commentCountText.setText(matchDetail.getAway_score());
                }
            }
        }
        if (matchDetail != null) {
            // getMatchLiveSecond gives seconds into the current phase. States "3" and "5" add 2700
            // s (45 minutes). Example: state "3" at 600 s becomes 3300 s, shown as "55:00".
            int value = (int) matchDetail.getMatchLiveSecond();
            // 状态3、5时加上45分钟
            if ("1".equals(matchDetail.getMatch_state())) {
                // nothing
            } else if ("3".equals(matchDetail.getMatch_state()) ||
                "5".equals(matchDetail.getMatch_state())) {
                value = value + 60 * 45;
            }
            // States "2" and "-1" show a status name instead of a clock.
            if ("2".equals(matchDetail.getMatch_state()) ||
                "-1".equals(matchDetail.getMatch_state())) {
                mBinding.venueText.setText(matchDetail.getMatchStatusName(matchDetail.getMatch_state()));
            } else {
                // The "00" format is created on first use and pads each part to two digits.
                // Example: 65 s becomes "01:05".
                if (timeFormat == null) {
                    timeFormat = new DecimalFormat("00");
                }
                mBinding.venueText.setText(timeFormat.format(value / 60) + ":" + timeFormat.format(value % 60));
            }
            // Card and corner counts come from matchDetail, which MatchUpdateReceiver updates, so
            // live card and corner messages show up within one tick.
            mBinding.awayNameText.setText(matchDetail.getHome_red()); // 更新主场红牌数量
            mBinding.homeScoreText.setText(matchDetail.getHome_yellow()); // 更新主场黄牌数量
            mBinding.homeNameText.setText(matchDetail.getHome_corner()); // 更新主场角球数量
            mBinding.oddsText.setText(matchDetail.getAway_red()); // 更新客场红牌数量
            mBinding.followText.setText(matchDetail.getAway_yellow()); // 更新客场黄牌数量
            mBinding.refereeText.setText(matchDetail.getAway_corner()); // 更新客场角球数量
            mBinding.leagueText.setText(matchDetail.getHome_score()); // 更新主队比分
            mBinding.scoreText.setText(matchDetail.getAway_score()); // 更新客队比分
        }
        // The reset happens only after both blocks have seen the value 30, so the header redraw
        // and the counter stay in step.
        if (refreshTicks == 30) {
            refreshTicks = 0;
        }

    }

    /**
     * Always stores the scroll flags, but applies them to the collapsing toolbar only in header
     * mode. updateViewVisibility applies the stored value later when the screen returns to mode 0.
     */
    public void onAppBarOffsetChanged(int scrollFlags) {
        // 仅在基础信息模式下修改滚动标志，其他模式由 updateViewVisibility 处理
        if (viewMode > 0) {
            // nothing
        } else {
            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) mBinding.collapsingToolbar.getLayoutParams();
            params.setScrollFlags(scrollFlags);
            mBinding.collapsingToolbar.setLayoutParams(params);
        }
        appBarOffset = scrollFlags;
    }

    // 根据当前视图模式调整相应组件的可见性和行为
    public final void updateViewVisibility() {
        // Mode table: 0 shows the score header and toolbar, 1 shows the web overlay and content,
        // and 2 shows the video container and player. The source list is hidden only in mode 1.
        mBinding.scoreLayout.setVisibility(viewMode == 0 ? View.VISIBLE : View.GONE);
        mBinding.infoLayout.setVisibility(viewMode == 1 ? View.VISIBLE : View.GONE);
        mBinding.contentLayout.setVisibility(viewMode == 1 ? View.VISIBLE : View.GONE);
        mBinding.videoContainer.setVisibility(viewMode == 2 ? View.VISIBLE : View.GONE); // 播放器模式下显示视频容器
        mBinding.videoPlayer.setVisibility(viewMode == 2 ? View.VISIBLE : View.GONE);   // 播放器模式下显示视频播放器
        mBinding.toolbar.setVisibility(viewMode == 0 ? View.VISIBLE : View.GONE);
        mBinding.commentRecyclerView.setVisibility(viewMode == 1 ? View.GONE : View.VISIBLE); // 网页播放模式下隐藏播放源列表
        // 根据视图模式调整AppBarLayout的布局行为
        if (viewMode == 0) {
            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) mBinding.collapsingToolbar.getLayoutParams();
            params.setScrollFlags(appBarOffset);
            mBinding.collapsingToolbar.setLayoutParams(params);
        } else {
            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) mBinding.collapsingToolbar.getLayoutParams();
            // Playback modes replace the saved scroll flags with a fixed value. The saved flags
            // stay in appBarOffset and are applied again in mode 0.
            params.setScrollFlags(2);
            mBinding.collapsingToolbar.setLayoutParams(params);
        }
        // Always ends with the spinner stopped, the overlays hidden and the controls hidden, so
        // callers that need the spinner must start it after this call.
        mBinding.headerFrame.setVisibility(View.GONE);
        AnimationDrawable animationDrawable = (AnimationDrawable) mBinding.homeLogoImage.getBackground();
        animationDrawable.stop(); // 停止AnimationDrawable
        mBinding.backImage.setVisibility(View.GONE);
        setControlsVisible(false); // 隐藏控制器
    }

    // 开线程加载
    public final void fetchSourceUrl(final String source) {
        // The loader runs on the single-thread executor, so lookups finish one after another in
        // the order they were asked for. The executor must already exist, which initEventAndData
        // makes sure of at its end.
        MatchDetailLoader loader = new MatchDetailLoader(this, source);
        executor.execute(loader);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tag is the tab's title, which decides how the fragment is set up. The position picks
        // the fragment, so tab order and fragment order must match.
        String tabFlag = (String) tab.getTag();
        int position = tab.getPosition();
        // The member tab (index 4) gets a gold indicator, and every other tab uses the app's blue.
        mBinding.contentTabLayout
            .setSelectedTabIndicatorColor(position == 4 ? Color.parseColor("#D0A363") : getResources().getColor(R.color.bg_blue));
        Fragment current = fragments.get(position);
        if (!"直播".equals(tabFlag)) {
            if ("评论".equals(tabFlag)) {
                CommentFragment commentFragment = (CommentFragment) current;
                commentFragment.noticeId = matchFromType;
            } else if ("分析".equals(tabFlag)) {
                LiveExponentFragment exponentFragment = (LiveExponentFragment) current;
                // The analysis fragment's display mode is matchDetail's kind parsed as an int. A
                // null detail or a non-numeric kind throws here.
                exponentFragment.displayMode = Integer.parseInt(matchDetail.getKind());
            } else if ("方案".equals(tabFlag)) {
                ExpertDistributeFragment distributeFragment = (ExpertDistributeFragment) current;
                // The plan fragment gets the current detail object each time its tab is selected.
                distributeFragment.setLiveDetail(matchDetail);
            } else if ("会员".equals(tabFlag)) {

            }
        }
        // The adapter is attached on the first selection, after the fragment list is complete.
        if (mBinding.viewPager.getAdapter() == null) {
            mBinding.viewPager.setAdapter(new ViewPager2FragmentAdapter(this, fragments));
        }
        int currentItem = mBinding.viewPager.getCurrentItem();
        // Smooth scrolling is requested only when the pager is already on that page, so moving to
        // a different tab jumps there without animation.
        mBinding.viewPager.setCurrentItem(position, currentItem == position);
        mBinding.moreIcon.setVisibility(View.GONE);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Only ACTION_DOWN toggles the controls, so one tap toggles them once instead of on both
        // down and up.
        if (view == mBinding.webView && event.getAction() == MotionEvent.ACTION_DOWN) {
            Log.d("test", "cansal button ---> down");
            setControlsVisible(!controlsVisible);
        }
        // Returning false lets the web view still handle the touch for scrolling and links.
        return false;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter == sourceAdapter) {
            int status = getMatchStatusCode();
            if (status == 1) {
                ToastUtil.showShort("比赛已结束");
                return;
            }
            if (status == 2) {
                ToastUtil.showShort("比赛未开始");
                return;
            }
            if (status == 0) {
                ToastUtil.showShort("数据异常");
                return;
            }
            playSourceType = 1;
            playSources = buildPlaySources(matchDetail.getLive_sp());
            // The list is rebuilt from matchDetail, so position indexes the same order the adapter
            // shows.
            String sourceString = playSources.get(position).getSource();
            mBinding.playerControllerPanel.setSourceList(playSources, position);
            String[] segments = sourceString.split("##");
            if (segments.length > 1) {
                String type = segments[1];
                if ("1".equals(type)) {
                    fetchSourceUrl(segments[0]);
                } else if ("0".equals(type)) {
                    String playType = segments[2];
                    if ("2".equals(playType)) {
                        loadPlaySource(segments[0], Integer.parseInt(playType), Integer.parseInt(segments[3]), Integer.parseInt(segments[4]));
                    } else {
                        loadPlaySource(segments[0], Integer.parseInt(playType), 0, 0);
                    }
                    // Re-arms the one automatic fallback in onError for this selection.
                    useFirstSource = true;
                }
                mBinding.headerFrame.setVisibility(View.VISIBLE);
                AnimationDrawable animationDrawable = (AnimationDrawable) mBinding.homeLogoImage.getBackground();
                animationDrawable.start();
            }
        }
    }

    @Override
    public void onPause() {
        // Pausing here stops audio while the screen is in the background.
        mBinding.videoPlayer.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        try {
            VideoPlayer player = mBinding.videoPlayer;
            // Only a player that already has a path is prepared again. onPrepared then starts
            // playback and sets the play checkbox.
            if (player.path != null) {
                player.prepare();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        super.onResume();
    }

    @Override
    public boolean onInfo(IMediaPlayer mp, int what, int extra) {
        switch (what) {
            // When buffering starts the loading image is shown, and when it ends the image and
            // spinner are hidden. Returning false leaves other info codes unhandled.
            case IMediaPlayer.MEDIA_INFO_BUFFERING_START: {
                mBinding.backImage.setVisibility(View.VISIBLE);
                break;
            }
            case IMediaPlayer.MEDIA_INFO_BUFFERING_END: {
                mBinding.headerFrame.setVisibility(View.GONE);
                AnimationDrawable animationDrawable = (AnimationDrawable) mBinding.homeLogoImage.getBackground();
                animationDrawable.stop();
                mBinding.backImage.setVisibility(View.GONE);
                break;
            }
        }
        return false;
    }

    @Override
    public void onPrepared(IMediaPlayer iMediaPlayer) {
        mBinding.headerFrame.setVisibility(View.GONE);
        mBinding.backImage.setVisibility(View.GONE);
        AnimationDrawable animationDrawable = (AnimationDrawable) mBinding.homeLogoImage.getBackground();
        animationDrawable.stop();
        // Playback starts before setControlsVisible, so isPlaying is true there and the 8-second
        // auto-hide timer gets armed.
        iMediaPlayer.start();
        // The play checkbox is checked to show the playing state; its change listener calls
        // prepare only when the player is not already playing.
        mBinding.playerControllerPanel.getBinding().checkBox.setChecked(true);
        setControlsVisible(true);
    }

    @Override
    public void onCompletion(IMediaPlayer iMediaPlayer) {

    }

    @Override
    public boolean onError(IMediaPlayer iMediaPlayer, int what, int extra) {
        // Fallback order: with retrySources set, step back one index and replay. Otherwise, with
        // two or more sources, try entry 1 once and then open the source picker. In every other
        // case, show a toast and go back.
        mBinding.backImage.setVisibility(View.GONE);
        mBinding.headerFrame.setVisibility(View.GONE);
        AnimationDrawable animationDrawable = (AnimationDrawable) mBinding.homeLogoImage.getBackground();
        animationDrawable.stop();
        if (retrySources != null) {
            // Example: sourceIndex 2 retries index 1, then index 0. When it drops to -1, this
            // branch ends in the toast and back path below.
            sourceIndex -= 1;
            if (sourceIndex >= 0) {
                playSourceAt(retrySources, sourceIndex, 1);
                return true;
            }
        } else {
            if (playSources != null && playSources.size() > 1) {
                // Example with three sources: entry 0 fails, so entry 1 is tried and
                // useFirstSource becomes false. If entry 1 then fails, the user gets the picker.
                if (useFirstSource) {
                    int defSelection = 1;
                    playSources = buildPlaySources(matchDetail.getLive_sp());
                    mBinding.playerControllerPanel.setSourceList(playSources, defSelection);
                    final String[] paramArr = playSources.get(defSelection).getSource().split("##");
                    if (paramArr.length > 1) {
                        String paramString = paramArr[1];
                        if ("1".equals(paramString)) {
                            fetchSourceUrl(paramArr[0]);
                        } else if ("0".equals(paramString)) {
                            paramString = paramArr[2];
                            if ("2".equals(paramString)) {
                                loadPlaySource(paramArr[0], Integer.parseInt(paramString), Integer.parseInt(paramArr[3]), Integer.parseInt(paramArr[4]));
                            } else {
                                loadPlaySource(paramArr[0], Integer.parseInt(paramString), 0, 0);
                            }
                        }
                    }
                    // Cleared after the fallback attempt, so the next error goes to the picker
                    // branch.
                    useFirstSource = false;
                } else {
                    playSources = buildPlaySources(matchDetail.getLive_sp());
                    mBinding.playerControllerPanel.setSourceList(playSources, mBinding.playerControllerPanel.getmCurrentCheckedIndex());
                    ToastUtil.showLong(String.format("播放错误:(%d,%d),请切换信号源重试！", what, extra));
                    setControlsVisible(false);
                    // 打开播放源选择
                    mBinding.playerControllerPanel.onClick(mBinding.playerControllerPanel.getBinding().descText);
                }
                // Returning true tells the player the error was handled by the fallback.
                return true;
            }
        }
        // On this path handleBack leaves playback (or turns landscape back to portrait), and false
        // is returned to the player.
        ToastUtil.showLong(String.format("播放错误:(%d,%d),请稍候重试！", what, extra));
        handleBack();
        return false;
    }

    // 选择播放源时调用
    @Override
    public void onClaritySelected(int currentIndex) {
        // An index equal to the list size gets past this check, and get then throws
        // IndexOutOfBoundsException.
        if (playSources.size() < currentIndex) {
            return;
        }
        // A manual choice clears retrySources, so onError goes back to the fallback based on
        // playSources.
        retrySources = null;
        String source = playSources.get(currentIndex).getSource();
        String[] paramArr = source.split("##");
        if (paramArr.length > 1) {
            String paramString = paramArr[1];
            // For flag "1", the player is hidden and stopped and the spinner shown while the
            // address is looked up in the background.
            if ("1".equals(paramString)) {
                fetchSourceUrl(paramArr[0]);
                mBinding.backImage.setVisibility(View.VISIBLE);
                mBinding.videoPlayer.setVisibility(View.GONE);
                mBinding.headerFrame.setVisibility(View.VISIBLE);
                AnimationDrawable animationDrawable = (AnimationDrawable) mBinding.homeLogoImage.getBackground();
                animationDrawable.start();
                mBinding.videoPlayer.stopPlayback();
            } else if ("0".equals(paramString)) {
                paramString = paramArr[2];
                if ("2".equals(paramString)) {
                    loadPlaySource(paramArr[0], Integer.parseInt(paramString), Integer.parseInt(paramArr[3]), Integer.parseInt(paramArr[4]));
                } else {
                    loadPlaySource(paramArr[0], Integer.parseInt(paramString), 0, 0);
                }
            }
        }
    }

    // 播放指定索引的播放源
    public final void playSourceAt(List<PlaySourceBean> sources, int index, int tryType) {
        // Only tryType 1 does anything: it switches to player mode and plays the entry at index,
        // and a negative index is read as 0.
        if (tryType == 1) {
            viewMode = 2;
            updateViewVisibility();
            if (index < 0) {
                index = 0;
            }
            String srcType = sources.get(index).getSource();
            // The path is set through the player panel rather than on the player directly; prepare
            // is then called on the player.
            mBinding.playerControllerPanel.setPath(srcType);
            try {
                mBinding.videoPlayer.prepare();
            } catch (IOException e) {
                Toast.makeText(this, "播放失败", Toast.LENGTH_SHORT).show();
                Log.e(TAG, e.getMessage());
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onSameClaritySelected() {

    }

    @Override
    public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int percent) {

    }

    @Override
    public void onSeekComplete(IMediaPlayer iMediaPlayer) {

    }

    @Override
    public void onVideoSizeChanged(IMediaPlayer iMediaPlayer, int width, int height, int sarNum, int sarDen) {

    }

    /**
     * 方向监听器，根据设备方向更新竖屏状态，并在需要时重新注册旋转监听
     */
    public class OrientationListener implements SensorEventListener {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // The accelerometer values are negated. The horizontal magnitude squared is compared
            // with z squared to decide whether the device is upright enough for an angle to mean
            // anything.
            float x = -event.values[0];
            float y = -event.values[1];
            float z = -event.values[2];
            float magnitude = x * x + y * y;
            int orientation = -1;
            // An angle is computed only when x² + y² is at least a quarter of z², so the
            // horizontal part must be at least half the vertical part. A device lying flat keeps
            // -1 and does not change portraitMode.
            if (magnitude * 4 >= z * z) {
                // atan2 gives radians, and multiplying by 57.29578 turns them into degrees.
                // Example: values[0] = 9.8 with values[1] = 0 gives 90 - 180 = -90, which the
                // loops below turn into 270, meaning landscape.
                orientation = 90 - Math.round((float) Math.atan2(-y, x) * 57.29578F);
                // 正常化方向值，角度在0到360度之间
                while (orientation >= 360) {
                    orientation -= 360;
                }
                while (orientation < 0) {
                    orientation += 360;
                }
            }
            // An angle of exactly 0 (the device held straight up, values[1] = 9.8) and the 45 to
            // 225 range leave portraitMode unchanged.
            if (orientation > 225 && orientation < 315) {
                // 横屏
                portraitMode = (false);
            } else if ((orientation > 315 && orientation < 360) || (orientation > 0 && orientation < 45)) {
                // 竖屏
                portraitMode = (true);
            }
            // When the sensed orientation matches the requested one, the rotation listener is
            // registered again with the same sensor and rate.
            if (autoRotate == portraitMode) {
                sensorManager.registerListener(rotationListener, homeLogoSensor, SensorManager.SENSOR_DELAY_UI);
            }
        }
        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    }

    // 根据传感器数据判断屏幕方向
    public class RotationSensorListener implements SensorEventListener {
        /**
         * 接收方向消息的处理器
         */
        public Handler handler;

        /**
         * 旋转传感器监听器的构造函数
         * @param handler 接收方向消息的处理器
         */
        public RotationSensorListener(Handler handler) {
            // The handler is stored so onSensorChanged can post 888 messages; a null handler means
            // nothing is posted.
            this.handler = handler;
        }

        /**
         * 传感器数据变化时，判断屏幕方向
         * @param event 包含传感器事件数据的实体类
         */
        @Override
        public void onSensorChanged(SensorEvent event) {
            // Works only while the sensed orientation (portraitMode) differs from the requested
            // one (autoRotate). After the 888 handler rotates the screen the two match, and
            // posting stops.
            if (MatchDetailActivity.this.portraitMode != MatchDetailActivity.this.autoRotate) {
                float x = -event.values[0];
                float y = -event.values[1];
                float z = -event.values[2];
                float magnitude = x * x + y * y;
                int orientation = -1;
                // The same tilt check and angle formula as OrientationListener; a device lying
                // flat sends -1, which the 888 handler ignores.
                if (magnitude * 4 >= z * z) {
                    orientation = 90 - Math.round((float) Math.atan2(-y, x) * 57.29578F);
                    while (orientation >= 360) {
                        orientation -= 360;
                    }
                    while (orientation < 0) {
                        orientation += 360;
                    }
                }
                int value;
                try {
                    // Reads the system auto-rotate switch; if the setting is missing it counts as
                    // 0.
                    value = Settings.System.getInt(MatchDetailActivity.this.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION);
                } catch (Settings.SettingNotFoundException e) {
                    e.printStackTrace();
                    value = 0;
                }
                // Messages are posted only while the system auto-rotate setting is 1, so the
                // user's rotation lock also holds in the player.
                if (this.handler != null && value == 1) {
                    // The angle travels in arg1 of message 888 to messageHandler on the main
                    // thread.
                    this.handler.obtainMessage(888, orientation, 0).sendToTarget();
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    }
}
