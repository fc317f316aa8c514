/*
 * Shows a full-screen popup holding a three-column grid of selectable filter entries, with a reset
 * button, a confirm button and an outside area that closes it. The owner supplies entries through
 * setItems, which keeps the list and hands it to the grid adapter. Reset clears every selected
 * flag and feeds the same list back to the adapter. Confirm gathers the names of the selected
 * entries, passes them to FilterItemClickListener and then closes the popup. items starts null, so
 * setItems has to be called before either button is tapped.
 */
package app.dialog;

import filter.PointFilterItem;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.ijkplayer.ClarityItem;
import app.football.adapter.MultiTypeListAdapter;
import app.util.DisplayUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import net.ybsm.yqds.R;

public class ArenaFilterPopup extends PopupWindow {
	public List<PointFilterItem> items = null;//筛选项数据
	public Context context;
	public View contentView;
	public MultiTypeListAdapter adapter;
	public FilterItemClickListener itemClickListener;
	public RecyclerView recyclerView;
	public TextView resetButton;
	public TextView sureButton;

	public ArenaFilterPopup(final Activity context) {
		Arrays.asList("一级","竞争","备单","彩足","其他");
		this.context = context;
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		contentView = inflater.inflate(R.layout.popup_padding_hot, null);
		recyclerView = (RecyclerView) contentView.findViewById(R.id.selection_list);
		resetButton = (TextView) contentView.findViewById(R.id.filter_reset);
		sureButton = (TextView) contentView.findViewById(R.id.filter_sure);
		View popupView = contentView.findViewById(R.id.popup_goods_noview);
		popupView.setOnClickListener(new FilterDismissListener());
		// Consumes every key event by returning true; only a back-key press, acted on at
		// ACTION_DOWN and not on release, closes the window.
		contentView.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if (event.getAction() == KeyEvent.ACTION_DOWN) {
					if (keyCode == KeyEvent.KEYCODE_BACK) {
						dismiss();
					}
				}
				return true;
			}
		});
		resetButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The entries are changed in place, so the list the caller passed to setItems sees
				// the cleared flags too; setItems then pushes the same list back to the adapter so
				// the checkboxes redraw.
				for (int i = 0;  i < items.size(); i++) {
					items.get(i).selected = false;
				}
				setItems(items);
			}
		});
		sureButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (itemClickListener != null) {
					// This local list shadows the field, so the field is reached through
					// ArenaFilterPopup.this; only the value of each selected item is collected, in
					// list order.
					List<String> items = new ArrayList<String>();
					for (int i = 0; i < ArenaFilterPopup.this.items.size(); i++) {
						PointFilterItem item = ArenaFilterPopup.this.items.get(i);
						if(item.selected){
							items.add(item.name);
						}
					}
					// The listener gets the list even when nothing is selected, in which case it
					// is empty; the window closes whether or not a listener is set.
					itemClickListener.setOnItemClick(items);
				}
				dismiss();
			}
		});

		this.setContentView(contentView);
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		// Colour 0 is fully transparent, so only the inflated layout is visible.
		ColorDrawable dw = new ColorDrawable(0);
		this.setBackgroundDrawable(dw);
		this.setFocusable(true);
		this.setOutsideTouchable(true);
		this.update();
		GridLayoutManager manager = new GridLayoutManager(context, 3);
		recyclerView.setLayoutManager(manager);
		adapter = new MultiTypeListAdapter(R.layout.item_grid_signtextvie, 17);
		recyclerView.setAdapter(adapter);
		adapter.setOnItemChildClickListener(new ShareCheckboxListener(this));
		adapter.addChildClickViewIds(R.id.checkbox);
	}

	/**
	 * Opens the window with its top-left corner at the anchor's top-left screen position, or
	 * closes it if it is already open, so repeated calls alternate.
	 */
	public void toggle(View view){ // 将弹窗显示在view所在的位置
		if (!this.isShowing()) {
			int[] location = new int[2];
			view.getLocationOnScreen(location);
			super.showAtLocation(view, Gravity.TOP | Gravity.LEFT, location[0], location[1]);
		} else {
			super.dismiss();
		}
	}

	/**
	 * 设置筛选项数据
	 */
	public void setItems(List<PointFilterItem> items) {
		this.items = items;
		// The raw Collection cast lets the PointFilterItem list pass as the adapter's ClarityItem
		// element type; a cast converts nothing.
		adapter.replaceData((Collection<? extends ClarityItem>) (Collection) items);
	}

	@Override
	public void dismiss() {
		super.dismiss();
	}

	@Override
	public void showAsDropDown(View view) {
		//适配 android 7.0
		if (Build.VERSION.SDK_INT >= 24) {
			int[] a = new int[2];
			view.getLocationOnScreen(a);
			int y = a[1] + view.getHeight();
			int screenHeight = DisplayUtils.getScreenHeight(context);
			int height = screenHeight - y;
			setHeight(height + DisplayUtils.getStatusBarHeight(context));		//实现高度全占
		}

		super.showAsDropDown(view);
	}

	@Override
	public void showAtLocation(View parent, int gravity, int x, int y) {
		super.showAtLocation(parent, gravity, x, y);
	}

	//子条目点击回调
	public interface FilterItemClickListener{
		/**
		 * The confirm button calls this with a List<String> of the selected entry names.
		 */
		void setOnItemClick(Object payload);
	}
	//点击弹窗外部关闭弹窗
	public class FilterDismissListener implements View.OnClickListener{

		@Override
		public void onClick(View v) {
			ArenaFilterPopup.this.dismiss();
		}
	}
}
