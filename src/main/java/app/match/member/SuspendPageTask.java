/*
 * Builds the injury page for each section title, one main-loop tick at a time, starting from the
 * row that handleSuspendData already added. Each run handles titles[index], appends the next title
 * to the adapter and reposts itself 10 ms later until total titles are done. With total 1, for
 * example, it runs once and stops.
 */
package app.match.member;

import ui.page.BasePage;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.belrotec.score.module.main.model.basketball.detail.member.suspend.SuspendInfoPage;

import java.util.List;

import net.ybsm.yqds.R;

/**
 * 伤停信息页面加载任务
 */
public class SuspendPageTask implements Runnable {
    
    public final MemberZbFragment fragment;
    public final List<String> titles;
    public final String suspendJson;
    public final int total;
    /**
     * Index of the title being handled; it is also that row's adapter position, because the
     * adapter was cleared before the first row was added.
     */
    public int index;
    
    public SuspendPageTask(MemberZbFragment fragment, List<String> titles, String json, int total) {
        this.fragment = fragment;
        this.titles = titles;
        this.suspendJson = json;
        this.total = total;
        this.index = 0;
    }
    
    @Override
    public void run() {
        String title = titles.get(index);
        View v = fragment.pageViews.get(title);
        // An uncached title gets its page (first title only) and the open arrow; if the row view
        // is not bound yet, the resulting exception is only logged.
        if (v == null) {
            try {
                if (title.equals(fragment.titles.get(0))) {
                    SuspendInfoPage pageView = new SuspendInfoPage(fragment.mContext, suspendJson);
                    ((LinearLayout) fragment.adapter.getViewByPosition(index, R.id.parentview)).addView(pageView);
                    fragment.pageViews.put(title, pageView);
                }
                TextView viewByPosition = (TextView) fragment.adapter.getViewByPosition(index, R.id.item_arrow);
                viewByPosition.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0);
            } catch (Exception e) {
                Log.e("--------dddddddd-------", e.toString());
            }
        } else {
            ((BasePage) v).setObjectParame(suspendJson);
        }
        // The next title is added before reposting, so its row exists when the next run looks it
        // up.
        if (++index < total) {
            // 加载下一个任务
            fragment.adapter.addData(titles.get(index));
            fragment.handler.postDelayed(this, 10);
        }
        
    }
}
