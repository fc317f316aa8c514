package app.fenbeno.ui;

import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import cn.belrotec.score.module.main.model.datail.member.recordaspect.RecordAapectPage;
import net.ybsm.yqds.R;
import ui.page.BasePage;

/**
 * Fills the static predict (静态预测) groups of MemberPredictFragment one row per run: the row's page
 * is built from the response (or given it again when it already exists), then the next title is
 * added and this runs again 10 ms later.
 */
public class PredictRunnable implements Runnable {
    public final MemberPredictFragment fragment;
    public final List titles;
    public final String json;
    public final int count;
    public int index;

    public PredictRunnable(MemberPredictFragment fragment, List titles, String json, int count) {
        this.fragment = fragment;
        this.titles = titles;
        this.json = json;
        this.count = count;
    }

    @Override
    public void run() {
        String title = (String) titles.get(index);
        BasePage page = fragment.titleViews.get(title);
        if (page == null) {
            try {
                LinearLayout parent = (LinearLayout) fragment.adapter.getViewByPosition(index, R.id.parentview);
                // The row is not laid out yet: try again shortly, while the fragment still has its view.
                if (parent == null) {
                    if (fragment.getView() != null) {
                        fragment.handler.postDelayed(this, 10);
                    }
                    return;
                }
                page = new RecordAapectPage(fragment.mContext, json);
                parent.addView(page);
                fragment.titleViews.put(title, page);
                ((TextView) fragment.adapter.getViewByPosition(index, R.id.item_arrow))
                        .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0);
            } catch (Exception e) {
                Log.e("PredictRunnable", e.toString());
            }
        } else {
            page.setObjectParame(json);
        }
        index++;
        if (index < count) {
            fragment.adapter.addData((String) titles.get(index));
            fragment.handler.postDelayed(this, 10);
        }
    }
}
