/*
 * Connects many screens to androidx.lifecycle Observer callbacks through one class. Each
 * constructor takes one owner class, a fragment or activity, and stores it with a fixed type code.
 * onChanged switches on that code, casts the owner and the posted value, and calls the owner's
 * refresh, reload or dialog method. Both fields are final, so a callback keeps the same branch for
 * its whole life. Most branches ignore what the value holds and react only to its arrival.
 * Branches 3, 4, 19, 23 and 25 read the value, and branch 0 passes it on.
 */
package cn.belrotec.score.module.ai.model;

import app.fenbeno.ui.ExclusiveRoadFragment;
import app.fenbeno.ui.MatchMemberFragment;
import app.fenbeno.ui.MemberAnalysisFragment;
import app.fenbeno.ui.MemberPredictFragment;
import app.fenbeno.ui.SameAwardFragment;

import app.comment.dialog.MineFragment;

import app.databinding.TabPagerLayoutBinding;

import app.listener.MatchRaceFragment;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import cn.belrotec.score.module.expert.model.plan.BonusOptiWebActivity;
import cn.belrotec.score.module.main.model.basketball.BasketBallFocusFragment;
import cn.belrotec.score.module.main.model.basketball.BasketballSuspendFilterDialog;
import cn.belrotec.score.module.main.model.basketball.BasketBallSuspendFilterListener;
import cn.belrotec.score.module.main.model.basketball.bean.SuspendTeamBean;
import cn.belrotec.score.module.main.model.basketball.detail.MatchBasketBallDetailActivity;
import cn.belrotec.score.module.main.model.datail.MatchAiDetailFragment;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.mall.MallOrderPaymentActivity;
import cn.belrotec.score.module.mall.MallPointsActivity;
import cn.belrotec.score.module.mine.model.UserHelpCenterActivity;
import cn.belrotec.score.module.mine.model.member.gift.MemberLevelDetailActivity;
import cn.belrotec.score.module.mine.model.point.UserPointsActivity;
import cn.belrotec.score.webview.WebViewActivity;

import java.util.List;
import java.util.Objects;

// Shared observer: the type chosen by the constructor decides which owner handles the value.
public final class DispatchCallback implements Observer {
    /**
     * Selects the branch of onChanged. Only the constructors set it, to a code from 0 to 25, or to
     * 26 for WebViewActivity.
     */
    public final int type;
    /**
     * The owner that handles each value. Every branch casts it to the class that its constructor
     * accepted, so type and target must stay paired or the cast throws ClassCastException.
     */
    public final Object target;

