package app.comment.page;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Slides the host page's floating button out while the list moves and back in once it stops.
 */
public class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
	public final ExpertRankFragment fragment;
	public LoadMoreScrollListener(final ExpertRankFragment fragment) {this.fragment = fragment;}
	// 滚动状态发生改变时调用
	@Override
	public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
		super.onScrollStateChanged(recyclerView, newState);
		Log.d(fragment.TAG, "onScrollStateChanged: " + newState);
		// loaded is true only while scrolling is idle.
		fragment.hasLoaded = newState == RecyclerView.SCROLL_STATE_IDLE;
		// SCROLL_STATE_IDLE 当界面停止滚动是 SCROLL_STATE_IDLE的值为0；
		// canScrollVertically 是否可以垂直滚动 rv.canScrollVertically(1);   true也就是能滚动，说明没滚动到列表的底部。
		if (fragment.hasLoaded && !recyclerView.canScrollVertically(1)) {
			// 已滚动到底部
			fragment.isFirstLoad = false;//关闭自动刷新
			fragment.hasLoaded = true;
			fragment.isLoading = false;
			// At the bottom and idle, the button slides back in and auto refresh is cleared.
			fragment.slideCallback.slideButton(true);
		} else if (newState == RecyclerView.SCROLL_STATE_IDLE && fragment.isFirstLoad) {//停止滚动且处于自动刷新状态
			fragment.isFirstLoad = false;
			fragment.isLoading = false;
			fragment.slideCallback.slideButton(true);
		}
	}

	// 自动刷新
	@Override
	public void onScrolled(RecyclerView recyclerView, int dx, int dy) {//滚动事件
		super.onScrolled(recyclerView, dx, dy);
		Log.d(fragment.TAG, "onScrolled: " + dy);
		// Only vertical movement counts; horizontal scrolling triggers nothing.
		if (dy != 0) {//水平禁止触发刷新
			// refreshing keeps this block from repeating for every scroll event in one gesture.
			if (!fragment.isLoading) {//必需非刷新状态
				fragment.isFirstLoad = true;
				fragment.isLoading = true; //非刷新状态 才触发
				fragment.slideCallback.slideButton(false);//禁用加载更多
			}
		}
	}
}
