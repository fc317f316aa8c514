/*
 * Shows a match's per-company odds rows with a summary table in the list header, loads the rows
 * over the network, and keeps them current from pushed odds. initView builds the RecyclerView,
 * adds the header once and subscribes to the odds request, whose result goes to OddsLoadCallback.
 * fillStatsTable reads the adapter's rows, stores column maxima, minima and averages in
 * statsHolder, then copies them into the header views, coloured by compareFloat and
 * stateTextColor. The company filter and FlushOddsCallback both change the rows and then call
 * fillStatsTable, so statsHolder and headerView must exist by then. selectedKeys is shared by the
 * filter, the popup's ticks and row clicks.
 */
package app.match.analysis;

import message.MessageCenter;

import filter.BaseFilter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.adapter.OddsIndexAdapter;

import app.api2.MatchApi;

import app.cache.basket.FootballDataStore;

import app.comment.ui2.MatchInfoHolder;

import app.databinding.RecyclerBindingBase;

import model.CompanyBean;

import app.net.RetrofitManager;
import app.net.OnSuccessAndFaultSub;

import app.odds.OddsGroup;

import app.popup.CompanyFilterPopup;

import app.prefs.SharedPrefs;

import app.api.ApiClient;

import ui.page.BaseFragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.module.main.model.exponential.MatchIndexDetailActivity;
import cn.belrotec.score.network.webscoket.bean.FlushOddsPageBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import net.ybsm.yqds.R;

public class MatchOddsIndexFragment extends BaseFragment<RecyclerBindingBase> implements OnItemClickListener {
    /**
     * Inflated in initView only when the adapter has no header yet; fillStatsTable looks up every
     * summary cell inside it.
     */
    public View headerView;
    public OddsIndexAdapter adapter;
    /**
     * Company list shown in the filter popup and passed to the detail screen; showFilterPopup
     * tolerates null, onItemClick does not.
     */
    public List<CompanyBean> matches;
    /**
     * Holds the full row list (statsHolder.list) that the filter picks from, plus the
     * away/home/draw summaries that fillStatsTable overwrites; both callers skip their work while
     * it is null.
     */
    public OddsGroup statsHolder;
    /**
     * Created lazily on the first showFilterPopup call and reused after that, so its listener is
     * attached only once.
     */
    public CompanyFilterPopup filterPopup;
    /**
     * Company keys chosen in the popup. An empty list means no filter: every company is shown
     * ticked and the whole list goes to the detail screen. The popup's list replaces this one
     * rather than being copied into it.
     */
    public List<String> selectedKeys = new ArrayList<>();

    // 1 when input is larger, 2 when equal, 3 when smaller, 0 when either value is empty
    public int compareFloat(String input, String base) {
        // Float.parseFloat throws NumberFormatException for non-numeric text, and nothing here
        // catches it.
        if (!TextUtils.isEmpty(input) && !TextUtils.isEmpty(base)) {
            if (Float.parseFloat(input) > Float.parseFloat(base)) {
                return 1;
            } else if (Float.parseFloat(input) == Float.parseFloat(base)) {
                return 2;
            } else if (Float.parseFloat(input) < Float.parseFloat(base)) {
                return 3;
            }
            // Reached only when all three comparisons are false, which happens when either string
            // parses to NaN.
            return 0;
        }
        return 0;
    }

    /**
     * Returns the largest parseable value as text and skips empty entries, e.g. ["1.85", "",
     * "2.1"] gives "2.1".
     */
    public String maxOf(List<String> inputList) {
        if (inputList.size() == 0) {
            return "";
        } else {
            // 初始化 find 为 Float.MIN_VALUE
            float find = Float.MIN_VALUE;
            try {
                if (!TextUtils.isEmpty(inputList.get(0))) {
                    find = Float.parseFloat(inputList.get(0));
                } else {
                    // Float.MIN_VALUE is the "nothing found yet" marker, so a list of only empty
                    // strings returns "" at the end.
                    find = Float.MIN_VALUE;
                }
                // Index 0 was already handled above, so the scan starts at 1.
                for (int i = 1; i < inputList.size(); i++) {
                    if (!TextUtils.isEmpty(inputList.get(i))) {
                        float value = Float.parseFloat(inputList.get(i));
                        if (value > find) {
                            find = value;
                        }
                    }
                }
            } catch (NumberFormatException e) {
                // keep the value found so far
            }
            // String.valueOf receives either the boxed float or "", so the result is plain float
            // text such as "2.1" or an empty string.
            return String.valueOf((find != Float.MIN_VALUE) ? find : "");
        }
    }


