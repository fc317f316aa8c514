/*
 * Builds the user-center screen: it reads the cached user profile, fills the header, counters,
 * badges, rank frames, VIP details and medal list, and sends taps on its views to other screens,
 * most of them only after a login check. initView wires every clickable view to onClick, sets up
 * the medal list, renders through refreshUserInfo and updateMenuVisibility, then posts a
 * "RequestUserInfo" event on the "matchmain" channel. The inner UserInfoListener is registered on
 * that same channel and re-renders when update events arrive. BaseApplication.appTypeFlag switches
 * between two menu layouts. The static pendingAction string is read and cleared in
 * onRepeatVisible, so a queued action runs once when the fragment becomes visible again.
 */
package app.comment.dialog;

import message.MessageEvent;

import message.MessageCenter;

import filter.BaseFilter;

import app.databinding.ProfileHeaderBinding;
import app.ui.anim.BadgeView;
import app.cache.basket.UserInfoCache;
import com.google.gson.reflect.TypeToken;

import app.prefs.SharedPrefs;

import app.util.DateUtils;
import app.util.DeviceUtils;
import app.util.DisplayUtils;
import app.util.JsonParser;
import app.util2.CommonUtils;
import app.medal.MedalListAdapter;
import app.medal.MedalBean;
import filter.store.FilterLiveDataRegistry;
import ui.page.BaseFragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.ai.model.DispatchCallback;
import cn.belrotec.score.module.mall.MallPointsActivity;
import cn.belrotec.score.module.mine.model.MessageCenterActivity;
import cn.belrotec.score.module.mine.model.UserAttenExpertActivity;
import cn.belrotec.score.module.mine.model.UserCouponActivity;
import cn.belrotec.score.module.mine.model.UserDiamoActivity;
import cn.belrotec.score.module.mine.model.UserFansActivity;
import cn.belrotec.score.module.mine.model.UserHelpCenterActivity;
import cn.belrotec.score.module.mine.model.UserOrderActivity;
import cn.belrotec.score.module.mine.model.UserPointActivity;
import cn.belrotec.score.module.mine.model.UserReChargeMainActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.footballinfo.UserRealInfoActivity;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.mine.model.member.gift.MemberLevelDetailActivity;
import cn.belrotec.score.module.mine.model.mycollect.VideoCollectionActivity;
import cn.belrotec.score.module.mine.model.point.UserPointsActivity;
import cn.belrotec.score.module.mine.model.signin.UserValriToSignInActivity;
import cn.belrotec.score.module.mine.model.ticket.UserTicketActivity;
import cn.belrotec.score.module.mine.model.university.UserUniversityActivity;
import cn.belrotec.score.module.mine.model.userInfo.UserInfoEditActivity;
import cn.belrotec.score.module.mine.model.userInfo.UserSettingActivity;
import cn.belrotec.score.module.mine.model.valrito.UserValriToActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;

import java.text.ParseException;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.ybsm.yqds.R;

public class MineFragment extends BaseFragment<ProfileHeaderBinding> implements View.OnClickListener, OnItemClickListener {
    /**
     * Created on the first refreshUserInfo pass and attached to valueText12, then reused on later
     * passes, which only change its number; null until that first pass.
     */
    @Nullable
    public BadgeView orderBadge;
    /**
     * Same lazy setup as orderBadge, but attached to valueText4 and showing the coupon count.
     */
    @Nullable
    public BadgeView couponBadge;
    /**
     * Built only when null in initView, so a recreated view gets the existing adapter and its
     * click listener back instead of a new one.
     */
    public MedalListAdapter medalAdapter;
    
    /**
     * Static, so it is shared by every instance. onRepeatVisible acts on it and resets it to
     * empty: "FIRST" switches the main activity's fragment, and any other non-empty value opens
     * the coupon screen.
     */
    public static String pendingAction = "";
    /**
     * Kept as one final instance so that unRegisterMessageReceiver removes exactly the object that
     * registerMessageReceiver added to the "matchmain" channel.
     */
    public final UserInfoListener userInfoListener = new UserInfoListener();

