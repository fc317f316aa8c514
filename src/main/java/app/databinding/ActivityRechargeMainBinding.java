/*
 * Holds seven of nine positional constructor arguments as final fields of an abstract data
 * binding; one of them is the binding of an included layout, not a view.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Field names do not match the constructor parameters: headerLayout holds emptyView and footerView
 * holds scoreselecttitle.
 */
public abstract class ActivityRechargeMainBinding extends ViewDataBinding {

    public final CheckBox checkBox;

    /**
     * Arrives as the second argument, emptyView, and is a nested binding whose own views are
     * reached through it.
     */
    public final BaseRefreshListBinding headerLayout;
    public final SmartRefreshLayout refreshLayout;
    /**
     * The list comes from the fifth argument, scoreselectcontainer.
     */
    public final RecyclerView recyclerView;
    public final TextView labelView;
    public final TextView valueView;
    public final TextView footerView;

    /**
     * contentView and scoreselectlabel are accepted but never stored.
     */
    public ActivityRechargeMainBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentView, BaseRefreshListBinding emptyView, CheckBox checkBox, SmartRefreshLayout stateframelayout, RecyclerView scoreselectcontainer, TextView filterView, TextView scoreselectlabel, TextView scoreselecttitle, TextView scoreselectvalue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = emptyView;
        this.checkBox = checkBox;
        this.refreshLayout = stateframelayout;
        this.recyclerView = scoreselectcontainer;
        // labelView takes filterView, the sixth argument, while valueView takes the ninth and
        // footerView the eighth.
        this.labelView = filterView;
        this.valueView = scoreselectvalue;
        this.footerView = scoreselecttitle;
    }
}
