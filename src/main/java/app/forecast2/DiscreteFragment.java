/*
 * Shows a list of collapsible analysis sections for one match, filled from a JSON payload read
 * from a bundled asset. initView builds the adapter once and calls loadFromAsset, which passes the
 * text to showData. showData either switches to the member tip or empty view through
 * updateVipViews, or clears the list, keeps the parsed payload in predictJson and posts a
 * DiscretePageLoader that adds one section row and page per step. Pages are cached in tabViews by
 * title, so the loader and the arrow handler in onItemChildClick each reuse a page once it is
 * built. Both pick the page class by the title's position in tabTitles, so that list's order is
 * relied on.
 */
package app.forecast2;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.basket.UserInfoCache;
import app.comment.ui2.MatchInfoHolder;
import app.databinding.ListBinding;
import app.stats.adapter.MatchTitleAdapter;
import app.util.GuideConfig;
import app.util.JsonParser;
import app.util.ScreenshotUtils;
import cn.belrotec.score.module.main.model.datail.member.bean.DiscretaModelBean;
import cn.belrotec.score.module.main.model.datail.member.discrete.DiscreteAnalysisPage;
import cn.belrotec.score.module.main.model.datail.member.discrete.DiscreteExponentPage;
import cn.belrotec.score.module.main.model.datail.member.discrete.TrendDiscretePage;
import cn.belrotec.score.module.mine.model.UserMemberActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import ui.page.BaseFragment;
import ui.page.BasePage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.ybsm.yqds.R;

import org.json.JSONException;
import org.json.JSONObject;

