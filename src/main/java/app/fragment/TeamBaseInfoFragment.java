/*
 * Fragment that shows a team's base info as a vertical list. initView sets up the layout manager
 * and a TeamBaseInfoAdapter only while no adapter exists yet. The loaded bean is kept in the
 * public baseInfo field. createBaseItem builds single name and value rows of the bean's BaseBean
 * type. The message receiver hooks are empty, and the container resource id is 0.
 */
package app.fragment;

import app.adapter.team.TeamBaseInfoAdapter;

import ui.page.BaseFragment;

import app.databinding.PlainListBinding;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.module.main.model.team.Bean.TeamBaseInfoBean;

import net.ybsm.yqds.R;

public class TeamBaseInfoFragment extends BaseFragment<PlainListBinding> {

    public TeamBaseInfoBean baseInfo;

    public TeamBaseInfoAdapter adapter;

    /**
     * Wraps the given name and value in a new BaseBean without any checks, so null arguments pass
     * straight through.
     */
    public TeamBaseInfoBean.BaseBean createBaseItem(String name, String value) {
        TeamBaseInfoBean.BaseBean baseItem = new TeamBaseInfoBean.BaseBean();
        baseItem.setName(name);
        baseItem.setValue(value);
        return baseItem;
    }

    @Override
    public void registerMessageReceiver() {

    }

    @Override
    public void unRegisterMessageReceiver() {

    }

    @Override
    public int setFragmentLayoutRes() {
        return R.layout.fragment_team_base_info;
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Runs only while adapter is null, so repeated initView calls keep the first adapter.
        if (adapter == null) {
            mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            adapter = new TeamBaseInfoAdapter();
            mBinding.recyclerView.setAdapter(adapter);
        }
    }
}
