/*
 * Tests the odds calculator on one fixture: odds by play type for negative, positive, zero and
 * unreadable handicaps, the list collectOdds fills on the detail, and handicap-play odds from a
 * bean's odds and side, each to within 1e-9.
 */
package betting.odds;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.bean.OddsDetail;
import cn.belrotec.score.module.expert.bean.MorePlayOddsBean;

/** The odds the plan pickers show for a chosen option, by handicap sign and play type. */
@RunWith(RobolectricTestRunner.class)
public class OddsCalculatorTest {
    /**
     * Each case shares these values: every flag is true beside a distinct number held as text, and
     * only the handicap text varies between cases.
     */
    private static OddsDetail detail(String handicap) {
        OddsDetail d = new OddsDetail();
        d.desc = handicap;
        d.isDefault = true; d.label = "2.0";
        d.isSelected = true; d.pointText = "1.9";
        d.isLive = true; d.code = "1.7";
        d.isWin = true; d.type = "0.5";
        d.halfTime = true; d.oddsTitle = "0.6";
        d.isTotal = true; d.oddsName = "0.3";
        return d;
    }

    @Test
    public void oddsByTypeFollowTheHandicapSign() {
        OddsDetail minus = detail("-1"), plus = detail("1"), level = detail("0");
        assertEquals(2.5, OddsCalculator.calcOddsByType(minus, 1), 1e-9);
        assertEquals(2.2, OddsCalculator.calcOddsByType(minus, 2), 1e-9);
        assertEquals(2.4, OddsCalculator.calcOddsByType(plus, 2), 1e-9);
        // A level handicap gives 0 for type 2, and type 7 gives 0 with a negative handicap.
        assertEquals(0.0, OddsCalculator.calcOddsByType(level, 2), 1e-9);
        // type 3 with a negative handicap takes the largest of the three odds plus the total
        assertEquals(2.3, OddsCalculator.calcOddsByType(minus, 3), 1e-9);
        assertEquals(2.3, OddsCalculator.calcOddsByType(plus, 3), 1e-9);
        assertEquals(0.3, OddsCalculator.calcOddsByType(level, 3), 1e-9);
        assertEquals(0.0, OddsCalculator.calcOddsByType(minus, 7), 1e-9);
    }

    @Test
    public void unreadableHandicapCountsAsLevel() {
        assertEquals(0.3, OddsCalculator.calcOddsByType(detail("x"), 3), 1e-9);
    }

    @Test
    public void collectedOddsAreRebuiltInFlagOrder() {
        OddsDetail d = detail("1");
        OddsCalculator.collectOdds(d);
        int size = d.getOdds().size();
        // A second collectOdds call must leave the list size unchanged, so the list is rebuilt
        // rather than appended to.
        OddsCalculator.collectOdds(d);
        assertEquals(size, d.getOdds().size());
        assertEquals(2.5, d.getOdds().get(0), 1e-9);
        assertEquals(2.4, d.getOdds().get(1), 1e-9);
        assertEquals(2.3, d.getOdds().get(2), 1e-9);
    }

    @Test
    public void handicapPlayAddsTheOddsOfItsSide() {
        MorePlayOddsBean.LstBean bean = new MorePlayOddsBean.LstBean();
        bean.setOdds("2.0");
        // The same odds of 2.0 give 4.0 or 4.2 against a negative handicap depending on the side
        // in tit, and side 0 gives 4.4 with a positive handicap.
        bean.setTit("1");
        assertEquals(4.0, OddsCalculator.calcHandicapOdds(detail("-1"), bean), 1e-9);
        bean.setTit("0");
        assertEquals(4.2, OddsCalculator.calcHandicapOdds(detail("-1"), bean), 1e-9);
        assertEquals(4.4, OddsCalculator.calcHandicapOdds(detail("1"), bean), 1e-9);
    }
}