public class DiscreteFragment extends BaseFragment<ListBinding> implements
        OnItemChildClickListener, View.OnClickListener {
    /**
     * Built once in initView; the loader and the arrow handler both reach row views through it by
     * position.
     */
    public MatchTitleAdapter adapter=null;
    /**
     * Order matters: indexes 0, 1 and 2 decide which page class a title gets, both here and in
     * DiscretePageLoader.
     */
    public List<String> tabTitles = Arrays.asList("离散指数","趋势动向","离散分析");
    public JSONObject predictJson;
    public HashMap<String, String> titleKeys = new HashMap<String, String>() {
        {
            put(tabTitles.get(0), "hundredAvg");
            put(tabTitles.get(1), "betFa");
        }
    };
    /**
     * Keyed by section title; an entry means the page is already built and attached, so later taps
     * toggle it and later loads call setObjectParame on it instead of building another.
     */
    public Map<String, BasePage> tabViews = new HashMap<>();
    /**
     * Starts true and is cleared only in updateVipViews when the guide's first-detail flag is off;
     * onRepeatVisible reloads the asset only while it is true.
     */
    public boolean needReload = true;
    /**
     * Runs each DiscretePageLoader step as a delayed message.
     */
    public Handler handler = new Handler();

    /**
     * The argument picks the mode: 0 and 1 mean no usable data arrived and choose between the
     * member tip and the empty view, while any other value, such as the 2 from showData, shows the
     * list and hides the tip.
     */
    public void updateVipViews(int i) {
        boolean startLoad = GuideConfig.getInstance().guideInfo.isIsfirstdetail();
        if (!startLoad) {
            needReload = false;
        }
        if (i == 1 || i == 0) {
            UserInfoCache userCache = getBaseData("user_infoData", UserInfoCache.class);
            UserInfoDataBean userInfo = userCache.userInfo;
            // A missing user or an is_vip of 0 counts as needing an upgrade.
            boolean needUpgrade = userInfo == null || userInfo.getIs_vip() == 0;
            if (needUpgrade) {
                String matchState = MatchInfoHolder.getInstance().matchInfo.getMatch_state();
                if (!TextUtils.isEmpty(matchState) && Integer.parseInt(matchState) < 0) {
                    // 比赛状态为负数时不显示会员提示
                    needUpgrade = false;
                }
            }
            // The list and the tip are shown as opposites: for example a non-member on a match
            // with state 1 sees only the tip.
            mBinding.refreshLayout.setVisibility(needUpgrade ? View.GONE : View.VISIBLE);
            mBinding.appHeader.memberTipLayout.setVisibility(needUpgrade ? View.VISIBLE : View.GONE);
            String upgradeStr;
            // An is_use_free of 1 gives the upgrade label; any other value, or no user at all,
            // gives the free-trial label.
            if (userInfo != null && userInfo.getIs_use_free() == 1) {
                upgradeStr = "升级会员";
            } else {
                upgradeStr = "免费试用";
            }
            mBinding.appHeader.tvPayMember.setText(upgradeStr);
            // With no upgrade needed there is still no data, so the empty view is shown; otherwise
            // flags becomes 3 for mode 0 and 2 for mode 1.
            if (!needUpgrade) {
                adapter.getEmptyLayout().setVisibility(View.VISIBLE);
            } else {
                flags = i == 0 ? 3 : 2;
            }

        } else {
            mBinding.refreshLayout.setVisibility(View.VISIBLE);
            mBinding.appHeader.memberTipLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Throws JSONException when the text is not a JSON object; by then the list has already been
     * cleared and made visible.
     */
    public final void showData(String data) throws JSONException {
        // Blank text, an empty array and the literal null all count as no data and go to mode 1 of
        // updateVipViews.
        if (!TextUtils.isEmpty(data) && !"[]".equals(data) && !"null".equals(data)) {
            updateVipViews(2);
            flags = 3;
            // Clears all section rows; tabViews is not cleared, so the loader will update pages it
            // already holds rather than build new ones.
            adapter.setList(null);
            DiscretaModelBean dataBean = JsonParser.fromJsonClass(data, DiscretaModelBean.class);

            final List<String> xxtabTitles = new ArrayList(this.tabTitles);
            List<String> xx = new ArrayList<>();
            JSONObject readJson = new JSONObject(data);
            // Filters a copy so the field keeps all three titles; for example a payload without a
            // predict key yields two titles and the loader runs twice.
            for (int i = 0; i < xxtabTitles.size(); i++) {
                //预测离散分析无预测字段时不显示该模块
                String tabTitle = xxtabTitles.get(i);
                if (!"离散分析".equals(tabTitle) || readJson.has("predict")) {
                    xx.add(tabTitle);
                }
            }
            final List<String> tabTitles = xx;
            // Only the first row is added here; the loader adds each later row just before
            // handling it, so row positions match indexes in the filtered list.
            String firstTab = tabTitles.get(0);
            if (!adapter.getData().contains(firstTab)) {
                adapter.addData(firstTab);
            }
            // The full payload is kept so a first tap on an arrow can build its page from it.
            this.predictJson = readJson;
            int size = tabTitles.size();
            // The loader runs after this call returns, so the first row added above is already in
            // the adapter when it looks up row 0.
            handler.postDelayed(new DiscretePageLoader(this, tabTitles, data, size), 10);
        } else {
            updateVipViews(1);
        }
    }

    /**
     * A JSONException is dropped, leaving whatever showData had already changed before it failed.
     */
    public final void loadFromAsset() {
        try {
            showData(ScreenshotUtils.readAsset("example/discreteAnalysisIndex.json"));
        } catch (JSONException e) {
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Log.e(TAG, "initView");

        // Guarded so a repeated initView keeps the existing adapter, its rows and its listeners.
        if (adapter ==null){
            mBinding.recyclerView.setFocusable(false);
            adapter = new MatchTitleAdapter(0);
            mBinding.recyclerView.setAdapter(adapter);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            mBinding.recyclerView.setLayoutManager(linearLayoutManager);
            mBinding.recyclerView.setBackgroundResource(R.color.live_zq_hy_recycle_bg);
            // The drag callbacks only log positions.
            OnItemDragListener dragListener = new OnItemDragListener() {
                @Override
                public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                    Log.d(TAG, "drag start");
                }
                @Override
                public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                    Log.d(TAG, "move from: " + source.getAdapterPosition() + " to: " + target.getAdapterPosition());
                }
                @Override
                public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                    Log.d(TAG, "drag end");
                    List<String> data = adapter.getData();
                }

            };
            adapter.getDraggableModule().setOnItemDragListener(dragListener);
            // Only each row's arrow view is registered, so onItemChildClick receives taps on it
            // alone.
            adapter.addChildClickViewIds(R.id.item_arrow);
            adapter.setOnItemChildClickListener(this);
            // The empty view starts hidden and is shown only by updateVipViews when a user with no
            // upgrade need gets no data.
            adapter.setEmptyView(R.layout.custom_empty_view1);
            adapter.getEmptyLayout().setVisibility(View.GONE);
        }
        mBinding.appHeader.tvPayMember.setOnClickListener(this);
        mBinding.appHeader.memberTipLayout.setVisibility(View.GONE);
        mBinding.refreshLayout.mRefreshListener = new SecondaryRefreshListener(this);
        // Loads on every initView, after the listeners above are in place.
        loadFromAsset();

    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.appHeader.tvPayMember) {
            UserInfoCache userCache = getBaseData("user_infoData", UserInfoCache.class);
            UserInfoDataBean userInfo = userCache.userInfo;
            // A user without a phone number counts as not logged in.
            if (userInfo == null || TextUtils.isEmpty(userInfo.getPhone())) {
                LoginActivity.startLogin(getContainerActivity(), getContainerActivity(), "0", "", ""); //未登录 跳转登录页面
                return;
            }
            UserMemberActivity.start(getContainerActivity(), getContainerActivity()); //已登录 跳转会员页面
        }
    }


    @Override
    public void registerMessageReceiver() {

    }

    @Override
    public void unRegisterMessageReceiver() {

    }

    @Override
    public int setFragmentLayoutRes() {
        return R.layout.fragment_member_zb;
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    /**
     * The adapter parameter shadows the field of the same name; taps build a section's page the
     * first time and toggle it afterwards.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?>  adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.item_arrow: {
                TextView title = (TextView) adapter.getViewByPosition(position, R.id.tv_group_title);
                // The row's title text is the key into tabViews, so it must match the strings in
                // tabTitles exactly.
                String tabTitle = (String) title.getText();
                View innerView = tabViews.get(tabTitle);
                if (innerView == null) { // 第一次点开
                    // Every page reads its own part of the whole payload, as DiscretePageLoader
                    // passes it.
                    String data = predictJson.toString();
                    if (tabTitle.equals(tabTitles.get(0))) {
                        DiscreteExponentPage dataView = new DiscreteExponentPage(mContext, data);
                        LinearLayout recyclerview = (LinearLayout) adapter.getViewByPosition(position, R.id.parentview);
                        recyclerview.addView(dataView);
                        tabViews.put(tabTitle, dataView);
                    } else if (tabTitle.equals(tabTitles.get(1))) {
                        TrendDiscretePage dataView = new TrendDiscretePage(mContext, data);
                        LinearLayout recyclerview = (LinearLayout) adapter.getViewByPosition(position, R.id.parentview);
                        recyclerview.addView(dataView);
                        tabViews.put(tabTitle, dataView);
                    } else if (tabTitle.equals(tabTitles.get(2))) {
                        DiscreteAnalysisPage dataView = new DiscreteAnalysisPage(mContext, data);
                        LinearLayout recyclerview = (LinearLayout) adapter.getViewByPosition(position, R.id.parentview);
                        recyclerview.addView(dataView);
                        tabViews.put(tabTitle, dataView);
                    }
                    ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0);
                } else {
                    // The spacer takes the page's old visibility and the page the opposite: a
                    // visible page becomes GONE, the spacer becomes VISIBLE and the arrow turns
                    // up.
                    int visibility = innerView.getVisibility();
                    adapter.getViewByPosition(position, R.id.vw_spce).setVisibility(visibility);
                    visibility = visibility == View.VISIBLE ? View.GONE : View.VISIBLE;
                    innerView.setVisibility(visibility);
                    int drawable = visibility == View.VISIBLE ? R.drawable.arrow_down_prodcatelist : R.drawable.arrow_up_prodcatelist;
                    ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0);
                }
            }
            break;
        }
    }

    @Override
    public void onRepeatVisible() {
        Log.d(TAG, "onRepeatVisible: ");
        super.onRepeatVisible();
        // Reloads the asset each time the fragment is shown again, until updateVipViews has
        // cleared needReload.
        if (needReload) {
            loadFromAsset();
        }
    }

}
