/*
 * Toggles a filter popup that is created once and kept on the fragment for reuse. On API 24 and
 * above it is anchored to the fragment's view, and below that to its container view. Choosing an
 * item replaces the fragment's selectedFilters with the returned list and then calls applyFilter.
 */
package app.comment.ui2;

import android.os.Build;
import android.view.View;

import java.util.ArrayList;

import net.ybsm.yqds.R;

import app.dialog.PlayFilterPopup;

public class TopBarPopupClickListener implements View.OnClickListener {
    public final ExpertDistributeFragment activity;

    public TopBarPopupClickListener(ExpertDistributeFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.filterPopup == null) {
            activity.filterPopup = new PlayFilterPopup(activity.requireActivity());
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            activity.filterPopup.toggle(activity.getView());
        } else {
            activity.filterPopup.toggle(activity.getContainerView());
        }
        // Runs after toggle on every click, whether the popup opens or closes, so the top bar in
        // its content stays hidden.
        activity.filterPopup.getContentView().findViewById(R.id.topbar_lay).setVisibility(View.GONE);
        // The listener is replaced on each click; every new one refers to the same fragment.
        activity.filterPopup.listener = new PlayFilterPopup.OnItemClickListener() {
            @Override
            public void setOnItemClick(Object o) {
                activity.selectedFilters = (ArrayList) o;
                activity.applyFilter();
            }
        };
    }
}
