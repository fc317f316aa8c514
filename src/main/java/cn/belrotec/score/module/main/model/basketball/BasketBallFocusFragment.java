/*
 * Loads one grouped match list from the basketball API and shows it as a flat list in a recycler
 * view. initView builds the adapter, attaches a refresh listener and an empty view, then calls
 * loadSuspendData. Its success callback turns each group into a header row followed by its
 * entries, replaces the adapter content and keeps the parsed response in suspendAllData. Taps on
 * rows open the basketball detail screen, and a star tap drops its row from the list.
 * createObserve listens to a filter LiveData key, and the two message receivers are registered and
 * unregistered in pairs under fixed keys.
 */
package cn.belrotec.score.module.main.model.basketball;

import app.net.RetrofitManager;

import ui.page.BaseFragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import filter.store.FilterLiveDataRegistry;
import app.util.JsonParser;
import app.net.ApiClient;
import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;
import app.prefs.SharedPrefs;
import app.api3.MatchApi;
import app.basketball.callbacks.FocusRefreshListener;
import app.databinding.FragmentMatchFocuseBinding;
import entity.ListItem;
import filter.BaseFilter;
import message.MessageCenter;

import app.api.DataManager;

import cn.belrotec.score.module.ai.model.DispatchCallback;
import cn.belrotec.score.module.main.bean.basketball.BasketBallCellInfo;
import cn.belrotec.score.module.main.model.basketball.adapter.BasketBallSuspendAdapter;
import cn.belrotec.score.module.main.model.basketball.bean.BasketBallSuspendAllBean;
import cn.belrotec.score.module.main.model.basketball.bean.BasketBallSuspendItemBean;
import cn.belrotec.score.module.main.model.basketball.detail.MatchBasketBallDetailActivity;
import cn.belrotec.score.widget.CheckedImageView;

import java.util.ArrayList;
import java.util.List;

import net.ybsm.yqds.R;

import org.json.JSONException;

public class BasketBallFocusFragment extends BaseFragment<FragmentMatchFocuseBinding> implements OnItemChildClickListener, OnItemClickListener {
    public BasketBallSuspendAdapter adapter;
    /**
     * Emptied at the start of each successful suspend load.
     */
    public List<String> cachedIds = new ArrayList<>();
    public BasketballSuspendFilterDialog suspendFilterDialog;

    @Override
    public int setFragmentLayoutRes() {
        return R.layout.fragment_match_focuse;
    }

    @Override
    public int setFragmentContainerResId() {
        return ZERO_VALUE;
    }

