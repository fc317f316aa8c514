/*
 * Binds sport group headers and match rows through two item providers, choosing the provider for
 * each node by its class.
 */
package app.adapter3;

import java.util.List;

import net.ybsm.yqds.R;

import app.adapter.DataWrapper;
import app.adapter.GroupItem;
import app.adapter.MatchItemProvider;
import app.adapter.SportItemProvider;

public class ExpertMultiTypeAdapter extends com.chad.library.adapter.base.BaseNodeAdapter {

    public ExpertMultiTypeAdapter() {
        // Starts with no node data.
        super(null);

        addItemProvider(new SportItemProvider(0));
        addItemProvider(new MatchItemProvider(0));

        // Lets taps on the enter arrow reach the adapter's child click listener.
        addChildClickViewIds(R.id.iv_right_enter);
    }

    @Override
    public int getItemType( List<? extends com.chad.library.adapter.base.entity.node.BaseNode> data, int position ) {
        com.chad.library.adapter.base.entity.node.BaseNode node1 = data.get(position);
        if (node1 instanceof GroupItem)
            return 1;
        else if (node1 instanceof DataWrapper) {
            return 2;
        }
        return -1;
    }

}
