/*
 * Handles taps on checkbox children of the rank list popup. The tapped position picks an entry of
 * pageNumbers for the popup's listener, then the popup closes and the fragment's static flag is
 * set false.
 */
package app.dialog;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;

import android.view.View;

import expert.rank.ExpertRankFragment3;

import net.ybsm.yqds.R;

public class RankPopupItemClickListener implements OnItemChildClickListener {
    public final RankListPopup popup;

    public RankPopupItemClickListener(RankListPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        if (view.getId() == R.id.cb_checkbox) {
            // itemClickListener must be set before any checkbox tap reaches here.
            this.popup.itemClickListener.setOnItemClick(this.popup.pageNumbers.get(i));
            this.popup.dismiss();
            ExpertRankFragment3.popupDismissed = false;
        }
    }
}
