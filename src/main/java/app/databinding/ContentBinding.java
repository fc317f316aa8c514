/*
 * Defines the abstract base for a layout binding that holds final references to the layout's text
 * inputs, radio buttons and group, list, scroll container, image and text views, plus a nested
 * title-bar binding. A subclass finds the views and passes them to the constructor. The
 * constructor forwards the binding component, root view and observed-field count to
 * ViewDataBinding, then stores each reference.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Every field is public and final, so it is set exactly once in the constructor and callers read
 * it directly.
 */
public  abstract  class ContentBinding extends ViewDataBinding {
    public final android.widget.EditText etInput;
    public final android.widget.EditText etInputSecond;
    public final LinearLayout llContainer;
    public final RadioButton rbFirst;
    public final RadioButton rbSecond;
    public final RadioGroup rgGroup;
    public final RadioButton rbThird;
    public final RecyclerView rvModel;
    public final ScrollView svContent;
    /**
     * This holds a nested binding object rather than a view, so callers reach the title bar's own
     * views through it.
     */
    public final TitleBarBinding toolbar;
    public final ImageView ivBackground;
    public final TextView tvTitle;
    public final TextView tvSubtitle;
    public final TextView tvAction;
    public ContentBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.EditText etInput
        , android.widget.EditText etInputSecond
        , LinearLayout llContainer
        , RadioButton rbFirst
        , RadioButton rbSecond
        , RadioGroup rgGroup
        , RadioButton rbExtra
        , RadioButton rbThird
        , RecyclerView rvModel
        , ScrollView svContent
        , TextView btnNext
        , TextView btnPrev
        , TextView ivArrow
        , TitleBarBinding toolbar
        , ImageView ivBackground
        , TextView tvTitle
        , TextView tvSubtitle
        , TextView tvAction
    ) {
        // Java requires this call first. localFieldCount tells ViewDataBinding how many observable
        // fields the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.etInput = etInput;
        this.etInputSecond = etInputSecond;
        this.llContainer = llContainer;
        this.rbFirst = rbFirst;
        this.rbSecond = rbSecond;
        this.rgGroup = rgGroup;
        this.rbThird = rbThird;
        this.rvModel = rvModel;
        this.svContent = svContent;
        this.toolbar = toolbar;
        this.ivBackground = ivBackground;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvAction = tvAction;
    }
}
