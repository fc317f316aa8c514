/*
 * Shows a FIFA ranking list and lets the user filter it by gender, area and time through three
 * wheel pickers. initEventAndData wires up the header labels, attaches a RankingAdapter and fires
 * loadData with an empty time. Each response is parsed into a DataFifaBean kept in data, which
 * fills the three labels and the adapter. onClick builds one OptionsPickerView per label on first
 * use, reuses it on later taps and preselects the stored index. genderIndex, areaIndex and
 * timeIndex are shared state that loadData turns into request parameters, and the selection
 * listeners are given this activity.
 */
package cn.belrotec.score.module.info.model;

import adapter.RankingAdapter;
import app.api2.DataApi;
import app.databinding.ItemHeaderBinding;
import app.net.ApiClient;
import app.net.RetrofitManager;
import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;
import app.data.fragment.FifaOptionSelectListener;
import app.data.fragment.FifaPickerDialogListener;
import app.data.fragment.FifaPickerDialogSecondListener;
import app.data.fragment.FifaPickerDialogThirdListener;
import app.data.fragment.FifaSeasonSelectListener;
import app.data.fragment.FifaStageSelectListener;
import app.data.fragment.ViewFinder;
import app.prefs.PrefsHelper;
import app.util.JsonParser;
import app.util.ThemeAttrUtils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.info.bean.DataFifaBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import net.ybsm.yqds.R;

import org.json.JSONException;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.configure.PickerOptions;

/**
 * FIFA 排名
 */
public class DataFifaActivity extends RBaseActivity<ItemHeaderBinding> implements View.OnClickListener {

    /**
     * Wheel position used when an index field still holds -1, meaning nothing has been chosen yet.
     */
    public static final int DEFAULT_INDEX = 0;
    //    洲选择器
    public OptionsPickerView areaPicker;
    //    性别选择器
    public OptionsPickerView genderPicker;
    //    时间选择器
    public OptionsPickerView timePicker;

    /**
     * Index into data's areas list; loadData sends it as the area parameter and also reads the
     * area label at this index, so it must stay below the size of the returned areas list.
     */
    public int areaIndex = 0;
    /**
     * -1 until a time is chosen; the time picker then opens on the first entry.
     */
    public int timeIndex = -1;

    /**
     * Wheel entries for the gender picker; loadData maps position 0 to request gender 1 and
     * position 1 to gender 2.
     */
    public final String[] genderOptions = new String[]{"男足", "女足"};
    /**
     * -1 means no choice yet, which loadData treats like position 0, so gender 1 is requested.
     */
    public int genderIndex = -1;
    //  洲选择 集合
    public List<String> areaNames = new ArrayList<>();
    //  时间选择 集合
    public List<String> timeList = new ArrayList<>();

