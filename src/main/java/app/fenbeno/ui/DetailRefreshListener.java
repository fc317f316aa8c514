package app.fenbeno.ui;

public class DetailRefreshListener implements OoOO00Oo00O0O.O000o0oO00O0_2 {

    public final CommentFragment owner;

    public DetailRefreshListener(CommentFragment fragment) {
        owner = fragment;
    }


    /**
     * A pull-to-refresh reloads the owning comment fragment.
     */
    @Override
    public void onRefresh(Ooo0OO0Ooo00.OOo0OOoooOoo_2 refreshLayout) {
        owner.reload();
    }

}
