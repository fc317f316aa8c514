/*
 * Lists the user's coin transactions, filtered by one of three tabs and by a period chosen from a
 * wheel picker, and shows income, spending and count with the first page. initEventAndData builds
 * the picker choices and tab boxes, then loads once. Tab changes call reset and then
 * loadCoinDetails, while refresh, load-more and picker events go to listener objects holding this
 * activity. loadCoinDetails turns selectedMonth into year and month parameters and pages on
 * according to each response's size. A request counter lets only the newest request's response
 * change the list.
 */
package cn.belrotec.score.module.mine.model;

import app.util.DateUtils;
import app.util.JsonParser;
import app.util.ThemeAttrUtils;

import app.databinding.BaseRefreshListBinding;
import app.databinding.ActivityCoinDetailBinding;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.mine.model.bean.UserCoinDetailBean;
import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;
import app.api.ApiClient;
import app.mine.adapter.CoinDetailItemAdapter;
import app.comment.dialog.CoinDetailRefreshListener;
import app.comment.dialog.UserCoinDetailCloseListener;
import app.comment.dialog.CoinDetailLoadMoreListener;
import app.comment.dialog.UserCoinDetailListener;
import app.comment.dialog.ListHelper;
import app.comment.dialog.CoinDetailPickerListener;
import app.comment.dialog.CoinDetailDialogBinder;
import app.data.fragment.ViewFinder;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

import net.ybsm.yqds.R;

import org.json.JSONException;

public class UserCoinDetailActivity extends RBaseActivity<ActivityCoinDetailBinding> implements CompoundButton.OnCheckedChangeListener {
    /**
     * Tab index 0, 1 or 2 for the first, second and third box, sent as the first request
     * parameter. It starts at 0 to match the first box being checked in setup.
     */
    public int selectedTab;
    public int filterIndex = 0;
    public int pageNum = 1;
    /**
     * Raised by each loadCoinDetails call; a response is applied only while its captured value is
     * still the latest.
     */
    private int requestSeq;
    /**
     * "全部" sends empty year and month, a value containing 全年 sends only a year, and a value with 月
     * sends only a month.
     */
    public String selectedMonth = "全部";  // 查询与选择的月份
    public List<String> monthOptions;
    public CoinDetailItemAdapter adapter;
    public OptionsPickerView pickerView;
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_coin_detail;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        getToolBar().backView.setOnClickListener(new UserCoinDetailCloseListener(this));
        getToolBar().titleView.setText("球币明细");
        getToolBar().rightView.setVisibility(View.GONE);

        BaseRefreshListBinding profileLayout = mBinding.profileLayout;
        profileLayout.refreshLayout.setOnRefreshListener(new CoinDetailRefreshListener(this));
        profileLayout.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Adapter and load-more setup happen only the first time, so a repeated setup does not
        // register them again.
        if (adapter == null) {
            adapter = new CoinDetailItemAdapter();
            mBinding.profileLayout.recyclerView.setAdapter(adapter);

            adapter.getLoadMoreModule().setOnLoadMoreListener(new CoinDetailLoadMoreListener(this));
            adapter.getLoadMoreModule().setEnableLoadMore(true);
            adapter.getLoadMoreModule().setAutoLoadMore(true);
            adapter.getLoadMoreModule().setEnableLoadMoreEndClick(false);
        }

        if (monthOptions == null) monthOptions = new ArrayList<>();
        // Cleared before refilling so a second run of setup does not duplicate the choices.
        monthOptions.clear();
        monthOptions.add("全部");

        int monthBefore = DateUtils.getMonthBefore(0);
        // Both loops have empty bodies and advance only through the value ListHelper.addAndSum
        // returns. Each ends only when that return reaches its bound: monthBefore here,
        // monthBefore + 12 below.
        if (monthBefore > 1) {
            // 添加月份选项，由 addAndSum 返回下一个月份
            for (int month = 1; month < monthBefore; month = ListHelper.addAndSum(month, monthOptions, month, 1)) {
            }
        }

