/*
 * Shows a basketball match's live data as a list of collapsible sections, one row per tab title
 * whose data the server reply carries. initView sets up the adapter once, installs pull-to-refresh
 * and calls loadMatchData. loadMatchData requests the match data with a stored signature and turns
 * the JSON reply into "title##value" rows. The success callback also sets the inherited flags
 * value (2 for an empty reply, 3 otherwise) and pushes it to the container activity, and
 * onRepeatVisible pushes the same value again, so the host must be a
 * MatchBasketBallDetailActivity. Tapping a row's arrow expands or collapses that row.
 */
package cn.belrotec.score.module.main.model.basketball.detail;

import app.ui.grouptitle.DiscreteListAdapter;
import app.api3.OddsLiveApi;
import ui.page.BaseFragment;
import app.api.DataManager;
import app.databinding.RefreshListBindingBase;
import app.net.RetrofitManager;
import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import app.prefs.SharedPrefs;
import lanmelix.LanmeLixRefreshListener;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import net.ybsm.yqds.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 篮球赛事，列表类型的Fragment
 */

public class BasketballLiveFragment extends BaseFragment<RefreshListBindingBase> implements OnItemChildClickListener {

    public static final int DEFAULT_INDEX = 0;

    public DiscreteListAdapter adapter = null;
    public String matchId;
    /**
     * The order of this list fixes the order of rows, and each title needs an entry in titleToKey,
     * since loadMatchData looks its JSON key up there.
     */
    public List<String> tabTitles = Arrays.asList("实时比分", "技术统计", "个人最高");
    /**
     * Maps each display title to the name of the field in the reply JSON that holds its data.
     */
    public HashMap<String, String> titleToKey = new HashMap<String, String>() {{
        put("实时比分", "live");
        put("技术统计", "techcount");
        put("个人最高", "people");
    }};

    public BasketballLiveFragment() {
        new HashMap<>();
        new Handler();
    }

    @Override
    public int setFragmentLayoutRes() {
        return R.layout.fragment_lq_md_zb;
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void onRepeatVisible() {
        // Re-sends the flags value last set by the load callback, so the activity's app bar
        // matches this page again; the cast fails if the fragment is hosted by any other activity.
        super.onRepeatVisible();
        ((MatchBasketBallDetailActivity) getContainerActivity()).setAppBarOffset(flags);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        matchId = getValueFromPrePage("LIVE_MATCH_ID");

        // This setup runs only while adapter is null, that is on the first initView, while
        // loadMatchData below runs on every call.
        if (adapter == null) {
            mBinding.nestedRecyclerView.setFocusable(false);
            adapter = new DiscreteListAdapter(0, null);
            mBinding.nestedRecyclerView.setAdapter(adapter);
            mBinding.nestedRecyclerView.setBackgroundResource(R.color.live_zq_team_layout_color);
            LinearLayoutManager gridLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
            mBinding.nestedRecyclerView.setLayoutManager(gridLayoutManager);

            // 拖拽事件监听
            OnItemDragListener listener = new OnItemDragListener() {
                @Override
                public void onItemDragStart(RecyclerView.ViewHolder holderBase, int pos) {
                    Log.d(TAG, "drag start");
                }

                @Override
                public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

                    Log.d(TAG, "move from: " + source.getAdapterPosition() + " to: " + target.getAdapterPosition());
                }

                @Override
                public void onItemDragEnd(RecyclerView.ViewHolder holderBase, int pos) {
                    // Stores the adapter's rows in their current order under this key.
                    Log.d(TAG, "drag end");
                    // 保存用户拖拽后的列表
                    SharedPrefs.putList("FOOTBALL_INFO_LIVE", adapter.getData());
                }
            };

            // 拖拽初始化
            adapter.getDraggableModule().setDragEnabled(false);
            // The listener is attached even though dragging is switched off just above, so it
            // fires only once drag is enabled.
            adapter.getDraggableModule().setOnItemDragListener(listener);

            // Only taps on the arrow view reach onItemChildClick.
            adapter.addChildClickViewIds(R.id.item_arrow);
            adapter.setOnItemChildClickListener(this);
        }
        // Pull-to-refresh runs through LanmeLixRefreshListener; onEnd below ends the refresh
        // for both success and failure.
        mBinding.refreshLayout.mRefreshListener = new LanmeLixRefreshListener(this);
        loadMatchData();
    }


