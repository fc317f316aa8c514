/*
 * Binds the text nodes of a node-tree adapter to a title layout; the adapter routes nodes of view
 * type 2 here.
 */
package nodeprovider;

import app.comment.tree.GroupNode;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import net.ybsm.yqds.R;

/** A filter group's line of text (view type 2), spanning the whole row. */
public class TextNodeProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_grid_title1;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        // The cast assumes every node of type 2 is a GroupNode.TextNode; any other node throws
        // ClassCastException.
        helper.setText(R.id.tv_title, ((GroupNode.TextNode) item).text);
    }
}
