/*
 * Shows one expert's profile page. The page has a header with the avatar, counts, a follow button,
 * honour badges and win and return statistics, and below it a paged, filterable list of that
 * expert's plans. initEventAndData reads the user id stored by start, wires the adapters and
 * listeners, then calls loadPersonInfo and loadPlans. The parsed profile is kept in personInfo,
 * and refreshSummary, showRateStats, the follow flow and the click handlers read it later.
 * tabIndex, planFilter and page are shared request state: each tab or filter change resets page to
 * 1, clears the list and reloads.
 */
package cn.belrotec.score.module.expert;

import message.MessageEvent;

import message.MessageCenter;

import filter.BaseFilter;

import app.adapter3.ExpertPlanAdapter;
import app.adapter3.ExpertRateAdapter;
import app.api.ApiClient;
import app.api2.ExpertRankApi;
import app.cache.basket.UserInfoCache;
import app.databinding.LayoutExpertPersonDetailContentBinding;
import app.databinding.RefreshRecyclerBaseBinding;
import app.dialog.CommonAlertBuilder;
import app.expert2.EmptyPersonClick;
import app.expert2.ExpertDrawableTarget;
import app.expert2.ExpertFollowClickListener;
import app.expert2.PersonCloseListener;
import app.expert2.PersonLoadMoreListener;
import app.expert2.PersonRefreshListener;
import app.expert2.PersonShareClick;
import app.football.adapter.ImageOptions;
import app.medal.MedalListAdapter;

import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;
import app.net.RetrofitManager;
import app.prefs.PrefsHelper;

import app.util.DisplayUtils;
import app.util.JsonParser;
import app.util2.CommonUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.expert.bean.ExpertAttenObeverBean;
import cn.belrotec.score.module.expert.bean.ExpertPersionInfoBean;
import cn.belrotec.score.module.expert.bean.ExpertPersonPlansBean;
import cn.belrotec.score.module.mine.model.UserOrderActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import net.ybsm.yqds.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is itself the click, radio-group, checkbox, item, item-child and tab listener, so
 * each handler compares the source view or id to decide what to do.
 */
public class ExpertPersonDetailActivity extends RBaseActivity<RefreshRecyclerBaseBinding> implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, CompoundButton.OnCheckedChangeListener, com.chad.library.adapter.base.listener.OnItemClickListener, com.chad.library.adapter.base.listener.OnItemChildClickListener, com.flyco.tablayout.listener.OnTabSelectListener {
    /**
     * Header layout, inflated in initEventAndData and added as the plan adapter's header view; it
     * is null before that, so anything that touches it must run after initEventAndData.
     */
    public LayoutExpertPersonDetailContentBinding contentBinding;
    /**
     * Last parsed profile response; it stays null until loadPersonInfo succeeds, and
     * refreshSummary and showRateStats return early while it is null.
     */
    public ExpertPersionInfoBean personInfo;
    /**
     * 1-based page that loadPlans requests next; it is reset to 1 on tab or filter changes and
     * incremented only after a full page of ten arrives.
     */
    public int page = 1;
    /**
     * Expert id parsed in initEventAndData from the EXPERT_USER_ID value stored by start.
     */
    public int userId;
    /**
     * Index into tabTitles, sent to getPlans and mapped by refreshSummary to the all, yp, spf or
     * cg statistics.
     */
    public int tabIndex = 0;
    /**
     * 0 for all, 1 when outRadio is checked, 2 when inRadio is checked; pickPlanBean reads it and
     * getPlans sends it.
     */
    public int planFilter = 0;
    public static final int zeroValue = 0;
    public ExpertPlanAdapter planAdapter;
    public ExpertRateAdapter rateAdapter;
    public MedalListAdapter medalAdapter;
    /**
     * The order must match tabIndex values 0 to 3, which refreshSummary maps to statistic buckets.
     */
    public final String[] tabTitles = {"全部", "进球", "胜平负", "串关"};

