/*
 * Builds the welfare centre screen: initEventAndData sets up the toolbar and then calls loadMenu,
 * which requests the menu from WelfareApi.getMenu with the sign stored under LAST_SGIN. On success
 * the returned JSON array is walked once, adding a title and a UserValriToTwoFragment per entry at
 * the same index. Only after that are the pager adapter and TabLayoutMediator set up, so each
 * tab's label matches its page by position. onFault returns false and onEnd does nothing, so a
 * failed request leaves the pager without pages or tabs.
 */
package cn.belrotec.score.module.mine.model.valrito;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayoutMediator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import app.api2.WelfareApi;
import app.databinding.ActivityWelfareCenterMainBinding;
import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;
import app.net.RetrofitManager;
import app.prefs.PrefsHelper;
import cn.belrotec.score.common.RBaseActivity;
import ui.page.ViewPager2FragmentAdapter;

import net.ybsm.yqds.R;

/**
 * 福利中心: one tab per welfare menu of ValriTo/getMenu ([{name, type}]), each tab a
 * UserValriToTwoFragment of that type.
 */
public class UserValriToActivity extends RBaseActivity<ActivityWelfareCenterMainBinding> {

    @Override
    public int getLayoutID() {
        return R.layout.activity_welfare_center_main;
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        getToolBar().backView.setOnClickListener(v -> finish());
        getToolBar().titleView.setText("福利中心");
        getToolBar().rightView.setVisibility(View.GONE);
        loadMenu();
    }

    public final void loadMenu() {
        ApiClient.getInstance();
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public void onSuccess(String data) throws JSONException {
                // Throws JSONException before any tab exists when data is not a JSON array.
                JSONArray menu = new JSONArray(data);
                List<String> titles = new ArrayList<>();
                List<Fragment> fragments = new ArrayList<>();
                for (int i = 0; i < menu.length(); i++) {
                    JSONObject item = menu.getJSONObject(i);
                    titles.add(item.optString("name"));
                    fragments.add(new UserValriToTwoFragment(item.optString("type")));
                }
                mBinding.viewPager.setAdapter(new ViewPager2FragmentAdapter(UserValriToActivity.this, fragments));
                // attach needs the adapter already set on the pager, so this must come after
                // setAdapter; the lambda reads titles by position.
                new TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager,
                        (tab, position) -> tab.setText(titles.get(position))).attach();
            }

            @Override
            public boolean onFault(String message) {
                return false;
            }

            @Override
            public void onEnd() {
            }
        }, this, false);
        // Read on every loadMenu call, so whatever sign is stored at that moment is the one sent.
        String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(WelfareApi.class).getMenu(sign), subscriber);
    }
}
