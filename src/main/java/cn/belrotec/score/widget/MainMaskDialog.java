/*
 * Shows a full-screen, untitled splash dialog that either starts a countdown at once or first
 * displays the first configured opening banner as a Glide image or an AgentWeb page. reloadPage
 * picks the path, and the image-ready callback, the web client's page-finished callback or the
 * no-banner case then call showTimer. showTimer runs a skip label from 3s down to 0s and asks
 * DialogManager to remove the dialog when it ends. The back key, onPause, the skip label and the
 * end of the countdown all go through the no-argument onDismiss. The framework's onDismiss
 * disposes the countdown, destroys the web view, calls DialogManager.showHighestPriority, posts a
 * match-list event and may open the login screen.
 */
package cn.belrotec.score.widget;

import store.DataStore;

import message.MessageCenter;
import message.MessageEvent;

import com.google.gson.reflect.TypeToken;
import app.util.JsonParser;

import app.cache.basket.UserInfoCache;

import app.util.AppConfigCache;
import app.util.BannerNavigator;
import app.util.DeviceUtils;
import app.util.DialogManager;
import app.util.DisplayUtils;
import app.util.ScreenshotUtils;

import io.reactivex.internal.operators.observable.ObservableMap;

import io.reactivex.Observable;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import io.reactivex.internal.functions.Functions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

import app.util2.CommonUtils;
import app.web.jsbridge.CustomWebSettings;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.module.base.BannerBean;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.WebViewClient;

import net.ybsm.yqds.R;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * @function：开屏页面
 */

public class MainMaskDialog extends DialogFragment implements DialogInterface.OnKeyListener {

    private ImageView mSplashBg;
    private RelativeLayout mainLayout;
    private TextView tvSplashSkip, tvTips;
    private CardView cardView;
    private TextView threeText;
    private RelativeLayout mAgementLayout;
    private RelativeLayout mRlMaskLayout;
    /**
     * Number of seconds shown first by showTimer; the emitted ticks 0 to 3 map to the labels 3, 2,
     * 1 and 0.
     */
    private final int maskCount = 3; //默认最后一屏3秒
    private Context context;
    /**
     * Countdown subscription created in showTimer; the skip label and onDismiss(DialogInterface)
     * dispose it so no tick or completion runs after the dialog is gone.
     */
    private Disposable sumMaskTimer;

    /**
     * The fragment framework needs a public no-argument constructor to re-create the dialog;
     * context stays null on that path.
     */
    public MainMaskDialog() {
    }

    public MainMaskDialog(Context context) {
        this.context = context;
    }

    private TextView day0Text;
    private TextView day1Text;
    private TextView hour0Text;
    private TextView hour1Text;
    private TextView min0Text;
    private TextView min1Text;

    /**
     * Runs after layout, when tvTips has a measured width, and replaces its text with the manually
     * wrapped version from autoSplitText.
     */
    public class OnTvGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

        private OnTvGlobalLayoutListener() {
        }