    /**
     * Mirror of maxOf, using Float.MAX_VALUE as the empty marker, e.g. ["1.85", "", "2.1"] gives
     * "1.85".
     */
    public String minOf(List<String> inputList) {
        if (inputList.size() == 0) {
            return "";
        } else {
            float find = Float.MAX_VALUE;
            try {
                if (!TextUtils.isEmpty(inputList.get(0))) {
                    find = Float.parseFloat(inputList.get(0));
                } else {
                    find = Float.MAX_VALUE;
                }
                for (int i = 1; i < inputList.size(); i++) {
                    if (!TextUtils.isEmpty(inputList.get(i))) {
                        float value = Float.parseFloat(inputList.get(i));
                        if (value < find) {
                            find = value;
                        }
                    }
                }
            } catch (NumberFormatException e) {
                // keep the value found so far
            }
            return String.valueOf((find != Float.MAX_VALUE) ? find : "");
        }
    }

    /**
     * Resolves the resource through the fragment's context, so it needs an attached fragment.
     */
    @ColorInt
    public final int stateTextColor(int compareResult) {
        // 1 uses the win color, 3 the lose color, anything else the default text color
        int byState = R.color.common_text_color2;
        switch (compareResult) {
            case 1:
                byState = R.color.live_zq_team_win_text_color;
                break;
            case 3:
                byState = R.color.live_zq_team_lose_text_color;
        }
        return ContextCompat.getColor(getContext(), byState);
    }

