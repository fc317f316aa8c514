/*
 * Shows a league's standings for one season in one of two layouts chosen by a type value: four
 * chart pages in a frame, switched by a radio group, or a sectioned list with a rules footer.
 * initView reads the league id, season and type, builds the views, renders once with no data and
 * then calls loadScores. The request callback parses the reply into leagueScoreBean or
 * cupScoreBean, syncs the option label from the reply's current option, and calls updateViews to
 * render. A message receiver reloads when a different season string arrives, and the option picker
 * reloads with the chosen option's id.
 */
package app.league.shot;

import message.MessageCenter;

import data.league.adapter.LeagueSectionAdapter;

import app.api.ApiClient;

import app.databinding.FragmentDataLeagueScoreBinding;

import app.datascore.fragment.AwayScoreFragment;
import app.datascore.fragment.HalfScoreFragment;
import app.datascore.fragment.HomeScoreFragment;
import app.datascore.fragment.TotalScoreFragment;

import expert.message.TabMessageReceiver;

import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;
import app.net.ResponseCallback;
import app.net.RetrofitManager;

import ui.page.BaseFragment;
import ui.page.BasePage;

import com.bigkoo.pickerview.view.OptionsPickerView;

import com.bigkoo.pickerview.configure.PickerOptions;

import app.prefs.SharedPrefs;

import entity.ListItem;
import app.api2.DataApi;

import util.StringUtils;


import app.util.JsonParser;
import app.util.SportsDataCache;
import app.util.ThemeAttrUtils;

import app.data.fragment.ViewFinder;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.module.info.bean.DataCompanyOptionsBean;
import cn.belrotec.score.module.info.bean.DataCupScoreBean;
import cn.belrotec.score.module.info.bean.DataLeagueScoreBean;
import cn.belrotec.score.module.info.bean.TotalScoreBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.ybsm.yqds.R;

import org.json.JSONException;

/**
 * The fields are public and shared between initView, updateViews, the click and radio listeners
 * and the asynchronous request callback, so their values depend on which of those ran last.
 */
