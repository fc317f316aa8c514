/*
 * Forwards each pull-to-refresh to requestPredictData on the MemberPredictFragment given at
 * construction, ignoring the layout argument.
 */
package app.fenbeno.ui;

public class MemberPredictRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    public final MemberPredictFragment fragment;

    public MemberPredictRefreshListener(MemberPredictFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        fragment.requestPredictData();
    }
}
