/*
 * Shows the user's coupons and props under four tabs and reloads a paged list from the API
 * whenever a tab is picked or a child screen reports a change. initEventAndData builds two
 * adapters, wires both to this activity as child-click handler and to their own load-more
 * listeners, then adds the tabs with this activity as tab listener. onTabSelected records
 * tabPosition, clears paging through reset, and calls loadCoupons. loadCoupons shows the prop
 * adapter for tab 1 and the coupon adapter otherwise, then subscribes to the matching request.
 * Taps on an item's fl_layout branch on the item's type fields to open other screens or send a use
 * request.
 */
package cn.belrotec.score.module.mine.model;

import app.api2.ApiService;
import app.mine.adapter.MultiTypeItemAdapter;
import app.mine.adapter.MultiTypeUserAdapter;
import app.databinding.TabContentBinding;
import dialog.BaseDialog;
import dialog.DialogController;
import dialog.MessageDialog;
import app.net.OnSuccessAndFaultSub;
import app.net.RetrofitManager;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import app.comment.dialog.CouponFinishClickListener;
import app.comment.dialog.CouponLoadMoreListener;
import app.comment.dialog.CouponRefreshListener;
import app.comment.dialog.MineFragment;
import app.comment.dialog.UserCouponLoadMoreListener;
import app.prefs.PrefsHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import cn.belrotec.score.module.mine.model.LoadingDialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.extend.HotExpertPlanActivity;
import cn.belrotec.score.module.mine.model.bean.UserCouponBean;
import cn.belrotec.score.module.mine.model.bean.UserPropBean;
import cn.belrotec.score.module.mine.model.guess.UserGuessMainActivity;
import cn.belrotec.score.module.mine.model.userInfo.UpdateUserNameActivity;
import cn.belrotec.score.widget.TabLayout;

import net.ybsm.yqds.R;

public class UserCouponActivity extends RBaseActivity<TabContentBinding> implements TabLayout.BaseOnTabSelectedListener, OnItemChildClickListener {

    public MultiTypeItemAdapter couponAdapter;
    public MultiTypeUserAdapter propAdapter;
    /**
     * Stores the requested tab index under COUPONTYPE_TAB along with a source of 0 before
     * launching. initEventAndData reads that index back, marks that tab selected while building
     * the tabs, and shows the loading dialog.
     */
    public static void startWithTab(Context context, Activity activity, int couponType) {
        RBaseActivity.putParmToNextPage("COUPONTYPE_FROME", 0);
        RBaseActivity.putParmToNextPage("COUPONTYPE_TAB", couponType);
        RBaseActivity.toNextActivity(context, UserCouponActivity.class, activity);
    }
    /**
     * Passes no COUPONTYPE_TAB, so initEventAndData leaves initialTab at 0 and does not show the
     * loading dialog.
     */
    public static void start(Context context, Activity activity) {
        RBaseActivity.putParmToNextPage("COUPONTYPE_FROME", 0);
        RBaseActivity.toNextActivity(context, UserCouponActivity.class, activity);
    }

