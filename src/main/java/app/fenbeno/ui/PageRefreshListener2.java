package app.fenbeno.ui;

public class PageRefreshListener2 implements OoOO00Oo00O0O.O000o0oO00O0_2 {
    public final MemberPredictFragment fragment;

    public PageRefreshListener2(MemberPredictFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(Ooo0OO0Ooo00.OOo0OOoooOoo_2 refreshLayout) {
        fragment.requestPredictData();
    }
}
