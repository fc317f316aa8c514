/*
 * Abstract binding for a market list screen. It keeps a check box, an image, a content
 * LinearLayout, a refresh layout with its RecyclerView and three text views in final fields. A
 * subclass supplies each view once through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentExpertMarketCommonBinding extends ViewDataBinding {
public final CheckBox checkBox;
public final ImageView imageView;
public final LinearLayout contentLayout;
public final RecyclerView recyclerView;
public final SmartRefreshLayout refreshLayout;
public final TextView textView;
public final TextView textView2;
public final TextView textView3;

/**
 * Map the arguments by position, not by name. The check box is the first view, the second
 * LinearLayout becomes contentLayout, and the three TextViews fill textView, textView2 and
 * textView3 in order.
 */
public FragmentExpertMarketCommonBinding(Object loggableComponent, View root, int localFieldCount
, CheckBox textInputEditText, ImageView baseStationEditText
, LinearLayout backgroundDrawable, LinearLayout textInputEditText2
, RecyclerView include, SmartRefreshLayout baseStationEditText2
, TextView baseStationEditText3, TextView baseStationEditText4
, TextView baseStationEditText5
) {
super(loggableComponent, root, localFieldCount);
this.checkBox = textInputEditText;
this.imageView = baseStationEditText;
this.contentLayout = textInputEditText2;
this.recyclerView = include;
this.refreshLayout = baseStationEditText2;
this.textView = baseStationEditText3;
this.textView2 = baseStationEditText4;
this.textView3 = baseStationEditText5;
}
}