public class LeagueScoreFragment extends BaseFragment<FragmentDataLeagueScoreBinding> implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    public static final int NO_INDEX = 0;
    /**
     * Created only when leagueType is not 1, so the list branch of updateViews relies on initView
     * having run for that type.
     */
    public LeagueSectionAdapter scoreAdapter;//杯赛
    /**
     * Second footer of the list, holding the rules text and the league name label that updateViews
     * fills in.
     */
    public View footView;
    public OptionsPickerView pickerView;
    /**
     * Option list behind the rows now on the wheel; the select listener indexes it with the wheel
     * position.
     */
    private List<DataCompanyOptionsBean> pickerItems;
    public DataLeagueScoreBean leagueScoreBean;
    /**
     * Parsed once in initView; updateViews shows the chart frame only for 1 and the list only for
     * 2.
     */
    public int leagueType = 0;//1：联赛 2：杯赛

    /**
     * Position of the current option in the options list, or -1 before any is known; set from the
     * reply's current option or from the picker.
     */
    public int selectedOptionIndex = -1;
    /**
     * Must hold an integer string, because loadScores parses it with Integer.parseInt on every
     * request.
     */
    public String leagueId = "";
    /**
     * Sent with every request and replaced by SeasonReceiver when a different season arrives.
     */
    public String curSeason = "";
    /**
     * 0 to 3, mapped to the total, half, home and away pages in updateViews.
     */
    public int selectedTabIndex = 0;
    public BasePage currentChartView;
    /**
     * At most one page per tab index, each added to flContainer once and then only shown or
     * hidden.
     */
    public Map<Integer, BasePage> chartViewCache = new HashMap<>();
    /**
     * Keeps the last argument given to loadScores: 0 for the default load, otherwise an option id.
     */
    public int requestSeason = 0;
    public SeasonReceiver seasonReceiver = new SeasonReceiver();
    public DataCupScoreBean cupScoreBean;//杯赛

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public int setFragmentLayoutRes() {
        return R.layout.fragment_data_league_score;
    }

    /**
     * Order matters: the type must be parsed before any view setup, and updateViews runs once
     * before loadScores so the league layout already has its first page; a non-numeric type value
     * throws NumberFormatException here.
     */
    @Override
    public void initView(Bundle bundle) {
        leagueId = getValueFromPrePage("DATA_LEAGUE_ID");
        curSeason = getValueFromPrePage("DATA_LEAGUE_CURSEASON");
        leagueType = Integer.parseInt(getValueFromPrePage("DATA_LEAGUE_TYPE"));
        mBinding.tvEmpty.setOnClickListener(this);
        if (leagueType == 1) {//只有联赛才会显示这个
            mBinding.rgFilter.setOnCheckedChangeListener(this);
            mBinding.rgFilter.setVisibility(View.VISIBLE);
        } else {
            mBinding.rgFilter.setVisibility(View.GONE);
        }
        if (leagueType == 1) {//区别背景颜色
            mBinding.llTabs.setBackgroundResource(R.color.live_zq_hy_recycle_bg);
        } else if (leagueType == 2) {
            mBinding.llTabs.setBackgroundResource(R.color.main_exper_publish_create_plan_layout_color);
        }

        // The listener receives this fragment; loadScores ends the pull-to-refresh in its onEnd
        // callback, so the spinner stops whether the request succeeds or not.
        mBinding.refreshLayout.mRefreshListener = new MonthRefreshListener(this);
        if (leagueType != 1) {
            mBinding.recyclerFilter.setLayoutManager(new LinearLayoutManager(getActivity()));
            mBinding.recyclerFilter.setBackgroundResource(R.color.bottom_main_tab_bg);
            // The adapter and its cup footer layout are created once; that layout is added as a
            // footer before footView, so the list ends with two footers in that order.
            if (scoreAdapter == null) {
                scoreAdapter = new LeagueSectionAdapter();
                View headView = getLayoutInflater().inflate(R.layout.item_data_league_score_cup_foot,
                        mBinding.recyclerFilter, false);
                scoreAdapter.addFooterView(headView);

            }
            // updateViews later looks up tv_rules and tv_league_name inside this view, so it must
            // exist before cup data is rendered.
            if (footView == null) {
                footView = getLayoutInflater().inflate(R.layout.item_data_league_score_foot,
                        mBinding.recyclerFilter, false);
                scoreAdapter.addFooterView(footView);
            }
            mBinding.recyclerFilter.setAdapter(scoreAdapter);
            scoreAdapter.setEmptyView(R.layout.custom_empty_view);
        }
        // At this point no reply has arrived: the league layout gets its page with a null bean,
        // and the list branch is skipped because cupScoreBean is still null.
        updateViews();
        loadScores(0);
    }

    @Override
    public void registerMessageReceiver() {
        // Paired with the unregister call below on the same "matchmain" channel, so the receiver
        // only gets season updates while registered.
        MessageCenter.getInstance().register("matchmain", seasonReceiver);
    }

    @Override
    public void unRegisterMessageReceiver() {
        MessageCenter.getInstance().unregister("matchmain", seasonReceiver);
    }

    /**
     * League layout: hides the last page, then shows the page for selectedTabIndex, creating and
     * caching it on first use, and hands it the current bean; list layout: rebuilds the rows and
     * footer from cupScoreBean.
     */
    public final void updateViews() {
        mBinding.flContainer.setVisibility(leagueType == 1 ? View.VISIBLE : View.GONE);
        mBinding.recyclerFilter.setVisibility(leagueType == 2 ? View.VISIBLE : View.GONE);
        //联赛页面
        if (leagueType == 1) {
            if (currentChartView != null) {
                currentChartView.setVisibility(View.GONE);
            }
            // Cached pages other than the current one were hidden when the user left their tab,
            // and the current one was just hidden above, so the toggle below turns a cached page
            // back to VISIBLE.
            BasePage chartView = chartViewCache.get(selectedTabIndex);
            if (chartView == null) {
                if (selectedTabIndex == 0) {
                    TotalScoreFragment totalScoreFragment = new TotalScoreFragment(mContext);
                    mBinding.flContainer.addView(totalScoreFragment);
                    chartView = totalScoreFragment;
                    chartViewCache.put(selectedTabIndex, chartView);
                } else if (selectedTabIndex == 1) {//半场
                    HalfScoreFragment halfScoreFragment = new HalfScoreFragment(mContext);
                    mBinding.flContainer.addView(halfScoreFragment);
                    chartView = halfScoreFragment;
                    chartViewCache.put(selectedTabIndex, chartView);
                } else if (selectedTabIndex == 2) {//主场
                    HomeScoreFragment homeScoreFragment = new HomeScoreFragment(mContext);
                    mBinding.flContainer.addView(homeScoreFragment);
                    chartView = homeScoreFragment;
                    chartViewCache.put(selectedTabIndex, chartView);
                } else if (selectedTabIndex == 3) {//客场
                    AwayScoreFragment awayScoreFragment = new AwayScoreFragment(mContext);
                    mBinding.flContainer.addView(awayScoreFragment);
                    chartView = awayScoreFragment;
                    chartViewCache.put(selectedTabIndex, chartView);
                }
            } else {
                chartView.setVisibility(chartView.getVisibility() != View.VISIBLE ? View.VISIBLE : View.GONE);
            }
            currentChartView = chartView;
            // Every page shown gets the latest leagueScoreBean, which is null until the first
            // successful reply.
            currentChartView.setObjectParame(leagueScoreBean);
        } else if (cupScoreBean != null) {//杯赛页面显示
            LeagueSectionAdapter jadapter = scoreAdapter;
            List<DataCupScoreBean.ScoresBean> scores_details = cupScoreBean.getScores();
            List list = new ArrayList<>();
            for (int i = 0; i < scores_details.size(); i++) {
                DataCupScoreBean.ScoresBean bean = scores_details.get(i);
                // 跳过没有分组名的数据
                if (TextUtils.isEmpty(bean.getLeague_group())) {
                    continue;
                }
                ListItem headerStr = new ListItem(true, bean.getLeague_group());
                list.add(headerStr);
                for (int j = 0; j < bean.getScores().size(); j++) {
                    TotalScoreBean totalBean = bean.getScores().get(j);
                    // Each team row is given the same background colour before it is added.
                    totalBean.setColor(getResources().getColor(R.color.bottom_main_tab_bg));
                    list.add(new ListItem(false, totalBean));
                }
            }
            jadapter.setList(list);
            // 刷新底部的积分规则
            TextView textView = (TextView) footView.findViewById(R.id.tv_rules);
            if (textView != null) {
                textView.setText(cupScoreBean.getRules());
            }
            TextView tv_league_name = (TextView) footView.findViewById(R.id.tv_league_name);
            if (tv_league_name != null) {
                String name = SportsDataCache.getInstance().getLeagueShortName(leagueId);
                String show_name;
                // The reply's league_type of "1" picks the league wording, any other value the cup
                // wording; the rules suffix is appended in both cases.
                if ("1".equals(cupScoreBean.getLeague_type())) {
                    show_name = StringUtils.join(name, "联赛");
                } else {
                    show_name = StringUtils.join(name, "杯赛");
                }
                tv_league_name.setText(show_name + "积分规则");
            }
        }
    }

    /**
     * rbtn_1 to rbtn_3 map to tabs 0 to 2 and any other id falls through to tab 3; the listener is
     * only set for league type 1.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
        if (checkId == R.id.rbtn_1) {
            selectedTabIndex = 0;
        } else if (checkId == R.id.rbtn_2) {
            selectedTabIndex = 1;
        } else if (checkId == R.id.rbtn_3) {
            selectedTabIndex = 2;
        } else {
            selectedTabIndex = 3;
        }
        updateViews();
        Log.e("onCheckedChanged", "onCheckedChanged: " + selectedTabIndex);
    }

    /**
     * The base class is built with 1; season changes reach this class through onSeasonDataUpdate.
     */
    public class SeasonReceiver extends TabMessageReceiver {
        public SeasonReceiver() {
            super(1);
        }

        @Override
        public void onSeasonDataUpdate(Object data) {
            // The payload is cast to String, so any other type throws ClassCastException; an equal
            // season is ignored, and a new one is stored before loadScores(0) so the request uses
            // it.
            String season = (String) data;
            if (!curSeason.equals(data)) {
                curSeason = season;
                loadScores(0);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Needs the bean for the current type to be loaded, with a non-null options list, since
        // both are read without null checks; the wheel rows are the options' Chinese names.
        if (view == mBinding.tvEmpty) {
            List<String> names = new ArrayList<>();
            final List<DataCompanyOptionsBean> redItems;
            if (leagueType == 1) {
                redItems = leagueScoreBean.getOptions();
            } else {
                redItems = cupScoreBean.getOptions();
            }
            for (int i = 0; i < redItems.size(); i++) {
                names.add(redItems.get(i).getName_cn());
            }
            // The picker is built only once, but redItems and names are rebuilt on every click.
            // The select listener reads pickerItems, which is set to the list shown on each click.
            if (pickerView == null) {
                PickerOptions config = new PickerOptions(1);
                config.context = getContext();
                // options1 is the wheel position; a different position is stored and its option
                // id, parsed as an int, is passed as the loadScores argument; e.g. ids "12" and
                // "15" with index 0 selected, picking the second row calls loadScores(15).
                config.optionsSelectListener = (options1, options2, options3, v) -> {
                    DataCompanyOptionsBean options = pickerItems.get(options1);
                    mBinding.tvEmpty.setText(options.getName_cn());
                    if (selectedOptionIndex != options1) {
                        selectedOptionIndex = options1;
                        loadScores(Integer.parseInt(options.getId()));
                    }
                };
                config.layoutRes = R.layout.pickerview_custom_options;
                // Finish asks the picker to return the current wheel selection, which reaches the
                // select listener above, then closes; cancel only closes without reloading.
                config.customListener = v -> {
                    TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                    TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                    tvFinish.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            pickerView.returnData();
                            pickerView.dismiss();
                        }
                    });
                    tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            pickerView.dismiss();
                        }
                    });
                };
                config.isDialog = false;
                config.itemsVisibleCount = 5;
                config.lineSpacingMultiplier = 2.0F;
                config.textColorCancel = getResources().getColor(R.color.live_bssjtj_title_color);
                // With isDialog false the picker is drawn inside the activity's content view found
                // here, not in a separate dialog window.
                config.decorView = (ViewGroup) ViewFinder.findViewInDecor(mContext, android.R.id.content);
                config.textColorOut = ThemeAttrUtils.resolveThemeAttr(getContext(), R.attr.skin_common_custom_option_wheelview_out_text_color);
                config.textColorCenter = ThemeAttrUtils.resolveThemeAttr(getContext(), R.attr.skin_common_text_color2);
                config.textColorConfirm = ThemeAttrUtils.resolveThemeAttr(getContext(), R.attr.skin_live_bssjtj_title_color);
                pickerView = new OptionsPickerView<>(config);
            }
            pickerItems = redItems;
            pickerView.setPicker(names);
            // Restores the wheel to the last known option so reopening the picker starts on the
            // current choice.
            pickerView.setSelectOptions(selectedOptionIndex);
            pickerView.show();
        }
    }

    /**
     * The argument is 0 for the default options or an option id from the picker; leagueId is
     * parsed to an int, and the reply arrives later on the callback, which updates the beans and
     * the views.
     */
    public final void loadScores(int season) {
        int leagueId = Integer.parseInt(this.leagueId);
        requestSeason = season;
        ApiClient apiClient = ApiClient.getInstance();
        OnSuccessAndFaultSub callback = new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public void onEnd() {
                mBinding.refreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(String data) throws JSONException {
                if (leagueType == 1) {
                    leagueScoreBean = JsonParser.fromJsonClass(data, DataLeagueScoreBean.class);
                    leagueScoreBean.setLeague_id(LeagueScoreFragment.this.leagueId);
                } else if (leagueType == 2) {
                    cupScoreBean = JsonParser.fromJsonClass(data, DataCupScoreBean.class);
                }
                // 只有对应类型的数据存在时才刷新选择条件
                if ((leagueType != 1 || leagueScoreBean != null) && (leagueType != 2 || cupScoreBean != null)) {
                    // 选择条件
                    List<DataCompanyOptionsBean> dataOptions = null;
                    if (leagueType == 1) {
                        dataOptions = leagueScoreBean.getOptions();
                    } else {
                        dataOptions = cupScoreBean.getOptions();
                    }

                    // The option row is shown only when there is more than one option; e.g. a
                    // single season hides it.
                    if (dataOptions != null && dataOptions.size() > 1) {
                        mBinding.llTabs.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.llTabs.setVisibility(View.GONE);
                    }
                    if (dataOptions != null) {
                        String options_cur = null;
                        if (leagueType == 1) {
                            options_cur = leagueScoreBean.getOptions_cur();
                        } else {
                            options_cur = cupScoreBean.getOptions_cur();
                        }
                        // Picks the option whose id equals the reply's current option; if none
                        // matches, the previous index and label are kept.
                        for (int i = 0; i < dataOptions.size(); i++) {
                            DataCompanyOptionsBean optionsBean = dataOptions.get(i);
                            if (optionsBean.getId().equals(options_cur)) {
                                selectedOptionIndex = i;
                                mBinding.tvEmpty.setText(optionsBean.getName_cn());
                                break;
                            }
                        }
                    }
                }
                // Runs after every successful reply, so the page or list always reflects the
                // newest bean.
                updateViews();
            }

            @Override
            public boolean onFault(String data) throws JSONException {
                return false;
            }
        }, getActivity());
        Objects.requireNonNull(apiClient);
        // The stored sign string from shared preferences, with a one-space default, is sent with
        // the league id, current season and option argument.
        String sign = (String) SharedPrefs.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.subscribe(manager.create(DataApi.class).getScore(sign, leagueId, curSeason, season), callback);
    }
}
