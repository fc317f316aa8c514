/*
 * Shows a paged list of bill records with income and expense totals, filtered by three checkboxes
 * that act as exclusive tabs and by a date option chosen from a wheel picker. Setup builds the
 * adapter, the picker and the tab listeners, then calls loadData once. A tab change resets paging
 * and reloads. loadData turns selectedType, selectedDate and page into a request; its callback
 * fills the summary on the first page, replaces or appends rows, and advances page only after a
 * full page. A request counter shared by loadData and its callbacks makes replies from superseded
 * requests be ignored.
 */
package cn.belrotec.score.module.mine.model;

import app.mine.adapter.CoinDetailAdapter;
import app.api.ApiClient;
import app.databinding.ActivityCoinDetailBinding;
import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;
import app.comment.dialog.ListHelper;
import app.comment.dialog.SkillBagLoadMoreListener;
import app.comment.dialog.SkillBagRefreshListener;
import app.comment.dialog.SkilBagDetailFinishListener;
import app.comment.dialog.SkilBagEmptyCallback;
import app.comment.dialog.SkilBagOptionSelectListener;
import app.comment.dialog.UserSkilBagDetailListener;
import app.util.DateUtils;
import app.util.JsonParser;
import app.util.ThemeAttrUtils;
import app.data.fragment.ViewFinder;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.configure.PickerOptions;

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

import net.ybsm.yqds.R;

import org.json.JSONException;

public class UserSkilBagDetailActivity extends RBaseActivity<ActivityCoinDetailBinding> implements CompoundButton.OnCheckedChangeListener{
    /**
     * Created once in initEventAndData; its load-more module drives paging.
     */
    public CoinDetailAdapter adapter;
    /**
     * Next page to request, starting at 1; reset sets it back to 1 and onSuccess raises it only
     * when a reply holds at least 10 rows.
     */
    public int page=1;
    /**
     * Bumped by every loadData call; a callback whose captured value no longer matches belongs to
     * a superseded request.
     */
    private int requestSeq;
    public int selectedType; // 0,1,2
    /**
     * Label of the chosen date option, shown in footerView; loadData derives the year and month
     * parameters from its text.
     */
    public String selectedDate = "全部";
    public int selectedIndex = 0;

