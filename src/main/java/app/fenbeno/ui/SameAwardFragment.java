/*
 * Shows the same-award analysis section of a match and hides it behind a membership tip when the
 * cached user is not a VIP and the match has not ended. initView reads the match id and wires the
 * collapsible header. It then either renders bundled example JSON or calls requestSameAward. A
 * successful response reaches showSameAwardData, which forces the unlocked layout and puts a
 * LotteryCompetPage into the frame. The needsRefresh flag is cleared when a request starts, set
 * again by UserInfoListener messages, and read by onRepeatVisible to decide whether to reload,
 * while flags value 3 is passed to a MatchDetailActivity host through notifyContainerFlags.
 */
package app.fenbeno.ui;

import filter.BaseFilter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.api.ApiClient;
import app.cache.basket.UserInfoCache;
import app.databinding.RefreshLayoutBinding;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import app.comment.ui2.MatchInfoHolder;
import message.MessageCenter;
import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;
import ui.page.BaseFragment;
import ui.page.BasePage;
import filter.store.FilterLiveDataRegistry;

import app.util.ScreenshotUtils;
import app.util.GuideConfig;
import app.util.ToastUtil;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.belrotec.score.module.ai.model.DispatchCallback;
import cn.belrotec.score.module.examples.MemberExamplesActivity;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.main.model.datail.member.discrete.DiscreteAnalysisPage;
import cn.belrotec.score.module.main.model.datail.member.discrete.TrendDiscretePage;
import cn.belrotec.score.module.main.model.datail.member.lotterycompet.LotteryCompetPage;
import cn.belrotec.score.module.mine.model.UserMemberActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.ybsm.yqds.R;

import org.json.JSONException;
import org.json.JSONObject;

public class SameAwardFragment extends BaseFragment<RefreshLayoutBinding> implements OnItemChildClickListener, View.OnClickListener {

    /**
     * Holds a single title, so the index 1 and 2 branches in onItemChildClick fail their size
     * checks and only the first branch can match.
     */
    public List<String> tabTitles = Arrays.asList("同奖分析");

    public String matchId;
    public HashMap<String, String> tabData = new HashMap<>();
    public Map<String, BasePage> tabViews = new HashMap<>();

    /**
     * Starts true, so if initView renders the example instead of requesting, the next
     * onRepeatVisible still sends a real request.
     */
    public boolean needsRefresh = true;

    public static final int DUMMY_INDEX = 0;

    public SameAwardFragment() {
        new Handler();
    }

    @Override
    public int setFragmentLayoutRes() {
        return R.layout.fragment_zq_hy_jcty;
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }


    /**
     * Values 0 and 1 work out the locked or unlocked state from the cache and the match state; any
     * other value, such as the 2 sent by showSameAwardData, shows the content and hides the tip
     * without checking membership.
     */
    public void updateMemberView(int show) {
        // Outside the first-detail guide, clearing the flag stops onRepeatVisible from requesting
        // again after this view update.
        if(!GuideConfig.getInstance().guideInfo.isIsfirstdetail()) {
            needsRefresh = false;
        }

        if (show == 1 || show == 0) {

            boolean isShow = false;
            // The cached userInfo may be null, and then the null checks here and below treat the
            // user as a non-VIP with no free trial used.
            UserInfoDataBean bean = ((UserInfoCache)getBaseData("user_infoData", UserInfoCache.class)).userInfo;
            if (bean != null && bean.getIs_vip() != 0) {
                isShow = true;
            }

            //比赛结束，去掉会员弹框
            if (!isShow) {
                String matchState = MatchInfoHolder.getInstance().matchInfo.getMatch_state();
                if (!TextUtils.isEmpty(matchState)) {
                    // A negative match_state unlocks the content for non-VIPs, so "-1" shows the
                    // data, while "0" or "2" keeps the tip; a non-numeric value throws
                    // NumberFormatException.
                    if (Integer.parseInt(matchState) < 0) {
                        isShow = true;
                    }

                }
            }

            mBinding.refreshLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
            mBinding.headerBinding.memberTipLayout.setVisibility(isShow ? View.GONE : View.VISIBLE);
            mBinding.headerBinding.openLayout.setVisibility(View.GONE);

            // The button label depends only on is_use_free being exactly 1, not on VIP status.
            if (bean != null && (bean.getIs_use_free() == 1)) {
                mBinding.headerBinding.tvPayMember.setText("升级会员");
            } else {
                mBinding.headerBinding.tvPayMember.setText("免费试用");
            }
            if (isShow) {
                mBinding.includedBinding.relativeLayout.setVisibility(View.VISIBLE);
            } else {
                // Only the locked case pushes flags 3 to the host here; the unlocked case just
                // shows the included layout.
                flags = 3;
                notifyContainerFlags();
            }
        } else {
            mBinding.refreshLayout.setVisibility(View.VISIBLE);
            mBinding.headerBinding.memberTipLayout.setVisibility(View.GONE);
            mBinding.includedBinding.relativeLayout.setVisibility(View.GONE);
        }

    }

