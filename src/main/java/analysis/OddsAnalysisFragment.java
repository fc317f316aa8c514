/*
 * Shows pre-match odds for the current match as three header rows (handicap, European odds,
 * over/under) and keeps them current from pushed updates. The JSON comes either as the page
 * parameter or from an ApiClient request in initData, and parseData turns it into oddsBean.
 * FlushReceiver listens on the "matchmain" channel and patches oddsBean in place from pushed
 * entries for this match. Both paths end in bindOddsViews, which copies oddsBean into the rows
 * built by ensureHeaderViews.
 */
package analysis;

import analysis2.GoalTrendAdapter;
import app.api.ApiClient;
import filter.BaseFilter;
import app.cache.basket.FootballDataStore;
import app.comment.ui2.MatchInfoHolder;
import message.MessageCenter;
import app.net.OnSuccessAndFaultSub;
import ui.page.BasePage;
import app.util.AppUtils;
import app.util.JsonParser;
import app.util.SportsDataCache;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.module.main.bean.FootballCellInfo;
import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.AnalysisBeforeOddsBean;
import cn.belrotec.score.network.webscoket.bean.FlushOddsBean;

import java.util.ArrayList;
import java.util.List;

import net.ybsm.yqds.R;

public class OddsAnalysisFragment extends BasePage {

    /**
     * Created in renderView. ensureHeaderViews and parseData add header views to it, so renderView
     * must run before either of them.
     */
    public GoalTrendAdapter adapter;
    public RecyclerView recyclerView;
    /**
     * Once built, it holds exactly three views: index 0 is handicap, 1 is European odds and 2 is
     * over/under. bindOddsViews depends on this order.
     */
    public List<View> headerViews;
    /**
     * Null until parseData runs; the push handler ignores pushes that arrive while it is still
     * null.
     */
    public AnalysisBeforeOddsBean oddsBean;

    public OddsAnalysisFragment(Context context, Object object) {
        super(context, object);

    }

    @Override
    public void renderView() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setFocusable(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new GoalTrendAdapter(R.layout.live_zq_fx_jqzj_title);

        // The title header is added before ensureHeaderViews runs, so it comes first in the
        // adapter's headers, above the three odds rows.
        View headerView = getLayoutInflater().inflate(R.layout.live_zq_fx_title_zs, recyclerView, false);
        adapter.addHeaderView(headerView);
        ensureHeaderViews();
        recyclerView.setAdapter(adapter);


        // A non-null parameter is taken to be the odds JSON. Any other type makes this cast throw
        // ClassCastException.
        if (getObjectParame() != null) {
            parseData((String) getObjectParame());
        }
    }

    /**
     * Runs the handicap's first_goal and goal through AppUtils.formatNegated before storing the
     * bean. A null bean still replaces oddsBean, and bindOddsViews then returns without touching
     * the views.
     */
    public final void parseData(String object) {
        AnalysisBeforeOddsBean bean = JsonParser.fromJsonClass(object, AnalysisBeforeOddsBean.class);
        if (bean != null && bean.getHandicap() != null) {
            bean.getHandicap().setFirst_goal(AppUtils.formatNegated(bean.getHandicap().getFirst_goal()));
            bean.getHandicap().setGoal(AppUtils.formatNegated(bean.getHandicap().getGoal()));
            bean.setHandicap(bean.getHandicap());
        }
        oddsBean = bean;
        // Calling this again is harmless, because its null check adds the three rows only once.
        ensureHeaderViews();
        bindOddsViews();
    }

    /**
     * Created in initData. register and unregister both pass this same instance, so it must exist
     * before registration and must not be replaced between the two calls.
     */
    public FlushReceiver oddsListener;

    @Override
    public void initData() {
        oddsListener = new FlushReceiver();

        // Fetches only when no JSON was passed in. ParseDataListener receives this page to handle
        // the response.
        if (getObjectParame() == null) {
            int match_id = MatchInfoHolder.getInstance().getMatchId();
            ApiClient.getInstance()
                    .followUser(" ", match_id, new OnSuccessAndFaultSub(new ParseDataListener(this), getContext()));
        }
    }

    @Override
    public void loadViewLayout() {
        setUiContentView(R.layout.fenxi_zq_zb_baseview_both_space);
    }

    @Override
    public void registerMessageReceiver() {
        MessageCenter.getInstance().register("matchmain", oddsListener);
    }

    @Override
    public void unRegisterMessageReceiver() {
        MessageCenter.getInstance().unregister("matchmain", oddsListener);
    }

