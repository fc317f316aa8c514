/*
 * Shows a match's member-only data as a list of up to four titled, expandable sections, all filled
 * from one JSON response fetched by match id. While the detail guide is active, sample JSON
 * embedded below is used instead. requestMatchDetail sends the request and passes a successful
 * body to showMatchData. showMatchData resets the list, keeps the titles whose JSON key is
 * present, adds the first row and posts a delayed FooterLoader with the rest; a failure is parsed
 * for an error code instead. updateVipState switches between the list and a membership tip using
 * the cached user's VIP flag and the match state, and refreshParentActivity forwards the inherited
 * flags to the hosting MatchDetailActivity. Section views are built lazily, either by
 * addSectionView or on the first arrow click, and are kept in titleViews. needRefresh, set by the
 * message listener and cleared by requests, decides whether showing the page again sends a new
 * request.
 */
package app.fenbeno.ui;

import filter.BaseFilter;

import app.api.ApiClient;
import ui.page.BaseFragment;
import ui.page.BasePage;
import app.cache.basket.UserInfoCache;
import app.databinding.ListBinding;
import filter.store.FilterLiveDataRegistry;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import app.comment.ui2.MatchInfoHolder;
import app.ui.grouptitle.DiscreteListAdapter;
import message.MessageCenter;
import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.norbelor.AvgListFragment;
import app.norbelor.NorbeLorView;
import app.norbelor.BfaIndexFragment;
import app.norbelor.TransactionFragment;

import app.util.GuideConfig;
import app.util.ToastUtil;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.module.ai.model.DispatchCallback;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.mine.model.UserMemberActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.ybsm.yqds.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the list's row-child click handler and the header button's click handler; mBinding,
 * built from ListBinding, supplies the recyclerView, refreshLayout and appHeader views used
 * throughout.
 */
public class MemberZbFragment extends BaseFragment<ListBinding> implements OnItemChildClickListener, View.OnClickListener {
    /**
     * Passed for the left, top and bottom slots of setCompoundDrawablesWithIntrinsicBounds, where
     * a resource id of 0 means no drawable, so only the right-hand arrow of an item_arrow text
     * view is ever drawn.
     */
    public static final int zeroValue = 0;
    /**
     * Created once, in the first initView call, and reused afterwards; its data is a list of
     * section titles, one row per title whose JSON key the shown response contains.
     */
    public DiscreteListAdapter adapter = null;
    /**
     * Read from the previous page under "LIVE_MATCH_ID"; requestMatchDetail parses it with
     * Integer.parseInt, so it must hold decimal integer text before any request, or a
     * NumberFormatException is thrown.
     */
    public String matchId;

    /**
     * The index order matters twice: showMatchData walks this list to order the rows, and
     * addSectionView and onItemChildClick compare a title with titles.get(0) to titles.get(3) to
     * choose its view class. Reordering the list without changing those branches would give a
     * section another section's view type.
     */
    public List<String> titles = Arrays.asList("百家平均", "成交数据", "模拟砖家盈亏", "买卖单汇总");
    /**
     * Maps each display title to the top-level key of its section in the response; showMatchData
     * checks these keys to decide which rows exist, and onItemChildClick reads a section's content
     * under them. Each title in titles needs an entry here.
     */
    public HashMap<String, String> titleKeys = new HashMap<String, String>() {
        {
            // These keys match the four top-level fields of the sample JSON in initView: an array
            // under hundredAvg and objects under betFa, norbeLorAndLoss and buyAndSellList.
            put("百家平均", "hundredAvg");
            put("成交数据", "betFa");
            put("模拟砖家盈亏", "norbeLorAndLoss");
            put("买卖单汇总", "buyAndSellList");
        }
    };
    /**
     * Parsed body of the last showMatchData call that found at least one known key; it is assigned
     * after the early return, so a response without any known key leaves the previous object in
     * place. onItemChildClick reads section content from it.
     */
    public JSONObject matchData;
    /**
     * title - view
     */
    public Map<String, BasePage> titleViews = new HashMap<>();
    /**
     * Cleared by each requestMatchDetail call and by updateVipState when the guide is not active;
     * set again by UserInfoListener when member or user info changes. onRepeatVisible only sends a
     * new request while it is true.
     */
    public boolean needRefresh = true;
    /**
     * Kept in one field so that registerMessageReceiver and unRegisterMessageReceiver hand the
     * same object to MessageCenter; a new instance on unregister would not match the registered
     * one.
     */
    public UserInfoListener userInfoListener = new UserInfoListener();

