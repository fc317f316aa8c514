package app.fenbeno.ui;

public class ListRefreshListener2 implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    public final SameOddsFragment owner;

    public ListRefreshListener2(SameOddsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
        owner.requestSameOdds();
    }
}