    @Override
    public void createObserve() {
        super.createObserve();
        // The observer is tied to this fragment's view lifecycle, so it stops when this
        // fragment's view is destroyed.
        FilterLiveDataRegistry.INSTANCE.getLiveData("OPENRACEDIALOG", Integer.class).observe(getViewLifecycleOwner(), new DispatchCallback(this));
    }
    /**
     * Each call sends its own request with no guard, so overlapping calls each replace the list
     * when their response arrives. The adapter must already exist, because the success callback
     * writes into it.
     */
    public void loadSuspendData() {
        // only obtains the singleton; the request itself goes through the api client below
        DataManager.getInstance();
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public void onSuccess(String resultBean) throws JSONException {
                cachedIds.clear();
                BasketBallSuspendAllBean bean = JsonParser.fromJsonClass(resultBean, BasketBallSuspendAllBean.class);
                List<ListItem> list = new ArrayList<>();
                // Row order follows the response. A group with two entries followed by a group
                // with one gives five rows: header, entry, entry, header, entry. The boolean
                // passed to ListItem marks the header rows.
                for (int i = 0; i < bean.getSuspend().size(); i++) {
                    BasketBallSuspendItemBean itemData = bean.getSuspend().get(i);
                    list.add(new ListItem(true, itemData));
                    for (int j = 0; j < itemData.getLst().size(); j++) {
                        list.add(new ListItem(false, itemData.getLst().get(j)));
                    }
                }
                // setList swaps the whole adapter content, so rows from the previous load are
                // discarded.
                adapter.setList(list);

                // Set after the list is shown, so suspendAllData holds the same response as the
                // rows from the latest successful load.
                suspendAllData = bean;
            }

            @Override
            public boolean onFault(String e) {
                return true;
            }

            @Override
            public void onEnd() {

            }
        }, getContext());
        // The stored sign is sent as the request parameter; a single space is sent when nothing
        // has been stored under that key.
        String sign = (String) SharedPrefs.get("LAST_SGIN", " ");
        ApiClient client = RetrofitManager.Holder.BASKETBALL;
        // The subscriber built above receives the result of the suspend call made through the
        // basketball client.
        client.subscribe(client.create(MatchApi.class).getSuspend(sign), subscriber);
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding.refreshLayout.setOnRefreshListener(new FocusRefreshListener(this));
        // setPadding takes pixels, so this inset does not scale with screen density.
        mBinding.recyclerView.setPadding(4, 0, 4, 0);
        adapter = new BasketBallSuspendAdapter(R.layout.live_zq_fx_subtitle);
        mBinding.recyclerView.setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mBinding.recyclerView.setLayoutManager(manager);


        // The empty layout shows while the list has no rows, including before the first response
        // arrives.
        adapter.setEmptyView(R.layout.custom_empty_view);

        // Loading starts only after the adapter is attached, since the success callback writes
        // into it.
        loadSuspendData();
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // The row payload is read as a match cell; a row without a payload ends handling here.
        BasketBallCellInfo data = (BasketBallCellInfo) ((ListItem) this.adapter.getItem(position)).data;
        if (data == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_star:
                CheckedImageView btnStar = (CheckedImageView) view;
                // The star state flips before the row is removed, and only the local list changes
                // here.
                btnStar.setChecked(!btnStar.isChecked());
                String matchId = data.getId();

                this.adapter.removeAt(position);
                break;
            case R.id.ic_right:
                MatchBasketBallDetailActivity.startWithLiveType(getActivity(), getActivity(), data.getId(), "-1");
                break;
            case R.id.v_plan_touch:
                // A match with no plans ignores taps on the plan area.
                if (data.getPlan_total() == 0) {
                    return;
                }
                // The plan area opens the same detail screen as a row tap, but passes the live
                // type string "3" instead of "-1".
                MatchBasketBallDetailActivity.startWithLiveType(getContext(), getActivity(), data.getId(), "3");
                break;

        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        BasketBallCellInfo data = (BasketBallCellInfo) ((ListItem) this.adapter.getItem(position)).data;
        if (data == null) {
            return;
        }
        MatchBasketBallDetailActivity.startWithLiveType(getActivity(), getActivity(), data.getId(), "-1");
    }

    @Override
    public void onInvisible() {
        Log.e("FocuseFragment", "onInvisible: ");

    }


    /**
     * Registered under the main match key, together with the receiver below.
     */
    public FocusDataObserver dataObserver = new FocusDataObserver();

    public class FocusDataObserver extends BaseFilter {

        @Override
        public void onUpdateDataInfo() {
        }
    }

    public FocusMessageReceiver messageReceiver = new FocusMessageReceiver();

    public class FocusMessageReceiver extends BaseFilter {

        public FocusMessageReceiver() {
            super(0);
        }

        @Override
        public void onMessage(Object message) {

        }
    }

    @Override
    public void registerMessageReceiver() {
        // unregister gets the same field instances, so these keys and the ones in
        // unRegisterMessageReceiver have to stay in step.
        MessageCenter.getInstance().register("matchmain", dataObserver);
        MessageCenter.getInstance().register("BasketBallMatchMain", messageReceiver);
    }

    @Override
    public void unRegisterMessageReceiver() {
        MessageCenter.getInstance().unregister("matchmain", dataObserver);
        MessageCenter.getInstance().unregister("BasketBallMatchMain", messageReceiver);
    }

    public static final int ZERO_VALUE = 0;

    static {
        // an instance is created once when the class loads; it is not kept
        new BasketBallFocusFragment();
    }

    /**
     * Null until the first successful load, and replaced on each later one.
     */
    public BasketBallSuspendAllBean suspendAllData;
}
