/*
 * Shows one message-center notice. initEventAndData reads a notice id and a system flag passed
 * from the previous page and requests either a system or a user notice for that id. The response
 * callback stores the parsed bean in noticeBean and calls updateViews, which picks a layout from
 * the bean's HTML body and its award type. bindAwardInfo fills the subtitle date, nickname and
 * prize images, and it reads noticeBean, so noticeBean must be set before it runs.
 * openNoticeDetail stores the two parameters under the keys initEventAndData reads, then starts
 * the screen.
 */
package cn.belrotec.score.module.mine.model.messagecenter;

import app.api2.NoticeApi;

import app.cache.basket.UserInfoCache;

import app.databinding.MatchDetailBinding;

import androidx.core.text.HtmlCompat;

import app.message.FinishClickListener;
import app.message.ShareClickListener;

import app.net.ApiClient;
import app.net.OnSuccessAndFaultSub;

import app.prefs.PrefsHelper;


import app.util.AppUtils;
import app.util.DateUtils;
import app.util.DisplayUtils;
import app.util.ToastUtil;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.mine.model.messagecenter.bean.MessageUserNoticeContenBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.ybsm.yqds.R;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

public class MessageUserNoticeContenActivity extends RBaseActivity<MatchDetailBinding> {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Set by either load callback just before updateViews runs, and null until a response arrives,
     * in which case updateViews returns without touching any view.
     */
    public MessageUserNoticeContenBean noticeBean;

    @Override
    public int getLayoutID() {
        return R.layout.activity_message_user_notice_content;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        getToolBar().backView.setOnClickListener(new FinishClickListener(this));
        getToolBar().titleView.setText("公告");
        // The share button starts visible, but updateViews hides it and shows it again only on the
        // award paths other than type 3.
        getToolBar().rightView.setVisibility(View.VISIBLE);
        getToolBar().rightView.setText("");
        getToolBar().rightView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.broadcast_pic2, 0);
        getToolBar().rightView.setOnClickListener(new ShareClickListener(this));

