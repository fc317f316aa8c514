/*
 * Parses a video menu response into the activity's menuBean and adds one tab per menu entry,
 * tagged with that entry's id. The video list is then loaded into the adapter, replacing it when
 * pageNum is 1 and appending otherwise. If parsing yields null, the method returns right after
 * setting the field, before any tab or paging work.
 */
package cn.belrotec.score.module.mine.model;

import app.databinding.ActivityUserUniversityBinding;
import app.net.ResponseCallback;
import app.util.JsonParser;

import cn.belrotec.score.module.mine.model.bean.UserVideoMenuBean;

import org.json.JSONException;

public class UserVideoInfoCallback implements ResponseCallback {
    public final UserVideoInfoActivity activity;

    public UserVideoInfoCallback(UserVideoInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) throws JSONException {
        activity.menuBean = JsonParser.fromJsonClass(response, UserVideoMenuBean.class);

        if (activity.menuBean != null) {
            for (int i = 0; i < activity.menuBean.getMenu().size(); i++) {
                UserVideoMenuBean.MenuBean menuBean = activity.menuBean.getMenu().get(i);
                // Passing index i and the selected flag i == 0 keeps the tabs in menu order and
                // selects only the first.
                activity.mBinding.tabLayout.addTab(activity.mBinding.tabLayout.newTab().setText(menuBean.getM_title()).setTag(menuBean.getId()), i, i == 0);
            }
        }
        if (activity.menuBean == null) {
            return;
        }

        // 加载更多
        activity.videoAdapter.getLoadMoreModule().setEnableLoadMore(true);
        if (activity.pageNum == 1) {
            activity.videoAdapter.setList(activity.menuBean.getList());
            activity.pageNum = 1;
        } else {
            activity.videoAdapter.addData(activity.menuBean.getList());
        }
        // Fewer than 10 videos ends loading; a full 10 moves pageNum on by one.
        if (activity.menuBean.getList().size() < 10) {
            activity.videoAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            activity.pageNum++;
            activity.videoAdapter.getLoadMoreModule().loadMoreComplete();
        }

        // Reached only when menuBean is not null, after the list has been set or extended.
        UserVideoInfoActivity.updateEmptyView(activity);
    }

    @Override
    public void onEnd() {

    }

    @Override
    public boolean onFault(String info) {

        return false;
    }
}
