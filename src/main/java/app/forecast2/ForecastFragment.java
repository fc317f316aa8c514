/*
 * Shows match forecast sections as a list of titled rows that expand into analysis views, with the
 * list shown or replaced by a membership prompt depending on the cached user info. parseForecast
 * finds which section keys a forecast JSON object holds, resets the adapter to the first found
 * title and posts a StatsLoadTask carrying all found titles, the JSON and their count to the
 * handler. Section views are built lazily, by addSectionView or on the first arrow tap in
 * onItemChildClick, and cached in viewsByTitle by title. A listener registered on the matchmain
 * channel sets needsRefresh, and onRepeatVisible then reparses the bundled forecast asset.
 */
package app.forecast2;

import app.util.ScreenshotUtils;
import message.MessageCenter;

import filter.BaseFilter;

import app.databinding.ListBinding;
import app.analysis.view.BigBallAnalysisView;
import app.analysis.view.GoalAnalysisView;
import app.analysis.view.HalfWinDefeatAnalysisView;
import app.analysis.view.HyScoreAnalysisView;
import app.analysis.view.OtherTypeAnalysisView;
import app.analysis.view.WinLoseAnalysisView;
import app.cache.basket.UserInfoCache;
import app.stats.adapter.MatchTitleAdapter;
import app.util.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import ui.page.BaseFragment;
import ui.page.BasePage;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
 * Serves as its own row-child click listener for the expand arrows and as the click listener for
 * the header's membership button.
 */
public class ForecastFragment extends BaseFragment<ListBinding> implements com.chad.library.adapter.base.listener.OnItemChildClickListener, View.OnClickListener {
    public MatchTitleAdapter adapter = null;
    /**
     * Position matters: addSectionView and onItemChildClick pick the analysis view class by index
     * into this list, and parseForecast keeps this order when it collects the titles present in
     * the data.
     */
    public List<String> titles = Arrays.asList("情报", "胜平负", "比分", "大校球", "双方球队是否进球", "半场胜平负");
    /**
     * Maps each display title to the key of its section in the forecast JSON; every entry in
     * titles needs an exactly matching key here, or parseForecast and onItemChildClick look up a
     * null key.
     */
    public HashMap<String, String> titleKeys = new HashMap<String, String>() {
        {
            put("情报", "OtherType");
            put("胜平负", "WinAndDefeat");
            put("比分", "Score");
            put("大校球", "BigBall");
            put("双方球队是否进球", "CanGoal");
            put("半场胜平负", "HalfWinAndDefeat");
        }
    };
    /**
     * At most one built section view per title; a title that is present here is toggled instead of
     * rebuilt, so the map must be cleared whenever the rows are replaced.
     */
    public Map<String, BasePage> viewsByTitle = new HashMap<>();
    /**
     * Kept from the last successful parseForecast so that onItemChildClick can pull a section's
     * JSON string when its row is first expanded.
     */
    public JSONObject forecastJson;
    /**
     * Starts true but initView clears it; only the user-info listener sets it again, and
     * onRepeatVisible and updateVipView clear it.
     */
    public boolean needsRefresh = true;
    /**
     * Receives user-info and membership events through MessageCenter and only marks the forecast
     * as stale; the reparse waits until the fragment is shown again.
     */
    public class UserInfoChangeListener extends BaseFilter {
        @Override
        public void onUpdateUserInfo() {
            needsRefresh = true;
        }
        @Override
        public void onRequestMemberInfo() {
            needsRefresh = true;
        }
    }

