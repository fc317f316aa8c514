/*
 * Shows a price list and a win/draw/loss prediction. initView builds a two-page pager with segment
 * tabs and the price list, then passes a JSON string to bindPlayerValue. bindPlayerValue parses it
 * into playerValue, picks member or content visibility, fills the prediction toolbar, and hands
 * the selected tab's section to its MemberTabPage. needRefresh is cleared on every bind, set again
 * by user-info messages, and checked by onRepeatVisible before it rebinds.
 */
package app.forecast2;

import filter.BaseFilter;

import app.cache.basket.UserInfoCache;

import app.databinding.MainTabsBinding;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.module.main.model.datail.member.playervalue.TeamValueAdapter;

import cn.belrotec.score.module.main.model.datail.member.playervalue.MemberTabPage;

import message.MessageCenter;

import com.flyco.tablayout.listener.OnTabSelectListener;

import app.util.DisplayUtils;
import app.util.JsonParser;

import cn.belrotec.score.module.main.model.datail.member.playervalue.bean.PlayerValueBean;
import cn.belrotec.score.module.mine.model.UserMemberActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import net.ybsm.yqds.R;

import org.json.JSONException;

import ui.page.BaseFragment;
import ui.page.FragmentPageAdapter;

/**
 * 球队身价及胜负预测
 */
public class MatchDataFragment extends BaseFragment<MainTabsBinding> implements View.OnClickListener, OnTabSelectListener {

    /**
     * The tab selected in initView before the first bind, so bindPlayerValue fills this tab's
     * page.
     */
    public static final int DEFAULT_POSITION = 0;

    /**
     * Starts true so the first onRepeatVisible rebinds; updateMemberView clears it and
     * UserInfoListener sets it again.
     */
    public boolean needRefresh = true;
    public TeamValueAdapter priceAdapter;
    /**
     * The last parsed response; getPredictStr and getBeanByTab dereference it, so they must run
     * only after bindPlayerValue has set it.
     */
    public PlayerValueBean playerValue;
    /**
     * Holds one page per segment tab, in tab order; `bindPlayerValue` casts the entry at the
     * current tab to `MemberTabPage`.
     */
    public List<BaseFragment> fragments = new ArrayList<>();
    public UserInfoListener userInfoListener = new UserInfoListener();

