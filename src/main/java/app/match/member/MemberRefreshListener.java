package app.match.member;

import refresh.RefreshLayout;

/**
 * 下拉刷新监听器
 */
public class MemberRefreshListener implements RefreshCallbacks.OnRefreshListener {
    
    public final MemberZbFragment fragment;
    
    public MemberRefreshListener(MemberZbFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.requestSuspendData();
    }
}
