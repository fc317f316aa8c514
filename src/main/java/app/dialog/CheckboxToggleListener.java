/*
 * Toggles a list row's checkbox view and flips the visibility flag of the leaf node at the clicked
 * adapter position, keeping the view and the data in step.
 */
package app.dialog;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;

import android.view.View;
import android.widget.CheckedTextView;

import app.comment.tree.GroupNode;

import net.ybsm.yqds.R;

public class CheckboxToggleListener implements OnItemChildClickListener {
    public CheckboxToggleListener(PlayFilterPopup goodsFilterPopup) {
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Only clicks on the checkbox child act, and other child views are ignored. XOR with true
        // inverts both the view state and the item's flag, so the two stay equal only if they were
        // equal before the click.
        if (view.getId() == R.id.checkbox) {
            ((CheckedTextView) view).setChecked(true ^ ((CheckedTextView) view).isChecked());
            ((GroupNode.LeafNode) baseQuickAdapter.getItem(i)).visible ^= true;
        }
    }
}