    /**
     * Inflates the three odds rows from one shared item layout and adds each to both the adapter
     * and headerViews. It needs a non-null adapter.
     */
    public final void ensureHeaderViews() {
        if (headerViews == null) {
            headerViews = new ArrayList<>();
            // 依次为让球、欧赔、大小球，顺序固定
            View hp_view = getLayoutInflater().inflate(R.layout.live_zq_fx_item_zs, recyclerView, false);
            adapter.addHeaderView(hp_view);
            headerViews.add(hp_view);
            View ep_view = getLayoutInflater().inflate(R.layout.live_zq_fx_item_zs, recyclerView, false);
            adapter.addHeaderView(ep_view);
            headerViews.add(ep_view);
            View ou_view = getLayoutInflater().inflate(R.layout.live_zq_fx_item_zs, recyclerView, false);
            adapter.addHeaderView(ou_view);
            headerViews.add(ou_view);
        }
    }

    public class FlushReceiver extends BaseFilter {

        public FlushReceiver() {
            super(0);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onOddsMessage(Object object) {


            // Elements are cast to FlushOddsBean without a check, so a list of another type throws
            // ClassCastException when an element is read.
            if (object == null || !(object instanceof List)) {
                return;
            }

            int match_id = 0;
            // If the match id cannot be read, the push is dropped rather than compared against 0.
            try {
                match_id = MatchInfoHolder.getInstance().getMatchId();
            } catch (Exception exception) {
                return;
            }


            // index and bean live outside the loop so the entry found by break can be used
            // afterwards. For example, ids 5, 9, 12 with match_id 9 stop at index 1; with match_id
            // 7 the loop ends at index 3. Entries found in the football store are logged along the
            // way.
            int index = 0;
            FlushOddsBean bean = null;
            List<FlushOddsBean> dataList = (List<FlushOddsBean>) object;
            for (index = 0; index < dataList.size(); index++) {
                bean = dataList.get(index);
                FootballCellInfo cellInfo = getBaseData("football_allData", FootballDataStore.class).findAnyMatch(String.valueOf(bean.getId()));
                if (cellInfo != null) {
                    Log.e("svr.push flush.odds", SportsDataCache.getInstance().getTeamName(cellInfo.getHome_id()) + ":" + bean.getId());
                }

                if (bean.getId() == match_id) {
                    break;
                }
            }

            // An index equal to the list size means nothing matched. This also covers an empty
            // list, where bean stays null and is never read.
            if (index == dataList.size() || oddsBean == null) {
                return;
            }

            // Each group is patched only when both the push and oddsBean carry it, and only for tp
            // 1 or 2. O1, O2 and O3 fill home, goal line and away. These values are stored through
            // String.valueOf and do not go through formatNegated.
            if (bean.getHp() != null && oddsBean.getHandicap() != null) {
                FlushOddsBean.HpBean hpBean = bean.getHp();
                // tp 为 1 时更新初盘，为 2 时更新即时盘
                if (hpBean.getTp() == 1) {
                    oddsBean.getHandicap().setFirst_home(String.valueOf(hpBean.getO1()));
                    oddsBean.getHandicap().setFirst_goal(String.valueOf(hpBean.getO2()));
                    oddsBean.getHandicap().setFirst_away(String.valueOf(hpBean.getO3()));
                }

                if (hpBean.getTp() == 2) {
                    oddsBean.getHandicap().setHome(String.valueOf(hpBean.getO1()));
                    oddsBean.getHandicap().setGoal(String.valueOf(hpBean.getO2()));
                    oddsBean.getHandicap().setAway(String.valueOf(hpBean.getO3()));
                }
            }

            // O1, O2 and O3 become home win, draw and away win.
            if (bean.getEp() != null && oddsBean.getEuropeodds() != null) {
                FlushOddsBean.EpBean epBean = bean.getEp();
                if (epBean.getTp() == 1) {
                    oddsBean.getEuropeodds().setFirst_homewin(String.valueOf(epBean.getO1()));
                    oddsBean.getEuropeodds().setFirst_draw(String.valueOf(epBean.getO2()));
                    oddsBean.getEuropeodds().setFirst_awaywin(String.valueOf(epBean.getO3()));
                }
                if (epBean.getTp() == 2) {
                    oddsBean.getEuropeodds().setHomewin(String.valueOf(epBean.getO1()));
                    oddsBean.getEuropeodds().setDraw(String.valueOf(epBean.getO2()));
                    oddsBean.getEuropeodds().setAwaywin(String.valueOf(epBean.getO3()));
                }
            }

            // O1, O2 and O3 become upodds, goal line and downodds.
            if (bean.getOu() != null && oddsBean.getOverunder() != null) {
                FlushOddsBean.OuBean ouBean = bean.getOu();
                if (ouBean.getTp() == 1) {
                    oddsBean.getOverunder().setFirst_upodds(String.valueOf(ouBean.getO1()));
                    oddsBean.getOverunder().setFirst_goal(String.valueOf(ouBean.getO2()));
                    oddsBean.getOverunder().setFirst_downodds(String.valueOf(ouBean.getO3()));
                }

                if (ouBean.getTp() == 2) {
                    oddsBean.getOverunder().setUpodds(String.valueOf(ouBean.getO1()));
                    oddsBean.getOverunder().setGoal(String.valueOf(ouBean.getO2()));
                    oddsBean.getOverunder().setDownodds(String.valueOf(ouBean.getO3()));
                }
            }

            bindOddsViews();


        }

    }

