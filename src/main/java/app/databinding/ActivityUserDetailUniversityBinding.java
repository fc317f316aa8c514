package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

import net.ybsm.yqds.R;

/**
 * Binds the web detail screen (activity_user_detail_university): web view, camera button and progress bar.
 * It binds no variables, so its rebind methods only keep a dirty flag.
 */
public class ActivityUserDetailUniversityBinding extends WebPageBinding {
    public long mDirtyFlags = -1L;

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.web_view, 1);
        viewIds.put(R.id.camera, 2);
        viewIds.put(R.id.progress_bar, 3);
    }

    public ActivityUserDetailUniversityBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root at 0 and the views in the order of the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private ActivityUserDetailUniversityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (WebView) bindings[1]
                , (ImageView) bindings[2]
                , (ProgressBar) bindings[3]
        );
        ((LinearLayout) bindings[0]).setTag(null);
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
