/*
 * Passes the adapter's load-more callback on to HomeFragment, asking for the university list page
 * whose number is held in the fragment's pageIndex. This class never changes pageIndex itself.
 */
package app.listeners2;

import cn.belrotec.score.module.home.model.HomeFragment;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public class LoadMoreListener implements OnLoadMoreListener {
    public final HomeFragment model;

    public LoadMoreListener(HomeFragment fragment){
        this.model =fragment;
    }

    @Override
    public void onLoadMore() {
        model.loadUniversityList(model.pageIndex);
    }
}
