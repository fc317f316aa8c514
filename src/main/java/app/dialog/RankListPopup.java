/*
 * Displays a ranking-range picker as a drop-down. A vertical tab strip lists rank ranges (pages),
 * and a two-column grid lists the finer rank groups inside the selected page. setPagination
 * derives the page size, tab titles and starting page from a total count, a column count and a
 * scroll position. It then installs a new tab adapter, sizes the list area and calls
 * refreshPageList, which rebuilds the group labels and scrolls to the group holding the scroll
 * position. Tab taps set currentPage and refresh again, and closing through the back key, the
 * outside view or toggleAt also clears ExpertRankFragment3.popupDismissed.
 */
package app.dialog;

import expert.rank.ExpertRankFragment3;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter3.MultiItemAdapter3;
import app.tab.TabView;
import app.util.DisplayUtils;

import cn.belrotec.score.module.expert.bean.ExpertHotByHotBean;
import cn.belrotec.score.widget.CVerticalTabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import net.ybsm.yqds.R;

//排名集合弹窗
public class RankListPopup extends PopupWindow implements CVerticalTabLayout.OnTabSelectedListener{
	public ArrayList<String> labels = new ArrayList<String>();
	public ArrayList<Integer> pageNumbers = new ArrayList<Integer>();
	/**
	 * Number of entries per tab page; setPagination overwrites it with 120, 240 or 600.
	 */
	public int pageSize = 600;//每页的数量
	public int currentPage = 0;
	public int totalCount;
	public int scrollPosition;

	public Context context;
	public View contentView;
	public MultiItemAdapter3 adapter;

	public List<String> tabTitles = Arrays.asList("竞争","胜平负","\u6518\u7403","总进球","玩法","收费情况","免费","付费");
	public RankItemClickListener itemClickListener;
	public RecyclerView recyclerView;
    public CVerticalTabLayout tabLayout;
    public RelativeLayout listContainer;
	public View popupView;
	public int columns;