    /**
     * Observer is used raw, so the value arrives as Object and each branch casts it to the type
     * its source posts. A value of another type throws ClassCastException, while null passes every
     * cast and only fails where it is unboxed.
     */
    @Override
    public final void onChanged(Object o) {
        // Each branch ends with return, so no case falls through into the next one.
        switch (type) {
            case 0:
                // The fragment and the posted String go to a static method on the fragment class,
                // not to an instance method.
                AIPredictionCommonFragment.onPredictionUpdate((AIPredictionCommonFragment) target, (String) o);
                return;
            case 1:
                {
                    BonusOptiWebActivity activity = (BonusOptiWebActivity) target;
                    // Only the arrival of a value matters here: true and false both reload the web
                    // view, and so does null.
                    Boolean b = (Boolean) o;
                    activity.reloadWebView();
                    return;
                }
            case 2:
                {
                    cn.belrotec.score.module.home.model.HomeFragment homeFragment = (cn.belrotec.score.module.home.model.HomeFragment) target;
                    Boolean b = (Boolean) o;
                    // As with the other Boolean branches, the value is never read, so every
                    // emission re-runs the switch setup.
                    homeFragment.setupAppTypeSwitch();
                    return;
                }
            case 3:
                {
                    MatchRaceFragment raceFragment = (MatchRaceFragment) target;
                    Integer integer = (Integer) o;
                    // Value 1 refreshes the chart page under the current pager position. The
                    // fragments list must hold a JalviDorFragment at that index. Unboxing throws
                    // NullPointerException if a null value is posted.
                    if (integer.intValue() == 1) {
                        ((jalvidor.JalviDorFragment) raceFragment.fragments.get(raceFragment.mBinding.viewPager
                                .getCurrentItem())).showTimeFilterDialog();
                    }
                    // Value 2 opens a filter that depends on the tab: page 0 gets the Spf filter
                    // and any other page gets the goal filter. For example, with the pager on page
                    // 1, a posted 2 calls showGoalFilterDialog. Values other than 1 and 2 do
                    // nothing.
                    if (integer.intValue() == 2) {
                        int currentItem = raceFragment.mBinding.viewPager.getCurrentItem();
                        jalvidor.JalviDorFragment chartFragment = (jalvidor.JalviDorFragment) raceFragment.fragments.get(raceFragment.mBinding.viewPager
                                .getCurrentItem());
                        if (currentItem == 0) {
                            chartFragment.showSpfFilterDialog();
                        } else {
                            chartFragment.showGoalFilterDialog();
                        }
                    }
                    return;
                }
            case 4:
                {
                    BasketBallFocusFragment focusFragment = (BasketBallFocusFragment) target;
                    Integer integer = (Integer) o;
                    // Only value 3 opens the suspend filter, and only once suspendAllData is
                    // non-null; otherwise the emission is dropped. A null value throws
                    // NullPointerException at intValue before the data check is reached.
                    if (integer.intValue() == 3 && focusFragment.suspendAllData != null) {
                        // The dialog is created on first use and kept on the fragment, so later
                        // emissions show the same instance again.
                        if (focusFragment.suspendFilterDialog == null) {
                            focusFragment.suspendFilterDialog = new BasketballSuspendFilterDialog();
                        }
                        BasketballSuspendFilterDialog dialog = focusFragment.suspendFilterDialog;
                        FragmentManager childFragmentManager = focusFragment.getChildFragmentManager();
                        List<SuspendTeamBean> team = focusFragment.suspendAllData.getTeam();
                        List<String> list = focusFragment.cachedIds;
                        // The team list and the fragment's cachedIds list are set on the dialog
                        // before show is called.
                        dialog.suspendTeams = team;
                        dialog.selectedIds = list;
                        dialog.show(childFragmentManager, "BasketBallSuspendFilterDialog");
                        // show only commits a fragment transaction that runs later, so this
                        // listener, which wraps focusFragment, is in place before the dialog is
                        // created.
                        focusFragment.suspendFilterDialog.listener = new BasketBallSuspendFilterListener(focusFragment);
                    }
                    return;
                }
            case 5:
                {
                    MatchBasketBallDetailActivity activity = (MatchBasketBallDetailActivity) target;
                    Boolean b = (Boolean) o;
                    // The Boolean is not read; each emission hides the tabs for the current mode
                    // again.
                    activity.hideTabsForMode();
                    return;
                }
            case 6:
                {
                    app.match.member.MemberZbFragment memberFragment = (app.match.member.MemberZbFragment) target;
                    Boolean b = (Boolean) o;
                    // Each emission, whatever its value, requests the suspend data again.
                    memberFragment.requestSuspendData();
                    return;
                }
            case 7:
                {
                    MatchAiDetailFragment fragment = (MatchAiDetailFragment) target;
                    String s = (String) o;
                    // The posted String is cast but not passed on; fetchAiPrediction runs on every
                    // emission.
                    fragment.fetchAiPrediction();
                    return;
                }
            case 8:
                {
                    MatchDetailActivity activity = (MatchDetailActivity) target;
                    Boolean b = (Boolean) o;
                    // The tab restrictions are re-applied on each emission, regardless of the
                    // posted value.
                    activity.applyTabRestrictions();
                    return;
                }
            case 9:
                {
                    app.fenbeno.ui.MemberZbFragment zbFragment = (app.fenbeno.ui.MemberZbFragment) target;
                    Boolean b = (Boolean) o;
                    zbFragment.requestMatchDetail();
                    return;
                }
            case 10:
                {
                    app.fenbeno.ui.DiscreteAnalysisFragment analysisFragment = (app.fenbeno.ui.DiscreteAnalysisFragment) target;
                    Boolean b = (Boolean) o;
                    // The company request is sent before the local refresh. Its result arrives
                    // later through CompanyListCallback, so requestDiscreteData does not see it.
                    app.api.ApiClient.getInstance()
                            .getBalance(0,
                            new app.net.OnSuccessAndFaultSub(new app.fenbeno.ui.CompanyListCallback(app.fenbeno.ui.DiscreteAnalysisFragment.discreteDataList), analysisFragment.mContext));
                    analysisFragment.requestDiscreteData();
                    return;
                }
            case 11:
                {
                    ExclusiveRoadFragment roadFragment = (ExclusiveRoadFragment) target;
                    Boolean b = (Boolean) o;
                    // Reloads the page on every emission, whatever the value.
                    roadFragment.reloadPage();
                    return;
                }
            case 12:
                {
                    app.fenbeno.ui.HistoricalFenbeNoFragment historyFragment = (app.fenbeno.ui.HistoricalFenbeNoFragment) target;
                    Boolean b = (Boolean) o;
                    // loadData runs again on every emission; the Boolean content plays no part.
                    historyFragment.loadData();
                    return;
                }
            case 13:
                {
                    app.fenbeno.ui.ForecastFragment forecastFragment = (app.fenbeno.ui.ForecastFragment) target;
                    Boolean b = (Boolean) o;
                    forecastFragment.requestForecast();
                    return;
                }
            case 14:
                {
                    SameAwardFragment awardFragment = (SameAwardFragment) target;
                    Boolean b = (Boolean) o;
                    awardFragment.requestSameAward();
                    return;
                }
            case 15:
                {
                    app.fenbeno.ui.MemberZbFragment2 zbListFragment = (app.fenbeno.ui.MemberZbFragment2) target;
                    Boolean b = (Boolean) o;
                    // Every emission requests the feature data again.
                    zbListFragment.requestFeatureData();
                    return;
                }
            case 16:
                {
                    MemberPredictFragment predictFragment = (MemberPredictFragment) target;
                    Boolean b = (Boolean) o;
                    predictFragment.requestPredictData();
                    return;
                }
            case 17:
                {
                    MatchMemberFragment matchMemberFragment = (MatchMemberFragment) target;
                    Boolean b = (Boolean) o;
                    matchMemberFragment.loadMatchData();
                    return;
                }
            case 18:
                {
                    MemberAnalysisFragment analysisFragment = (MemberAnalysisFragment) target;
                    Boolean b = (Boolean) o;
                    // Every emission reloads the discrete data; the posted Boolean is never read.
                    analysisFragment.loadDiscreteData();
                    return;
                }
            case 19:
                {
                    MallOrderPaymentActivity activity = (MallOrderPaymentActivity) target;
                    Integer integer = (Integer) o;
                    // The posted address id is stored before loadAddresses, so the reload selects
                    // it (-1 after a cancel).
                    activity.selectedAddressId = integer;
                    activity.loadAddresses();
                    return;
                }
            case 20:
                {
                    MallPointsActivity activity = (MallPointsActivity) target;
                    Boolean b = (Boolean) o;
                    // The user info is refreshed on each emission, regardless of the value.
                    activity.updateUserInfo();
                    return;
                }
            case 21:
                {
                    MineFragment mineFragment = (MineFragment) target;
                    Boolean b = (Boolean) o;
                    // Menu visibility is recomputed on each emission; the posted Boolean is not
                    // consulted.
                    mineFragment.updateMenuVisibility();
                    return;
                }
            case 22:
                {
                    UserHelpCenterActivity activity = (UserHelpCenterActivity) target;
                    Boolean b = (Boolean) o;
                    return;
                }
            case 23:
                // The claimed coupon id is marked claimed on the activity.
                ((MemberLevelDetailActivity) target).setCouponInfo((Integer) o);
                return;
            case 24:
                {
                    UserPointsActivity activity = (UserPointsActivity) target;
                    Boolean b = (Boolean) o;
                    // The ad visibility is updated on every emission, independent of the posted
                    // value.
                    activity.updateAdVisibility();
                    return;
                }
            case 25:
                {
                    app.worldcup.WorldCupFragment webFragment = (app.worldcup.WorldCupFragment) target;
                    // Unlike the other Boolean branches, this one accepts null: a null value skips
                    // the change check below but can still trigger the pending load after it.
                    Boolean b = (Boolean) o;
                    if (b != null) {
                        b.booleanValue();
                        // Only a value that differs from lastValue goes on. For example, with
                        // lastValue true, a posted true skips this block, while a posted false
                        // stores false in lastValue and currentValue and reloads the page.
                        if (!Objects.equals(webFragment.lastValue, b)) {
                            webFragment.lastValue = b;
                            webFragment.currentValue = b;
                            // When entryData is null and the cached config holds a world cup
                            // entry, its URL becomes the page URL and needLoadWorldCup is cleared,
                            // so the block below does not load the page a second time.
                            if (webFragment.entryData == null && app.util.AppConfigCache.getInstance().worldcupConfig != null) {
                                String url = app.util.AppConfigCache.getInstance().worldcupConfig.getUrl();
                                webFragment.url = url;
                                webFragment.needLoadWorldCup = false;
                            }
                            webFragment.reloadPage();
                        }
                    }
                    // Handles emissions that did not change the value: if a load is still pending,
                    // entryData is null and the config is present, the URL is taken from the
                    // config and the page reloads. The flag is then cleared, so later emissions do
                    // not repeat the load.
                    if (webFragment.needLoadWorldCup && webFragment.entryData == null
                            && app.util.AppConfigCache.getInstance().worldcupConfig != null) {
                        String url = app.util.AppConfigCache.getInstance().worldcupConfig.getUrl();
                        webFragment.url = url;
                        webFragment.reloadPage();
                        webFragment.needLoadWorldCup = false;
                    }
                    return;
                }
            default:
                {
                    // Reached by type 26, which the WebViewActivity constructor sets; every
                    // emission reloads the page.
                    WebViewActivity activity = (WebViewActivity) target;
                    Boolean b = (Boolean) o;
                    activity.reloadWeb();
                    return;
                }
        }
    }

