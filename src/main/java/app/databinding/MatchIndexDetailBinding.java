/*
 * Binds a LinearLayout root that includes one child layout. The static IncludedLayouts tells
 * mapBindings to bind fragment_match_index_detail_child as slot 1, and the constructor registers
 * that child binding as contained. invalidateAll marks both bindings dirty, executeBindings runs
 * the child's pending bindings after clearing its own flag, and hasPendingBindings is true if
 * either binding has work.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.ybsm.yqds.R;

public class MatchIndexDetailBinding extends MatchIndexDetailBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    
    // The child layout is included at binding index 1 of the root view
    static {

        // Sized for two slots: the root at 0 and the included binding at 1.
        ViewDataBinding.IncludedLayouts includes =
            new ViewDataBinding.IncludedLayouts(
                2
            );
        // Index 0 names the root as the parent whose children hold the include, which lands in
        // slot 1.
        includes.setIncludes(
            0,
            new String[] {
                "fragment_match_index_detail_child",
            },
            new int[] {
                1,
            },
            new int[] {
                R.layout.fragment_match_index_detail_child,
            }
        );
        sIncludes = includes;
    }
    public long dirtyFlags = -1L;

    public MatchIndexDetailBinding(
        DataBindingComponent bindingComponent,
        View root
    ) {
        this(
            bindingComponent,
            root,
            mapBindings(
                bindingComponent,
                root, 
                2, 
                sIncludes, 
                null
            )
        );
    }

    private MatchIndexDetailBinding(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        super(
            bindingComponent,
            root,
            1,
            (FragmentMatchIndexDetailChildBinding) bindings[1]
        );
        // Link the included binding back to this containing binding
        ViewDataBinding binding = this.detailChild;
        if (binding != null) {
            setContainedBinding(binding);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // This and the other overrides call detailChild without a null check, so they rely on
        // mapBindings having filled slot 1.
        detailChild
                    .executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (detailChild
                .hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending, so 2 works the same as the 1 used by the
            // sibling bindings.
            dirtyFlags = 2;
        }
        detailChild
                    .invalidateAll();
        requestRebind();
    }
}
