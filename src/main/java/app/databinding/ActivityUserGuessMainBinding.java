/*
 * Binds a web page screen with a web view, a progress bar, a share image and an included toolbar.
 * The include table puts the toolbar, included under the root at slot 0, into slot 1 of the 5-slot
 * array from mapBindings, and the id table fills slots 2–4. After the toolbar binding is
 * registered as a child, each rebind method acts on mDirtyFlags under this object's lock and then
 * makes the same call on titleBar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import net.ybsm.yqds.R;

public class ActivityUserGuessMainBinding extends WebViewBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"common_toolbar"}, new int[]{1}, new int[]{R.layout.common_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cpt_webView, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.iv_share, 4);
    }
    public long mDirtyFlags = -1L;

    public ActivityUserGuessMainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityUserGuessMainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (WebView) bindings[2]
            , (ImageView) bindings[4]
            , (ProgressBar) bindings[3]
            , (TitleBarBinding) bindings[1]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // the included toolbar binding reports to this binding
        ViewDataBinding binding = titleBar;
        if (binding != null) {
            setContainedBinding(binding);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 sets bit 1, just past the one local field slot declared in the super call.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, once this binding's own flag is found clear.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Flags are cleared first, then the toolbar's pending bindings run within the same pass.
        titleBar.executePendingBindings();
    }
}
