/*
 * Loads one page of memo points from a reply object parsed as UserAllPointBean, whose list holds
 * the rows. Each row is cast to ExpertPersonPlansBean, marked as a user plan and made swipeable
 * unless the activity's pointType is "0". A refresh value of 1 replaces the adapter data and
 * resets pageIndex to 1; any other value appends.
 */
package cn.belrotec.score.module.mine.model;

import app.net.ResponseCallback;

import app.util.JsonParser;

import cn.belrotec.score.module.expert.bean.ExpertPersonPlansBean;
import cn.belrotec.score.module.mine.model.bean.UserAllPointBean;

import java.util.List;

import net.ybsm.yqds.R;

import org.json.JSONException;

public class MemoPointListCallback implements ResponseCallback {
    public final UserMemoPointActivity activity;
    public final int refresh;

    public MemoPointListCallback(UserMemoPointActivity activity, int refresh) {
        this.activity = activity;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(String json) throws JSONException {
        List plans = JsonParser.fromJsonClass(json, UserAllPointBean.class).getList();
        for (int i = 0; i < plans.size(); i++) {
            ExpertPersonPlansBean expertPersonPlansBean = (ExpertPersonPlansBean) plans.get(i);
            expertPersonPlansBean.setbSwipeMove(!"0".equals(activity.pointType));
            expertPersonPlansBean.setUser_plan(true);
        }
        if (refresh == 1) {
            activity.planAdapter.setList(plans);
            if (plans.size() == 0) {
                activity.planAdapter.setEmptyView(R.layout.empty_view);
            }
            activity.pageIndex = 1;
        } else {
            activity.planAdapter.addData(plans);
        }
        // Example: with pageSize 20, a page of 20 rows moves pageIndex from 2 to 3 and keeps
        // load-more open, while a page of 7 rows ends load-more and leaves pageIndex as it is.
        if (plans.size() < activity.pageSize) {
            activity.planAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            activity.pageIndex += 1;
            activity.planAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public boolean onFault(String errorStr) {
        return false;
    }

    @Override
    public void onEnd() {
    }
}
