/*
 * Shows a list of match cells fetched from the server and keeps it in step with a shared football
 * data store. initView builds the adapter and posts a ReloadRunnable after 240 ms; loadData is
 * guarded by isRequesting, parses a JSON array into adapter rows, and stores separate copies in
 * footballData.focusedMatches. Two receivers on the "matchmain" channel react to broadcasts.
 * dataObserver reloads the list, and messageReceiver swaps in the store's match for a live score.
 * Row and child clicks open match details, toggle a row's display mode, edit a note, or remove the
 * row and send a queryList request.
 */
package cn.belrotec.score.module.main.model;

import filter.BaseFilter;

import ui.page.BaseFragment;

import app.api.ApiClient;
import app.cache.basket.FootballDataStore;
import app.databinding.FragmentMatchFocuseBinding;
import expert.plan.listener.DialogUtils;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;
import app.net.RetrofitManager;
import app.listener.ClearTextClickListener;
import app.listener.NoteSubmitListener;
import app.listener.RefreshReloadListener;
import app.listener.ReloadRunnable;
import app.expert2.ScheduleIdBuilder;
import message.MessageCenter;

import app.prefs.PrefsHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.api2.HomeApi;
import app.util.AppUtils;
import app.util.DateUtils;
import app.util.JsonParser;

import androidx.appcompat.app.AlertDialog;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.module.main.adapter.MatchFocuseAdapter;
import cn.belrotec.score.module.main.bean.FootballCellInfo;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.network.webscoket.bean.LiveScoreBean;
import cn.belrotec.score.widget.CheckedImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.ybsm.yqds.R;

import org.json.JSONArray;
import org.json.JSONException;