	public RankListPopup(final Activity context) {
		this.context = context;
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		contentView = inflater.inflate(R.layout.popup_rank_list, null);
		recyclerView = (RecyclerView) contentView.findViewById(R.id.selection_list);
		tabLayout = (CVerticalTabLayout) contentView.findViewById(R.id.tab_rank);
		listContainer = (RelativeLayout) contentView.findViewById(R.id.rl_rank_list);

		// Removing the listener first keeps this popup registered only once as a tab listener.
		tabLayout.removeOnTabSelectedListener(this);
		tabLayout.addOnTabSelectedListener(this);
		tabLayout.setIndicatorColor(Color.parseColor("#007AFF"));
		// This tab source is used until setPagination installs a RankTabAdapter built from the
		// computed titles.
		tabLayout.setTabAdapter(new SelectionAdapter(this));


		popupView = contentView.findViewById(R.id.popup_goods_noview);
		popupView.setOnClickListener(new ChildClickListener());
		contentView.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if (event.getAction() == KeyEvent.ACTION_DOWN) {
					if (keyCode == KeyEvent.KEYCODE_BACK) {
						dismiss();
						ExpertRankFragment3.popupDismissed = false;
					}
				}
				return true;
			}
		});
		this.setContentView(contentView);
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		this.setBackgroundDrawable(popupView.getBackground());
		this.setFocusable(false);
		this.setOutsideTouchable(true);
		this.setTouchable(true);
		this.update();

		GridLayoutManager manager = new GridLayoutManager(context, 2);
		recyclerView.setLayoutManager(manager);
		adapter = new MultiItemAdapter3(11);
		recyclerView.setAdapter(adapter);
		adapter.setOnItemChildClickListener(new RankPopupItemClickListener(this));
		adapter.addChildClickViewIds(R.id.cb_checkbox);
	}

	/**
	 * Sizes the window so it spans from screen y = height down to the anchor's bottom edge, then
	 * shows it as a drop-down shifted up by its own height. An anchor bottom at 900 and a height
	 * of 200 give a 700 px window whose top sits at 200. If the window is already open, it closes
	 * instead.
	 */
	public void toggleAt(final View view, int height){
		if (!this.isShowing()) {
			int[] location = new int[2];
			view.getLocationOnScreen(location);
			int y = location[1] + view.getHeight();
			int screenHeight = DisplayUtils.getScreenHeight(context);
			int h = y - height;
			setHeight(h);
			showAsDropDown(view, 0, -getHeight(), 0);
		} else {
			super.dismiss();
			ExpertRankFragment3.popupDismissed = false;
		}
	}

	@Override
	public void dismiss() {
		super.dismiss();
	}

	public void setPagination(int count, int columns, int scrollPosition) {//设置分页
		this.totalCount = count;
		this.scrollPosition = scrollPosition;
		this.columns = columns;
		// Page size grows with the total: up to 720 entries use 120 per page, up to 1440 use 240,
		// and anything beyond that uses 600.
		if(count <= 720){
			pageSize = 120;
		}else if(count <= 1440){
			pageSize = 240;
		}else{
			pageSize = 600;
		}
        this.currentPage = 0;
		tabTitles = new ArrayList<String>();

        // Ceiling division; a zero count gives zero pages, yet the loop below still makes one tab.
        int pages = totalCount%pageSize == 0 ? totalCount/pageSize : totalCount/pageSize + 1;
		if(pages >= 0){
	        for(int i = 0 ; i < 	(pages == 0 ? 1 : pages); i++){
				int start = i * pageSize + 1;
				int end = start + pageSize - 1;

				tabTitles.add(String.format("%d-%d名", start, end));
				// Each page whose last rank lies before the scroll target advances currentPage.
				// Example: count 500 and pageSize 120 give 5 pages; with columns 10 and
				// scrollPosition 30 the target is 300. That passes the ends 120 and 240, so page 2
				// (241-360) is selected.
				if(scrollPosition * this.columns > end){//判断范围
					if (scrollPosition * this.columns <= totalCount){
						currentPage++;
					}else{
						currentPage = pages -1;
					}

				}
			}
		}
        tabLayout.setTabAdapter(new RankTabAdapter(this));

        currentPage = currentPage >= 0 ? currentPage : 0;
        // Tab selection is posted to this thread's looper 1 ms later, so it runs after this call
        // returns and the new tab adapter is already in place.
        new Handler().postDelayed(new TabSelectRunnable(this), 1);


        // The number of visible tab rows is the page count clamped to 3..6, or 6 whenever the page
        // size is 600; the list area is that many tab heights tall.
        int visible = pages >= 3 ? pages : 3;
		visible = (visible > 6 ? 6 : visible);		//每个页面最多显示6条（如果超过6条有滚动）
		visible = (pageSize < 600 ? visible : 6); 		//600以下时按页数显示3到6条，600以上（包括600）时显示6条
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)listContainer.getLayoutParams();
		params.height = tabLayout.getmTabHeight() * visible;
		listContainer.setLayoutParams(params);

		refreshPageList();
	}

	public final void refreshPageList() {
        if(labels== null){
            labels = new ArrayList<>();
        }
        labels.clear();
        pageNumbers.clear();
        // The group labels cover the current page's ranks in steps of columns. With currentPage 2,
        // pageSize 120, totalCount 500 and columns 10: start is 241, end is 360, and i runs from
        // 24 to 35. That gives twelve labels, 第241-250名 through 第351-360名, with pageNumbers 25 to
        // 36.
        int start = currentPage * pageSize + 1;
        int end = start + pageSize - 1;
        // The last page stops at totalCount instead of running to a full page.
        end = (end > totalCount ? totalCount : end);
        int pages = end % columns == 0 ? end / columns : end / columns + 1;

        for(int i = start / columns ; i < pages; i++){
        	labels.add(String.format("第%d-%d名", i * columns + 1, i * columns + columns));
        	pageNumbers.add(i + 1);
        }
		// The String list reaches the adapter through a raw Collection cast that only satisfies
		// its declared element type.
		adapter.setList((Collection<? extends ExpertHotByHotBean>) (Collection) labels);		//刷新列表
		// Continuing the example with scrollPosition 30: 300 - 240 = 60, then 60 / 10 - 1 = 5,
		// which is the index of the label 第291-300名.
		int p = scrollPosition * this.columns - (start - 1);	//换算成当前页内的滚动位置
		p = p / columns - 1;										//换算成从0开始计数的条目位置
		LinearLayoutManager lm = ((LinearLayoutManager)adapter.getRecyclerView().getLayoutManager());
		lm.scrollToPositionWithOffset(p, 0);
    }

	//tab点击回调
	@Override
	public void onTabSelected(TabView tab, int position) {
		currentPage = position;
		refreshPageList();
	}

	@Override
	public void onTabReselected(TabView tab, int position) {
	}


	//子条目点击回调
	public interface RankItemClickListener{
		void setOnItemClick(Object payload);
	}
	//点击弹窗外部关闭弹窗
	public class ChildClickListener implements View.OnClickListener{

		@Override
		public void onClick(View v) {
			RankListPopup.this.dismiss();
			ExpertRankFragment3.popupDismissed = false;
		}
	}

}
