/*
 * Parses the menu response, stores it on the activity as menuBean, and adds one tab for each menu
 * entry, titled with m_title.
 */
package cn.belrotec.score.module.mine.model.footballinfo;

import app.databinding.ActivityUserUniversityBinding;

import app.net.ResponseCallback;

import app.util.JsonParser;

import cn.belrotec.score.module.mine.model.bean.UserRealInfoMenuBean;
import cn.belrotec.score.widget.TabLayout;

import org.json.JSONException;

public class MenuTabsCallback implements ResponseCallback {

    private final UserRealInfoActivity activity;

    public MenuTabsCallback(UserRealInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String json) throws JSONException {
        // menuBean is replaced even when parsing yields null, so later readers of the field must
        // check for null.
        activity.menuBean = JsonParser.fromJsonClass(json, UserRealInfoMenuBean.class);
        if (activity.menuBean != null && activity.menuBean.getMenu() != null) {
            for (int i = 0; i < activity.menuBean.getMenu().size(); i++) {
                UserRealInfoMenuBean.MenuBean bean = activity.menuBean.getMenu().get(i);
                TabLayout tabLayout = activity.mBinding.tabLayout;
                // Passing index i keeps the server's order, and i == 0 selects only the first tab.
                // Existing tabs are not removed first.
                tabLayout.addTab(tabLayout.newTab().setText(bean.getM_title()), i, i == 0);
            }
        }
    }

    @Override
    public boolean onFault(String msg) {
        return false;
    }

    @Override
    public void onEnd() {

    }

}