public class MatchFocuseFragment extends BaseFragment<FragmentMatchFocuseBinding>
        implements OnItemChildClickListener, OnItemClickListener {
	public static final int NO_FLAGS;

	static {
		NO_FLAGS = 0;
		// an instance is created when the class is loaded
		new MatchFocuseFragment();
	}

	/**
	 * True from the moment a request is built until onFault or the end of onSuccess clears it.
	 * onEnd leaves it alone, so a second loadData while a request is pending returns at once.
	 */
	public boolean isRequesting = false;
	public MatchFocuseAdapter adapter;
	public FootballDataStore footballData;
	/**
	 * Starts true. onInvisible clears it and onRepeatVisible sets it again. loadData combines it
	 * with the parent fragment's visibility to form the subscriber's third argument.
	 */
	public boolean isShowing = true;
	
	
	public void loadData() {
		if (isRequesting) {
			return;
		}
		isRequesting = true;
		OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new ResponseCallback() {
			@Override
			public boolean onFault(String responseMsg) {
				isRequesting = false;
				return true;
			}
			@Override
			public void onSuccess(String t) throws JSONException {
				// A body that is not a JSON array throws here, before the list or the store is
				// touched; the subscriber then calls onFault, which clears the flag.
				new JSONArray(t);
				List<FootballCellInfo> mList = new ArrayList<>();
				List<FootballCellInfo> mAllDataList = new ArrayList<>();
				JSONArray list;
				// An element that is not a JSON object makes getJSONObject throw. The catch logs
				// it, and the rows collected up to that point are still applied below.
				try {
					list = new JSONArray(t);
					for (int i = 0; i < list.length(); i++) {
						FootballCellInfo bean = JsonParser.fromJsonClass(list.getJSONObject(i).toString(), FootballCellInfo.class);
						bean.setHandicap_goal(AppUtils.formatNegated(bean.getHandicap_goal()));
						mList.add(bean);
						// copy of the item for the shared data store
						FootballCellInfo bean2 = new FootballCellInfo();
						Map<String, Object> stringObjectMap = DateUtils.beanToMap(bean);
						DateUtils.mapToBean(bean2, stringObjectMap);
						bean2.setForce(1);
						mAllDataList.add(bean2);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				// The adapter shows the parsed rows, while the store receives only the copies with
				// force 1.
				adapter.setList(mList);
				footballData.focusedMatches = mAllDataList;
				isRequesting = false;
			}
			@Override
			public void onEnd() {
			
			}
		}, getContext(), isShowing && (getParentFragment() != null ? getParentFragment().isVisible() : false));
		// The sign is read from preferences under "LAST_SGIN" and defaults to a single space.
		String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
		RetrofitManager client = RetrofitManager.Holder.INSTANCE;
		client.subscribe(client.create(HomeApi.class).getMatchFocuse(sign), subscriber);
	}
	
	@Override
	public int setFragmentLayoutRes() {
		return R.layout.fragment_match_focuse;
	}
	
	@Override
	public void initView(Bundle savedInstanceState) {
		// This shared store is also what messageReceiver queries with findAnyMatch when a live
		// score arrives.
		footballData = getBaseData("football_allData", FootballDataStore.class);
		mBinding.refreshLayout.setOnRefreshListener(new RefreshReloadListener(this));
		adapter = new MatchFocuseAdapter(R.layout.fragment_live_child_zuqiu_list_normal, getViewLifecycleOwner());
		mBinding.recyclerView.setAdapter(adapter);
		LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
		mBinding.recyclerView.setLayoutManager(layoutManager);
		adapter.setOnItemChildClickListener(this);
		// Only clicks on these five view ids are routed to onItemChildClick.
		adapter.addChildClickViewIds(R.id.btn_star, R.id.v_plan_touch, R.id.rl_note, R.id.iv_saishi, R.id.iv_juce);
		adapter.setOnItemClickListener(this);
		adapter.setEmptyView(R.layout.custom_empty_view);
		// Delays the first load by 240 ms after the views are set up. onRepeatVisible uses the
		// same delay.
		new Handler().postDelayed(new ReloadRunnable(this), 240);
	}
	
	@Override
	public void registerMessageReceiver() {
		// Both receivers use the same channel name. unRegisterMessageReceiver must remove the same
		// pair.
		MessageCenter.getInstance().register("matchmain", dataObserver);
		MessageCenter.getInstance().register("matchmain", messageReceiver);
	}
	
	@Override
	public void unRegisterMessageReceiver() {
		MessageCenter.getInstance().unregister("matchmain", dataObserver);
		MessageCenter.getInstance().unregister("matchmain", messageReceiver);
	}
	
	public BaseFilter dataObserver = new BaseFilter() {
		@Override
		public void onUpdateDataInfo() {
			loadData();
		}
	};
	
	/**
	 * Scans the rows for the first whose id equals the schedule id built from the live score,
	 * replaces it with the store's match, and stops. The index passed adds the header count to the
	 * data index, so with one header a match at i = 2 is passed as 3.
	 */
	public BaseFilter messageReceiver = new BaseFilter(0) {
		@Override
		public void onLiveScore(Object params) {
			if (adapter != null) {
				LiveScoreBean liveScore = (LiveScoreBean) params;
				String scheduleId = ScheduleIdBuilder.appendScheduleId(liveScore, new StringBuilder(), "");
				for (int i = 0; i < adapter.getData().size(); i++) {
					FootballCellInfo bean = (FootballCellInfo) adapter.getData().get(i);
					if (scheduleId.equals(bean.getId())) {
						adapter.setData(i + adapter.getHeaderLayoutCount(), footballData.findAnyMatch(scheduleId));
						return;
					}
				}
			}
		}
	};
	
	@Override
	public void onInvisible() {
		Log.e("FocuseFragment", "onInvisible: ");
		this.isShowing = false;
	}
	
	@Override
	public void onRepeatVisible() {
		// Only acts after onInvisible has cleared the flag, so repeated visibility callbacks
		// schedule one reload, not several.
		if (isShowing) return;
		isShowing = true;
		Log.e("FocuseFragment", "onRepeatVisible: ");
		new Handler().postDelayed(new ReloadRunnable(this), 240);
	}
	
	@Override
	public int setFragmentContainerResId() {
		return 0;
	}
	
	@Override
	public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
		switch (view.getId()) {
			case R.id.v_plan_touch:
				FootballCellInfo bean2 = (FootballCellInfo) this.adapter.getItem(position);
				// Rows with a plan total of 0 ignore this tap. Others open the details with the
				// argument "3".
				if (bean2.getPlan_total() == 0) return;
				MatchDetailActivity.startMatch(getContext(), getActivity(), bean2.getId(), "3");
				break;
			case R.id.btn_star:
				CheckedImageView checkedImageView = (CheckedImageView) view;
				// The star is toggled and the row is removed before the request is sent. type
				// becomes 1 when the star ends up checked and 2 otherwise. The id must be numeric,
				// or parseInt throws.
				checkedImageView.setChecked(!checkedImageView.isChecked());
				String matchID41 = ((FootballCellInfo) this.adapter.getItem(position)).getId();
				this.adapter.removeAt(position);
				int type = checkedImageView.isChecked() ? 1 : 2;
				int parseInt = Integer.parseInt(matchID41);
				ApiClient.getInstance().queryList(parseInt, type, 1, new OnSuccessAndFaultSub(new ForceSetCallback(this, type, parseInt), getContainerActivity(), false));
				break;
			case R.id.ic_right:
				FootballCellInfo bean = (FootballCellInfo) this.adapter.getItem(position);
				MatchDetailActivity.startMatch(getActivity(), getActivity(), bean.getId(), "-1");
				break;
			case R.id.iv_saishi:
				FootballCellInfo bean3 = (FootballCellInfo) this.adapter.getItem(position);
				// Toggles between 0 and 1. A row at 2 becomes 1 here, and the iv_juce case toggles
				// between 0 and 2 in the same way.
				bean3.setMultipleType(bean3.getMultipleType() == 1 ? 0 : 1);
				this.adapter.notifyItemChanged(position);
				break;
			case R.id.iv_juce:
				FootballCellInfo bean4 = (FootballCellInfo) this.adapter.getItem(position);
				bean4.setMultipleType(bean4.getMultipleType() == 2 ? 0 : 2);
				this.adapter.notifyItemChanged(position);
				break;
			case R.id.rl_note:
				// Builds a note dialog whose text field starts with the row's current notes. The
				// sure listener receives the row, its position and the dialog.
				FootballCellInfo listBean = (FootballCellInfo) this.adapter.getItem(position);
				AlertDialog mAlertDialog = new AlertDialog.Builder(getContext()).create();
				mAlertDialog.setView(View.inflate(getContext(), R.layout.dialog_add_note_layout, null));
				EditText et_note = (EditText) DialogUtils.findView(mAlertDialog, mAlertDialog.getWindow().getAttributes(), R.id.et_note);
				et_note.setText(listBean.getNotes());
				mAlertDialog.findViewById(R.id.tv_clear).setOnClickListener(new ClearTextClickListener(this, et_note));
				mAlertDialog.findViewById(R.id.tv_sure).setOnClickListener(new NoteSubmitListener(this, et_note, listBean, position, mAlertDialog));
				break;
		}
	}
	
	@Override
	public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
		FootballCellInfo bean = (FootballCellInfo) this.adapter.getItem(position);
		MatchDetailActivity.startMatch(getActivity(), getActivity(), bean.getId(), "-1");
	}
}
