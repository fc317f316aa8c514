/*
 * Builds a full-screen drop-down popup that holds a three-column grouped checklist of play types
 * and pricing options. The constructor inflates the layout, wires the dismiss area, back key,
 * reset and confirm buttons, and sets up the RecyclerView with a NodeTypeAdapter. It then calls
 * rebuildData, which fills both the groups and the flat items list that confirm later reads.
 * Confirm hands the chosen leaves to the OnItemClickListener, if one is set, and closes the popup.
 */
package app.dialog;

import app.comment.tree.NodeTypeAdapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.chad.library.adapter.base.entity.node.BaseNode;
import app.comment.tree.GroupNode;
import app.util.DisplayUtils;

import net.ybsm.yqds.R;

/**
 * <pre>
 *     desc   : 玩法筛选弹窗
 * </pre>
 */

public class PlayFilterPopup extends PopupWindow {


    public View contentView;
    public Context context;
    public RecyclerView recyclerView;
    public TextView resetButton, confirmButton;

    public NodeTypeAdapter adapter;
    /**
     * groups feeds the adapter, while items holds the same LeafNode objects flattened in order (6
     * play options, then 2 price options), so confirm can scan them without walking the tree.
     */
    public ArrayList<GroupNode> groups= new ArrayList<>();
    public ArrayList<BaseNode> items=new ArrayList<>();
    //玩法 收费情况
    public List<String> categoryTitles = Arrays.asList("玩法", "收费情况");
    //竞争 胜平负 进球攘球 总进球 竞争串关 备单串关
    public List<String> competitionOptions = Arrays.asList("竞争", "胜平负", "进球攘球","总进球","竞争串关","备单串关");
    //免费 付费
    public List<String> priceOptions = Arrays.asList("免费", "付费");

    public OnItemClickListener listener;

    public PlayFilterPopup(Activity _context) {
        context = _context;
        LayoutInflater inflater = (LayoutInflater) _context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.popup_goods_details, null);
        recyclerView = contentView.findViewById(R.id.selection_list);
        resetButton = contentView.findViewById(R.id.filter_reset);
        confirmButton = contentView.findViewById(R.id.filter_sure);
        contentView.findViewById(R.id.popup_goods_noview).setOnClickListener(new DismissClickListener());
        // 返回键按下时关闭弹窗
        contentView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back is acted on only on key down, but returning true consumes every key event
                // that reaches the content view, back or not.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss();//关闭即可
                }
                return true;
            }
        });
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // rebuildData clears both lists itself, so reset amounts to replacing every leaf
                // with a fresh one carrying the initial checked and visible flags.
                groups.clear();
                items.clear();

                rebuildData();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener!=null){
                    ArrayList<BaseNode> objects = new ArrayList<>();
                    // Every entry in items is a LeafNode, so the cast holds. Leaves with visible
                    // set are collected in list order, and the popup closes whether or not a
                    // listener is set.
                    for (int i = 0; i < items.size(); i++) {
                        if (((GroupNode.LeafNode)items.get(i)).visible){
                            objects.add(items.get(i));
                        }
                    }
                    listener.setOnItemClick(objects);
                }
                dismiss();
            }
        });

        // 设置PopupWindow的View
        this.setContentView(contentView);

        // 设置PopupWindow弹窗的宽高
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        // 设置弹出窗体的背景
        this.setBackgroundDrawable(new ColorDrawable(0));

        // 设置弹出窗体可点击
        this.setFocusable(true);
        this.setOutsideTouchable(false);
        // 刷新状态
        this.update();

        // 第一个参数是弹窗上下文，第二个参数是展示在几列
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        // Rows are laid out on three columns, with the span of each row supplied by the lookup set
        // below.
        recyclerView.setLayoutManager(layoutManager);
        adapter=new NodeTypeAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new CheckboxToggleListener(PlayFilterPopup.this));
        adapter.setGridSpanSizeLookup(new WinnerSpanLookup(PlayFilterPopup.this));
        // Only the checkbox view is registered for child clicks, so the child-click listener hears
        // taps on that view alone.
        adapter.addChildClickViewIds(R.id.checkbox);
        // 构建数据并设置到适配器
        rebuildData();


    }

    /**
     * 筛选按钮点击开关
     */
    public void toggle(View view) {
        // Showing goes through the overriding showAsDropDown below, which may resize the popup
        // first.
        if (!isShowing()) {
            // 当没有显示出来时,下拉显示
            this.showAsDropDown(view);
        } else {
            // 如果已经显示处理,则隐藏
            this.dismiss();
        }
    }

    public class DismissClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            dismiss();
        }
    }

    /**
     * Called by the constructor and by reset, and final so that no subclass can override it. Both
     * lists are rebuilt from the option strings, and the adapter's data is replaced in one call.
     */
    public final void rebuildData() {
        if (groups == null) groups = new ArrayList<>();
        groups.clear();
        items.clear();
        for (int i = 0; i < categoryTitles.size(); i++) {
            GroupNode group = new GroupNode();
            group.title = categoryTitles.get(i);
            ArrayList<BaseNode> leafs = new ArrayList<>();
            //第一组为玩法 其余为收费情况
            List<String> data = i==0?competitionOptions:priceOptions;
            for (int j = 0; j < data.size(); j++) {
                GroupNode.LeafNode leaf = new GroupNode.LeafNode();
                leaf.subtitle = data.get(j);
                leaf.visible = false;
                // An index below 3 starts checked, so the first three play options and both price
                // options begin checked.
                leaf.checked=j<3?true:false;
                leafs.add(leaf);
                items.add(leaf);
            }
            group.childNodes = leafs;
            groups.add(group);
        }

        adapter.replaceData(groups);
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //适配android 7.0
            int[] a = new int[2];
            anchor.getLocationOnScreen(a);
            int statusBar = a[1];//获取纵坐标
            // Example: a screen height of 1920, an anchor at y 300 and a status bar of 60 give a
            // height of 1620 + 60 = 1680. Below API level 24, the MATCH_PARENT height from the
            // constructor is kept.
            int anchorY = DisplayUtils.getScreenHeight(context) - statusBar;//屏幕高度减去锚点纵坐标

            this.setHeight(DisplayUtils.getStatusBarHeight(context) + anchorY);
        }
        super.showAsDropDown(anchor);
    }

    public interface OnItemClickListener {
        /**
         * Receives the list of leaves built by the confirm button, typed as Object.
         */
        void setOnItemClick(Object value);
    }
}
