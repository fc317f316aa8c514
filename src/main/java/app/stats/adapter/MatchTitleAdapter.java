/*
 * Binds a list of match-analysis section headers, where each item is a string, and fills each
 * header's child container with one analysis view chosen by the section title. The int passed to
 * the constructor does three things: it picks the row layout, decides whether drag support is
 * built by BaseDraggableModule directly, and controls how convert reads an item. Type 0 shows the
 * whole string as the title, while other types split it on "##" into a title, a data string and a
 * number. Type 1 routes to addStatsView and every other non-zero type to addRankedStatsView, which
 * also uses that number to choose between two ranking views. Both builders clear the container,
 * add one view built from the context and the data string, then set a down arrow on the header,
 * logging and swallowing any exception.
 */
package app.stats.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import androidx.core.view.ViewGroupKt;

import com.chad.library.adapter.base.module.DraggableModule;

import analysis.ComparisonFragment;
import analysis.ContrastAnalysisView;
import analysis.CupRankView;
import analysis.ForecastPage;
import analysis.AnalysisFragment;
import analysis.InjuryStopView;
import analysis.LeagueRankPage;
import analysis.NextThreeMatchsView;
import analysis.OddsAnalysisFragment;
import analysis.PreAnalysisFragment;
import analysis.RecentMatchPage;
import analysis.SameHisHandicapView;
import analysis.ScorerListView;

import analysis.handicap.AvgCompareView;
import analysis.handicap.BasketDiffScoreFragment;
import analysis.handicap.BasketFullScoreView;
import analysis.handicap.BasketHalfFullView;
import analysis.handicap.BasketballRankView;
import analysis.handicap.ContrastDataFragment;
import analysis.handicap.DistributionScoreFragment;
import analysis.handicap.FootballOddsAnalysisView;
import analysis.handicap.HandicapTrendFragment;
import analysis.handicap.FutureMatchFragment;
import analysis.handicap.RecentMatchFragment;
import analysis.handicap.RecentScoreView;
import analysis.handicap.SameGoalHistoryView;
import analysis.handicap.SuspendListFragment;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Arrays;
import java.util.Iterator;

import net.ybsm.yqds.R;

/**
 * Items are the raw strings held by BaseQuickAdapter, starting with no list (null is passed to
 * super). Rows are inflated from the layout picked in the constructor and bound in convert.
 */
public class MatchTitleAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements DraggableModule {
    /**
     * Fixed at construction. In convert, 0 means a plain title, 1 means addStatsView, and any
     * other value means addRankedStatsView. It is public and final, so callers can read an
     * instance's mode but never change it.
     */
    public final int type;

    public MatchTitleAdapter(int type) {
        // The layout has to be chosen inside the super call, hence the inline conditional. Types 1
        // and 2 get fenxi_group_title_event, and every other value, including 0 and negatives,
        // gets example_group_title_event. The chosen layout must hold tv_group_title for every
        // type, plus child_view and item_arrow for non-zero types.
        super(type == 1 || type == 2 ? R.layout.fenxi_group_title_event : R.layout.example_group_title_event, null);

        this.type = type;
    }

    /**
     * Called by BaseQuickAdapter because the adapter implements DraggableModule. Types 1 and 2
     * both build a BaseDraggableModule on the given adapter. Any other type falls back to the
     * interface's default implementation, so what type 0 gets is whatever that default returns.
     */
    @NonNull
    @Override
    public com.chad.library.adapter.base.module.BaseDraggableModule addDraggableModule(@NonNull BaseQuickAdapter baseQuickAdapter) {
        switch (type) {
            case 1:
                return new com.chad.library.adapter.base.module.BaseDraggableModule(baseQuickAdapter);
            case 2:
                return new com.chad.library.adapter.base.module.BaseDraggableModule(baseQuickAdapter);
            default:
                return DraggableModule.super.addDraggableModule(baseQuickAdapter);
        }
    }

