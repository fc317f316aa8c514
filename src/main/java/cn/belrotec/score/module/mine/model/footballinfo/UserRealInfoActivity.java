/*
 * Shows a tabbed list of articles and videos, with an optional horizontal strip of sub-tabs under
 * the top tabs. initEventAndData requests the menu through fetchBanner with a MenuTabsCallback.
 * Choosing a tab or sub-tab sets categoryId and isVideo, and loadData then requests one page from
 * one of two endpoints, each with its own callback. The static helpers take the activity as an
 * argument to wrap beans into typed list items and to switch between list and empty panel. A
 * shared orientation sensor singleton drives automatic fullscreen for the playing video: onResume
 * registers it, onPause stops it and onDestroy detaches the listener.
 */
package cn.belrotec.score.module.mine.model.footballinfo;

import app.net.RetrofitManager;
import app.net.OnSuccessAndFaultSub;

import app.mine.adapter.MixedFeedAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.util.OrientationSensor;

import app.databinding.ActivityUserUniversityBinding;

import app.football.adapter.MultiTypeListAdapter;

import cn.jzvd.Jzvd;

import app.api.ApiClient;
import app.api2.VideoApi;

import entity.ListItem;
import app.prefs.PrefsHelper;

import app.comment.dialog.CommentBottomSheetDialog;

import app.team.BackClickListener;
import listeners.RefreshListener;
import listeners.AdapterListener;
import listeners.LoadMoreListener;
import app.expert.refresh.VideoAttachStateListener;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.mine.model.bean.UserRealInfoMenuBean;
import cn.belrotec.score.module.mine.model.bean.VideoCollectBaseBean;
import cn.belrotec.score.module.mine.model.university.bean.UserUniversityItemBean;
import cn.belrotec.score.module.mine.model.university.bean.UserUniversitySubBean;
import cn.belrotec.score.view.ShareCommentWindow;
import cn.belrotec.score.widget.TabLayout;
import cn.belrotec.score.widget.VideoPlayerStandard;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import net.ybsm.yqds.R;

/**
 * Acts as its own listener for the tab bar, for item clicks on both adapters, for child clicks on
 * the feed adapter and for sensor rotation, so each handler first checks which adapter or source
 * called it.
 */
public class UserRealInfoActivity extends RBaseActivity<ActivityUserUniversityBinding> implements TabLayout.BaseOnTabSelectedListener, OnItemClickListener, OrientationSensor.OnRotationListener, OnItemChildClickListener {
    public static final int DEFAULT_FLAG = 0;
    public MultiTypeListAdapter subTabAdapter;
    public MixedFeedAdapter collectAdapter;
    /**
     * Page number passed to loadData; onTabSelected sets it back to 1 when the category id
     * changes.
     */
    public int page = 1;
    public int categoryId = 1;
    /**
     * Kept as a string and compared with "1" in loadData to choose the endpoint; any other value,
     * including null, selects the favorites request.
     */
    public String isVideo = "0";
    public CommentBottomSheetDialog commentDialog = null;
    public UserRealInfoMenuBean menuBean;
    /**
     * Empty unless the previous screen passed values; showCommentDialog clears both after use, so
     * a later requestSignStatus call does nothing.
     */
    public String matchId = "", matchFromType = "";