    /**
     * Each of the six columns is collected from every adapter row into the reused buffer n, which
     * is cleared before each pass. Away cells get maxima, home cells minima and draw cells
     * averages. The first detail reads winRate, drawOdds and drawRate, which FlushOddsCallback
     * updates; the second detail reads loseOdds, winOdds and handicapOdds.
     */
    public void fillStatsTable() {
        // The adapter rows, which may be the filtered subset, so the summary covers only the
        // visible companies.
        List<OddsGroup.OddsRecord> d = adapter.getData();
        ArrayList<String> n = new ArrayList<>();
        // away
        {
            OddsGroup.OddsSide awayHolder = this.statsHolder.getAway();
            {
                OddsGroup.OddsSide.OddsDetail second = awayHolder.getSecond();
                n.clear();
                for (int i = 0; i < d.size(); i++) {
                    OddsGroup.OddsRecord x = d.get(i);
                    n.add(x.loseOdds);
                }
                second.rate = this.maxOf(n);
                n.clear();
                for (int i = 0; i < d.size(); i++) {
                    OddsGroup.OddsRecord x = d.get(i);
                    n.add(x.winOdds);
                }
                second.odds = this.maxOf(n);
                n.clear();
                for (int i = 0; i < d.size(); i++) {
                    OddsGroup.OddsRecord x = d.get(i);
                    n.add(x.handicapOdds);
                }
                second.label = this.maxOf(n);
                n.clear();
            }
            {
                OddsGroup.OddsSide.OddsDetail first = awayHolder.getFirst();
                n.clear();
                for (int i = 0; i < d.size(); i++) {
                    OddsGroup.OddsRecord x = d.get(i);
                    n.add(x.winRate);
                }
                first.rate = this.maxOf(n);
                n.clear();
                for (int i = 0; i < d.size(); i++) {
                    OddsGroup.OddsRecord x = d.get(i);
                    n.add(x.drawOdds);
                }
                first.odds = this.maxOf(n);
                n.clear();
                for (int i = 0; i < d.size(); i++) {
                    OddsGroup.OddsRecord x = d.get(i);
                    n.add(x.drawRate);
                }
                first.label = this.maxOf(n);
                n.clear();
            }
        }
        // home
        {
            OddsGroup.OddsSide homeHolder = this.statsHolder.getHome();
            {
                OddsGroup.OddsSide.OddsDetail second = homeHolder.getSecond();
                n.clear();
                for (int i = 0; i < d.size(); i++) {
                    OddsGroup.OddsRecord x = d.get(i);
                    n.add(x.loseOdds);
                }
                second.rate = this.minOf(n);
                n.clear();
                for (int i = 0; i < d.size(); i++) {
                    OddsGroup.OddsRecord x = d.get(i);
                    n.add(x.winOdds);
                }
                second.odds = this.minOf(n);
                n.clear();
                for (int i = 0; i < d.size(); i++) {
                    OddsGroup.OddsRecord x = d.get(i);
                    n.add(x.handicapOdds);
                }
                second.label = this.minOf(n);
                n.clear();
            }
            {
                OddsGroup.OddsSide.OddsDetail first = homeHolder.getFirst();
                n.clear();
                for (int i = 0; i < d.size(); i++) {
                    OddsGroup.OddsRecord x = d.get(i);
                    n.add(x.winRate);
                }
                first.rate = this.minOf(n);
                n.clear();
                for (int i = 0; i < d.size(); i++) {
                    OddsGroup.OddsRecord x = d.get(i);
                    n.add(x.drawOdds);
                }
                first.odds = this.minOf(n);
                n.clear();
                for (int i = 0; i < d.size(); i++) {
                    OddsGroup.OddsRecord x = d.get(i);
                    n.add(x.drawRate);
                }
                first.label = this.minOf(n);
                n.clear();
            }
        }
        // draw
        {
            OddsGroup.OddsSide drawSide = this.statsHolder.getDraw();
            {
                OddsGroup.OddsSide.OddsDetail second = drawSide.getSecond();
                n.clear();
                for (int i = 0; i < d.size(); i++) {
                    OddsGroup.OddsRecord x = d.get(i);
                    n.add(x.loseOdds);
                }
                second.rate = this.averageOf(n);
                n.clear();
                for (int i = 0; i < d.size(); i++) {
                    OddsGroup.OddsRecord x = d.get(i);
                    n.add(x.winOdds);
                }
                second.odds = this.averageOf(n);
                n.clear();
                for (int i = 0; i < d.size(); i++) {
                    OddsGroup.OddsRecord x = d.get(i);
                    n.add(x.handicapOdds);
                }
                second.label = this.averageOf(n);
                n.clear();
            }
            {
                OddsGroup.OddsSide.OddsDetail first = drawSide.getFirst();
                n.clear();
                for (int i = 0; i < d.size(); i++) {
                    OddsGroup.OddsRecord x = d.get(i);
                    n.add(x.winRate);
                }
                first.rate = this.averageOf(n);
                n.clear();
                for (int i = 0; i < d.size(); i++) {
                    OddsGroup.OddsRecord x = d.get(i);
                    n.add(x.drawOdds);
                }
                first.odds = this.averageOf(n);
                n.clear();
                for (int i = 0; i < d.size(); i++) {
                    OddsGroup.OddsRecord x = d.get(i);
                    n.add(x.drawRate);
                }
                first.label = this.averageOf(n);
                n.clear();
            }
        }
        // Header ids are utv_<row>_<column>: row 1 is away, 2 home, 3 draw. Columns 1-3 show the
        // second detail uncoloured; columns 4-6 show the first detail.
        OddsGroup group = statsHolder;
        TextView awaySecondRate = headerView.findViewById(R.id.utv_1_1);
        awaySecondRate.setText(group.getAway().getSecond().rate);
        TextView awaySecondOdds = headerView.findViewById(R.id.utv_1_2);
        awaySecondOdds.setText(group.getAway().getSecond().odds);
        TextView awaySecondLabel = headerView.findViewById(R.id.utv_1_3);
        awaySecondLabel.setText(group.getAway().getSecond().label);
        TextView awayFirstRate = headerView.findViewById(R.id.utv_1_4);
        awayFirstRate.setText(group.getAway().getFirst().rate);
        // Each first-detail cell is compared with the second-detail cell of the same column, e.g.
        // "2.1" against "1.9" gives 1 and so the win colour; an empty side gives 0 and the default
        // colour.
        awayFirstRate.setTextColor(this.stateTextColor(compareFloat(group.getAway().getFirst().rate, group.getAway().getSecond().rate)));
        TextView awayFirstOdds = headerView.findViewById(R.id.utv_1_5);
        awayFirstOdds.setText(group.getAway().getFirst().odds);
        awayFirstOdds.setTextColor(this.stateTextColor(compareFloat(group.getAway().getFirst().odds, group.getAway().getSecond().odds)));
        TextView awayFirstLabel = headerView.findViewById(R.id.utv_1_6);
        awayFirstLabel.setText(group.getAway().getFirst().label);
        awayFirstLabel.setTextColor(this.stateTextColor(compareFloat(group.getAway().getFirst().label, group.getAway().getSecond().label)));
        TextView homeSecondRate = headerView.findViewById(R.id.utv_2_1);
        homeSecondRate.setText(group.getHome().getSecond().rate);
        TextView homeSecondOdds = headerView.findViewById(R.id.utv_2_2);
        homeSecondOdds.setText(group.getHome().getSecond().odds);
        TextView homeSecondLabel = headerView.findViewById(R.id.utv_2_3);
        homeSecondLabel.setText(group.getHome().getSecond().label);
        TextView homeFirstRate = headerView.findViewById(R.id.utv_2_4);
        homeFirstRate.setText(group.getHome().getFirst().rate);
        homeFirstRate.setTextColor(this.stateTextColor(compareFloat(group.getHome().getFirst().rate, group.getHome().getSecond().rate)));
        TextView homeFirstOdds = headerView.findViewById(R.id.utv_2_5);
        homeFirstOdds.setText(group.getHome().getFirst().odds);
        homeFirstOdds.setTextColor(this.stateTextColor(compareFloat(group.getHome().getFirst().odds, group.getHome().getSecond().odds)));
        TextView homeFirstLabel = headerView.findViewById(R.id.utv_2_6);
        homeFirstLabel.setText(group.getHome().getFirst().label);
        homeFirstLabel.setTextColor(this.stateTextColor(compareFloat(group.getHome().getFirst().label, group.getHome().getSecond().label)));
        TextView drawSecondRate = headerView.findViewById(R.id.utv_3_1);
        drawSecondRate.setText(group.getDraw().getSecond().rate);
        TextView drawSecondOdds = headerView.findViewById(R.id.utv_3_2);
        drawSecondOdds.setText(group.getDraw().getSecond().odds);
        TextView drawSecondLabel = headerView.findViewById(R.id.utv_3_3);
        drawSecondLabel.setText(group.getDraw().getSecond().label);
        TextView drawFirstRate = headerView.findViewById(R.id.utv_3_4);
        drawFirstRate.setText(group.getDraw().getFirst().rate);
        drawFirstRate.setTextColor(this.stateTextColor(compareFloat(group.getDraw().getFirst().rate, group.getDraw().getSecond().rate)));
        TextView drawFirstOdds = headerView.findViewById(R.id.utv_3_5);
        drawFirstOdds.setText(group.getDraw().getFirst().odds);
        drawFirstOdds.setTextColor(this.stateTextColor(compareFloat(group.getDraw().getFirst().odds, group.getDraw().getSecond().odds)));
        TextView drawFirstLabel = headerView.findViewById(R.id.utv_3_6);
        drawFirstLabel.setText(group.getDraw().getFirst().label);
        drawFirstLabel.setTextColor(this.stateTextColor(compareFloat(group.getDraw().getFirst().label, group.getDraw().getSecond().label)));
    }

