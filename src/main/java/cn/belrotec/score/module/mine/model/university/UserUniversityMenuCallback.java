/*
 * Handles the university menu response for UserUniversityActivity. It parses the JSON into a menu
 * bean and stores it on the activity. It adds one tab per menu entry and feeds the bean's list
 * rows to the article adapter, using the same paging rule as loadData. It then refreshes the empty
 * view. The activity's adapter must already exist, which initEventAndData ensures before sending
 * the request.
 */
package cn.belrotec.score.module.mine.model.university;

import app.net.ResponseCallback;

import app.util.JsonParser;

import app.databinding.ActivityUserUniversityBinding;

import cn.belrotec.score.module.mine.model.bean.UserFansBean;
import cn.belrotec.score.module.mine.model.university.bean.UserUniversityMenuBean;
import cn.belrotec.score.widget.TabLayout;

import java.util.Collection;
import java.util.Collections;

import org.json.JSONException;

@SuppressWarnings("ALL")
public class UserUniversityMenuCallback implements ResponseCallback {

    public final UserUniversityActivity activity;

    public UserUniversityMenuCallback(UserUniversityActivity userFansActivity) {
        this.activity = userFansActivity;
    }

    @Override
    public void onSuccess(String json) throws JSONException {
        UserUniversityMenuBean menuBean = JsonParser.fromJsonClass(json, UserUniversityMenuBean.class);
        UserUniversityActivity userFansActivity = this.activity;
        // Stored even when null, so a failed parse leaves no stale menu; the list handling below
        // then treats a missing body or list as an empty page.
        userFansActivity.menu = menuBean;
        Collection rows = menuBean == null || menuBean.getList() == null ? Collections.emptyList() : (Collection) menuBean.getList();
        if (menuBean != null && menuBean.getMenu() != null) {
            for (int i = 0; i < userFansActivity.menu.getMenu().size(); i++) {
                UserUniversityMenuBean.MenuBean menuItem = userFansActivity.menu.getMenu().get(i);
                TabLayout tabLayout = userFansActivity.mBinding.tabLayout;
                // Each tab carries the menu item's id as its tag, which onTabSelected parses as
                // the category id; only the first tab is added as selected.
                tabLayout.addTab(tabLayout.newTab().setText(menuItem.getM_title()).setTag(menuItem.getId()), i, i == 0);
            }
        }
        userFansActivity.adapter.getLoadMoreModule().setEnableLoadMore(true);
        // Same paging as loadData, keyed on the activity's field. Example: 12 rows on page 1
        // replace the list and move page to 2; 7 rows end load-more and leave page at 1.
        if (activity.page == 1) {
            activity.adapter.setList((Collection<? extends UserFansBean>) rows);
            this.activity.page = 1;
        } else {
            activity.adapter.addData((Collection<? extends UserFansBean>) rows);
        }
        if (rows.size() < 10) {
            this.activity.adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            activity.page++;
            activity.adapter.getLoadMoreModule().loadMoreComplete();
        }
        UserUniversityActivity.updateEmptyView(activity);
    }

    @Override
    public boolean onFault(String str) {
        return false;
    }

    @Override
    public void onEnd() {
    }
}
