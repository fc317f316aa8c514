package cn.belrotec.score.module.main.model.datail;

import static cn.belrotec.score.AppScreens.*;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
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
        if (sport != null) tapShown(main.getWindow().getDecorView(), sport);
        return openRow(main, team);
    }

    /** Taps the row with that team's name on the screen's list and opens the detail it starts. */
    public static Activity openRow(Activity list, String team) throws Exception {
        tapShown(list.getWindow().getDecorView(), team);
        Activity detail = follow(list);
        if (detail == null) throw new AssertionError("the row of " + team + " opened nothing");
        // lets the frames run that lay out the tabs' pages, and the calls they make come back
        settle(1600);
        return detail;
    }

    /** Taps the tab of the detail screen's tab strip with that title and returns what the screen shows. */
    public static String detailTab(Activity detail, String title) throws Exception {
        View tabs = view(detail, "tabs");
        View tab = find(tabs, v -> v instanceof TextView && title.contentEquals(((TextView) v).getText()));
        if (tab == null) throw new AssertionError("no tab " + title);
        while (!(tab.getParent() instanceof ViewGroup && ((View) tab.getParent()).getClass().getSimpleName().equals("SlidingTabIndicator"))) {
            tab = (View) tab.getParent();
        }
        tap(tab);
        settle(1000);
        return shownText(detail);
    }

    /** The shown view under root with exactly that text, or an error. */
    public static TextView shown(View root, String text) throws Exception {
        View v = find(root, c -> c instanceof TextView && text.contentEquals(((TextView) c).getText()));
        if (v == null || v.getWidth() == 0 || v.getHeight() == 0) throw new AssertionError("not shown: " + text);
        return (TextView) v;
    }

    /**
     * Taps the view with exactly that text that lies inside the window, scrolling the lists on screen a page at a
     * time until it comes in. (AppScreens.tapText takes the first match anywhere, which may be on a pager's
     * neighbouring page, beside the window.) The tap itself is AppScreens' checked one.
     */
    public static void tapShown(View root, String text) throws Exception {
        View v = inWindow(root, c -> c instanceof TextView && text.contentEquals(((TextView) c).getText()));
        if (v == null) throw new AssertionError("no text " + text + " in the window");
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        tap(v);
        settle(1000);
    }

    /** The first view under root that matches and lies inside the window, scrolling the lists on screen a page at a time until one comes in; null if none does. */
    public static View inWindow(View root, java.util.function.Predicate<View> match) throws Exception {
        View v = first(root, match);
        if (v != null) return v;
        // from the top of each list, as a user looks for a row above or below
        for (View list : lists(root, new java.util.ArrayList<>())) {
            for (int i = 0; i < 40 && list.canScrollVertically(-1); i++) scroll(list, -list.getHeight());
        }
        settle(100);
        for (int i = 0; i < 40; i++) {
            v = first(root, match);
            if (v != null) return v;
            boolean moved = false;
            for (View list : lists(root, new java.util.ArrayList<>())) {
                if (list.canScrollVertically(1)) {
                    scroll(list, list.getHeight() * 2 / 3);
                    moved = true;
                }
            }
            if (!moved) break;
            settle(100);
        }
        return null;
    }

    private static void scroll(View list, int dy) {
        if (list instanceof android.widget.AbsListView) ((android.widget.AbsListView) list).scrollListBy(dy);
        else list.scrollBy(0, dy);
    }

    private static boolean inside(View v) {
        Rect r = new Rect();
        return v.isShown() && v.getGlobalVisibleRect(r) && !r.isEmpty();
    }

    private static View first(View v, java.util.function.Predicate<View> match) {
        if (!inside(v)) return null;
        if (match.test(v)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = first(((ViewGroup) v).getChildAt(i), match);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The scrolling lists and scroll views that show inside the window. */
    private static java.util.List<View> lists(View v, java.util.List<View> out) {
        if (!inside(v)) return out;
        if (v instanceof androidx.recyclerview.widget.RecyclerView || v instanceof android.widget.ScrollView
                || v instanceof androidx.core.widget.NestedScrollView || v instanceof android.widget.AbsListView) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) lists(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }
}
