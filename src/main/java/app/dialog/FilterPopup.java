/*
 * Shows a full-screen popup holding a three-column grid of filter options built from a fixed label
 * list, with reset and confirm actions. populateItems() fills the items list with one unchecked
 * entry per label and hands it to the adapter. Reset rebuilds that list. Confirm passes the list
 * itself to the optional callback and then dismisses. Back presses and taps on the empty area
 * close the popup without notifying the callback.
 */
package app.dialog;

import filter.PointFilterItem;

import app.util.DisplayUtils;

import cn.belrotec.score.ijkplayer.ClarityItem;
import app.football.adapter.MultiTypeListAdapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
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
import java.util.Collection;
import java.util.List;

import net.ybsm.yqds.R;

public class FilterPopup extends PopupWindow {

    public View contentView;
    public RecyclerView listView;
    public TextView sureView;
    public TextView resetView;
    public Context context;
    public FilterCallback callback;

    /**
     * The callback receives this same list object, so a later reset clears and refills the list
     * the caller was given.
     */
    public ArrayList<PointFilterItem> items = new ArrayList<>();

    public MultiTypeListAdapter adapter;

    public List<String> filterLabels = Arrays.asList("一级", "竞争", "备单", "彩足", "其他");

    public FilterPopup(final Activity context) {

        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.popup_padding_hot, null);

        listView = contentView.findViewById(R.id.selection_list);
        TextView titleView = contentView.findViewById(R.id.top_title);
        titleView.setText("筛选");

        resetView = contentView.findViewById(R.id.filter_reset);
        sureView = contentView.findViewById(R.id.filter_sure);

        contentView.findViewById(R.id.popup_goods_noview)
                .setOnClickListener(new DismissClickListener());
        // 监听返回按钮
        contentView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        dismiss();
                    }
                }
                // Returning true consumes every key event, not just back, and back dismisses only
                // on its key-down.
                return true;
            }
        });

        resetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                items.clear();
                populateItems();
            }
        });

        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onChange(items);
                }
                dismiss();
            }
        });

        // From API 24 the bottom bar is raised by the status bar height, matching the extra height
        // that showAsDropDown adds on the same versions.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ViewGroup bottomBar = (ViewGroup) contentView.findViewById(R.id.ll_bottom);
            ((ViewGroup.MarginLayoutParams) bottomBar.getLayoutParams()).bottomMargin = DisplayUtils.getStatusBarHeight(context);
        }

        // The popup fills its parent and is focusable so the content view can receive the back key
        // handled above; outside touches are not used to dismiss it.
        this.setContentView(contentView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置弹出窗体可获取焦点
        this.setFocusable(true);
        this.setOutsideTouchable(false);
        this.update();

        GridLayoutManager layoutManger = new GridLayoutManager(context, 3);
        listView.setLayoutManager(layoutManger);
        adapter = new MultiTypeListAdapter(R.layout.item_grid_signtextvie,17);
        listView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new ItemChildClickListener(this));
        adapter.addChildClickViewIds(R.id.checkbox);

        // This runs last because populateItems() needs the adapter created just above; the method
        // is final, so a subclass cannot override code that runs during construction.
        populateItems();
    }

    @Override
    public void showAsDropDown(View anchor) {
        // The height is set to reach from the anchor's bottom edge to the screen bottom, plus the
        // status bar, e.g. screen 1920, anchor top 200, anchor height 100 and status bar 60 give
        // 1920 − 300 + 60 = 1680.
        if (Build.VERSION.SDK_INT >= 24) {
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            int y = location[1];
            int anchorLoc = y + anchor.getHeight();
            int popHeight = DisplayUtils.getScreenHeight(context) - anchorLoc;
            this.setHeight(popHeight + DisplayUtils.getStatusBarHeight(context));
        }
        super.showAsDropDown(anchor);
    }

    public class DismissClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            FilterPopup.this.dismiss();
        }
    }

    public interface FilterCallback {
        void onChange(ArrayList<PointFilterItem> result);
    }

    public final void populateItems() {
        if (items == null) {
            items = new ArrayList<>();
        }
        items.clear();

        for (int i = 0; i < filterLabels.size(); i++) {
            PointFilterItem item = new PointFilterItem();
            item.checked = false;
            item.name = filterLabels.get(i);
            items.add(item);
        }
        // The double cast through a raw Collection lets a PointFilterItem list pass where the
        // adapter expects ClarityItem elements; no element type is checked here.
        adapter.replaceData((Collection<? extends ClarityItem>) (Collection) items);
    }
}