    /**
     * Sums every non-empty entry but divides by the whole list size, empty entries included. For
     * ["2", "", "4"] that is 6 / 3, formatted ".00" as "2.00". An unparseable entry throws out of
     * this method.
     */
    public String averageOf(@NonNull List<String> inputList) {
        if (inputList.size() == 0) {
            return "";
        } else {
            float sum = 0.0f;
            boolean hasValue = false;
            for (int i = 0; i < inputList.size(); i++) {
                if (!TextUtils.isEmpty(inputList.get(i))) {
                    hasValue = true;
                    sum += Float.parseFloat(inputList.get(i));
                }
            }
            // When every entry is empty, "" is returned, matching maxOf and minOf, rather than a
            // formatted zero.
            if(!hasValue) {
                return "";
            }
            float average = sum / inputList.size();
            // The ".00" pattern always prints two decimals and drops a leading zero, e.g. 0.5
            // becomes ".50".
            DecimalFormat decimalFormat = new DecimalFormat(".00");
            return decimalFormat.format(average);
        }
    }

    public void showFilterPopup() {
        if (this.filterPopup == null) {
            this.filterPopup = new CompanyFilterPopup(this.getContext());
            this.filterPopup.onSelectClickListener = new CompanyFilterPopup.OnSelectClickListener() {
                @Override
                public void setOnSelectClick(List list) {
                    selectedKeys = list;
                    // The selection is still stored when no data has loaded yet, so the popup
                    // shows it next time.
                    if (statsHolder == null) {
                        return;
                    }
                    List l = new ArrayList<>();
                    for (OddsGroup.OddsRecord row : statsHolder.list) {
                        // Choosing nothing here leaves the adapter empty, unlike the
                        // empty-selection rule used when opening the popup.
                        if (selectedKeys.contains(row.company_id)) {
                            l.add(row);
                        }
                    }
                    adapter.setList(l);
                    fillStatsTable();
                }
            };
        }
        // Sets each company's selected flag from selectedKeys before showing it. With no keys, all
        // are ticked. The CompanyBean objects in matches are changed in place.
        List<CompanyBean> match;
        if (this.matches == null) {
            match = new ArrayList<>();
        } else {
            match = new ArrayList<>();
            for (int i = 0; i < this.matches.size(); i++) {
                CompanyBean com = this.matches.get(i);
                com.selected = this.selectedKeys.contains(com.key);
                if (this.selectedKeys.size() == 0) {
                    com.selected = true;
                }
                match.add(com);
            }
        }
        this.filterPopup.show(match);
    }

