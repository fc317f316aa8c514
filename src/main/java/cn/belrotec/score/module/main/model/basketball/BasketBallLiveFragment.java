/*
 * Shows the user's followed basketball matches, reloading them from the basketball API and keeping
 * a copy of each match in a shared cache. loadData is guarded by the loading flag. Its success
 * callback parses the response array into match cells, gives each row a type from its match state,
 * replaces the adapter list and adds separate copies to allData. Reloads run after a 240 ms delay
 * when the view is built and when the fragment becomes visible again, and also when the main match
 * message arrives. Live score messages replace a matching row with the cached match. A star tap
 * removes the row and sends a focus change, whose result updates the cache through
 * BasketBallStateCallback.
 */
package cn.belrotec.score.module.main.model.basketball;

import app.net.RetrofitManager;

import ui.page.BaseFragment;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.util.DateUtils;
import app.util.JsonParser;
import app.net.ApiClient;
import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;
import app.cache.basket.BasketMatchCache;
import app.prefs.SharedPrefs;
import app.api3.MatchApi;
import app.basketball.callbacks.BasketBallRefreshListener;
import app.basketball.callbacks.ClearTextClickListener;
import app.basketball.callbacks.DeferredRefreshRunnable;
import app.basketball.callbacks.FilterNoteSubmitClickListener;
import app.databinding.FragmentMatchFocuseBinding;
import expert.plan.listener.DialogUtils;
import entity.ListItem;
import filter.BaseFilter;
import message.MessageCenter;

import app.api.DataManager;

import cn.belrotec.score.module.main.bean.basketball.BasketBallCellInfo;
import cn.belrotec.score.module.main.model.basketball.adapter.BasketBallMatchLiveAdapter;
import cn.belrotec.score.module.main.model.basketball.detail.MatchBasketBallDetailActivity;
import cn.belrotec.score.network.webscoket.bean.basket.BasketLiveScoreBean;
import cn.belrotec.score.widget.CheckedImageView;

import java.util.ArrayList;
import java.util.List;

import net.ybsm.yqds.R;

import org.json.JSONArray;
import org.json.JSONException;

public class BasketBallLiveFragment extends BaseFragment<FragmentMatchFocuseBinding> implements OnItemChildClickListener, OnItemClickListener {
    /**
     * True while a request is in flight. It is set at the start of loadData and cleared on success
     * or fault, so calls made in the meantime are dropped rather than queued.
     */
    public boolean loading = false;
    /**
     * Cleared by onInvisible and set again by onRepeatVisible; it also feeds the flag passed to
     * the request subscriber.
     */
    public boolean visible = true;
    public BasketBallMatchLiveAdapter liveAdapter;


    @Override
    public int setFragmentLayoutRes() {
        return R.layout.fragment_match_focuse;
    }

    @Override
    public int setFragmentContainerResId() {
        return ZERO_VALUE;
    }