    @Override
    public void onBackPressed() {
        // If the video player consumes the back press, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_user_university;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        matchId = getStringFromPrePage("LIVE_MATCH_ID");
        matchFromType = getStringFromPrePage("MATCH_FROM_TYPE");
        getToolBar().backView.setOnClickListener(new BackClickListener(this));
        getToolBar().titleView.setText("\u8d44\u8baf");
        getToolBar().rightView.setVisibility(View.GONE);

        mBinding.tabLayout.removeAllTabs();
        // Removing the listener before adding it keeps it from being registered twice when this
        // method runs again.
        mBinding.tabLayout.removeOnTabSelectedListener(this);
        mBinding.tabLayout.addOnTabSelectedListener(this);

        mBinding.refreshLayout.mRefreshListener = new RefreshListener(this);
        mBinding.listTwo.setLayoutManager(new LinearLayoutManager(this));
        // Adapters are created only once and reused on a later init, so their click and load-more
        // wiring is not repeated.
        if (collectAdapter == null) {
            collectAdapter = new MixedFeedAdapter(new AdapterListener(this));
            collectAdapter.addChildClickViewIds(R.id.cb_focus, R.id.iv_share, R.id.iv_comment);
            collectAdapter.setOnItemChildClickListener(this);
            collectAdapter.setOnItemClickListener(this);
            BaseLoadMoreModule loadMoreModule = collectAdapter.getLoadMoreModule();
            loadMoreModule.setOnLoadMoreListener(new LoadMoreListener(this));
            loadMoreModule.setEnableLoadMore(true);
            collectAdapter.getLoadMoreModule().setAutoLoadMore(true);
            // Load-more fires automatically while scrolling, but not when the first page does not
            // fill the screen.
            collectAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        }

        mBinding.listTwo.setAdapter(collectAdapter);
        mBinding.listTwo.addOnChildAttachStateChangeListener(new VideoAttachStateListener());

        // The sub-tab strip scrolls horizontally and stays hidden until a tab with children is
        // selected.
        mBinding.listOne.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        if (subTabAdapter == null) {
            subTabAdapter = new MultiTypeListAdapter(16);
            subTabAdapter.setOnItemClickListener(this);
        }
        mBinding.listOne.setAdapter(subTabAdapter);
        mBinding.listOne.setVisibility(View.GONE);

        // The sensor is a process-wide singleton, so this listener reference is cleared in
        // onDestroy.
        OrientationSensor mOrientationSensor = OrientationSensor.getInstance(getApplicationContext());
        mOrientationSensor.rotationListener = this;

        ApiClient.getInstance().fetchBanner(new OnSuccessAndFaultSub(new MenuTabsCallback(this), this, false));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        OrientationSensor mOrientationSensor = OrientationSensor.getInstance(getApplicationContext());
        mOrientationSensor.rotationListener = null;
    }

    /**
     * Takes the page as a parameter rather than reading the field; isVideo "1" calls getDetail
     * with ListLoadCallback, anything else calls listFavorites with UniversityListCallback.
     */
    public final void loadData(int page) {
        if ("1".equals(isVideo)) {
            ApiClient.getInstance().getDetail(categoryId, page, new OnSuccessAndFaultSub(new ListLoadCallback(this), this));
        } else {
            ApiClient.getInstance().listFavorites(categoryId, page, new OnSuccessAndFaultSub(new UniversityListCallback(this), this));
        }
    }

