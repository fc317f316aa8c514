/*
 * Abstract binding that holds seven references from its layout as public final fields: a back
 * image, an included title binding, a content layout, two lists, a refresh layout and a title
 * text. Subclasses build the view array and call the constructor, which hands the component, root
 * and local field count to ViewDataBinding before storing the references.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMatchIndexDetailChildBinding extends ViewDataBinding {

    public final android.widget.ImageView backImage;
    /**
     * Typed as TitleTextBinding, so callers reach the title layout's views through this nested
     * binding's own fields.
     */
    public final TitleTextBinding headerView;
    public final android.widget.RelativeLayout contentLayout;
    /**
     * firstList and secondList share one type, so only the constructor argument order tells them
     * apart.
     */
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final SmartRefreshLayout refreshLayout;
    public final TextView titleText;

    /**
     * Stores every passed view unchanged; headerView is an included binding, not a plain view.
     */
    public FragmentMatchIndexDetailChildBinding(Object _bindingComponent, View _root, int _localFieldCount
		, android.widget.ImageView backImage, app.databinding.TitleTextBinding headerView, android.widget.RelativeLayout contentLayout,
		androidx.recyclerview.widget.RecyclerView firstList, androidx.recyclerview.widget.RecyclerView secondList, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.headerView = headerView;
        this.contentLayout = contentLayout;
        this.firstList = firstList;
        this.secondList = secondList;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
    }

}
