/*
 * Shows one league's match schedule for a season as a list, with a company option selector, a
 * round selector and back/forward arrows for stepping through rounds. initView reads the league
 * id, season and type from the previous page, then calls loadSchedule. A successful load caches
 * the parsed response in leagueMatch, restores the selected option and round indices from it,
 * updates the arrows and fills the list. Changing the round only refills from the cached response,
 * while choosing another company or receiving a different season starts a new request. The click
 * handlers and fillSchedule dereference leagueMatch, so they assume a load has already succeeded.
 */
package app.league.shot;

import message.MessageCenter;

import app.util.JsonParser;
import app.util.ThemeAttrUtils;
import app.util.DeviceUtils;
import ui.page.BaseFragment;

import app.databinding.RefreshListBinding;

import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;

import app.api.ApiClient;

import app.data.fragment.ViewFinder;
import expert.message.TabMessageReceiver;

import data.league.adapter.MatchScheduleAdapter;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.module.info.bean.DataCompanyOptionsBean;
import cn.belrotec.score.module.info.bean.DataLeagueMatchBean;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;

import java.util.ArrayList;
import java.util.List;

import net.ybsm.yqds.R;

import org.json.JSONException;

public class MatchScheduleFragment extends BaseFragment<RefreshListBinding> implements View.OnClickListener, OnItemClickListener {

    public static final int placeholderId = 0;
    /**
     * Created only once in initView and kept on the fragment, so a rebuilt view reuses it together
     * with its single header.
     */
    public MatchScheduleAdapter scheduleAdapter;
    /**
     * Latest parsed response. The pickers, arrows and fillSchedule all read from it, and it is
     * replaced on each successful load.
     */
    public DataLeagueMatchBean leagueMatch;
    /**
     * A value of 1 makes fillSchedule match schedule groups by round id. Any other value uses the
     * selected round index directly as a position in the schedule list.
     */
    public int leagueType = 0;

    /**
     * Arrives from the previous page as a string and is parsed to int again on every load.
     */
    public String leagueId = "";
    /**
     * Replaced when a season broadcast carries a different value, which also triggers a reload.
     */
    public String curSeason = "";

    /**
     * Built lazily on the first tap and then reused. Their items are set again each time they are
     * shown.
     */
    public OptionsPickerView companyPicker;
    public OptionsPickerView roundsPicker;

    /**
     * Positions in the options and rounds lists, -1 until a response sets them. selectedRoundIndex
     * is shared by the round picker, the arrows, updateRoundButtons and fillSchedule.
     */
    public int selectedOptionIndex = -1;
    public int selectedRoundIndex = -1;

    /**
     * Records the last argument passed to loadSchedule.
     */
    public int pageNum = 0;

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public int setFragmentLayoutRes() {
        return R.layout.fragment_data_match_schedule;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        leagueId = getValueFromPrePage("DATA_LEAGUE_ID");
        curSeason = getValueFromPrePage("DATA_LEAGUE_CURSEASON");
        // parseInt throws NumberFormatException if the passed type is missing or not numeric.
        leagueType = Integer.parseInt(getValueFromPrePage("DATA_LEAGUE_TYPE"));


        mBinding.backIcon.setOnClickListener(this);
        mBinding.closeIcon.setOnClickListener(this);


        mBinding.subtitleView.setOnClickListener(this);
        mBinding.titleView.setOnClickListener(this);

        mBinding.refreshLayout.setOnRefreshListener(new ShotPageRefreshListener(this));

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView.setBackgroundResource(R.color.bottom_main_tab_bg);


        // The guard keeps the header from being added a second time when the view is recreated
        // around the retained adapter.
        if (scheduleAdapter == null) {
            scheduleAdapter = new MatchScheduleAdapter();
            View header = getLayoutInflater().inflate(R.layout.item_data_match_schedule_head, mBinding.recyclerView, false);
            scheduleAdapter.addHeaderView(header);
        }
        mBinding.recyclerView.setAdapter(scheduleAdapter);

        scheduleAdapter.setOnItemClickListener(this);

        scheduleAdapter.setEmptyView(R.layout.custom_empty_view);

        // On a first start leagueMatch is still null, so this hides emptyContainer until data
        // arrives.
        updateOptionsVisibility();

        loadSchedule(0);
    }

