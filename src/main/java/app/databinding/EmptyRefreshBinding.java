package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.ybsm.yqds.R;

/**
 * Binds the followed-matches list (fragment_match_focuse): empty view, refresh layout and list.
 * It binds no variables, so the base class's rebind methods serve as they are.
 */
public class EmptyRefreshBinding extends FragmentMatchFocuseBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.cl_empty, 1);
        viewIds.put(R.id.tv_empty, 2);
        viewIds.put(R.id.tv_empty_text, 3);
        viewIds.put(R.id.refresh_layout, 4);
        viewIds.put(R.id.frame_container, 5);
        viewIds.put(R.id.recycler_view, 6);
    }

    public EmptyRefreshBinding(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root at 0 and the views in the order of the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private EmptyRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (SmartRefreshLayout) bindings[4]
                , (FrameLayout) bindings[5]
                , (RecyclerView) bindings[6]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
    }
}
