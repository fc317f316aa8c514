package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PointDetailBaseBinding extends ViewDataBinding {

    public final LinearLayout llPanel;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    /**
     * Keeps the first panel, the two text views and thirdText; the second panel and the list
     * passed in are not stored.
     */
    public PointDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llPanel, LinearLayout llPanel2, RecyclerView rvList, TextView tvTotalPoint, TextView tvSkilDetail, TextView thirdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llPanel = llPanel;
        this.firstText = tvTotalPoint;
        this.secondText = tvSkilDetail;
        this.thirdText = thirdText;
    }

}
