/*
 * Lets the user convert a silkbag balance into points. showSilkbag copies the cached balance into
 * mTextError and caps mInputText at that balance. A three-column grid offers five preset amounts
 * plus an "all" entry, and tapping an entry copies its amount into the input. mButtonCancel
 * validates the input and, after a confirmation dialog, sends it to exchangeSTP. The text of
 * mTextError serves as the shared balance that both the grid taps and the validation read, so
 * showSilkbag has to run before the grid is built.
 */
package cn.belrotec.score.module.mine.model;

import app.comment.dialog.ReChangePointsTextWatcher;
import app.comment.dialog.UserReChangePointsCloseListener;

import app.util.ToastUtil;
import app.util.TransitionUtils;

import app.databinding.ActivityRechangePointBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.api.ApiClient;
import app.cache.basket.UserInfoCache;
import app.dialog.CommonAlertBuilder;
import app.net.OnSuccessAndFaultSub;
import app.input.DecimalRangeFilter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.adapter3.MultiItemAdapter;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.bean.UserRechangeBean;

import java.util.ArrayList;
import java.util.List;

import net.ybsm.yqds.R;

/**
 * <p>兑换积分</p>
 *
 */
public class UserReChangePointsActivity extends RBaseActivity<ActivityRechangePointBinding> implements View.OnClickListener, OnItemClickListener {

    public static final int DEFAULT_INDEX = 0;

    /**
     * 积分
     */
    public String[] pointPrices = {"100", "1000", "2000", "5000", "10000"};
    /**
     * 锦囊
     */
    public String[] silkbagAmounts = {"0.1", "1", "2", "5", "10"};

    /**
     * 积分
     */
    public MultiItemAdapter pointsAdapter;


    @Override
    public int getLayoutID() {
        return R.layout.activity_rechange_point;
    }


    @Override
    public int setFragmentContainerResId() {
        return 0;
    }


    /**
     * Copies the cached silkbag balance into mTextError and bounds the input to the range 0 to
     * that balance. If userInfo is null, it returns at once and leaves the previous text and
     * filter in place.
     */
    public final void showSilkbag() {
        UserInfoCache userInfoCache = getBaseData("user_infoData", UserInfoCache.class);
        UserInfoDataBean userInfo = userInfoCache.userInfo;
        if (userInfo == null)
            return;

        mBinding.mTextError.setText(userInfo.getSilkbag());
        // setFilters replaces the whole filter array, so each call resets the upper bound to the
        // latest cached balance instead of stacking filters.
        mBinding.mInputText.setFilters(new InputFilter[]{new DecimalRangeFilter("0", userInfo.getSilkbag())});
    }


    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        // Starts with the scroll content shown and the form hidden; mButtonSubmit later slides
        // from one to the other.
        mBinding.mScrollContent.setVisibility(View.VISIBLE);
        mBinding.mLayoutForm.setVisibility(View.GONE);
        // Must run before the "all" entry is built below, because that entry copies the text of
        // mTextError.
        showSilkbag();


        getToolBar().backView.setOnClickListener(new UserReChangePointsCloseListener(this));
        getToolBar().titleView.setText("兑换积分");
        getToolBar().rightView.setVisibility(View.GONE);

        mBinding.mButtonCancel.setOnClickListener(this);
        mBinding.mButtonSubmit.setOnClickListener(this);
        mBinding.mInputText.addTextChangedListener(new ReChangePointsTextWatcher(this));

        // The grid is a fixed list, so both pull-to-refresh and load-more are switched off.
        mBinding.mIncludedBar.refreshLayout.mEnableRefresh = false;
        mBinding.mIncludedBar.refreshLayout.setEnableLoadMore(false);
        mBinding.mIncludedBar.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter is created and bound to this activity's click handler only once, even if
        // this method runs again.
        if (pointsAdapter == null) {
            pointsAdapter = new MultiItemAdapter(R.layout.item_point_rechange_item, 12);
            pointsAdapter.setOnItemClickListener(this);
        }
        mBinding.mIncludedBar.recyclerView.setAdapter(pointsAdapter);

