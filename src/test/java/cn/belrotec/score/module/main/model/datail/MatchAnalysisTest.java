package cn.belrotec.score.module.main.model.datail;

import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.analysis.ListAdapter;
import app.comment.ui2.LiveExponentFragment;
import app.comment.ui2.MatchInfoHolder;
import app.listener.MatchScreens;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.RecentMatchBean;
import cn.belrotec.score.module.main.model.exponential.MatchIndexDetailActivity;
import entity.ListItem;
import message.MessageCenter;
import model.CompanyBean;
import net.ybsm.yqds.R;
import ui.page.FragmentPageAdapter;

/** J22: a match not yet started opens on its analysis tab, with the teams' records and the odds of the store's companies. */
@RunWith(RobolectricTestRunner.class)
public class MatchAnalysisTest {
    @Rule public final Backend backend = new Backend();

    @Test
    public void analysisTabShowsRecordsAndOdds() throws Exception {
        // match 200011 of data.json: 切尔西 - 曼城, not started
        MatchDetailActivity detail = (MatchDetailActivity) DetailSteps.openFromMatchTab("切尔西");
        View page = detail.fragments.get(2).getView();
        // the sections of the analysis page (the later ones a scroll down) and the handicap line of the companies on the odds page
        DetailSteps.shown(page, "对赛往绩");
        DetailSteps.shown(page, "近期战绩");
        assertTrue(shownText(page), shownText(page).contains("0.92"));
        MatchAnalysisFragment analysis = (MatchAnalysisFragment) detail.fragments.get(2).getChildFragmentManager().getFragments().get(0);
        // 切尔西's last match, against 利物浦, is among its recent results
        assertTrue(analysis.adapter.getData().stream().anyMatch(row -> row.startsWith("近期战绩##") && row.contains("利物浦")));
        // each past match's row leads with its day
        assertTrue(read(page, "tv_fenxi_zq_jqzj_time1").matches("\\d\\d-\\d\\d-\\d\\d"));
        // each box and choice that the sections' filter heads show has its word (同主客, 半场, 近10 ...)
        View blank = find(page, v -> (v instanceof android.widget.CheckedTextView || v instanceof android.widget.RadioButton) && ((TextView) v).length() == 0);
        assertNull(blank == null ? null : blank.toString(), blank);
    }

    /** Shows the page of the analysis tab that the button opens, and returns its list. */
    static RecyclerView oddsPage(MatchDetailActivity detail, String button) throws Exception {
        LiveExponentFragment tab = (LiveExponentFragment) detail.fragments.get(2);
        tap(view(tab.getView(), button));
        settle(300);
        View page = ((FragmentPageAdapter) tab.mBinding.viewPager.getAdapter()).getItem(tab.selectedTab).getView();
        return (RecyclerView) view(page, "recyclerView");
    }

    /** Taps the list's row of that company and opens the screen it starts. */
    static MatchIndexDetailActivity tapRow(MatchDetailActivity detail, RecyclerView list, String company) throws Exception {
        tapText(list, company);
        return (MatchIndexDetailActivity) follow(detail);
    }

    static View rowView(MatchIndexDetailActivity index, int position) {
        return rowView(index.mBinding.detailChild.secondList, position);
    }

