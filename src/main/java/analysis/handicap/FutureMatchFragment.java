/*
 * Shows two teams' match lists, switched by a two-option radio header between a before set that
 * carries scores and a future set that does not. Data comes either from the page parameter as JSON
 * in renderView or, when there is no parameter, from a request started in initData whose result
 * goes to FutureMatchCallback. rebuildList flattens the chosen set into a header and match rows
 * for the home team, then the same for the away team, and hands them to listAdapter.
 */
package analysis.handicap;

import app.api.ApiClient;
import app.comment.ui2.MatchInfoHolder;
import app.net.OnSuccessAndFaultSub;
import app.util.DateUtils;
import app.util.JsonParser;

import analysis2.NextThreeMatchAdapter;

import ui.page.BasePage;

import entity.ListItem;
import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.module.main.model.basketball.detail.fenxi.bean.FutureMatchBean;
import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.NextThreeMatchsBean;

import java.util.ArrayList;
import java.util.List;

import net.ybsm.yqds.R;

public class FutureMatchFragment extends BasePage implements RadioGroup.OnCheckedChangeListener{

    public RecyclerView recyclerView;

    public NextThreeMatchAdapter listAdapter;
    public FutureMatchBean futureMatch;

    /**
     * Holds the last rows built; renderView shows them at once if they already exist when it runs.
     */
    public List<ListItem> listItems;

    /**
     * A value of 0 picks futureMatch.getBefore and copies scores; 1 picks getFuture and leaves
     * scores unset.
     */
    public int selectedSide = 0;

    public FutureMatchFragment(Context context, Object parame) {
        super(context, parame);
    }

    @Override
    public void initData() {
        if(getObjectParame() == null) {
            final int matchId = MatchInfoHolder.getInstance().getMatchId();
            // The request is made only when no parameter was passed. The match id comes from the
            // shared MatchInfoHolder, and the response goes to a FutureMatchCallback that holds
            // this page.
            ApiClient.getInstance().addComment(" ", matchId, new OnSuccessAndFaultSub(new FutureMatchCallback(this), getContext()));
        }
    }

    @Override
    public void registerMessageReceiver() {

    }

    @Override
    public void unRegisterMessageReceiver() {

    }

    @Override
    public void loadViewLayout() {
        setUiContentView(R.layout.fenxi_zq_zb_baseview);
    }

    @Override
    public void renderView() {

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setFocusable(false);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        listAdapter = new NextThreeMatchAdapter(R.layout.live_zq_fx_wlsc_item, R.layout.live_zq_fx_wlsc_title);
        recyclerView.setAdapter(listAdapter);

        View ctv = getLayoutInflater().inflate(R.layout.live_fenxi_item_checkbox, recyclerView, false);
        listAdapter.addHeaderView(ctv, -1);
        RadioButton rb_all_cr = (RadioButton) RadioButtonUtil.bindRadioButton(ctv.findViewById(R.id.rbtn_1), "前6场",
                0, ctv, R.id.rbtn_3);
        RadioGroup rb = (RadioGroup) RadioButtonUtil.bindRadioButton(rb_all_cr, "后6场",
                0, ctv, R.id.rbtnl_compare);
        // The default option is checked before the listener is attached, so it does not rebuild
        // the list.
        rb.check(R.id.rbtn_1);
        rb.setOnCheckedChangeListener(this);

        if (listItems != null) {
            listAdapter.setNewData(listItems);
        }
        if (getObjectParame() != null) {
            // The parameter is read as a JSON string of a FutureMatchBean, and the list is built
            // straight away because listAdapter now exists.
            futureMatch = JsonParser.fromJsonClass((String) getObjectParame(), FutureMatchBean.class);
            rebuildList();
        }
    }

    public final void rebuildList() {
        if (futureMatch == null) {
            return;
        }
        FutureMatchBean.BeforeBean before;
        if (selectedSide == 0) {
            before = futureMatch.getBefore();
        } else {
            before = futureMatch.getFuture();
        }

        // A fresh list is made each time, so switching sides replaces the rows instead of
        // appending to them.
        listItems = new ArrayList();
        String desc = buildTeamHeader(true);
        // Header rows are added even when a side has no matches, so the list always holds at least
        // the two team headers.
        listItems.add(new ListItem(true, desc));
        if (before != null && before.getHome() != null) {
            for (int i = 0; i < before.getHome().size(); i++) {
                NextThreeMatchsBean.BaseBean bb = new NextThreeMatchsBean.BaseBean();
                FutureMatchBean.HomeBean hb = before.getHome().get(i);
                // Fills bb from hb by way of a map, then sets apart from the match's future time.
                DateUtils.mapToBean(bb, DateUtils.beanToMap(hb));
                bb.setApart(hb.getFuture_time());

                // Only the before set shows scores.
                if (selectedSide == 0) {
                    bb.setScore(hb.getScore());
                }
                listItems.add(new ListItem(false, bb));
            }
        }

        desc = buildTeamHeader(false);
        listItems.add(new ListItem(true, desc));
        if (before != null && before.getAway() != null) {
            for (int i = 0; i < before.getAway().size(); i++) {
                NextThreeMatchsBean.BaseBean bb = new NextThreeMatchsBean.BaseBean();
                FutureMatchBean.HomeBean hb = before.getAway().get(i);
                DateUtils.mapToBean(bb, DateUtils.beanToMap(hb));
                bb.setApart(hb.getFuture_time());
                if (selectedSide == 0) {
                    bb.setScore(hb.getScore());
                }
                listItems.add(new ListItem(false, bb));
            }
        }
        listAdapter.setNewData(listItems);
    }

    //true 主队；false 客队
    public final String buildTeamHeader(boolean isHome) {
        String league = MatchInfoHolder.getInstance().leagueName;
        String desc = "";

        // The header is one string joined by ##: the coloured team name, the league in brackets,
        // then the team icon. For example, league L gives name##[L]##icon.
        if (isHome == true) {
            String homeNmae = MatchInfoHolder.getInstance().homeTeamName;
            String h;
            h = String.format("<font color=\"#D46B08\">%s</font>", homeNmae);
            String row_3 = MatchInfoHolder.getInstance().homeIcon;//主队
            desc = h + "##[" + league + "]##" + row_3;
        } else {
            String awayNmae = MatchInfoHolder.getInstance().awayTeamName;
            String a = String.format("<font color=\"#531DAB\">%s</font>", awayNmae);
            String row_3 = MatchInfoHolder.getInstance().awayIcon;

            desc = a + "##[" + league + "]##" + row_3;
        }
        return desc;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if(checkedId == R.id.rbtn_1){
            selectedSide = 0;
        } else {
            selectedSide = 1;
        }
        // Rebuilds from the stored futureMatch without a new request.
        rebuildList();
    }
}