        List<UserRechangeBean> list = new ArrayList<>();
        for (int index = 0; index < pointPrices.length; index++) {

            UserRechangeBean bean = new UserRechangeBean();
            // The id holds the bare silkbag amount that onItemClick parses and copies into the
            // input; num and price get display suffixes.
            bean.setId(silkbagAmounts[index]);
            bean.setNum(silkbagAmounts[index] + " 锦囊");
            bean.setPrice(pointPrices[index] + " 积分");
            list.add(bean);
        }

        // The "all" entry has no price, and its id is only a snapshot of the balance. onItemClick
        // overwrites that id from mTextError on every tap.
        UserRechangeBean b = new UserRechangeBean();
        b.setId(mBinding.mTextError.getText().toString());
        b.setNum("全  部");
        list.add(b);
        pointsAdapter.setList(list);
    }


    @Override
    public void onClick(View v) {

        // The checks run in order: empty, not positive, below 0.1, then above the shown balance.
        // Each failure shows a toast and stops. For example, 0.05 passes the second check but
        // fails the third.
        if (v == mBinding.mButtonCancel) {
            String amountText = mBinding.mInputText.getText().toString();
            if (TextUtils.isEmpty(amountText)) {
                ToastUtil.showShort("兑换数量不正确");
                return;
            }

            final float amount = Float.parseFloat(amountText);
            if (amount <= 0) {
                ToastUtil.showShort("兑换数量不正确");
                return;
            }


            if (amount < 0.1F) {
                ToastUtil.showShort("兑换数量最低为:0.1");
                return;
            }

            String silkbagF = mBinding.mTextError.getText().toString();
            // The upper limit is the balance text that showSilkbag last wrote into mTextError.
            if (amount > Float.parseFloat(silkbagF)) {
                ToastUtil.showShort("兑换数量超过实际数量");
                return;
            }


            // %.1f rounds only the text shown in the dialog: 1.25 appears as 1.3, while the
            // unrounded float is what gets sent.
            String message = String.format("确定要使用%.1f锦囊兑换积分吗？", amount);

            CommonAlertBuilder builder = new CommonAlertBuilder(this);
            builder.create();
            builder.setTitle("系统提示");
            builder.setMessage(message);
            builder.setPositiveButton("是", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The confirmed amount reaches both the request and PayResultCallback's
                    // sibling PointsRechangeCallback, which also receives this activity.
                    ApiClient.getInstance()
                        .exchangeSTP(amount, new OnSuccessAndFaultSub(new PointsRechangeCallback(UserReChangePointsActivity.this, amount), UserReChangePointsActivity.this, false));
                }
            });
            builder.setNegativeButton("否", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            builder.show();
        }

        if (v == mBinding.mButtonSubmit) {
            // After the slide transition, the balance and the input bound are read again from the
            // cache.
            TransitionUtils.slideTransition(this, false, mBinding.mScrollContent, mBinding.mLayoutForm);
            showSilkbag();
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

        UserRechangeBean bean = (UserRechangeBean) pointsAdapter.getItem(position);

        if (bean != null) {
            String amountText = mBinding.mTextError.getText().toString();

            // The "all" entry is recognised by its num text. Its id is then set to the current
            // balance, so tapping it fills in the full amount.
            if ("全  部".equals(bean.getNum())) {
                bean.setId(amountText);
            }

            String id = bean.getId();

            // Both strings are parsed as floats. If either one is not numeric, the exception is
            // caught and the input stays unchanged. With a balance of 3, tapping the 5 entry shows
            // the over-limit toast, while tapping 2 fills in "2".
            try {
                float item = Float.parseFloat(id);
                float count = Float.parseFloat(amountText);
                if (item > count) {
                    ToastUtil.showShort("超过了最大可兑换数量");
                    return;
                }



                mBinding.mInputText.setText(bean.getId());
            } catch (NumberFormatException e) {

            }
        }
    }
}
