/*
 * Turns a JSON response into a list of history terms and rebuilds the activity's history flexbox
 * from it. Old views are removed, then one inflated text item is added per term, with a click
 * listener bound to that term. The section is hidden when the list is empty.
 */
package app.basketball.search;

import app.net.ResponseCallback;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.JsonParser;

import cn.belrotec.score.module.main.model.basketball.search.BasketMatchSearchActivity;

import java.util.List;

import net.ybsm.yqds.R;

public class SearchHistoryCallback implements ResponseCallback  {

    public SearchHistoryCallback(BasketMatchSearchActivity activity) {
        this.activity = activity;
    }

    public final BasketMatchSearchActivity activity;

    @Override
    public void onSuccess(String string) {
        // The token supplies ArrayList<String> as the target type, so each element comes back as a
        // String.
        List<String> list = JsonParser.fromJson(string, new HistoryTypeToken(activity).getType());
        // Clearing first keeps repeated responses from stacking duplicate items.
        activity.mBinding.flexboxSecond.removeAllViews();
        int i = 0;
        for (i = 0; i < list.size(); i++) {
            RelativeLayout ly = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.item_search_history_txt, null);
            TextView textView = (TextView) ly.findViewById(R.id.textview);
            String in = list.get(i);
            textView.setText(in);
            textView.setOnClickListener(new SearchHistoryClickListener(activity, in));
            activity.mBinding.flexboxSecond.addView(ly);
        }


        // An empty list hides the section; any other size shows it again.
        if (list.size() == 0) {
            activity.mBinding.secondLayout.setVisibility(View.GONE);
        } else {
            activity.mBinding.secondLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onFault(String msg) {

        return false;
    }

    @Override
    public void onEnd() {

    }
}
