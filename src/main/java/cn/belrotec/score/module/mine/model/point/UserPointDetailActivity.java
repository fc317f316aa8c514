/*
 * Shows the user's points record as a paged list, filtered by one of three check boxes and by a
 * date chosen from a month/year picker. loadData turns selectedDate and selectedFilter into
 * request arguments and asks PointsApi.getMyRecord for currentPage. A PData callback then fills
 * the header totals and the adapter. A filter change calls reset before loadData so the list
 * restarts at page one, and PData advances currentPage only after a full page of ten items.
 * Refresh, load-more and picker events arrive through listener objects that are handed this
 * activity.
 */
package cn.belrotec.score.module.mine.model.point;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.mine.adapter.DeimoDetailAdapter;
import app.api2.PointsApi;
import app.databinding.BaseRefreshListBinding;
import app.databinding.MatchDetailPanelBinding;
import app.comment.dialog.ListHelper;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import app.net.ApiClient;
import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.OptionsPickerView;
import app.team.BackClickListener;
import pointdetail.LoadMoreListener;
import app.net.RetrofitManager;
import pointdetail.OptionsChangeListener;
import pointdetail.OptionsDismissListener;
import pointdetail.OptionsSelectListener;
import pointdetail.RefreshListener;
import app.prefs.SharedPrefs;
import app.util.DateUtils;
import app.util.JsonParser;
import app.util.ThemeAttrUtils;
import app.data.fragment.ViewFinder;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.mine.model.bean.UserCoinDetailBean;
import cn.belrotec.score.widget.TabLayout;

import java.util.ArrayList;
import java.util.List;

import net.ybsm.yqds.R;

import org.json.JSONException;