    /**
     * LotteryCompetPage is given only the context and matchId, so what it displays is not built
     * from content; content is checked but nothing else here reads it.
     */
    public final void showSameAwardData(String content) throws JSONException {
        if (!TextUtils.isEmpty(content) && !"[]".equals(content) && !"null".equals(content)) {
        }
        // Passing 2 takes the unconditional branch, so any successful load shows the refresh
        // layout and hides the member tip.
        updateMemberView(2);
        flags = 3;
        notifyContainerFlags();
        // Any earlier page is removed before the new one is added, so repeated loads keep a single page.
        mBinding.frameLayout.removeAllViews();
        LotteryCompetPage lotteryCompetPage = new LotteryCompetPage(mContext, matchId);
        mBinding.frameLayout.addView(lotteryCompetPage);
    }

    /**
     * Does nothing unless the fragment's context is a MatchDetailActivity, so the examples screen
     * gets no app-bar update.
     */
    public void notifyContainerFlags() {
        if(requireContext() instanceof MatchDetailActivity) {
            ((MatchDetailActivity)getContainerActivity()).onAppBarOffsetChanged(flags);
        }

    }

    /**
     * needsRefresh is cleared before the call, so a repeat visibility while the request is in
     * flight does not start a second one.
     */
    public final void requestSameAward() {
        needsRefresh = false;
        String caipiaoType = "0";

        // matchId is parsed as an int, so a null or non-numeric id throws NumberFormatException
        // before any request is sent.
        ApiClient.getInstance().updateStatus(Integer.parseInt(matchId), caipiaoType, new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public void onSuccess(String content) throws JSONException {
                showSameAwardData(content);
            }

            @Override
            public boolean onFault(String content) throws JSONException {
                try {
                    JSONObject object = new JSONObject(content);
                    ToastUtil.showShort(object.getString("msg"));
                    // Code "3000" downgrades the cached user to is_vip 0 and vip_limit "0".
                    // updateMemberView(0) then shows the tip unless the match has ended, and
                    // REFRESHMEMBERLIMIT lets other observers react.
                    if ("3000".equals(object.getString("code"))) {
                        UserInfoDataBean bean = ((UserInfoCache)getBaseData("user_infoData", UserInfoCache.class)).userInfo;
                        if (bean != null) {
                            int limit = bean.getIs_vip();
                            bean.setIs_vip(0);
                            bean.setVip_limit("0");
                        }

                        updateMemberView(0);

                        FilterLiveDataRegistry.INSTANCE
                                .getLiveData("REFRESHMEMBERLIMIT", Boolean.class)
                                .post(Boolean.TRUE);
                    }
                } catch (JSONException e) {
                    // A fault body that is not JSON is only logged; the method still returns true.
                    e.printStackTrace();
                }
                return true;
            }

            @Override
            public void onEnd() {
                mBinding.refreshLayout.finishRefresh();
            }
        }, getActivity()));
    }

    @Override
    public void initView(Bundle state) {
        Log.e(TAG, "initView");

        // Read before the request paths below, because requestSameAward and showSameAwardData both
        // depend on it.
        matchId = getValueFromPrePage("LIVE_MATCH_ID");

        View view = mBinding.contentView;
        TextView tv_title = (TextView) view.findViewById(R.id.tv_group_title);
        tv_title.setText(tabTitles.get(0));

        TextView tv_arrow = (TextView) view.findViewById(R.id.item_arrow);
        tv_arrow.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0);
        // Tapping the header collapses a visible frame and sets the up arrow, or expands a hidden
        // one and sets the down arrow, so the arrow always follows the frame's state.
        mBinding.contentView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        boolean isVisible;
                        if (mBinding.frameLayout.getVisibility() == View.VISIBLE) {
                            isVisible = false;
                        } else {
                            isVisible = true;
                        }
                        mBinding.frameLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
                        tv_arrow.setCompoundDrawablesWithIntrinsicBounds(0, 0, isVisible ? R.drawable.arrow_down_prodcatelist : R.drawable.arrow_up_prodcatelist, 0);
                    }
                });


        mBinding.headerBinding.openLayout.setVisibility(View.GONE);
        mBinding.headerBinding.includedBar.getRoot().setVisibility(View.GONE);
        mBinding.headerBinding.tvPayMember.setOnClickListener(this);
        mBinding.headerBinding.tvEndtime.setOnClickListener(this);
        mBinding.headerBinding.titleView.setOnClickListener(this);

        // Pull-to-refresh by the user is turned off, but the listener set below still ties any
        // refresh the layout triggers to requestSameAward.
        mBinding.refreshLayout.mEnableRefresh = false;

        mBinding.headerBinding.memberTipLayout.setVisibility(View.GONE);

        mBinding.refreshLayout.mRefreshListener = refreshLayout -> requestSameAward();
        // The examples screen and the first-detail guide both render the bundled asset without a
        // network call; a JSONException leaves the section empty.
        if (getContext() instanceof MemberExamplesActivity) {
            try {
                String d = ScreenshotUtils.readAsset("example/VipGetJcSameJson.json");
                showSameAwardData(d);
            } catch (JSONException e) {
                // ignored
            }
        } else {
            if(!GuideConfig.getInstance().guideInfo.isIsfirstdetail()) {
                requestSameAward();
            } else {
                try {
                    String d = ScreenshotUtils.readAsset("example/VipGetJcSameJson.json");
                    showSameAwardData(d);
                } catch (JSONException e) {
                    // ignored
                }
            }
        }


    }

    @Override
    public void createObserve() {
        super.createObserve();
        // The observer is bound to the view lifecycle owner and passes this fragment to
        // DispatchCallback for REFREPAYMEMBER events.
        FilterLiveDataRegistry.INSTANCE
                .getLiveData("REFREPAYMEMBER", Boolean.class)
                .observe(getViewLifecycleOwner(), new DispatchCallback(this));


    }

    @Override
    public void onClick(View v) {
        // A cached user with a non-empty phone counts as logged in and opens the membership
        // screen; otherwise login starts.
        if (v == mBinding.headerBinding.tvPayMember) {
            UserInfoDataBean bean = ((UserInfoCache)getBaseData("user_infoData", UserInfoCache.class)).userInfo;
            if (bean != null && !TextUtils.isEmpty(bean.getPhone())) {
                UserMemberActivity.start(getContainerActivity(), getContainerActivity());
            } else {
                LoginActivity.startLogin(getContainerActivity(), getContainerActivity(), "0", "", "");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.item_arrow) {
            TextView titleView = (TextView) adapter.getViewByPosition(position, R.id.tv_group_title);
            String title = (String) titleView.getText();
            View subView = tabViews.get(title);
            if (subView != null) {
                int visibility = subView.getVisibility();
                adapter.getViewByPosition(position, R.id.vw_spce).setVisibility(visibility);
                boolean isVisible;
                if (visibility == View.VISIBLE) {
                    isVisible = false;
                } else {
                    isVisible = true;
                }
                subView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
                ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(0, 0, isVisible ? R.drawable.arrow_down_prodcatelist : R.drawable.arrow_up_prodcatelist, 0);
            } else {
                String g = tabData.get(title);

                if (title.equals(tabTitles.get(0))) {
                    // Pages built here get a null match id, unlike the one in showSameAwardData.
                    LotteryCompetPage lotteryCompetPage = new LotteryCompetPage(mContext, null);
                    ((LinearLayout) adapter.getViewByPosition(position, R.id.parentview)).addView(lotteryCompetPage);
                    tabViews.put(title, lotteryCompetPage);
                } else if (tabTitles.size() > 1 && title.equals(tabTitles.get(1))) {
                    TrendDiscretePage trendDiscretePage = new TrendDiscretePage(mContext, null);
                    ((LinearLayout) adapter.getViewByPosition(position, R.id.parentview)).addView(trendDiscretePage);
                    tabViews.put(title, trendDiscretePage);
                } else if (tabTitles.size() > 2 && title.equals(tabTitles.get(2))) {
                    DiscreteAnalysisPage discreteAnalysisPage = new DiscreteAnalysisPage(mContext, null);
                    ((LinearLayout) adapter.getViewByPosition(position, R.id.parentview)).addView(discreteAnalysisPage);
                    tabViews.put(title, discreteAnalysisPage);
                }
                ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0);


            }
        }
    }

    @Override
    public void onRepeatVisible() {
        Log.d(TAG, "onRepeatVisible: ");

        super.onRepeatVisible();

        if (needsRefresh) {
            requestSameAward();
        }
        notifyContainerFlags();
    }

    /**
     * Both callbacks only mark the data as stale; the reload waits for the next onRepeatVisible.
     */
    public class UserInfoListener extends BaseFilter {

        @Override
        public void onRequestMemberInfo() {
            needsRefresh = true;
        }

        @Override
        public void onUpdateUserInfo() {
            needsRefresh = true;
        }

    }

    public UserInfoListener userInfoListener = new UserInfoListener();

    @Override
    public void registerMessageReceiver() {
        // Registration and unregistration use the same "matchmain" key and the same listener
        // instance, so they must stay paired.
        MessageCenter.getInstance().register("matchmain", userInfoListener);
    }

    @Override
    public void unRegisterMessageReceiver() {
        MessageCenter.getInstance().unregister("matchmain", userInfoListener);
    }
}
