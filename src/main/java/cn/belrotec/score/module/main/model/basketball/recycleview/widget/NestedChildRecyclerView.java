/*
 * Adds no behaviour to RecyclerView; each of its three constructors only forwards its arguments to
 * the matching RecyclerView constructor.
 */
package cn.belrotec.score.module.main.model.basketball.recycleview.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/** The inner list of a nested scrolling page (basketball score and stats tabs). */
public class NestedChildRecyclerView extends RecyclerView {

    public NestedChildRecyclerView(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this two-argument form, passing the XML attributes in attrs, so it is
     * needed for the view to be declared in a layout file.
     */
    public NestedChildRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedChildRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
