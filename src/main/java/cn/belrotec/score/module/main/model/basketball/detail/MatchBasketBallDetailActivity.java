/*
 * Runs the basketball match detail screen: a header with teams, score and status, four tab pages,
 * and an inline player that shows a stream either in a web view or in a video player. Creating the
 * screen requests the match info, and bindDetail is the path for that data: it fills the header
 * and the shared MatchInfoHolder, selects the first tab, lists the play sources and may start
 * playback. Later changes come from ClockUtil ticks and from MessageCenter events handled by
 * MatchEventReceiver, and both write into the shared liveDetail. The fields playState and playMode
 * drive the layout, back navigation, control auto-hiding and source fallback, so every play path
 * must set them before it calls refreshLayoutForState. Two accelerometer listeners and
 * sensorHandler work together to rotate the screen while video is playing.
 */
package cn.belrotec.score.module.main.model.basketball.detail;

import message.MessageCenter;

import app.net.ApiClient;
import app.net.OnSuccessAndFaultSub;

import app.util.ClockUtil;
import app.util.DateUtils;
import app.util.DeviceUtils;
import app.util.DisplayUtils;
import app.util.GuideConfig;
import app.util.KeyboardHeightObserver;
import app.util.SportsDataCache;
import app.util.ToastUtil;

import app.databinding.ProfileFragmentBinding;

import lanmelix.ActivityBooleanCallback;
import lanmelix.ActivityRetryClickListener;
import lanmelix.LanmeLixCountDownTimer;
import lanmelix.LanmeLixOffsetListener;
import lanmelix.DeadlineClickListener;
import lanmelix.ForceSubmitClickListener;
import lanmelix.ShareClickListener;
import lanmelix.TabPageChangeListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.football.adapter.ImageOptions;
import app.football.adapter.MultiTypeListAdapter;

import app.comment.ui2.CommentFragment;
import app.comment.ui2.ExpertDistributeFragment;
import app.comment.ui2.MatchInfoHolder;

import app.expert2.ScheduleIdFormatter;

import app.api.DataManager;

import app.api3.OddsLiveApi;

import app.prefs.PrefsHelper;

import app.cache.basket.BasketMatchCache;

import filter.store.FilterLiveDataRegistry;

import filter.BaseFilter;

import cn.belrotec.score.ijkplayer.PlayerEventListener;

import ui.page.BaseFragment;
import ui.page.ViewPager2FragmentAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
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
import cn.belrotec.score.ijkplayer.VideoPlayerControllerPanel;
import cn.belrotec.score.module.ai.model.DispatchCallback;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.module.main.model.basketball.team.BasketTeamInfoActivity;
import cn.belrotec.score.module.main.model.datail.LiveMemberFragment;
import cn.belrotec.score.module.main.model.datail.detailBean.LiveDetailBean;
import cn.belrotec.score.module.main.model.datail.detailBean.PlaySourceBean;
import cn.belrotec.score.network.webscoket.bean.FlushMatchBean;
import cn.belrotec.score.network.webscoket.bean.basket.BasketLiveScoreBean;
import cn.belrotec.score.widget.TabLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.ybsm.yqds.R;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Implements the tab, clock-tick, click, player-event, checkbox, touch, source-selection and
 * list-item callbacks itself, so onClick and the other shared callbacks compare the incoming view
 * or adapter against known fields to decide which branch runs.
 */
public class MatchBasketBallDetailActivity extends RBaseActivity<ProfileFragmentBinding> implements TabLayout.BaseOnTabSelectedListener, ClockUtil.OnTickListener, View.OnClickListener, PlayerEventListener, CompoundButton.OnCheckedChangeListener, View.OnTouchListener, VideoPlayerControllerPanel.OnClarityCheckedListener, OnItemClickListener {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Tab tags and order; onTabSelected and onTabReselected index fragments by tab position, so
     * this order has to match the order in which initEventAndData adds the four fragments.
     */
    public final String[] tabTitles = {"直播", "评论", "分析", "会员"};
    /**
     * Filled once in initEventAndData in tab order and later handed to the ViewPager2 adapter, so
     * its positions are the page positions.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public String matchId;
    public int matchType = -1;
    public String fromType = "";
    public String memberType = "";
    public int liveFlag = 0;
    /**
     * Counts ClockUtil ticks from 0 to 30; onTick does a fuller header refresh on tick 30 and then
     * resets the count to 0.
     */
    public int refreshTick = 0;
    public LiveDetailBean liveDetail;
    /**
     * Last scroll-flags value passed to setAppBarOffset; refreshLayoutForState restores it when
     * playback stops, and it is -1 until the first call.
     */
    public int appBarOffset = -1;
    public int playState = 0; //播放状态 0-播放结束或未开始 1-网页播放中 2-视频播放中
    public int playMode = 0; //播放模式 1-正常获取url播放模式  2-直播模式
    /**
     * Filled before sensorHandler receives message 2; an empty value makes that handler show an
     * error toast and leave playback.
     */
    public String responseBody = "";
    /**
     * Sources currently offered in the player panel, rebuilt from liveDetail.getLive_sp() by each
     * play path and read by onClaritySelected and onError.
     */
    public List<PlaySourceBean> playSourceList;
    /**
     * When this is non-null, onError walks backwards through it from playSourceIndex;
     * onClaritySelected sets it to null, so a manual pick returns to the normal fallback path.
     */
    public List<PlaySourceBean> fallbackSources;
    public int playSourceIndex = 0;
    public OrientationSensorListener orientationListener;
    public SensorManager orientationSensorManager;
    public Sensor orientationSensor;
    public RotationSensorListener rotationListener;
    public SensorManager rotationSensorManager;
    public Sensor rotationSensor;
    /**
     * isPortrait tracks the physical orientation read by OrientationSensorListener, and
     * lockedPortrait tracks the orientation last requested through sensorHandler;
     * RotationSensorListener sends rotate messages only while the two differ.
     */
    public boolean isPortrait = true;
    public boolean lockedPortrait = true;
    /**
     * Allows one automatic switch to the second source when playback fails; onError clears it
     * after using it, and a fresh play from source lists or startLivePlayback sets it again.
     */
    public boolean autoSwitchSource = true;
    public BasketMatchCache basketballData;
    public int screenWidth;
    public int screenHeight;
    /**
     * Created once by setControlsVisible and restarted each time the controls are shown during
     * playback; it is cancelled whenever the controls are hidden and on destroy.
     */
    public CountDownTimer hideControlsTimer;
    public boolean controlsVisible;
    public int tabReselectCount = 0;
    public MultiTypeListAdapter sourceAdapter;
    public MatchEventReceiver messageReceiver = new MatchEventReceiver();
    /**
     * Single worker thread, so asynchronous play-address loads run one at a time in the order they
     * were queued; it is created at the end of initEventAndData and shut down in onDestroy.
     */
    public ExecutorService executor;
    public HttpURLConnection connection;
    /**
     * Main-thread handler for two message codes: 888 carries an orientation angle in arg1 from
     * RotationSensorListener, and 2 asks for the live broadcast address using responseBody and
     * playMode. onDestroy removes all pending messages.
     */
    public final Handler sensorHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Rotation is applied only while the video player is in use (playState 2); web
                // playback and the idle screen keep their orientation.
                case 888: {
                    if (MatchBasketBallDetailActivity.this.playState != 2) {
                        return;
                    }
                    int mode = msg.arg1;
                    // The angle is in degrees from 0 to 359, or -1 when the device lies flat.
                    // Bounds are exclusive, so exactly 0, 45, 135, 225 or 315 and -1 change
                    // nothing, and the 45–225 band is ignored on purpose through the empty branch.
                    // For example, 270 selects landscape and 10 selects portrait.
                    if ((mode > 45 && mode < 135) || (mode > 135 && mode < 225)) {

                    } else if (mode > 225 && mode < 315) {
                        //横屏
                        System.out.println("切换成横屏");

                        // Setting both flags to the same value makes RotationSensorListener stop
                        // sending messages until OrientationSensorListener sees the device turn
                        // the other way.
                        MatchBasketBallDetailActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        isPortrait = false;
                        lockedPortrait = false;

                        // Any popup on a player fragment is dismissed after the rotation;
                        // findPlayerFragment can return null, hence the check.
                        ExpertDistributeFragment playerFragment = (ExpertDistributeFragment) findPlayerFragment();
                        if (playerFragment != null) {
                            playerFragment.dismissPopup();
                        }
                    } else if ((mode > 315 && mode < 360) || (mode > 0 && mode < 45)) {
                        //竖屏
                        System.out.println("切换成竖屏");
                        MatchBasketBallDetailActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        isPortrait = true;
                        lockedPortrait = true;

                        ExpertDistributeFragment playerFragment = (ExpertDistributeFragment) findPlayerFragment();
                        if (playerFragment != null) {
                            playerFragment.dismissPopup();
                        }
                    }
                }
                break;

