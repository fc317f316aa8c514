/*
 * Shows one tab's odds rows in a RecyclerView. The owner assigns list and calls refreshOddsList,
 * which works before or after the view exists because initView calls it again once the adapter is
 * created. Each refresh rebuilds the adapter's data as one header item followed by one item per
 * odds entry.
 */
package app.norbelor;

import app.databinding.RecyclerBindingBase;

import app.adapter2.BetFaComOddsAdapter;

import entity.ListItem;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import net.ybsm.yqds.R;

import ui.page.BaseFragment;

public class OddsTabFragment extends BaseFragment<RecyclerBindingBase> {

    public BetFaComOddsAdapter adapter;
    public List list;

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public int setFragmentLayoutRes() {
        return R.layout.fenxi_zq_zb_baseview;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is created and attached only once per fragment instance.
        if (adapter == null) {
            adapter = new BetFaComOddsAdapter();
            mBinding.recyclerView.setAdapter(adapter);
        }
        refreshOddsList();
    }

    public final void refreshOddsList() {
        // Before initView the adapter is null, so the call does nothing. A null list also does
        // nothing and leaves the previous rows in place.
        if (list != null && adapter != null) {
            // The adapter's own data list is cleared and refilled in place. For example, 3 odds
            // entries give 4 items: the header plus 3 rows.
            List data = adapter.getData();
            if (data == null) {
                data = new ArrayList<>();
            }
            data.clear();
            data.add(new ListItem(true));
            for (int i = 0; i < list.size(); i++) {
                data.add(new ListItem(false, list.get(i)));
            }
            adapter.setList(data);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void registerMessageReceiver() {
    }

    @Override
    public void unRegisterMessageReceiver() {
    }
}