        monthOptions.add(DateUtils.getYearBefore(1) + "全年"); // 添加全年选项
        for (int month = monthBefore; month < monthBefore + 12; month = ListHelper.addAndSum(month, monthOptions, month, 1)) {
        }

        CoinDetailPickerListener listener = new CoinDetailPickerListener(this);
        PickerOptions optionsPickerBuilder = new PickerOptions(1);
        optionsPickerBuilder.context = this;
        optionsPickerBuilder.optionsSelectListener = listener;
        optionsPickerBuilder.optionsSelectChangeListener = new UserCoinDetailListener(this);
        optionsPickerBuilder.layoutRes = R.layout.pickerview_custom_options;
        optionsPickerBuilder.customListener = new CoinDetailDialogBinder(this);
        // The wheel is not cyclic and shows five rows at double line spacing; its colors are read
        // from the current theme's attributes.
        optionsPickerBuilder.cyclic = false;
        optionsPickerBuilder.itemsVisibleCount = 5;
        optionsPickerBuilder.lineSpacingMultiplier = 2.0F;
        optionsPickerBuilder.decorView =
                (ViewGroup) ViewFinder.findViewInDecor(mContext, android.R.id.content);

        optionsPickerBuilder.textColorOut =
                ThemeAttrUtils.resolveThemeAttr(mContext, R.attr.skin_common_custom_option_wheelview_out_text_color);

        optionsPickerBuilder.textColorCenter =
                ThemeAttrUtils.resolveThemeAttr(mContext, R.attr.skin_common_text_color2);
        optionsPickerBuilder.dividerColor =
                ThemeAttrUtils.resolveThemeAttr(mContext, R.attr.skin_live_bssjtj_title_color);

        pickerView = new OptionsPickerView<>(optionsPickerBuilder);
        // The picker is given the same list object built above.
        pickerView.setPicker(monthOptions);

        // The footer shows the current period and opens the picker when tapped.
        mBinding.footerView.setText(selectedMonth);
        // The boxes are set before their listener is attached below, so this initial check does
        // not call onCheckedChanged. The first load comes from the explicit call at the end of
        // this method.
        mBinding.firstCheckBox.setChecked(true);
        mBinding.secondCheckBox.setChecked(false);
        mBinding.thirdCheckBox.setChecked(false);
        mBinding.firstCheckBox.setOnCheckedChangeListener(this);
        mBinding.secondCheckBox.setOnCheckedChangeListener(this);
        mBinding.thirdCheckBox.setOnCheckedChangeListener(this);