                // Live-broadcast request: responseBody is checked first, because an empty result
                // cancels playback through handleBackAction.
                case 2:
                    if (TextUtils.isEmpty(responseBody)) {
                        ToastUtil.showLong("请求失败，结果为空");
                        handleBackAction();
                        return;
                    }
                    // playMode 0 means the user already backed out of playback while the result
                    // was loading, so the late result is dropped.
                    if (playMode == 0) {
                        return;
                    }
                    String body = responseBody;
                    int status = playMode;
                    // A match id that is not numeric is sent as 0 rather than stopping the
                    // request.
                    int match_id = 0;
                    try {
                        match_id = Integer.parseInt(matchId);
                    } catch (NumberFormatException e) {
                    }
                    DataManager dataManager = DataManager.getInstance();
                    OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new LiveSourceCallback(MatchBasketBallDetailActivity.this, status), MatchBasketBallDetailActivity.this, false);
                    Objects.requireNonNull(dataManager);
                    // The stored sign defaults to a single space when no value has been saved
                    // under this key.
                    String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
                    ApiClient apiClient = ApiClient.Holder.INSTANCE;
                    // The playMode value (1 for the source list, 2 for the other button) goes to
                    // the server as the status argument, and LiveSourceCallback receives the same
                    // value.
                    apiClient.subscribe(apiClient.getService(OddsLiveApi.class).getLiveBroadcast(sign, match_id, body, status, 1), subscriber);
                    break;
            }
        }
    };

    /**
     * Passes the id and type as page parameters before navigating; initEventAndData reads them
     * back under the same keys and parses the type as an int, so liveMatchType must be numeric.
     */
    public static void startWithLiveType(Context fromContext, Activity activity, String liveMatchId, String liveMatchType) {
        Log.e("MatchDetailActivity", "start: " + liveMatchType);
        putParmToNextPage("LIVE_MATCH_ID", liveMatchId);
        putParmToNextPage("LIVE_MATCH_TYPE", liveMatchType);
        putParmToNextPage("MATCH_FROM_TYPE", "");
        toNextActivity(fromContext, MatchBasketBallDetailActivity.class, activity);
    }

    /**
     * Passes type -1, which makes bindDetail choose the starting tab from the match state, and
     * passes a request code for the result.
     */
    public static void startWithUnknownType(Context fromContext, Activity activity, String liveMatchId, int code) {
        Log.e("MatchDetailActivity", "start: -1");
        putParmToNextPage("LIVE_MATCH_ID", liveMatchId);
        putParmToNextPage("LIVE_MATCH_TYPE", "-1");
        putParmToNextPage("MATCH_FROM_TYPE", "");
        toNextActivity(fromContext, MatchBasketBallDetailActivity.class, activity, code);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Fragment fragment;
        String tag = (String) tab.getTag();
        int tabIndex = tab.getPosition();
        tabReselectCount = 0;
        // The fourth tab (index 3) gets a gold indicator, and every other tab uses the app's blue.
        int selectedColor = tabIndex == 3 ? Color.parseColor("#D0A363") : getResources().getColor(R.color.bg_blue);
        mBinding.contentTabLayout.setSelectedTabIndicatorColor(selectedColor);
        // Tab position is used directly as the fragment index, which relies on tabTitles and
        // fragments having the same order.
        fragment = fragments.get(tabIndex);

        if ("直播".equals(tag)) {
        } else if ("评论".equals(tag)) {
            CommentFragment comentFragment = (CommentFragment) fragment;
            comentFragment.noticeId = fromType;
        } else if ("分析".equals(tag)) {

        } else if ("方案".equals(tag)) {
            ExpertDistributeFragment followFragment = (ExpertDistributeFragment) fragment;
            followFragment.setLiveDetail(liveDetail);
        } else if ("会员".equals(tag)) {
        }

        // The adapter is attached lazily on the first selection, which bindDetail triggers once
        // the match info has arrived, so no page is built before then.
        if (mBinding.viewPager.getAdapter() == null) {
            mBinding.viewPager.setAdapter(new ViewPager2FragmentAdapter(this, fragments));
        }
        // 仅在重复选中当前页时平滑滚动
        boolean isSame = mBinding.viewPager.getCurrentItem() == tabIndex;
        mBinding.viewPager.setCurrentItem(tabIndex, isSame);
        mBinding.moreIcon.setVisibility(View.GONE);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        tabReselectCount++;
        int tabIndex = tab.getPosition();
        Fragment fragment = fragments.get(tabIndex);

        if (fragment instanceof LiveMemberFragment && fragment.isAdded()) {
            LiveMemberFragment matchMemberFragment = (LiveMemberFragment) fragment;
            if (tabReselectCount == 2) {
                tabReselectCount = 0;
            }
        }
    }

    public final void startLivePlayback() {
        // liveFlag comes from the MATCH_DETAIL_LIVE page parameter; when it is 0 or absent the
        // screen never starts playing on its own.
        if (liveFlag == 0) {
            return;
        }

        // Only status 3 (started, or a state that could not be parsed) goes on to play; see
        // getMatchStatus for the mapping.
        int status = getMatchStatus();
        if (status == 1) {
            // 比赛结束
            ToastUtil.showShort("比赛已结束");
            return;
        } else if (status == 2) {
            // 比赛未开始
            ToastUtil.showShort("比赛未开始");
            return;
        } else if (status == 0) {
            ToastUtil.showShort("数据异常");
            return;
        }

        // playMode 1 marks that the source list was used; message 2 and handleBackAction read it.
        playMode = 1;
        // 播放url或者视频
        List<PlaySourceBean> list = buildPlaySources(liveDetail.getLive_sp());
        playSourceList = list;
        String url = list.get(0).getSource();
        mBinding.playerControllerPanel.setSourceList(list, 0);

        // Each source string is "##"-separated: field 0 is the address and field 1 selects the
        // path. "1" means the address must first be fetched asynchronously, and "0" means play
        // now, with field 2 as the player type. For example "A##0##2##640##360" opens A in the web
        // view at 640×360.
        String[] ssArray = url.split("##");
        if (ssArray.length > 1) {
            String stream = ssArray[1];
            if ("1".equals(stream)) {
                loadPlayUrlAsync(ssArray[0]);
            } else if ("0".equals(stream)) {
                String type = ssArray[2];
                if ("2".equals(type)) {
                    playUrl(ssArray[0], Integer.parseInt(type), Integer.parseInt(ssArray[3]), Integer.parseInt(ssArray[4]));
                } else {
                    playUrl(ssArray[0], Integer.parseInt(type), 0, 0);
                }
                // Only a direct play re-arms the single automatic source switch in onError; an
                // asynchronous load leaves the flag as it is.
                autoSwitchSource = true;
            }
            // Shows the loading animation on the header; onPrepared, onInfo, onError and
            // refreshLayoutForState stop it again.
            mBinding.headerFrame.setVisibility(View.VISIBLE);
            ((AnimationDrawable) mBinding.homeLogoImage.getBackground()).start();
        }
    }

    @Override
    public void initTheme() {
        Window window = getWindow();
        // Removes translucent bars and lets the layout extend under the status bar, which is then
        // painted transparent.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    // 根据审核模式隐藏对应标签页
    public final void hideTabsForMode() {
        // 评论隐藏
        TabLayout.TabView commentTab = mBinding.contentTabLayout.getTabAt(1).view;
        ((ViewGroup) commentTab).setVisibility(View.GONE);

        // appTypeFlag is the app-wide mode flag; in that mode the third tab is also hidden and
        // swiping between pages is turned off.
        if (BaseApplication.appTypeFlag) {
            TabLayout.TabView vipTab = mBinding.contentTabLayout.getTabAt(3).view;

            // 分析 (index 2), as the football detail hides its 分析 tab in this mode.
            TabLayout.TabView dataTab = mBinding.contentTabLayout.getTabAt(2).view;
            ((ViewGroup) dataTab).setVisibility(View.GONE);

            // Swiping is already off from initEventAndData; setting it again here keeps it off
            // after the mode check.
            mBinding.viewPager.setUserInputEnabled(false);
        }
    }

    /**
     * The type selects the renderer: 2 uses the web view with the given size, 1 uses the video
     * player, and any other value does nothing. playState is set before refreshLayoutForState so
     * the matching views become visible.
     */
    public final void playUrl(String url, int type, int width, int height) {
        if (type == 2) {
            playState = 1;
            refreshLayoutForState();
            mBinding.webView.loadUrls(url, mBinding.backImage, width, height);
        } else if (type == 1) {
            playState = 2;
            refreshLayoutForState();
            mBinding.backImage.setVisibility(View.GONE);
            mBinding.headerFrame.setVisibility(View.VISIBLE);
            ((AnimationDrawable) mBinding.homeLogoImage.getBackground()).start();
            mBinding.videoPlayer.stopPlayback();

            List<PlaySourceBean> sources = new ArrayList<>();
            PlaySourceBean source = new PlaySourceBean();
            source.setType("信号0");
            source.setSource(url);
            sources.add(source);
            // Any earlier stream is stopped first, then the new path is set and prepared;
            // onPrepared starts playback, and an IOException only shows a toast.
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

    @Override
    public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int percent) {

    }

    @Override
    public void onCompletion(IMediaPlayer iMediaPlayer) {
    }

    /**
     * 获取比赛状态
     *
     * @return 1 结束 2 未开始 0 异常 3 开始
     */
    public final int getMatchStatus() {
        // Without match data the status is 0, which every play path treats as a data error.
        if (liveDetail == null) {
            return 0;
        }
        try {
            // Examples: "-1" gives 1 (ended); "0" or "-5" gives 2 (not started); "3" gives 3. A
            // null or non-numeric state fails to parse and falls through to 3.
            int match_state = Integer.parseInt(liveDetail.getMatch_state());
            if (match_state == -1) {
                return 1;
            } else if (match_state <= 0) {
                return 2;
            }
        } catch (NumberFormatException e) {
        }
        return 3;
    }

    public final void updateDeadlineView() {
        // The deadline is a seconds timestamp string; a non-numeric value throws from
        // Long.parseLong inside isDeadlinePassed.
        if (!isDeadlinePassed(liveDetail.getDeadline())) {
            if (!liveDetail.getMatch_state().equals("0")) {
            }
        }
        // Whatever the deadline says, awayLogoImage ends up invisible after this call.
        mBinding.awayLogoImage.setVisibility(View.INVISIBLE);
    }

    public boolean isDeadlinePassed(String deadline) {
        long nowMillis = new Date().getTime();
        if (TextUtils.isEmpty(deadline)) {
            return false;
        } else {

            // The deadline is in seconds and is scaled to milliseconds, so "100" becomes 100000 ms
            // past the epoch; an empty string returns false before any parsing.
            long deadlineMillis = new Date(Long.parseLong(deadline) * 1000).getTime();

            if (nowMillis > deadlineMillis) {

                return true;
            } else {
                return false;
            }
        }

    }

    @Override
    public void onTick() {
        // The fuller header refresh happens on every 30th tick: ticks 1 to 29 run only the block
        // after this one, while tick 30 runs both and then resets the counter.
        refreshTick++;
        if (refreshTick == 30) {
            if (liveDetail != null) {
                int matchState = 0;
                try {
                    matchState = Integer.parseInt(liveDetail.getMatch_state());
                } catch (Exception e) {
                }
                if (matchState > 0) {
                    mBinding.recommendText.setText(liveDetail.getMatchBasketLiveTime());
                    mBinding.shareCountText.setText(liveDetail.getMatchBasketLiveTime());
                    mBinding.venueText.setText(liveDetail.getMatchBasketLiveTime());
                } else {
                    mBinding.recommendText.setText(liveDetail.getMatchStatusName(liveDetail.getMatch_state()));
                    mBinding.shareCountText.setText(liveDetail.getMatchStatusName(liveDetail.getMatch_state()));
                    mBinding.venueText.setText(liveDetail.getMatchStatusName(liveDetail.getMatch_state()));
                }

                // These four state values show "VS" with blank score fields; any other state shows
                // "home - away".
                if ("0".equals(liveDetail.getMatch_state()) || "-14".equals(liveDetail.getMatch_state()) || "-12".equals(liveDetail.getMatch_state()) || "-11".equals(liveDetail.getMatch_state())) {
                    mBinding.rankText.setText("VS");
                    mBinding.likeCountText.setText("");
                    mBinding.commentCountText.setText("");
                } else {
                    // Empty scores are written back into liveDetail as "0", so later readers of
                    // liveDetail also see a number.
                    if (TextUtils.isEmpty(liveDetail.getHome_score())) {
                        liveDetail.setHome_score("0");
                    }
                    if (TextUtils.isEmpty(liveDetail.getAway_score())) {
                        liveDetail.setAway_score("0");
                    }
                    mBinding.rankText.setText(String.format("%s - %s", liveDetail.getHome_score(), liveDetail.getAway_score()));
                    mBinding.likeCountText.setText(liveDetail.getHome_score());
                    mBinding.commentCountText.setText(liveDetail.getAway_score());
                }
            }
        }

        // Runs on every tick, so state and time changes written by MatchEventReceiver reach the
        // status text within one tick.
        if (liveDetail != null) {
            int matchState = 0;
            try {
                matchState = Integer.parseInt(liveDetail.getMatch_state());
            } catch (Exception e) {
            }
            if (matchState > 0) {
                mBinding.venueText.setText(liveDetail.getMatchBasketLiveTime());
            } else {
                mBinding.venueText.setText(liveDetail.getMatchStatusName(liveDetail.getMatch_state()));
            }

            // The three home-side fields and three away-side fields of liveDetail are copied on
            // every tick, together with both scores.
            mBinding.awayNameText.setText(liveDetail.getHome_red());
            mBinding.homeScoreText.setText(liveDetail.getHome_yellow());
            mBinding.homeNameText.setText(liveDetail.getHome_corner());
            mBinding.oddsText.setText(liveDetail.getAway_red());
            mBinding.followText.setText(liveDetail.getAway_yellow());
            mBinding.refereeText.setText(liveDetail.getAway_corner());
            mBinding.leagueText.setText(liveDetail.getHome_score());
            mBinding.scoreText.setText(liveDetail.getAway_score());
        }
        // The reset happens after both blocks have run, so the tick-30 check above sees 30 exactly
        // once per cycle.
        if (refreshTick == 30) {
            refreshTick = 0;
        }
    }

    @Override
    public void createObserve() {
        // After the base observers, subscribes to the "APPTYPE" boolean for this activity's
        // lifecycle and hands its changes to DispatchCallback.
        super.createObserve();
        // 监听应用类型切换事件
        FilterLiveDataRegistry.INSTANCE.getLiveData("APPTYPE", Boolean.class)
                .observe(this, new DispatchCallback(this));
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        this.matchId = getStringFromPrePage("LIVE_MATCH_ID");
        // The type is parsed with no fallback, so a missing or non-numeric LIVE_MATCH_TYPE throws
        // during creation.
        this.matchType = Integer.parseInt(getStringFromPrePage("LIVE_MATCH_TYPE"));
        if (!TextUtils.isEmpty(getStringFromPrePage("MATCH_FROM_TYPE"))) {
            this.fromType = getStringFromPrePage("MATCH_FROM_TYPE");
        }

        if (!TextUtils.isEmpty(getStringFromPrePage("MATCH_DETAIL_MEMBER_TYPE"))) {
            this.memberType = getStringFromPrePage("MATCH_DETAIL_MEMBER_TYPE");
        }

        // Cached basketball data stored under "basketball_allData"; it is read here and not used
        // again in this class.
        basketballData = getBaseData("basketball_allData", BasketMatchCache.class);

        if (!TextUtils.isEmpty(getStringFromPrePage("MATCH_DETAIL_LIVE"))) {
            liveFlag = Integer.parseInt(getStringFromPrePage("MATCH_DETAIL_LIVE"));
        }

        // 审核模式下默认选中第一个标签页
        if (BaseApplication.appTypeFlag) {
            // Forces the first tab, while a value of -1 would let bindDetail pick the tab from the
            // match state; bindDetail applies the same override again.
            matchType = 0;
        }

        mBinding.playIcon.setImageResource(R.drawable.basket_broadcast_pic1);
        mBinding.playIcon.setScaleType(ImageView.ScaleType.FIT_XY);

        // Each fragment receives the match id through arguments, and they are added in the same
        // order as tabTitles.
        Fragment liveFragment = new BasketballLiveFragment();
        Bundle liveArgs = new Bundle();
        liveArgs.putString("LIVE_MATCH_ID", matchId);
        liveFragment.setArguments(liveArgs);
        fragments.add(liveFragment);
        fragments.add(CommentFragment.newInstance(matchId, "2"));
        Fragment analysisFragment = new BasketballAnalysisFragment();
        Bundle analysisArgs = new Bundle();
        analysisArgs.putString("LIVE_MATCH_ID", matchId);
        analysisFragment.setArguments(analysisArgs);
        fragments.add(analysisFragment);
        Fragment memberFragment = new BasketballMemberFragment();
        Bundle memberArgs = new Bundle();
        memberArgs.putString("LIVE_MATCH_ID", matchId);
        memberArgs.putString("MATCH_DETAIL_MEMBER_TYPE", memberType);
        memberFragment.setArguments(memberArgs);
        fragments.add(memberFragment);
        // Keeping all four pages off screen keeps every fragment alive while the user switches
        // tabs.
        mBinding.viewPager.setOffscreenPageLimit(fragments.size());
        // viewPager2
        mBinding.viewPager.setUserInputEnabled(false);
        // Swiping is disabled, so pages change only through tab selection, and the page-change
        // callback keeps the tabs in step.
        mBinding.viewPager.registerOnPageChangeCallback(new TabPageChangeListener(this));

        // Tabs are added unselected and stay invisible until bindDetail shows them and selects
        // one, so no page is chosen before the match info arrives.
        mBinding.contentTabLayout.setVisibility(View.INVISIBLE);
        // Only "会员" gets the custom tab view; the "方案" branch applies only to a title that is not
        // in tabTitles.
        for (String title : tabTitles) {
            TabLayout.Tab tab = mBinding.contentTabLayout.newTab();
            if (title.equals("会员")) {
                tab.setCustomView(R.layout.tab_detail_vip_custom);
                tab.setTag(title);
                mBinding.contentTabLayout.addTab(tab, false);
            } else if (title.equals("方案")) {
                tab.setCustomView(R.layout.tab_match_focuse_red);
                tab.setTag(title);
                mBinding.contentTabLayout.addTab(tab, false);
            } else {
                mBinding.contentTabLayout.addTab(tab.setTag(title).setText(title), false);
            }
        }
        mBinding.contentTabLayout.addOnTabSelectedListener(this);

        // Two separate SensorManager handles and listeners watch the same accelerometer at UI
        // rate; onDestroy unregisters each listener from the same manager and sensor it was
        // registered with.
        orientationSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        orientationSensor = orientationSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // RotationSensorListener reports angles through sensorHandler, while
        // OrientationSensorListener only updates isPortrait.
        rotationListener = new RotationSensorListener(sensorHandler);
        orientationSensorManager.registerListener(rotationListener, orientationSensor, SensorManager.SENSOR_DELAY_UI);
        rotationSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        rotationSensor = rotationSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        orientationListener = new OrientationSensorListener();
        rotationSensorManager.registerListener(orientationListener, rotationSensor, SensorManager.SENSOR_DELAY_UI);

        // The header icons get small listener classes that take this activity, and the
        // player-related views below share onClick.
        mBinding.shareImage.setOnClickListener(new ActivityRetryClickListener(this));
        mBinding.backIcon.setOnClickListener(new ShareClickListener(this));
        mBinding.followCheckedImage.setOnClickListener(new ForceSubmitClickListener(this));
        mBinding.awayLogoImage.setOnClickListener(new DeadlineClickListener(this));

        mBinding.appBar.addOnOffsetChangedListener(new LanmeLixOffsetListener(this));

        //keyboard show event
        final ActivityBooleanCallback keyboardHeightCallback = new ActivityBooleanCallback(this);
        View mChildVIew = ((FrameLayout) this.findViewById(android.R.id.content)).getChildAt(0);
        KeyboardHeightObserver mKeyboardHeightObserver = new KeyboardHeightObserver(this, mChildVIew, keyboardHeightCallback);

        // Requests the match info right away; LiveDetailCallback receives the result. The match id
        // is parsed with no fallback, so a non-numeric id throws here.
        DataManager dataManager = DataManager.getInstance();
        int liveMatchId = Integer.parseInt(matchId);
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new LiveDetailCallback(this), this, false);
        Objects.requireNonNull(dataManager);
        String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
        ApiClient apiClient = ApiClient.Holder.INSTANCE;
        // The result reaches bindDetail on the asynchronous callback, so every field read from
        // liveDetail can still be null until then.
        apiClient.subscribe(apiClient.getService(OddsLiveApi.class).getMatchInfo(sign, liveMatchId), subscriber);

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
        mBinding.videoPlayer.setVideoListener(this);
        mBinding.playerControllerPanel.setNiceVideoPlayer(mBinding.videoPlayer);

        mBinding.playerControllerPanel.setOnClarityCheckedListener(this);

        mBinding.moreIcon.setOnClickListener(this);
        // Registers for clock ticks; onDestroy removes the listener so ticks stop reaching a
        // destroyed screen.
        ClockUtil.getInstance().addOnTickListener(this);
        //将窗口设置为常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //播放线程池
        executor = Executors.newFixedThreadPool(1);
    }


    @Override
    public void onClick(View view) {
        // Plays the second list (live_dh) and sets playMode 2. Unlike the source-list path, a
        // match that has not started is still played on debuggable builds after the toast.
        if (view == mBinding.dateText) {
            int status = getMatchStatus();
            if (status == 1) {
                // 比赛结束
                ToastUtil.showShort("比赛已结束");
                return;
            } else if (status == 2) {
                // 比赛未开始
                ToastUtil.showShort("比赛未开始");
                if (!DeviceUtils.isDebuggable(this)) {
                    return;
                }
            } else if (status == 0) {
                ToastUtil.showShort("数据异常");
                return;
            }
            playMode = 2;
            // Only the first live_dh entry is used, and a null or empty list throws here.
            final String url = liveDetail.getLive_dh().get(0);
            String[] ssArray = url.split("##");
            if (ssArray.length > 1) {
                String stream = ssArray[1];
                if ("1".equals(stream)) {
                    // This path queues the whole "##" string, while loadPlayUrlAsync is given only
                    // field 0.
                    HttpRequestTask task = new HttpRequestTask(MatchBasketBallDetailActivity.this, url);
                    executor.execute(task);
                    mBinding.backImage.setVisibility(View.VISIBLE);

                } else if ("0".equals(stream)) {
                    String type = ssArray[2];
                    if ("2".equals(type)) {
                        playUrl(ssArray[0], Integer.parseInt(type), Integer.parseInt(ssArray[3]), Integer.parseInt(ssArray[4]));
                    } else {
                        playUrl(ssArray[0], Integer.parseInt(type), 0, 0);
                    }
                }

            }
        }
        // Same flow as startLivePlayback but started by the user, so liveFlag is not checked; it
        // always begins at the first source.
        if (view == mBinding.halfScoreText) {
            int status = getMatchStatus();
            if (status == 1) {
                // 比赛结束
                ToastUtil.showShort("比赛已结束");
                return;
            } else if (status == 2) {
                // 比赛未开始
                ToastUtil.showShort("比赛未开始");
                return;
            } else if (status == 0) {
                ToastUtil.showShort("数据异常");
                return;
            }

            playMode = 1;
            // 播放url或者视频
            List<PlaySourceBean> list = buildPlaySources(liveDetail.getLive_sp());
            playSourceList = list;
            String url = list.get(0).getSource();
            mBinding.playerControllerPanel.setSourceList(list, 0);

            String[] ssArray = url.split("##");
            if (ssArray.length > 1) {
                String stream = ssArray[1];
                if ("1".equals(stream)) {
                    loadPlayUrlAsync(ssArray[0]);
                } else if ("0".equals(stream)) {
                    String type = ssArray[2];
                    if ("2".equals(type)) {
                        playUrl(ssArray[0], Integer.parseInt(type), Integer.parseInt(ssArray[3]), Integer.parseInt(ssArray[4]));
                    } else {
                        playUrl(ssArray[0], Integer.parseInt(type), 0, 0);
                    }
                    autoSwitchSource = true;
                }
                mBinding.headerFrame.setVisibility(View.VISIBLE);
                ((AnimationDrawable) mBinding.homeLogoImage.getBackground()).start();
            }
        }
        if (view == mBinding.playerControllerPanel.getBinding().closeButton) {
            //强制转换屏幕显示的横竖
            toggleOrientation();
        }
        // Tapping the info area or the loading image shows or hides the overlays.
        if (view == mBinding.infoLayout || view == mBinding.backImage) {
            setControlsVisible(!controlsVisible);
        }
        if (view == mBinding.playerControllerPanel || view == mBinding.videoPlayer) {
            // If the side panel is open, a tap slides it out and hides it when the animation ends;
            // only when it is closed does a tap show or hide the controls.
            if (mBinding.playerControllerPanel.getBinding().frameLayout.getVisibility() == View.VISIBLE) {
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.dialog_right_out);
                mBinding.playerControllerPanel.getBinding().frameLayout.startAnimation(animation);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        mBinding.playerControllerPanel.getBinding().frameLayout.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            } else {
                setControlsVisible(!controlsVisible);
            }
        }

        // Both panel back icons behave like the system back button.
        if (view == mBinding.playerControllerPanel.getBinding().iconLeft || view == mBinding.playerControllerPanel.getBinding().iconRight) {
            handleBackAction();
        }
        // The panel handles the description click itself, and the overlays are hidden so they do
        // not cover what it shows.
        if (view == mBinding.playerControllerPanel.getBinding().descText) {
            mBinding.playerControllerPanel.onClick(view);
            setControlsVisible(false);

        }

        if (view == mBinding.moreIcon) {

            ToastUtil.showShort("专家分享");
        }
    }

    public final void toggleOrientation() {
        // The choice is based on the current configuration rather than the requested orientation,
        // so each call flips the screen between portrait and landscape.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            Log.i("ToVmp", "横屏");
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            Log.i("ToVmp", "竖屏");
        }
    }

    public final void handleBackAction() {
        boolean isFirstDetail = GuideConfig.getInstance().guideInfo.isIsfirstdetail();
        boolean isAuditMode = BaseApplication.appTypeFlag;

        // Back steps out of one layer per press: finish when nothing is playing or loading,
        // otherwise leave the web or video playback first.
        if (playState == 0 && playMode == 0) {
            finish();
        } else if (playState == 1) {
            // Web playback first goes back through the page history, and it only closes once no
            // history is left.
            if (mBinding.webView.canGoBack()) {
                mBinding.webView.goBack();
                return;
            }
            playState = 0;
            refreshLayoutForState();
            mBinding.webView.loadUrls("about:blank", mBinding.backImage, 0, 0);
        } else if (playState == 2) {
            if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                //强制竖屏
                toggleOrientation();
            } else {
                mBinding.videoPlayer.releasePlayer();
                playState = 0;
                refreshLayoutForState();
            }
        }

        // This also covers playState 0 with playMode set, meaning an address was still loading:
        // the first press cancels the loading, and because playMode becomes 0 the next press
        // finishes the screen.
        if (playState == 0) {
            mBinding.headerFrame.setVisibility(View.GONE);
            ((AnimationDrawable) mBinding.homeLogoImage.getBackground()).stop();
            mBinding.backImage.setVisibility(View.GONE);
            playMode = 0;
        }
    }

    @Override
    public void onBackPressed() {
        handleBackAction();
    }

    @Override
    public void onPause() {

        // Pauses the video when leaving the screen; onResume prepares it again.
        mBinding.videoPlayer.pause();

        super.onPause();
    }

    @Override
    public void onResume() {
        try {
            // The player is prepared again only if a media player already exists, so a screen that
            // never played stays idle.
            if (mBinding.videoPlayer.mediaPlayer != null) {
                mBinding.videoPlayer.prepare();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        super.onResume();
    }


    @Override
    public void onDestroy() {
        ClockUtil.getInstance().removeOnTickListener(this);
        // Each listener is removed from the manager and sensor it was registered with in
        // initEventAndData.
        orientationSensorManager.unregisterListener(rotationListener, orientationSensor);
        rotationSensorManager.unregisterListener(orientationListener, rotationSensor);
        if (sensorHandler != null) {
            // Drops any pending 888 or 2 messages so they cannot reach views after destruction.
            sensorHandler.removeCallbacksAndMessages(null);
        }
        mBinding.webView.destroy();
        if (mBinding.videoPlayer != null) {
            mBinding.videoPlayer.stopPlayback();
            mBinding.videoPlayer.releasePlayer();
        }

        if (hideControlsTimer != null) {
            hideControlsTimer.cancel();
        }
        if (executor != null) {
            // shutdownNow also interrupts an address load that is still running on the worker
            // thread.
            executor.shutdownNow();
        }
        super.onDestroy();
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        // Preparation is done, so the loading visuals are removed before playback starts.
        mBinding.headerFrame.setVisibility(View.GONE);
        mBinding.backImage.setVisibility(View.GONE);
        ((AnimationDrawable) mBinding.homeLogoImage.getBackground()).stop();
        mp.start();
        // Checking the box fires onCheckedChanged, which prepares again only if the player does
        // not report that it is playing; the controls are then shown and their countdown starts.
        mBinding.playerControllerPanel.getBinding().checkBox.setChecked(true);
        setControlsVisible(true);
    }

    @Override
    public boolean onInfo(IMediaPlayer iMediaPlayer, int what, int extra) {
        switch (what) {
            // Buffering shows the loading image and the end of buffering hides it. Returning false
            // leaves these events unhandled for the player.
            case IMediaPlayer.MEDIA_INFO_BUFFERING_START:
                mBinding.backImage.setVisibility(View.VISIBLE);
                break;
            case IMediaPlayer.MEDIA_INFO_BUFFERING_END:
                mBinding.headerFrame.setVisibility(View.GONE);
                ((AnimationDrawable) mBinding.homeLogoImage.getBackground()).stop();
                mBinding.backImage.setVisibility(View.GONE);
                break;
        }
        return false;
    }

    @Override
    public boolean onError(IMediaPlayer iMediaPlayer, int what, int extra) {
        mBinding.backImage.setVisibility(View.GONE);
        mBinding.headerFrame.setVisibility(View.GONE);
        ((AnimationDrawable) mBinding.homeLogoImage.getBackground()).stop();
        // With a fallback list the error moves to the previous entry. From index 2 it tries 1 and
        // then 0; the next failure brings the index to -1 and falls through to the final toast and
        // back navigation.
        if (fallbackSources != null) {
            playSourceIndex--;
            if (playSourceIndex >= 0) {
                switchPlaySource(fallbackSources, playSourceIndex, 1);
                return true;
            }
        } else if (playSourceList != null && playSourceList.size() > 1) {
            if (autoSwitchSource) {
                List<PlaySourceBean> list = buildPlaySources(liveDetail.getLive_sp());
                playSourceList = list;
                mBinding.playerControllerPanel.setSourceList(list, 1);

                // The second source goes through the same "##" handling as a normal play.
                String[] ssArray = list.get(1).getSource().split("##");
                if (ssArray.length > 1) {
                    String stream = ssArray[1];
                    if ("1".equals(stream)) {
                        loadPlayUrlAsync(ssArray[0]);
                    } else if ("0".equals(stream)) {
                        String type = ssArray[2];
                        if ("2".equals(type)) {
                            playUrl(ssArray[0], Integer.parseInt(type), Integer.parseInt(ssArray[3]), Integer.parseInt(ssArray[4]));
                        } else {
                            playUrl(ssArray[0], Integer.parseInt(type), 0, 0);
                        }
                    }
                }
                autoSwitchSource = false;
                return true;
            }
            // A failure after the automatic switch keeps the user's current choice in the panel,
            // shows the error codes and opens the source picker by simulating the description
            // click.
            playSourceList = buildPlaySources(liveDetail.getLive_sp());
            mBinding.playerControllerPanel.setSourceList(playSourceList, mBinding.playerControllerPanel.getmCurrentCheckedIndex());
            ToastUtil.showLong(String.format("播放错误:(%d,%d),请切换信号源重试！", what, extra));
            setControlsVisible(false);
            mBinding.playerControllerPanel.onClick(mBinding.playerControllerPanel.getBinding().descText);
            return true;
        }
        // A single source, or no list at all, ends playback through handleBackAction after the
        // toast, and false is returned.
        ToastUtil.showLong(String.format("播放错误:(%d,%d),请稍候重试！", what, extra));
        handleBackAction();
        return false;
    }

    public final void switchPlaySource(List<PlaySourceBean> sourceList, int index, int signalDecayCount) {
        // Only a third argument of 1 switches; any other value returns before anything changes.
        if (signalDecayCount != 1) {
            return;
        }
        playState = 2;
        refreshLayoutForState();
        // Negative indexes are clamped to 0, so the first source is played instead of throwing.
        int sourceIndex = (index < 0) ? 0 : index;
        String url = sourceList.get(sourceIndex).getSource();
        // The new path goes through the controller panel, and prepare then opens it on the video
        // player.
        mBinding.playerControllerPanel.setPath(url);
        try {
            mBinding.videoPlayer.prepare();
        } catch (IOException e) {
            Toast.makeText(this, "播放失败", Toast.LENGTH_SHORT).show();
            Log.e(TAG, e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void onSeekComplete(IMediaPlayer iMediaPlayer) {
    }

    @Override
    public void onVideoSizeChanged(IMediaPlayer iMediaPlayer, int width, int height, int sarNum, int sarDen) {
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
        // The play checkbox: checked prepares the player if it is not playing, and unchecked
        // pauses it if it is.
        if (checked) {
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

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The screen size is read again after each rotation, so landscape uses the new width and
        // height.
        Point screenSize = new Point();
        this.getWindowManager().getDefaultDisplay().getSize(screenSize);
        screenWidth = screenSize.x;
        screenHeight = screenSize.y;
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

                ViewGroup.LayoutParams videoParams = mBinding.videoContainer.getLayoutParams();
                // In portrait the container gets a height of 0 and the full parent width, and the
                // layout decides its final size.
                videoParams.height = 0;
                videoParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                mBinding.videoContainer.setLayoutParams(videoParams);

                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                //横屏展示
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                ViewGroup.LayoutParams videoParamsh = mBinding.videoContainer.getLayoutParams();
                // In landscape the container fills the whole display, together with the fullscreen
                // flag set above.
                videoParamsh.height = screenHeight;
                videoParamsh.width = screenWidth;

                mBinding.videoContainer.setLayoutParams(videoParamsh);
                break;
        }
        // The panel is told which layout to use: 10 in portrait and 11 in landscape.
        boolean portrait = newConfig.orientation == Configuration.ORIENTATION_PORTRAIT;
        mBinding.playerControllerPanel.setDisplayMode(portrait ? 10 : 11);
    }

    public BaseFragment findPlayerFragment() {
        // 遍历Fragment列表，查找ExpertDistributeFragment实例
        for (int i = 0; i < fragments.size(); i++) {
            // Returns the first fragment that is an ExpertDistributeFragment, or null when there
            // is none; sensorHandler checks for null before dismissing its popup.
            Fragment fragment = fragments.get(i);
            if (fragment instanceof ExpertDistributeFragment) {
                return (ExpertDistributeFragment) fragment;
            }
        }
        return null; // 没有找到
    }



    public final void bindTeamHeader() {
        // Copies the home and away logos, names and scores held in MatchInfoHolder into the second
        // header. An exception partway through is ignored and leaves the remaining views
        // unchanged.
        MatchInfoHolder info = MatchInfoHolder.getInstance();
        RequestOptions options = ImageOptions.create(R.drawable.team_icon).fallback(R.drawable.team_icon).error(R.drawable.team_icon);
        try {
            Glide.with(getBaseContext()).load(info.homeLogo).apply(options).into(mBinding.vipAvatarImage);
            mBinding.statusText.setText(info.homeName);
            mBinding.leagueText.setText(info.homeScore);
            Glide.with(getBaseContext()).load(info.awayLogo).apply(options).into(mBinding.avatarImage);
            mBinding.timeText.setText(info.awayName);
            mBinding.scoreText.setText(info.awayScore);
        } catch (Exception e) {

        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // A tap on the web view shows or hides the overlays. Returning false passes the touch on
        // so the page still gets it.
        if (view == mBinding.webView) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                Log.d("test", "cansal button ---> down");
                setControlsVisible(!controlsVisible);
            }
        }
        return false;
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_detail;
    }

    public final void setControlsVisible(boolean isVisible) {
        // Toolbar rule: while idle it always stays visible; during web playback it follows
        // isVisible; during video playback the player's header and footer follow isVisible
        // instead.
        if (playState < 2) {
            mBinding.toolbar.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
        if (playState <= 0) {
            mBinding.toolbar.setVisibility(View.VISIBLE);
        }
        if (playState == 2) {
            mBinding.playerControllerPanel.getBinding().footerLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            mBinding.playerControllerPanel.getBinding().bannerLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
        controlsVisible = isVisible;
        // The hide countdown runs only while video is actually playing or a web page is shown, so
        // paused or idle controls stay up.
        if (isVisible) {
            if ((playState == 2 && mBinding.videoPlayer.isPlaying()) || playState == 1) {
                if (hideControlsTimer != null) {
                    hideControlsTimer.cancel();
                }
                // One timer of 8000 ms is created on first use and then cancelled and restarted on
                // later calls.
                if (hideControlsTimer == null) {
                    hideControlsTimer = new LanmeLixCountDownTimer(this, 8000L, 8000L);
                }

                hideControlsTimer.start();
            }
        } else {
            if (hideControlsTimer != null) {
                hideControlsTimer.cancel();
            }
        }
    }

    public final void refreshLayoutForState() {
        // Maps playState to visibility: 0 shows the score header and toolbar, 1 shows the info and
        // content layouts, and 2 shows the video container and player; the source list is hidden
        // only in state 1.
        mBinding.scoreLayout.setVisibility(playState == 0 ? View.VISIBLE : View.GONE);
        mBinding.infoLayout.setVisibility(playState == 1 ? View.VISIBLE : View.GONE);
        mBinding.contentLayout.setVisibility(playState == 1 ? View.VISIBLE : View.GONE);
        mBinding.videoContainer.setVisibility(playState == 2 ? View.VISIBLE : View.GONE);
        mBinding.videoPlayer.setVisibility(playState == 2 ? View.VISIBLE : View.GONE);
        mBinding.toolbar.setVisibility(playState == 0 ? View.VISIBLE : View.GONE);
        mBinding.commentRecyclerView.setVisibility(playState == 1 ? View.GONE : View.VISIBLE);

        if (playState == 1 && liveDetail == null) {
            int offset = (mBinding.contentLayout.getVisibility() == View.VISIBLE) ? 100 : 50;
            DisplayUtils.dpToPx(this, offset);
        }
        if (playState == 1 && liveDetail != null) {
            int offset = (mBinding.contentLayout.getVisibility() == View.GONE) ? 56 : 0;
            DisplayUtils.dpToPx(this, offset);
        }

        if (playState == 2 && liveDetail != null) {
            int offset = 100;
            DisplayUtils.dpToPx(this, offset);
        }
        mBinding.playIcon.getLayoutParams();
        // When idle, the app bar gets back the scroll flags last recorded by setAppBarOffset;
        // while playing it uses exit-until-collapsed.
        if (playState == 0) {
            AppBarLayout.LayoutParams lp = (AppBarLayout.LayoutParams) mBinding.collapsingToolbar.getLayoutParams();
            lp.setScrollFlags(appBarOffset);
            mBinding.collapsingToolbar.setLayoutParams(lp);
        } else {

            AppBarLayout.LayoutParams lp = (AppBarLayout.LayoutParams) mBinding.collapsingToolbar.getLayoutParams();
            lp.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
            mBinding.collapsingToolbar.setLayoutParams(lp);
        }
        // Always hides the loading visuals and the controls, so callers that want a loading
        // animation start it after this call.
        mBinding.headerFrame.setVisibility(View.GONE);
        ((AnimationDrawable) mBinding.homeLogoImage.getBackground()).stop();
        mBinding.backImage.setVisibility(View.GONE);
        setControlsVisible(false);
    }

    public void setAppBarOffset(int offset) {
        // 仅在未播放时立即生效，否则只记录
        if (playState <= 0) {
            // The scroll flags are applied immediately only while nothing plays, and they are
            // always stored so refreshLayoutForState can apply them once playback stops.
            AppBarLayout.LayoutParams lp = (AppBarLayout.LayoutParams) mBinding.collapsingToolbar.getLayoutParams();
            lp.setScrollFlags(offset);
            mBinding.collapsingToolbar.setLayoutParams(lp);
        }
        appBarOffset = offset;
    }

    /**
     * 拼接播放源
     */
    public final List buildPlaySources(List<String> playSources) {
        // Labels sources "信号 1", "信号 2", … in list order; for ["a","b"] it gives ("信号 1","a") and
        // ("信号 2","b"). With start at 0 every entry is included, and an empty input throws from
        // get(0).
        ArrayList playSourceList = new ArrayList();
        String first = playSources.get(0);

        int start = 0;
        for (int pos = 0; pos < playSources.size(); ++pos) {
            if (pos >= start) {
                PlaySourceBean bodyMap = new PlaySourceBean();
                bodyMap.setType(String.format("信号 %d", pos + 1 - start));
                bodyMap.setSource(playSources.get(pos));
                playSourceList.add(bodyMap);
            }
        }
        return playSourceList;
    }

    public final void loadPlayUrlAsync(String address) {
        // Queues the address load on the single worker thread; executor is created at the end of
        // initEventAndData, so this must not run before that.
        HttpRequestTask task = new HttpRequestTask(MatchBasketBallDetailActivity.this, address);
        executor.execute(task);
    }

    @Override
    public void onClaritySelected(int index) {
        // Returns without changes when index is greater than the list size.
        if (playSourceList.size() < index) {
            return;
        }
        // Clearing the fallback list makes later errors use the source-list fallback path in
        // onError.
        fallbackSources = null;
        String url = playSourceList.get(index).getSource();
        String[] ssArray = url.split("##");
        if (ssArray.length > 1) {
            String stream = ssArray[1];
            // For a source that must be fetched first, the current video is stopped and hidden and
            // the loading visuals are shown while the worker thread loads it.
            if ("1".equals(stream)) {
                loadPlayUrlAsync(ssArray[0]);
                mBinding.backImage.setVisibility(View.VISIBLE);
                mBinding.videoPlayer.setVisibility(View.GONE);
                mBinding.headerFrame.setVisibility(View.VISIBLE);
                ((AnimationDrawable) mBinding.homeLogoImage.getBackground()).start();
                mBinding.videoPlayer.stopPlayback();
            } else if ("0".equals(stream)) {
                String type = ssArray[2];
                if ("2".equals(type)) {
                    playUrl(ssArray[0], Integer.parseInt(type), Integer.parseInt(ssArray[3]), Integer.parseInt(ssArray[4]));
                } else {
                    playUrl(ssArray[0], Integer.parseInt(type), 0, 0);
                }
            }
        }
    }

    @Override
    public void onSameClaritySelected() {
    }

    /**
     * Sends the device angle to the handler it was built with, but only while the physical
     * orientation differs from the locked one.
     */
    public class RotationSensorListener implements SensorEventListener {
        public Handler handler;

        public RotationSensorListener(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            // When isPortrait equals lockedPortrait, nothing is computed or sent.
            if (isPortrait != lockedPortrait) {
                final int ORIENTATION_UNKNOWN = -1;
                float x = -event.values[0];
                float y = -event.values[1];
                float z = -event.values[2];
                // If the tilt in the x–y plane is small next to z (4·(x²+y²) < z²), the device is
                // lying flat and direction stays -1.
                float magnitude = x * x + y * y;
                // Don't trust the angle if the magnitude is small compared to the y value
                float direction = ORIENTATION_UNKNOWN;
                if (magnitude * 4 >= z * z) {
                    float oneEightyOverPi = 57.29577957855f;
                    float angle = (float) Math.atan2(-y, x) * oneEightyOverPi;
                    // The angle in degrees becomes a compass-style direction and is brought into
                    // 0–359. For example, x = -9.8 and y = 0 give atan2(0, -9.8) = 180°, so 90 -
                    // 180 = -90, which becomes 270 and counts as landscape.
                    direction = 90 - Math.round(angle);
                    // normalize to 0 - 359 range
                    while (direction >= 360) {
                        direction -= 360;
                    }
                    while (direction < 0) {
                        direction += 360;
                    }
                }

                int autoRotate = 0;
                try {
                    autoRotate = Settings.System.getInt(MatchBasketBallDetailActivity.this.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION);
                } catch (Settings.SettingNotFoundException settingNotFoundException) {
                    settingNotFoundException.printStackTrace();
                }
                // Messages go out only when the system auto-rotate setting reads 1. If the setting
                // is missing, autoRotate stays 0 and no message is sent.
                if (handler != null && autoRotate == 1) {
                    handler.obtainMessage(888, (int) direction, 0).sendToTarget();
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Only taps in the source list are handled; the same match-status checks and "##" play
        // flow run for the tapped position instead of the first source.
        if (adapter == sourceAdapter) {
            int status = getMatchStatus();
            if (status == 1) {
                // 比赛结束
                ToastUtil.showShort("比赛已结束");
                return;
            } else if (status == 2) {
                // 比赛未开始
                ToastUtil.showShort("比赛未开始");
                return;
            } else if (status == 0) {
                ToastUtil.showShort("数据异常");
                return;
            }

            playMode = 1;
            // 播放url或者视频
            List<PlaySourceBean> list = buildPlaySources(liveDetail.getLive_sp());
            playSourceList = list;
            // The list is rebuilt from liveDetail, so position indexes the same order shown by
            // bindSourceList.
            String url = list.get(position).getSource();
            mBinding.playerControllerPanel.setSourceList(list, position);

            String[] ssArray = url.split("##");
            if (ssArray.length > 1) {
                String stream = ssArray[1];
                if ("1".equals(stream)) {
                    loadPlayUrlAsync(ssArray[0]);
                } else if ("0".equals(stream)) {
                    String type = ssArray[2];
                    if ("2".equals(type)) {
                        playUrl(ssArray[0], Integer.parseInt(type), Integer.parseInt(ssArray[3]), Integer.parseInt(ssArray[4]));
                    } else {
                        playUrl(ssArray[0], Integer.parseInt(type), 0, 0);
                    }
                    autoSwitchSource = true;
                }
                mBinding.headerFrame.setVisibility(View.VISIBLE);
                ((AnimationDrawable) mBinding.homeLogoImage.getBackground()).start();
            }
        }
    }

    /**
     * Updates only isPortrait from the accelerometer, whatever the system auto-rotate setting
     * says; sensorHandler updates lockedPortrait.
     */
    public class OrientationSensorListener implements SensorEventListener {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // Uses the same tilt check and 0–359 conversion as RotationSensorListener.
            final int ORIENTATION_UNKNOWN = -1;
            float x = -event.values[0];
            float y = -event.values[1];
            float z = -event.values[2];
            float magnitude = x * x + y * y;
            // Don't trust the angle if the magnitude is small compared to the y value
            float direction = ORIENTATION_UNKNOWN;
            if (magnitude * 4 >= z * z) {
                float oneEightyOverPi = 57.29577957855f;
                float angle = (float) Math.atan2(-y, x) * oneEightyOverPi;
                direction = 90 - Math.round(angle);
                // normalize to 0 - 359 range
                while (direction >= 360) {
                    direction -= 360;
                }
                while (direction < 0) {
                    direction += 360;
                }
            }

            // Angles at the boundaries, in the 45–225 band, or -1 when flat leave isPortrait
            // unchanged.
            if (direction > 225 && direction < 315) {
                //横屏
                isPortrait = false;
            } else if ((direction > 315 && direction < 360) || (direction > 0 && direction < 45)) {
                //竖屏
                isPortrait = true;
            }
            //恢复
            if (lockedPortrait == isPortrait) {
                // Once the device is back in the locked orientation, the rotation listener is
                // registered again on the same sensor.
                orientationSensorManager.registerListener(rotationListener, orientationSensor, SensorManager.SENSOR_DELAY_UI);
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    }

    /**
     * Receives match events for this screen from MessageCenter under "BasketBallMatchMain" between
     * registerMessageReceiver and unRegisterMessageReceiver.
     */
    public class MatchEventReceiver extends BaseFilter {

        public MatchEventReceiver() {
            // Calls the BaseFilter constructor with 0.
            super(0);
        }

        @Override
        public void onFlushMatch(Object data) {
            FlushMatchBean flushMatch = (FlushMatchBean) data;

            // Events are matched by comparing the id built by ScheduleIdFormatter with this
            // screen's matchId; events for other matches are ignored.
            if (!ScheduleIdFormatter.appendScheduleId(flushMatch, new StringBuilder(), "").equals(MatchBasketBallDetailActivity.this.matchId)) {
                return;
            }

            if (liveDetail != null) {
                // Only the stored state and remaining time change here; the header text picks them
                // up on the next onTick.
                liveDetail.setMatch_state(String.valueOf(flushMatch.getMatch_state()));
                liveDetail.setRemain_time(flushMatch.getRemain_time());
            }
        }

        @Override
        public void onLiveScore(Object data) {
            BasketLiveScoreBean liveScore = (BasketLiveScoreBean) data;
            // Score events are matched against MatchInfoHolder.matchId, which bindDetail sets, so
            // they are ignored until the match info has loaded.
            String matchId = "" + liveScore.getId();

            // Events that arrive before liveDetail exists are dropped along with those for other
            // matches.
            if (!matchId.equals(MatchInfoHolder.getInstance().matchId)) {
                return;
            }

            if (liveDetail == null) {
                return;
            }

            // Events carry a point delta, not a total. It is added to the stored score string:
            // homeScore "50" plus a score of 3 gives "53". An empty stored score counts as 0.
            if (liveScore.getIf_home() == 1) {
                MatchInfoHolder.getInstance().homeScore = "" + (liveScore.getScore() + (TextUtils.isEmpty(MatchInfoHolder.getInstance().homeScore) ? 0 : Integer.parseInt(MatchInfoHolder.getInstance().homeScore)));
            } else {
                MatchInfoHolder.getInstance().awayScore = "" + (liveScore.getScore() + (TextUtils.isEmpty(MatchInfoHolder.getInstance().awayScore) ? 0 : Integer.parseInt(MatchInfoHolder.getInstance().awayScore)));
            }
            // The summed totals are shown in the header at once, without waiting for a tick.
            mBinding.rankText.setText(String.format("%s - %s", MatchInfoHolder.getInstance().homeScore, MatchInfoHolder.getInstance().awayScore));
            mBinding.likeCountText.setText(MatchInfoHolder.getInstance().homeScore);
            mBinding.commentCountText.setText(MatchInfoHolder.getInstance().awayScore);

            if (liveDetail != null) {
                // The totals are also written into liveDetail, so the next onTick shows the same
                // values.
                liveDetail.setHome_score(MatchInfoHolder.getInstance().homeScore);
                liveDetail.setAway_score(MatchInfoHolder.getInstance().awayScore);
                liveDetail.setRemain_time(liveScore.getRemain_time());
            }

            // Status text follows the same rule as onTick: a positive state shows the live time,
            // and anything else shows the state name.
            int matchState = 0;
            try {
                matchState = Integer.parseInt(liveDetail.getMatch_state());
            } catch (Exception e) {
            }
            if (matchState > 0) {
                mBinding.recommendText.setText(liveDetail.getMatchBasketLiveTime());
                mBinding.shareCountText.setText(liveDetail.getMatchBasketLiveTime());
            } else {
                mBinding.recommendText.setText(liveDetail.getMatchStatusName(liveDetail.getMatch_state()));
                mBinding.shareCountText.setText(liveDetail.getMatchStatusName(liveDetail.getMatch_state()));
            }
        }


    }

    /**
     * Binds loaded match info: stores it, fills the header and MatchInfoHolder, selects the
     * starting tab, lists sources and may start playback. Any exception skips the remaining steps,
     * but hideTabsForMode still runs in finally.
     */
    public final void bindDetail(LiveDetailBean detailBean) {

        try {
            // liveDetail is assigned first, so the tick, event and play paths see the new data
            // even if a later step throws.
            liveDetail = detailBean;
            MatchInfoHolder info = MatchInfoHolder.getInstance();
            // MatchInfoHolder is the shared holder that bindTeamHeader and the fragments read, and
            // onLiveScore updates it.
            info.setDetail(detailBean);
            RequestOptions options = new RequestOptions().placeholder(R.drawable.team_icon).fallback(R.drawable.team_icon).error(R.drawable.team_icon);
            // A team missing from the cache comes back null, so the calls below throw and the
            // catch fills empty names, ids and logos.
            final TeamBean homeTeam = SportsDataCache.getInstance().getBasketTeam(detailBean.getHome_id());
            try {
                Glide.with(getBaseContext()).load(homeTeam.getLogo()).apply(options).into(mBinding.homeTeamImage);
                Glide.with(getBaseContext()).load(homeTeam.getLogo()).apply(options).into(mBinding.guestAvatarImage);
                mBinding.awayScoreText.setText(homeTeam.getName_cn());
                info.setHomeName(homeTeam.getName_cn());
                info.setHomeId(detailBean.getHome_id());
                info.setHomeLogo(homeTeam.getLogo());
            } catch (Exception e) {
                Glide.with(getBaseContext()).load("").apply(options).into(mBinding.homeTeamImage);
                Glide.with(getBaseContext()).load("").apply(options).into(mBinding.guestAvatarImage);
                mBinding.awayScoreText.setText("");
                info.setHomeName("");
                info.setHomeId("");
                info.setHomeLogo("");
            }

            final TeamBean awayTeam = SportsDataCache.getInstance().getBasketTeam(detailBean.getAway_id());
            try {
                Glide.with(getBaseContext()).load(awayTeam.getLogo()).apply(options).into(mBinding.teamAvatarImage);
                Glide.with(getBaseContext()).load(awayTeam.getLogo()).apply(options).into(mBinding.hostAvatarImage);
                mBinding.shareText.setText(awayTeam.getName_cn());
                info.setAwayName(awayTeam.getName_cn());
                info.setAwayId(detailBean.getAway_id());
                info.setAwayLogo(awayTeam.getLogo());
            } catch (Exception e) {
                Glide.with(getBaseContext()).load("").apply(options).into(mBinding.teamAvatarImage);
                Glide.with(getBaseContext()).load("").apply(options).into(mBinding.hostAvatarImage);
                mBinding.shareText.setText("");
                info.setAwayName("");
                info.setAwayId("");
                info.setAwayLogo("");
            }
            // States 0, -14, -12 and -11 show "VS" with no scores, as in onTick.
            if ("0".equals(detailBean.getMatch_state()) || "-14".equals(detailBean.getMatch_state()) || "-12".equals(detailBean.getMatch_state()) || "-11".equals(detailBean.getMatch_state())) {
                mBinding.rankText.setText("VS");
                mBinding.likeCountText.setText("");
                mBinding.commentCountText.setText("");
            } else {
                mBinding.rankText.setText(String.format("%s - %s", detailBean.getHome_score(), detailBean.getAway_score()));
                mBinding.likeCountText.setText(detailBean.getHome_score());
                mBinding.commentCountText.setText(detailBean.getAway_score());
            }

            // Parse failures leave matchState at 0, so the status name is shown.
            int matchState = 0;
            try {
                matchState = Integer.parseInt(detailBean.getMatch_state());
            } catch (Exception e) {
            }
            if (matchState > 0) {
                mBinding.recommendText.setText(detailBean.getMatchBasketLiveTime());
                mBinding.shareCountText.setText(detailBean.getMatchBasketLiveTime());
            } else {
                mBinding.recommendText.setText(detailBean.getMatchStatusName(detailBean.getMatch_state()));
                mBinding.shareCountText.setText(detailBean.getMatchStatusName(detailBean.getMatch_state()));
            }

            // 所属联赛
            String title = "";
            // The league title and both team-click handlers are set only when the league is in the
            // cache; with no league the title is just a newline and the date.
            final LeagueBean league = SportsDataCache.getInstance().getBasketLeague(detailBean.getLeague_id());
            if (league != null) {
                MatchInfoHolder.getInstance().setMatchLeague(league.getName_cn_short());
                MatchInfoHolder.getInstance().setLeagueColor(league.getColor());

                // The round is appended after a slash when present, for example "L" and round "3"
                // give "L/3".
                if (TextUtils.isEmpty(detailBean.getLeague_round())) {
                    title = league.getName_cn_short();
                } else {
                    title = league.getName_cn_short() + "/" + detailBean.getLeague_round();
                }

                // The home and away team images open the team page with the league id and the team
                // id.
                mBinding.homeTeamImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (homeTeam == null) {
                            return;
                        }
                        String teamId = homeTeam.getId();
                        String leagueId = league.getId();
                        RBaseActivity.putParmToNextPage("TEAM_MATCH_ID", leagueId);
                        RBaseActivity.putParmToNextPage("TEAM_TEAM_ID", teamId);
                        RBaseActivity.toNextActivity(MatchBasketBallDetailActivity.this, BasketTeamInfoActivity.class, MatchBasketBallDetailActivity.this);
                    }
                });

                mBinding.teamAvatarImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (awayTeam == null) {
                            return;
                        }
                        String teamId = awayTeam.getId();
                        String leagueId = league.getId();
                        RBaseActivity.putParmToNextPage("TEAM_MATCH_ID", leagueId);
                        RBaseActivity.putParmToNextPage("TEAM_TEAM_ID", teamId);
                        RBaseActivity.toNextActivity(MatchBasketBallDetailActivity.this, BasketTeamInfoActivity.class, MatchBasketBallDetailActivity.this);
                    }
                });

            }

            // The title gets the formatted match time on a second line; a ParseException leaves
            // every title view unset.
            String date = null;
            try {
                date = DateUtils.formatTimestamp(detailBean.getMatch_time(), "yyyy-MM-dd HH:mm:ss");
                title += "\n" + date;
                mBinding.titleText.setText(title);
                ((TextView) mBinding.playerControllerPanel.getBinding().contentLayout.findViewById(R.id.toolbar_title)).setText(title);
                // The full-screen title shows the same text on one line, with the newline replaced
                // by five spaces.
                String titleAll = title.replaceAll("\n", "     ");
                ((TextView) mBinding.playerControllerPanel.getBinding().optionLayout.findViewById(R.id.toolbar_full_title)).setText(titleAll);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The follow checkbox is checked only when is_attach is 1.
            mBinding.followCheckedImage.setChecked(detailBean.getIs_attach() == 1);
            // Setting matchId here is what allows onLiveScore to accept score events for this
            // match.
            info.setMatchId(detailBean.getId());
            info.setHomeScore(detailBean.getHome_score());
            info.setAwayScore(detailBean.getAway_score());
            // The tabs stay hidden until this point so they only appear once there is data to
            // show.
            mBinding.contentTabLayout.setVisibility(View.VISIBLE);
            // 计算matchType
            if (matchType == -1) {
                // With no type given, the first tab (index 0) is chosen, and states 0, -10, -11
                // and -14 choose the third tab (index 2).
                matchType = 0;
                if ("0".equals(detailBean.getMatch_state()) || "-10".equals(detailBean.getMatch_state()) || "-11".equals(detailBean.getMatch_state()) || "-14".equals(detailBean.getMatch_state())) {
                    matchType = 2;
                }
            }
            // 如果是审核模式，强制显示直播标签
            if (BaseApplication.appTypeFlag) {
                // The app-wide mode flag always forces the first tab, overriding the choice above.
                matchType = 0;
            }
            boolean isFirstDetail = GuideConfig.getInstance().getGuideInfo().isIsfirstdetail();
            boolean isAuditMode = BaseApplication.appTypeFlag;
            if (isFirstDetail && !isAuditMode) {
                // Selecting the tab calls onTabSelected, which attaches the page adapter on first
                // use.
                mBinding.contentTabLayout.getTabAt(matchType).select();
            } else {
                mBinding.contentTabLayout.getTabAt(matchType).select();
            }
            updateDeadlineView();

            // Each play button is shown only when its source list is present, and the divider only
            // when both buttons are shown.
            mBinding.halfScoreText.setVisibility(detailBean.getLive_sp() != null ? View.VISIBLE : View.GONE);
            mBinding.dateText.setVisibility(detailBean.getLive_dh() != null ? View.VISIBLE : View.GONE);

            boolean isVivo360 = DeviceUtils.isVivoOrQh360(this);
            mBinding.commentRecyclerView.setVisibility(isVivo360 ? View.GONE : View.VISIBLE);
            if (mBinding.halfScoreText.getVisibility() == View.VISIBLE && mBinding.dateText.getVisibility() == View.VISIBLE) {
                mBinding.view2.setVisibility(View.VISIBLE);
            } else {
                mBinding.view2.setVisibility(View.GONE);
            }

            // Sources are listed and the second header is filled before startLivePlayback, which
            // may begin playing straight away.
            bindSourceList(detailBean.getLive_sp());
            bindTeamHeader();
            startLivePlayback();
        } catch (Exception e) {
            // Errors are only logged, so a partly filled screen stays open.
            Log.e(TAG, e.toString());
        } finally {
            // Runs even after an exception, so the hidden tabs are hidden in every case.
            hideTabsForMode();
        }

    }

    /**
     * A null list leaves the source row unchanged; the adapter and horizontal layout are created
     * once and reused.
     */
    public final void bindSourceList(List<String> sources) {
        if (sources == null) {
            return;
        }
        if (sourceAdapter == null) {
            sourceAdapter = new MultiTypeListAdapter(9);
            sourceAdapter.setOnItemClickListener(this);
            mBinding.commentRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            mBinding.commentRecyclerView.setAdapter(sourceAdapter);
        }
        // The list is rebuilt from liveDetail rather than from the argument, which is the same
        // list when called from bindDetail, and playSourceList is replaced with it.
        playSourceList = buildPlaySources(liveDetail.getLive_sp());
        sourceAdapter.setList(playSourceList);
    }

    @Override
    public void registerMessageReceiver() {
        // The key "BasketBallMatchMain" must match the one used in unRegisterMessageReceiver, or
        // the receiver would stay registered.
        MessageCenter.getInstance().register("BasketBallMatchMain", messageReceiver);
    }

    @Override
    public void unRegisterMessageReceiver() {
        // Removes the same receiver instance under the same key it was registered with.
        MessageCenter.getInstance().unregister("BasketBallMatchMain", messageReceiver);
    }

}
