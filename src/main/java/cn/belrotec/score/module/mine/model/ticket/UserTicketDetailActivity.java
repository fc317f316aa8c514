/*
 * Lists the user's ticket ledger in pages, filtered by one of three mutually exclusive checkbox
 * tabs and by a period chosen from a wheel picker. initEventAndData builds the adapter, picker
 * entries and listeners, then requests the first page; a tab change resets and reloads.
 * loadCoinDetails turns selectedDate into year and date parameters and sends them with selectedTab
 * and pageNumber; each response fills the summary on page one, adds rows, and advances pageNumber
 * only after a full page.
 */
package cn.belrotec.score.module.mine.model.ticket;

import app.net.RetrofitManager;
import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;

import app.mine.adapter.CoinDetailAdapter;

import app.api.ApiClient;

import app.util.JsonParser;
import app.util.DateUtils;
import app.util.ThemeAttrUtils;
import app.api2.ApiService;

import app.team.BackClickListener;
import app.listeners.ContrastDataCallback;
import app.listeners.DetailLoadMoreListener;
import app.listeners.DetailRefreshListener;
import app.listeners.OptionsChangedListener;
import app.listeners.PickerLayoutListener;

import app.databinding.ActivityCoinDetailBinding;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.OptionsPickerView;
import app.prefs.PrefsHelper;
import app.data.fragment.ViewFinder;

import app.comment.dialog.ListHelper;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.mine.model.bean.UserCoinDetailBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.ybsm.yqds.R;

import org.json.JSONException;

public class UserTicketDetailActivity extends RBaseActivity<ActivityCoinDetailBinding> implements CompoundButton.OnCheckedChangeListener {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Holds 0, 1 or 2 for the first, second or third checkbox, and is sent unchanged as the
     * request's type.
     */
    public int selectedTab;
    public CoinDetailAdapter adapter;
    public OptionsPickerView pickerView;
    public List<String> filterItems;
    public int filterIndex = 0;
    /**
     * Page to request next. It starts at 1, returns to 1 on reset, and grows by one only after a
     * full page arrives.
     */
    public int pageNumber = 1;
    /**
     * Period label shown in the footer and decoded by loadCoinDetails: 全部 sends neither year nor
     * date, a value with 全年 sends a year, and a value with 年 and 月 sends a year-month date.
     */
    public String selectedDate = "全部";

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_coin_detail;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        getToolBar().backView.setOnClickListener(new BackClickListener(this));
        getToolBar().titleView.setText("门票明细");
        getToolBar().rightView.setVisibility(View.GONE);
        mBinding.profileLayout.refreshLayout.mRefreshListener = new DetailRefreshListener(this);

        mBinding.profileLayout.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter and its load-more setup are made only once. Because load-more is off for
        // pages that don't fill the screen, a short first page won't trigger a second request by
        // itself.
        if (adapter == null) {
            adapter = new CoinDetailAdapter();
            mBinding.profileLayout.recyclerView.setAdapter(adapter);
            BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
            loadMoreModule.setOnLoadMoreListener(new DetailLoadMoreListener(this));
            loadMoreModule.setEnableLoadMore(true);
            adapter.getLoadMoreModule().setAutoLoadMore(true);
            adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        }

        if (filterItems == null) {
            filterItems = new ArrayList<>();
        }
        // Cleared first so that running this method again rebuilds the entries instead of
        // appending a second copy.
        filterItems.clear();
        filterItems.add("全部");
        int beforeDate = DateUtils.getMonthBefore(0);
        if (beforeDate > 1) {
            for (int i = 1; i < beforeDate; i = ListHelper.addAndSum(i, filterItems, i, 1)) {
            }
        }
        // 年份
        int beforeYear = Integer.parseInt(DateUtils.getYearBefore(1));
        String yearFilter = Integer.toString(beforeYear);
        // 全年
        filterItems.add(yearFilter + "全年");
        for (int i = beforeDate; i < beforeDate + 12; i = ListHelper.addAndSum(i, filterItems, i, 1)) {
        }
        ContrastDataCallback dateCallback = new ContrastDataCallback(this);
        PickerOptions builder=new PickerOptions(1);
        builder.context=this;
        builder.optionsSelectListener=dateCallback;
        builder.optionsSelectChangeListener=new OptionsChangedListener(this);
        PickerLayoutListener layoutListener = new PickerLayoutListener(this);
        builder.layoutRes = R.layout.pickerview_custom_options;
        builder.customListener = layoutListener;
        builder.isDialog=false;
        builder.itemsVisibleCount=5;
        builder.lineSpacingMultiplier=2.0F;
        builder.decorView = (ViewGroup) ViewFinder.findViewInDecor(mContext, android.R.id.content);
        builder.textColorOut = ThemeAttrUtils.resolveThemeAttr(mContext, R.attr.skin_common_custom_option_wheelview_out_text_color);
        builder.textColorCenter = ThemeAttrUtils.resolveThemeAttr(mContext, R.attr.skin_common_text_color2);
        builder.dividerColor = ThemeAttrUtils.resolveThemeAttr(mContext, R.attr.skin_live_bssjtj_title_color);
        pickerView = new OptionsPickerView<>(builder);
        pickerView.setPicker(filterItems);

