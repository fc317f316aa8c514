/*
 * Grid span lookup that gives every item 6 spans, whatever its position or view type; the activity
 * passed in is not kept.
 */
package expert.plan.listener;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.belrotec.score.module.expert.model.plan.PointPerviewPlanActivity1;

public class PointPerview1SpanSizeLookup implements com.chad.library.adapter.base.listener.GridSpanSizeLookup {
    public PointPerview1SpanSizeLookup(PointPerviewPlanActivity1 activity) {
    }

    @Override
    public int getSpanSize(GridLayoutManager manager, int position, int viewType) {
        return 6;
    }
}
