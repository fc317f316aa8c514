package cn.belrotec.score.module.main.model.datail;

import static cn.belrotec.score.AppScreens.*;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import cn.belrotec.score.module.MainActivity;

/** Test support of the match detail part (D-DETAIL): reaching a match's detail from the launcher as a user does. */
public final class DetailSteps {
    private DetailSteps() {
    }

    /** From the launcher to the match tab (tab 0), where a tap on the row with that team's name opens its detail. */
    public static Activity openFromMatchTab(String team) throws Exception {
        return openFromMatchTab(null, team);
    }

    /** As openFromMatchTab, first switching the match tab to the sport with that title (足球, 篮球) when given. */
    public static Activity openFromMatchTab(String sport, String team) throws Exception {
        MainActivity main = home();
        tab(main, 0);
        if (sport != null) tapText(main.getWindow().getDecorView(), sport);
        return openRow(main, team);
    }

    /** Taps the row with that team's name on the screen's list and opens the detail it starts. */
    public static Activity openRow(Activity list, String team) throws Exception {
        tapText(list.getWindow().getDecorView(), team);
        Activity detail = follow(list);
        if (detail == null) throw new AssertionError("the row of " + team + " opened nothing");
        // lets the frames run that lay out the tabs' pages, and the calls they make come back
        settle(1600);
        return detail;
    }

    /** Taps the tab of the detail screen's tab strip with that title and returns what the screen shows. */
    public static String detailTab(Activity detail, String title) throws Exception {
        tapText(view(detail, "tabs"), title);
        return shownText(detail);
    }

    /** The shown view under root with exactly that text, or an error. */
    public static TextView shown(View root, String text) throws Exception {
        View v = find(root, c -> c instanceof TextView && text.contentEquals(((TextView) c).getText()));
        if (v == null || v.getWidth() == 0 || v.getHeight() == 0) throw new AssertionError("not shown: " + text);
        return (TextView) v;
    }
}