    /**
     * Stores uid for initEventAndData to read, then opens the page; uid must be a decimal integer
     * string, because initEventAndData passes it to Integer.parseInt.
     */
    public static void start(Context tabContext, Activity activity, String uid) {
        RBaseActivity.putParmToNextPage("EXPERT_USER_ID", uid);
        RBaseActivity.toNextActivity(tabContext, ExpertPersonDetailActivity.class, activity);
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_expert_person_detail;
    }

    /**
     * Registered on the "matchmain" channel in registerMessageReceiver and removed in
     * unRegisterMessageReceiver; a user-info update reloads the profile.
     */
    public UserInfoReceiver messageReceiver = new UserInfoReceiver();

    public class UserInfoReceiver extends BaseFilter {

        @Override
        public void onUpdateUserInfo() {
            loadPersonInfo();
        }
    }

    /**
     * Maps planFilter to a bucket of the given type: 1 gives low, 2 gives high, and any other
     * value gives all. For example, checking outRadio sets planFilter to 1, so getLow is shown.
     */
    public final ExpertPersionInfoBean.SpfOrYpBean pickPlanBean(ExpertPersionInfoBean.PlanTypeBean typeBean) {
        ExpertPersionInfoBean.SpfOrYpBean currentBean;
        if (this.planFilter == 1) {
            currentBean = typeBean.getLow();
        } else if (this.planFilter == 2) {
            currentBean = typeBean.getHigh();
        } else {
            currentBean = typeBean.getAll();
        }
        return currentBean;
    }

    /**
     * index 0, 1 or 2 selects the 7, 15 or 30 day block (z_07, z_15, z_30) and the matching day
     * count in the labels. For example, rbtn_2 passes 1, so the labels read 15 days and the z_15
     * values are shown. titles[index] throws for any index outside 0 to 2.
     */
    public final void showRateStats(int index) {
        if (this.personInfo == null) {
            return;
        }
        String[] titles = new String[]{"7", "15", "30"};
        this.contentBinding.subtitleText.setText(String.format("%s日胜率", titles[index]));
        this.contentBinding.priceText.setText(String.format("%s日回报率", titles[index]));
        String winRate = "";
        String returnRate = "";
        String maxConsecutiveWins = "";
        if (index == 0) {
            winRate = this.personInfo.getZ_07().getR_succ();
            returnRate = this.personInfo.getZ_07().getR_return();
            maxConsecutiveWins = this.personInfo.getZ_07().getT_succ();
        } else if (index == 1) {
            winRate = this.personInfo.getZ_15().getR_succ();
            returnRate = this.personInfo.getZ_15().getR_return();
            maxConsecutiveWins = this.personInfo.getZ_15().getT_succ();
        } else if (index == 2) {
            winRate = this.personInfo.getZ_30().getR_succ();
            returnRate = this.personInfo.getZ_30().getR_return();
            maxConsecutiveWins = this.personInfo.getZ_30().getT_succ();
        }
        this.contentBinding.totalText.setText(winRate);
        this.contentBinding.emptyText.setText(returnRate);
        this.contentBinding.hintText.setText(maxConsecutiveWins);
    }