    static {
        new MineFragment();
    }

    /**
     * Receives the "matchmain" channel callbacks. A member-info request refreshes only the VIP
     * expiry line, while a user-info update re-renders the whole screen from the cache.
     */
    public class UserInfoListener extends BaseFilter {
        @Override
        public void onRequestMemberInfo() {
            refreshVipLimitTime();
        }

        @Override
        public void onUpdateUserInfo() {

            refreshUserInfo();

        }
    }

    @Override
    public void createObserve() {
        super.createObserve();
        // Observation is bound to this fragment's lifecycle, so the DispatchCallback only receives
        // "APPTYPE" values while the fragment is active.
        FilterLiveDataRegistry.INSTANCE.getLiveData("APPTYPE", Boolean.class).observe(this, new DispatchCallback(this));
    }

    /**
     * A user counts as logged in only when the cached profile exists and has a non-empty phone.
     * Otherwise the login screen is started as a side effect and false is returned, so callers
     * just skip their navigation.
     */
    public final boolean getUserLoginState() {
        UserInfoCache userInfoCahce = (UserInfoCache) getBaseData("user_infoData", UserInfoCache.class);
        UserInfoDataBean userInfo = userInfoCahce.userInfo;
        if (userInfo == null || TextUtils.isEmpty(userInfo.getPhone())) {
            LoginActivity.startLogin(getContainerActivity(), getContainerActivity(), "0", "", "");
            return false;
        }
        return true;
    }