    /**
     * Builds the section view for one title into the row at index, doing nothing if viewsByTitle
     * already holds one. Any exception, such as from a row whose views cannot be found, is caught
     * and ignored, leaving the section unbuilt and its arrow unchanged.
     */
    public static void addSectionView(ForecastFragment self, String title, String sectionJson, int index) {
        BasePage view = self.viewsByTitle.get(title);
        if (view == null) {
            try {
                // Titles 1 to 5 are checked before title 0; each branch differs only in the view
                // class, and a title matching none of them still gets the arrow update but no
                // cached view.
                if (title.equals(self.titles.get(1))) {
                    view = new WinLoseAnalysisView(self.mContext, sectionJson);
                    LinearLayout sectionLayout = (LinearLayout)self.adapter.getViewByPosition(index, R.id.parentview);
                    sectionLayout.addView(view);
                    self.viewsByTitle.put(title, view);
                } else if (title.equals(self.titles.get(2))) {
                    view = new HyScoreAnalysisView(self.mContext, sectionJson);
                    LinearLayout sectionLayout = (LinearLayout)self.adapter.getViewByPosition(index, R.id.parentview);
                    sectionLayout.addView(view);
                    self.viewsByTitle.put(title, view);
                } else if(title.equals(self.titles.get(3))) {
                    view = new BigBallAnalysisView(self.mContext, sectionJson);
                    LinearLayout sectionLayout = (LinearLayout)self.adapter.getViewByPosition(index, R.id.parentview);
                    sectionLayout.addView(view);
                    self.viewsByTitle.put(title, view);
                } else if(title.equals(self.titles.get(4))) {
                    view = new GoalAnalysisView(self.mContext, sectionJson);
                    LinearLayout sectionLayout = (LinearLayout)self.adapter.getViewByPosition(index, R.id.parentview);
                    sectionLayout.addView(view);
                    self.viewsByTitle.put(title, view);
                } else if(title.equals(self.titles.get(5))) {
                    view = new HalfWinDefeatAnalysisView(self.mContext, sectionJson);
                    LinearLayout sectionLayout = (LinearLayout)self.adapter.getViewByPosition(index, R.id.parentview);
                    sectionLayout.addView(view);
                    self.viewsByTitle.put(title, view);
                } else if (title.equals(self.titles.get(0))) {
                    view = new OtherTypeAnalysisView(self.mContext, sectionJson);
                    LinearLayout sectionLayout = (LinearLayout)self.adapter.getViewByPosition(index, R.id.parentview);
                    sectionLayout.addView(view);
                    self.viewsByTitle.put(title, view);
                }
                // Reached only after a branch has run, so the down arrow marks the row as
                // expanded.
                TextView arrowView = (TextView) self.adapter.getViewByPosition(index, R.id.item_arrow);
                arrowView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Takes a state code: 0 or 1 decide from the cached user info, any other value (parseForecast
     * passes 2 once data is present) shows the list and hides the prompt. Every call clears
     * needsRefresh.
     */
    public void updateVipView(int state) {
        needsRefresh = false;
        if (state == 1 || state == 0) {
            UserInfoCache userCache = getBaseData("user_infoData", UserInfoCache.class);
            UserInfoDataBean userInfo = userCache.userInfo;
            // A missing user record counts as non-VIP, so with no login the list is hidden and the
            // membership tip shown; with is_vip 1 the list is shown and the tip hidden.
            boolean isFreebie = userInfo == null || userInfo.getIs_vip()==0;
            mBinding.refreshLayout.setVisibility(isFreebie ? View.GONE : View.VISIBLE);
            mBinding.appHeader.memberTipLayout.setVisibility(isFreebie ? View.VISIBLE : View.GONE);
            // The button offers an upgrade only when is_use_free is 1, otherwise the free trial,
            // including when there is no user.
            mBinding.appHeader.tvPayMember.setText(userInfo != null && userInfo.getIs_use_free()==1 ? "升级会员" : "免费试用");
            if (!isFreebie) {
                // Reached for a VIP with no forecast data, so the empty layout hidden in initView
                // is revealed inside the visible list.
                adapter.getEmptyLayout().setVisibility(View.VISIBLE);
            }
        } else {
            mBinding.refreshLayout.setVisibility(View.VISIBLE);
            mBinding.appHeader.memberTipLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Throws JSONException if data is not a JSON object; the callers catch and drop it, leaving
     * the previous rows in place.
     */
    public final void parseForecast(String data) throws JSONException {
        // Empty text and the literal strings "[]" and "null" all count as no forecast and fall to
        // the membership check.
        if (!TextUtils.isEmpty(data) && !"[]".equals(data) && !"null".equals(data)) {
            updateVipView(2);
            List<String> allTitles = new ArrayList<>(titles);
            List<String> existTitles = new ArrayList<>();
            JSONObject json = new JSONObject(data);
            // Walks titles in their fixed order; for example, data with only Score and BigBall
            // keys yields the two matching titles in that order.
            for (int i = 0; i < allTitles.size(); i++) {
                String key = allTitles.get(i);
                if (json.has(titleKeys.get(key))) {
                    existTitles.add(key);
                }
            }
            // Drops any load task still pending from an earlier parse before the rows it would
            // fill are replaced.
            handler.removeCallbacksAndMessages(null);
            // The old section views leave their rows, since the list reuses those rows for the new
            // sections.
            for (BasePage old : this.viewsByTitle.values()) {
                ((LinearLayout) old.getParent()).removeView(old);
            }
            this.viewsByTitle.clear();
            // Only the title at defaultIndex goes into the adapter here, so existTitles must hold
            // at least one title; the rest travel to the posted task.
            this.adapter.setNewInstance(new ArrayList<>());
            this.adapter.addData(existTitles.get(defaultIndex));
            this.forecastJson = json;
            int count = existTitles.size();
            // The short delay lets the first row be laid out before the task runs on the handler.
            handler.postDelayed(new StatsLoadTask(this, existTitles, json, count), 10);
        } else {
            // State 1 makes updateVipView consult the user's VIP flag.
            updateVipView(1);
        }
    }

    /**
     * The adapter and its listeners are created only once, when adapter is still null, while the
     * header listener, visibility reset and parse run on every call.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        Log.e("ForecastFragment", "initView");
        getValueFromPrePage("LIVE_MATCH_ID");
        // Pull-to-refresh is turned off; reloads come only from onRepeatVisible.
        mBinding.refreshLayout.mEnableRefresh = false;
        if (this.adapter == null){
            mBinding.recyclerView.setFocusable(false);
            this.adapter = new MatchTitleAdapter(0);
            mBinding.recyclerView.setAdapter(this.adapter);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
            mBinding.recyclerView.setLayoutManager(layoutManager);
            mBinding.recyclerView.setBackgroundResource(R.color.live_zq_hy_recycle_bg);
            com.chad.library.adapter.base.listener.OnItemDragListener dragListener = new com.chad.library.adapter.base.listener.OnItemDragListener(){
                @Override
                public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                    Log.d(TAG, "move from: " + source.getAdapterPosition() + " to: " + target.getAdapterPosition());  // 拖动监听
                }
                @Override
                public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                    Log.d(TAG, "drag start");  // 拖动开始监听
                }
                @Override
                public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                    Log.d(TAG, "drag end");  // 拖动结束监听
                    adapter.getData();
                }
            };
            adapter.getDraggableModule().setOnItemDragListener((dragListener));
            this.adapter.addChildClickViewIds(R.id.item_arrow);//展开和收起点击
            this.adapter.setOnItemChildClickListener(this);//设置监听
            // The empty view is hidden until updateVipView finds a VIP user with no forecast.
            adapter.setEmptyView(R.layout.custom_empty_view1);
            adapter.getEmptyLayout().setVisibility(View.GONE);
        }
        mBinding.appHeader.tvPayMember.setOnClickListener(this);
        // Both the list and the membership tip start hidden until parseForecast, through
        // updateVipView, picks one.
        mBinding.refreshLayout.setVisibility(View.GONE);
        mBinding.appHeader.memberTipLayout.setVisibility(View.GONE);
        // Cleared before parsing so that any event from the listener after this point triggers a
        // reparse.
        needsRefresh = false;
        try {
            parseForecast(ScreenshotUtils.readAsset("example/VipForecast.json"));
        } catch (JSONException e) {
        }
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
     * Only the arrow is registered as a clickable child, so the id check guards against other
     * children.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int index) {
        if (view.getId() == R.id.item_arrow) {
            TextView textView = (TextView) adapter.getViewByPosition(index, R.id.tv_group_title);
            ImageView imageViewExample = (ImageView) adapter.getViewByPosition(index, R.id.iv_example);
            // The cast assumes the title view holds a String, which is the key into viewsByTitle
            // and titleKeys.
            String title = (String) textView.getText();
            View sectionView = viewsByTitle.get(title);
            if (sectionView == null) {
                // If the section key is missing, value stays null and the view is still built,
                // because construction runs in the finally block.
                String value = null;
                try {
                    value = this.forecastJson.getString(titleKeys.get(title));
                } catch (JSONException e) {
                    e.printStackTrace();
                    value = null;
                }
                finally {
                    // Same title-to-class dispatch as addSectionView, but using the adapter passed
                    // to this callback and the clicked arrow view.
                    BasePage sectionPage;
                    if (title.equals(this.titles.get(1))) {
                        sectionPage = new WinLoseAnalysisView(mContext, value);
                        LinearLayout sectionLayout = (LinearLayout)adapter.getViewByPosition(index, R.id.parentview);
                        sectionLayout.addView(sectionPage);
                        viewsByTitle.put(title, sectionPage);
                    } else if (title.equals(titles.get(2))) {
                        sectionPage = new HyScoreAnalysisView(mContext, value);
                        LinearLayout sectionLayout = (LinearLayout)adapter.getViewByPosition(index, R.id.parentview);
                        sectionLayout.addView(sectionPage);
                        viewsByTitle.put(title, sectionPage);
                    } else if(title.equals(this.titles.get(3))) {
                        sectionPage = new BigBallAnalysisView(mContext, value);
                        LinearLayout sectionLayout = (LinearLayout)adapter.getViewByPosition(index, R.id.parentview);
                        sectionLayout.addView(sectionPage);
                        viewsByTitle.put(title, sectionPage);
                    } else if(title.equals(this.titles.get(4))) {
                        sectionPage = new GoalAnalysisView(mContext, value);
                        LinearLayout sectionLayout = (LinearLayout)adapter.getViewByPosition(index, R.id.parentview);
                        sectionLayout.addView(sectionPage);
                        viewsByTitle.put(title, sectionPage);
                    } else if(title.equals(this.titles.get(5))) {
                        sectionPage = new HalfWinDefeatAnalysisView(mContext, value);
                        LinearLayout sectionLayout = (LinearLayout)adapter.getViewByPosition(index, R.id.parentview);
                        sectionLayout.addView(sectionPage);
                        viewsByTitle.put(title, sectionPage);
                    } else if (title.equals(this.titles.get(0))) {
                        sectionPage = new OtherTypeAnalysisView(mContext, value);
                        LinearLayout sectionLayout = (LinearLayout)adapter.getViewByPosition(index, R.id.parentview);
                        sectionLayout.addView(sectionPage);
                        viewsByTitle.put(title, sectionPage);
                    }
                    ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0);
                }
            } else {
                // The spacer takes the section's visibility from before the toggle, so it shows
                // when the section collapses and hides when it expands.
                int visibility = sectionView.getVisibility();
                // 通过adapter的方法，获取到指定position的view，然后设置显示内容
                View viewSpce = adapter.getViewByPosition(index, R.id.vw_spce);
                viewSpce.setVisibility(visibility);

                // Flips between VISIBLE and GONE; any other state (INVISIBLE) also becomes
                // VISIBLE.
                visibility = (visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
                sectionView.setVisibility(visibility);
                // The example image follows the section, and the arrow shows down while expanded
                // and up while collapsed.
                imageViewExample.setVisibility(visibility);

                ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(0, 0, (visibility == View.VISIBLE ? R.drawable.arrow_down_prodcatelist : R.drawable.arrow_up_prodcatelist), 0);
            }
        }
    }

    /**
     * Reparses the bundled asset only when the listener has flagged a user change since the last
     * parse.
     */
    @Override
    public void onRepeatVisible() {
        super.onRepeatVisible();
        if (needsRefresh) {
            needsRefresh = false;
            try {
                parseForecast(ScreenshotUtils.readAsset("example/VipForecast.json"));
            } catch (JSONException e) {
            }
        }
    }

    /**
     * Registers and unregisters the same listener instance on the same channel, so these two calls
     * must stay paired.
     */
    @Override
    public void registerMessageReceiver() {
        MessageCenter.getInstance().register("matchmain", userInfoListener);
    }

    @Override
    public void unRegisterMessageReceiver() {
        MessageCenter.getInstance().unregister("matchmain", userInfoListener);
    }

    /**
     * A user with no cached record or no phone number is sent to login; anyone else goes to the
     * membership page.
     */
    @Override
    public void onClick(View v) {
        if (v == mBinding.appHeader.tvPayMember) {
            UserInfoCache userCache = getBaseData("user_infoData", UserInfoCache.class);
            UserInfoDataBean userInfo = userCache.userInfo;
            if (userInfo == null || TextUtils.isEmpty(userInfo.getPhone())) {
                LoginActivity.startLogin(getContainerActivity(), getContainerActivity(), "0","","");
            } else {
                UserMemberActivity.start(getContainerActivity(), getContainerActivity());
            }
        }
    }

    public UserInfoChangeListener userInfoListener = new UserInfoChangeListener();

    /**
     * Created with no Looper argument, so it runs posted tasks on the looper of the thread that
     * constructs the fragment.
     */
    public Handler handler = new Handler();

    /**
     * Removing all pending callbacks stops a posted load task from running after the fragment is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Index into the found titles of the one row added at once in parseForecast; 0 picks the first
     * section present in the data.
     */
    public static final int defaultIndex = 0;
}