    /**
     * Requests the expert details for userId and, on success, replaces personInfo and fills the
     * whole header. The request and the callback are asynchronous, so the header updates only when
     * the response arrives.
     */
    public final void loadPersonInfo() {
        int id = this.userId;
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // Overwrites the cached profile; the block below runs only when parsing produced a
                // bean.
                personInfo = JsonParser.fromJsonClass(result, ExpertPersionInfoBean.class);
                if (personInfo != null) {
                    // The default avatar is used as placeholder, for a null URL and on load
                    // failure.
                    RequestOptions booksOptions = ImageOptions.options(R.drawable.expert_defaultprofile)
                            .fallback(R.drawable.expert_defaultprofile) // 资源加载为空
                            .error(R.drawable.expert_defaultprofile); // 加载失败
                    Glide.with(getBaseContext())
                            .load(personInfo.getUser().getHeadimg())
                            .apply(booksOptions)
                            .into(contentBinding.headerBinding.userAvatar);

                    contentBinding.headerBinding.moneyText.setText(personInfo.getUser().getNick());
                    contentBinding.headerBinding.moneyText.setTextColor(CommonUtils.getColorOrDefault(personInfo.getUser().getNickColor(), R.color.white));
                    contentBinding.headerBinding.phoneText.setText(String.format("文章 %s", personInfo.getCount().getC_plan()));
                    contentBinding.headerBinding.nameText.setText(String.format("关注 %s", personInfo.getCount().getC_attach()));
                    contentBinding.headerBinding.idText.setText(String.format("粉丝 %s", personInfo.getCount().getC_fans()));
                    // gz of 1 marks the expert as followed (selected, "已关注"). gz of -1 hides the
                    // button but keeps its space because INVISIBLE is used. Any other value shows
                    // "+关注".
                    boolean isFollowed = personInfo.getGz() == 1;
                    contentBinding.headerBinding.actionButton.setSelected(isFollowed);
                    contentBinding.headerBinding.actionButton.setText(isFollowed ? "已关注" : "+关注");
                    contentBinding.headerBinding.actionButton.setVisibility(personInfo.getGz() == -1 ? View.INVISIBLE : View.VISIBLE);
                    // The click listener is attached only here, so the follow button does nothing
                    // until the profile has loaded.
                    contentBinding.headerBinding.actionButton.setOnClickListener(ExpertPersonDetailActivity.this);

                    // fill profile, medals, frames, vip icon
                    String profile = personInfo.getUser().getProfile();
                    // TextUtils.isEmpty treats null and "" alike, so either shows the placeholder
                    // text.
                    contentBinding.headerBinding.rankText.setText(TextUtils.isEmpty(profile) ? "简介：暂无介绍" : profile);
                    contentBinding.headerBinding.recyclerView.setVisibility(View.GONE);

                    // frames
                    ImageView leftFrame = contentBinding.headerBinding.levelImage;
                    // frame_month values 1 to 3 pick a drawable for levelImage, and 0 hides the
                    // view.
                    int monthFrame = personInfo.getUser().getFrame_month();
                    int monthDrawable = 0;
                    switch (monthFrame) {
                        case 1:
                            monthDrawable = R.drawable.champion_weekly1;
                            break;
                        case 2:
                            monthDrawable = R.drawable.champion_weekly2;
                            break;
                        case 3:
                            monthDrawable = R.drawable.champion_weekly3;
                            break;
                        default:
                            break;
                    }
                    if (monthFrame == 0) {
                        leftFrame.setVisibility(View.INVISIBLE);
                    } else {
                        leftFrame.setVisibility(View.VISIBLE);
                        leftFrame.setImageResource(monthDrawable);
                    }

                    // frame_week is handled the same way on avatarImage: values 1 to 3 pick a
                    // drawable and 0 hides it.
                    ImageView rightFrame = contentBinding.headerBinding.avatarImage;
                    int weekFrame = personInfo.getUser().getFrame_week();
                    int weekDrawable = 0;
                    switch (weekFrame) {
                        case 1:
                            weekDrawable = R.drawable.champion_monthly1;
                            break;
                        case 2:
                            weekDrawable = R.drawable.champion_monthly2;
                            break;
                        case 3:
                            weekDrawable = R.drawable.champion_monthly3;
                            break;
                        default:
                            break;
                    }
                    if (weekFrame == 0) {
                        rightFrame.setVisibility(View.INVISIBLE);
                    } else {
                        rightFrame.setVisibility(View.VISIBLE);
                        rightFrame.setImageResource(weekDrawable);
                    }

                    // vip icon
                    contentBinding.headerBinding.arrowImage.setVisibility(View.INVISIBLE);
                    // The VIP icon loads into ExpertDrawableTarget at 14dp converted to pixels; it
                    // uses the application context, so Glide ties the load to the application
                    // lifecycle rather than to this activity.
                    if (personInfo.getUser().getIs_vip() == 1) {
                        ExpertDrawableTarget target = new ExpertDrawableTarget(ExpertPersonDetailActivity.this);
                        RequestBuilder builder = Glide.with(BaseApplication.application)
                                .load(personInfo.getVip_icon())
                                .override(DisplayUtils.dpToPx(BaseApplication.application, 14));
                        builder.into(target);
                    }
                    // Recomputes the summary from the new profile using the current tabIndex and
                    // planFilter, so the statistics match the selected tab and filter after a
                    // reload.
                    refreshSummary();
                    if (personInfo != null) {
                        if (personInfo.getHonourlst() == null) {
                            contentBinding.headerLayout.setVisibility(View.GONE);
                        } else {
                            contentBinding.headerLayout.setVisibility(View.VISIBLE);
                        }
                        ExpertPersionInfoBean.HonourlstBean honour = personInfo.getHonourlst();
                        if (honour != null) {
                            // dividerView records whether the divider has already filled a slot.
                            // The first missing badge is replaced by dividerView and each later
                            // missing badge by spacerView; each one takes over the hidden button's
                            // layout params. For example, if red and recent are empty and king is
                            // present, dividerView takes confirmButton's params and spacerView
                            // takes cancelButton's.
                            View dividerView = null;
                            String maxRed = honour.getRed();
                            if (TextUtils.isEmpty(maxRed)) {
                                contentBinding.confirmButton.setVisibility(View.GONE);
                                dividerView = contentBinding.dividerView;
                                dividerView.setVisibility(View.VISIBLE);
                                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) contentBinding.confirmButton.getLayoutParams();
                                contentBinding.dividerView.setLayoutParams(params);

                            } else {
                                // Html.fromHtml is used, so HTML markup in the value is rendered
                                // rather than shown literally.
                                String resultString = String.format("历史最长 %s 连红", maxRed);
                                contentBinding.confirmButton.setText(Html.fromHtml(resultString));
                            }

                            ExpertPersionInfoBean.HonourlstBean.KingBean king = honour.getKing();
                            if (king == null) {
                                contentBinding.submitButton.setVisibility(View.GONE);
                                if (dividerView == null) {
                                    dividerView = contentBinding.dividerView;
                                    dividerView.setVisibility(View.VISIBLE);
                                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) contentBinding.submitButton.getLayoutParams();
                                    contentBinding.dividerView.setLayoutParams(params);
                                } else {
                                    contentBinding.spacerView.setVisibility(View.VISIBLE);
                                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) contentBinding.submitButton.getLayoutParams();
                                    contentBinding.spacerView.setLayoutParams(params);
                                }
                            } else {
                                // %d needs getA to return an integer type; String.format throws
                                // IllegalFormatConversionException otherwise.
                                String resultString = String.format("%d %s", king.getA(), king.getB());
                                contentBinding.submitButton.setText(Html.fromHtml(resultString));
                            }

                            String recent = honour.getRecent();
                            if (TextUtils.isEmpty(recent)) {
                                contentBinding.cancelButton.setVisibility(View.GONE);
                                if (dividerView == null) {
                                    contentBinding.dividerView.setVisibility(View.VISIBLE);
                                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) contentBinding.cancelButton.getLayoutParams();
                                    contentBinding.dividerView.setLayoutParams(params);
                                } else {
                                    contentBinding.spacerView.setVisibility(View.VISIBLE);
                                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) contentBinding.cancelButton.getLayoutParams();
                                    contentBinding.spacerView.setLayoutParams(params);
                                }
                            } else {
                                String resultString = String.format("近 %s 中 %s", recent, recent);
                                contentBinding.cancelButton.setText(Html.fromHtml(resultString));
                            }
                        }
                    }
                    // Plans may have loaded before the profile, so the user_plan flag of the rows
                    // already in the list is recomputed from gz == -1 and the whole list is
                    // redrawn.
                    if (planAdapter != null) {
                        List<ExpertPersonPlansBean> list = planAdapter.getData();
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setUser_plan(personInfo.getGz() == -1);
                        }
                        planAdapter.notifyDataSetChanged();
                    }
                }
                // Medals come from the user's honour list. When there is none, or personInfo is
                // null, headerLayout is hidden.
                if (personInfo != null && personInfo.getUser().getHonour() != null) {
                    medalAdapter.setList(personInfo.getUser().getHonour());
                } else {
                    contentBinding.headerLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public boolean onFault(String errorMsg) throws JSONException {
                // The error body is parsed as JSON, and a non-JSON body returns false. A missing
                // "code" makes getInt throw JSONException, which propagates out of onFault. Code
                // 2001 closes the activity, and every path returns false.
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(errorMsg);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return false;
                }
                int errCode = jsonObject.getInt("code");
                if (errCode == 2001) {
                    finish();
                }
                return false;
            }

            @Override
            public void onEnd() {
            }
        }, this);
        // The sign is read from preferences under the key "LAST_SGIN", defaulting to a single
        // space.
        String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
        // The singleton RetrofitManager creates the ExpertRankApi service and subscribes the
        // callback to the request.
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.subscribe(manager.create(ExpertRankApi.class).getExpertDetails(sign, id), subscriber);
    }

    /**
     * Copies page into curPage so the callback knows which page answered, even if page changes
     * while the request is pending. Page 1 replaces the list and later pages are appended.
     */
    public final void loadPlans() {
        final int curPage = this.page;
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // Each array element is turned back into a string and parsed into its own bean.
                final List<ExpertPersonPlansBean> personPlans = new ArrayList<>();
                try {
                    JSONArray array = new JSONArray(result);
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.getJSONObject(i);
                        ExpertPersonPlansBean plansBean = JsonParser.fromJsonClass(object.toString(), ExpertPersonPlansBean.class);
                        // The flag is set here only if the profile has already arrived; otherwise
                        // loadPersonInfo sets it on these rows when it finishes.
                        if (personInfo != null) {
                            plansBean.setUser_plan(personInfo.getGz() == -1);
                        }
                        personPlans.add(plansBean);
                    }

                    if (planAdapter != null) {
                        // For a first page, the list is replaced and the empty layout is shown
                        // when no plans came back.
                        if (curPage == 1) {
                            planAdapter.setList(personPlans);
                            if (personPlans.size() == 0) {
                                planAdapter.setEmptyView(R.layout.custom_empty_view1);
                            }
                            page = 1;
                        } else {
                            planAdapter.addData(personPlans);
                        }
                    }
                    // finish refresh
                    SmartRefreshLayout layout = mBinding.refreshLayout;
                    // finishRefresh() ends the refresh no sooner than 300 ms after it began.
                    layout.finishRefresh();

                    // Pages hold ten plans. Fewer than ten means the last page, so loadMoreEnd
                    // stops further loading. Otherwise page advances: page 1 returning 10 items
                    // makes the next load-more request page 2, and a page returning 4 ends paging.
                    if (personPlans.size() < 10) {
                        planAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        page++;
                        planAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }

            @Override
            public void onEnd() {
            }
        }, this);
        String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        // The request carries the sign, the expert id, tabIndex as the play type, planFilter and
        // the snapshotted page.
        manager.subscribe(manager.create(ExpertRankApi.class).getPlans(sign, this.userId, this.tabIndex, this.planFilter, curPage),
                subscriber);
    }

    /**
     * type 1 follows and 2 unfollows, as chosen in onClick. A user counts as logged in only if
     * cached user info exists with a non-empty phone; otherwise the login page opens and no
     * request is sent.
     */
    public final void toggleFollow(final int userId, final int type, final Button mButton) {
        UserInfoDataBean infoDataBean = ((UserInfoCache) getBaseData("user_infoData", UserInfoCache.class)).userInfo;
        boolean isLogined = infoDataBean != null && !TextUtils.isEmpty(infoDataBean.getPhone());
        if (!isLogined) {
            LoginActivity.startLogin(this, this, "0", "", "");
            return;
        }

        ApiClient.getInstance().followExpert(userId, type, new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // toggle state on success
                mButton.setSelected(!mButton.isSelected());
                mButton.setText(mButton.isSelected() ? "已关注" : "+关注");

                // After a follow, a dialog asks whether to push this expert's articles; "是" runs
                // ExpertFollowClickListener with the expert id and "否" runs EmptyPersonClick.
                if (type == 1) {
                    String nick = personInfo.getUser().getNick();
                    String message = String.format("您已关注%s,是否第一时间向您推送文章?", nick);
                    CommonAlertBuilder builder = new CommonAlertBuilder(ExpertPersonDetailActivity.this);
                    builder.create();
                    builder.setTitle("系统提示");
                    builder.setMessage(message);
                    builder.setPositiveButton("是", new ExpertFollowClickListener(ExpertPersonDetailActivity.this, userId));
                    builder.setNegativeButton("否", new EmptyPersonClick(ExpertPersonDetailActivity.this));
                    builder.show();
                }

                // Posts the follow type and expert id on the "ExpertAtten" channel with tag
                // EXPERTATTENREFRESH, so receivers on that channel can update their follow state.
                ExpertAttenObeverBean bean = new ExpertAttenObeverBean();
                bean.setType(type);
                bean.setUid(userId);
                MessageEvent event = new MessageEvent();
                event.tag = "EXPERTATTENREFRESH";
                event.data = bean;
                MessageCenter.getInstance().post("ExpertAtten", event);
            }

            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }

            @Override
            public void onEnd() {
            }
        }, this));
    }

    /**
     * Maps tabIndex to a bucket (0 all, 1 yp, 2 spf, 3 cg), and any other value falls back to all.
     * pickPlanBean then picks within it by planFilter. For example, tabIndex 3 with planFilter 2
     * uses getCg().getHigh(), switches the labels to win rate by count and appends "%" to both red
     * values.
     */
    public final void refreshSummary() {
        if (this.personInfo == null) {
            return;
        }
        int currentType = 0; // 全部
        if (this.tabIndex == 1) {
            currentType = 1;
        } else if (this.tabIndex == 2) {
            currentType = 2;
        } else if (this.tabIndex == 3) {
            currentType = 3;
        }

        ExpertPersionInfoBean.SpfOrYpBean currentBean = null;
        if (currentType == 0) {
            currentBean = pickPlanBean(this.personInfo.getAll());
        }
        if (currentType == 1) {
            currentBean = pickPlanBean(this.personInfo.getYp());
        }
        if (currentType == 2) {
            currentBean = pickPlanBean(this.personInfo.getSpf());
        }
        String redTitle = "7日最高连红";
        String highTitle = "30日最高连红";
        String percent = "";
        if (currentType == 3) {
            currentBean = pickPlanBean(this.personInfo.getCg());
            redTitle = "7日单数胜率";
            highTitle = "30日单数胜率";
            percent = "%";
        }
        contentBinding.statusText.setText(redTitle);
        contentBinding.timeText.setText(highTitle);
        // The labels are updated even when the bucket is null, but then the numbers and the
        // recent-ten list keep their previous contents. r7 fills the first row, r30 the second,
        // and recent_ten feeds the horizontal rate list.
        if (currentBean != null) {
            contentBinding.totalText.setText(currentBean.getR7().getC_succ());
            contentBinding.emptyText.setText(currentBean.getR7().getC_return());
            contentBinding.hintText.setText(currentBean.getR7().getC_red() + percent);
            contentBinding.balanceText.setText(currentBean.getR30().getC_succ());
            contentBinding.countText.setText(currentBean.getR30().getC_return());
            contentBinding.errorText.setText(currentBean.getR30().getC_red() + percent);
            rateAdapter.setList(currentBean.getRecent_ten());
        }
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        String uID = getStringFromPrePage("EXPERT_USER_ID");
        // Integer.parseInt throws NumberFormatException if the stored id is missing or not a
        // number.
        this.userId = Integer.parseInt(uID);
        mBinding.topImage.setOnClickListener(new PersonCloseListener(this));
        mBinding.bottomImage.setOnClickListener(new PersonShareClick(this));
        mBinding.refreshLayout.mRefreshListener = new PersonRefreshListener(this);
        mBinding.listView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created only once. Taps on ll_const_info inside a row are sent to
        // onItemChildClick, and taps elsewhere on a row to onItemClick.
        if (planAdapter == null) {
            planAdapter = new ExpertPlanAdapter();
            planAdapter.addChildClickViewIds(R.id.ll_const_info);
            planAdapter.setOnItemChildClickListener(this);
        }
        mBinding.listView.setAdapter(planAdapter);
        planAdapter.setOnItemClickListener(this);
        // The header is inflated against listView's parent for its layout params but not attached
        // to it; it then becomes the adapter's header, so it scrolls with the plans.
        // setHeaderWithEmptyEnable keeps it visible while the empty view shows.
        contentBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_expert_person_detail_content, (ViewGroup) mBinding.listView.getParent(), false);
        planAdapter.addHeaderView(contentBinding.getRoot());
        planAdapter.setHeaderWithEmptyEnable(true);

        contentBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        if (rateAdapter == null) {
            rateAdapter = new ExpertRateAdapter(R.layout.item_person_info_rate_item);
        }
        contentBinding.recyclerView.setAdapter(rateAdapter);

        contentBinding.listView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // An adapter already set on the medal list is reused; the cast assumes it is a
        // MedalListAdapter.
        medalAdapter = (MedalListAdapter) contentBinding.listView.getAdapter();
        if (medalAdapter == null) {
            medalAdapter = new MedalListAdapter(R.layout.layout_medal_max_item);
        }
        contentBinding.listView.setAdapter(medalAdapter);

        // Load-more fires automatically at the end of the list, but not while the first page does
        // not fill the screen.
        com.chad.library.adapter.base.module.BaseLoadMoreModule loadMore = this.planAdapter.getLoadMoreModule();
        loadMore.setOnLoadMoreListener(new PersonLoadMoreListener(this));
        loadMore.setEnableLoadMore(true);
        this.planAdapter.getLoadMoreModule().setAutoLoadMore(true);
        this.planAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);

        contentBinding.segmentTabs.setTabData(tabTitles);
        contentBinding.segmentTabs.setOnTabSelectListener(this);
        contentBinding.titleText.setOnClickListener(this);
        // The group listener is attached before sortRadio is checked, so if sortRadio is in this
        // group the check goes through onCheckedChanged; showRateStats then returns at once
        // because personInfo is still null.
        contentBinding.radioGroup.clearCheck();
        contentBinding.radioGroup.setOnCheckedChangeListener(this);
        contentBinding.sortRadio.setChecked(true);
        contentBinding.allRadio.setOnCheckedChangeListener(this);
        contentBinding.inRadio.setOnCheckedChangeListener(this);
        contentBinding.outRadio.setOnCheckedChangeListener(this);
        // The two requests run concurrently. Each one sets the plans' user_plan flag when the
        // other has already finished, so the order they complete in does not matter.
        loadPersonInfo();
        loadPlans();
        // This check runs after the checkbox listeners are attached, so if allRadio was not
        // already checked it triggers the all-filter branch. That branch sets planFilter to 0 and
        // page to 1 and calls loadPlans again.
        contentBinding.allRadio.setChecked(true);
    }

    @Override
    public void onClick(View v) {
        // titleText opens the league distribution page for the same expert id.
        if (v == contentBinding.titleText) {
            RBaseActivity.putParmToNextPage("EXPERT_USER_ID", String.valueOf(this.userId));
            RBaseActivity.toNextActivity(this, ExpertLeagueDistributionActivity.class, this);
        }
        // A selected button means the expert is followed, so the tap unfollows (type 2); otherwise
        // it follows (type 1).
        if (v == contentBinding.headerBinding.actionButton) {
            if (contentBinding.headerBinding.actionButton.isSelected()) {
                toggleFollow(this.userId, 2, contentBinding.headerBinding.actionButton);
            } else {
                toggleFollow(this.userId, 1, contentBinding.headerBinding.actionButton);
            }
        }

    }

    @Override
    public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        // Returns when the profile is loaded and gz is not -1. Otherwise, including while
        // personInfo is still null, the tap opens UserOrderActivity with 1.
        if (view.getId() == R.id.ll_const_info) {
            if (personInfo != null && personInfo.getGz() != -1) {
                return;
            }
            UserOrderActivity.start(this, this, 1);
        }
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        // An unparsable play_type counts as 0. Above 5 opens the rope plan detail, so "7" opens
        // the rope detail and "3" or "x" opens the plan detail. Nothing opens when the id is
        // empty.
        ExpertPersonPlansBean bean = (ExpertPersonPlansBean) adapter.getItem(position);
        String planId = bean.getId();
        if (!TextUtils.isEmpty(planId)) {
            int planType = 0;
            try {
                planType = Integer.parseInt(bean.getPlay_type());
            } catch (NumberFormatException ignored) {
            }
            if (planType > 5) {
                ExpertRopePlanDetailActivity.openRopePlanDetail(this, this, planId, "0");
            } else {
                ExpertPlanDetailActivity.openPlanDetail(this, this, planId, "0");
            }
        }

        // The first tap on an unread item marks it read and raises total_read locally, for example
        // "12" to "13". This happens even when the plan id is empty and nothing was opened.
        if (bean.isIs_self() == false) {
            // mark as read
            bean.setIs_self(true);
            int read = Integer.parseInt(bean.getTotal_read()) + 1;
            bean.setTotal_read(String.valueOf(read));
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onTabSelect(int position) {
        // Reselecting the current tab changes nothing. A different tab updates the summary, resets
        // paging and the no-more-data flag, clears the list and reloads.
        if (this.tabIndex == position) {
            return;
        }
        this.tabIndex = position;
        refreshSummary();
        page = 1;
        mBinding.refreshLayout.setNoMoreData(false);
        // The list is replaced only when it has rows, so an empty list is left as it is.
        if (planAdapter.getData().size() > 0) {
            planAdapter.setNewData(new ArrayList<ExpertPersonPlansBean>());
        }
        loadPlans();
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void registerMessageReceiver() {
        // Listens on "matchmain" so user-info updates reach messageReceiver;
        // unRegisterMessageReceiver removes the same receiver from the same channel.
        MessageCenter.getInstance().register("matchmain", messageReceiver);
    }

    @Override
    public void unRegisterMessageReceiver() {
        MessageCenter.getInstance().unregister("matchmain", messageReceiver);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // rbtn_1, rbtn_2 and rbtn_3 show the 7, 15 and 30 day statistics; any other id, including
        // -1 from clearCheck, is ignored.
        switch (checkedId) {
            case R.id.rbtn_1:
                showRateStats(0);
                break;
            case R.id.rbtn_2:
                showRateStats(1);
                break;
            case R.id.rbtn_3:
                showRateStats(2);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The three checkboxes act as one exclusive group: checking one unchecks the other two.
        // Only events with isChecked true act, so the uncheck events this causes do nothing. For
        // example, checking inRadio sets planFilter to 2, so the high buckets and plans are shown.
        if (buttonView == contentBinding.inRadio && isChecked) {
            contentBinding.outRadio.setChecked(false);
            contentBinding.allRadio.setChecked(false);
            planFilter = 2;
            page = 1;
            refreshSummary();
            mBinding.refreshLayout.setNoMoreData(false);
            if (planAdapter.getData().size() > 0) {
                planAdapter.setNewData(new ArrayList<ExpertPersonPlansBean>());
            }
            loadPlans();
        }

        if (buttonView == contentBinding.outRadio && isChecked) {
            contentBinding.inRadio.setChecked(false);
            contentBinding.allRadio.setChecked(false);
            planFilter = 1;
            page = 1;
            refreshSummary();
            mBinding.refreshLayout.setNoMoreData(false);
            if (planAdapter.getData().size() > 0) {
                planAdapter.setNewData(new ArrayList<ExpertPersonPlansBean>());
            }
            loadPlans();
        }

        if (buttonView == contentBinding.allRadio && isChecked) {
            contentBinding.inRadio.setChecked(false);
            contentBinding.outRadio.setChecked(false);
            planFilter = 0;
            page = 1;
            refreshSummary();
            mBinding.refreshLayout.setNoMoreData(false);
            if (planAdapter.getData().size() > 0) {
                planAdapter.setNewData(new ArrayList<ExpertPersonPlansBean>());
            }
            loadPlans();
        }
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }
}
