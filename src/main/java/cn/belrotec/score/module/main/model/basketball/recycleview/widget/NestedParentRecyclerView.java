package cn.belrotec.score.module.main.model.basketball.recycleview.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/** The outer list of a nested scrolling page (basketball live tab); it holds the inner lists. */
public class NestedParentRecyclerView extends RecyclerView {

    public NestedParentRecyclerView(Context context) {
        super(context);
    }

    public NestedParentRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedParentRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