    /**
     * Each constructor fixes one type code for its owner class. Java picks the overload from the
     * static type of the argument, so the owner's declared class decides which branch of onChanged
     * runs.
     */
    public DispatchCallback(app.fenbeno.ui.MemberZbFragment zbFragment) {
        type = 9;
        target = zbFragment;
    }

    public DispatchCallback(MemberPredictFragment predictFragment) {
        type = 16;
        target = predictFragment;
    }

    public DispatchCallback(SameAwardFragment awardFragment) {
        type = 14;
        target = awardFragment;
    }

    public DispatchCallback(MatchMemberFragment matchMemberFragment) {
        type = 17;
        target = matchMemberFragment;
    }

    public DispatchCallback(app.fenbeno.ui.MemberZbFragment2 zbListFragment) {
        type = 15;
        target = zbListFragment;
    }

    public DispatchCallback(ExclusiveRoadFragment roadFragment) {
        type = 11;
        target = roadFragment;
    }

    public DispatchCallback(app.fenbeno.ui.HistoricalFenbeNoFragment historyFragment) {
        type = 12;
        target = historyFragment;
    }

    public DispatchCallback(app.fenbeno.ui.DiscreteAnalysisFragment analysisFragment) {
        type = 10;
        target = analysisFragment;
    }

    public DispatchCallback(MemberAnalysisFragment analysisFragment) {
        type = 18;
        target = analysisFragment;
    }