    public List<String> dateOptions;
    public OptionsPickerView optionsPicker;
    @Override
    public int getLayoutID() {
        return R.layout.activity_coin_detail;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        getToolBar().backView.setOnClickListener(     new SkilBagDetailFinishListener(this));
        getToolBar().titleView.setText("锦囊明细");

        getToolBar().rightView.setVisibility(View.GONE);

        mBinding.profileLayout.refreshLayout.mRefreshListener=new SkillBagRefreshListener(this);
        mBinding.profileLayout.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The null checks let this method run again without a second adapter; dateOptions is
        // cleared and rebuilt each time so entries do not stack.
        if (adapter==null){
             adapter =new CoinDetailAdapter();
            mBinding.profileLayout.recyclerView.setAdapter(adapter);
            BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
            loadMoreModule.setOnLoadMoreListener(new SkillBagLoadMoreListener(this));
            loadMoreModule.setEnableLoadMore(true);
            adapter.getLoadMoreModule().setAutoLoadMore(true);
            adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        }
        if (dateOptions==null){
            dateOptions=new ArrayList<>();
        }
        dateOptions.clear();
        dateOptions.add("全部");
        int mBefore=DateUtils.getMonthBefore(0);
        // Both loops have empty bodies and advance only by the value addAndSum returns; this first
        // one runs only when mBefore exceeds 1.
        if (mBefore>1){
            // 添加月份选项，返回下一个下标
            for (int i = 1; i < mBefore; i = ListHelper.addAndSum(i, dateOptions, i, 1)) {
            }
        }

        dateOptions.add(DateUtils.getYearBefore(1)+"全年");
        // This range starts at mBefore and stops before mBefore+12, after the full-year entry.
        for (int i = mBefore; i <mBefore+12; i = ListHelper.addAndSum(i, dateOptions, i, 1)) {
        }

        SkilBagOptionSelectListener onOptionsSelectListener = new SkilBagOptionSelectListener(this);

        // 日期选择器配置
        PickerOptions pickerOptions = new PickerOptions(1);
        pickerOptions.context = this;
        pickerOptions.optionsSelectListener = onOptionsSelectListener;
        pickerOptions.optionsSelectChangeListener = new SkilBagEmptyCallback(this);
        UserSkilBagDetailListener customListener = new UserSkilBagDetailListener(this);
        pickerOptions.layoutRes = R.layout.pickerview_custom_options;
        pickerOptions.customListener = customListener;
        pickerOptions.isDialog = false;
        pickerOptions.itemsVisibleCount = 5;
        pickerOptions.lineSpacingMultiplier = 2.0F;
        // With isDialog false the picker is placed inside the activity's content view found here.
        pickerOptions.decorView = (ViewGroup) ViewFinder.findViewInDecor(mContext, android.R.id.content);
        pickerOptions.textColorOut = ThemeAttrUtils.resolveThemeAttr(mContext,R.attr.skin_common_custom_option_wheelview_out_text_color);
        pickerOptions.textColorCenter = ThemeAttrUtils.resolveThemeAttr(mContext,R.attr.skin_common_text_color2);
        pickerOptions.textColorTitle = ThemeAttrUtils.resolveThemeAttr(mContext,R.attr.skin_live_bssjtj_title_color);
         optionsPicker = new OptionsPickerView<>(pickerOptions);

        optionsPicker.setPicker(dateOptions);
        // Index 0 of the options is 全部, matching the default selectedDate shown here.
        mBinding.footerView.setText(selectedDate);
        // The boxes are set before the listeners are attached, so this initial state triggers no
        // reload; the loadData call at the end makes the single first request.
        mBinding.firstCheckBox.setChecked(true);
        mBinding.secondCheckBox.setChecked(false);
        mBinding.thirdCheckBox.setChecked(false);
        mBinding.firstCheckBox.setOnCheckedChangeListener(this);
        mBinding.secondCheckBox.setOnCheckedChangeListener(this);
        mBinding.thirdCheckBox.setOnCheckedChangeListener(this);
        mBinding.footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                optionsPicker.show();
            }
        });
        loadData();

    }


    public final void loadData() {
        final int seq = ++requestSeq;
        // For example 2023年5月 becomes 2023-5; an empty value, 全部 or anything containing 全年 gives
        // an empty month.
        String month = TextUtils.isEmpty(selectedDate)||selectedDate.contains("全年")?"":"全部".equals(selectedDate)?"":selectedDate.replace("年","-").replace("月","");
        // 月份为一位数时补零，如 2023-5 变为 2023-05
        StringBuilder monthBuilder = new StringBuilder(month);
        int dashIndex = monthBuilder.lastIndexOf("-");
        // With 2023-5 the dash is at 4 and the length is 6, so 0 is inserted at 5; 2023-12 gives
        // 7-4=3 and an empty month gives 0-(-1)=1, so neither is padded.
        if (month.length() - dashIndex == 2) {
            monthBuilder.insert(dashIndex + 1, "0");
        }
        // The year is empty for 全部 or any value containing 月; otherwise 全年 is stripped, e.g.
        // 2022全年 gives 2022. So a value containing 月 fills only month and one containing 全年 fills
        // only year.
        ApiClient.getInstance().bindAccount(selectedType,TextUtils.isEmpty(selectedDate)||"全部".equals(selectedDate)||selectedDate.contains("月") ?"":
                        selectedDate.replace("全年","").replace("月",""),
                monthBuilder.toString(),
                 page, new OnSuccessAndFaultSub(new ResponseCallback() {
                    @Override
                    public void onSuccess( String response) throws JSONException {
                        // A newer loadData call has started; dropping this reply keeps it from
                        // overwriting the new list or advancing page.
                        if (seq != requestSeq) {
                            return;
                        }
                        UserCoinDetailBean userCoinDetailBean= JsonParser.fromJsonClass(response,UserCoinDetailBean.class);
                        // Totals and count come only from the first page; each total row is hidden
                        // when its value is empty or parses to zero.
                        if (page==1){
                            mBinding.subtitleView.setText(String.format("收入  %s",userCoinDetailBean.getIns()));
                            mBinding.topLayout.setVisibility(!TextUtils.isEmpty(userCoinDetailBean.getIns())&& Double.parseDouble(userCoinDetailBean.getIns())!=0 ? View.VISIBLE:View.GONE);
                            mBinding.contentView.setText(String.format("支出  %s",userCoinDetailBean.getOuts()));
                            mBinding.bottomLayout.setVisibility(!TextUtils.isEmpty(userCoinDetailBean.getOuts())&& Double.parseDouble(userCoinDetailBean.getOuts())!=0 ? View.VISIBLE:View.GONE);
                            mBinding.titleView.setText(String.format("共%s笔",userCoinDetailBean.getBills()));
                        }

                        // Re-enables load-more, which reset turns off while the first page
                        // reloads.
                        adapter.getLoadMoreModule().setEnableLoadMore(true);
                        if (page==1){
                            adapter.setList(userCoinDetailBean.getList());
                            if (userCoinDetailBean.getList().size()==0){
                                adapter.setEmptyView(R.layout.custom_empty_view);
                            }
                        }else {
                            adapter.addData(userCoinDetailBean.getList());
                        }
                        // Under 10 rows is taken as the last page; otherwise page moves on, so
                        // after a full page 1 the next load-more asks for page 2.
                        if (userCoinDetailBean.getList().size()<10){
                            adapter.getLoadMoreModule().loadMoreEnd();
                        }else {
                            page++;
                            adapter.getLoadMoreModule().loadMoreComplete();
                        }
                    }

                    @Override
                    public boolean onFault( String errorMsg) {
                        // Only a failed load-more of the current request marks the footer failed;
                        // a failed first page leaves the list as it was.
                        if (seq == requestSeq && page > 1) {
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                        return false;
                    }

                    @Override
                    public void onEnd() {
                        // Has no sequence check, so the refresh indicator is finished even when a
                        // superseded request ends.
                        mBinding.profileLayout.refreshLayout.finishRefresh();
                    }
                },this,false));
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // selectedType is set before the other boxes are unchecked below, so those unchecks no
        // longer match the selected box and fall through without action.
        if (buttonView==mBinding.firstCheckBox&&isChecked){
            selectedType=0;
        }else if (buttonView==mBinding.secondCheckBox&&isChecked){
            selectedType=1;
        }else if (buttonView==mBinding.thirdCheckBox&&isChecked){
            selectedType=2;
        }else if (!isChecked&&buttonView==(selectedType==0?mBinding.firstCheckBox
                :selectedType==1?mBinding.secondCheckBox:mBinding.thirdCheckBox)){
            // The selected tab cannot be unchecked by tapping it again.
            buttonView.setOnCheckedChangeListener(null);
            // Rechecking with the listener detached avoids re-entering this method, and the return
            // skips the reload.
            buttonView.setChecked(true);
            buttonView.setOnCheckedChangeListener(this);
            return;
        }
        if (isChecked) {
            // Unchecks the other two; setting the already checked box to true fires no callback
            // because its state does not change.
            mBinding.firstCheckBox.setChecked(selectedType==0);
            mBinding.secondCheckBox.setChecked(selectedType==1);
            mBinding.thirdCheckBox.setChecked(selectedType==2);
            reset();
            loadData();
        }

    }
    /**
     * Used before loadData on a tab change: back to page 1, load-more off until the first reply,
     * and rows cleared so old rows do not show under the new filter.
     */
    public final void reset() {
        page=1;
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        adapter.setList(null);
    }

    /**
     * Returns 0; nothing in this class adds fragments.
     */
    @Override
    public int setFragmentContainerResId() {
        return 0;
    }
    public static final int DEFAULT_INDEX = 0;

}
