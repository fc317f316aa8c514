package cn.belrotec.score.module.main.model.datail;

import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.*;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.BackendServer;

/** J22: a match not yet started opens on its analysis tab, with the teams' records and the odds of the store's companies. */
@RunWith(RobolectricTestRunner.class)
public class MatchAnalysisTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void analysisTabShowsRecordsAndOdds() throws Exception {
        MatchDetailActivity detail = (MatchDetailActivity) MatchDetailTest.openMatch("200011");
        String shown = shownText(detail.fragments.get(2).getView());
        // the sections of the analysis page and the handicap line of the companies on the odds page
        assertTrue(shown, shown.contains("近期战绩") && shown.contains("对赛往绩") && shown.contains("0.92"));
        MatchAnalysisFragment analysis = (MatchAnalysisFragment) detail.fragments.get(2).getChildFragmentManager().getFragments().get(0);
        // 切尔西's last match, against 利物浦, is among its recent results
        assertTrue(analysis.adapter.getData().stream().anyMatch(row -> row.startsWith("近期战绩##") && row.contains("利物浦")));
    }
}
