/*
 * Runs a points exchange form. refreshPoints copies the cached balance into errorText and caps
 * inputEdit at that balance. The grid built in initEventAndData offers five fixed amounts plus one
 * entry for the whole balance rounded down to hundreds, and tapping an entry copies its amount
 * into inputEdit if it does not exceed the balance. cancelButton reads hintText, converts it to
 * points at 1000 per unit, checks it against the minimum of 100 and against the balance, asks for
 * confirmation and then sends the amount through pointDeduct. errorText holds the balance that
 * shownPoints and every check read.
 */
package cn.belrotec.score.module.mine.model.point;

import app.api.ApiClient;
import app.net.RetrofitManager;
import app.net.OnSuccessAndFaultSub;

import app.api2.PointsApi;
import app.input.DecimalRangeFilter;
import app.prefs.SharedPrefs;
import app.util.ToastUtil;
import app.util.TransitionUtils;
import app.cache.basket.UserInfoCache;
import app.databinding.InputFormBinding;
import app.adapter3.MultiItemAdapter;
import app.dialog.CommonAlertBuilder;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.team.BackClickListener;
import callbacks.AmountTextWatcher;

import com.chad.library.adapter.base.BaseQuickAdapter;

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

public class UserReChangeSkilbagActivity extends RBaseActivity<InputFormBinding> implements View.OnClickListener, OnItemClickListener {
    public MultiItemAdapter rechargeAdapter;
    /**
     * These two arrays are parallel: index i pairs price priceTexts[i] with points amountTexts[i].
     * For example, 0.1 pairs with 100 and 10 pairs with 10000, the same 1000:1 rate onClick
     * applies. The build loop runs over priceTexts.length.
     */
    public String[] priceTexts = new String[]{"0.1", "1", "2", "5", "10"};
    public String[] amountTexts = new String[]{"100", "1000", "2000", "5000", "10000"};
    public static final int DEFAULT_INDEX = 0;

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    public final void refreshPoints() {
        UserInfoCache userInfoCache = getBaseData("user_infoData", UserInfoCache.class);
        // A missing cache or missing userInfo leaves errorText and the input filter as they were.
        UserInfoDataBean userInfoDataBean = userInfoCache == null ? null : userInfoCache.userInfo;
        if (userInfoDataBean == null) {
            return;
        }
        String points = userInfoDataBean.getPoints();
        mBinding.errorText.setText(points);
        // A new filter is made on each refresh, so the input's upper bound follows the latest
        // balance text.
        mBinding.inputEdit.setFilters(new InputFilter[]{new DecimalRangeFilter("0", points)});
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        mBinding.contentScroll.setVisibility(View.VISIBLE);
        mBinding.contentLayout.setVisibility(View.GONE);

        // The 100 shown in the hint is the same minimum that onClick enforces.
        mBinding.inputEdit.setHint(String.format("输入数量（最低%d积分）", 100));

        refreshPoints();
        getToolBar().backView.setOnClickListener(new BackClickListener(this));
        getToolBar().titleView.setText("兑换锦囊");
        getToolBar().rightView.setVisibility(View.GONE);

        mBinding.cancelButton.setOnClickListener(this);
        mBinding.submitButton.setOnClickListener(this);
        mBinding.inputEdit.addTextChangedListener(new AmountTextWatcher(this));


        mBinding.statusView.refreshLayout.mEnableRefresh = false;
        mBinding.statusView.refreshLayout.setEnableLoadMore(false);
        // Three columns, so the six entries fill two rows.
        mBinding.statusView.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        if (rechargeAdapter == null) {
            rechargeAdapter = new MultiItemAdapter(R.layout.item_point_rechange_item, 12);
            rechargeAdapter.setOnItemClickListener(this);
        }
        mBinding.statusView.recyclerView.setAdapter(rechargeAdapter);
        List<UserRechangeBean> beans = new ArrayList<>();
        for (int i = 0; i < priceTexts.length; i++) {
            UserRechangeBean bean = new UserRechangeBean();
            bean.setId(amountTexts[i]);
            bean.setNum(amountTexts[i] + " 积分");
            bean.setPrice(priceTexts[i] + " 锦囊");
            beans.add(bean);
        }

        //最后一个是全部
        UserRechangeBean bean = new UserRechangeBean();
        bean.setNum("全  部");
        // This must run after refreshPoints, because shownPoints parses errorText. If the refresh
        // returned early, the text is empty and the value is 0.
        int points = shownPoints();

        // Rounds down to a multiple of 100. For example, 1234 becomes "1200", and 99 becomes "0".
        bean.setId(String.valueOf(points - points % 100));
        beans.add(bean);

        rechargeAdapter.setList(beans);
    }