    /**
     * Layout inflated for this page; the views reached through mBinding come from it.
     */
    @Override
    public int setFragmentLayoutRes() {
        return R.layout.fragment_member_zb;
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    /**
     * Sets up the list once, wires the header button and pull-to-refresh, then loads data: from
     * the embedded sample while the detail guide is active, otherwise from the server.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        // Error-level log entry marking each initView call.
        Log.e(TAG, "initView");
        // Must run before requestMatchDetail, which parses this id; when the key is absent the
        // parse in the request fails.
        matchId = getValueFromPrePage("LIVE_MATCH_ID");
        // The null check makes the list setup run on the first call only, so a later initView
        // neither replaces the adapter nor registers its listeners a second time.
        if (adapter == null) {
            // Keeps the recycler view out of the focus chain so it does not take focus itself.
            mBinding.recyclerView.setFocusable(false);
            adapter = new DiscreteListAdapter(1, null);
            mBinding.recyclerView.setAdapter(adapter);
            // Vertical, non-reversed layout: section rows stack top to bottom in the order
            // showMatchData adds them.
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
            mBinding.recyclerView.setLayoutManager(mLayoutManager);
            mBinding.recyclerView.setBackgroundResource(R.color.live_zq_hy_recycle_bg);
            // The drag listener below only writes log lines for start, move and end; it changes no
            // data or state of this page.
            OnItemDragListener dragListener = new OnItemDragListener() {
                @Override
                public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                    // Logs the holders' current adapter positions rather than the from and to
                    // arguments.
                    Log.d(TAG, "move from: " + source.getAdapterPosition() + " to: " + target.getAdapterPosition());
                }

                @Override
                public void onItemDragEnd(RecyclerView.ViewHolder holder, int pos) {
                    Log.d(TAG, "drag end");
                    adapter.getData();
                }

                @Override
                public void onItemDragStart(RecyclerView.ViewHolder holder, int pos) {
                    Log.d(TAG, "drag start");
                }
            };
            // Registered on the adapter's draggable module; whether dragging is enabled is decided
            // by the adapter, not here.
            adapter.getDraggableModule().setOnItemDragListener(dragListener);
            // Only the row's item_arrow view is registered, so taps elsewhere on a row never reach
            // onItemChildClick.
            adapter.addChildClickViewIds(R.id.item_arrow);
            // Arrow taps are routed to this fragment's onItemChildClick, which builds or toggles
            // the section view.
            adapter.setOnItemChildClickListener(this);
            // The empty layout starts hidden; updateVipState makes it visible only in its member
            // branch, and nothing in this page hides it again afterwards.
            adapter.setEmptyView(R.layout.custom_empty_view1);
            adapter.getEmptyLayout().setVisibility(View.GONE);
        }

        // The header button leads to the membership page or to login, as decided in onClick.
        mBinding.appHeader.tvPayMember.setOnClickListener(this);
        // The membership tip stays hidden until updateVipState finds a user without VIP status.
        mBinding.appHeader.memberTipLayout.setVisibility(View.GONE);

        // Pull-to-refresh re-sends the request; its onEnd callback calls finishRefresh to end the
        // refresh state.
        mBinding.refreshLayout.mRefreshListener = refreshLayout -> requestMatchDetail();
        // while the detail guide is active, sample data is shown instead of a request
        if (GuideConfig.getInstance().guideInfo.isIsfirstdetail()) {
            // The sample goes through the same showMatchData path as a server body. Because
            // updateVipState leaves needRefresh set while the guide is active, the next
            // onRepeatVisible still requests real data. A JSONException from the sample is
            // dropped, leaving the list empty.
            try {
                // The sample holds all four known top-level keys, so every title becomes a
                // section: the first row is added here and FooterLoader receives four sections.
                showMatchData("{\n" +
                        "        \"hundredAvg\": [\n" +
                        "            {\n" +
                        "                \"againstType\": \"主队\",\n" +
                        "                \"hundredIndex\": \"2.008\",\n" +
                        "                \"hundredWinPer\": \"46.22%\",\n" +
                        "                \"hundredReturnPer\": \"92.82%\"\n" +
                        "            },\n" +
                        "            {\n" +
                        "                \"againstType\": \"和局\",\n" +
                        "                \"hundredIndex\": \"3.290\",\n" +
                        "                \"hundredWinPer\": \"28.21%\",\n" +
                        "                \"hundredReturnPer\": \"92.82%\"\n" +
                        "            },\n" +
                        "            {\n" +
                        "                \"againstType\": \"客队\",\n" +
                        "                \"hundredIndex\": \"3.630\",\n" +
                        "                \"hundredWinPer\": \"25.57%\",\n" +
                        "                \"hundredReturnPer\": \"92.82%\"\n" +
                        "            }\n" +
                        "        ],\n" +
                        "        \"betFa\": {\n" +
                        "            \"betFaData1\": [\n" +
                        "                {\n" +
                        "                    \"againstType\": \"主队\",\n" +
                        "                    \"betFaPrice\": \"1.89\",\n" +
                        "                    \"betFaWinPer\": \"52.75%\",\n" +
                        "                    \"betFaReturnPer\": \"99.70%\",\n" +
                        "                    \"betFaVolume\": \"43464\",\n" +
                        "                    \"betFaVolumePer\": \"10.86%\"\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"againstType\": \"和局\",\n" +
                        "                    \"betFaPrice\": \"3.65\",\n" +
                        "                    \"betFaWinPer\": \"27.31%\",\n" +
                        "                    \"betFaReturnPer\": \"99.70%\",\n" +
                        "                    \"betFaVolume\": \"348493\",\n" +
                        "                    \"betFaVolumePer\": \"87.10%\"\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"againstType\": \"客队\",\n" +
                        "                    \"betFaPrice\": \"5.00\",\n" +
                        "                    \"betFaWinPer\": \"19.94%\",\n" +
                        "                    \"betFaReturnPer\": \"99.70%\",\n" +
                        "                    \"betFaVolume\": \"8152\",\n" +
                        "                    \"betFaVolumePer\": \"2.04%\"\n" +
                        "                }\n" +
                        "            ],\n" +
                        "            \"betFaData2\": [\n" +
                        "                {\n" +
                        "                    \"againstType\": \"主队\",\n" +
                        "                    \"betFaConvert\": \"0.975\",\n" +
                        "                    \"norbeLorLoss\": \"317962\",\n" +
                        "                    \"profitLossPer\": \"80\",\n" +
                        "                    \"coldHotPer\": \"-77\",\n" +
                        "                    \"buyTrend\": \"0.00\",\n" +
                        "                    \"sellTrend\": \"0.01\"\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"againstType\": \"和局\",\n" +
                        "                    \"betFaConvert\": \"0.500\",\n" +
                        "                    \"norbeLorLoss\": \"-871890\",\n" +
                        "                    \"profitLossPer\": \"80\",\n" +
                        "                    \"coldHotPer\": \"209\",\n" +
                        "                    \"buyTrend\": \"0.00\",\n" +
                        "                    \"sellTrend\": \"0.00\"\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"againstType\": \"客队\",\n" +
                        "                    \"betFaConvert\": \"0.875\",\n" +
                        "                    \"norbeLorLoss\": \"359349\",\n" +
                        "                    \"profitLossPer\": \"90\",\n" +
                        "                    \"coldHotPer\": \"-92\",\n" +
                        "                    \"buyTrend\": \"0.05\",\n" +
                        "                    \"sellTrend\": \"0.01\"\n" +
                        "                }\n" +
                        "            ]\n" +
                        "        },\n" +
                        "        \"norbeLorAndLoss\": {\n" +
                        "            \"betFa\": [\n" +
                        "                {\n" +
                        "                    \"againstType\": \"主队\",\n" +
                        "                    \"betFaVolume\": \"43464\",\n" +
                        "                    \"homewin\": \"1.89\"\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"againstType\": \"和局\",\n" +
                        "                    \"betFaVolume\": \"348493\",\n" +
                        "                    \"draw\": \"3.65\"\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"againstType\": \"客队\",\n" +
                        "                    \"betFaVolume\": \"8152\",\n" +
                        "                    \"awaywin\": \"5.00\"\n" +
                        "                }\n" +
                        "            ],\n" +
                        "            \"europeOdds\": [\n" +
                        "                {\n" +
                        "                    \"nameCn\": \"选择砖家\",\n" +
                        "                    \"homewin\": \"1.89\",\n" +
                        "                    \"draw\": \"3.65\",\n" +
                        "                    \"awaywin\": \"5.00\"\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"nameCn\": \"百家平均\",\n" +
                        "                    \"homewin\": \"2.008\",\n" +
                        "                    \"draw\": \"3.290\",\n" +
                        "                    \"awaywin\": \"3.630\"\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"homewin\": \"1.85\",\n" +
                        "                    \"draw\": \"3.21\",\n" +
                        "                    \"awaywin\": \"3.88\",\n" +
                        "                    \"nameCn\": \"澳门\"\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"homewin\": \"1.83\",\n" +
                        "                    \"draw\": \"3.3\",\n" +
                        "                    \"awaywin\": \"4.3\",\n" +
                        "                    \"nameCn\": \"皇冠\"\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"homewin\": \"1.8\",\n" +
                        "                    \"draw\": \"3.2\",\n" +
                        "                    \"awaywin\": \"4.2\",\n" +
                        "                    \"nameCn\": \"立博\"\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"homewin\": \"2\",\n" +
                        "                    \"draw\": \"3.4\",\n" +
                        "                    \"awaywin\": \"3.45\",\n" +
                        "                    \"nameCn\": \"SNAI\"\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"homewin\": \"1.8\",\n" +
                        "                    \"draw\": \"3.6\",\n" +
                        "                    \"awaywin\": \"4.5\",\n" +
                        "                    \"nameCn\": \"Bet365\"\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"homewin\": \"1.8\",\n" +
                        "                    \"draw\": \"3.4\",\n" +
                        "                    \"awaywin\": \"4.5\",\n" +
                        "                    \"nameCn\": \"威廉希尔\"\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"homewin\": \"1.83\",\n" +
                        "                    \"draw\": \"3.3\",\n" +
                        "                    \"awaywin\": \"4.3\",\n" +
                        "                    \"nameCn\": \"易胜博\"\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"homewin\": \"1.8\",\n" +
                        "                    \"draw\": \"3.4\",\n" +
                        "                    \"awaywin\": \"4.6\",\n" +
                        "                    \"nameCn\": \"韦德\"\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"homewin\": \"1.83\",\n" +
                        "                    \"draw\": \"3.45\",\n" +
                        "                    \"awaywin\": \"4.15\",\n" +
                        "                    \"nameCn\": \"明陞\"\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"homewin\": \"1.83\",\n" +
                        "                    \"draw\": \"3.25\",\n" +
                        "                    \"awaywin\": \"4.3\",\n" +
                        "                    \"nameCn\": \"Interwette\"\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"homewin\": \"1.83\",\n" +
                        "                    \"draw\": \"3.4\",\n" +
                        "                    \"awaywin\": \"4.35\",\n" +
                        "                    \"nameCn\": \"10BET\"\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"homewin\": \"1.85\",\n" +
                        "                    \"draw\": \"3.3\",\n" +
                        "                    \"awaywin\": \"4.25\",\n" +
                        "                    \"nameCn\": \"金宝博\"\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"homewin\": \"1.83\",\n" +
                        "                    \"draw\": \"3.45\",\n" +
                        "                    \"awaywin\": \"4.15\",\n" +
                        "                    \"nameCn\": \"12bet\"\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"homewin\": \"1.87\",\n" +
                        "                    \"draw\": \"3.45\",\n" +
                        "                    \"awaywin\": \"4.3\",\n" +
                        "                    \"nameCn\": \"利记\"\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"homewin\": \"1.86\",\n" +
                        "                    \"draw\": \"3.4\",\n" +
                        "                    \"awaywin\": \"4.43\",\n" +
                        "                    \"nameCn\": \"盈禾\"\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"homewin\": \"1.82\",\n" +
                        "                    \"draw\": \"3.45\",\n" +
                        "                    \"awaywin\": \"4.4\",\n" +
                        "                    \"nameCn\": \"18bet\"\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"homewin\": \"1.87\",\n" +
                        "                    \"draw\": \"3.55\",\n" +
                        "                    \"awaywin\": \"4.71\",\n" +
                        "                    \"nameCn\": \"平博\"\n" +
                        "                }\n" +
                        "            ]\n" +
                        "        },\n" +
                        "        \"buyAndSellList\": {\n" +
                        "            \"buyAndSellCheck\": [\n" +
                        "                {\n" +
                        "                    \"againstType\": \"主队\",\n" +
                        "                    \"buyTradeNum\": \"40\",\n" +
                        "                    \"buyTradeTotal\": \"23225\",\n" +
                        "                    \"sellTradeNum\": \"20\",\n" +
                        "                    \"sellTradeTotal\": \"16108\"\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"againstType\": \"客队\",\n" +
                        "                    \"buyTradeNum\": \"12\",\n" +
                        "                    \"buyTradeTotal\": \"1703\",\n" +
                        "                    \"sellTradeNum\": \"13\",\n" +
                        "                    \"sellTradeTotal\": \"3286\"\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"againstType\": \"和局\",\n" +
                        "                    \"buyTradeNum\": \"12\",\n" +
                        "                    \"buyTradeTotal\": \"340930\",\n" +
                        "                    \"sellTradeNum\": \"14\",\n" +
                        "                    \"sellTradeTotal\": \"3641\"\n" +
                        "                }\n" +
                        "            ],\n" +
                        "            \"betFaOdds\": {\n" +
                        "                \"comOdds\": [\n" +
                        "                    {\n" +
                        "                        \"oddsType\": \"和\",\n" +
                        "                        \"oddsProp\": \"买\",\n" +
                        "                        \"oddsVolume\": \"338655\",\n" +
                        "                        \"oddsPrice\": \"3.60\",\n" +
                        "                        \"oddsTime\": \"2022-04-10 23:18:00\",\n" +
                        "                        \"oddsPer\": \"98.60%\"\n" +
                        "                    },\n" +
                        "                    {\n" +
                        "                        \"oddsType\": \"主\",\n" +
                        "                        \"oddsProp\": \"买\",\n" +
                        "                        \"oddsVolume\": \"7181\",\n" +
                        "                        \"oddsPrice\": \"1.89\",\n" +
                        "                        \"oddsTime\": \"2022-04-10 18:21:00\",\n" +
                        "                        \"oddsPer\": \"34.45%\"\n" +
                        "                    },\n" +
                        "                    {\n" +
                        "                        \"oddsType\": \"主\",\n" +
                        "                        \"oddsProp\": \"卖\",\n" +
                        "                        \"oddsVolume\": \"4806\",\n" +
                        "                        \"oddsPrice\": \"1.91\",\n" +
                        "                        \"oddsTime\": \"2022-04-10 19:06:00\",\n" +
                        "                        \"oddsPer\": \"15.90%\"\n" +
                        "                    },\n" +
                        "                    {\n" +
                        "                        \"oddsType\": \"主\",\n" +
                        "                        \"oddsProp\": \"卖\",\n" +
                        "                        \"oddsVolume\": \"2631\",\n" +
                        "                        \"oddsPrice\": \"1.94\",\n" +
                        "                        \"oddsTime\": \"2022-04-10 21:56:00\",\n" +
                        "                        \"oddsPer\": \"7.48%\"\n" +
                        "                    },\n" +
                        "                    {\n" +
                        "                        \"oddsType\": \"主\",\n" +
                        "                        \"oddsProp\": \"卖\",\n" +
                        "                        \"oddsVolume\": \"2366\",\n" +
                        "                        \"oddsPrice\": \"1.91\",\n" +
                        "                        \"oddsTime\": \"2022-04-10 17:57:00\",\n" +
                        "                        \"oddsPer\": \"17.32%\"\n" +
                        "                    },\n" +
                        "                    {\n" +
                        "                        \"oddsType\": \"主\",\n" +
                        "                        \"oddsProp\": \"买\",\n" +
                        "                        \"oddsVolume\": \"2274\",\n" +
                        "                        \"oddsPrice\": \"2.06\",\n" +
                        "                        \"oddsTime\": \"2022-04-10 01:24:00\",\n" +
                        "                        \"oddsPer\": \"49.93%\"\n" +
                        "                    },\n" +
                        "                    {\n" +
                        "                        \"oddsType\": \"主\",\n" +
                        "                        \"oddsProp\": \"买\",\n" +
                        "                        \"oddsVolume\": \"2122\",\n" +
                        "                        \"oddsPrice\": \"1.89\",\n" +
                        "                        \"oddsTime\": \"2022-04-10 18:30:00\",\n" +
                        "                        \"oddsPer\": \"9.14%\"\n" +
                        "                    },\n" +
                        "                    {\n" +
                        "                        \"oddsType\": \"主\",\n" +
                        "                        \"oddsProp\": \"卖\",\n" +
                        "                        \"oddsVolume\": \"2116\",\n" +
                        "                        \"oddsPrice\": \"1.89\",\n" +
                        "                        \"oddsTime\": \"2022-04-10 18:53:00\",\n" +
                        "                        \"oddsPer\": \"8.33%\"\n" +
                        "                    },\n" +
                        "                    {\n" +
                        "                        \"oddsType\": \"主\",\n" +
                        "                        \"oddsProp\": \"买\",\n" +
                        "                        \"oddsVolume\": \"1956\",\n" +
                        "                        \"oddsPrice\": \"1.95\",\n" +
                        "                        \"oddsTime\": \"2022-04-10 16:03:00\",\n" +
                        "                        \"oddsPer\": \"19.13%\"\n" +
                        "                    },\n" +
                        "                    {\n" +
                        "                        \"oddsType\": \"主\",\n" +
                        "                        \"oddsProp\": \"买\",\n" +
                        "                        \"oddsVolume\": \"1934\",\n" +
                        "                        \"oddsPrice\": \"1.93\",\n" +
                        "                        \"oddsTime\": \"2022-04-10 05:38:00\",\n" +
                        "                        \"oddsPer\": \"28.79%\"\n" +
                        "                    }\n" +
                        "                ],\n" +
                        "                \"homeOdds\": [\n" +
                        "                    {\n" +
                        "                        \"oddsType\": \"主\",\n" +
                        "                        \"oddsProp\": \"买\",\n" +
                        "                        \"oddsVolume\": \"7181\",\n" +
                        "                        \"oddsPrice\": \"1.89\",\n" +
                        "                        \"oddsTime\": \"2022-04-10 18:21:00\",\n" +
                        "                        \"oddsPer\": \"34.45%\"\n" +
                        "                    },\n" +
                        "                    {\n" +
                        "                        \"oddsType\": \"主\",\n" +
                        "                        \"oddsProp\": \"卖\",\n" +
                        "                        \"oddsVolume\": \"4806\",\n" +
                        "                        \"oddsPrice\": \"1.91\",\n" +
                        "                        \"oddsTime\": \"2022-04-10 19:06:00\",\n" +
                        "                        \"oddsPer\": \"15.90%\"\n" +
                        "                    },\n" +
                        "                    {\n" +
                        "                        \"oddsType\": \"主\",\n" +
                        "                        \"oddsProp\": \"卖\",\n" +
                        "                        \"oddsVolume\": \"2631\",\n" +
                        "                        \"oddsPrice\": \"1.94\",\n" +
                        "                        \"oddsTime\": \"2022-04-10 21:56:00\",\n" +
                        "                        \"oddsPer\": \"7.48%\"\n" +
                        "                    },\n" +
                        "                    {\n" +
                        "                        \"oddsType\": \"主\",\n" +
                        "                        \"oddsProp\": \"卖\",\n" +
                        "                        \"oddsVolume\": \"2366\",\n" +
                        "                        \"oddsPrice\": \"1.91\",\n" +
                        "                        \"oddsTime\": \"2022-04-10 17:57:00\",\n" +
                        "                        \"oddsPer\": \"17.32%\"\n" +
                        "                    },\n" +
                        "                    {\n" +
                        "                        \"oddsType\": \"主\",\n" +
                        "                        \"oddsProp\": \"买\",\n" +
                        "                        \"oddsVolume\": \"2274\",\n" +
                        "                        \"oddsPrice\": \"2.06\",\n" +
                        "                        \"oddsTime\": \"2022-04-10 01:24:00\",\n" +
                        "                        \"oddsPer\": \"49.93%\"\n" +
                        "                    },\n" +
                        "                    {\n" +
                        "                        \"oddsType\": \"主\",\n" +
                        "                        \"oddsProp\": \"买\",\n" +
                        "                        \"oddsVolume\": \"2122\",\n" +
                        "                        \"oddsPrice\": \"1.89\",\n" +
                        "                        \"oddsTime\": \"2022-04-10 18:30:00\",\n" +
                        "                        \"oddsPer\": \"9.14%\"\n" +
                        "                    },\n" +
                        "                    {\n" +
                        "                        \"oddsType\": \"主\",\n" +
                        "                        \"oddsProp\": \"卖\",\n" +
                        "                        \"oddsVolume\": \"2116\",\n" +
                        "                        \"oddsPrice\": \"1.89\",\n" +
                        "                        \"oddsTime\": \"2022-04-10 18:53:00\",\n" +
                        "                        \"oddsPer\": \"8.33%\"\n" +
                        "                    },\n" +
                        "                    {\n" +
                        "                        \"oddsType\": \"主\",\n" +
                        "                        \"oddsProp\": \"买\",\n" +
                        "                        \"oddsVolume\": \"1956\",\n" +
                        "                        \"oddsPrice\": \"1.95\",\n" +
                        "                        \"oddsTime\": \"2022-04-10 16:03:00\",\n" +
                        "                        \"oddsPer\": \"19.13%\"\n" +
                        "                    },\n" +
                        "                    {\n" +
                        "                        \"oddsType\": \"主\",\n" +
                        "                        \"oddsProp\": \"买\",\n" +
                        "                        \"oddsVolume\": \"1934\",\n" +
                        "                        \"oddsPrice\": \"1.93\",\n" +
                        "                        \"oddsTime\": \"2022-04-10 05:38:00\",\n" +
                        "                        \"oddsPer\": \"28.79%\"\n" +
                        "                    },\n" +
                        "                    {\n" +
                        "                        \"oddsType\": \"主\",\n" +
                        "                        \"oddsProp\": \"买\",\n" +
                        "                        \"oddsVolume\": \"1793\",\n" +
                        "                        \"oddsPrice\": \"1.89\",\n" +
                        "                        \"oddsTime\": \"2022-04-11 00:13:00\",\n" +
                        "                        \"oddsPer\": \"4.13%\"\n" +
                        "                    }\n" +
                        "                ],\n" +
                        "                \"drawOdds\": [\n" +
                        "                    {\n" +
                        "                        \"oddsType\": \"和\",\n" +
                        "                        \"oddsProp\": \"买\",\n" +
                        "                        \"oddsVolume\": \"338655\",\n" +
                        "                        \"oddsPrice\": \"3.60\",\n" +
                        "                        \"oddsTime\": \"2022-04-10 23:18:00\",\n" +
                        "                        \"oddsPer\": \"98.60%\"\n" +
                        "                    },\n" +
                        "                    {\n" +
                        "                        \"oddsType\": \"和\",\n" +
                        "                        \"oddsProp\": \"卖\",\n" +
                        "                        \"oddsVolume\": \"1279\",\n" +
                        "                        \"oddsPrice\": \"3.65\",\n" +
                        "                        \"oddsTime\": \"2022-04-11 00:01:00\",\n" +
                        "                        \"oddsPer\": \"0.37%\"\n" +
                        "                    },\n" +
                        "                    {\n" +
                        "                        \"oddsType\": \"和\",\n" +
                        "                        \"oddsProp\": \"卖\",\n" +
                        "                        \"oddsVolume\": \"1056\",\n" +
                        "                        \"oddsPrice\": \"3.75\",\n" +
                        "                        \"oddsTime\": \"2022-04-10 17:16:00\",\n" +
                        "                        \"oddsPer\": \"29.41%\"\n" +
                        "                    },\n" +
                        "                    {\n" +
                        "                        \"oddsType\": \"和\",\n" +
                        "                        \"oddsProp\": \"买\",\n" +
                        "                        \"oddsVolume\": \"917\",\n" +
                        "                        \"oddsPrice\": \"3.65\",\n" +
                        "                        \"oddsTime\": \"2022-04-10 23:57:00\",\n" +
                        "                        \"oddsPer\": \"0.27%\"\n" +
                        "                    },\n" +
                        "                    {\n" +
                        "                        \"oddsType\": \"和\",\n" +
                        "                        \"oddsProp\": \"买\",\n" +
                        "                        \"oddsVolume\": \"432\",\n" +
                        "                        \"oddsPrice\": \"3.65\",\n" +
                        "                        \"oddsTime\": \"2022-04-10 16:39:00\",\n" +
                        "                        \"oddsPer\": \"17.04%\"\n" +
                        "                    },\n" +
                        "                    {\n" +
                        "                        \"oddsType\": \"和\",\n" +
                        "                        \"oddsProp\": \"卖\",\n" +
                        "                        \"oddsVolume\": \"426\",\n" +
                        "                        \"oddsPrice\": \"3.70\",\n" +
                        "                        \"oddsTime\": \"2022-04-11 00:02:00\",\n" +
                        "                        \"oddsPer\": \"0.12%\"\n" +
                        "                    },\n" +
                        "                    {\n" +
                        "                        \"oddsType\": \"和\",\n" +
                        "                        \"oddsProp\": \"买\",\n" +
                        "                        \"oddsVolume\": \"374\",\n" +
                        "                        \"oddsPrice\": \"3.55\",\n" +
                        "                        \"oddsTime\": \"2022-04-10 10:57:00\",\n" +
                        "                        \"oddsPer\": \"54.92%\"\n" +
                        "                    },\n" +
                        "                    {\n" +
                        "                        \"oddsType\": \"和\",\n" +
                        "                        \"oddsProp\": \"卖\",\n" +
                        "                        \"oddsVolume\": \"214\",\n" +
                        "                        \"oddsPrice\": \"3.75\",\n" +
                        "                        \"oddsTime\": \"2022-04-10 22:53:00\",\n" +
                        "                        \"oddsPer\": \"4.44%\"\n" +
                        "                    },\n" +
                        "                    {\n" +
                        "                        \"oddsType\": \"和\",\n" +
                        "                        \"oddsProp\": \"卖\",\n" +
                        "                        \"oddsVolume\": \"173\",\n" +
                        "                        \"oddsPrice\": \"3.80\",\n" +
                        "                        \"oddsTime\": \"2022-04-10 19:57:00\",\n" +
                        "                        \"oddsPer\": \"4.39%\"\n" +
                        "                    },\n" +
                        "                    {\n" +
                        "                        \"oddsType\": \"和\",\n" +
                        "                        \"oddsProp\": \"买\",\n" +
                        "                        \"oddsVolume\": \"170\",\n" +
                        "                        \"oddsPrice\": \"3.65\",\n" +
                        "                        \"oddsTime\": \"2022-04-10 23:37:00\",\n" +
                        "                        \"oddsPer\": \"0.05%\"\n" +
                        "                    }\n" +
                        "                ],\n" +
                        "                \"awayOdds\": [\n" +
                        "                    {\n" +
                        "                        \"oddsType\": \"客\",\n" +
                        "                        \"oddsProp\": \"卖\",\n" +
                        "                        \"oddsVolume\": \"1175\",\n" +
                        "                        \"oddsPrice\": \"4.90\",\n" +
                        "                        \"oddsTime\": \"2022-04-10 17:16:00\",\n" +
                        "                        \"oddsPer\": \"27.51%\"\n" +
                        "                    },\n" +
                        "                    {\n" +
                        "                        \"oddsType\": \"客\",\n" +
                        "                        \"oddsProp\": \"卖\",\n" +
                        "                        \"oddsVolume\": \"1032\",\n" +
                        "                        \"oddsPrice\": \"4.50\",\n" +
                        "                        \"oddsTime\": \"2022-04-10 16:03:00\",\n" +
                        "                        \"oddsPer\": \"55.07%\"\n" +
                        "                    },\n" +
                        "                    {\n" +
                        "                        \"oddsType\": \"客\",\n" +
                        "                        \"oddsProp\": \"卖\",\n" +
                        "                        \"oddsVolume\": \"369\",\n" +
                        "                        \"oddsPrice\": \"4.80\",\n" +
                        "                        \"oddsTime\": \"2022-04-10 21:56:00\",\n" +
                        "                        \"oddsPer\": \"6.53%\"\n" +
                        "                    },\n" +
                        "                    {\n" +
                        "                        \"oddsType\": \"客\",\n" +
                        "                        \"oddsProp\": \"买\",\n" +
                        "                        \"oddsVolume\": \"351\",\n" +
                        "                        \"oddsPrice\": \"4.90\",\n" +
                        "                        \"oddsTime\": \"2022-04-10 23:47:00\",\n" +
                        "                        \"oddsPer\": \"4.79%\"\n" +
                        "                    },\n" +
                        "                    {\n" +
                        "                        \"oddsType\": \"客\",\n" +
                        "                        \"oddsProp\": \"买\",\n" +
                        "                        \"oddsVolume\": \"324\",\n" +
                        "                        \"oddsPrice\": \"4.70\",\n" +
                        "                        \"oddsTime\": \"2022-04-10 21:47:00\",\n" +
                        "                        \"oddsPer\": \"6.13%\"\n" +
                        "                    },\n" +
                        "                    {\n" +
                        "                        \"oddsType\": \"客\",\n" +
                        "                        \"oddsProp\": \"买\",\n" +
                        "                        \"oddsVolume\": \"310\",\n" +
                        "                        \"oddsPrice\": \"4.80\",\n" +
                        "                        \"oddsTime\": \"2022-04-10 17:57:00\",\n" +
                        "                        \"oddsPer\": \"6.40%\"\n" +
                        "                    },\n" +
                        "                    {\n" +
                        "                        \"oddsType\": \"客\",\n" +
                        "                        \"oddsProp\": \"卖\",\n" +
                        "                        \"oddsVolume\": \"276\",\n" +
                        "                        \"oddsPrice\": \"4.90\",\n" +
                        "                        \"oddsTime\": \"2022-04-10 16:21:00\",\n" +
                        "                        \"oddsPer\": \"10.06%\"\n" +
                        "                    },\n" +
                        "                    {\n" +
                        "                        \"oddsType\": \"客\",\n" +
                        "                        \"oddsProp\": \"买\",\n" +
                        "                        \"oddsVolume\": \"205\",\n" +
                        "                        \"oddsPrice\": \"4.90\",\n" +
                        "                        \"oddsTime\": \"2022-04-10 23:25:00\",\n" +
                        "                        \"oddsPer\": \"3.30%\"\n" +
                        "                    },\n" +
                        "                    {\n" +
                        "                        \"oddsType\": \"客\",\n" +
                        "                        \"oddsProp\": \"卖\",\n" +
                        "                        \"oddsVolume\": \"177\",\n" +
                        "                        \"oddsPrice\": \"5.00\",\n" +
                        "                        \"oddsTime\": \"2022-04-10 23:18:00\",\n" +
                        "                        \"oddsPer\": \"2.94%\"\n" +
                        "                    },\n" +
                        "                    {\n" +
                        "                        \"oddsType\": \"客\",\n" +
                        "                        \"oddsProp\": \"卖\",\n" +
                        "                        \"oddsVolume\": \"153\",\n" +
                        "                        \"oddsPrice\": \"4.80\",\n" +
                        "                        \"oddsTime\": \"2022-04-10 09:58:00\",\n" +
                        "                        \"oddsPer\": \"26.02%\"\n" +
                        "                    }\n" +
                        "                ]\n" +
                        "            }\n" +
                        "        }\n" +
                        "    }");
            } catch (JSONException e) {
            }

        } else {
            // Outside the guide, real data is requested immediately; needRefresh is cleared there,
            // so the first onRepeatVisible does not repeat this request.
            requestMatchDetail();
        }
    }

    /**
     * Adds an observer for the "REFREPAYMEMBER" flag on top of whatever the base class observes.
     */
    @Override
    public void createObserve() {
        // Keeps the base class's observers before adding this page's own.
        super.createObserve();
        // Bound to getViewLifecycleOwner, so the observer stops with the view rather than the
        // fragment; what happens on a new value is up to DispatchCallback, built with this
        // fragment.
        FilterLiveDataRegistry.INSTANCE
                .getLiveData("REFREPAYMEMBER", Boolean.class)
                .observe(getViewLifecycleOwner(), new DispatchCallback(this));
    }


    /**
     * Handles only the header's membership button; any other view passed here is ignored.
     */
    @Override
    public void onClick(View v) {
        if (v == mBinding.appHeader.tvPayMember) {
            // Reads the cached user stored under "user_infoData"; the same key is read in onFault
            // and updateVipState.
            UserInfoCache userInfoCache = getBaseData("user_infoData", UserInfoCache.class);
            UserInfoDataBean userInfo = userInfoCache.userInfo;
            // A user counts as logged in here when cached info exists with a non-empty phone; the
            // VIP flag plays no part in this choice.
            if (userInfo != null && !TextUtils.isEmpty(userInfo.getPhone())) {
                // Logged-in users go to the membership page; the container activity is passed for
                // both parameters.
                UserMemberActivity.start(getContainerActivity(), getContainerActivity());
            } else {
                // Without a cached user or phone, the login page is opened with "0" and two empty
                // strings as its extra arguments.
                LoginActivity.startLogin(getContainerActivity(), getContainerActivity(), "0", "", "");
            }
        }
    }

    /**
     * Fetches this match's data by id; success goes to showMatchData, and failure shows the server
     * message and may demote the cached user. Pull-to-refresh, initView and onRepeatVisible all
     * call it.
     */
    public final void requestMatchDetail() {
        // Cleared before sending, so onRepeatVisible will not send again until UserInfoListener
        // sets the flag back to true.
        needRefresh = false;
        // matchId is parsed here, so a null or non-numeric id throws before any request is made;
        // the callback is wrapped with the current activity.
        ApiClient.getInstance().getBetFa(Integer.parseInt(matchId), new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public void onEnd() {
                // Ends the pull-to-refresh state that the refresh listener started.
                mBinding.refreshLayout.finishRefresh();
            }

            // Expects the failure text to be a JSON object with "msg" and "code"; if it isn't, the
            // JSONException is caught and printed, and neither toast nor state change happens.
            @Override
            public boolean onFault(String msg) throws JSONException {
                try {
                    // Parses the raw failure text; this throws when the text is not a JSON object.
                    JSONObject object = new JSONObject(msg);
                    // Shows the server's message text before the code is checked, so the user sees
                    // it whatever the code is.
                    ToastUtil.showShort(object.getString("msg"));
                    // Code "3000" is compared as text; on a match, the cached user loses VIP
                    // status and the page switches to the membership tip.
                    if ("3000".equals(object.getString("code"))) {
                        // The cached user object is changed in place, so later reads of
                        // "user_infoData" in this page see a non-VIP user.
                        UserInfoCache userInfoCache = getBaseData("user_infoData", UserInfoCache.class);
                        UserInfoDataBean userInfo = userInfoCache.userInfo;
                        if (userInfo != null) {
                            // is_vip 0 is exactly what updateVipState tests for, so its next call
                            // treats this user as having no VIP status.
                            userInfo.setIs_vip(0);
                            userInfo.setVip_limit("0");
                        }
                        // With VIP status now cleared, state 0 hides the list and shows the tip,
                        // unless the match state is negative.
                        updateVipState(0);
                        // Tells observers of "REFRESHMEMBERLIMIT" that the member limit changed;
                        // LiveData.setValue must run on the main thread, so this callback has to
                        // be delivered there.
                        FilterLiveDataRegistry.INSTANCE
                                .getLiveData("REFRESHMEMBERLIMIT", Boolean.class)
                                .setValue(true);
                    }
                } catch (JSONException e) {
                    // A failure body that isn't JSON is only printed here; the request is still
                    // ended by onEnd.
                    e.printStackTrace();
                }
                // Returns true whether or not the failure text could be parsed.
                return true;
            }

            // Success passes the raw body on; a JSONException from showMatchData leaves through
            // this method's throws clause.
            @Override
            public void onSuccess(String msg) throws JSONException {
                // The whole body is treated as the data object: its top-level keys are the section
                // keys in titleKeys.
                showMatchData(msg);
            }
        }, getActivity()));
    }

    /**
     * Rebuilds the list from a JSON body: it switches the page to its content state, tears down
     * old section views, finds which known sections the body holds and adds the first row. The
     * remaining rows and views are left to a FooterLoader posted shortly after. Text that is
     * empty, "[]" or "null" counts as no data.
     */
    public final void showMatchData(String msg) throws JSONException {
        // Only these three texts are treated as empty; any other text, even a blank JSON object
        // "{}", goes down the data path.
        if (!TextUtils.isEmpty(msg) && !"[]".equals(msg) && !"null".equals(msg)) {
            // State 2 falls into updateVipState's last branch, which shows the list and hides the
            // membership tip.
            updateVipState(2);
            // flags is inherited; it is set before refreshParentActivity so that the parent
            // receives this value.
            flags = 3;
            // Forwards the flags just set to the hosting activity.
            refreshParentActivity();
            // Clears the old rows and section views first, so that a refresh rebuilds the list
            // from the new response.
            for (BasePage page : titleViews.values()) {
                // Views without a ViewGroup parent are skipped; attached ones are detached so that
                // an old section cannot stay on screen in a reused row.
                if (page.getParent() instanceof ViewGroup) {
                    ((ViewGroup) page.getParent()).removeView(page);
                }
            }
            // Clearing the map makes addSectionView and onItemChildClick build new views from the
            // new body instead of reusing views made from the previous one.
            titleViews.clear();
            // Empties the adapter's rows before any new row is added.
            adapter.setList(null);
            // A local copy that shadows the field; the field's order is what decides the row order
            // below.
            List<String> titles = new ArrayList<>(this.titles);
            List<String> sections = new ArrayList<>();
            // Invalid JSON throws here, after the old rows and views have already been removed, so
            // a bad body leaves the list empty.
            JSONObject jsonObject = new JSONObject(msg);
            // Example: a body holding only hundredAvg and buyAndSellList yields sections =
            // [titles[0], titles[3]]; titles whose key is missing are skipped while the order of
            // titles is kept.
            for (int i = 0; i < titles.size(); i++) {
                String key = titles.get(i);
                // has returns true for a present key even when its value is JSON null; such a
                // section still gets a row.
                if (jsonObject.has(titleKeys.get(key))) sections.add(key);
            }

            // Only the first section row is added right away. The contains check keeps a repeated
            // call from adding it twice. With no known section there is nothing to add or post.
            if (sections.isEmpty()) return;
            // The first section in titles order, not the first key in the body.
            String firstItem = sections.get(0);
            if (!adapter.getData().contains(firstItem))
                adapter.addData(firstItem);

            // Stored only after at least one known section was found; onItemChildClick reads
            // section content from this object.
            matchData = jsonObject;
            // Equals the number of sections found; with the sample body this is 4.
            int addPosition = sections.size();
            // Runs about 10 ms later on the handler's thread, receiving this fragment, the ordered
            // section titles, the parsed body and the count.
            handler.postDelayed(new FooterLoader(this, sections, jsonObject, addPosition), 10);
        } else {
            // Without data, flags are forwarded unchanged; they are not set to 3 on this branch.
            refreshParentActivity();
            // State 1 goes through the member check in updateVipState: non-members see the tip,
            // and members or negative match states see the empty view.
            updateVipState(1);
        }
    }

    /**
     * Created when the fragment is constructed and bound to that thread's looper, so posted
     * FooterLoader tasks run on that thread.
     */
    public Handler handler = new Handler();

    /**
     * Chooses between the list and the membership tip. States 0 (fault code "3000") and 1 (empty
     * body) both run the member check; any other value, 2 from showMatchData, shows the list and
     * hides the tip.
     */
    public void updateVipState(int state) {
        // While the guide is active, needRefresh is left as it is, so real data can still be
        // requested later.
        if (!GuideConfig.getInstance().guideInfo.isIsfirstdetail()) {
            needRefresh = false;
        }
        // 0 and 1 take the same path; they differ only in where the call comes from.
        if (state == 1 || state == 0) {
            UserInfoCache userInfoCache = getBaseData("user_infoData", UserInfoCache.class);
            UserInfoDataBean userInfo = userInfoCache.userInfo;
            // unLogin is true without a cached user or when the user's is_vip is 0, not when the
            // login state is missing.
            boolean unLogin = userInfo == null || userInfo.getIs_vip() == 0;
            if (unLogin) {
                // A non-member can still see the content when the match state is negative; the
                // state comes from the shared MatchInfoHolder.
                String matchState = MatchInfoHolder.getInstance().matchInfo.getMatch_state();
                // Example: a match state of "-1" sets unLogin to false, so the list and empty view
                // are shown to a non-member; a non-empty state must be integer text for parseInt.
                if (!TextUtils.isEmpty(matchState) && Integer.parseInt(matchState) < 0) {
                    unLogin = false;
                }
            }
            // The list and the tip are shown in turn: exactly one of them is visible after these
            // two lines.
            mBinding.refreshLayout.setVisibility(unLogin ? View.GONE : View.VISIBLE);
            mBinding.appHeader.memberTipLayout.setVisibility(unLogin ? View.VISIBLE : View.GONE);
            // The first label is used only when a cached user has is_use_free equal to 1; with no
            // cached user, or any other value, the second label is shown.
            mBinding.appHeader.tvPayMember.setText(userInfo != null && userInfo.getIs_use_free() == 1 ? "升级会员" : "免费试用");
            // On this path the list has no rows (state 1 came from an empty body, state 0 from a
            // failure), so the empty view is made visible.
            if (!unLogin) {
                adapter.getEmptyLayout().setVisibility(View.VISIBLE);
            } else {
                // For non-members, flags are set to 3 and sent to the parent here, as
                // showMatchData does on its data path.
                flags = 3;
                refreshParentActivity();
            }

        } else {
            // Used with state 2: the list is shown and the tip hidden without checking the user.
            mBinding.refreshLayout.setVisibility(View.VISIBLE);
            mBinding.appHeader.memberTipLayout.setVisibility(View.GONE);
        }


    }

    /**
     * Sends the current flags to the host's onAppBarOffsetChanged; the cast requires this page to
     * sit in a MatchDetailActivity, or a ClassCastException is thrown.
     */
    public void refreshParentActivity() {
        ((MatchDetailActivity) getContainerActivity()).onAppBarOffsetChanged(flags);
    }

    /**
     * Builds the section view for title inside the row at position, unless titleViews already
     * holds one, and adds it to that row's parentview layout. The view class is chosen by the
     * title's index in titles, and content is handed to its constructor.
     */
    public static void addSectionView(MemberZbFragment fragment, String title, String content, int position) {
        // An existing entry means the view was already built (here or by an arrow click), so
        // nothing is added twice.
        View view = fragment.titleViews.get(title);
        if (view == null) {
            // Any exception is swallowed: if the row at position has no bound view, the cast of a
            // null view fails before put, titleViews stays without this title, and a later arrow
            // click builds the view instead.
            try {
                // Index 0 gets an AvgListFragment, 1 a TransactionFragment, 2 a NorbeLorView and 3
                // a BfaIndexFragment; the same mapping is repeated in onItemChildClick and must
                // stay in step with it.
                if (title.equals(fragment.titles.get(0))) {
                    AvgListFragment avgListFragment = new AvgListFragment(fragment.mContext, content);
                    ((LinearLayout) fragment.adapter.getViewByPosition(position, R.id.parentview)).addView(avgListFragment);
                    fragment.titleViews.put(title, avgListFragment);
                } else if (title.equals(fragment.titles.get(1))) {
                    TransactionFragment transactionFragment = new TransactionFragment(fragment.mContext, content);
                    ((LinearLayout) fragment.adapter.getViewByPosition(position, R.id.parentview)).addView(transactionFragment);
                    fragment.titleViews.put(title, transactionFragment);
                } else if (title.equals(fragment.titles.get(2))) {
                    NorbeLorView norbeLorView = new NorbeLorView(fragment.mContext, content);
                    ((LinearLayout) fragment.adapter.getViewByPosition(position, R.id.parentview)).addView(norbeLorView);
                    fragment.titleViews.put(title, norbeLorView);
                } else if (title.equals(fragment.titles.get(3))) {
                    // Unlike the other three, this section view also needs the fragment's child
                    // fragment manager.
                    BfaIndexFragment buyAndSellFragment = new BfaIndexFragment(fragment.mContext, content, fragment.getChildFragmentManager());
                    ((LinearLayout) fragment.adapter.getViewByPosition(position, R.id.parentview)).addView(buyAndSellFragment);
                    fragment.titleViews.put(title, buyAndSellFragment);

                }
                ((TextView) fragment.adapter.getViewByPosition(position, R.id.item_arrow)).setCompoundDrawablesWithIntrinsicBounds(zeroValue, zeroValue, R.drawable.arrow_down_prodcatelist, zeroValue);
            } catch (Exception e) {
            }
        }
    }

    /**
     * For an item_arrow tap, either builds the row's section view from matchData on first use, or
     * toggles an existing one between shown and hidden. The row's spacer and the arrow icon follow
     * the section's state.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only R.id.item_arrow is handled; other ids fall through the switch with no effect.
        switch (view.getId()) {
            case R.id.item_arrow:
                // The title shown in the row is the key into titleViews and titleKeys, so the
                // displayed text must equal an entry of titles exactly.
                TextView group_title = (TextView) adapter.getViewByPosition(position, R.id.tv_group_title);
                String title = (String) group_title.getText();
                //添加子view
                View child = titleViews.get(title);
                // Down arrow is the default: a newly built view is visible, and the toggle below
                // also uses down for a visible section.
                int resId = R.drawable.arrow_down_prodcatelist;
                // No view yet for this title, so one is built now, as addSectionView would have
                // done.
                if (child == null) {
                    // the section view is built even when its data is missing, then with null content
                    String content = null;
                    // A missing key makes getString throw; the exception is printed and the
                    // finally block still builds the view.
                    try {
                        // Reads the section's value under its JSON key from the last stored
                        // response, as a string for the view constructor.
                        content = matchData.getString(titleKeys.get(title));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } finally {
                        // Same index-to-class mapping as addSectionView, but using the adapter and
                        // row passed to this click.
                        if (title.equals(titles.get(0))) {
                            AvgListFragment avgListFragment = new AvgListFragment(mContext, content);
                            ((LinearLayout) adapter.getViewByPosition(position, R.id.parentview)).addView(avgListFragment);
                            titleViews.put(title, avgListFragment);
                        } else if (title.equals(titles.get(1))) {
                            TransactionFragment transactionFragment = new TransactionFragment(mContext, content);
                            ((LinearLayout) adapter.getViewByPosition(position, R.id.parentview)).addView(transactionFragment);
                            titleViews.put(title, transactionFragment);
                        } else if (title.equals(titles.get(2))) {
                            NorbeLorView norbeLorView = new NorbeLorView(mContext, content);
                            ((LinearLayout) adapter.getViewByPosition(position, R.id.parentview)).addView(norbeLorView);
                            titleViews.put(title, norbeLorView);
                        } else if (title.equals(titles.get(3))) {
                            // This section view also needs the child fragment manager.
                            BfaIndexFragment buyAndSellFragment = new BfaIndexFragment(mContext, content, getChildFragmentManager());
                            ((LinearLayout) adapter.getViewByPosition(position, R.id.parentview)).addView(buyAndSellFragment);
                            titleViews.put(title, buyAndSellFragment);

                        }
                        ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(zeroValue, zeroValue, resId, zeroValue);
                    }

                } else {
                    // toggle the section
                    int vi = child.getVisibility();
                    // The spacer takes the section's previous visibility. Example: a visible
                    // section becomes GONE while the spacer becomes VISIBLE; clicking again hides
                    // the spacer and shows the section.
                    adapter.getViewByPosition(position, R.id.vw_spce).setVisibility(vi);
                    // Anything not VISIBLE, including INVISIBLE, becomes VISIBLE; a visible
                    // section becomes GONE.
                    child.setVisibility(vi == View.VISIBLE ? View.GONE : View.VISIBLE);
                    // Collapsing shows the up arrow and expanding shows the down arrow, matching
                    // the down arrow set when the view is first built.
                    resId = vi == View.VISIBLE ? R.drawable.arrow_up_prodcatelist : R.drawable.arrow_down_prodcatelist;
                    ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(zeroValue, zeroValue, resId, zeroValue);
                }
                // Ends the only handled case; the view is never rebuilt while titleViews holds it.
                break;

        }
    }

    /**
     * Called when the page is shown again; the base class runs first.
     */
    @Override
    public void onRepeatVisible() {
        // Debug log entry for each repeat showing.
        Log.d(TAG, "onRepeatVisible: ");
        super.onRepeatVisible();
        // Sends a new request only after UserInfoListener has set needRefresh, or when the initial
        // load did not clear it (as in the guide).
        if (needRefresh) {
            requestMatchDetail();
        }
        // Runs on each repeat showing, even without a request, so the host receives this page's
        // current flags again.
        refreshParentActivity();
    }

    /**
     * Subscribes the listener to the "matchmain" channel; paired with the unregister below, using
     * the same instance.
     */
    @Override
    public void registerMessageReceiver() {
        // From now on, member or user info events on "matchmain" can set needRefresh.
        MessageCenter.getInstance().register("matchmain", userInfoListener);
    }

    @Override
    public void unRegisterMessageReceiver() {
        // Uses the same listener object that was registered, so MessageCenter can match and remove
        // it.
        MessageCenter.getInstance().unregister("matchmain", userInfoListener);
    }

    /**
     * Inner class so that its callbacks can set this fragment's needRefresh; neither callback
     * sends a request itself, the request waits for the next onRepeatVisible.
     */
    public class UserInfoListener extends BaseFilter {
        @Override
        public void onRequestMemberInfo() {
            // Member info changed: marks the data as stale so the next repeat showing fetches it
            // again.
            needRefresh = true;
        }

        @Override
        public void onUpdateUserInfo() {
            // User info changed: same effect, the next repeat showing requests the match data
            // again.
            needRefresh = true;
        }
    }
}
