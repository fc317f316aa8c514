/*
 * Lets the user exchange a cached diamond balance for ball coins. refreshDiamoBalance copies the
 * balance into counterText and caps the input field with it; that same text later limits grid taps
 * and the exchange itself. initEventAndData builds a three-column grid of preset amounts plus an
 * "all" entry, and tapping an entry fills inputText. cancelButton validates the typed amount, asks
 * for confirmation, then calls ApiClient.queryWallet with a RechargeDiamoCallback. submitButton
 * slides between scrollView and container and re-reads the balance.
 */
package cn.belrotec.score.module.mine.model.diamocash;

import app.net.OnSuccessAndFaultSub;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.adapter3.MultiItemAdapter;
import app.api.ApiClient;
import app.databinding.ActivityDiamoRechangeBinding;
import app.dialog.CommonAlertBuilder;
import app.input.DecimalRangeFilter;
import app.util.ToastUtil;
import app.util.TransitionUtils;
import syvevel.RechargeTextWatcher;
import app.team.BackClickListener;

import app.cache.basket.UserInfoCache;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.bean.UserRechangeBean;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import net.ybsm.yqds.R;

public class UserDiamoRechangeActivity extends RBaseActivity<ActivityDiamoRechangeBinding> implements View.OnClickListener, com.chad.library.adapter.base.listener.OnItemClickListener {

    public static final int defaultIndex = 0;
    /**
     * 列表
     */
    public MultiItemAdapter adapter;

    /**
     * The two arrays are paired by index: amountIds[i] becomes the item id and coin label, and
     * amounts[i] becomes the diamond price label. The loop runs to amounts.length while indexing
     * amountIds, so amountIds must be at least as long.
     */
    public String[] amounts = {"100", "200", "500", "1000", "2000"};
    public String[] amountIds = {"100", "200", "500", "1000", "2000"};

    /**
     * Returns early when the cached userInfo is null, which leaves counterText and the input
     * filter as they were. Otherwise the filter limits typed input to the range from "0" up to the
     * balance string.
     */
    public final void refreshDiamoBalance() {
        UserInfoCache userInfoCache = (UserInfoCache) getBaseData("user_infoData", UserInfoCache.class);
        UserInfoDataBean userInfo = userInfoCache.userInfo;
        if(userInfo == null) return;
        mBinding.counterText.setText(userInfo.getDiamo());
        mBinding.inputText.setFilters(new InputFilter[]{new DecimalRangeFilter("0", userInfo.getDiamo())});
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        // The screen opens with scrollView shown and container hidden; submitButton's slide
        // transition moves between these two.
        mBinding.scrollView.setVisibility(View.VISIBLE);
        mBinding.container.setVisibility(View.GONE);

        // This must run before the "all" item is built below, because that item's id is copied
        // from counterText.
        refreshDiamoBalance();

        getToolBar().backView.setOnClickListener(new BackClickListener(this));
        getToolBar().titleView.setText("兑换球币");
        getToolBar().rightView.setVisibility(View.GONE);

        mBinding.cancelButton.setOnClickListener(this);
        mBinding.submitButton.setOnClickListener(this);

        mBinding.inputText.addTextChangedListener(new RechargeTextWatcher(this));

        SmartRefreshLayout refreshLayout = mBinding.emptyState.refreshLayout;
        // The grid is a fixed local list, so pull-to-refresh and load-more are both turned off.
        refreshLayout.mEnableRefresh = false;
        refreshLayout.setEnableLoadMore(false);
        mBinding.emptyState.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        // The adapter is created only once and reused if this method runs again.
        if (adapter == null) {
            adapter = new MultiItemAdapter(R.layout.item_diamo_rechange_item, 12);
            adapter.setOnItemClickListener(this);
        }
        mBinding.emptyState.recyclerView.setAdapter(adapter);

        List<UserRechangeBean> list = new ArrayList<>();
        // For example, i = 2 gives id "500", num "500 球币" and price "500 钻石".
        for(int i = 0; i < amounts.length; i++) {
            UserRechangeBean bean = new UserRechangeBean();
            bean.setId(amountIds[i]);
            bean.setNum(amountIds[i] + " 球币");
            bean.setPrice(amounts[i] + " 钻石");
            list.add(bean);
        }
        // The "all" entry takes a snapshot of the balance as its id. onItemClick overwrites that
        // id with the current counterText on each tap.
        UserRechangeBean bean = new UserRechangeBean();
        bean.setId(mBinding.counterText.getText().toString());
        bean.setNum("全  部");
        list.add(bean);
        adapter.setList(list);
    }

