/*
 * Turns one page of followed experts from the response into list data for the activity's adapter,
 * using the activity's pageNum as the shared paging cursor. Page 1 replaces the list and shows an
 * empty layout when no rows came back, while later pages append. A page with fewer than 10 rows
 * ends load-more, and otherwise pageNum advances for the next request.
 */
package cn.belrotec.score.module.mine.model;

import app.databinding.BaseRefreshListBinding;
import app.net.ResponseCallback;
import app.util.JsonParser;

import cn.belrotec.score.module.expert.bean.ExpertAttachBean;

import net.ybsm.yqds.R;

import org.json.JSONException;

public class AttenExpertCallback implements ResponseCallback {
    public final UserAttenExpertActivity activity;

    public AttenExpertCallback(UserAttenExpertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) throws JSONException {
        // The refresh spinner is stopped before parsing, so it still ends if parsing throws; onEnd
        // stops it again.
        activity.mBinding.refreshLayout.finishRefresh();
        boolean empty = false;
        ExpertAttachBean bean = JsonParser.fromJsonClass(response, ExpertAttachBean.class);
        activity.adapter.getLoadMoreModule().setEnableLoadMore(true);

        if (activity.pageNum == 1 ) {
            activity.adapter.setList(bean.getList());
            if (bean.getList().size() == 0) {
                empty = true;
            }
        } else {
            activity.adapter.addData(bean.getList());
        }

        // A full page of 10 rows means more may follow, so pageNum goes from 1 to 2, while 7 rows
        // marks the end.
        if (bean.getList().size() < 10) {
            activity.adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            activity.pageNum++;
            activity.adapter.getLoadMoreModule().loadMoreComplete();
        }

        if (empty) {
            activity.adapter.setEmptyView(R.layout.layout_user_atten_empty_view);
        } else {
            if (activity.adapter.hasEmptyView()) {
                activity.adapter.removeEmptyView();
            }
        }
    }

    @Override
    public boolean onFault(String response) {
        return false;
    }

    @Override
    public void onEnd() {
        activity.mBinding.refreshLayout.finishRefresh();
    }
}