        @Override
        public void onGlobalLayout() {
            // Removing itself first keeps later layout passes, including the one triggered by
            // setText below, from wrapping the text again.
            tvTips.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            final String strContent = autoSplitText(tvTips);
            // An empty result leaves the current text untouched.
            if (!TextUtils.isEmpty(strContent)) {
                tvTips.setText(strContent);
            }
        }

    }

    /** 若文本内容出现"\r\n"的换行符，可以对字符串进行预处理，再判断字符串。预处理代码：text.replaceAll("\r", ""); */
    private String autoSplitText(final TextView tvTips) {
        // Wraps each line by adding up glyph widths against the view's inner width and inserting a
        // newline before the first character that overflows. After every forced break the usable
        // width shrinks by 80 px, and that smaller width applies to all following lines, including
        // later source lines. Example: width 300, each character 100 wide, line "ABCD": A, B and C
        // sum to 300 and fit. D makes 400, so a newline is added, the width becomes 220, cnt steps
        // back and D starts the new line, giving "ABC\nD".
        final String rawText = tvTips.getText().toString();
        final Paint tvPaint = tvTips.getPaint();
        float tvWidth = tvTips.getWidth() - tvTips.getPaddingLeft() - tvTips.getPaddingRight();

        // 将原始文本按行拆分
        String[] rawTextLines = rawText.replaceAll("\r", "").split("\n");
        StringBuilder sbNewText = new StringBuilder();
        for (String rawTextLine : rawTextLines) {
            if (tvPaint.measureText(rawTextLine) <= tvWidth) {
                // 如果整行宽度在控件可用宽度之内，就不处理了
                sbNewText.append(rawTextLine);
            } else {
                // 如果整行宽度超过控件可用宽度，则按字符测量，在超过可用宽度的前一个字符处手动换行
                float lineWidth = 0;
                for (int cnt = 0; cnt != rawTextLine.length(); ++cnt) {
                    char ch = rawTextLine.charAt(cnt);
                    lineWidth += tvPaint.measureText(String.valueOf(ch));
                    if (lineWidth <= tvWidth) {
                        sbNewText.append(ch);
                    } else {
                        sbNewText.append("\n");
                        lineWidth = 0;
                        // Step back so the character that overflowed is measured again at the
                        // start of the new line instead of being dropped.
                        --cnt;
                        tvWidth -= 80;
                    }

                }
            }

            // Every source line, wrapped or not, is ended here, so the buffer always ends with a
            // newline before the trim below.
            sbNewText.append("\n");
        }

        // 把结尾多余的\n去掉
        if (!rawText.endsWith("\n")) {
            // Drops that final newline unless the source already ended with one; for empty text
            // the buffer holds just one newline and becomes empty.
            sbNewText.deleteCharAt(sbNewText.length() - 1);
        }

        return sbNewText.toString();
    }

    /**
     * Computes the remaining whole seconds until a fixed event timestamp and feeds them to
     * addTime. Once the timestamp has passed, the count is clamped to 0. The returned string is
     * always empty.
     */
    private String formatTime() {
        String eventDate = "2022-11-21 00:00:00";
        SimpleDateFormat simpleDateformate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = simpleDateformate.parse(eventDate, new ParsePosition(0));

        // 定义结束时间
        long endTime = date.getTime();
        // 定义一个当前时间
        long nowTime = new Date().getTime();

        //1.获取时间差

        // 时间差
        long longTime = endTime - nowTime;
        if (longTime < 0) {
            longTime = 0;
        }
        int i = (int) (longTime / 1000);
        addTime(i);

        return "";
    }

    /**
     * Picks one string at random from the JSON array in the bundled asset. Math.random() is below
     * 1, so the index is always in 0 to size-1, and an empty array makes get(0) throw.
     */
    private String getString() {
        ArrayList<String> json = JsonParser.fromJson(ScreenshotUtils.readAsset("缓冲页.json"), new TypeToken<ArrayList<String>>() {
        }.getType());
        int a3 = (int) (Math.random() * json.size());

        return json.get(a3);
    }

    /**
     * Configures the optional text link for a banner: it is visible only when getShowText() is 1
     * and GONE otherwise, and a null banner leaves the view as laid out. A click opens the banner
     * through BannerNavigator in the host activity, and an IndexOutOfBoundsException from that
     * call is swallowed.
     */
    private void showThree(final BannerBean bannerBean) {

        if (bannerBean != null) {
            boolean isShowThree = bannerBean.getShowText() == 1;
            threeText.setVisibility(isShowThree ? View.VISIBLE : View.GONE);
            threeText.setText(bannerBean.getShowTextCon());
            threeText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        BannerNavigator.openBanner(bannerBean, MainMaskDialog.this.requireActivity());
                    } catch (IndexOutOfBoundsException e) {
                    }
                }
            });
        }
    }

    /**
     * Splits a second count into days, hours, minutes and seconds. The modulo steps come after
     * hour and day are derived, because those divisions need the full minute and hour totals.
     * Example: 90061 gives second 1, minute 1501, hour 25 and day 1, then minute 1501 % 60 = 1 and
     * hour 25 % 24 = 1, so setTime(1, 1, 1, 1).
     */
    public void addTime(int time) {
        int second = time % 60;
        int minute = time / 60;
        int hour = minute / 60;
        int day = hour / 24;
        minute %= 60;
        hour %= 24;
        setTime(day, hour, minute, second);
    }

    /**
     * Returns the DataStore entry for key only when it is an instance of classOfT. A missing entry
     * or one of another type yields null, since isInstance(null) is false.
     */
    public <T> T getBaseData(String key, Class<T> classOfT) {
        Object data = DataStore.getInstance().get(key);
        if (classOfT.isInstance(data)) {
            return classOfT.cast(data);
        }
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here, before the dialog is built, for the MainMaskDialog theme to
        // take effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MainMaskDialog);

    }

    /**
     * Removes the title and the default window background, stops a touch outside from cancelling,
     * and binds the views. Status-bar spacing is applied in posted runnables so it runs after the
     * views are attached; if anything there throws, the spacing is skipped.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        View rootView = inflater.inflate(R.layout.custom_mask_dialog_view, container);
        tvSplashSkip = rootView.findViewById(R.id.tv_splash_skip);
        tvTips = rootView.findViewById(R.id.tv_tips);
        cardView = rootView.findViewById(R.id.cv_cardview);
        mSplashBg = rootView.findViewById(R.id.iv_splash_cover);
        mainLayout = rootView.findViewById(R.id.rl_splash);
        threeText = rootView.findViewById(R.id.tv_three);
        mAgementLayout = (RelativeLayout) rootView.findViewById(R.id.w_agement);
        mRlMaskLayout = rootView.findViewById(R.id.rl_mask);
        mAgementLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    int statusBarHeight = DisplayUtils.getStatusBarHeight(BaseApplication.appContext);
                    mAgementLayout.setPadding(0, statusBarHeight, 0, 0);
                } catch (Exception e) {
                }

            }
        });

        cardView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    ViewGroup.MarginLayoutParams marginLayParams = (ViewGroup.MarginLayoutParams) cardView.getLayoutParams();
                    int statusBarHeight = DisplayUtils.getStatusBarHeight(BaseApplication.appContext);
                    marginLayParams.topMargin = statusBarHeight;
                    cardView.setLayoutParams(marginLayParams);
                } catch (Exception e) {
                }
            }
        });

        // Routes key events to onKey, which turns the back key into the DialogManager removal
        // path.
        getDialog().setOnKeyListener(this);


        day0Text = rootView.findViewById(R.id.tv_day_0);
        day1Text = rootView.findViewById(R.id.tv_day_1);


        return rootView;
    }

    /**
     * Runs whenever the dialog is dismissed. It stops the countdown and destroys the web view
     * first so no tick or page callback reaches a closed dialog. It then calls
     * DialogManager.showHighestPriority and posts an ALL_SHOW_MATCH_TYPE event on the matchmain
     * channel.
     */
    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);
        if (sumMaskTimer != null && !sumMaskTimer.isDisposed()) {
            sumMaskTimer.dispose();
        }
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
            mAgentWeb = null;
        }

        DialogManager.getInstance().showHighestPriority();
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.type = "ALL_SHOW_MATCH_TYPE";
        MessageCenter.getInstance().post("matchmain", messageEvent);
        String channelCode = DeviceUtils.getChannelCode(getContext());
        // Only for channel code "1006": when user info is cached but has no bean or an empty
        // phone, the login screen opens. With no cached entry nothing happens.
        if ("1006".equals(channelCode)) {
            UserInfoCache userInfoCache = (UserInfoCache) DataStore.getInstance().get("user_infoData");
            if (userInfoCache != null) {
                UserInfoDataBean userInfo = userInfoCache.userInfo;
                if (userInfo == null || TextUtils.isEmpty(userInfo.getPhone())) {
                    // 如果没绑定手机号则默认显示绑定手机号
                    LoginActivity.startLogin(getContext(), getActivity(), "0", "", "");
                }
            }
        }
    }

    /**
     * Consumes the back key by returning true and hands the dialog to DialogManager instead of
     * letting the dialog cancel itself; other keys fall through with false.
     */
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onDismiss();
            return true;
        }
        return false;
    }

    private AgentWeb mAgentWeb;

    /**
     * Pausing the host removes the dialog through DialogManager as well.
     */
    @Override
    public void onPause() {
        super.onPause();
        onDismiss();
    }

    /**
     * Sets the window to MATCH_PARENT in both directions with a transparent background, giving a
     * full-screen overlay; any exception here is ignored.
     */
    @Override
    public void onStart() {
        super.onStart();
        try {
            Window window = getDialog().getWindow();
            if (window != null) {
                //解决对话框背景变暗的问题
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

                window.setAttributes(layoutParams);
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        } catch (Exception e) {
        }

    }

    /**
     * Main-thread handler that reloadPage uses for the delayed second reload.
     */
    private Handler dataHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The web container stays hidden until reloadPage selects an H5 banner (show type 2).
        mAgementLayout.setVisibility(View.GONE);

    }

    /**
     * 重新刷新页面h5
     */
    public void reloadPage() {
        // Uses only the first entry of AppConfigCache openImages. With no entries the countdown
        // starts at once. Show type 1 loads the cover image with Glide and starts the countdown
        // when it is ready. Show type 2 with no AgentWeb yet creates the page, and the countdown
        // starts from onPageFinished. Any other case falls through to the refresh path below.
        if (AppConfigCache.getInstance().openImages == null || AppConfigCache.getInstance().openImages.size() <= 0) {
            showTimer();
        } else {
            mRlMaskLayout.setVisibility(View.GONE);
            BannerBean bannerBean = AppConfigCache.getInstance().openImages.get(0);
            showThree(bannerBean);
            if (bannerBean != null) {
                // 显示图片
                if (bannerBean.getShowType() == 1) {
                    // An empty bgColor falls back to #007AFF; otherwise CommonUtils parses the
                    // configured string.
                    mSplashBg.setBackgroundColor(TextUtils.isEmpty(bannerBean.getBgColor()) ? Color.parseColor("#007AFF") : CommonUtils.parseColor(bannerBean.getBgColor()));
                    Glide.with(requireContext())
                            .load(bannerBean.getCover1()
                            )
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    mSplashBg.setImageDrawable(resource);
                                    showTimer();
                                }
                            });
                    // Returning here leaves the start of the countdown to the image callback.
                    return;
                } else if (bannerBean.getShowType() == 2) {
                    // h5拼接
                    mAgementLayout.setVisibility(View.VISIBLE);
                    mAgementLayout.setBackgroundColor(TextUtils.isEmpty(bannerBean.getBgColor()) ? Color.parseColor("#007AFF") : CommonUtils.parseColor(bannerBean.getBgColor()));
                    if (mAgentWeb == null) {
                        String h5url = bannerBean.getExtraBean().getH5url();
                        mAgentWeb = AgentWeb.with(this)
                                .setAgentWebParent(mAgementLayout, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
                                .useDefaultIndicator()
                                .setWebViewClient(mWebViewClient)
                                .setAgentWebWebSettings(new CustomWebSettings())//自定义 WebSettings
                                .createAgentWeb()
                                .ready()
                                .go(h5url);
                        return;
                    }
                }
            }
        }
        // Reached when there is no banner, the banner is null, its show type is neither 1 nor 2,
        // or the web page already exists. Without an AgentWeb there is nothing to refresh.
        if (mAgentWeb == null) return;
        mAgementLayout.post(new Runnable() {
            @Override
            public void run() {
                // The current URL is read before loading stops. Cookies and the disk cache are
                // then cleared so the page is fetched fresh.
                String url = mAgentWeb.getWebCreator().getWebView().getUrl();
                mAgentWeb.getUrlLoader().stopLoading();
                AgentWebConfig.removeAllCookies();
                AgentWebConfig.clearDiskCache(requireContext());

                if (AppConfigCache.getInstance().openImages != null) {
                    BannerBean bannerBean = AppConfigCache.getInstance().openImages.get(0);

                    if (bannerBean != null && bannerBean.getExtraBean() != null) {
                        String h5url = bannerBean.getExtraBean().getH5url();
                        if (dataHandler != null) {
                            // The same URL gets a plain reload. A different URL loads the banner
                            // URL and reloads once more after the delay, but only if the web view
                            // still exists then.
                            if (url != null && url.equals(h5url)) {
                                mAgentWeb.getWebCreator().getWebView().reload();
                            } else {
                                mAgentWeb.getUrlLoader().loadUrl(h5url);
                                dataHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (mAgentWeb != null) {
                                            mAgentWeb.getWebCreator().getWebView().reload();
                                        }
                                    }
                                }, 150); //延迟150毫秒
                            }
                        }
                    }
                }


            }
        });
    }

    /**
     * Starts the countdown each time a page finishes loading. SSL errors cancel the load, and the
     * other overrides keep the default behavior.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            showTimer();

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel(); // 证书校验失败时不继续加载
        }


    };

    /**
     * Checks the ranges (day 0-364, hour 0-23, minute and second 0-59) and throws RuntimeException
     * outside them. It then writes the tens and units digits to the day, hour and minute views;
     * seconds are only checked. Example: day 27 gives 2 and 7, while day 123 gives 12 and 3, so
     * the tens view can show two digits.
     */
    public void setTime(int day, int h, int m, int s) {
        if (day >= 365 || h >= 24 || m >= 60 || s >= 60) {
            throw new RuntimeException("Time format is error,please check out your code");
        }
        if (day < 0 || h < 0 || m < 0 || s < 0) {
            throw new RuntimeException("Time format is error,please check out your code");
        }


        int day0 = day / 10;
        int day1 = day - day0 * 10;
        int hour0 = h / 10;
        int hour1 = h - hour0 * 10;
        int min0 = m / 10;
        int min1 = m - min0 * 10;
        day0Text.setText("" + day0);
        day1Text.setText("" + day1);
        hour0Text.setText("" + hour0);
        hour1Text.setText("" + hour1);
        min0Text.setText("" + min0);
        min1Text.setText("" + min1);
    }


    /**
     * Shows the dialog through DialogManager under the tag mainmaskdialog instead of showing it
     * directly.
     */
    public void show(Context context, FragmentManager fragmentManager) {
        // 98 为开屏弹窗的显示优先级
        DialogManager.getInstance().showDialog(this, 98, fragmentManager, "mainmaskdialog");

    }

    /**
     * interval(0, 1s).take(4) emits 0, 1, 2 and 3 one second apart, starting at once. Mapped
     * through maskCount - n, they label the skip view 3s, 2s, 1s and 0s, and completion after the
     * fourth tick removes the dialog. Ticking runs on the io scheduler and the label updates on
     * the main thread; errors are ignored.
     */
    public void showTimer() {

        Observable<Long> takeObservable = Observable.interval(0, 1, TimeUnit.SECONDS).take(4).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        sumMaskTimer = new ObservableMap<>(takeObservable, new Function<Long, Long>() {//进行时间转换
            @Override
            public Long apply(Long aLong) throws Exception {
                return maskCount - aLong;
            }
        }).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                tvSplashSkip.setText("跳过(" + aLong + "s)");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        }, new Action() {
            @Override
            public void run() throws Exception {
                onDismiss();
            }
        }, Functions.emptyConsumer());
        // Skipping disposes the countdown first so its completion action cannot remove the dialog
        // a second time.
        tvSplashSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sumMaskTimer != null && !sumMaskTimer.isDisposed()) {
                    sumMaskTimer.dispose();
                }
                onDismiss();
            }
        });

        tvTips.setText(getString());
        // Setting a listener makes the layout clickable, so taps on it are consumed here instead
        // of reaching views beneath.
        mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 拦截点击，不做处理
            }
        });
    }

    /**
     * Asks DialogManager to remove this dialog; the back key, pause, the skip label and the end of
     * the countdown all use it.
     */
    public void onDismiss() {
        DialogManager.getInstance().removeDialog(this);
    }


}
