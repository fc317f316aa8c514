/*
 * Parses the menu response into the fragment's menuBean and adds one tab per menu entry to the
 * fragment's tab layout. Each tab carries its entry's title as text and its id as tag. The
 * fragment's onTabSelected later parses that tag back into selectedId and uses the tab position to
 * find the same entry.
 */
package cn.belrotec.score.module;

import app.net.ResponseCallback;
import app.util.JsonParser;

import cn.belrotec.score.module.mine.model.bean.UserRealInfoMenuBean;
import cn.belrotec.score.widget.TabLayout;

import org.json.JSONException;

public class MenuLoadCallback implements ResponseCallback {
    public final UserUniversityFragment fragment;

    public MenuLoadCallback(UserUniversityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String response) throws JSONException {
        fragment.menuBean = JsonParser.fromJsonClass(response, UserRealInfoMenuBean.class);
        // A null bean or a null menu list adds no tabs.
        if (fragment.menuBean != null && fragment.menuBean.getMenu() != null) {
            for (int i = 0; i < fragment.menuBean.getMenu().size(); i++) {
                UserRealInfoMenuBean.MenuBean colItem = fragment.menuBean.getMenu().get(i);
                TabLayout tabLayout = fragment.mBinding.tabLayout;
                // Each tab is inserted at its list index, so tab positions match menu indexes. The
                // third argument is true only for index 0.
                tabLayout.addTab(tabLayout.newTab().setText(colItem.getM_title()).setTag(colItem.getId()),
                        i, i == 0);//设置第一个默认选中
            }
        }
    }

    @Override
    public boolean onFault(String errorMsg) {
        return false;
    }

    @Override
    public void onEnd() {
    }
}
