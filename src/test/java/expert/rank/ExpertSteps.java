package expert.rank;

import static cn.belrotec.score.AppScreens.*;

import android.app.Dialog;
import android.view.View;

import org.robolectric.shadows.ShadowDialog;

import cn.belrotec.score.module.MainActivity;

/** Test support for part 22 (the expert tab): steps that AppScreens lacks. */
public final class ExpertSteps {
    private ExpertSteps() {
    }

    /** The expert tab of the bottom bar; its rank rules, shown at the first visit, closed with their close button. */
    public static ExpertMainFragment expertTab(MainActivity main) throws Exception {
        tab(main, 3);
        settle(1500);
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) tap(shown.get(i).getWindow().getDecorView(), "tv_close");
        }
        return (ExpertMainFragment) main.expertFragment;
    }

    /** A board of the expert tab's 彩旺榜 by its tab title, its prize rules (shown at the first visit) closed with 我知道了. */
    public static View board(MainActivity main, String name) throws Exception {
        ExpertMainFragment expert = expertTab(main);
        title(expert, 0);
        View ranks = expert.rankFragment.getView();
        tapText(ranks, name);
        settle(1000);
        while (top() != main.getWindow().getDecorView()) tapText(top(), "我知道了");
        return page(ranks, "view_pager");
    }

    /** The page of a ViewPager under root (by id name) that shows now: the one a user sees and taps in. */
    public static View page(View root, String pagerId) {
        android.view.ViewGroup pager = (android.view.ViewGroup) view(root, pagerId);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) return pager.getChildAt(i);
        }
        throw new AssertionError("no page shows in " + pagerId);
    }

    /**
     * Taps an odds cell (by id name) of a parlay picker's match row (list position; row 0 is the day's header), as
     * found scrolling the list, and returns it. A picked cell fills blue, an unpicked one stays white.
     */
    public static android.widget.TextView pick(View root, String cell, int row) throws Exception {
        android.widget.TextView v = cell(root, cell, row);
        tap(v);
        return v;
    }

    /** An odds cell (by id name) of a parlay picker's match row, as found scrolling the list. */
    public static android.widget.TextView cell(View root, String cell, int row) throws Exception {
        return (android.widget.TextView) find(root, c -> c.getId() == id(cell) && row(c) == row);
    }

    /** The fill colour a user sees behind an odds cell in its present state. */
    public static int fill(View cell) {
        return ((android.graphics.drawable.GradientDrawable) cell.getBackground().getCurrent()).getColor().getDefaultColor();
    }

    private static int row(View v) {
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        return ((androidx.recyclerview.widget.RecyclerView) v.getParent()).getChildAdapterPosition(v);
    }

    /** Taps a title of the expert tab's title bar (0 彩旺榜, 1 红单市场, 2 竞技场): the bar draws its titles side by side in one view. */
    public static void title(ExpertMainFragment expert, int index) throws Exception {
        int count = expert.tabTitles.size();
        tapAt(expert.mBinding.tabLayoutView, (2 * index + 1) / (2f * count), 0.5f);
        settle(1500);
    }
}
