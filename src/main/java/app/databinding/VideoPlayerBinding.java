/*
 * Connects a video player layout to VideoPlayerBinding, which has no variables. The layout has top
 * bars for small and full-screen modes, a start button, clarity and list panels, and a bottom
 * controller with play, clarity and screen controls. viewIdMap gives the 18 views slots 1 to 18,
 * and mapBindings fills a 19-slot array with the root in slot 0. The private constructor casts
 * each slot into SettingsPanelBinding's parameters, tags the root with this binding and requests a
 * rebind; after that, mDirtyFlags only marks whether executeBindings has run.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import net.ybsm.yqds.R;

public class VideoPlayerBinding extends SettingsPanelBinding {

    @Nullable
    public static final android.util.SparseIntArray viewIdMap;

    static {
        // Slot numbers follow this order; for example, rl_container_top is 1 and ib_screen is 18.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.rl_container_top, 1);
        viewIdMap.put(R.id.cl_small, 2);
        viewIdMap.put(R.id.view_statue, 3);
        viewIdMap.put(R.id.iv_back, 4);
        viewIdMap.put(R.id.toolbar_title, 5);
        viewIdMap.put(R.id.cl_full, 6);
        viewIdMap.put(R.id.view_full_statue, 7);
        viewIdMap.put(R.id.iv_full_back, 8);
        viewIdMap.put(R.id.toolbar_full_title, 9);
        viewIdMap.put(R.id.tv_info, 10);
        viewIdMap.put(R.id.ib_start, 11);
        viewIdMap.put(R.id.ll_clarity, 12);
        viewIdMap.put(R.id.ll_list, 13);
        viewIdMap.put(R.id.rl_container_bottom, 14);
        viewIdMap.put(R.id.ahrl_controller, 15);
        viewIdMap.put(R.id.cb_play, 16);
        viewIdMap.put(R.id.tv_clarity, 17);
        viewIdMap.put(R.id.ib_screen, 18);
    }

    /**
     * -1 is nonzero, so a rebind counts as pending from the start.
     */
    public long mDirtyFlags = -1L;


    public VideoPlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 19 slots hold the root plus the 18 mapped views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 19, null, viewIdMap));
    }

    private VideoPlayerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass parameter order, so each cast reads its own slot; for
        // example, ahrl_controller comes first but reads slot 15. Each cast uses the view's class
        // rather than its ID, so ll_list is cast to RecyclerView and ll_clarity to FrameLayout.
        super(bindingComponent, view, 0, (RelativeLayout) bindings[15] // ahrl_controller
                , (CheckBox) bindings[16] // cb_play
                , (RelativeLayout) bindings[6] // cl_full
                , (RelativeLayout) bindings[2] // cl_small
                , (ImageButton) bindings[18] // ib_screen
                , (ImageButton) bindings[11] // ib_start
                , (ImageView) bindings[4] // iv_back
                , (ImageView) bindings[8] // iv_full_back
                , (FrameLayout) bindings[12] // ll_clarity
                , (RecyclerView) bindings[13] // ll_list
                , (RelativeLayout) bindings[14] // rl_container_bottom
                , (RelativeLayout) bindings[1] // rl_container_top
                , (TextView) bindings[9] // toolbar_full_title
                , (TextView) bindings[5] // toolbar_title
                , (TextView) bindings[17] // tv_clarity
                , (TextView) bindings[10] // tv_info
                , (View) bindings[7] // view_full_statue
                , (View) bindings[3] // view_statue
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the data binding tag key.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on this, as the other flag reads and writes do.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Schedules executeBindings rather than running it now.
        super.requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variableId is rejected, since no variables are declared.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets the pending state; no view is written.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