    /** The balance refreshPoints wrote into errorText; an empty text counts as zero. */
    private int shownPoints() {
        String pointsText = mBinding.errorText.getText().toString();
        // Any other text goes straight to Integer.parseInt.
        return TextUtils.isEmpty(pointsText) ? 0 : Integer.parseInt(pointsText);
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.cancelButton) {
            String amountText = mBinding.hintText.getText().toString();
            if (android.text.TextUtils.isEmpty(amountText)) {
                ToastUtil.showShort("兑换数量不正确");
                return;
            }
            // The unit amount is scaled to points and truncated. For example, "0.25" gives 250,
            // "0.05" gives 50, which the check below for 100 rejects, and "0.0001" gives 0, which
            // the check for zero or less rejects.
            int mGoodPrice = (int) (Float.parseFloat(amountText) * 1000);
            if (mGoodPrice <= 0) {
                ToastUtil.showShort("兑换数量不正确");
                return;
            }

            if (mGoodPrice < 100) {
                ToastUtil.showShort("兑换数量最低为:100");
                return;
            }

            // The amount is checked against the balance shown in errorText, not against the cache.
            if (mGoodPrice > shownPoints()) {
                ToastUtil.showShort("兑换数量超过实际数量");
                return;
            }

            String content = String.format("确定要兑换%s锦囊吗？", amountText);
            CommonAlertBuilder builder = new CommonAlertBuilder(this);
            builder.create();
            builder.setTitle("系统提示");
            builder.setMessage(content);
            builder.setPositiveButton("是", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The already validated point amount is captured and deducted only when the
                    // user confirms.
                    pointDeduct(mGoodPrice);
                }
            });
            builder.setNegativeButton("否", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
            builder.show();
        }

        if (v == mBinding.submitButton) {
            // After the slide between the two views, the balance and the input cap are read again
            // from the cache.
            TransitionUtils.slideTransition(this, false, mBinding.contentScroll, mBinding.contentLayout);
            refreshPoints();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        UserRechangeBean bean = (UserRechangeBean) rechargeAdapter.getItem(position);
        if (bean == null) {
            return;
        }
        String myMoney = mBinding.errorText.getText().toString();
        // The "all" entry is worked out again at tap time, so it follows any change to the balance
        // since the grid was built.
        if ("全  部".equals(bean.getNum())) {
            int pointInt = shownPoints();
            bean.setId(String.valueOf(pointInt - pointInt % 100));
        }
        String bankPwd = bean.getId();
        // A failed parse, such as an empty balance text, is swallowed, and inputEdit keeps its
        // text. For example, with id "2000" and a balance of 1500 the user sees a toast; with a
        // balance of 5000 the input becomes "2000".
        try {
            int pwd = Integer.parseInt(bankPwd);
            int maxMy = Integer.parseInt(myMoney);
            if (pwd > maxMy) {
                ToastUtil.showShort("超过了最大可兑换数量");
                return;
            }
            mBinding.inputEdit.setText(bean.getId());
        } catch (NumberFormatException e) {
        }

    }

    private void pointDeduct(int mGoodPrice) {
        ApiClient.getInstance();
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new PointDeductCallback(this, mGoodPrice), this, false);
        // The sign comes from the "LAST_SGIN" preference and falls back to a one-space string when
        // none is stored.
        String sign = (String) SharedPrefs.get("LAST_SGIN", " ");
        RetrofitManager client = RetrofitManager.Holder.INSTANCE;
        // The exchange request for this point amount is sent with the stored sign, and the result
        // goes to the PointDeductCallback wrapped above.
        client.subscribe(client.create(PointsApi.class).exchangePTS(sign, mGoodPrice), subscriber);
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_rechange_skilbag;
    }
}