    /**
     * 加载数据
     */
    public final void loadMatchData() {
        DataManager.getInstance();
        // Throws NumberFormatException if the id passed from the previous page is missing or not
        // numeric.
        int matchId = Integer.parseInt(this.matchId);
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public void onSuccess(String data) throws JSONException {
                MatchBasketBallDetailActivity activity = (MatchBasketBallDetailActivity) getContainerActivity();
                // An empty reply leaves the current rows in place and only changes flags to 2.
                if (TextUtils.isEmpty(data)) {
                    flags = 2;
                    activity.setAppBarOffset(flags);
                } else {
                    flags = 3;
                    activity.setAppBarOffset(flags);
                    adapter.setList(null);
                    List<String> tabs = new ArrayList<>(tabTitles);
                    List<String> list = new ArrayList<>();
                    // A reply that is not JSON throws JSONException, which onSuccess declares; the
                    // rows were already cleared above, so the list stays empty.
                    JSONObject object = new JSONObject(data);
                    // Rows follow tabTitles order and skip titles whose key is absent, e.g.
                    // {"live":"a","techcount":"b"} gives 实时比分##a, 技术统计##b, 个人最高##b, while adding
                    // "people":"c" gives 实时比分##a, 技术统计##b, 个人最高##c.
                    for (int i = 0; i < tabs.size(); i++) {
                        String key = tabs.get(i);
                        if (object.has(titleToKey.get(key))) {
                            // getString returns the field as text, so a nested object or array is
                            // kept as JSON text inside the row.
                            String opData = object.getString(titleToKey.get(key));
                            list.add(String.format("%s##%s", key, opData));
                            // The technical-stats data yields two rows, one under its own title
                            // and one under the player-highs title, both built from the same JSON
                            // value, unless the response carries its own player-highs field.
                            if ("技术统计".equals(key) && !object.has(titleToKey.get("个人最高")))/* one to two */ {
                                // add people
                                list.add(String.format("%s##%s", "个人最高", opData));
                            }
                        }
                    }
                    adapter.setList(list);
                }
            }

            @Override
            public boolean onFault(String msg) {
                // Returns false without using the message; the refresh still ends through onEnd.
                return false;
            }

            @Override
            public void onEnd() {
                mBinding.refreshLayout.finishRefresh();
            }
        }, getActivity());

        // 读取签名并请求直播数据
        String sign = (String) SharedPrefs.get("LAST_SGIN", " ");
        RetrofitManager httpManager = RetrofitManager.Holder.INSTANCE;
        // The request runs through the shared Retrofit instance, and its outcome arrives on the
        // callbacks built above.
        httpManager.toSubscribe(httpManager.createService(OddsLiveApi.class).getWhole(sign, matchId), onSuccessAndFaultSub);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Flips the row's content between visible and gone, and the spacer takes the content's old
        // visibility. Visible content becomes gone, shows the spacer and sets the up arrow. Gone
        // content becomes visible, hides the spacer and sets the down arrow.
        if (view.getId() == R.id.item_arrow) {
            LinearLayout contentView = (LinearLayout) adapter.getViewByPosition(position, R.id.parentview);
            int visibility = contentView.getVisibility();

            View spaceView = adapter.getViewByPosition(position, R.id.vw_spce);
            if (spaceView != null) {
                spaceView.setVisibility(visibility);
            }

            int flag;
            if (visibility == View.VISIBLE) {
                flag = View.GONE;
            } else {
                flag = View.VISIBLE;
            }
            contentView.setVisibility(flag);

            int drawable = flag == View.VISIBLE ? R.drawable.arrow_down_prodcatelist : R.drawable.arrow_up_prodcatelist;
            // The clicked item_arrow view must be a TextView, because the arrow is drawn as its
            // right compound drawable.
            TextView textView = (TextView) view;
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0);

        }
    }

    /**
     * This page registers no message receivers, and unRegisterMessageReceiver below has nothing to
     * undo.
     */
    @Override
    public void registerMessageReceiver() {

    }

    @Override
    public void unRegisterMessageReceiver() {
    }
}
