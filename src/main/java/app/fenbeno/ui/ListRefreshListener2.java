package app.fenbeno.ui;

public class ListRefreshListener2 implements OoOO00Oo00O0O.O000o0oO00O0_2 {
    public final SameOddsFragment owner;

    public ListRefreshListener2(SameOddsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh(Ooo0OO0Ooo00.OOo0OOoooOoo_2 refreshlayout) {
        owner.requestSameOdds();
    }
}