        String id = getStringFromPrePage("MESSAGENOTICE_SYS_ID");
        // An empty or missing id stops here with a short toast and no request is sent.
        if (TextUtils.isEmpty(id)) {
            ToastUtil.showShort("id为空");
        } else {
            int noticeId;
            String sysFlag = getStringFromPrePage("MESSAGENOTICE_SYS_TYPE");
            // Flag "1" uses the system-notice endpoint, and any other value, including a missing
            // one, uses the user-notice endpoint. Both send the saved sign, or a single space when
            // none is saved, and an id that is not an integer makes parseInt throw
            // NumberFormatException.
            if ("1".equals(sysFlag)) {
                app.api.ApiClient.getInstance();
                noticeId = Integer.parseInt(id);
                OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new MessageUserNoticeReloadCallback(this), this);
                String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
                ApiClient apiClient = ApiClient.Holder.INSTANCE;
                apiClient.toSubscribe(apiClient.create(NoticeApi.class).getSysNotice(sign, noticeId), subscriber);
            } else {
                app.api.ApiClient.getInstance();
                noticeId = Integer.parseInt(id);
                OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new MessageUserNoticeLoadCallback(this), this);
                String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
                ApiClient apiClient = ApiClient.Holder.INSTANCE;
                apiClient.toSubscribe(apiClient.create(NoticeApi.class).getUserNotice(sign, noticeId), subscriber);
            }
        }
    }

    /**
     * First shows the title and op_time, swaps the web view out for the scroll view and hides the
     * share button. Then either renders the HTML body or, when there is none, lets the award type
     * choose the layout.
     */
    public static void updateViews(MessageUserNoticeContenActivity activity) {
        if(activity.noticeBean == null) {
            return;
        }
        activity.mBinding.oddsText.setText(activity.noticeBean.getN_title());
        activity.mBinding.statusText.setText(activity.noticeBean.getOp_time());
        activity.mBinding.webContent.setVisibility(View.GONE);
        activity.mBinding.contentScroll.setVisibility(View.VISIBLE);
        activity.getToolBar().rightView.setVisibility(View.GONE);
        // With no HTML body this path reads the award's type, so it expects an award object to be
        // present.
        if (activity.noticeBean.getN_con() == null) {
            // Type 3 loads the award's URL into the web view and hides the scroll, score and
            // analysis areas, leaving the share button hidden.
            if(activity.noticeBean.getN_award().getType().equals("3")) {
                activity.mBinding.webContent.loadUrls(activity.noticeBean.getN_award().getStrurl(),
                                null, 0, 0);
                activity.mBinding.webContent.setVisibility(View.VISIBLE);
                activity.mBinding.contentScroll.setVisibility(View.GONE);
                activity.mBinding.scoreLayout.setVisibility(View.GONE);
                activity.mBinding.analysisLayout.setVisibility(View.GONE);
            } else if(activity.noticeBean.getN_award().getType().equals("4")) {
                activity.mBinding.descriptionText.setVisibility(View.GONE);
                activity.mBinding.webContent.setVisibility(View.GONE);
                activity.mBinding.scoreLayout.setVisibility(View.GONE);
                activity.mBinding.analysisLayout.setVisibility(View.VISIBLE);
                activity.bindAwardInfo(activity.noticeBean.getN_award());
                activity.getToolBar().rightView.setVisibility(View.VISIBLE);
            } else {
                activity.mBinding.descriptionText.setVisibility(View.GONE);
                activity.mBinding.scoreLayout.setVisibility(View.VISIBLE);
                activity.mBinding.analysisLayout.setVisibility(View.GONE);
                activity.getToolBar().rightView.setVisibility(View.VISIBLE);

                final MessageUserNoticeContenBean.NAwardBean awardData = activity.noticeBean.getN_award();

                if (awardData != null) {
                    // These fields must be integer strings or parseInt throws. Only type_plan has
                    // a fallback: a non-numeric value becomes 2, which selects the non-challenge
                    // wording in the title and the cash wording in the reward line.
                    int year = Integer.parseInt(awardData.getYear());
                    int month = Integer.parseInt(awardData.getMonth());
                    int week = Integer.parseInt(awardData.getWeek());
                    int type = Integer.parseInt(awardData.getType());
                    int type_play = Integer.parseInt(awardData.getType_play());
                    int type_plan;
                    try {
                        type_plan = Integer.parseInt(awardData.getType_plan());
                    } catch (NumberFormatException e) {
                        type_plan = 2;
                    }
                    String content;
                    // Types 1 and 3 get the weekly wording with month and week number, and the
                    // inner week-or-month choice always yields the week word here. For example,
                    // type_plan 1, month 5, week 2 and type_play 1 give "挑战赛5月第2周进球争霸赛". Other
                    // types get the monthly wording with no week number.
                    if (type == 1 || type == 3) {
                        content = String.format("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;恭喜您在" +
                                        "<font color=\"#ef1e1e\">%s%d全国彩旺大奖赛</font>%s%d月第%d%s%s争霸赛中荣获",
                                activity.getString(R.string.app_name), year, type_plan == 1 ? "挑战赛" : "大奖赛", month,
                                week, type == 1 || type == 3 ? "周" : "月", activity.getPlayResultText(type_play));
                    } else {
                        content = String.format("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;恭喜您在" +
                                        "<font color=\"#ef1e1e\">%s%d全国彩旺大奖赛</font>%s%d月%s月度争霸赛中荣获",
                                activity.getString(R.string.app_name), year, type_plan == 1 ? "挑战赛" : "大奖赛", month,
                                activity.getPlayResultText(type_play));

                    }
                    // Legacy HTML mode renders the font color tag and the leading non-breaking
                    // spaces used for indentation.
                    activity.mBinding.titleText2.setText(HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY));

                    final String s = awardData.getRank();
                    String rank = String.format("第%s名", s);
                    // Ranks "1", "2" and "3" each get their own word. Any other value keeps the
                    // numbered form, so "7" becomes "第7名" and a null rank becomes "第null名".
                    if ("1".equals(s)) {
                        rank = "冠军";
                    } else if ("2".equals(s)) {
                        rank = "亚军";
                    } else if ("3".equals(s)) {
                        rank = "季军";
                    }
                    activity.mBinding.homeTeamName.setText("全国" + rank);

                    // The reward must be an integer string. type_plan 1 picks the gift-pack
                    // wording, and any other value picks the cash wording.
                    int prop = Integer.parseInt(awardData.getProp());
                    String profit;
                    if (type_plan == 1) {
                        profit = String.format("奖励: <font color=\"#ef1e1e\">%d元超值礼包！</font> ", prop);
                    } else {
                        profit = String.format("奖励: <font color=\"#ef1e1e\">%d元现金红包！</font> ", prop);
                    }
                    // 0x3F is passed as the HtmlCompat flags value, while the title above passes 0.
                    activity.mBinding.awayTeamName.setText(HtmlCompat.fromHtml(profit, 0x3F));

                    // The medal line appears only for the top three, prefixed with the week word
                    // for types 1 and 3 and the month word otherwise.
                    if ("1".equals(s) || "2".equals(s) || "3".equals(s)) {
                        activity.mBinding.leagueText.setVisibility(View.VISIBLE);
                        activity.mBinding.leagueText.setText(String.format("%s%s勋章",
                                (type == 1 || type == 3 ? "周" : "月"),
                                rank));
                    } else {
                        activity.mBinding.leagueText.setVisibility(View.GONE);
                    }

                    // op_time must match "yyyy-MM-dd HH:mm:ss". If it does not parse, the date
                    // text keeps whatever it showed before.
                    try {
                        Date awardDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                                .parse(activity.noticeBean.getOp_time());
                        activity.mBinding.dateText.setText(String.format("%s", DateUtils.formatDay(awardDate)));
                    } catch (ParseException e) {
                    }

                    // The time text is shown only for the weekly types 1 and 3.
                    activity.mBinding.timeText.setVisibility(type == 1 || type == 3 ? View.VISIBLE : View.GONE);

                    final UserInfoCache userInfoData = (UserInfoCache) activity.getBaseData("user_infoData", UserInfoCache.class);
                    // When no user info is cached, the venue text is left unchanged.
                    if (userInfoData.userInfo != null) {
                        activity.mBinding.venueText.setText(userInfoData.userInfo.getNick());
                    }

                    activity.bindAwardInfo(awardData);
                }
            }
        } else {
            // The HTML body is rendered with HtmlHttpImageGetter, so image tags in it are fetched
            // into the text view. Award info is still bound if the bean carries one.
            activity.mBinding.scoreLayout.setVisibility(View.GONE);
            activity.mBinding.descriptionText.setHtml(activity.noticeBean.getN_con(),
                    new HtmlHttpImageGetter(activity.mBinding.descriptionText, null, true));
            activity.mBinding.titleText2.setVisibility(View.VISIBLE);

            activity.bindAwardInfo(activity.noticeBean.getN_award());

        }
    }

    /**
     * Does nothing when data is null. It reads noticeBean's op_time for the subtitle, so it relies
     * on noticeBean already being set.
     */
    public final void bindAwardInfo(MessageUserNoticeContenBean.NAwardBean data) {
        if (data == null) {
            return;
        }
        //time text
        try {
            // A date that does not parse leaves the subtitle unchanged.
            final Date awardDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(noticeBean.getOp_time());
            mBinding.subtitleText.setText(getString(R.string.dialog_tips_1) + AppUtils.formatChineseDate(DateUtils.formatDay(awardDate)));
        } catch (ParseException e) {

        }

        final UserInfoCache userInfoData = (UserInfoCache) getBaseData("user_infoData", UserInfoCache.class);
        if (userInfoData.userInfo != null) {
            String nick = userInfoData.userInfo.getNick();
            // A null nick counts as length zero. Names of
            // seven or more characters keep only their last seven, for example "abcdefghij"
            // becomes "defghij".
            int nickLen = nick == null ? 0 : nick.length();
            if (!TextUtils.isEmpty(nick) && nickLen >= 7) {
                nick = nick.substring(nickLen - 7);
            }
            // The size is converted to pixels and passed to setTextSize with the pixel unit.
            mBinding.refereeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.dpToPx(mContext, 12));
            mBinding.refereeText.setText(nick);
        }

        // type_play 1 and 2 each pick their own image pair, and any other number, including 3,
        // keeps the third pair. A non-numeric value throws inside the try, so neither image is
        // set.
        try {
            int type_play = Integer.parseInt(data.getType_play());
            int oddLeaguesIconResId = R.drawable.prize_cont_3_1;
            int headImageIconResId = R.drawable.prize_cont_3_0;

            if (type_play == 1) {
                headImageIconResId = R.drawable.prize_cont_1_0;
                oddLeaguesIconResId = R.drawable.prize_cont_1_1;
            } else if (type_play == 2) {
                headImageIconResId = R.drawable.prize_cont_2_0;
                oddLeaguesIconResId = R.drawable.prize_cont_2_1;
            }
            mBinding.backImage.setImageResource(oddLeaguesIconResId);
            mBinding.avatarImage.setImageResource(headImageIconResId);
        } catch (Exception e) {
        }
    }

    /**
     * Any value other than 1 to 3 returns an empty string, so the award title simply leaves the
     * play name out.
     */
    public final String getPlayResultText(int type_play) {
        String result = "";
        switch (type_play) {
            case 1:
                result = "进球";
                break;
            case 2:
                result = "胜平负";
                break;
            case 3:
                result = "串关";
                break;
        }
        return result;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The web view is stopped and destroyed after the base teardown, so it does not keep
        // loading once the screen is gone.
        if (mBinding.webContent != null) {
            mBinding.webContent.stopLoading();
            mBinding.webContent.destroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each change is posted to its view, so it runs on a later turn of the main thread after
        // onResume returns. It repeats on every resume, but the sizes are fixed, so the result is
        // the same each time.
        mBinding.headerLayout.post(new Runnable() {
            @Override
            public void run() {
                final int padding = DisplayUtils.dpToPx(MessageUserNoticeContenActivity.this.mContext, 65);
                final int vPadding = DisplayUtils.dpToPx(MessageUserNoticeContenActivity.this.mContext, 70);
                mBinding.headerLayout.setPadding(padding, vPadding, padding, vPadding);
            }
        });

        mBinding.refereeText.post(new Runnable() {
            @Override
            public void run() {
                mBinding.refereeText.setWidth(DisplayUtils.dpToPx(mContext, 68));
            }
        });

        // The bottom margin is changed in place on the bar's existing layout params object.
        mBinding.bottomBar.post(new Runnable() {
            @Override
            public void run() {
                ((ViewGroup.MarginLayoutParams) mBinding.bottomBar.getLayoutParams()).bottomMargin = DisplayUtils.dpToPx(mContext, 35);
            }
        });
    }

    @Override
    public int setFragmentContainerResId() {
        return DEFAULT_VALUE;
    }

    /**
     * Both values are stored before the activity starts, because initEventAndData reads them back
     * under these same keys.
     */
    public static void openNoticeDetail(Context context, Activity activity, String item_id, String item_type_sys) {
        putParmToNextPage("MESSAGENOTICE_SYS_ID", item_id);
        putParmToNextPage("MESSAGENOTICE_SYS_TYPE", item_type_sys);
        toNextActivity(context, MessageUserNoticeContenActivity.class, activity);
    }
}
