/*
 * Fills the search screen's history area with the saved keywords when the history request
 * succeeds. Each keyword becomes a tappable text view wired to a HistoryItemClickListener, and the
 * area is hidden when there are none.
 */
package app.search;

import app.databinding.TabsBaseBinding;
import app.net.ResponseCallback;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.belrotec.score.module.main.model.search.MatchSearchActivity;

import java.util.List;

import net.ybsm.yqds.R;

import app.util.JsonParser;

public class SearchHistoryCallback implements ResponseCallback {
    public final MatchSearchActivity activity;

    public SearchHistoryCallback(MatchSearchActivity matchSearchActivity) {
        this.activity = matchSearchActivity;
    }

    @Override
    public void onEnd() {
    }

    @Override
    public boolean onFault(String str) {
        return false;
    }

    @Override
    public void onSuccess(String json) {
        // The response is parsed as a JSON array of strings through HistoryListTypeToken.
        List list = (List) JsonParser.fromJson(json, new HistoryListTypeToken(activity).getType());
        // Old chips are removed first so that repeated loads do not duplicate keywords.
        activity.mBinding.flexboxSecond.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.item_search_history_txt, null);
            TextView textView = (TextView) relativeLayout.findViewById(R.id.textview);
            String keyword = (String) list.get(i);
            textView.setText(keyword);
            textView.setOnClickListener(new HistoryItemClickListener(activity, keyword));
            activity.mBinding.flexboxSecond.addView(relativeLayout);
        }
        // An empty list hides the whole history section instead of showing an empty box.
        activity.mBinding.secondLayout.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
    }
}