    public void loadData() {
        if (loading) {
            return;
        }
        loading = true;
        // built but not sent with the request
        List<String> statusArr = new ArrayList<>();
        statusArr.add("4");
        statusArr.add(DateUtils.getToday());
        // only obtains the singleton; the request itself goes through the api client below
        DataManager.getInstance();
        OnSuccessAndFaultSub subscriber =
                new OnSuccessAndFaultSub(new ResponseCallback() {
                    @Override
                    public void onSuccess(String resultBean) throws JSONException {
                        JSONArray dataArray = new JSONArray(resultBean);
                        List<ListItem> newData = new ArrayList<>();
                        List<BasketBallCellInfo> leagueList = new ArrayList<>();
                        List<BasketBallCellInfo> allLeagueList = new ArrayList<>();
                        try {
                            // Each element is parsed on its own, so the row list and the cache
                            // copies are built together in one pass.
                            JSONArray arr = new JSONArray(resultBean);
                            for (int j = 0; j < arr.length(); j++) {
                                String defMatch = arr.getJSONObject(j).toString();
                                BasketBallCellInfo cellInfo = JsonParser.fromJsonClass(defMatch, BasketBallCellInfo.class);
                                // Every parsed match is marked with force 1, both in the row
                                // object and in its copy.
                                cellInfo.setForce(1);
                                leagueList.add(cellInfo);
                                BasketBallCellInfo allLeagueBean = new BasketBallCellInfo();
                                // The copy is a new instance filled from the map form of the
                                // parsed cell, so the cache and the adapter hold different
                                // objects.
                                DateUtils.mapToBean(allLeagueBean, DateUtils.beanToMap(cellInfo));
                                allLeagueBean.setForce(1);
                                allLeagueList.add(allLeagueBean);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                        // Row type comes from the numeric match state. "0" or "-3" give 5003, and
                        // "-1" or "2" give 4002. A null or non-numeric state leaves 0, because the
                        // parse exception is swallowed.
                        for (int j = 0; j < leagueList.size(); j++) {
                            BasketBallCellInfo item = leagueList.get(j);
                            int type = 0;
                            try {
                                int status = Integer.parseInt(item.getMatch_state());
                                if (status <= 0 && status != -1) {
                                    type = 5003;
                                } else {
                                    type = 4002;
                                }
                            } catch (Exception ignored) {
                            }
                            newData.add(new ListItem(false, leagueList.get(j), type));
                        }
                        // Rows from the previous load are discarded.
                        liveAdapter.setList(newData);

                        // allData must have been set in initView before any response arrives. The
                        // copies, not the row objects, go into the cache.
                        allData.addFocus(allLeagueList);
                        // Cleared only after the list and the cache are updated, so a reload
                        // triggered in the meantime is still ignored.
                        loading = false;
                    }

                    @Override
                    public boolean onFault(String e) {
                        loading = false;
                        return true;
                    }

                    @Override
                    public void onEnd() {

                    }
                }, getContext(),  this.visible && getParentFragment() != null && getParentFragment().isVisible());
        // A single space is sent when no sign has been stored.
        String sign = (String) SharedPrefs.get("LAST_SGIN", " ");
        ApiClient client = RetrofitManager.Holder.BASKETBALL;
        client.subscribe(client.create(MatchApi.class).getMatchFocuse(sign), subscriber);
    }

    public BasketMatchCache allData;
    
    @Override
    public void initView(Bundle savedInstanceState) {
            // The shared match cache is looked up by key. loadData, the live score receiver and
            // BasketBallStateCallback all read or update it.
            allData = getBaseData("basketball_allData", BasketMatchCache.class);

        mBinding.refreshLayout.setOnRefreshListener(new BasketBallRefreshListener(this));
        // The adapter gets the view lifecycle owner and starts with no data.
        liveAdapter = new BasketBallMatchLiveAdapter(this.getViewLifecycleOwner(), null, R.layout.item_match_basketball);
        mBinding.recyclerView.setAdapter(liveAdapter);

        LinearLayoutManager manager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        mBinding.recyclerView.setLayoutManager(manager);
        liveAdapter.setOnItemChildClickListener(this);
        // Only these child view ids reach onItemChildClick.
        liveAdapter.addChildClickViewIds(R.id.btn_star, R.id.v_plan_touch, R.id.rl_note, R.id.iv_saishi, R.id.iv_juce);
        liveAdapter.setOnItemClickListener(this);
        liveAdapter.setEmptyView(R.layout.custom_empty_view);
        // The first load is deferred 240 ms through DeferredRefreshRunnable rather than started
        // directly.
        new Handler().postDelayed(new DeferredRefreshRunnable(this), 240);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        BasketBallCellInfo data = (BasketBallCellInfo) ((ListItem) liveAdapter.getItem(position)).data;
        if (data == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_star:
                CheckedImageView btnStar = (CheckedImageView) view;
                btnStar.setChecked(!btnStar.isChecked());
                String matchId = data.getId();

                // The row is removed before the request is sent, so the list changes even if the
                // focus call fails.
                liveAdapter.removeAt(position);
                // The match id must be numeric, since Integer.parseInt throws otherwise. The
                // second argument is 1 when the star is now checked and 2 when it is not, and the
                // callback receives the same value and id to update the cache.
                DataManager.getInstance().setFocus(Integer.parseInt(matchId), btnStar.isChecked() ? 1 : 2, 1, new OnSuccessAndFaultSub(new BasketBallStateCallback(BasketBallLiveFragment.this, btnStar.isChecked() ? 1 : 2, Integer.parseInt(matchId)), getContainerActivity(), false));
                break;
            case R.id.ic_right:
                MatchBasketBallDetailActivity.startWithLiveType(getActivity(), getActivity(), data.getId(), "-1");
                break;
            case R.id.v_plan_touch:
                if (data.getPlan_total() == 0) {
                    return;
                }

                MatchBasketBallDetailActivity.startWithLiveType(getContext(), getActivity(), data.getId(), "3");
                break;
            case R.id.rl_note:
                AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
                dialog.setView(View.inflate(getContext(), R.layout.dialog_add_note_layout, null));

                // The note field is looked up through the dialog window and prefilled with the
                // match's current note.
                EditText noteInput = (EditText) DialogUtils.findView(dialog, dialog.getWindow().getAttributes(), R.id.et_note);
                noteInput.setText(data.getNotes());

                // Both the clear and the submit listeners receive the note field; the submit
                // listener also gets the match, its row position and the dialog.
                dialog.findViewById(R.id.tv_clear).setOnClickListener(new ClearTextClickListener(BasketBallLiveFragment.this, noteInput));
                dialog.findViewById(R.id.tv_sure).setOnClickListener(new FilterNoteSubmitClickListener(this, noteInput, data, position, dialog));
                break;

        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        BasketBallCellInfo data = (BasketBallCellInfo) ((ListItem) liveAdapter.getItem(position)).data;
        if (data == null) {
            return;
        }
        MatchBasketBallDetailActivity.startWithLiveType(getActivity(), getActivity(), data.getId(), "-1");
    }

    @Override
    public void onInvisible() {
        Log.e("FocuseFragment", "onInvisible: ");
        // Marking the fragment invisible is what lets the next onRepeatVisible reload.
        this.visible = false;
    }

    @Override
    public void onRepeatVisible() {
        // Only a change from invisible to visible reloads; repeated calls while visible do
        // nothing.
        if (visible) {
            return;
        }
        this.visible = true;
        Log.e("FocuseFragment", "onRepeatVisible: ");
        new Handler().postDelayed(new DeferredRefreshRunnable(this), 240);

    }


    public LiveDataObserver dataObserver = new LiveDataObserver();

    public class LiveDataObserver extends BaseFilter {
        @Override
        public void onUpdateDataInfo() {
            // This goes through the loading guard, so a message that arrives during a request is
            // dropped.
            loadData();
        }
    }

    public LiveMessageReceiver messageReceiver = new LiveMessageReceiver();

    public class LiveMessageReceiver extends BaseFilter {

        public LiveMessageReceiver() {
            super(0);
        }

        @Override
        public void onLiveScore(Object message) {
            // Messages that arrive before initView has created the adapter are ignored.
            if (liveAdapter != null) {
                BasketLiveScoreBean messageBeans = (BasketLiveScoreBean) message;
                // The numeric id is turned into a string so it can be compared with the row ids.
                String mes = "" + messageBeans.getId();
                int index = -1;
                // A linear search finds the first row with that id. With no match, index stays -1
                // and nothing changes.
                for (int i = 0; i < liveAdapter.getData().size(); i++) {
                    ListItem listItem = (ListItem) liveAdapter.getItem(i);
                    if (mes.equals(((BasketBallCellInfo) listItem.data).getId())) {
                        index = i;
                        break;
                    }
                }
                if (index >= 0) {
                    // The row is replaced by the cached record for that match, always with type
                    // 4002 whatever its state, at the found index plus the adapter's header count.
                    liveAdapter.setData(index + liveAdapter.getHeaderLayoutCount(), new ListItem(false, allData.findMatchById(mes), 4002));

                }
            }
        }
    }

    @Override
    public void registerMessageReceiver() {
        // Both receivers are registered and unregistered with the same instances and keys, so
        // these two methods have to change together.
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
        new BasketBallLiveFragment();
    }


}
