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
 * It binds no variables, so the base class's rebind methods serve as they are.
 */
public class ActivityUserDetailUniversityBinding extends WebPageBinding {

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
}
