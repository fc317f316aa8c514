/*
 * Binds a layout made of a SmartRefreshLayout, a NestedScrollView, an avatar, a linear progress
 * bar, a circular progress bar and a row of nine level_n text views with their spacer and position
 * views. The public constructor fills a 37-slot array through mapBindings, casts each slot to its
 * widget type for the superclass, clears the tags on the two untyped containers and stores itself
 * on the root. Dirty state uses a single bit: invalidateAll sets 0x1 and requests a rebind, and
 * executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import cn.belrotec.score.widget.CircleImageView;
import cn.belrotec.score.widget.CircleProgressBar;

import com.kproduce.roundcorners.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.ybsm.yqds.R;

public class LevelProgressBinding extends ActivityUserMemberLevelBinding {

    /**
     * Ids repeat in space, pos, level triples. level_0 is slot 9, and for n from 1 to 8, space_n,
     * pos_n and level_n take slots 3n+7, 3n+8 and 3n+9. For example, space_4, pos_4 and level_4
     * are 19, 20 and 21.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshView, 2);
        sViewsWithIds.put(R.id.sv_layout, 3);
        sViewsWithIds.put(R.id.iv_avatar, 4);
        sViewsWithIds.put(R.id.iv_curent_level, 5);
        sViewsWithIds.put(R.id.cl_pb, 6);
        sViewsWithIds.put(R.id.pb, 7);
        sViewsWithIds.put(R.id.linearLayout, 8);
        sViewsWithIds.put(R.id.level_0, 9);
        sViewsWithIds.put(R.id.space_1, 10);
        sViewsWithIds.put(R.id.pos_1, 11);
        sViewsWithIds.put(R.id.level_1, 12);
        sViewsWithIds.put(R.id.space_2, 13);
        sViewsWithIds.put(R.id.pos_2, 14);
        sViewsWithIds.put(R.id.level_2, 15);
        sViewsWithIds.put(R.id.space_3, 16);
        sViewsWithIds.put(R.id.pos_3, 17);
        sViewsWithIds.put(R.id.level_3, 18);
        sViewsWithIds.put(R.id.space_4, 19);
        sViewsWithIds.put(R.id.pos_4, 20);
        sViewsWithIds.put(R.id.level_4, 21);
        sViewsWithIds.put(R.id.space_5, 22);
        sViewsWithIds.put(R.id.pos_5, 23);
        sViewsWithIds.put(R.id.level_5, 24);
        sViewsWithIds.put(R.id.space_6, 25);
        sViewsWithIds.put(R.id.pos_6, 26);
        sViewsWithIds.put(R.id.level_6, 27);
        sViewsWithIds.put(R.id.space_7, 28);
        sViewsWithIds.put(R.id.pos_7, 29);
        sViewsWithIds.put(R.id.level_7, 30);
        sViewsWithIds.put(R.id.space_8, 31);
        sViewsWithIds.put(R.id.pos_8, 32);
        sViewsWithIds.put(R.id.level_8, 33);
        sViewsWithIds.put(R.id.iv_next_level, 34);
        sViewsWithIds.put(R.id.pb_cirecle, 35);
        sViewsWithIds.put(R.id.tv_changre, 36);
    }

    // Dirty flags
    public long dirtyFlags = -1;

    public LevelProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(
            bindingComponent,
            root,
            mapBindings(
                bindingComponent,
                root,
                // numBindings
                37,
                null,
                sViewsWithIds
            )
        );
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Slots 0 and 1 are only tag-cleared after super returns; slot 1 has no id in sViewsWithIds,
     * so mapBindings can place that LinearLayout only by its binding tag.
     */
    private LevelProgressBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
        ) {
        // The superclass takes views in its own order, not slot order: 6, 4, 5, 34, then the nine
        // level views, slot 8, the progress bars 7 and 35, the eight pos views, the refresh layout
        // 2, the eight space views, the scroll view 3 and the rounded text view 36.
        super(
            bindingComponent,
            root,
            // localFieldCount
            0,
            (ConstraintLayout) bindings[6], (CircleImageView) bindings[4], (TextView) bindings[5],
            (TextView) bindings[34], (TextView) bindings[9], (TextView) bindings[12], (TextView) bindings[15],
            (TextView) bindings[18], (TextView) bindings[21], (TextView) bindings[24], (TextView) bindings[27],
            (TextView) bindings[30], (TextView) bindings[33], (ConstraintLayout) bindings[8],
            (ProgressBar) bindings[7], (CircleProgressBar) bindings[35], (View) bindings[11], (View) bindings[14],
            (View) bindings[17], (View) bindings[20], (View) bindings[23], (View) bindings[26], (View) bindings[29],
            (View) bindings[32], (SmartRefreshLayout) bindings[2], (View) bindings[10], (View) bindings[13],
            (View) bindings[16], (View) bindings[19], (View) bindings[22], (View) bindings[25], (View) bindings[28],
            (View) bindings[31], (NestedScrollView) bindings[3], (RoundTextView) bindings[36]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
    }

    /**
     * True while any dirty bit is set; since dirtyFlags starts at -1, a binding checked before its
     * first executeBindings reports pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
