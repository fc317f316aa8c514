/*
 * Hosts a league's data pages: a season title above five tabbed fragments for score, schedule,
 * shot, assist and value. start stores a HotDataBean under a page-parameter key and launches the
 * activity, and initEventAndData reads it back, so the screen needs that key set. Each fragment
 * gets the same league id, current season and type arguments, and the ViewPager pairs fragments
 * with tabTitles by position. Tapping the title opens a season picker that is built on first use
 * from the league's season list.
 */
package cn.belrotec.score.module.info.model;

import app.databinding.ActivityDataLeagueHomeBinding;
import ui.page.BaseFragment;
import ui.page.FragmentPageAdapter;
import app.league.shot.LeagueAssistFragment;
import app.league.shot.LeagueScoreFragment;
import app.league.shot.LeagueShotFragment;
import app.league.shot.LeagueValueFragment;
import app.league.shot.MatchScheduleFragment;
import app.data.fragment.ActivityCloseListener;
import app.data.fragment.LeaguePickerDialogListener;
import app.data.fragment.LeagueSeasonSelectListener;
import app.data.fragment.ViewFinder;
import app.util.ThemeAttrUtils;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.configure.PickerOptions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.info.bean.HotDataBean;

import java.util.ArrayList;
import java.util.List;

import net.ybsm.yqds.R;

public class DataLeagueHomeActivity extends RBaseActivity<ActivityDataLeagueHomeBinding> implements View.OnClickListener {

    /**
     * Wheel position used when seasonIndex is -1.
     */
    public static final int DEFAULT_INDEX = 0;

    //    赛季选择器
    public OptionsPickerView seasonPicker;
    //赛季结构
    public HotDataBean leagueData;

    /**
     * Tab labels, matched to fragments by index; the add order in initEventAndData must follow
     * this order.
     */
    public final String[] tabTitles = {"积分", "比赛", "射手榜", "助攻榜", "身价排名"};
    public ArrayList<BaseFragment> fragments = new ArrayList<>();
    /**
     * Starts at 0, so the first open preselects the first season in the list.
     */
    public int seasonIndex = 0;

    /**
     * Hands the league to the next page under DATA_LEAGUE_SEASON, the same key initEventAndData
     * reads back.
     */
    public static void start(Context context, Activity activity, HotDataBean hotDataBean) {
        putParmToNextPage("DATA_LEAGUE_SEASON", hotDataBean);
        toNextActivity(context, DataLeagueHomeActivity.class, activity);
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_data_league_home;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        // Must be non-null, because it is dereferenced right away for the title and for every
        // fragment's arguments.
        leagueData = (HotDataBean) getValueFromPrePage("DATA_LEAGUE_SEASON");

        mBinding.imageView.setOnClickListener(new ActivityCloseListener(this));
        mBinding.titleView.setOnClickListener(this);

        // The title is the current season followed directly by the short Chinese name, with no
        // separator.
        mBinding.titleView.setText(leagueData.getCurr_season() + leagueData.getName_cn_short());

        // Each fragment gets its own Bundle holding the same league id, current season and type,
        // so all five start from the same league and season.
        BaseFragment fragment0 = new LeagueScoreFragment();
        Bundle args0 = new Bundle();
        args0.putString("DATA_LEAGUE_ID", leagueData.getId());
        args0.putString("DATA_LEAGUE_CURSEASON", leagueData.getCurr_season());
        args0.putString("DATA_LEAGUE_TYPE", leagueData.getType());
        fragment0.setArguments(args0);
        fragments.add(fragment0);

        BaseFragment fragment1 = new MatchScheduleFragment();
        Bundle args1 = new Bundle();
        args1.putString("DATA_LEAGUE_ID", leagueData.getId());
        args1.putString("DATA_LEAGUE_CURSEASON", leagueData.getCurr_season());
        args1.putString("DATA_LEAGUE_TYPE", leagueData.getType());
        fragment1.setArguments(args1);
        fragments.add(fragment1);

        BaseFragment fragment2 = new LeagueShotFragment();
        Bundle args2 = new Bundle();
        args2.putString("DATA_LEAGUE_ID", leagueData.getId());
        args2.putString("DATA_LEAGUE_CURSEASON", leagueData.getCurr_season());
        args2.putString("DATA_LEAGUE_TYPE", leagueData.getType());
        fragment2.setArguments(args2);
        fragments.add(fragment2);

        BaseFragment fragment3 = new LeagueAssistFragment();
        Bundle args3 = new Bundle();
        args3.putString("DATA_LEAGUE_ID", leagueData.getId());
        args3.putString("DATA_LEAGUE_CURSEASON", leagueData.getCurr_season());
        args3.putString("DATA_LEAGUE_TYPE", leagueData.getType());
        fragment3.setArguments(args3);
        fragments.add(fragment3);

        BaseFragment fragment4 = new LeagueValueFragment();
        Bundle args4 = new Bundle();
        args4.putString("DATA_LEAGUE_ID", leagueData.getId());
        args4.putString("DATA_LEAGUE_CURSEASON", leagueData.getCurr_season());
        args4.putString("DATA_LEAGUE_TYPE", leagueData.getType());
        fragment4.setArguments(args4);
        fragments.add(fragment4);

        // Adapter pages follow the list order, and setViewPager pairs page i with tabTitles[i].
        FragmentPageAdapter adapter = new FragmentPageAdapter(getSupportFragmentManager(), fragments);
        mBinding.viewPager.setAdapter(adapter);
        mBinding.tabLayout.setViewPager(mBinding.viewPager, tabTitles);
    }

    @Override
    public void onClick(View v) {
        // Opening the picker depends on the title view's click listener, which is set in
        // initEventAndData.
        if (v == mBinding.titleView) {
            // Seasons come from the league bean read in initEventAndData; the listener captures
            // this list only when the picker is first built.
            List<String> seasons = leagueData.getMatch_season();
            if (seasonPicker == null) {
                LeagueSeasonSelectListener listener = new LeagueSeasonSelectListener(this, seasons);
                // Options-picker type 1, a dialog that outside taps don't close, five visible
                // rows, attached to the content root.
                PickerOptions config = new PickerOptions(1);
                config.context = this;
                config.optionsSelectListener = listener;
                LeaguePickerDialogListener customListener = new LeaguePickerDialogListener(this);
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
                seasonPicker = new OptionsPickerView<>(config);
            }
            // The wheel is refilled on every open and preselects the stored index, falling back to
            // the first season.
            seasonPicker.setPicker(seasons);
            seasonPicker.setSelectOptions(seasonIndex == -1 ? DEFAULT_INDEX : seasonIndex);
            seasonPicker.show();
        }
    }
}