    /**
     * Returns without changes if either the bean or the rows are missing. All three rows share one
     * layout, so the same ids carry different values for each group.
     */
    public final void bindOddsViews() {

        if (oddsBean == null) {
            return;
        }

        if (headerViews == null) {
            return;
        }

        // The tv_cp_ ids get the first_ values and the tv_js_ ids get the current ones. The pankou
        // ids get the goal line.
        View hp_view = headerViews.get(0);
        if (oddsBean.getHandicap() != null) {
            TextView tv = hp_view.findViewById(R.id.tv_type);
            tv.setText(oddsBean.getHandicap().getName());

            tv = hp_view.findViewById(R.id.tv_cp_home_all);
            tv.setText(oddsBean.getHandicap().getFirst_home());

            tv = hp_view.findViewById(R.id.tv_cp_guest_all);
            tv.setText(oddsBean.getHandicap().getFirst_away());

            tv = hp_view.findViewById(R.id.tv_cp_pankou_all);
            tv.setText(oddsBean.getHandicap().getFirst_goal());

            tv = hp_view.findViewById(R.id.tv_js_pankou_all);
            tv.setText(oddsBean.getHandicap().getGoal());

            tv = hp_view.findViewById(R.id.tv_js_guest_all);
            tv.setText(oddsBean.getHandicap().getAway());

            tv = hp_view.findViewById(R.id.tv_js_home_all);
            tv.setText(oddsBean.getHandicap().getHome());
        } else {
            hp_view.setVisibility(View.GONE);
        }


        View ep_view = headerViews.get(1);
        if (oddsBean.getEuropeodds() != null) {
            TextView tv = ep_view.findViewById(R.id.tv_type);
            tv.setText(oddsBean.getEuropeodds().getName());

            // In the European row, the pankou columns show the draw between the home-win and
            // away-win prices.
            tv = ep_view.findViewById(R.id.tv_cp_home_all);
            tv.setText(oddsBean.getEuropeodds().getFirst_homewin());

            tv = ep_view.findViewById(R.id.tv_cp_guest_all);
            tv.setText(oddsBean.getEuropeodds().getFirst_awaywin());

            tv = ep_view.findViewById(R.id.tv_cp_pankou_all);
            tv.setText(oddsBean.getEuropeodds().getFirst_draw());

            tv = ep_view.findViewById(R.id.tv_js_pankou_all);
            tv.setText(oddsBean.getEuropeodds().getDraw());

            tv = ep_view.findViewById(R.id.tv_js_guest_all);
            tv.setText(oddsBean.getEuropeodds().getAwaywin());

            tv = ep_view.findViewById(R.id.tv_js_home_all);
            tv.setText(oddsBean.getEuropeodds().getHomewin());
        } else {
            ep_view.setVisibility(View.GONE);
        }


        View ou_view = headerViews.get(2);
        if (oddsBean.getOverunder() != null) {
            TextView tv = ou_view.findViewById(R.id.tv_type);
            tv.setText(oddsBean.getOverunder().getName());

            // In the over/under row, the home column shows upodds and the guest column shows
            // downodds.
            tv = ou_view.findViewById(R.id.tv_cp_home_all);
            tv.setText(oddsBean.getOverunder().getFirst_upodds());

            tv = ou_view.findViewById(R.id.tv_cp_guest_all);
            tv.setText(oddsBean.getOverunder().getFirst_downodds());

            tv = ou_view.findViewById(R.id.tv_cp_pankou_all);
            tv.setText(oddsBean.getOverunder().getFirst_goal());

            tv = ou_view.findViewById(R.id.tv_js_pankou_all);
            tv.setText(oddsBean.getOverunder().getGoal());

            tv = ou_view.findViewById(R.id.tv_js_guest_all);
            tv.setText(oddsBean.getOverunder().getDownodds());

            tv = ou_view.findViewById(R.id.tv_js_home_all);
            tv.setText(oddsBean.getOverunder().getUpodds());
        } else {
            ou_view.setVisibility(View.GONE);
        }
    }
}
