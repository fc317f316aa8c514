package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding that exposes only the included child binding.
 */
public abstract class MatchIndexDetailBaseBinding extends ViewDataBinding {
    public final RefreshListBaseBinding3 detailChild;
    public MatchIndexDetailBaseBinding(
        Object bindingComponent,
        View root,
        int goneField,
        RefreshListBaseBinding3 detailChild
    ) {
        super(bindingComponent, root, goneField);
        this.detailChild = detailChild;
    }
}
