/*
 * Declares an abstract binding base with two constructors that forward only the binding component,
 * root view and local field count to ViewDataBinding, keeping no reference to any view passed in.
 * Both constructors take fourteen views after those three arguments. One set starts with four
 * RadioButton tabs and a refresh layout; the other starts with EditText fields and linear layouts.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityChangePhone1Binding extends androidx.databinding.ViewDataBinding {

    /**
     * Java picks this overload at compile time when the fourth argument is statically a
     * RadioButton; the other overload takes an EditText there.
     */
    public ActivityChangePhone1Binding(Object _bindingComponent, View _root, int _localFieldCount,
            RadioButton tvTabAll,
            RadioButton tvTabHot,
            RadioButton tvTabNew,
            RadioButton tvTabBest,
            SmartRefreshLayout refreshView,
            androidx.recyclerview.widget.RecyclerView rvList1,
            androidx.recyclerview.widget.RecyclerView rvList2,
            androidx.recyclerview.widget.RecyclerView rvList3,
            androidx.recyclerview.widget.RecyclerView rvList4,
            com.flyco.tablayout.SegmentTabLayout firstTabLayout,
            com.kproduce.roundcorners.RoundTextView tvTotal,
            TextView tvRencharge,
            TextView tvHistory,
            TextView tvDetail) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * This class has no fields, so the views given here can only be reached through the root view,
     * not through this binding.
     */
    public ActivityChangePhone1Binding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etSearch,
            EditText etStartDate,
            EditText etEndDate,
            LinearLayout layoutTabHeader,
            LinearLayout layoutFilter,
            LinearLayout llMoney,
            LinearLayout clWallet,
            TextView tvWallet,
            TextView tvAddress,
            TextView tvMoney,
            TextView tvTransfer,
            TextView tvDaoxi,
            TextView tvNote,
            TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
