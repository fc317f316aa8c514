/*
 * Finds the five views of the league home layout once and passes them, cast, to the
 * ActivityDataLeagueHomeBinding constructor. The static map gives slots 1 to 5, and mapBindings
 * fills a six-slot array. The private constructor reads that array in base-argument order, and the
 * rebind methods then share only mDirtyFlags under the object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

import net.ybsm.yqds.R;

/**
 * Binds the league data home screen (activity_data_league_home): title bar, tabs and pager.
 * It binds no variables, so its rebind methods only keep a dirty flag.
 */
public class ToolbarTabsBinding extends ActivityDataLeagueHomeBinding {
    /**
     * All bits are set from construction, so hasPendingBindings is true until executeBindings
     * first clears it.
     */
    public long mDirtyFlags = -1L;

    /**
     * For example, R.id.tab_layout gives slot 3, which the private constructor casts to
     * SlidingTabLayout as the third view.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.image_view, 1);
        viewIds.put(R.id.layout_title, 2);
        viewIds.put(R.id.tab_layout, 3);
        viewIds.put(R.id.title_view, 4);
        viewIds.put(R.id.view_pager, 5);
    }

    public ToolbarTabsBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root at 0 and the views in the order of the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private ToolbarTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (RelativeLayout) bindings[2]
                , (SlidingTabLayout) bindings[3]
                , (TextView) bindings[4]
                , (ViewPager) bindings[5]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be looked up from the view, after the root's
        // plain tag is cleared.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted; false means nothing was stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