public class UserPointDetailActivity extends RBaseActivity<MatchDetailPanelBinding>
        implements TabLayout.BaseOnTabSelectedListener, OnItemClickListener, CompoundButton.OnCheckedChangeListener {

    public int pageOffset = 0;
    /**
     * Next page to request, starting at 1; reset puts it back to 1, and PData increments it after
     * each full page.
     */
    public int currentPage = 1;
    public static final int DEFAULT_OFFSET = 0;
    public DeimoDetailAdapter adapter;
    /**
     * Record filter sent to getMyRecord: the check boxes set 0, 1 or 2 from first to third, and
     * onTabSelected sets the tab position plus one.
     */
    public int selectedFilter = 0;


    public OptionsPickerView pickerView;

    public List<String> monthOptions;
    /**
     * Picker text for the date range: "全部" means no date limit, a text with 全年 means a whole year,
     * and a text with 月 means a single month, as parsed in loadData.
     */
    public String selectedDate = "全部";

    @Override
    public int getLayoutID() {
        return R.layout.activity_point_detail;
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        getToolBar().backView.setOnClickListener(new BackClickListener(this));
        getToolBar().titleView.setText("积分明细");
        getToolBar().rightView.setVisibility(View.GONE);

        BaseRefreshListBinding layoutBinding = mBinding.profileLayout;
        layoutBinding.refreshLayout.mRefreshListener = new RefreshListener(this);
        layoutBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The adapter is set up only once, so a repeated call keeps the existing list and
        // listeners. The empty view starts hidden and is shown only when a first page comes back
        // with no items.
        if (adapter == null) {
            adapter = new DeimoDetailAdapter();
            mBinding.profileLayout.recyclerView.setAdapter(adapter);
            adapter.setEmptyView(R.layout.custom_empty_view);
            View emptyLayout = adapter.getEmptyLayout();
            if (emptyLayout != null) {
                View emptyview = emptyLayout.findViewById(R.id.empty_view);
                if (emptyview != null) {
                    emptyview.setBackgroundResource(R.color.live_zq_team_layout_color);
                }
            }
            adapter.setOnItemClickListener(this);
            adapter.getEmptyLayout().setVisibility(View.GONE);

            BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
            loadMoreModule.setOnLoadMoreListener(new LoadMoreListener(this));
            loadMoreModule.setEnableLoadMore(true);
            adapter.getLoadMoreModule().setAutoLoadMore(true);
            // Load more runs only through auto-load, and it is not offered while the first page
            // does not fill the screen.
            adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        }

        if (monthOptions == null) {
            monthOptions = new ArrayList<>();
        }
        // The options are rebuilt from scratch on each call, starting with "全部", so repeated setup
        // does not duplicate entries.
        monthOptions.clear();
        monthOptions.add("全部");
        int monthBefore = DateUtils.getMonthBefore(0);
        if (monthBefore > 1) {
            // Both loops have empty bodies. ListHelper.addAndSum receives the index and the list,
            // and its return value becomes the next index. The first loop runs while the index is
            // below monthBefore, and the second runs while it is below monthBefore + 12.
            for (int index = 1; index < monthBefore; index = ListHelper.addAndSum(index, monthOptions, index, 1)) {
            }
        }
        monthOptions.add(DateUtils.getYearBefore(1) + "全年");
        for (int index = monthBefore; index < monthBefore + 12; index = ListHelper.addAndSum(index, monthOptions, index, 1)) {
        }
        OptionsSelectListener listener = new OptionsSelectListener(this);
        PickerOptions builder = new PickerOptions(1);
        builder.context = this;
        builder.optionsSelectListener = listener;
        builder.cancelListener = new OptionsDismissListener(this);
        OptionsChangeListener  changeListener = new OptionsChangeListener(this);
        int layoutRes = R.layout.pickerview_custom_options;
        builder.layoutRes = layoutRes;
        builder.optionsSelectChangeListener = changeListener;
        builder.cyclic =false;
        builder.itemsVisibleCount = 5;
        builder.lineSpacingMultiplier = 2;

       // The picker is drawn into the activity's content view, and its text colours are resolved
       // from theme attributes.
       builder.decorView = (ViewGroup) ViewFinder.findViewInDecor(mContext , android.R.id.content);
               builder.textColorOut = ThemeAttrUtils.resolveThemeAttr(mContext, R.attr.skin_common_custom_option_wheelview_out_text_color);
               builder.textColorCenter = ThemeAttrUtils.resolveThemeAttr(mContext, R.attr.skin_common_text_color2);
               builder.textColorTitle = ThemeAttrUtils.resolveThemeAttr(mContext, R.attr.skin_live_bssjtj_title_color);
        pickerView = new OptionsPickerView<>(builder);
        pickerView.setPicker(monthOptions);

        mBinding.footerView.setText(selectedDate);

        // The boxes are set before their listeners are attached, so this initial state triggers no
        // reload; the only first load is the loadData call at the end.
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



        loadData();

    }


    public final void loadData() {
        ApiClient.getInstance();

        boolean isAll = false;


        String daterange = selectedDate;
        String start = "";
        String end = "";
        // Only a whole-year choice fills start: "全部" and any text containing 月 leave it empty,
        // while "yyyy全年" becomes "yyyy".
        if (TextUtils.isEmpty(selectedDate) || "全部".equals(selectedDate) || selectedDate.contains("月") || "全部".equals(daterange)) {
            start = "";
        } else {
            start = selectedDate.replace("全年", "").replace("月", "");
        }


        // end is filled only for texts without 全年: "全部" is cleared to an empty string, while a
        // month such as "yyyy年5月" becomes "yyyy-5".
        if (!TextUtils.isEmpty(daterange) && !daterange.contains("全年")) {
            if ("全部".equals(daterange)) {
                isAll = true;
            }
            if (!isAll) {
                daterange = daterange.replace("年", "-");

                daterange = daterange.replace("月", "");
            } else {
                daterange = "";
            }

            // pad a single-digit month to two digits
            StringBuilder stringBuilder = new StringBuilder(daterange);
            // With "yyyy-5", j is 4 and length is 6, so index is 2 and a zero goes after the dash,
            // giving "yyyy-05". For an empty text, j is -1 and index is 1, so nothing is inserted.
            int j = stringBuilder.lastIndexOf("-");
            int length = daterange.length();
            int index = length - j;
            if (index == 2) {
                stringBuilder.insert(j + 1, "0");
            }
            end = stringBuilder.toString();
        }


        // PData is created here, so it records the page being requested before the call goes out.
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new PData(), this, false);
        // The sign is read from shared preferences under LAST_SGIN and defaults to a single space
        // when absent.
        String sign = (String) SharedPrefs.get("LAST_SGIN", " ");
        RetrofitManager apiClient = RetrofitManager.Holder.INSTANCE;
        apiClient.toSubscribe(apiClient.create(PointsApi.class).getMyRecord(sign, selectedFilter, start, end, currentPage), subscriber);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        if (compoundButton == mBinding.firstCheckBox) {
            if (checked) {
                selectedFilter = 0;
            }
        } else if (compoundButton == mBinding.secondCheckBox) {
            if (checked) {
                selectedFilter = 1;
            }
        } else if (compoundButton == mBinding.thirdCheckBox) {
            if (checked) {
                selectedFilter = 2;
            }
        }
        // Unchecking the box that matches selectedFilter is undone. The listener is detached
        // around setChecked so that restoring the check neither re-enters this method nor reloads.
        if (!checked && compoundButton == (selectedFilter == 0 ? mBinding.firstCheckBox
                : selectedFilter == 1 ? mBinding.secondCheckBox : mBinding.thirdCheckBox)) {
            // The selected filter cannot be unchecked by tapping it again.
            compoundButton.setOnCheckedChangeListener(null);
            compoundButton.setChecked(true);
            compoundButton.setOnCheckedChangeListener(this);
            return;
        }
        // A newly checked box makes the three boxes mutually exclusive. Unchecking the other boxes
        // re-enters this method with checked false for boxes that are not selected, which does
        // nothing. The list then restarts from page one.
        if (checked) {
            mBinding.firstCheckBox.setChecked(selectedFilter == 0);
            mBinding.secondCheckBox.setChecked(selectedFilter == 1);
            mBinding.thirdCheckBox.setChecked(selectedFilter == 2);

            reset();
            loadData();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tab at position 0 gives filter 1, position 1 gives 2, and so on.
        selectedFilter = tab.getPosition() + 1;
        reset();
        loadData();
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }


    /**
     * Returns to page one and empties the list; load more stays off until PData turns it back on
     * after the next successful response.
     */
    public final void reset() {
        currentPage = 1;
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        adapter.setList(null);
    }

    /**
     * Handles a getMyRecord response for the page captured when this callback was constructed.
     */
    private class PData implements ResponseCallback {
        // The page this request asks for; a response for another page is outdated.
        private final int page = currentPage;

        @Override
        public void onEnd() {
            // Stops the pull-to-refresh indicator once the request has ended.
            mBinding.profileLayout.refreshLayout.finishRefresh();
        }

        @Override
        public void onSuccess(String response) throws JSONException {
            if (page != currentPage) {
                return;
            }
            UserCoinDetailBean data = JsonParser.fromJsonClass(response, UserCoinDetailBean.class);


            // Header totals are taken only from the first page; an empty or "0" income or expense
            // hides its row.
            if (currentPage == 1) {
                mBinding.subtitleView.setText(String.format("收入  %s", data.getIns()));
                mBinding.topLayout.setVisibility(TextUtils.isEmpty(data.getIns()) || "0".equals(data.getIns()) ? View.GONE : View.VISIBLE);
                mBinding.contentView.setText(String.format("支出  %s", data.getOuts()));
                mBinding.bottomLayout.setVisibility(TextUtils.isEmpty(data.getOuts()) || "0".equals(data.getOuts()) ? View.GONE : View.VISIBLE);
                mBinding.titleView.setText(String.format("共%s笔", data.getBills()));
            }

            adapter.getLoadMoreModule().setEnableLoadMore(true);

            // The first page replaces the list and decides whether the empty view shows; later
            // pages are appended.
            if (currentPage == 1) {
                adapter.setList(data.getList());
                if (data.getList().size() == 0) {
                    adapter.getEmptyLayout().setVisibility(View.VISIBLE);
                } else {
                    adapter.getEmptyLayout().setVisibility(View.GONE);
                }
                currentPage = 1;
            } else {
                adapter.addData(data.getList());
            }


            // Ten items count as a full page. With 10 items on page 1, currentPage moves to 2 for
            // the next load-more; with 7 items loading ends and currentPage stays where it is.
            if (data.getList().size() < 10) {
                adapter.getLoadMoreModule().loadMoreEnd();
            } else {
                currentPage++;
                adapter.getLoadMoreModule().loadMoreComplete();
            }

        }

        @Override
        public boolean onFault(String string) throws JSONException {
            // Only a later page that is still current reports a load-more failure; a failed first
            // page or an outdated response leaves the list untouched.
            if (page > 1 && page == currentPage) {
                adapter.getLoadMoreModule().loadMoreFail();
            }
            return false;
        }
    }
}
