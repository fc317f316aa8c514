/*
 * Fills the rows of the fragment's list with their pages one title per run, reposting itself on
 * the fragment's handler every 10 ms. A missing page is created by matching the title against the
 * first three entries of titles, added to the row's parentview container and cached in pageViews;
 * a cached page only gets the match id again.
 */
package app.fenbeno.ui;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.belrotec.score.module.main.model.datail.member.sameodds.RangePointPage;
import cn.belrotec.score.module.main.model.datail.member.sameodds.SameInfoPage;
import cn.belrotec.score.module.main.model.datail.member.sameodds.SumSamePage;

import java.util.List;

import net.ybsm.yqds.R;

import ui.page.BasePage;

public class SameOddsTabLoader implements Runnable {
    public final SameOddsFragment fragment;
    public final List tabNames;
    public final String matchId;
    public final int tabCount;
    /**
     * Position of the title handled by the next run; it only grows, so one instance makes a single
     * pass over the titles.
     */
    public int index;

    public SameOddsTabLoader(SameOddsFragment fragment, List tabNames, String matchId, int tabCount) {
        this.fragment = fragment;
        this.tabNames = tabNames;
        this.matchId = matchId;
        this.tabCount = tabCount;
        this.index = 0;
    }

    @Override
    public void run() {
        // This lookup is outside the try, so tabNames needs at least one entry, and the caller
        // must have added the first row itself.
        String title = (String)tabNames.get(this.index);
        View oldView = fragment.pageViews.get(title);
        if(oldView == null) {
            try {
                if(title.equals(fragment.titles.get(0))) {
                    SameInfoPage sameInfoPage = new SameInfoPage(fragment.mContext, matchId);
                    ((LinearLayout) fragment.adapter.getViewByPosition(this.index, R.id.parentview)).addView(sameInfoPage);
                    fragment.pageViews.put(title, sameInfoPage);
                } else if(title.equals(fragment.titles.get(1))) {
                    RangePointPage rangePointPage = new RangePointPage(fragment.mContext, matchId);
                    ((LinearLayout) fragment.adapter.getViewByPosition(this.index, R.id.parentview)).addView(rangePointPage);
                    fragment.pageViews.put(title, rangePointPage);
                } else if(title.equals(fragment.titles.get(2))) {
                    SumSamePage sumSamePage = new SumSamePage(fragment.mContext, matchId);
                    ((LinearLayout) fragment.adapter.getViewByPosition(this.index, R.id.parentview)).addView(sumSamePage);
                    fragment.pageViews.put(title, sumSamePage);
                }

                ((TextView)fragment.adapter.getViewByPosition(index, R.id.item_arrow)).
                        setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.arrow_down_prodcatelist,0);
            }catch (Exception e){
                Log.e("--------dddddddd-------",e.toString());
            }
        } else {
            ((BasePage)oldView).setObjectParame(matchId);
        }

        index++;
        // The next title's row is added before the repost so it exists when the next run looks it
        // up; nothing is attached after the last title.
        if(index < tabCount) {
            fragment.adapter.addData((String)tabNames.get(index));
            fragment.handler.postDelayed(this, 10);
        }
    }
}