    @Override
    public void initView(Bundle bundle) {
        // Layout manager, background and item layout are set before the adapter is attached to the
        // list.
        this.mBinding.recyclerView.setNestedScrollingEnabled(true);
        this.mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        this.mBinding.recyclerView.setBackgroundResource(R.color.live_zq_zs_recycleview_bg_color);
        this.adapter = new OddsIndexAdapter(R.layout.live_zq_zs_item1);

        this.adapter.setOnItemClickListener(this);
        // The header is inflated and added once per adapter, so each new adapter gets its own
        // header and no second header is stacked onto it.
        if (!this.adapter.hasHeaderLayout()) {
            this.headerView = this.getLayoutInflater().inflate(R.layout.live_zq_zs_header1, this.mBinding.recyclerView, false);
            this.adapter.addHeaderView(this.headerView);
        }
        this.mBinding.recyclerView.setAdapter(this.adapter);
        // The empty view is hidden straight after being set, so the page does not show it while
        // the request is still in flight.
        this.adapter.setEmptyView(R.layout.custom_empty_view1);
        this.adapter.getEmptyLayout().setVisibility(View.GONE);
        this.mBinding.recyclerView.addOnScrollListener(new FootballScrollListener(this));
        // The request is built from the match id held by MatchInfoHolder and the "LAST_SGIN"
        // preference, which defaults to a single space.
        int matchId = (MatchInfoHolder.getInstance()).getMatchId();
        ApiClient apiClient = ApiClient.getInstance();
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new OddsLoadCallback(this), this.getContext());
        Objects.requireNonNull(apiClient);
        String lastSign = (String) SharedPrefs.get("LAST_SGIN", " ");
        HashMap<Class, Object> serviceCache = RetrofitManager.serviceCache;
        RetrofitManager httpManager = RetrofitManager.SingletonHolder.INSTANCE;
        // The European odds response is delivered through OnSuccessAndFaultSub to an
        // OddsLoadCallback that wraps this fragment.
        httpManager.subscribe(httpManager.create(MatchApi.class).getEuropeOdds(lastSign, matchId), subscriber);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        // 百家欧赔页面跳到指数分析详情页。
        OddsGroup.OddsRecord oddsRecord = (OddsGroup.OddsRecord) baseQuickAdapter.getItem(position);
        List list = new ArrayList<>();
        // This indexes matches without a null check, so matches must be loaded before any row can
        // be clicked.
        // The tapped row's company is the one the index screen opens on.
        for (CompanyBean company : this.matches) {
            // Marks every company except the tapped row's company as unselected, while the list
            // collects the companies in selectedKeys.
            company.unselected = !company.key.equals(oddsRecord.company_id);
            if (this.selectedKeys.contains(company.key)) {
                list.add(company);
            }
        }
        // With no filter the whole matches list is passed on; otherwise only the filtered
        // companies are passed.
        MatchIndexDetailActivity.launch(getContext(), (Activity) getContext(), 1, this.selectedKeys.size() == 0 ? this.matches : list);
    }


    /**
     * A single instance is kept, so unRegisterMessageReceiver removes exactly what
     * registerMessageReceiver added under the "matchmain" key.
     */
    public FlushOddsCallback flushCallback = new FlushOddsCallback();
    @Override
    public void registerMessageReceiver() {
        MessageCenter.getInstance().register("matchmain", flushCallback);
    }

    @Override
    public void unRegisterMessageReceiver() {
        MessageCenter.getInstance().unregister("matchmain", flushCallback);
    }

    /**
     * Receives pushed odds lists and applies the entry for the current match to the rows on
     * screen.
     */
    public class FlushOddsCallback extends BaseFilter
    {
        public FlushOddsCallback() {
            super(0);
        }

        @Override
        public void onNext(Object t) {
            // Anything that is not a List is ignored. The elements are cast to FlushOddsPageBean
            // without a type check.
            if (t != null && t instanceof List) {
                int index;
                int match_id = 0;
                // If the current match id cannot be read, the whole push is dropped.
                try {
                    match_id = MatchInfoHolder.getInstance().getMatchId();
                } catch (Exception e) {
                    return;
                }
                FlushOddsPageBean flushOddsPageBean = null;
                // Scans for the entry whose id equals the current match id and asks the football
                // data store about each id passed on the way. The store's result is not used here.
                for (index = 0; index < ((List) t).size(); index++) {
                    flushOddsPageBean = (FlushOddsPageBean) ((List) t).get(index);
                    MatchOddsIndexFragment.this.getBaseData("football_allData",  FootballDataStore.class).findAnyMatch(String.valueOf(flushOddsPageBean.getId()));
                    if (flushOddsPageBean.getId() == match_id) {
                        break;
                    }
                }
                // index equals the size when no entry matched, and also when the list is empty, in
                // which case the bean is still null. The || short-circuit returns before getEp()
                // is ever called on it.
                if (index == ((List) t).size() || flushOddsPageBean.getEp() == null) {
                    return;
                }
                if (adapter == null) {
                    return;
                }
                List<OddsGroup.OddsRecord> datas = adapter.getData();
                int i = 0;
                while (true) {
                    if (i >= datas.size()) {
                        break;
                    }
                    // Every pushed line whose cid, as text, equals the row's company_id overwrites
                    // the row; if several share a cid, the last one wins.
                    OddsGroup.OddsRecord oddsRecord = datas.get(i);
                    // The pushed line of the row's company becomes its current line.
                    for (FlushOddsPageBean.EpBean epBean : flushOddsPageBean.getEp()) {
                        if (String.valueOf(epBean.getCid()).equals(oddsRecord.company_id)) {
                            oddsRecord.drawOdds = String.valueOf(epBean.getO1());
                            // Only winRate is rounded to at most two decimals, e.g. 1.857 becomes
                            // "1.86"; o1 and o3 keep Java's default float text.
                            oddsRecord.winRate = new DecimalFormat("#.##").format(epBean.getO2());
                            oddsRecord.drawRate = String.valueOf(epBean.getO3());
                        }
                    }
                    i++;
                }
                // The rows were changed in place, so a full refresh is needed; the summary is
                // rebuilt only once the loaded data exists.
                adapter.notifyDataSetChanged();
                if (statsHolder != null) {
                    fillStatsTable();
                }
            }
        }
    }


    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public int setFragmentLayoutRes() {
        // Page layout for this fragment; initView reaches its list through mBinding.recyclerView.
        return R.layout.fenxi_zq_zb_baseview;
    }


}