    public DispatchCallback(app.fenbeno.ui.ForecastFragment forecastFragment) {
        type = 13;
        target = forecastFragment;
    }

    /**
     * Type 25 is the only branch that keeps state between emissions, through the fragment's
     * lastValue and needLoadWorldCup fields.
     */
    public DispatchCallback(app.worldcup.WorldCupFragment webFragment) {
        type = 25;
        target = webFragment;
    }

    /**
     * Type 6 serves the app.match.member MemberZbFragment and calls requestSuspendData. The
     * app.fenbeno.ui class with the same simple name gets type 9 and calls requestMatchDetail.
     */
    public DispatchCallback(app.match.member.MemberZbFragment memberFragment) {
        type = 6;
        target = memberFragment;
    }

    public DispatchCallback(MineFragment mineFragment) {
        type = 21;
        target = mineFragment;
    }

    /**
     * Type 3 expects Integer values and looks up the current pager page in the fragment's
     * fragments list.
     */
    public DispatchCallback(MatchRaceFragment raceFragment) {
        type = 3;
        target = raceFragment;
    }

    public DispatchCallback(AIPredictionCommonFragment fragment) {
        type = 0;
        target = fragment;
    }

    public DispatchCallback(BonusOptiWebActivity activity) {
        type = 1;
        target = activity;
    }

    public DispatchCallback(cn.belrotec.score.module.home.model.HomeFragment homeFragment) {
        type = 2;
        target = homeFragment;
    }

    public DispatchCallback(BasketBallFocusFragment focusFragment) {
        type = 4;
        target = focusFragment;
    }

    public DispatchCallback(MatchBasketBallDetailActivity activity) {
        type = 5;
        target = activity;
    }

    public DispatchCallback(MatchAiDetailFragment fragment) {
        type = 7;
        target = fragment;
    }

    public DispatchCallback(MatchDetailActivity activity) {
        type = 8;
        target = activity;
    }

    /**
     * Type 19 expects an Integer address id, which onChanged stores on the activity before
     * reloading the addresses.
     */
    public DispatchCallback(MallOrderPaymentActivity activity) {
        type = 19;
        target = activity;
    }

    public DispatchCallback(MallPointsActivity activity) {
        type = 20;
        target = activity;
    }

    public DispatchCallback(UserHelpCenterActivity activity) {
        type = 22;
        target = activity;
    }

    /**
     * Type 23 expects the Integer coupon id that onChanged passes to setCouponInfo.
     */
    public DispatchCallback(MemberLevelDetailActivity activity) {
        type = 23;
        target = activity;
    }

    public DispatchCallback(UserPointsActivity activity) {
        type = 24;
        target = activity;
    }

    /**
     * Code 26 has no case of its own, so onChanged sends it to the default branch.
     */
    public DispatchCallback(WebViewActivity activity) {
        type = 26;
        target = activity;
    }
}
