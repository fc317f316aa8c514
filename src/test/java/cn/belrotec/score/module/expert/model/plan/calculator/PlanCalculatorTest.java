package cn.belrotec.score.module.expert.model.plan.calculator;

import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

import cn.belrotec.score.module.mine.model.Accounts;

/** J46: the bonus calculator as the home card opens it. */
@RunWith(RobolectricTestRunner.class)
public class PlanCalculatorTest {
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void calculatorListsTodaysMatches() throws Exception {
        PlanCalculatorActivity calc = Accounts.openNext(PlanCalculatorActivity.class);
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        int open = 0;
        for (JsonObject m : backend.server.records("matches")) {
            open += "FT".equals(m.get("sport").getAsString()) && m.get("match_state").getAsInt() == 0 && (m.get("lottery_type").getAsInt() & 1) == 1
                    && today.equals(new SimpleDateFormat("yyyy-MM-dd").format(new Date(m.get("match_time").getAsLong() * 1000))) ? 1 : 0;
        }
        String shown = shownText(calc);
        assertTrue(shown, shown.contains(today + " ") && shown.contains(open + "场比赛") && shown.contains("已选0场"));
    }
}