    @Override
    public void initView(Bundle savedBundle) {
        Log.e("MineFragment", "initView: ");
        // Every view listed here goes to onClick, which tells them apart by identity. A view left
        // out of this list never reaches its branch there.
        mBinding.iconImage4.setOnClickListener(this);
        mBinding.titleText1.setOnClickListener(this);
        mBinding.iconImage3.setOnClickListener(this);
        mBinding.titleText2.setOnClickListener(this);
        mBinding.valueText11.setOnClickListener(this);
        mBinding.rowLayout13.setOnClickListener(this);
        mBinding.rowLayout3.setOnClickListener(this);
        mBinding.rowLayout4.setOnClickListener(this);
        mBinding.actionButton.setOnClickListener(this);
        mBinding.valueText5.setOnClickListener(this);
        mBinding.iconImage7.setOnClickListener(this);
        mBinding.rowLayout9.setOnClickListener(this);
        mBinding.valueText1.setOnClickListener(this);
        mBinding.rowLayout1.setOnClickListener(this);
        mBinding.rowLayout2.setOnClickListener(this);
        mBinding.valueText6.setOnClickListener(this);
        mBinding.rowLayout5.setOnClickListener(this);
        mBinding.rowLayout6.setOnClickListener(this);
        mBinding.cardLayoutMiddle.setOnClickListener(this);
        mBinding.rowLayout11.setOnClickListener(this);
        mBinding.cardLayoutTop.setOnClickListener(this);
        mBinding.valueText8.setOnClickListener(this);
        mBinding.valueText19.setOnClickListener(this);
        mBinding.valueText9.setOnClickListener(this);
        mBinding.valueText20.setOnClickListener(this);
        mBinding.iconImage5.setOnClickListener(this);
        mBinding.cardLayoutBottom.setOnClickListener(this);
        mBinding.rowLayout10.setOnClickListener(this);
        mBinding.rowLayout8.setOnClickListener(this);
        mBinding.rowLayout12.setOnClickListener(this);
        mBinding.cardLayoutFooter.setOnClickListener(this);

        // The medal strip scrolls horizontally in one row.
        mBinding.recyclerList.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        if(medalAdapter==null){
            medalAdapter = new MedalListAdapter(R.layout.layout_medal_max_item);
            medalAdapter.setOnItemClickListener(this);
        }
        // Even positions take two spans and odd ones take one: positions 0, 2 and 4 get 2, and
        // positions 1 and 3 get 1.
        medalAdapter.setGridSpanSizeLookup(new GridSpanSizeLookup() {
            @Override
            public int getSpanSize(@NonNull GridLayoutManager gridLayoutManager, int viewType, int position) {
                Log.e("setGridSpanSizeLookup", "getSpanSize: "+Thread.currentThread().toString() );
                return position % 2 == 0 ? 2 : 1;
            }
        });
        mBinding.recyclerList.setAdapter(medalAdapter);



        // First render from the cached profile. updateMenuVisibility then renders again after it
        // changes visibility, and the "RequestUserInfo" event posted afterwards asks for fresh
        // data that arrives through UserInfoListener.
        refreshUserInfo();
        updateMenuVisibility();

        MessageEvent messageEvent = new MessageEvent();
        messageEvent.action = "RequestUserInfo";
        MessageCenter.getInstance().post("matchmain", messageEvent);


    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sizes the divider to the status bar height, so the content below starts under the system
        // status bar.
        mBinding.dividerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.getStatusBarHeight(getActivity())));

    }


    /**
     * Switches the menu between the two app modes. With appTypeFlag set, the two follow and fan
     * rows are shown, and the diamond, ticket, order and coupon cards, the university entry and
     * rowLayout7 are hidden; without it, the reverse. It ends with a full re-render, because
     * refreshUserInfo also reads appTypeFlag for the VIP icon and medal header.
     */
    public final void updateMenuVisibility() {

        if (BaseApplication.appTypeFlag) {
            // In this mode the action button gets a listener that does nothing, replacing this
            // fragment, so the button's branch in onClick is not reached.
            mBinding.actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            mBinding.rowLayout2.setVisibility(View.VISIBLE);
            mBinding.rowLayout6.setVisibility(View.VISIBLE);

            // On the "huawei" channel the real-info entry (valueText9) is hidden. The channel name
            // is read once with requireContext and once with getContext.
            if ("huawei".equals(DeviceUtils.getChannelName(requireContext())) && !"honor".equals(DeviceUtils.getChannelName(getContext()))) {
                mBinding.valueText9.setVisibility(View.GONE);
            }
        } else {
            // Puts this fragment back as the action button's listener, undoing the empty listener
            // set in the other mode.
            mBinding.actionButton.setOnClickListener(this);

            mBinding.rowLayout2.setVisibility(View.GONE);
            mBinding.rowLayout6.setVisibility(View.GONE);

        }

        // One value drives all six views: GONE when appTypeFlag is set, VISIBLE otherwise.
        int visible = BaseApplication.appTypeFlag ? View.GONE : View.VISIBLE;
        mBinding.rowLayout4.setVisibility(visible);
        mBinding.rowLayout11.setVisibility(visible);
        mBinding.cardLayoutMiddle.setVisibility(visible);
        mBinding.cardLayoutTop.setVisibility(visible);
        mBinding.rowLayout7.setVisibility(visible);
        mBinding.valueText19.setVisibility(visible);


        refreshUserInfo();
    }

    /**
     * Renders the whole header from the cached profile. Display values start as logged-out
     * defaults. A profile without a phone only changes the coins text, which gets a prefix. A
     * profile with a phone fills in every field. All views are then bound in one pass, so a
     * missing profile resets the screen to the defaults.
     */
    public final void refreshUserInfo() {
        UserInfoCache userInfoCahce = (UserInfoCache) getBaseData("user_infoData", UserInfoCache.class);
        UserInfoDataBean userInfo = userInfoCahce.userInfo;
        // Logged-out defaults. Each counter shows "0" until a logged-in profile replaces it.
        String strNickName = "登录/注册";
        String strIntroduce = "登录后可享受更多服务";
        String strHeadImage = "";
        String strNickColor = "";
        String strCoins = "0";
        String strDiamo = "0";
        String strTicket = "0";
        String strPoints = "0";
        String strFollow = "0";
        String strFans = "0";
        String strPlan = "0";
        String strMemo = "0";
        String strPrice = "0";
        String strAttentionButton = "开通";
        int weeklyFrame = 0;
        int monthlyFrame = 0;
        String vipIcon = "";
        String vipBg = "";
        int signinValue = 0;

        int isVip = 0;

        int orderUnreadCount = 0;
        int couponCount = 0;
        int systemMessageRedCount = 0;
        if (userInfo != null) {
            // A profile without a phone counts as not logged in: it keeps the guest nickname and
            // shows only the prefixed coin balance.
            if (TextUtils.isEmpty(userInfo.getPhone())) {
                strCoins = String.format("球币:%s", userInfo.getCoins());


            } else {
                strNickName = userInfo.getNick();
                strNickColor = userInfo.getNickColor();
                strIntroduce = userInfo.getProfile();
                if (TextUtils.isEmpty(strIntroduce)) {
                    strIntroduce = "简介：暂无介绍";
                }
                strCoins = String.format("%s", userInfo.getCoins());
                strDiamo = String.format("%s", userInfo.getDiamo());
                String diamoFrozen = String.format("%s", userInfo.getDiamo_frozen());
                // The displayed diamond total adds the frozen amount to the available one. For
                // example, diamo "12.5" and frozen "3" show as "15.5". Both getters must be
                // non-null first, because String.format would otherwise turn null into the text
                // "null" and parseFloat would fail.
                if (userInfo.getDiamo() != null && userInfo.getDiamo_frozen() != null && !TextUtils.isEmpty(diamoFrozen)) {
                    float number = Float.parseFloat(strDiamo);
                    float numberFrozen = Float.parseFloat(diamoFrozen);
                    strDiamo = "" + (number + numberFrozen);
                }
                strTicket = String.format("%s", userInfo.getTicket());
                strPoints = String.format("%s", userInfo.getPoints());
                strFollow = String.format("%s", userInfo.getC_attach());
                strPlan = String.format("%s", userInfo.getC_plan());
                strMemo = String.format("%s", userInfo.getC_plan_memo());
                strPrice = String.format("%s", userInfo.getC_plan_point());
                strFans = String.format("%s", userInfo.getC_fans());
                String c_order = String.format("%s", userInfo.getC_order());
                strHeadImage = userInfo.getHeadimg();
                // The member button label depends on is_vip: 1 gets the view label, and any other
                // value gets the open label.
                strAttentionButton = userInfo.getIs_vip() == 1 ? "查  看" : "开  通";

                weeklyFrame = userInfo.getFrame_week();
                monthlyFrame = userInfo.getFrame_month();
                int notice_unread = userInfo.getNotice_unread();
                isVip = userInfo.getIs_vip();
                int comment_unread = userInfo.getComments_unread();
                int topic_unread = userInfo.getVideo_comments_unread();
                signinValue = userInfo.getSignin();

                int strOrderUnread = 0;
                // Both counts share one try block. If order_unread is not numeric, the coupon
                // count is never parsed and both badges stay at 0.
                try {
                    strOrderUnread = Integer.parseInt(userInfo.getOrder_unread());
                    couponCount = Integer.parseInt(userInfo.getC_coupon());
                } catch (NumberFormatException e) {
                    // counts that are not numeric stay as they are
                }
                vipIcon = userInfo.getVip_icon();
                vipBg = userInfo.getVip_bg();
                orderUnreadCount = strOrderUnread;

                String strUser = "" + SharedPrefs.get("USER_ID", 0);
                String systemMessageStr = (String) SharedPrefs.get("SYS_MESSAGE_READ", "");
                Map<String, Object> map = JsonParser.fromJson(systemMessageStr, new TypeToken<Map<String, Object>>(){}.getType());
                if(map != null && map.containsKey(strUser)) {
                    int history_systime = ((List) map.get(strUser)).size();
                    systemMessageRedCount = Math.min(0, history_systime);
                }
            }

            // The stored user id falls back to 0, giving "0". For the one id compared here, the
            // channel code is appended to the nickname.
            String strUser = "" + SharedPrefs.get("USER_ID", 0);
            if ("110009".equals(strUser)) {
                strNickName += DeviceUtils.getChannelCode(requireContext());
            }
        }

        mBinding.valueText11.setText(strNickName);
        // An empty or unusable nick colour falls back to white through getColorOrDefault.
        mBinding.valueText11.setTextColor(CommonUtils.getColorOrDefault(strNickColor, R.color.white));
        mBinding.valueText17.setText(strIntroduce);
        mBinding.valueText3.setText(strCoins);
        mBinding.valueText5.setText(strDiamo);
        mBinding.valueText13.setText(strPlan);
        mBinding.valueText14.setText(strMemo);
        mBinding.valueText15.setText(strPrice);
        mBinding.valueText1.setText(strFollow);
        mBinding.valueText2.setText(strFollow);
        mBinding.valueText6.setText(strFans);
        mBinding.valueText7.setText(strFans);
        mBinding.valueText10.setText("充值升级领好礼");
        mBinding.valueText18.setText(strTicket);
        // Point strings of 8 characters or more, such as "12345678", go through
        // DateUtils.formatCountString. Shorter ones are shown as they are.
        if (strPoints.length() >= 8)
            mBinding.valueText16.setText(DateUtils.formatCountString(strPoints, false));
        else
            mBinding.valueText16.setText(strPoints);
        mBinding.actionButton.setText(strAttentionButton);

        // A signin value of 0 shows the plain sign-in icon, and any other value shows the
        // alternate drawable.
        mBinding.iconImage4.setImageResource(signinValue == 0 ? R.drawable.mypage_pic42 : R.drawable.mypage_pic42_c);
        if (orderBadge == null) {
            orderBadge = new BadgeView(getContext());
            orderBadge.setBadgeBackgroundColor(Color.RED);
            orderBadge.setTargetView(mBinding.valueText12);
            orderBadge.setBadgeNumber(100);
            orderBadge.setBadgeGravity(Gravity.TOP | Gravity.END);
            orderBadge.setBadgeMargin(0, 0, true);
            orderBadge.setBadgeTextSize(8, true);
            orderBadge.setBadgeBorderWidth(3, true);
        }
        // Runs on every pass, so the badge follows the latest unread order count even after the
        // badge already exists.
        orderBadge.setBadgeNumber(orderUnreadCount);
        if (couponBadge == null) {
            couponBadge = new BadgeView(getContext());
            couponBadge.setBadgeBackgroundColor(Color.RED);
            couponBadge.setTargetView(mBinding.valueText4);
            couponBadge.setBadgeNumber(100);
            couponBadge.setBadgeGravity(Gravity.TOP | Gravity.END);
            couponBadge.setBadgeMargin(0, 0, true);
            couponBadge.setBadgeTextSize(8, true);
            couponBadge.setBadgeBorderWidth(3, true);
        }
        couponBadge.setBadgeNumber(couponCount);
        // The default profile picture covers loading, a null source and a failed load, so an empty
        // head image URL still shows an avatar.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.expert_defaultprofile)
                .fallback(R.drawable.expert_defaultprofile)
                .error(R.drawable.expert_defaultprofile);
        Glide.with(this).load(strHeadImage).apply(options).into(mBinding.avatarImage);
        ImageView weeklyFrameImage = mBinding.iconImage1;
        // Frame values 1 to 3 pick a weekly champion drawable and 0 hides the image while keeping
        // its space. Any other non-zero value leaves the resource id at 0 while the view is still
        // made visible.
        if (weeklyFrame == 0) {
            weeklyFrameImage.setVisibility(View.INVISIBLE);
        } else {
            int frameImageRes = 0;
            if (weeklyFrame == 1) {
                frameImageRes = R.drawable.champion_weekly1;
            } else if (weeklyFrame == 2) {
                frameImageRes = R.drawable.champion_weekly2;
            } else if (weeklyFrame == 3) {
                frameImageRes = R.drawable.champion_weekly3;
            }
            weeklyFrameImage.setVisibility(View.VISIBLE);
            weeklyFrameImage.setImageResource(frameImageRes);
        }
        ImageView monthlyFrameImage = mBinding.iconImage2;
        // Same mapping as the weekly frame, using the monthly drawables.
        if (monthlyFrame == 0) {
            monthlyFrameImage.setVisibility(View.INVISIBLE);
        } else {
            int frameImageRes = 0;
            if (monthlyFrame == 1) {
                frameImageRes = R.drawable.champion_monthly1;
            } else if (monthlyFrame == 2) {
                frameImageRes = R.drawable.champion_monthly2;
            } else if (monthlyFrame == 3) {
                frameImageRes = R.drawable.champion_monthly3;
            }
            monthlyFrameImage.setVisibility(View.VISIBLE);
            monthlyFrameImage.setImageResource(frameImageRes);
        }

        mBinding.iconImage6.setVisibility(View.INVISIBLE);
        // The VIP icon is shown only for is_vip 1 outside appTypeFlag mode. It loads through the
        // application context at a 14dp size and is removed from layout otherwise.
        if (isVip == 1 && !BaseApplication.appTypeFlag) {
            Glide.with(BaseApplication.appContext).load(vipIcon).override(DisplayUtils.dpToPx(BaseApplication.appContext, 14)).into(mBinding.iconImage5);
            mBinding.iconImage5.setVisibility(View.VISIBLE);
        } else {
            mBinding.iconImage5.setVisibility(View.GONE);
        }

        // Recomputes the VIP expiry line from the same cache on every full render.
        refreshVipLimitTime();

        // The medal header is shown only outside appTypeFlag mode and only when the profile has a
        // non-null honour list. Otherwise the adapter keeps whatever list it held before.
        mBinding.headerLayout.setVisibility(BaseApplication.appTypeFlag ? View.GONE : userInfo != null && userInfo.getHonour() != null ?View.VISIBLE:View.GONE );
        if(userInfo != null && userInfo.getHonour() != null){
            medalAdapter.setList(userInfo.getHonour());
        }


        // An empty or failed VIP background URL falls back to the default card image.
        Glide.with(requireContext()).load(vipBg).error(R.drawable.mypage_pic40).into(mBinding.iconImage7);
    }

    /**
     * vip_limit is read as a Unix time in seconds and multiplied by 1000 to compare with the
     * current milliseconds. For example, "1700000000" becomes 1700000000000 ms. A future time
     * shows the formatted expiry date, and a past one sets the text to empty. An empty or "0"
     * limit, or a missing profile, leaves the text unchanged.
     */
    public final void refreshVipLimitTime() {
        UserInfoCache userInfoCahce = (UserInfoCache) getBaseData("user_infoData", UserInfoCache.class);
        UserInfoDataBean userInfo = userInfoCahce.userInfo;
        if (userInfo != null) {
            String strVipLimit = userInfo.getVip_limit();
            if (!TextUtils.isEmpty(strVipLimit) && !"0".equals(strVipLimit)) {
                long chinaTime = new Date().getTime();
                long vipTimestamp = Long.parseLong(strVipLimit);
                String vipLimitStr = "";
                if (vipTimestamp * 1000 > chinaTime) {
                    try {
                        vipLimitStr = String.format("VIP %s到期", DateUtils.formatTimestamp(strVipLimit, "yyyy.MM.dd"));
                    } catch (ParseException e) {
                        // If formatting fails, the trace is printed and the text is set to empty.
                        e.printStackTrace();
                    }
                }
                mBinding.valueText21.setText(vipLimitStr);
            }
        }
    }

    /**
     * Every branch is a separate if rather than else-if, so each tap is checked against all
     * branches. Most destinations go through getUserLoginState, which opens login instead when
     * there is no phone. The settings, university, help center and customer service entries open
     * without that check.
     */
    @Override
    public void onClick(View clickView) {
        UserInfoCache userInfoCahce = (UserInfoCache) getBaseData("user_infoData", UserInfoCache.class);
        UserInfoDataBean userInfo = userInfoCahce.userInfo;

        if (clickView == mBinding.titleText2) {
            RBaseActivity.toNextActivity(getContainerActivity(), UserSettingActivity.class, getContainerActivity());
            
        }

        if (clickView == mBinding.valueText11 || clickView == mBinding.rowLayout13) {

            if (getUserLoginState()) {

                RBaseActivity.toNextActivity(getContainerActivity(), UserInfoEditActivity.class, getContainerActivity());
            }
        }
        if (clickView == mBinding.iconImage3) {

            if (getUserLoginState()) {

                RBaseActivity.toNextActivity(getContainerActivity(), MessageCenterActivity.class, getContainerActivity());
            }
        }

        if (clickView == mBinding.rowLayout9) {
            if (getUserLoginState()) {

                UserPointActivity.start(getContainerActivity(), getContainerActivity(), 0);

            }
        }

        if (clickView == mBinding.rowLayout8) {
            if (getUserLoginState()) {
                UserPointActivity.start(getContainerActivity(), getContainerActivity(), 1);

            }
        }
        if (clickView == mBinding.rowLayout12) {

            if (getUserLoginState()) {
                UserPointActivity.start(getContainerActivity(), getContainerActivity(), 2);

            }
        }

        if (clickView == mBinding.valueText1 || clickView == mBinding.rowLayout1 || clickView == mBinding.rowLayout2) {
            if (getUserLoginState()) {

                RBaseActivity.toNextActivity(getContainerActivity(), UserAttenExpertActivity.class, getContainerActivity());

            }
        }

        if (clickView == mBinding.valueText6 || clickView == mBinding.rowLayout5 || clickView == mBinding.rowLayout6) {
            if (getUserLoginState()) {

                RBaseActivity.toNextActivity(getContainerActivity(), UserFansActivity.class, getContainerActivity());
            }
        }
        if (clickView == mBinding.cardLayoutFooter) {

            if (getUserLoginState()) {

                RBaseActivity.toNextActivity(requireContext(), UserValriToActivity.class, requireActivity());

            }
        }

        // The order screen opens on tab 0 when order_unread is exactly "0" and on tab 1 otherwise.
        // Login here requires a non-empty phone, checked directly rather than through
        // getUserLoginState.
        if (clickView == mBinding.valueText12 || clickView == mBinding.cardLayoutMiddle) {
            if (userInfo != null && !TextUtils.isEmpty(userInfo.getPhone())) {
                boolean isRead = Objects.equals(userInfo.getOrder_unread(), "0");
                UserOrderActivity.start(getContainerActivity(), getContainerActivity(), isRead ? 0 : 1);
            } else {
                LoginActivity.startLogin(getContainerActivity(), getContainerActivity(), "0", "", "");
            }
        }

        // Unlike the other entries, the coupon card only needs a cached profile to exist, even one
        // without a phone.
        if (clickView == mBinding.cardLayoutTop) {
            if (userInfo == null) {
                LoginActivity.startLogin(getContainerActivity(), getContainerActivity(), "0", "", "");
            } else {
                UserCouponActivity.start(getContainerActivity(), getContainerActivity());
            }
        }
        if (clickView == mBinding.rowLayout3) {
            if (getUserLoginState()) {

                RBaseActivity.toNextActivity(getContainerActivity(), UserReChargeMainActivity.class, getContainerActivity());


            }
        }

        // The member button and the VIP background image lead to the same member-level screen.
        if (clickView == mBinding.actionButton || clickView == mBinding.iconImage7) {
            if (getUserLoginState()) {

                MemberLevelDetailActivity.start(getContainerActivity(), getContainerActivity());


            }
        }

        if (clickView == mBinding.iconImage4) {
            if (getUserLoginState()) {

                UserValriToSignInActivity.start(getContainerActivity(), getContainerActivity());


            }
        }
        // The diamond value text and its row share one destination.
        if (clickView == mBinding.valueText5|| clickView == mBinding.rowLayout4) {

            if (getUserLoginState()) {
                RBaseActivity.toNextActivity(getContainerActivity(), UserDiamoActivity.class, getContainerActivity());

            }

        }
        if (clickView == mBinding.valueText19) {
            RBaseActivity.toNextActivity(getContainerActivity(), UserUniversityActivity.class, getContainerActivity());
        }
        if (clickView == mBinding.valueText9) {
            if (getUserLoginState()) {
                RBaseActivity.toNextActivity(getContainerActivity(), UserRealInfoActivity.class, getContainerActivity());
            }
        }
        if (clickView == mBinding.valueText8) {
            RBaseActivity.toNextActivity(getContainerActivity(), UserHelpCenterActivity.class, getContainerActivity());
        }
        if (clickView == mBinding.rowLayout11) {
            if (getUserLoginState()) {
                RBaseActivity.toNextActivity(requireContext(), UserTicketActivity.class, requireActivity());
            }
        }
        if (clickView == mBinding.titleText1) {
            // The customer-service session uses the app name plus a fixed suffix as its title, and
            // the chat window opens without a login check.
            String servicesId = getString(R.string.app_name) + "客服";
            // 创建咨询身份信息
            ConsultSource source = new ConsultSource("https://www.matchcenter.example/", servicesId, "custom information string");
            // 打开聊天窗口

            Unicorn.openServiceActivity(getContext(), servicesId, source);
        }

        if(clickView == mBinding.valueText20) {

            if (getUserLoginState()) {
                RBaseActivity.toNextActivity(getContext(), VideoCollectionActivity.class, getActivity());

            }
        }


        if(clickView == mBinding.iconImage5){
            if (getUserLoginState()) {
                MemberLevelDetailActivity.start(getContext(), getActivity());
            }

        }

        if(clickView == mBinding.cardLayoutBottom) {
            if (getUserLoginState()) {
                // 积分商城
                MallPointsActivity.Launcher.start(requireContext(), requireActivity());
            }
        }

        if(clickView == mBinding.rowLayout10) {

            if (getUserLoginState()) {
                RBaseActivity.toNextActivity(requireContext(), UserPointsActivity.class, requireActivity());

            }

        }

    }

    @Override
    public int setFragmentLayoutRes() {
        return R.layout.fragment_user_center;
    }
    
    @Override
    public int setFragmentContainerResId() {
        return 0;
    }


    /**
     * Each time the fragment becomes visible again, it requests fresh user info and then runs any
     * queued pendingAction exactly once, clearing it so later visits do not repeat it. Nothing
     * runs while the fragment is not visible.
     */
    @Override
    public void onRepeatVisible() {
        if (!MineFragment.this.isVisible()) {
            return;
        }
        Log.e("MineFragment", "onRepeatVisible");

        MessageEvent messageEvent = new MessageEvent();
        messageEvent.action = "RequestUserInfo";
        MessageCenter.getInstance().post("matchmain", messageEvent);

        if (!TextUtils.isEmpty(pendingAction)) {
            if ("FIRST".equals(pendingAction)) {
                ((MainActivity) getActivity()).switchFragment(3, 0, 2);
                pendingAction = "";
            } else {
                UserCouponActivity.start(getContainerActivity(), getContainerActivity());
                pendingAction = "";
            }
        }
    }

    @Override
    public void registerMessageReceiver() {
        // Registration adds the shared listener to the same "matchmain" channel that initView and
        // onRepeatVisible post requests to.
        MessageCenter.getInstance().register("matchmain", userInfoListener);
    }

    @Override
    public void unRegisterMessageReceiver() {
        MessageCenter.getInstance().unregister("matchmain", userInfoListener);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int pos) {
        MedalBean item = (MedalBean) adapter.getItem(pos);
    }
}
