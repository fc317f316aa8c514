package university;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import cn.belrotec.score.module.UserUniversityFragment;

/**
 * Load-more of the university list: requests the page the fragment holds next.
 */
public class UniversityFragmentLoadMoreListener implements OnLoadMoreListener {
    public final UserUniversityFragment fragment;

    public UniversityFragmentLoadMoreListener(UserUniversityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.loadPage(fragment.pageIndex);
    }
}
