/*
 * Binds one option node of a node-tree adapter: the provider claims view type 3, inflates the
 * grid-cell layout and copies the node's label and checked state onto a checkable text view.
 */
package nodeprovider;

import app.comment.tree.GroupNode;

import cn.belrotec.score.widget.CheckableTextView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import net.ybsm.yqds.R;

/** A filter option (view type 3), a third of the row: its label, checked when chosen. */
public class LeafNodeProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        return 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_grid_mutitextvie;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        GroupNode.LeafNode leaf = (GroupNode.LeafNode) item;
        CheckableTextView box = helper.getView(R.id.checkbox);
        // The subtitle wins when present; a leaf without one shows its title.
        box.setText(leaf.subtitle != null ? leaf.subtitle : leaf.title);
        box.setChecked(leaf.checked);
    }
}