    @Override
    public void onClick(View v) {
        if(v == mBinding.cancelButton) {
            final String amountText = mBinding.inputText.getText().toString();
            // TextUtils.isDigitsOnly returns true for an empty string, so the separate emptiness
            // check below is still needed.
            if(!TextUtils.isDigitsOnly(amountText)) {
                ToastUtil.showShort("兑换数量不正确");
                return;
            }
            if(TextUtils.isEmpty(amountText)) {
                ToastUtil.showShort("兑换数量不正确");
                return;
            }
            // Ten or more digits can overflow int, so an amount that does not fit is refused like
            // any other incorrect amount.
            final int amount;
            try {
                amount = Integer.parseInt(amountText);
            } catch (NumberFormatException e) {
                ToastUtil.showShort("兑换数量不正确");
                return;
            }
            // Digits-only text cannot be negative, so this check only rejects zero, such as "0" or
            // "000".
            if(amount <= 0) {
                ToastUtil.showShort("兑换数量不正确");
                return;
            }
            // The amount is compared with the displayed balance; a balance of "300" with an input
            // of "500" is refused with the over-limit toast.
            if(amount > Integer.parseInt(mBinding.counterText.getText().toString())) {
                ToastUtil.showShort("兑换数量超过实际数量");
                return;
            }
            String message = String.format("确定要兑换球币吗？");
            final CommonAlertBuilder dialog = new CommonAlertBuilder(UserDiamoRechangeActivity.this);
            dialog.create();
            dialog.setTitle("系统提示");
            dialog.setMessage(message);
            // Only the "yes" button sends the request. The amount captured above goes both to
            // queryWallet and to RechargeDiamoCallback, which handles the result.
            dialog.setPositiveButton("是", new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // 兑换
                    ApiClient.getInstance().queryWallet(amount, "",
                            new OnSuccessAndFaultSub(
                                    new RechargeDiamoCallback(UserDiamoRechangeActivity.this, amount),
                                    UserDiamoRechangeActivity.this, false));

                }
            });
            dialog.setNegativeButton("否", new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            dialog.show();
        }

        // After the slide, the cached balance is read again so that counterText and the input cap
        // match any change.
        if(v == mBinding.submitButton) {
            TransitionUtils.slideTransition(this, false,
                    mBinding.scrollView, mBinding.container);
            refreshDiamoBalance();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        UserRechangeBean item = (UserRechangeBean) this.adapter.getItem(position);
        if(item != null) {
            String max = mBinding.counterText.getText().toString();
            // The match needs the exact text "全  部", including both spaces, as set in
            // initEventAndData.
            if("全  部".equals(item.getNum())) {
                item.setId(max);
            }
            String test = item.getId();
            try {
                // With a balance of 300, tapping the 500 item shows a toast and leaves inputText
                // alone, while tapping 200 sets it to "200". A non-numeric id or balance is
                // ignored silently.
                int count = Integer.parseInt(test);
                if(count > Integer.parseInt(max)) {
                    ToastUtil.showShort("超过了最大可兑换数量");
                    return;
                }
                mBinding.inputText.setText(item.getId());
            } catch (NumberFormatException e) {}
        }
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_diamo_rechange;
    }
}
