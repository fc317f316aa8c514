/*
 * Fragment that shows a vertical list backed by a TeamBaseInfoAdapter inside the
 * fragment_team_base_info layout. initView sets up the list, and createBaseItem builds a
 * name/value row item. Both message-receiver hooks are empty.
 */
package app.team;

import app.adapter.team.TeamBaseInfoAdapter;

import app.databinding.PlainListBinding;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.module.main.model.basketball.team.Bean.TeamBasketBaseInfoBean;

import net.ybsm.yqds.R;

import ui.page.BaseFragment;

public class TeamBaseInfoFragment extends BaseFragment<PlainListBinding> {
    public TeamBaseInfoAdapter adapter;

    public TeamBasketBaseInfoBean teamInfo;

    @Override
    public void initView(Bundle savedInstanceState) {
        // The null check means a second initView call on the same instance keeps the existing
        // adapter instead of attaching a new, empty one.
        if(adapter==null){
            mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            adapter = new TeamBaseInfoAdapter();
            mBinding.recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Builds one BaseBean holding the given name and value.
     */
    public TeamBasketBaseInfoBean.BaseBean createBaseItem(String name, String value) {
        TeamBasketBaseInfoBean.BaseBean item = new TeamBasketBaseInfoBean.BaseBean();
        item.setName(name);
        item.setValue(value);
        return item;
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public int setFragmentLayoutRes() {
        return R.layout.fragment_team_base_info;
    }

    @Override
    public void registerMessageReceiver() {

    }

    @Override
    public void unRegisterMessageReceiver() {

    }

}