        mBinding.footerView.setText(selectedDate);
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
     * Makes the checkboxes act like radio buttons. Example: with the first tab selected, checking
     * the second sets selectedTab to 1. The setChecked(false) on the first then re-enters here
     * with isChecked false; since the first is no longer the selected box, that call does nothing.
     * Only the outer call resets and reloads.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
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
            // The listener is detached around the re-check so that restoring the box does not
            // re-enter this method.
            buttonView.setChecked(true);
            buttonView.setOnCheckedChangeListener(this);
            return;
        }
        if (isChecked) {
            mBinding.firstCheckBox.setChecked(selectedTab == 0);
            mBinding.secondCheckBox.setChecked(selectedTab == 1);
            mBinding.thirdCheckBox.setChecked(selectedTab == 2);

            reset();
            loadCoinDetails();
        }
    }

    /**
     * Load-more is turned off while the list is emptied, so clearing it cannot fire a load-more
     * request. onSuccess turns it back on.
     */
    public final void reset() {
        pageNumber = 1;
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        adapter.setList(null);
    }

    public final void loadCoinDetails() {
        ApiClient client = ApiClient.getInstance();
        int type = selectedTab;
        String year = "";
        // Only a whole-year choice yields a year: 全部 and any month choice leave it empty, and a
        // value like <year>全年 has its suffix stripped, leaving the year digits.
        if (!TextUtils.isEmpty(selectedDate) && !"全部".equals(selectedDate) && !selectedDate.contains("月")) {
            if (!"全部".equals(selectedDate)) {
                year = selectedDate.replace("全年", "").replace("月", "");
            }
        }
        String date = "";
        // Whole-year choices leave date empty. For <year>年3月 the replaces give <year>-3, where the
        // last dash is two characters from the end, so a zero is inserted to give <year>-03. For
        // 全部, date stays empty, lastIndexOf returns -1, the difference is 1, and nothing is
        // inserted.
        if (!TextUtils.isEmpty(selectedDate) && !selectedDate.contains("全年")) {
            if (!"全部".equals(selectedDate)) {
                date = selectedDate.replace("年", "-").replace("月", "");
            }
            // 个位数月份补零
            StringBuilder sb = new StringBuilder(date);
            int index = sb.lastIndexOf("-");
            int difference = date.length() - index;
            if (difference == 2) {
                sb.insert(index + 1, "0");
            }
            date = sb.toString();
        }
        // Page number captured when the request is built. The callbacks compare it with the
        // current pageNumber to spot outdated responses.
        int pn = pageNumber;


        OnSuccessAndFaultSub dMallSub = new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public void onEnd() {
                // Stops the pull-to-refresh indicator when the request ends.
                mBinding.profileLayout.refreshLayout.finishRefresh();
            }

            @Override
            public boolean onFault(String msg) {
                // Only a failed load-more page for the current request is marked as failed; a
                // failed first page just ends the refresh.
                if (pn > 1 && pn == pageNumber) {
                    adapter.getLoadMoreModule().loadMoreFail();
                }
                return false;
            }

            @Override
            public void onSuccess(String content) throws JSONException {
                // A response for a page other than the one now expected is outdated.
                if (pn != pageNumber) {
                    return;
                }
                UserCoinDetailBean bean = JsonParser.fromJsonClass(content, UserCoinDetailBean.class);


                // Summary text and its rows are filled only from the first page.
                // Double.parseDouble throws on non-numeric text, and an empty or zero amount such
                // as 0.00 hides its row.
                if (pageNumber == 1) {
                    mBinding.subtitleView.setText(String.format("收入  %s", bean.getIns()));
                    boolean visible = !TextUtils.isEmpty(bean.getIns()) && Double.parseDouble(bean.getIns()) != 0;
                    mBinding.topLayout.setVisibility(visible ? View.VISIBLE : View.GONE);

                    mBinding.contentView.setText(String.format("支出  %s", bean.getOuts()));
                    boolean bottomVisible = !TextUtils.isEmpty(bean.getOuts()) && Double.parseDouble(bean.getOuts()) != 0;
                    mBinding.bottomLayout.setVisibility(bottomVisible ? View.VISIBLE : View.GONE);

                    mBinding.titleView.setText(String.format("共%s笔", bean.getBills()));

                }
                // Re-enables the load-more that reset turned off.
                adapter.getLoadMoreModule().setEnableLoadMore(true);
                if (pageNumber == 1) {
                    adapter.setList(bean.getList());
                    if (bean.getList().size() == 0) {
                        adapter.setEmptyView(R.layout.custom_empty_view);
                    }
                } else {
                    adapter.addData(bean.getList());
                }

                // Pages hold up to 10 items: a shorter page ends loading and a full one advances
                // pageNumber. Example: 25 records arrive as 10, 10 and 5, so pageNumber goes 1, 2,
                // 3 and the third page ends load-more.
                if (bean.getList().size() < 10) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    pageNumber++;
                    adapter.getLoadMoreModule().loadMoreComplete();
                }

            }
        }, this, false);
        Objects.requireNonNull(client);
        // The value stored under LAST_SGIN, with a single space as default, is sent as the first
        // argument together with the tab type, year, date and captured page.
        String lastSign = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.subscribe(manager.create(ApiService.class).getTicketDetailed(lastSign, type, year, date, pn), dMallSub);
    }
}