    /**
     * Requests the schedule for leagueId and curSeason. On success it rebuilds the selection state
     * from the response and refills the list. The company picker passes the chosen option's parsed
     * id here, so the argument is not always a page number.
     */
    public final void loadSchedule(int page) {
        int id = Integer.parseInt(leagueId);
        pageNum = page;

        ApiClient.getInstance().getMatchSchedule(id, curSeason, page, new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public void onSuccess(String response) throws JSONException {
                // The cached response is replaced before anything below reads it.
                leagueMatch = JsonParser.fromJsonClass(response, DataLeagueMatchBean.class);

                updateOptionsVisibility();

                if (leagueMatch != null) {
                    List<DataCompanyOptionsBean> options = leagueMatch.getOptions();
                    // The company selector appears only when there is a real choice, that is, two
                    // or more options.
                    if(options != null && options.size() > 1){
                        mBinding.subtitleView.setVisibility(View.VISIBLE);
                    }else{
                        mBinding.subtitleView.setVisibility(View.GONE);
                    }
                    if (options != null) {
                        String company_now = leagueMatch.getOptions_cur();
                        // Looks for the option whose id equals options_cur. If none matches,
                        // selectedOptionIndex and the subtitle text keep their earlier values.
                        for (int i = 0; i < options.size(); i++) {
                            DataCompanyOptionsBean item = options.get(i);
                            if (item.getId().equals(company_now)) {
                                selectedOptionIndex = i;
                                mBinding.subtitleView.setText(item.getName_cn());
                                break;
                            }
                        }
                    }
                }

                if (leagueMatch != null) {
                    List<DataLeagueMatchBean.RoundsBean> rounds = leagueMatch.getRounds();
                    if(rounds != null && rounds.size() > 1){
                        mBinding.titleView.setVisibility(View.VISIBLE);
                    }else{
                        mBinding.titleView.setVisibility(View.GONE);
                    }
                    if (rounds != null) {
                        String rounds_now = leagueMatch.getRounds_cur();
                        // rounds_cur, parsed as a number, is the fallback index when no round id
                        // equals it. With ids "10", "11", "12" and rounds_cur "11", the loop sets
                        // index 1. A non-matching "1" stays at 1. A non-numeric value throws here.
                        selectedRoundIndex = Integer.parseInt(rounds_now);//初始化轮次
                        for (int i = 0; i < rounds.size(); i++) {
                            DataLeagueMatchBean.RoundsBean item = rounds.get(i);
                            if (item.getId().equals(rounds_now)) {
                                selectedRoundIndex = i;
                                mBinding.titleView.setText(item.getName());
                                break;
                            }
                        }

                        // This runs before fillSchedule, so the title and arrows reflect the same
                        // index the list is filled from.
                        updateRoundButtons(selectedRoundIndex);
                    }

                }

                if (leagueMatch != null) {
                    fillSchedule();
                }

            }

            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }

            @Override
            public void onEnd() {
                // Stops the refresh indicator started by a pull-to-refresh or the initial load.
                mBinding.refreshLayout.finishRefresh();
            }
        }, getActivity()));

    }

    @Override
    public void onClick(View v) {
        // Each tap rebuilds the names from the current leagueMatch, so the picker follows the
        // latest response.
        if (v == mBinding.subtitleView) {
            ArrayList<String> optionsItems = new ArrayList<>();
            List<DataCompanyOptionsBean> options = leagueMatch.getOptions();
            for (int i = 0; i < options.size(); i++) {
                optionsItems.add(options.get(i).getName_cn());
            }

            if (companyPicker == null) {
                Context context = getContext();
                OnOptionsSelectListener options1SelectListener = new OnOptionsSelectListener() {

                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // leagueMatch is read when the selection is made, not when the picker was
                        // built, so a later reload is taken into account.
                        DataCompanyOptionsBean b = leagueMatch.getOptions().get(options1);
                        mBinding.subtitleView.setText(b.getName_cn());
                        // Reselecting the current company only updates the text. Picking a
                        // different one starts a new request.
                        if (selectedOptionIndex != options1) {
                            selectedOptionIndex = options1;
                            String id = b.getId();
                            loadSchedule(Integer.parseInt(id)); //获取该公司下的赛程数据设置到adapter
                        }
                    }

                };

                PickerOptions pickerOptions = new PickerOptions(1);
                pickerOptions.context = context;
                pickerOptions.optionsSelectListener = options1SelectListener;

                CustomListener r = new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView confirmBtnView = (TextView) v.findViewById(R.id.tv_finish);
                        TextView closeBtnView = (TextView) v.findViewById(R.id.tv_cancel);
                        confirmBtnView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData hands the wheel's current position to the select
                                // listener, and then the picker closes. Cancel only closes it.
                                companyPicker.returnData();
                                companyPicker.dismiss();
                            }
                        });

                        closeBtnView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                companyPicker.dismiss();
                            }
                        });

                    }
                };


                pickerOptions.layoutRes = R.layout.pickerview_custom_options;
                pickerOptions.customListener = r;
                pickerOptions.isDialog = false;//是否显示为对话框样式
                pickerOptions.itemsVisibleCount = 5;//显示的item条数
                pickerOptions.lineSpacingMultiplier = 2.0F;
                pickerOptions.textColorTitle = getResources().getColor(R.color.live_bssjtj_title_color);//标题文字颜色
                pickerOptions.decorView = (ViewGroup) ViewFinder.findViewInDecor(mContext, android.R.id.content);
                pickerOptions.textColorOut = ThemeAttrUtils.resolveThemeAttr(getContext(), R.attr.skin_common_custom_option_wheelview_out_text_color);
                pickerOptions.textColorCenter = ThemeAttrUtils.resolveThemeAttr(getContext(), R.attr.skin_common_text_color2);
                pickerOptions.titleSkinColor = ThemeAttrUtils.resolveThemeAttr(getContext(), R.attr.skin_live_bssjtj_title_color);
                companyPicker = new OptionsPickerView<>(pickerOptions);
            }
            // Items are set on every show because the options can change between loads. The wheel
            // starts at the current selection.
            companyPicker.setPicker(optionsItems);
            companyPicker.setSelectOptions(selectedOptionIndex);
            companyPicker.show();
        }

        if (v == mBinding.titleView) {
            ArrayList<String> optionItems = new ArrayList<>();
            List<DataLeagueMatchBean.RoundsBean> roundsBeans = leagueMatch.getRounds();
            for (int i = 0; i < roundsBeans.size(); i++) {
                DataLeagueMatchBean.RoundsBean item = roundsBeans.get(i);
                optionItems.add(item.getName());
            }

            if (roundsPicker == null) {
                Context context = getContext();
                OnOptionsSelectListener listener = new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // The rounds picker lists rounds in the same order as getRounds, so the
                        // wheel position is used directly as the list index.
                        DataLeagueMatchBean.RoundsBean b = leagueMatch.getRounds().get(options1);
                        mBinding.titleView.setText(b.getName());

                        // All rounds come in one response, so a new round is shown by refilling
                        // from leagueMatch without a request.
                        if (selectedRoundIndex != options1) {
                            selectedRoundIndex = options1;
                            updateRoundButtons(selectedRoundIndex);
                            fillSchedule();
                        }

                    }
                };

                PickerOptions pickerOptions = new PickerOptions(1);
                pickerOptions.context = context;
                pickerOptions.optionsSelectListener = listener;

                CustomListener r = new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView confirmBtnView = (TextView) v.findViewById(R.id.tv_finish);
                        TextView closeBtnView = (TextView) v.findViewById(R.id.tv_cancel);
                        confirmBtnView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                roundsPicker.returnData();
                                roundsPicker.dismiss();
                            }
                        });

                        closeBtnView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                roundsPicker.dismiss();
                            }
                        });
                    }
                };

                pickerOptions.layoutRes = R.layout.pickerview_custom_options;
                pickerOptions.customListener = r;
                pickerOptions.isDialog = false;//是否显示为对话框样式
                pickerOptions.itemsVisibleCount = 5;//显示的item条数
                pickerOptions.lineSpacingMultiplier = 2.0F;
                pickerOptions.textColorTitle = getResources().getColor(R.color.live_bssjtj_title_color);//标题文字颜色
                pickerOptions.decorView = (ViewGroup) ViewFinder.findViewInDecor(mContext, android.R.id.content);
                pickerOptions.textColorOut = ThemeAttrUtils.resolveThemeAttr(getContext(), R.attr.skin_common_custom_option_wheelview_out_text_color);
                pickerOptions.textColorCenter = ThemeAttrUtils.resolveThemeAttr(getContext(), R.attr.skin_common_text_color2);
                pickerOptions.titleSkinColor = ThemeAttrUtils.resolveThemeAttr(getContext(), R.attr.skin_live_bssjtj_title_color);

                roundsPicker = new OptionsPickerView<>(pickerOptions);
            }
            roundsPicker.setPicker(optionItems);
            roundsPicker.setSelectOptions(selectedRoundIndex);
            roundsPicker.show();
        }

        // Steps to the previous round. updateRoundButtons hides this arrow on the first round,
        // which keeps the index from going below 0.
        if (v == mBinding.backIcon) {
            selectedRoundIndex--;
            updateRoundButtons(selectedRoundIndex);
            fillSchedule();
        }

        // Steps to the next round. This arrow is hidden on the last round, so the index stays
        // below the rounds count.
        if (v == mBinding.closeIcon) {
            selectedRoundIndex++;
            updateRoundButtons(selectedRoundIndex);
            fillSchedule();
        }

    }

    /**
     * Picks one schedule group's matches for the selected round and gives them to the adapter. An
     * empty result shows the adapter's empty view.
     */
    public final void fillSchedule() {

        List<DataLeagueMatchBean.ScheduleBeanX.ScheduleBean> data = new ArrayList<>();

        // Example: rounds with ids "5" and "6" and selectedRoundIndex 1 select id "6". The group
        // whose league_round is "6" then supplies the matches. If no group matches, data stays an
        // empty list.
        if (leagueType == 1) {//按轮次来比较
            List<DataLeagueMatchBean.RoundsBean> rounds = leagueMatch.getRounds();
            if (rounds.size() > 0) {
                DataLeagueMatchBean.RoundsBean roundsBean = rounds.get(selectedRoundIndex);
                String selectRoundId = roundsBean.getId();
                List<DataLeagueMatchBean.ScheduleBeanX> scheduleBeans = leagueMatch.getSchedule();

                // the last group matching the selected round wins
                for (int j = 0; j < scheduleBeans.size(); j++) {
                    DataLeagueMatchBean.ScheduleBeanX scheduleBean = scheduleBeans.get(j);
                    if (scheduleBean.getLeague_round().equals(selectRoundId)) {
                        data = scheduleBean.getSchedule();
                    }
                }
            } else {//没有刷选信息
                // With no rounds, the first group is shown, or nothing if the schedule is empty.
                if (leagueMatch.getSchedule().size() > 0) {
                    data = leagueMatch.getSchedule().get(0).getSchedule();
                }
            }
        } else {
            // Here the round index is a position in the schedule list. Index 2 takes
            // schedule.get(2), and an index at or past the list's size leaves the list empty.
            List<DataLeagueMatchBean.RoundsBean> rounds = leagueMatch.getRounds();
            if (rounds.size() > 0) {
                int size = leagueMatch.getSchedule().size();
                if (size > 0) {
                    if (size > selectedRoundIndex) {
                        data = leagueMatch.getSchedule().get(selectedRoundIndex).getSchedule();
                    }
                }
            } else {//没有刷选信息
                if (leagueMatch.getSchedule().size() > 0) {
                    data = leagueMatch.getSchedule().get(0).getSchedule();
                }
            }
        }
        scheduleAdapter.setList(data);
    }

    /**
     * Sets the title to the selected round and shows or hides the arrows. The round itself is read
     * through the selectedRoundIndex field, while the arrows use the parameter. Every call in this
     * class passes that field, so the two agree.
     */
    public final void updateRoundButtons(int selRoundIndex) {
        List<DataLeagueMatchBean.RoundsBean> rounds = leagueMatch.getRounds();
        // With no rounds, both arrows are hidden and the title is left as it was.
        if (rounds.size() == 0) {
            mBinding.backIcon.setVisibility(View.INVISIBLE);
            mBinding.closeIcon.setVisibility(View.INVISIBLE);
            return;
        }

        DataLeagueMatchBean.RoundsBean roundsBean = rounds.get(selectedRoundIndex);

        String roundName = roundsBean.getName();
        mBinding.titleView.setText(roundName);

        // Example with three rounds and index 2: preIndex is 1 and nextIndex is 3. Since 3 is not
        // below 3, the forward arrow hides and the back arrow shows.
        int preIndex = selRoundIndex - 1;
        int nextIndex = selRoundIndex + 1;

        // The first round hides only the back arrow, and the last round hides only the forward
        // arrow. With a single round the first branch wins, and both arrows are hidden.
        if (preIndex < 0) {
            mBinding.backIcon.setVisibility(View.INVISIBLE);
            mBinding.closeIcon.setVisibility(nextIndex >= rounds.size() ? View.INVISIBLE : View.VISIBLE);
        } else if (nextIndex >= rounds.size()) {
            mBinding.closeIcon.setVisibility(View.INVISIBLE);
            mBinding.backIcon.setVisibility(View.VISIBLE);
        } else {
            mBinding.backIcon.setVisibility(View.VISIBLE);
            mBinding.closeIcon.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {

        DataLeagueMatchBean.ScheduleBeanX.ScheduleBean item = (DataLeagueMatchBean.ScheduleBeanX.ScheduleBean) baseQuickAdapter.getItem(position);

        // An item opens the match detail only when the channel name is neither "huawei" nor
        // "honor". On those channels a tap does nothing.
        if (!"huawei".equals(DeviceUtils.getChannelName(getContext()))
                && !"honor".equals(DeviceUtils.getChannelName(getContext()))) {
            MatchDetailActivity.startMatch(getActivity(), getActivity(), item.getId(), "-1");
        }
    }

    /**
     * 刷新该页面
     */
    public class SeasonListener extends TabMessageReceiver {

        public SeasonListener() {
            super(1);
        }

        /**
         * Reloads from page 0 only when the broadcast season differs from the current one, so
         * repeating the same season sends no request. The param must be a String, or the cast
         * throws.
         */
        @Override
        public void onSeasonDataUpdate(Object param) {
            String curSeason = (String) param;
            // The local curSeason shadows the field, so the field is reached through
            // MatchScheduleFragment.this.
            if (!MatchScheduleFragment.this.curSeason.equals(curSeason)) {
                MatchScheduleFragment.this.curSeason = curSeason;
                loadSchedule(0);
            }
        }
    }

    @Override
    public void registerMessageReceiver() {
        // Registers under the "matchmain" key. unRegisterMessageReceiver must remove the same
        // instance under the same key.
        MessageCenter.getInstance().register("matchmain", seasonListener);
    }

    @Override
    public void unRegisterMessageReceiver() {
        MessageCenter.getInstance().unregister("matchmain", seasonListener);
    }

    /**
     * Field initializers run at construction, so this listener exists before either register
     * method runs, even though it is declared below them.
     */
    public SeasonListener seasonListener = new SeasonListener();

    /**
     * emptyContainer is shown only when there is something to choose: more than one option or at
     * least one round. For example, 1 option and 0 rounds hide it, while 1 option and 3 rounds
     * show it. Before the first response it stays hidden.
     */
    public final void updateOptionsVisibility() {
        if(leagueMatch == null){
            mBinding.emptyContainer.setVisibility(View.GONE);
        }else{
            if(leagueMatch.getOptions().size() <= 1 && leagueMatch.getRounds().size() == 0){
                mBinding.emptyContainer.setVisibility(View.GONE);
            }else{
                mBinding.emptyContainer.setVisibility(View.VISIBLE);
            }
        }

    }
}