    /**
     * Stays null until the first successful response; the area and time pickers read it, so
     * tapping those labels before data arrives does nothing.
     */
    public DataFifaBean data;
    /**
     * Created once in initEventAndData and refilled with each successful response's rankings.
     */
    public RankingAdapter rankingAdapter;

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_fifa;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        // One click handler serves the back icon and all three filter labels; onClick tells them
        // apart by view identity.
        mBinding.iconView.setOnClickListener(this);
        mBinding.labelThree.setOnClickListener(this);
        mBinding.labelOne.setOnClickListener(this);
        mBinding.labelTwo.setOnClickListener(this);
        mBinding.titleInclude.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Guarded so a repeated call keeps the existing adapter instead of replacing it.
        if (rankingAdapter == null) {
            rankingAdapter = new RankingAdapter();
        }
        mBinding.titleInclude.recyclerView.setAdapter(rankingAdapter);
        // An empty time leaves the period to the server; the time label then shows the first entry
        // of the returned time list.
        loadData("");
    }

    /**
     * Requests rankings for the current gender and area plus the given time string, and renders
     * the answer when the callback fires. Example: genderIndex 1 and areaIndex 2 send gender 2 and
     * area 2.
     */
    public final void loadData(String time) {
        // Maps wheel position to the request code: -1 or 0 gives 1, and 1 gives 2.
        int gender = genderIndex == -1 ? 1 : genderIndex + 1;
        int area = areaIndex == -1 ? 0 : areaIndex;

        app.api.ApiClient repository = app.api.ApiClient.getInstance();
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // The parse result replaces data before the null check, so a null result clears
                // data and the area and time labels stop opening their pickers.
                DataFifaBean bean = JsonParser.fromJsonClass(result, DataFifaBean.class);
                data = bean;
                if (bean != null) {
                    // Labels are set from the values captured when the request was made, not from
                    // picker state at response time, so they match the rankings being shown.
                    String genderStr = gender == 1 ? "男足" : "女足";
                    mBinding.labelThree.setText(genderStr);
                    // Needs the response to hold more than area entries, since index area is read
                    // directly.
                    mBinding.labelOne.setText(data.getAreas().get(area).getName_cn());
                    // An empty time falls back to the first time entry, which requires the
                    // returned list to be non-empty.
                    String timeStr = TextUtils.isEmpty(time) ?
                            data.getTime_list().get(0) : time;
                    mBinding.labelTwo.setText(timeStr);
                    rankingAdapter.setList(bean.getRankings());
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
        Objects.requireNonNull(repository);
        // Signature read from preferences under the key LAST_SGIN, defaulting to a single space,
        // and passed as the first request argument.
        String lastSign = (String) PrefsHelper.get("LAST_SGIN", " ");
        HashMap<Class, Object> serviceCache = RetrofitManager.serviceCache;
        RetrofitManager client = RetrofitManager.Holder.INSTANCE;
        // The result comes back through subscriber, whose callback was built with this activity.
        client.subscribe(client.create(DataApi.class).getFifaRanking(lastSign, gender, area, time), subscriber);
    }

    @Override
    public void onClick(View v) {
        // No return follows finish, but a view matches only one branch, so no other branch runs.
        if (v == mBinding.iconView) {
            finish();
        }

        // The gender picker needs no response data, so it opens even before the first load
        // finishes.
        if (v == mBinding.labelThree) {
            List options = Arrays.asList(genderOptions);
            // Built once and reused; the options list goes to the listener only here, while
            // setPicker below refreshes the wheel on every tap.
            if (genderPicker == null) {
                FifaSeasonSelectListener listener = new FifaSeasonSelectListener(this, options);
                // Type 1 is the library's options-picker mode; cancelable false keeps the dialog
                // open on outside taps, and decorView attaches it to this activity's content root.
                PickerOptions config = new PickerOptions(1);
                config.context = this;
                config.optionsSelectListener = listener;
                FifaPickerDialogListener customListener = new FifaPickerDialogListener(this);
                config.layoutRes = R.layout.pickerview_custom_options;
                config.customListener = customListener;
                config.cancelable = false;
                config.itemsVisibleCount = 5;
                config.lineSpacingMultiplier = 2.0f;
                config.dividerColor = getResources().getColor(R.color.live_bssjtj_title_color);
                config.decorView = (ViewGroup) ViewFinder.findViewInDecor(mContext, android.R.id.content);
                config.textColorOut = ThemeAttrUtils.resolveThemeAttr(this, R.attr.skin_common_custom_option_wheelview_out_text_color);
                config.textColorCenter = ThemeAttrUtils.resolveThemeAttr(this, R.attr.skin_common_text_color2);
                config.textColorTitle = ThemeAttrUtils.resolveThemeAttr(this, R.attr.skin_live_bssjtj_title_color);
                genderPicker = new OptionsPickerView<>(config);
            }
            genderPicker.setPicker(options);
            genderPicker.setSelectOptions(genderIndex == -1 ? DEFAULT_INDEX : genderIndex);
            genderPicker.show();
        }

        // Requires data, so a tap before the first successful response is ignored.
        if (v == mBinding.labelOne && data != null) {
            List<DataFifaBean.AreasBean> areas = data.getAreas();
            if (areaPicker == null) {
                FifaStageSelectListener listener = new FifaStageSelectListener(this);
                PickerOptions config = new PickerOptions(1);
                config.context = this;
                config.optionsSelectListener = listener;
                FifaPickerDialogSecondListener customListener = new FifaPickerDialogSecondListener(this);
                config.layoutRes = R.layout.pickerview_custom_options;
                config.customListener = customListener;
                config.cancelable = false;
                config.itemsVisibleCount = 5;
                config.lineSpacingMultiplier = 2.0f;
                config.dividerColor = getResources().getColor(R.color.live_bssjtj_title_color);
                config.decorView = (ViewGroup) ViewFinder.findViewInDecor(mContext, android.R.id.content);
                config.textColorOut = ThemeAttrUtils.resolveThemeAttr(this, R.attr.skin_common_custom_option_wheelview_out_text_color);
                config.textColorCenter = ThemeAttrUtils.resolveThemeAttr(this, R.attr.skin_common_text_color2);
                config.textColorTitle = ThemeAttrUtils.resolveThemeAttr(this, R.attr.skin_live_bssjtj_title_color);
                areaPicker = new OptionsPickerView<>(config);
            }

            // Names are rebuilt from the current data on every open and stored in areaNames, so
            // that field lists the wheel's rows in the same order.
            List<String> list = new ArrayList<>();
            for (int i = 0; i < areas.size(); i++) {
                list.add(areas.get(i).getName_cn());
            }
            areaNames = list;
            areaPicker.setPicker(areaNames);
            areaPicker.setSelectOptions(areaIndex == -1 ? DEFAULT_INDEX : areaIndex);
            areaPicker.show();
        }

        if (v == mBinding.labelTwo && data != null) {
            // Also depends on data; the response's time list is stored by reference in timeList
            // before being shown.
            List<String> time_list = data.getTime_list();
            if (timePicker == null) {
                FifaOptionSelectListener listener = new FifaOptionSelectListener(this);
                PickerOptions config = new PickerOptions(1);
                config.context = this;
                config.optionsSelectListener = listener;
                FifaPickerDialogThirdListener customListener = new FifaPickerDialogThirdListener(this);
                config.layoutRes = R.layout.pickerview_custom_options;
                config.customListener = customListener;
                config.cancelable = false;
                config.itemsVisibleCount = 5;
                config.lineSpacingMultiplier = 2.0f;
                config.dividerColor = getResources().getColor(R.color.live_bssjtj_title_color);
                config.decorView = (ViewGroup) ViewFinder.findViewInDecor(mContext, android.R.id.content);
                config.textColorOut = ThemeAttrUtils.resolveThemeAttr(this, R.attr.skin_common_custom_option_wheelview_out_text_color);
                config.textColorCenter = ThemeAttrUtils.resolveThemeAttr(this, R.attr.skin_common_text_color2);
                config.textColorTitle = ThemeAttrUtils.resolveThemeAttr(this, R.attr.skin_live_bssjtj_title_color);
                timePicker = new OptionsPickerView<>(config);
            }

            timeList = time_list;
            timePicker.setPicker(timeList);
            timePicker.setSelectOptions(timeIndex == -1 ? DEFAULT_INDEX : timeIndex);
            timePicker.show();
        }
    }
}