        mBinding.footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickerView.show();
            }
        });
        loadCoinDetails();
    }


    /**
     * Example: Y年5月 contains 月, so year stays empty and month becomes Y-5, then Y-05 after
     * padding. Y全年 gives year Y and an empty month, and 全部 gives both empty.
     */
    public final void loadCoinDetails() {
        final int seq = ++requestSeq;
        String year = "";
        String month = "";
        // The first and third checks repeat each other; together the condition holds only for a
        // non-empty value that is not 全部 and has no 月.
        if (!TextUtils.isEmpty(selectedMonth) && !"全部".equals(selectedMonth) && !(selectedMonth.contains("月") || "全部".equals(selectedMonth) )) { // 不含月份时按年查询
            year = selectedMonth.replace("全年", "");
            year = year.replace("月", "");
        }

        if (!TextUtils.isEmpty(selectedMonth) && !selectedMonth.contains("全年")) {
            month = "全部".equals(selectedMonth) ? "" : selectedMonth.replace("年", "-");
            month = month.replace("月", "");
            StringBuilder stringBuilder = new StringBuilder(month);
            int index = stringBuilder.lastIndexOf("-");
            // Pads a one-digit month: the gap from the last '-' to the end is 2 only when one
            // character follows it. For an empty month, lastIndexOf returns -1, the gap is 1 and
            // nothing is inserted.
            if(month.length()-index==2){
                stringBuilder.insert(index+1,"0");
            }
           month = stringBuilder.toString();

        }
        ApiClient.getInstance().getCoinsDetailed(selectedTab, year, month, pageNum, new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public void onSuccess(String data) throws JSONException {
                // A newer call has started since this one, so this response is dropped and cannot
                // overwrite the list for the newer tab or period.
                if (seq != requestSeq) {
                    return;
                }
                UserCoinDetailBean userCoinDetailBean = JsonParser.fromJsonClass(data, UserCoinDetailBean.class);
                // Summary texts are set only with the first page. The income and spending rows are
                // each hidden when their value is empty or "0".
                if (pageNum == 1) {
                    String titleLayoutText = String.format("收入  %s", userCoinDetailBean.getIns());
                    mBinding.subtitleView.setText(titleLayoutText);
                    mBinding.topLayout.setVisibility(!TextUtils.isEmpty(userCoinDetailBean.getIns()) && !"0".equals(userCoinDetailBean.getIns()) ? View.VISIBLE : View.GONE);

                    String contentLayoutText = String.format("支出  %s", userCoinDetailBean.getOuts());
                    mBinding.contentView.setText(contentLayoutText);

                    mBinding.bottomLayout.setVisibility(!TextUtils.isEmpty(userCoinDetailBean.getOuts()) && !"0".equals(userCoinDetailBean.getOuts()) ? View.VISIBLE : View.GONE);


                    mBinding.titleView.setText(String.format("共%s笔", userCoinDetailBean.getBills()));
                }
                // Turned back on here because reset turns load-more off while the first page is
                // fetched.
                adapter.getLoadMoreModule().setEnableLoadMore(true);
                if (pageNum == 1) {
                    adapter.setList(userCoinDetailBean.getList());
                } else {
                    adapter.addData(userCoinDetailBean.getList());
                }
                // Ten items is the full-page mark: fewer means the last page, so load-more ends
                // and pageNum stays. Example: 10 items on page 1 move pageNum to 2, and 4 items on
                // page 2 end loading.
                if (userCoinDetailBean.getList().size() < 10) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                }else {
                    pageNum++;
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
            }

            @Override
            public boolean onFault(String message) {
                // Only the newest request, and only on a page after the first, marks load-more as
                // failed; a failed first page leaves the list untouched.
                if (seq == requestSeq && pageNum > 1) {
                    adapter.getLoadMoreModule().loadMoreFail();
                }
                return false;
            }

            @Override
            public void onEnd() {
                // Runs for stale and current responses alike, so the refresh indicator stops
                // either way.
                mBinding.profileLayout.refreshLayout.finishRefresh();
            }
        },this,false));
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checking a box only sets selectedTab in these branches; the shared block below applies
        // it.
        if (buttonView == mBinding.firstCheckBox && isChecked) {
            selectedTab = 0;
        } else if (buttonView == mBinding.secondCheckBox && isChecked) {
            selectedTab = 1;
        } else if (buttonView == mBinding.thirdCheckBox && isChecked) {
            selectedTab = 2;
        } else if (!isChecked && buttonView == (selectedTab == 0 ? mBinding.firstCheckBox
                : selectedTab == 1 ? mBinding.secondCheckBox : mBinding.thirdCheckBox)) {
            // The selected tab cannot be unchecked by tapping it again.
            buttonView.setOnCheckedChangeListener(null);
            // Unchecking the current tab is undone. The listener is detached around
            // setChecked(true) so the re-check does not call back into this method and reload.
            buttonView.setChecked(true);
            buttonView.setOnCheckedChangeListener(this);
            return;
        }
        if (isChecked) {
            // Unchecks the other two boxes. Their callbacks arrive with isChecked false for a tab
            // that is not selected, so they fall through without reloading.
            mBinding.firstCheckBox.setChecked(selectedTab == 0);
            mBinding.secondCheckBox.setChecked(selectedTab == 1);
            mBinding.thirdCheckBox.setChecked(selectedTab == 2);
            // reset comes before the load so that pageNum is 1 and the old rows are gone when the
            // new tab's first page arrives.
            reset();
            loadCoinDetails();
        }
    }


    /*** 重置分页*/
    public final void reset() {
        // Load-more is also turned off so no next-page request fires for the emptied list;
        // onSuccess turns it back on.
        pageNum = 1;
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        adapter.setList(null);
    }
}
