/*
 * Flips a checkbox in an arena filter row and records the new checked state on the matching entry
 * of the popup's items list.
 */
package app.dialog;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;

import android.view.View;
import android.widget.CheckedTextView;

import net.ybsm.yqds.R;

public class ShareCheckboxListener implements OnItemChildClickListener {
    public final ArenaFilterPopup popup;

    public ShareCheckboxListener(ArenaFilterPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        if (view.getId() == R.id.checkbox) {
            CheckedTextView checkedTextView = (CheckedTextView) view;
            // The target state is the inverse of what the view shows and is written to both the
            // view and the item; position i has to be valid for popup.items, so that list must
            // follow the adapter's data order.
            boolean isChecked = !checkedTextView.isChecked();
            checkedTextView.setChecked(isChecked);
            this.popup.items.get(i).checked = isChecked;
        }
    }
}