    /**
     * Created lazily by showLoadingDialog or initEventAndData and reused on later calls.
     */
    public LoadingDialog loadingDialog;
    public static void showLoadingDialog(UserCouponActivity couponActivity) {
        if (couponActivity.loadingDialog == null) {
            couponActivity.loadingDialog = new LoadingDialog(couponActivity);
        }
        couponActivity.loadingDialog.show(R.raw.purchase);
    }


    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        // fromSource later decides, for type 2 coupons, whether to open HotExpertPlanActivity or
        // to finish and set MineFragment.pendingAction.
        fromSource = (int) getValueFromPrePage("COUPONTYPE_FROME");
        Object o2 = getValueFromPrePage("COUPONTYPE_TAB");
        // The tab parameter is present only when the screen is launched through startWithTab, and
        // its presence is also what shows the loading dialog.
        if (o2 != null) {
            initialTab =(int)  o2;
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(this);
            }
            loadingDialog.show(R.raw.purchase);
        }
        CouponFinishClickListener finishClickListener = new CouponFinishClickListener(this);
        getToolBar().backView.setOnClickListener(finishClickListener);
        getToolBar().titleView.setText("卡券");
        getToolBar().rightView.setVisibility(View.GONE);

        mBinding.titleBar.refreshLayout.setBackgroundColor(Color.parseColor("#F5F5F5"));
        // Pull-to-refresh goes through CouponRefreshListener. Load-more on the refresh layout is
        // off because each adapter's own load-more module fetches further pages.
        mBinding.titleBar.refreshLayout.mRefreshListener = new CouponRefreshListener(this);
        mBinding.titleBar.refreshLayout.setEnableLoadMore(false);

        mBinding.titleBar.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Both adapters are built once and kept, and loadCoupons swaps between them. Each reports
        // taps on fl_layout to onItemChildClick, which tells them apart by reference.
        if (couponAdapter == null) {
            couponAdapter = new MultiTypeItemAdapter(0);
            couponAdapter.addChildClickViewIds(R.id.fl_layout);
            couponAdapter.setOnItemChildClickListener(this);
            couponAdapter.setEmptyView(R.layout.empty_view);
        }
        if (propAdapter == null) {
            propAdapter = new MultiTypeUserAdapter(1);
            propAdapter.addChildClickViewIds(R.id.fl_layout);
            propAdapter.setOnItemChildClickListener(this);
            propAdapter.setEmptyView(R.layout.empty_view);
        }
        mBinding.titleBar.recyclerView.setAdapter(couponAdapter);
        // Further coupon pages come through CouponLoadMoreListener. Auto load-more is not
        // triggered while the first page does not fill the screen, because
        // setEnableLoadMoreIfNotFullPage is false.
        couponAdapter.getLoadMoreModule()
                .setOnLoadMoreListener(new CouponLoadMoreListener(this));
        couponAdapter.getLoadMoreModule()
                .setEnableLoadMore(true);
        couponAdapter.getLoadMoreModule()
                .setAutoLoadMore(true);
        couponAdapter.getLoadMoreModule()
                .setEnableLoadMoreIfNotFullPage(false);

        propAdapter.getLoadMoreModule()
                .setOnLoadMoreListener(new UserCouponLoadMoreListener(this));
        propAdapter.getLoadMoreModule()
                .setEnableLoadMore(true);
        propAdapter.getLoadMoreModule()
                .setAutoLoadMore(true);
        propAdapter.getLoadMoreModule()
                .setEnableLoadMoreIfNotFullPage(false);
        mBinding.titleBar.refreshLayout.autoRefresh();
        // Tabs are cleared and the listener is removed before being added again, so running this
        // setup a second time does not leave duplicate tabs or a second listener registration.
        mBinding.tabLayout.removeAllTabs();
        mBinding.tabLayout.removeOnTabSelectedListener(this);
        mBinding.tabLayout.addOnTabSelectedListener(this);
        // Tags run 1 to 4 while positions run 0 to 3. The tab whose index equals initialTab is
        // added as the selected one.
        for (int i = 0; i < tabTitles.length; i++) {
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab()
                    .setText(tabTitles[i]).setTag(i+1), i, i == initialTab);
        }
    }


    /**
     * Order matters: loadCoupons treats index 1 as the prop list and maps indexes 0, 2 and 3 to
     * coupon request types.
     */
    public final String[] tabTitles = {"优惠券","道具","已使用", "已过期"};
    /**
     * Current tab index, set by onTabSelected and read by loadCoupons and onActivityResult to
     * choose the list and the reload.
     */
    public int tabPosition = 0;
    public int initialTab = 0;
    public int fromSource = 0;

    public static final int sourceFlag = 0;

    /**
     * 重置分页和数据
     */
    public final void reset() {
        // Sets the next request back to page 1 and empties the coupon adapter, with its load-more
        // switched off.
        pageIndex = 1;
        couponAdapter.getLoadMoreModule().setEnableLoadMore(false);
        couponAdapter.setList(null);
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_user_coupon;
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Every tab change starts again from page 1 with a fresh request.
        tabPosition = tab.getPosition();
        reset();
        loadCoupons();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    public int pageIndex = 1;

    public final void loadCoupons() {
        if (tabPosition == 1) {
            // The prop adapter is assigned only when a different adapter is currently showing.
            if(mBinding.titleBar.recyclerView.getAdapter() != propAdapter){
                mBinding.titleBar.recyclerView.setAdapter(propAdapter);
            }
            OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new UserCouponCallback(this), this);
            // The request sign comes from preferences under LAST_SGIN, with a fallback value when
            // nothing is stored.
            String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
            RetrofitManager retrofitManager = RetrofitManager.Holder.INSTANCE;
            retrofitManager.subscribe(retrofitManager.create(ApiService.class).getProp(sign, pageIndex), subscriber);
        } else {
            if(mBinding.titleBar.recyclerView.getAdapter() != couponAdapter){
                mBinding.titleBar.recyclerView.setAdapter(couponAdapter);
            }
            // Maps tabs to coupon types by closing the gap left by the prop tab. Tab 0 gives 0,
            // tab 2 gives 1, and tab 3 gives 2.
            int type = tabPosition > 1 ? tabPosition - 1 : tabPosition;
            // CouponListCallback receives the same type that is sent in the request.
            OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new CouponListCallback(this, type), this);
            String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
            RetrofitManager retrofitManager = RetrofitManager.Holder.INSTANCE;
            retrofitManager.subscribe(retrofitManager.create(ApiService.class).getCoupons(sign, type, pageIndex),
                    subscriber);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.fl_layout) {
            if (adapter == couponAdapter) {
                UserCouponBean couponBean = (UserCouponBean) adapter.getItem(position);
                // Coupon items respond only while select_type is 0. Any other value returns
                // without action.
                if (couponBean.getSelect_type() != 0) {
                    return;
                }
                // For this group of types, a c_full of -10 opens UserMemberActivity. Otherwise a
                // confirm dialog appears, and only its positive button calls receiveAndUseCoupons
                // with the tapped position before dismissing.
                if ("1".equals(couponBean.getC_type()) || "4".equals(couponBean.getC_type())
                        || "5".equals(couponBean.getC_type()) || "6".equals(couponBean.getC_type())
                        || "8".equals(couponBean.getC_type()) || "9".equals(couponBean.getC_type())) {
                    if ("-10".equals(couponBean.getC_full())) {
                        UserMemberActivity.start(this, this);
                    } else {
                        MessageDialog.Builder builder = new MessageDialog.Builder(this);
                        DialogController.DialogParams params = builder.params;
                        params.type = 0;
                        params.title = "提示";
                        params.message = "是否使用优惠券？";
                        params.positiveListener = baseDialog -> {
                            receiveAndUseCoupons(couponBean.getC_type(), couponBean.getId(), couponBean.getC_title(), position);
                            baseDialog.dismiss();
                        };
                        params.positiveText = "确定";
                        params.showPositiveButton = true;
                        params.negativeListener = BaseDialog::dismiss;
                        params.negativeText = "取消";
                        params.showNegativeButton = true;
                        builder.show();
                    }
                }
                // Type 7 opens UserMemberActivity with request code 11, and a resultCode of 100
                // then reloads tab 0 in onActivityResult.
                if ("7".equals(couponBean.getC_type())) {
                    startActivityForResult(new Intent(this, UserMemberActivity.class), 11);
                }
                if ("2".equals(couponBean.getC_type())) {
                    // When fromSource is 1, the pending action is cleared and
                    // HotExpertPlanActivity opens. Otherwise this screen finishes and
                    // MineFragment.pendingAction is set to FIRST.
                    if (fromSource == 1) {
                        MineFragment.pendingAction = "";
                        toNextActivity(this, HotExpertPlanActivity.class, this);
                    } else {
                        finish();
                        MineFragment.pendingAction = "FIRST";
                    }
                }
                if ("3".equals(couponBean.getC_type())) {
                    UserGuessMainActivity.startWithUrl(this, this, "");
                }
            }
            if(adapter == propAdapter) {
                UserPropBean bean = (UserPropBean) adapter.getItem(position);
                // Prop items are ignored when the row has no item or when pUse is 1.
                if(bean == null) return;
                if(bean.getPUse().equals("1")) {
                    return;
                }
                // Type 1 opens the rename screen with request code 10, and a resultCode of 100
                // then reloads the prop tab.
                if("1".equals(bean.getPType())) {//修改昵称
                    startActivityForResult(new Intent(this, UpdateUserNameActivity.class), 10);
                }
                // Type 2 sends setNickColor for the prop's id. UserPropUseCallback receives the
                // tapped position along with this activity.
                if("2".equals(bean.getPType())) {
                    String id = bean.getId();
                    int propId = Integer.parseInt(id);
                    OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new UserPropUseCallback(this, position), this);
                    String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
                    RetrofitManager retrofitManager = RetrofitManager.Holder.INSTANCE;
                    retrofitManager.subscribe(retrofitManager.create(ApiService.class).setNickColor(sign, propId), subscriber);
                }
            }
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only while the user is still on the tab the child screen affects. Request 10
        // refreshes props on tab 1, request 11 refreshes coupons on tab 0, and other codes change
        // nothing.
        if(requestCode == 10 && resultCode == 100) {
            if(tabPosition == 1) {
                reset();
                loadCoupons();
            }
        }
        if (requestCode == 11 && resultCode == 100) {
            if (tabPosition == 0) {
                reset();
                loadCoupons();
            }
        }
    }

    /**
     * Sends receiveCoupon for the coupon id. The type, title and position go to
     * CouponUseResultCallback, which handles the response.
     */
    private void receiveAndUseCoupons(String type, String id, String c_title, int position) {
        int cid = 0;
        try {
            // A non-numeric id is caught and leaves cid at 0, so the request is still sent, with 0
            // as the id.
            cid = Integer.parseInt(id);
        } catch (NumberFormatException ignored) {}

        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new CouponUseResultCallback(this, type, c_title, position), this);
        String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager retrofitManager = RetrofitManager.Holder.INSTANCE;
        retrofitManager.subscribe(retrofitManager.create(ApiService.class).receiveCoupon(sign, cid), subscriber);
    }
}