    /**
     * Shows the empty panel and hides the list when the adapter holds zero items, and the reverse
     * otherwise; it returns without changes if the adapter or its data is null.
     */
    public static void updateEmptyState(UserRealInfoActivity activity) {
        if (null == activity.collectAdapter || null == activity.collectAdapter.getData()) {
            return;
        }
        if (activity.collectAdapter.getData().size() == 0) {
            activity.mBinding.panel.relativeLayout.setVisibility(View.VISIBLE);
            activity.mBinding.listTwo.setVisibility(View.GONE);

        } else {
            activity.mBinding.panel.relativeLayout.setVisibility(View.GONE);
            activity.mBinding.listTwo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int pos) {

        if (adapter == collectAdapter) {
            ListItem listItem = (ListItem) adapter.getItem(pos);
            VideoCollectBaseBean data = (VideoCollectBaseBean) listItem.data;
            if (view.getId() == R.id.cb_focus) {
                int id = data.getId();
                // Sends the target state: an item with is_fav 0 sends status 1, any other value
                // sends 2; the callback receives the bean, status and view.
                int status = data.getIs_fav() == 0 ? 1 : 2;
                ApiClient.getInstance().getHomeFeed(id, status, new OnSuccessAndFaultSub(new FavoriteToggleCallback(this, data, status, view), this));
            }


            if (view.getId() == R.id.iv_share) {
                VideoCollectBaseBean.WxshareBean wxshare = data.getWxshare();
                ShareCommentWindow.showWithThumb(wxshare.getTitle(), wxshare.getV_titleX(), wxshare.getUrl(), null, wxshare.getV_coverX());
            }

            if (view.getId() == R.id.iv_comment) {
                // The comment dialog is created lazily and reused for later clicks and by
                // showCommentDialog.
                if (null == commentDialog) {
                    commentDialog = new CommentBottomSheetDialog(mContext);
                }
                commentDialog.openNotice(data.getId(), "");
            }
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Stopping the sensor and releasing players here pairs with the listener registration in
        // onResume.
        OrientationSensor.getInstance(getApplicationContext()).stop();
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int pos) {

        if (null == adapter) return;
        if (adapter == collectAdapter) {
            ListItem listItem = (ListItem) adapter.getItem(pos);
            // Only type 200 items, which buildItems creates for non-video beans, open the detail
            // screen; headers and type 201 video items are ignored.
            if (listItem.isHeader || listItem.getItemType() != 200) {
                return;
            }

            UserUniversityItemBean data = (UserUniversityItemBean) listItem.data;
            UserUniversityItemBean.WxShareBean wxshare = data.getWxshare();
            // With share data present the detail screen also gets title, description, cover and
            // share URL; otherwise it gets only the link.
            if (null != wxshare) {
                UserRealInfoDetailActivity.startDetail(this, this, data.getA_href(), wxshare.getA_title(),
                        wxshare.getA_desc(), wxshare.getA_cover(), wxshare.getUrl());
            } else {
                UserRealInfoDetailActivity.start(this, this, data.getA_href());
            }

            return;
        }


        if (adapter == subTabAdapter) {
            // Marks only the clicked sub-tab as selected, then redraws the whole strip.
            List<UserUniversitySubBean> data = subTabAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setSelect(pos == i);
            }
            subTabAdapter.notifyDataSetChanged();
            UserUniversitySubBean universityItemBean = data.get(pos);
            // The sub-tab id must be a numeric string, otherwise parseInt throws; the request
            // reuses the current page field.
            categoryId = Integer.parseInt(universityItemBean.getId());
            isVideo = universityItemBean.getIs_video();
            loadData(page);

        }
    }


    /**
     * Wraps each bean as a non-header item: for example 3 beans with isVideo false give 3 items of
     * type 200, with true they give type 201.
     */
    public static List buildItems(UserRealInfoActivity activity, List<?> beans, boolean isVideo) {
        Objects.requireNonNull(activity);
        ArrayList<ListItem> list = new ArrayList<>();
        int type = isVideo ? 201 : 200;
        for (int i = 0; i < beans.size(); i++) {
            list.add(i, new ListItem(false, beans.get(i), type));
        }
        return list;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        // Relies on menuBean being set and its menu list following the tab order, since the tab
        // position is used as the index.
        UserRealInfoMenuBean.MenuBean menuBean = this.menuBean.getMenu().get(position);
        int tid = Integer.parseInt(menuBean.getId());
        // Example: categoryId 1 and a tab id of 1 keep the page; a tab id of 3 resets it to 1.
        if (this.categoryId != tid) {
            this.page = 1;
        }
        this.categoryId = tid;
        this.isVideo = menuBean.getIs_video();
        List<UserUniversitySubBean> m_child = menuBean.getM_child();
        // A tab without children loads its own category directly and hides the strip.
        if (m_child == null || m_child.size() == 0) {
            loadData(page);
            mBinding.listOne.setVisibility(View.GONE);
            return;
        }

        mBinding.listOne.setVisibility(View.VISIBLE);
        int size = m_child.size();
        int i;
        // If no sub-tab is marked selected, the loop ends with i equal to size, which triggers the
        // fallback below. Both categoryId and isVideo are taken from a pre-selected sub-tab.
        for (i = 0; i < size; i++) {
            UserUniversitySubBean data = m_child.get(i);
            if (data.isSelect()) {
                this.categoryId = Integer.parseInt(data.getId());
                this.isVideo = data.getIs_video();
                break;
            }
        }

        // No sub tab selected yet: select the first one
        if (i == m_child.size()) {
            UserUniversitySubBean data = m_child.get(0);
            data.setSelect(true);
            this.categoryId = Integer.parseInt(data.getId());
            this.isVideo = data.getIs_video();
        }

        // Sub-tab selection must be resolved before loading so categoryId and isVideo match the
        // highlighted entry.
        subTabAdapter.setList(m_child);
        loadData(page);
    }

    @Override
    public void onResume() {
        super.onResume();
        OrientationSensor orientationSensor = OrientationSensor.getInstance(getApplicationContext());
        orientationSensor.activity = this;
        // Re-registers the sensor listener each time the screen returns, after onPause stopped it.
        orientationSensor.sensorManager.registerListener(orientationSensor.listener, orientationSensor.sensor, 3);
    }

    @Override
    public void onRotationChanged(int rotate) {
        // 监听屏幕旋转事件，根据rotate切换全屏状态
        if (Jzvd.CURRENT_JZVD == null) return;
        // No rotation handling while the comment dialog is open.
        if (null != commentDialog && commentDialog.isShowing()) {
            return;
        }
        VideoPlayerStandard videoPlayer = (VideoPlayerStandard) Jzvd.CURRENT_JZVD;

        // Only players in state 5 or 6 react; screen 2 and an already fullscreen player are left
        // alone.
        if (videoPlayer.state == 5 || videoPlayer.state == 6) {
            if (videoPlayer.screen == 2) {
                return;
            }
            if (videoPlayer.fullscreen) {
                return;
            }

            // Example: rotate 90 enters fullscreen from screen 0, rotate 20 or 330 leaves screen
            // 1, and a value below 0 matches neither branch.
            if ((rotate >= 45 && rotate <= 315)) {
                if (videoPlayer.screen == 0) {
                    Float lastAccelX = OrientationSensor.lastAccelX;
                    // The 2000 ms gap since the last automatic fullscreen keeps sensor jitter from
                    // toggling it repeatedly.
                    if (videoPlayer.screen != 1
                            && System.currentTimeMillis() - Jzvd.lastAutoFullscreenTime > 2000) {
                        videoPlayer.autoFullscreen(lastAccelX);
                        Jzvd.lastAutoFullscreenTime = System.currentTimeMillis();
                    }
                }
            } else {
                if ((rotate >= 0 && rotate < 45) || (rotate > 315)) {
                    if (videoPlayer.screen == 1) {
                        videoPlayer.autoQuitFullscreen();
                    }
                }
            }

        }
    }


    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    public static void requestSignStatus(UserRealInfoActivity activity) {
        // Runs only when the previous screen supplied a match type; matchId must then parse as an
        // integer.
        if (!TextUtils.isEmpty(activity.matchFromType)) {
            ApiClient apiClient = ApiClient.getInstance();
            int matchId = Integer.parseInt(activity.matchId);
            OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new CollectAddCallback(activity), activity);
            Objects.requireNonNull(apiClient);
            // The stored sign falls back to a single space when the preference is absent.
            String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
            HashMap<Class, Object> serviceCache = RetrofitManager.SERVICE_CACHE;
            RetrofitManager client = RetrofitManager.Holder.INSTANCE;
            // Builds the VideoApi service from the shared RetrofitManager and subscribes the
            // request with CollectAddCallback wrapped in the subscriber.
            client.subscribe(client.create(VideoApi.class).getVideoInfo(sign, matchId), subscriber);
        }
    }


    public static void showCommentDialog(UserRealInfoActivity activity) {
        if (null == activity.commentDialog) {
            activity.commentDialog = new CommentBottomSheetDialog(activity);
        }
        activity.commentDialog.openNotice(Integer.parseInt(activity.matchId), activity.matchFromType);
        // Clearing both values ensures the dialog for this match opens only once per value passed
        // in.
        activity.matchId = "";
        activity.matchFromType = "";
    }


}