    /**
     * Binds one item. On the non-zero paths the string is split with limit -1, which keeps
     * trailing empty fields. For example, "近期比赛##payload##1" gives title "近期比赛", data "payload"
     * and number 1, while "近期比赛##" gives only two fields and fails on the third. Parsing runs
     * outside the builders' try blocks, so too few fields throws IndexOutOfBoundsException and a
     * non-numeric third field throws NumberFormatException straight out of convert.
     */
    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, String s) {
        switch (type) {
            // No split on this path, so an item that contains "##" is shown verbatim, separators
            // included.
            case 0:
                baseViewHolder.setText(R.id.tv_group_title, s);
                break;
            case 1:
                // The header text comes from field 0 and is set before the remaining fields are
                // read, so it is already shown if a later get or parseInt throws.
                baseViewHolder.setText(R.id.tv_group_title, Arrays.asList(s.split("##", -1)).get(0));

                String title = Arrays.asList(s.split("##", -1)).get(0);
                String data = Arrays.asList(s.split("##", -1)).get(1);
                Integer.parseInt(Arrays.asList(s.split("##", -1)).get(2));
                // 子集合的视图
                addStatsView(baseViewHolder, title, data);
                break;
            default:
                // Reached by every type other than 0 and 1, including values the constructor maps
                // to the example layout.
                baseViewHolder.setText(R.id.tv_group_title, Arrays.asList(s.split("##", -1)).get(0));

                title = Arrays.asList(s.split("##", -1)).get(0);
                data = Arrays.asList(s.split("##", -1)).get(1);
                // This local shadows the field. What is passed on is the item's own third field,
                // not the adapter mode, and addRankedStatsView only checks it for 1 or 2 under
                // "积分排名".
                int type = Integer.parseInt(Arrays.asList(s.split("##", -1)).get(2));
                // 子集合的视图
                addRankedStatsView(baseViewHolder, title, data, type);
                break;
        }
    }

    /**
     * Builds the body for a type-1 header. It takes child_view, removes all its children so a
     * recycled holder does not keep a previous item's content, then adds at most one view whose
     * class is chosen by an exact title match. Each view is constructed from getContext() and the
     * raw data string. A title with no branch leaves the container empty. An exception, such as a
     * view constructor rejecting its data, is logged and swallowed and skips the arrow update.
     */
    public void addStatsView(@NonNull BaseViewHolder baseViewHolder, String title, String data) {
        try {
            // If the inflated layout lacks child_view, the failure surfaces inside this try and
            // ends up in the catch below rather than escaping convert.
            LinearLayout layout = baseViewHolder.getView(R.id.child_view);
            layout.removeAllViews();
            // Titles are compared with equals against fixed literals, so the item text must match
            // exactly, with no trimming or case folding.
            if ("近期比赛".equals(title)) {
                boolean hasView = false;
                Iterator<View> iterator = ViewGroupKt.getChildren(layout).iterator();
                while (iterator.hasNext()) {
                    View v = iterator.next();
                    if (v instanceof FutureMatchFragment) {
                        hasView = true;
                        break;
                    }
                }
                if (hasView) {
                    return;
                }
                // Each bind adds a fresh instance built from this item's data. No view instance is
                // carried over from an earlier bind.
                layout.addView(new FutureMatchFragment(getContext(), data));
            } else if ("对赛往绩".equals(title)) {
                boolean hasView = false;
                Iterator<View> iterator = ViewGroupKt.getChildren(layout).iterator();
                while (iterator.hasNext()) {
                    View v = iterator.next();
                    if (v instanceof ContrastDataFragment) {
                        hasView = true;
                        break;
                    }
                }
                if (hasView) {
                    return;
                }
                layout.addView(new ContrastDataFragment(getContext(), data));
            } else if ("近期战绩".equals(title)) {
                boolean hasView = false;
                Iterator<View> iterator = ViewGroupKt.getChildren(layout).iterator();
                while (iterator.hasNext()) {
                    View v = iterator.next();
                    if (v instanceof RecentMatchFragment) {
                        hasView = true;
                        break;
                    }
                }
                if (hasView) {
                    return;
                }
                layout.addView(new RecentMatchFragment(getContext(), data));
            } else if ("数据对比".equals(title)) {
                boolean hasView = false;
                Iterator<View> iterator = ViewGroupKt.getChildren(layout).iterator();
                while (iterator.hasNext()) {
                    View v = iterator.next();
                    if (v instanceof ComparisonFragment) {
                        hasView = true;
                        break;
                    }
                }
                if (hasView) {
                    return;
                }
                layout.addView(new ComparisonFragment(getContext(), data));
            } else if ("进球时间分布".equals(title)) {
                boolean hasView = false;
                Iterator<View> iterator = ViewGroupKt.getChildren(layout).iterator();
                while (iterator.hasNext()) {
                    View v = iterator.next();
                    if (v instanceof AnalysisFragment) {
                        hasView = true;
                        break;
                    }
                }
                if (hasView) {
                    return;
                }
                layout.addView(new AnalysisFragment(getContext(), data));
            } else if ("场均对比".equals(title)) {
                boolean hasView = false;
                Iterator<View> iterator = ViewGroupKt.getChildren(layout).iterator();
                while (iterator.hasNext()) {
                    View v = iterator.next();
                    if (v instanceof AvgCompareView) {
                        hasView = true;
                        break;
                    }
                }
                if (hasView) {
                    return;
                }
                // AvgCompareView and the views down to BasketballRankView come from
                // analysis.handicap. The titles "场均对比", "平均得失", "胜分差", "得分分布", "半全场胜负" and "总分统计"
                // have branches only in this method, so on the ranked path those headers get no
                // body.
                layout.addView(new AvgCompareView(getContext(), data));
            } else if ("平均得失".equals(title)) {
                boolean hasView = false;
                Iterator<View> iterator = ViewGroupKt.getChildren(layout).iterator();
                while (iterator.hasNext()) {
                    View v = iterator.next();
                    if (v instanceof RecentScoreView) {
                        hasView = true;
                        break;
                    }
                }
                if (hasView) {
                    return;
                }
                layout.addView(new RecentScoreView(getContext(), data));
            } else if ("胜分差".equals(title)) {
                boolean hasView = false;
                Iterator<View> iterator = ViewGroupKt.getChildren(layout).iterator();
                while (iterator.hasNext()) {
                    View v = iterator.next();
                    if (v instanceof BasketDiffScoreFragment) {
                        hasView = true;
                        break;
                    }
                }
                if (hasView) {
                    return;
                }
                layout.addView(new BasketDiffScoreFragment(getContext(), data));
            } else if ("得分分布".equals(title)) {
                boolean hasView = false;
                Iterator<View> iterator = ViewGroupKt.getChildren(layout).iterator();
                while (iterator.hasNext()) {
                    View v = iterator.next();
                    if (v instanceof DistributionScoreFragment) {
                        hasView = true;
                        break;
                    }
                }
                if (hasView) {
                    return;
                }
                layout.addView(new DistributionScoreFragment(getContext(), data));
            } else if ("半全场胜负".equals(title)) {
                boolean hasView = false;
                Iterator<View> iterator = ViewGroupKt.getChildren(layout).iterator();
                while (iterator.hasNext()) {
                    View v = iterator.next();
                    if (v instanceof BasketHalfFullView) {
                        hasView = true;
                        break;
                    }
                }
                if (hasView) {
                    return;
                }
                layout.addView(new BasketHalfFullView(getContext(), data));
            } else if ("总分统计".equals(title)) {
                boolean hasView = false;
                Iterator<View> iterator = ViewGroupKt.getChildren(layout).iterator();
                while (iterator.hasNext()) {
                    View v = iterator.next();
                    if (v instanceof BasketFullScoreView) {
                        hasView = true;
                        break;
                    }
                }
                if (hasView) {
                    return;
                }
                layout.addView(new BasketFullScoreView(getContext(), data));
            } else if ("积分排名".equals(title)) {
                boolean hasView = false;
                Iterator<View> iterator = ViewGroupKt.getChildren(layout).iterator();
                while (iterator.hasNext()) {
                    View v = iterator.next();
                    if (v instanceof BasketballRankView) {
                        hasView = true;
                        break;
                    }
                }
                if (hasView) {
                    return;
                }
                // Here "积分排名" always builds BasketballRankView, whatever number the item carries.
                // addRankedStatsView instead picks between two other classes by that number.
                layout.addView(new BasketballRankView(getContext(), data));
            } else if ("赛前分析".equals(title)) {
                boolean hasView = false;
                Iterator<View> iterator = ViewGroupKt.getChildren(layout).iterator();
                while (iterator.hasNext()) {
                    View v = iterator.next();
                    if (v instanceof PreAnalysisFragment) {
                        hasView = true;
                        break;
                    }
                }
                if (hasView) {
                    return;
                }
                layout.addView(new PreAnalysisFragment(getContext(), data));
            } else if ("赛前指数".equals(title)) {
                boolean hasView = false;
                Iterator<View> iterator = ViewGroupKt.getChildren(layout).iterator();
                while (iterator.hasNext()) {
                    View v = iterator.next();
                    if (v instanceof FootballOddsAnalysisView) {
                        hasView = true;
                        break;
                    }
                }
                if (hasView) {
                    return;
                }
                // On the ranked path the same title "赛前指数" builds OddsAnalysisFragment instead, so
                // the two adapter modes show different views for it.
                layout.addView(new FootballOddsAnalysisView(getContext(), data));
            } else if ("历史同盘".equals(title)) {
                boolean hasView = false;
                Iterator<View> iterator = ViewGroupKt.getChildren(layout).iterator();
                while (iterator.hasNext()) {
                    View v = iterator.next();
                    if (v instanceof SameGoalHistoryView) {
                        hasView = true;
                        break;
                    }
                }
                if (hasView) {
                    return;
                }
                // The ranked path has no "历史同盘" branch and matches "相同历史盘扣" instead, so a title
                // accepted here gives an empty body there.
                layout.addView(new SameGoalHistoryView(getContext(), data));
            }else if ("盘路走势".equals(title)) {
                boolean hasView = false;
                Iterator<View> iterator = ViewGroupKt.getChildren(layout).iterator();
                while (iterator.hasNext()) {
                    View v = iterator.next();
                    if (v instanceof HandicapTrendFragment) {
                        hasView = true;
                        break;
                    }
                }
                if (hasView) {
                    return;
                }
                // This HandicapTrendFragment is the imported analysis.handicap class.
                // addRankedStatsView names analysis.HandicapTrendFragment explicitly, which is a
                // different type with the same simple name.
                layout.addView(new HandicapTrendFragment(getContext(), data));
            } else if ("舆论观点".equals(title)) {
                boolean hasView = false;
                Iterator<View> iterator = ViewGroupKt.getChildren(layout).iterator();
                while (iterator.hasNext()) {
                    View v = iterator.next();
                    if (v instanceof ForecastPage) {
                        hasView = true;
                        break;
                    }
                }
                if (hasView) {
                    return;
                }
                layout.addView(new ForecastPage(getContext(), data));
            } else if ("伤停信息".equals(title)) {
                boolean hasView = false;
                Iterator<View> iterator = ViewGroupKt.getChildren(layout).iterator();
                while (iterator.hasNext()) {
                    View v = iterator.next();
                    if (v instanceof SuspendListFragment) {
                        hasView = true;
                        break;
                    }
                }
                if (hasView) {
                    return;
                }
                // "伤停信息" maps to SuspendListFragment here but to InjuryStopView on the ranked
                // path.
                layout.addView(new SuspendListFragment(getContext(), data));
            }else if ("射手榜".equals(title)) {
                boolean hasView = false;
                Iterator<View> iterator = ViewGroupKt.getChildren(layout).iterator();
                while (iterator.hasNext()) {
                    View v = iterator.next();
                    if (v instanceof ScorerListView) {
                        hasView = true;
                        break;
                    }
                }
                if (hasView) {
                    return;
                }
                layout.addView(new ScorerListView(getContext(), data));
            }
            // Runs after any branch, including an unmatched title that left the container empty,
            // so the header shows the down arrow even with no body. The drawable goes in the right
            // slot, and 0 in the other three slots means no drawable there.
            TextView view = baseViewHolder.getView(R.id.item_arrow);
            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0);
        } catch (Exception e) {
            // Swallowing the exception keeps one failing section from aborting the bind. convert
            // still returns normally, with the header text set but the body possibly empty.
            Log.e("ddddd---" + title, e.toString());
        }
    }


    /**
     * 初始化分析view
     */
    public void addRankedStatsView(@NonNull BaseViewHolder baseViewHolder, String title, String data, int type) {
        // Same shape as addStatsView, but with its own title-to-view table and an extra rank kind.
        // Here type is the item's third field, not the adapter field of the same name.
        try {
            LinearLayout layout = baseViewHolder.getView(R.id.child_view);
            // Clearing first means the body reflects only the current item, even when the holder
            // last showed a different section.
            layout.removeAllViews();
            // In this method "近期比赛" maps to NextThreeMatchsView rather than the FutureMatchFragment view
            // used by addStatsView.
            if ("近期比赛".equals(title)) {
                boolean hasView = false;
                Iterator<View> iterator = ViewGroupKt.getChildren(layout).iterator();
                while (iterator.hasNext()) {
                    View v = iterator.next();
                    if (v instanceof NextThreeMatchsView) {
                        hasView = true;
                        break;
                    }
                }
                if (hasView) {
                    return;
                }
                layout.addView(new NextThreeMatchsView(getContext(), data));
            } else if ("对赛往绩".equals(title)) {
                boolean hasView = false;
                Iterator<View> iterator = ViewGroupKt.getChildren(layout).iterator();
                while (iterator.hasNext()) {
                    View v = iterator.next();
                    if (v instanceof ContrastAnalysisView) {
                        hasView = true;
                        break;
                    }
                }
                if (hasView) {
                    return;
                }
                layout.addView(new ContrastAnalysisView(getContext(), data));
            } else if ("近期战绩".equals(title)) {
                boolean hasView = false;
                Iterator<View> iterator = ViewGroupKt.getChildren(layout).iterator();
                while (iterator.hasNext()) {
                    View v = iterator.next();
                    if (v instanceof RecentMatchPage) {
                        hasView = true;
                        break;
                    }
                }
                if (hasView) {
                    return;
                }
                layout.addView(new RecentMatchPage(getContext(), data));
            } else if ("数据对比".equals(title)) {
                boolean hasView = false;
                Iterator<View> iterator = ViewGroupKt.getChildren(layout).iterator();
                while (iterator.hasNext()) {
                    View v = iterator.next();
                    if (v instanceof ComparisonFragment) {
                        hasView = true;
                        break;
                    }
                }
                if (hasView) {
                    return;
                }
                layout.addView(new ComparisonFragment(getContext(), data));
            } else if ("进球时间分布".equals(title)) {
                boolean hasView = false;
                Iterator<View> iterator = ViewGroupKt.getChildren(layout).iterator();
                while (iterator.hasNext()) {
                    View v = iterator.next();
                    if (v instanceof AnalysisFragment) {
                        hasView = true;
                        break;
                    }
                }
                if (hasView) {
                    return;
                }
                layout.addView(new AnalysisFragment(getContext(), data));
            } else if ("积分排名".equals(title) && type == 2) {
                boolean hasView = false;
                Iterator<View> iterator = ViewGroupKt.getChildren(layout).iterator();
                while (iterator.hasNext()) {
                    View v = iterator.next();
                    if (v instanceof CupRankView) {
                        hasView = true;
                        break;
                    }
                }
                if (hasView) {
                    return;
                }
                layout.addView(new CupRankView(getContext(), data));
            } else if ("积分排名".equals(title) && type == 1) {
                boolean hasView = false;
                Iterator<View> iterator = ViewGroupKt.getChildren(layout).iterator();
                while (iterator.hasNext()) {
                    View v = iterator.next();
                    if (v instanceof LeagueRankPage) {
                        hasView = true;
                        break;
                    }
                }
                if (hasView) {
                    return;
                }
                layout.addView(new LeagueRankPage(getContext(), data));
            } else if ("赛前分析".equals(title)) {
                boolean hasView = false;
                Iterator<View> iterator = ViewGroupKt.getChildren(layout).iterator();
                while (iterator.hasNext()) {
                    View v = iterator.next();
                    if (v instanceof PreAnalysisFragment) {
                        hasView = true;
                        break;
                    }
                }
                if (hasView) {
                    return;
                }
                layout.addView(new PreAnalysisFragment(getContext(), data));
            } else if ("赛前指数".equals(title)) {
                boolean hasView = false;
                Iterator<View> iterator = ViewGroupKt.getChildren(layout).iterator();
                while (iterator.hasNext()) {
                    View v = iterator.next();
                    if (v instanceof OddsAnalysisFragment) {
                        hasView = true;
                        break;
                    }
                }
                if (hasView) {
                    return;
                }
                layout.addView(new OddsAnalysisFragment(getContext(), data));
            } else if ("相同历史盘扣".equals(title)) {
                boolean hasView = false;
                Iterator<View> iterator = ViewGroupKt.getChildren(layout).iterator();
                while (iterator.hasNext()) {
                    View v = iterator.next();
                    if (v instanceof SameHisHandicapView) {
                        hasView = true;
                        break;
                    }
                }
                if (hasView) {
                    return;
                }
                layout.addView(new SameHisHandicapView(getContext(), data));
            }else if ("盘路走势".equals(title)) {
                boolean hasView = false;
                Iterator<View> iterator = ViewGroupKt.getChildren(layout).iterator();
                while (iterator.hasNext()) {
                    View v = iterator.next();
                    if (v instanceof analysis.HandicapTrendFragment) {
                        hasView = true;
                        break;
                    }
                }
                if (hasView) {
                    return;
                }
                // Fully qualified to use analysis.HandicapTrendFragment, because the simple name
                // is imported from analysis.handicap for addStatsView.
                layout.addView(new analysis.HandicapTrendFragment(getContext(), data));
            } else if ("舆论观点".equals(title)) {
                boolean hasView = false;
                Iterator<View> iterator = ViewGroupKt.getChildren(layout).iterator();
                while (iterator.hasNext()) {
                    View v = iterator.next();
                    if (v instanceof ForecastPage) {
                        hasView = true;
                        break;
                    }
                }
                if (hasView) {
                    return;
                }
                // "数据对比", "进球时间分布", "赛前分析", "舆论观点" and "射手榜" build the same classes in both
                // methods; only the surrounding table differs.
                layout.addView(new ForecastPage(getContext(), data));
            } else if ("伤停信息".equals(title)) {
                boolean hasView = false;
                Iterator<View> iterator = ViewGroupKt.getChildren(layout).iterator();
                while (iterator.hasNext()) {
                    View v = iterator.next();
                    if (v instanceof InjuryStopView) {
                        hasView = true;
                        break;
                    }
                }
                if (hasView) {
                    return;
                }
                // InjuryStopView comes from the analysis package, unlike the SuspendListFragment
                // that addStatsView builds for this title.
                layout.addView(new InjuryStopView(getContext(), data));
            }  else if ("射手榜".equals(title)) {
                boolean hasView = false;
                Iterator<View> iterator = ViewGroupKt.getChildren(layout).iterator();
                while (iterator.hasNext()) {
                    View v = iterator.next();
                    if (v instanceof ScorerListView) {
                        hasView = true;
                        break;
                    }
                }
                if (hasView) {
                    return;
                }
                layout.addView(new ScorerListView(getContext(), data));
            }
            // Same header update as addStatsView. It also runs when the rank number matched
            // neither ranking branch.
            TextView view = baseViewHolder.getView(R.id.item_arrow);
            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0);
        } catch (Exception e) {
            // The tag includes the title so failures can be told apart by section in the log. The
            // exception is not rethrown, so the caller never sees it.
            Log.e("ddddd---" + title, e.toString());
        }
    }
}
