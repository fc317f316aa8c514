package app.fenbeno.ui;

public class PageRefreshListener2 implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    public final MemberPredictFragment fragment;

    public PageRefreshListener2(MemberPredictFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        fragment.requestPredictData();
    }
}