    @Override
    public int setFragmentLayoutRes() {
        return R.layout.live_zq_hy_qdsj;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Log.e(TAG, "initView");

        mBinding.bottomTabView.tvPayMember.setOnClickListener(this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        if (priceAdapter == null) {
            priceAdapter = new TeamValueAdapter();
        }
        mBinding.recyclerView.setAdapter(priceAdapter);
        // The content and member-tip areas start hidden, and updateMemberView picks which to show
        // once data is bound.
        mBinding.refreshLayout.setVisibility(View.GONE);
        mBinding.bottomTabView.memberTipLayout.setVisibility(View.GONE);

        SmartRefreshLayout layout = mBinding.refreshLayout;
        // Pull refresh is switched off on this layout, yet a RefreshListener is installed that
        // would rebind the same JSON.
        layout.mEnableRefresh = false;
        layout.mRefreshListener = new RefreshListener(this);

        // Pages are created once, so a rebuilt view gives the existing pages to the new pager,
        // matched by index to the two titles below.
        if (fragments.isEmpty()) {
            fragments.add(new MemberTabPage());
            fragments.add(new MemberTabPage());
        }
        String[] titles = {"全部", "同赛事"};
        FragmentPageAdapter adapter = new FragmentPageAdapter(getChildFragmentManager(), fragments);
        mBinding.viewPager.setAdapter(adapter);
        mBinding.segmentTabs.setTabData(titles);
        mBinding.segmentTabs.setOnTabSelectListener(this);
        mBinding.viewPager.addOnPageChangeListener(new TabPageListener(this));
        // Selecting the default tab before binding makes getCurrentTab return 0 in
        // bindPlayerValue, so page 0 receives the all section.
        mBinding.segmentTabs.setCurrentTab(DEFAULT_POSITION);

        mBinding.logoImage.setVisibility(View.VISIBLE);

        // Binds the embedded JSON literal, which has all, league, winRatePredict and price
        // sections; a JSONException is dropped, leaving whatever the bind had already applied.
        try {
            String sampleJson = "{\"all\": {\"diff\": {\"win\": 6,\"draw\": 1,\"loss\": 3,\"winPer\": \"60%\",\"drawPer\": \"10%\",\"lossPer\": \"30%\"},\"ratio\": {\"win\": \"109\",\"draw\": \"60\",\"loss\": \"63\",\"winPer\": \"47%\",\"drawPer\": \"26%\",\"lossPer\": \"27%\"}, \"sum\": {\"win\": 4,\"draw\": 4,\"loss\": 3,\"winPer\": \"36%\",\"drawPer\": \"36%\",\"lossPer\": \"27%\" },\"union\": {\"win\": 119,\"draw\": 65,\"loss\": 69,\"winPer\": \"47%\",\"drawPer\": \"26%\",\"lossPer\": \"27%\"}},\"league\": { \"diff\": {\"win\": 0,\"draw\": 1,\"loss\": 0,\"winPer\": \"0%\",\"drawPer\": \"100%\", \"lossPer\": \"0%\"}, \"ratio\": {\"win\": 0,\"draw\": 1,\"loss\": 0,\"winPer\": \"0%\",\"drawPer\": \"100%\",\"lossPer\": \"0%\"},\"sum\": {\"win\": 1,\"draw\": 2,\"loss\": 1,\"winPer\": \"25%\",\"drawPer\": \"50%\",\"lossPer\": \"25%\"},\"union\": {\"win\": 1,\"draw\": 4,\"loss\": 1,\"winPer\": \"17%\",\"drawPer\": \"67%\",\"lossPer\": \"17%\"}},\"winRatePredict\": {\"first\":\"胜\",\"second\":\"负\",\"rightPer\":\"90%\"},\"price\":[{\"type\":\"\\u603b\\u8eab\\u4ef7\",\"home\":1372.5,\"away\":686.4},{\"home\":283.5,\"away\":148.5,\"type\":\"\\u524d\\u950b\"},{\"home\":391.5,\"away\":288,\"type\":\"\\u4e2d\\u573a\"},{\"home\":445.5,\"away\":186.9,\"type\":\"\\u540e\\u536b\"},{\"home\":252,\"away\":63,\"type\":\"\\u95e8\\u5c06\"}]}";
            bindPlayerValue(sampleJson);
        } catch (JSONException e) {
        }
    }

    /**
     * Empty, "[]" or "null" input takes the member path and stops; other input shows the content
     * area before parsing. Only the selected tab's page gets a section and a refresh; the other
     * page keeps its earlier baseValue.
     */
    public final void bindPlayerValue(String response) throws JSONException {
        if (TextUtils.isEmpty(response) || "[]".equals(response) || "null".equals(response)) {
            updateMemberView(1);
            return;
        } else {
            updateMemberView(2);
        }
        playerValue = JsonParser.fromJsonClass(response, PlayerValueBean.class);

        // The toolbar shows only when winRatePredict is present; the title is HTML from
        // getPredictStr and the button shows rightPer, e.g. 90% for the embedded JSON.
        if (playerValue.getWinRatePredict() != null) {
            mBinding.toolbarLayout.setVisibility(View.VISIBLE);
            mBinding.titleText.setText(Html.fromHtml(getPredictStr()));
            mBinding.actionButton.setText(String.format("模型准确率：%s", playerValue.getWinRatePredict().getRightPer()));
        } else {
            mBinding.toolbarLayout.setVisibility(View.GONE);
        }

        int currentTab = mBinding.segmentTabs.getCurrentTab();
        MemberTabPage fragmentOwner = (MemberTabPage) fragments.get(currentTab);
        fragmentOwner.baseValue = getBeanByTab(currentTab);
        fragmentOwner.refresh();

        priceAdapter.setList(playerValue.getPrice());
    }

    /**
     * Returns an empty string when there is no prediction. Otherwise it wraps first in a font tag
     * coloured by getResultColor, and when second is non-empty it adds four non-breaking spaces
     * and a second tag, e.g. first "胜" gives <font color="#E65353">胜</font>.
     */
    private String getPredictStr() {
        if (playerValue.getWinRatePredict() == null) {
            return new StringBuffer().toString();
        }
        StringBuffer predict = new StringBuffer();
        String first = playerValue.getWinRatePredict().getFirst();
        predict.append(String.format("<font color=\"%s\">%s</font>", getResultColor(first), first));
        String second = playerValue.getWinRatePredict().getSecond();
        if (!TextUtils.isEmpty(second)) {
            predict.append("&nbsp;&nbsp;&nbsp;&nbsp;");
            predict.append(String.format("<font color=\"%s\">%s</font>", getResultColor(second), second));
        }
        return predict.toString();
    }

    /**
     * Each of the three result labels maps to its own colour and any other string to black;
     * switching on a String requires a non-null argument.
     */
    public final String getResultColor(String result) {
        switch (result) {
            case "胜":
                return "#E65353";
            case "平":
                return "#007AFF";
            case "负":
                return "#6FC382";
        }
        return "#000000";
    }

    /**
     * Returns the all section for tab 0, the league section for tab 1, and null for any other
     * index. Every call also posts a change to the pager's queue that fixes its height at 306 dp,
     * applied after the current main-thread work.
     */
    public final PlayerValueBean.BaseValueBean getBeanByTab(int currentTab) {
        PlayerValueBean.BaseValueBean fromBean = null;
        switch (currentTab) {
            case 0:
                fromBean = playerValue.getAll();
                break;
            case 1:
                fromBean = playerValue.getLeague();
                break;
        }
        mBinding.viewPager.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams lp = mBinding.viewPager.getLayoutParams();
                lp.height = DisplayUtils.dpToPx(getContext(), 306);
                mBinding.viewPager.setLayoutParams(lp);
            }
        });
        return fromBean;
    }

    @Override
    public void onClick(View v) {
        // A user counts as logged in when cached info exists with a non-empty phone; such users
        // open the member screen, others the login screen.
        if (v == mBinding.bottomTabView.tvPayMember) {
            UserInfoCache userInfoCache = (UserInfoCache) getBaseData("user_infoData", UserInfoCache.class);
            UserInfoDataBean userInfoDataBean = userInfoCache.userInfo;
            if (userInfoDataBean != null && !TextUtils.isEmpty(userInfoDataBean.getPhone())) {
                UserMemberActivity.start(getContainerActivity(), getContainerActivity());
            } else {
                LoginActivity.startLogin(getContainerActivity(), getContainerActivity(), "0", "", "");
            }
        }
    }

    /**
     * Rebinds only while needRefresh is set; each bind clears it, so later visits do nothing until
     * a user-info message sets it again.
     */
    @Override
    public void onRepeatVisible() {
        super.onRepeatVisible();
        if (needRefresh) {
            try {
                String sampleJson = "{\"all\": {\"diff\": {\"win\": 6,\"draw\": 1,\"loss\": 3,\"winPer\": \"60%\",\"drawPer\": \"10%\",\"lossPer\": \"30%\"},\"ratio\": {\"win\": \"109\",\"draw\": \"60\",\"loss\": \"63\",\"winPer\": \"47%\",\"drawPer\": \"26%\",\"lossPer\": \"27%\"}, \"sum\": {\"win\": 4,\"draw\": 4,\"loss\": 3,\"winPer\": \"36%\",\"drawPer\": \"36%\",\"lossPer\": \"27%\" },\"union\": {\"win\": 119,\"draw\": 65,\"loss\": 69,\"winPer\": \"47%\",\"drawPer\": \"26%\",\"lossPer\": \"27%\"}},\"league\": { \"diff\": {\"win\": 0,\"draw\": 1,\"loss\": 0,\"winPer\": \"0%\",\"drawPer\": \"100%\", \"lossPer\": \"0%\"}, \"ratio\": {\"win\": 0,\"draw\": 1,\"loss\": 0,\"winPer\": \"0%\",\"drawPer\": \"100%\",\"lossPer\": \"0%\"},\"sum\": {\"win\": 1,\"draw\": 2,\"loss\": 1,\"winPer\": \"25%\",\"drawPer\": \"50%\",\"lossPer\": \"25%\"},\"union\": {\"win\": 1,\"draw\": 4,\"loss\": 1,\"winPer\": \"17%\",\"drawPer\": \"67%\",\"lossPer\": \"17%\"}},\"winRatePredict\": {\"first\":\"胜\",\"second\":\"负\",\"rightPer\":\"90%\"},\"price\":[{\"type\":\"\\u603b\\u8eab\\u4ef7\",\"home\":1372.5,\"away\":686.4},{\"home\":283.5,\"away\":148.5,\"type\":\"\\u524d\\u950b\"},{\"home\":391.5,\"away\":288,\"type\":\"\\u4e2d\\u573a\"},{\"home\":445.5,\"away\":186.9,\"type\":\"\\u540e\\u536b\"},{\"home\":252,\"away\":63,\"type\":\"\\u95e8\\u5c06\"}]}";
                bindPlayerValue(sampleJson);
            } catch (JSONException e) {
            }
        }
    }


    /**
     * Clears needRefresh first. Any value other than 0 or 1 shows the content and hides the member
     * tip and the top tab view; 0 and 1 let the cached user's VIP state decide.
     */
    public void updateMemberView(int member) {
        needRefresh = false;
        if (member != 1 && member != 0) {
            mBinding.refreshLayout.setVisibility(View.VISIBLE);
            mBinding.bottomTabView.memberTipLayout.setVisibility(View.GONE);
            mBinding.topTabView.relativeLayout.setVisibility(View.GONE);
            return;
        }

        UserInfoCache userInfoCache = (UserInfoCache) getBaseData("user_infoData", UserInfoCache.class);
        UserInfoDataBean userInfoDataBean = userInfoCache.userInfo;
        // No user info counts as not VIP, as does is_vip 0; any nonzero is_vip counts as VIP.
        boolean isNotVip = !(userInfoDataBean != null && userInfoDataBean.getIs_vip() != 0);
        mBinding.refreshLayout.setVisibility(isNotVip ? View.GONE : View.VISIBLE);
        mBinding.bottomTabView.memberTipLayout.setVisibility(isNotVip ? View.VISIBLE : View.GONE);
        // The first label shows unless user info exists with is_use_free equal to 1.
        mBinding.bottomTabView.tvPayMember.setText(userInfoDataBean == null || userInfoDataBean.getIs_use_free() != 1 ? "免费试用" : "升级会员");
        // Only VIP users get the top tab view shown; for others it keeps its current visibility.
        if (!isNotVip) {
            mBinding.topTabView.relativeLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    /**
     * Tab clicks drive the pager, and page swipes go to the TabPageListener added in initView.
     */
    @Override
    public void onTabSelect(int position) {
        mBinding.viewPager.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {
    }

    /**
     * Both callbacks only mark the data stale; the rebind waits for the next onRepeatVisible.
     */
    public class UserInfoListener extends BaseFilter {

        @Override
        public void onRequestMemberInfo() {
            needRefresh = true;
        }

        @Override
        public void onUpdateUserInfo() {
            needRefresh = true;
        }

    }

    /**
     * Subscribes this one listener instance under "matchmain" on the MessageCenter singleton, and
     * unRegisterMessageReceiver removes it under the same key.
     */
    @Override
    public void registerMessageReceiver() {
        MessageCenter.getInstance().register("matchmain", userInfoListener);
    }

    @Override
    public void unRegisterMessageReceiver() {
        MessageCenter.getInstance().unregister("matchmain", userInfoListener);
    }
}
