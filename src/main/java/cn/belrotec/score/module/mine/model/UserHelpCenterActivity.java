package cn.belrotec.score.module.mine.model;

import app.comment.dialog.HelpCenterBackListener;

import api.ApiClient;
import app.databinding.ScrollListBinding;
import eventbus.LiveDataBus;
import app.dialog.HotHelpDialog;
import app.net.OnSuccessAndFaultSub;
import httpclient.RetrofitManager;
import itemlistener.OnItemClickListener;
import app.football.adapter.MultiTypeListAdapter;
import prefs.PrefsHelper;
import quickadapter.BaseQuickAdapter;
import app.api2.ApiService;
import app.cache.basket.UserInfoCache;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.ai.model.AppTypeObserver;
import cn.belrotec.score.module.mine.model.bean.UserHelpHotBean;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.mine.model.userInfo.UserDeleteAccountActivity;
import cn.belrotec.score.view.HelpDetailCallback;

import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;

import java.util.HashMap;
import java.util.Objects;

import net.ybsm.yqds.R;

/**
 * 帮助中心
 */
public class UserHelpCenterActivity extends RBaseActivity<ScrollListBinding> implements View.OnClickListener, OnItemClickListener {
    public static final int defaultCode = 0;
    public MultiTypeListAdapter helpAdapter;

    @Override
    public int getLayoutID() {
        return R.layout.activity_user_help_center;
    }

    @Override
    public void createObserve() {
        super.createObserve();
        LiveDataBus.instance.with("APPTYPE", Boolean.class).observe(this, new AppTypeObserver(this));
    }
    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        getToolBar().backView.setOnClickListener(new HelpCenterBackListener(this));
        getToolBar().titleView.setText("帮助中心");
        getToolBar().rightView.setVisibility(View.GONE);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built once per instance, so calling this again reuses the same adapter
        // and its click listener.
        if (helpAdapter == null) {
            helpAdapter = new MultiTypeListAdapter(14);
            mBinding.recyclerView.setAdapter(helpAdapter);
            helpAdapter.setOnItemClickListener(this);
        }

        mBinding.secondInfoText.setOnClickListener(this);
        mBinding.firstInfoText.setOnClickListener(this);
        mBinding.titleText.setOnClickListener(this);
        mBinding.thirdInfoText.setOnClickListener(this);

        // 请求热门帮助列表
        ApiClient apiClient = ApiClient.getInstance();
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new GoalTimesPage(this), this);
        Objects.requireNonNull(apiClient);
        // The stored sign falls back to a single space, not an empty string, when nothing has been
        // saved under this key.
        String lastSign = (String) PrefsHelper.get("LAST_SGIN", " ");
        HashMap<Class, Object> serviceCache = RetrofitManager.serviceCache;
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        // Fetches the hot help list; the result goes to GoalTimesPage, which receives this
        // activity.
        manager.subscribe(manager.create(ApiService.class).getHotHelpList(lastSign), subscriber);
    }

    @Override
    public void onClick(View view) {
        if (view == mBinding.secondInfoText) {
            toNextActivity(this, FeedBackActivity.class, this);
        }

        if (view == mBinding.firstInfoText) {
            String title = getString(R.string.app_name) + "客服";
            ConsultSource source = new ConsultSource("https://www.helpdesk.example/", title, "custom information string");
            Unicorn.openServiceActivity(this, title, source);
        }

        if (view == mBinding.titleText) {
            // Account deletion needs a logged-in user with a phone number; otherwise login opens
            // first, with the deletion screen named as the target.
            UserInfoDataBean info = ((UserInfoCache) getBaseData("user_infoData", UserInfoCache.class)).userInfo;
            if (info != null && !TextUtils.isEmpty(info.getPhone())) {
                // The deletion screen keeps a static reference to this activity, which it can use
                // later.
                UserDeleteAccountActivity.sourceActivity = this;
                toNextActivity(this, UserDeleteAccountActivity.class, this);
            } else {
                LoginActivity.startLogin(this, this, "0", "", "UserDeleteAccountActivity");
            }
        }

        if (view == mBinding.thirdInfoText) {
            toNextActivity(this, ComplaintsReportActivity.class, this);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        UserHelpHotBean hotBean = (UserHelpHotBean) adapter.getItem(position);
        if (hotBean != null) {
            HotHelpDialog dialog = new HotHelpDialog(this, hotBean.getN_title(), hotBean.getId());
            // An empty help id becomes 0; a non-numeric id throws NumberFormatException here.
            int helpId = TextUtils.isEmpty(dialog.helpId) ? 0 : Integer.parseInt(dialog.helpId);
            // 请求帮助详情
            ApiClient apiClient = ApiClient.getInstance();
            // The detail response is delivered to the dialog through HelpCenterCallback-style
            // HelpDetailCallback, using the dialog's own context.
            OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new HelpDetailCallback(dialog), dialog.context);
            Objects.requireNonNull(apiClient);
            String lastSign = (String) PrefsHelper.get("LAST_SGIN", " ");
            HashMap<Class, Object> serviceCache = RetrofitManager.serviceCache;
            RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
            manager.subscribe(manager.create(ApiService.class).getHelpDetail(lastSign, helpId), subscriber);
        }
    }
}