    static View rowView(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The texts a row of the index screen shows, one a line. */
    static String indexRow(MatchIndexDetailActivity index, int position) {
        return shownText(rowView(index, position));
    }

    static String companies(MatchIndexDetailActivity index) {
        List<String> out = new ArrayList<>();
        for (CompanyBean c : index.companyList) {
            out.add(c.name + (c.unselected ? "" : "*"));
        }
        return String.join(",", out);
    }

    @Test
    public void oddsRowsOpenTheIndexDetailOfTheirCompany() throws Exception {
        MainActivity main = home();
        tab(main, 0);
        // the handicap line as the score list's row shows it (the store's -0.5 negated, as the app shows every line)
        assertEquals("亚:0.92 0.5 0.96", read(MatchScreens.row(main.getWindow().getDecorView(), "rv_match_live", "切尔西"), "lable_handcap"));
        MatchDetailActivity detail = (MatchDetailActivity) DetailSteps.openRow(main, "切尔西");
        // handicap page: the same line on each company's row; the row of 易胜博 opens the handicap index on 易胜博
        RecyclerView handicap = oddsPage(detail, "rbtn_2");
        assertTrue(shownText(rowView(handicap, 1)), shownText(rowView(handicap, 1)).startsWith("皇冠\n0.92\n0.5\n0.96\n"));
        MatchIndexDetailActivity index = tapRow(detail, handicap, "易胜博");
        assertEquals("皇冠,Bet365,易胜博*,韦德,利记", companies(index));
        assertEquals("12", index.selectedCompany);
        // the headings over the companies and their moves
        assertTrue(shownText(index), shownText(index).contains("公司\n主/大\n盘口/平\n客/小\n变化时间\n"));
        // the stand-in answered the company's line before kick-off: home odds, the handicap line as the list shows it, away odds
        assertEquals(1, index.detailAdapter.getData().size());
        assertTrue(indexRow(index, 0), indexRow(index, 0).startsWith("0.92\n0.5\n0.96\n"));
        // European odds page (a header view, no header row) and over/under page
        back();
        index = tapRow(detail, oddsPage(detail, "rbtn_3"), "Bet365");
        assertTrue(shownText(index).contains("欧指指数变化"));
        assertEquals("皇冠,Bet365*,易胜博,韦德,利记", companies(index));
        // Bet365's two moves of the store, newest first and coloured against the one before
        assertEquals(2, index.detailAdapter.getData().size());
        assertTrue(indexRow(index, 0).startsWith("1.80\n3.50\n4.33\n") && indexRow(index, 1).startsWith("1.95\n3.25\n3.90\n"));
        TextView home = (TextView) view(rowView(index, 0), "tv_1");
        assertEquals(index.getColor(net.ybsm.yqds.R.color.live_zq_team_lose_text_color), home.getCurrentTextColor());
        back();
        index = tapRow(detail, oddsPage(detail, "rbtn_4"), "利记");
        assertTrue(shownText(index).contains("大校球指数变化"));
        assertEquals("皇冠,Bet365,易胜博,韦德,利记*", companies(index));
        // the line before kick-off (the match has none in play yet)
        assertTrue(indexRow(index, 0), index.detailAdapter.getData().size() == 1 && indexRow(index, 0).startsWith("0.90\n2.5\n0.98\n"));
    }

    @Test
    public void pushedOddsBecomeTheCurrentLineOfTheOddsPages() throws Exception {
        // receivers of activities left by earlier tests would handle the frames too
        MessageCenter.instance = null;
        {
            MatchDetailActivity detail = (MatchDetailActivity) DetailSteps.openFromMatchTab("切尔西");
            RecyclerView handicap = oddsPage(detail, "rbtn_2");
            // a line of -0.75 in the store's form, which every page shows as 0.75
            backend.server.updateLiveOdds("200011", "hp", "0.85", "-0.75", "1.05");
            settle(2000);
            // 皇冠's row: the opening line stays, the current one is the pushed line
            assertTrue(shownText(rowView(handicap, 1)), shownText(rowView(handicap, 1)).endsWith("0.92\n0.5\n0.96\n0.85\n0.75\n1.05\n"));
            RecyclerView europe = oddsPage(detail, "rbtn_3");
            backend.server.updateLiveOdds("200011", "ep", "1.7", "3.6", "4.5");
            settle(2000);
            assertTrue(shownText(rowView(europe, 1)), shownText(rowView(europe, 1)).matches("(?s).*1\\.7\n.*3\\.6\n.*4\\.5\n.*"));
            RecyclerView overUnder = oddsPage(detail, "rbtn_4");
            backend.server.updateLiveOdds("200011", "ou", "0.8", "2.75", "1.1");
            settle(2000);
            assertTrue(shownText(rowView(overUnder, 1)), shownText(rowView(overUnder, 1)).matches("(?s).*0\\.8\n.*2\\.75\n.*1\\.1\n.*"));
        }
    }

    @Test
    public void companyFilterNarrowsTheRowsAndTheIndexCompanies() throws Exception {
        MatchDetailActivity detail = (MatchDetailActivity) DetailSteps.openFromMatchTab("切尔西");
        RecyclerView list = oddsPage(detail, "rbtn_3");
        assertEquals(5, list.getAdapter().getItemCount() - 1);
        tap(detail, "tv_filter_company");
        // keep 韦德 and 利记 only
        View popup = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (String company : new String[]{"皇冠", "Bet365", "易胜博"}) {
            tapText(popup, company);
        }
        tapText(popup, "确定");
        settle(300);
        assertEquals(2, list.getAdapter().getItemCount() - 1);
        MatchIndexDetailActivity index = tapRow(detail, list, "利记");
        assertEquals("韦德,利记*", companies(index));
        assertEquals("22", index.selectedCompany);
    }

    /** The recent-results list of the analysis page (its ListAdapter) with these rows, as a screen of its own. */
    static RecyclerView recentList(List<ListItem> rows) throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        ListAdapter adapter = new ListAdapter(R.layout.live_lq_fx_jqzj_title);
        list.setAdapter(adapter);
        activity.setContentView(list);
        adapter.setList(rows);
        settle(100);
        return list;
    }

    @Test
    public void recentResultsShowASummaryRow() throws Exception {
        List<ListItem> rows = new ArrayList<>();
        rows.add(new ListItem(false, "10|5|18|13|50%|5|2|3|60%|6|1|3|40%|4|2|4", 2));
        RecyclerView list = recentList(rows);
        assertEquals("10场", read(list, "tv_count"));
        assertEquals("5胜2平3负", read(list, "tv_per_con1"));
    }

    @Test
    public void recentRowsKeepTheirTeamColourWhenScrolledBackUp() throws Exception {
        MatchInfoHolder.getInstance().setHomeName("切尔西");
        MatchInfoHolder.getInstance().setHomeId("11");
        MatchInfoHolder.getInstance().setAwayName("曼城");
        MatchInfoHolder.getInstance().setAwayId("12");
        List<ListItem> rows = new ArrayList<>();
        // each team's header, then 25 of its past matches against opponents 对手N (切尔西) or 客手N (曼城)
        for (String[] team : new String[][]{{"切尔西", "11", "对手"}, {"曼城", "12", "客手"}}) {
            rows.add(new ListItem(true, team[0] + "##[英超]####25|52%|13|12|52%|13|6|6|48%|12|6|7|44%|11|7|7|"));
            for (int i = 1; i <= 25; i++) {
                RecentMatchBean.ItemBean match = new RecentMatchBean.ItemBean();
                match.setHome_name(team[0]);
                match.setHome_id(team[1]);
                match.setAway_name(team[2] + i);
                match.setAway_id("9" + i);
                rows.add(new ListItem(false, match, 1));
            }
        }
        RecyclerView list = recentList(rows);
        // down to 曼城's last match, then back up to one of 切尔西's: its name keeps the home colour
        seen(list, "客手25");
        View row = (View) seen(list, "对手13").getParent();
        assertEquals(list.getContext().getColor(R.color.zb_zq_fx_home_color), ((TextView) view(row, "tv_fenxi_zq_jqzj_home")).getCurrentTextColor());
    }
}
