package app.fenbeno.ui;

public class MemberRefreshListener implements OoOO00Oo00O0O.O000o0oO00O0_2 {

    public final ForecastFragment owner;

    public MemberRefreshListener(ForecastFragment fragment) {
        owner = fragment;
    }


    /**
     * A pull-to-refresh triggers a fresh forecast request on the owning fragment.
     */
    @Override
    public void onRefresh(Ooo0OO0Ooo00.OOo0OOoooOoo_2 refreshLayout) {
        owner.requestForecast();

    }
}
