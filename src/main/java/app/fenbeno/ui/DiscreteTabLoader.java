/*
 * Builds the pages of an expandable list one row per run, reposting itself on the fragment's
 * handler every 10 ms. Each run either creates the page for the current title, adds it to that
 * row's container and caches it in tabViews, or hands a cached page the match id again. After the
 * last title a footer is attached.
 */
package app.fenbeno.ui;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.belrotec.score.module.main.model.datail.member.discrete.DiscreteAnalysisPage;
import cn.belrotec.score.module.main.model.datail.member.discrete.TrendDiscretePage;
import cn.belrotec.score.module.main.model.datail.member.recordaspect.RecordAapectPage;

import java.util.List;

import net.ybsm.yqds.R;

import ui.page.BasePage;

/**
 * index carries over between runs, so one instance makes a single pass; the caller must already
 * have added the row for the first title, because rows are added here only for the titles after
 * it.
 */
public class DiscreteTabLoader implements Runnable {
    public final MemberZbFragment2 fragment;
    public final List tabNames;
    public final String matchId;
    public final int tabCount;
    public int index;

    public DiscreteTabLoader(MemberZbFragment2 fragment, List tabNames, String matchId, int tabCount) {
        this.fragment = fragment;
        this.tabNames = tabNames;
        this.matchId = matchId;
        this.tabCount = tabCount;
        this.index = 0;
    }

    @Override
    public void run() {
        // This lookup is outside the try, so tabNames needs at least one entry.
        String title = (String)tabNames.get(this.index);
        View oldView = fragment.tabViews.get(title);
        if(oldView == null) {
            try {
                // The page type comes from matching the title against the first three typeList
                // entries; a title matching none creates no page but still gets the arrow icon.
                if(title.equals(fragment.typeList.get(0))) {
                    RecordAapectPage aapectPage = new RecordAapectPage(fragment.mContext, matchId);
                    ((LinearLayout) fragment.adapter.getViewByPosition(this.index, R.id.parentview)).addView(aapectPage);
                    fragment.tabViews.put(title, aapectPage);
                } else if(title.equals(fragment.typeList.get(1))) {
                    TrendDiscretePage discretePage = new TrendDiscretePage(fragment.mContext, matchId);
                    ((LinearLayout) fragment.adapter.getViewByPosition(this.index, R.id.parentview)).addView(discretePage);
                    fragment.tabViews.put(title, discretePage);
                } else if(title.equals(fragment.typeList.get(2))) {
                    DiscreteAnalysisPage analysisPage = new DiscreteAnalysisPage(fragment.mContext, matchId);
                    ((LinearLayout) fragment.adapter.getViewByPosition(this.index, R.id.parentview)).addView(analysisPage);
                    fragment.tabViews.put(title, analysisPage);
                }

                ((TextView)fragment.adapter.getViewByPosition(index, R.id.item_arrow)).
                        setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.arrow_down_prodcatelist,0);
            }catch (Exception e){
                Log.e("--------dddddddd-------",e.toString());
            }
        } else {
            ((BasePage)oldView).setObjectParame(matchId);
        }

        // The next title's row is added before the repost so it exists when the next run looks it
        // up; with tabCount 3, runs handle indexes 0, 1 and 2, and the third attaches the footer.
        index++;
        if(index < tabCount) {
            fragment.adapter.addData((String)tabNames.get(index));
            fragment.handler.postDelayed(this, 10);
        } else {
            View view = fragment.getLayoutInflater().inflate(R.layout.layout_live_zq_jxtz_bottom, fragment.mBinding.recyclerView, false);
            fragment.adapter.setFooterView(view);
        }
    }
}
