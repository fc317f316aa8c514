/*
 * Forwards the refresh layout's pull-to-refresh gesture to its MemberZbFragment, which refetches
 * the injury data and stops the refresh animation when the request ends.
 */
package app.match.member;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 下拉刷新监听器
 */
public class MemberRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    
    public final MemberZbFragment fragment;
    
    public MemberRefreshListener(MemberZbFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.requestSuspendData();
    }
}
