/*
 * Shows a tabbed, paged list of videos with a horizontal row of sub-items above it. Setup sends a
 * menu request; a tab selection reads menuBean and may pick a sub-item, and both tab and sub-item
 * choices set selectedSubId before loadVideos fetches a page into the vertical list. pageNum and
 * selectedSubId are shared by tab handling, sub-item clicks and the request callbacks, which drop
 * responses for an id that is no longer selected. An orientation sensor, registered in onResume
 * and stopped in onPause, enters and leaves fullscreen on the current Jzvd player; the list's item
 * child clicks toggle a favorite or open a share window.
 */
package cn.belrotec.score.module.mine.model;

import app.comment.dialog.UserVideoInfoLoadMoreListener;
import app.comment.dialog.UserVideoInfoRefreshListener;
import app.comment.dialog.VideoInfoListener;
import app.comment.dialog.VideoDetachListener;
import app.comment.dialog.VideoInfoBackListener;

import app.databinding.ActivityUserUniversityBinding;

import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.api.ApiClient;
import app.football.adapter.MultiTypeListAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import app.net.RetrofitManager;
import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;
import cn.jzvd.Jzvd;
import app.prefs.PrefsHelper;
import app.api2.VideoApi;
import app.util.JsonParser;
import app.util.OrientationSensor;
import app.mine.adapter.VideoListAdapter;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.mine.model.bean.UserVideoMenuBean;
import cn.belrotec.score.module.mine.model.bean.VideoCollectBaseBean;
import cn.belrotec.score.module.mine.model.university.bean.UserUniversitySubBean;
import cn.belrotec.score.view.ShareCommentWindow;
import cn.belrotec.score.widget.TabLayout;
import cn.belrotec.score.widget.VideoPlayerStandard;

import java.util.ArrayList;
import java.util.List;

import net.ybsm.yqds.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//用户资讯视频列表
public class UserVideoInfoActivity extends RBaseActivity<ActivityUserUniversityBinding> implements
        TabLayout.BaseOnTabSelectedListener, OnItemClickListener, OnItemChildClickListener, OrientationSensor.OnRotationListener {
    public static final int DEFAULT_PAGE_INDEX = 0;
    public VideoListAdapter videoAdapter;
    /**
     * Next page to request; it resets to 1 on a new selection and rises by one after each full
     * page.
     */
    public int pageNum = 1;
    /**
     * Id sent with every video request; loadVideos compares it with the id captured at request
     * time to detect stale responses.
     */
    public int selectedSubId = 1;
    /**
     * Read by onTabSelected by tab index, so it must be set before any tab is selected.
     */
    public UserVideoMenuBean menuBean;
    public MultiTypeListAdapter universityAdapter;

    /**
     * Shows the empty panel and hides listTwo when the adapter holds no items, and does the
     * reverse otherwise; it does nothing while the adapter or its data is null.
     */
    public static void updateEmptyView(UserVideoInfoActivity activity) {
        if (activity.videoAdapter != null && activity.videoAdapter.getData() != null) {
            if (activity.videoAdapter.getData().size() == 0) {
                activity.mBinding.panel.relativeLayout.setVisibility(View.VISIBLE);
                activity.mBinding.listTwo.setVisibility(View.GONE);
            } else {
                activity.mBinding.panel.relativeLayout.setVisibility(View.GONE);
                activity.mBinding.listTwo.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_user_university;
    }

    /**
     * The selected id is copied before the request so that the callbacks can tell whether the user
     * switched tab or sub-item while it was in flight.
     */
    public final void loadVideos(int page) {
        final int subId = selectedSubId;
        ApiClient.getInstance().getDetail(subId, page, new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public void onSuccess(String data) throws JSONException {
                // A late response for an earlier selection is discarded, so it cannot overwrite or
                // append to the current list.
                if (subId != selectedSubId)
                    return;

                List<VideoCollectBaseBean> newData = new ArrayList<>();
                try {
                    JSONArray arr = new JSONArray(data);

                    for (int i = 0; i < arr.length(); i++) {
                        JSONObject jsonObject = arr.getJSONObject(i);
                        // Each array element is re-serialised and parsed into a bean, so one
                        // malformed element throws, and the whole page is skipped by the catch
                        // below.
                        VideoCollectBaseBean videoCollectBaseBean = JsonParser.fromJsonClass(jsonObject.toString(), VideoCollectBaseBean.class);
                        newData.add(videoCollectBaseBean);
                    }
                    BaseLoadMoreModule loadMoreModule = videoAdapter.getLoadMoreModule();
                    loadMoreModule.setEnableLoadMore(true);
                    // Page 1 replaces the list and resets pageNum, while later pages append to it.
                    if (page == 1) {
                        videoAdapter.setList(newData);
                        pageNum = 1;
                    } else {
                        videoAdapter.addData(newData);
                    }
                    // A page of fewer than 10 items ends load-more. For example, if page 1 returns
                    // 10 items, pageNum becomes 2; if it returns 7, loadMoreEnd is called and
                    // pageNum stays 1.
                    if (newData.size() < 10)
                        loadMoreModule.loadMoreEnd();
                    else {
                        pageNum++;
                        loadMoreModule.loadMoreComplete();
                    }
                    updateEmptyView(UserVideoInfoActivity.this);
                } catch (JSONException e) {
                    e.printStackTrace();
                }



            }

            @Override
            public void onEnd() {

                // Runs when the request ends, whatever the outcome, so the pull-to-refresh
                // indicator is closed in every case.
                mBinding.refreshLayout.finishRefresh();
            }

            @Override
            public boolean onFault(String message) {
                // Only a failed load-more page for the current selection marks the load-more
                // footer as failed; a failed first page leaves the list as it was.
                if (page > 1 && subId == selectedSubId)
                    videoAdapter.getLoadMoreModule().loadMoreFail();
                return false;
            }
        }, this));
    }

    @Override
    public void onRotationChanged(int rotation) {

        // The player's state and screen values are compared with raw numbers: only states 5 and 6
        // are acted on, and screen value 2 and a set fullscreen flag are both ignored.
        if (null == Jzvd.CURRENT_JZVD) {
            return;
        }
        VideoPlayerStandard videoPlayerStandard = (VideoPlayerStandard) Jzvd.CURRENT_JZVD;
        if (null != videoPlayerStandard) {
            if (videoPlayerStandard.state == 5 || videoPlayerStandard.state == 6) {
                if (videoPlayerStandard.screen == 2)
                    return;
                if (videoPlayerStandard.fullscreen)
                    return;
                // A rotation from 45 through 315 with screen 0 triggers auto fullscreen (for
                // example 90). A rotation below 45 or above 315 with screen 1 quits it (for
                // example 20). Other values do nothing.
                if ((rotation >= 45 && rotation <= 315) && videoPlayerStandard.screen == 0) {
                    if (videoPlayerStandard.screen != 1) {
                        // 距上次自动全屏不足 2 秒时不再自动全屏
                        if (System.currentTimeMillis() - Jzvd.lastAutoFullscreenTime > 2000) {
                            // The last accelerometer X reading from the sensor is passed to
                            // autoFullscreen.
                            videoPlayerStandard.autoFullscreen(OrientationSensor.lastAccelX);
                            // The timestamp is shared through Jzvd, so the 2-second
                            // window holds across players, not per view.
                            Jzvd.lastAutoFullscreenTime = System.currentTimeMillis();
                        }
                    }
                } else if (((rotation >= 0 && rotation < 45) || (rotation > 315)) && videoPlayerStandard.screen == 1) { // 竖向旋转
                    if (videoPlayerStandard.screen != 1)
                        return;
                    if (videoPlayerStandard.screen == 1) {
                        videoPlayerStandard.autoQuitFullscreen();
                    }
                }
            }
        }
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        getToolBar().backView.setOnClickListener(new VideoInfoBackListener(this));
        getToolBar().titleView.setText("视频资讯");
        getToolBar().rightView.setVisibility(View.GONE);
        mBinding.tabLayout.removeAllTabs();
        // The listener is removed before it is added, so running setup again does not register it
        // twice.
        mBinding.tabLayout.removeOnTabSelectedListener(this);
        mBinding.tabLayout.addOnTabSelectedListener(this);
        mBinding.refreshLayout.mRefreshListener = new UserVideoInfoRefreshListener(this);

        //two
        mBinding.listTwo.setLayoutManager(new LinearLayoutManager(this));
        // Both adapters are built only once. A repeated setup reuses them, together with their
        // click and load-more listeners, and only attaches them again.
        if (videoAdapter == null) {
            videoAdapter = new VideoListAdapter(new VideoInfoListener(this));
            videoAdapter.setOnItemClickListener(this);
            videoAdapter.setOnItemChildClickListener(this);
            videoAdapter.addChildClickViewIds(R.id.cb_focus, R.id.iv_share);
            BaseLoadMoreModule loadMoreModule = videoAdapter.getLoadMoreModule();
            loadMoreModule.setOnLoadMoreListener(new UserVideoInfoLoadMoreListener(this));
            loadMoreModule.setEnableLoadMore(true);
            // Auto load-more is on, but it is not triggered while the loaded items do not fill the
            // screen.
            videoAdapter.getLoadMoreModule().setAutoLoadMore(true);
            videoAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        }

        mBinding.listTwo.setAdapter(videoAdapter);
        mBinding.listTwo.addOnChildAttachStateChangeListener(new VideoDetachListener(this));


        //one
        mBinding.listOne.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        if (universityAdapter == null) {
            universityAdapter = new MultiTypeListAdapter(16);
            universityAdapter.setOnItemClickListener(this);
        }

        mBinding.listOne.setAdapter(universityAdapter);
        // The sub-item row stays hidden until a selected tab turns out to have children.
        mBinding.listOne.setVisibility(View.GONE);


        // 请求视频菜单
        OnSuccessAndFaultSub menuSubscriber = new OnSuccessAndFaultSub(new UserVideoInfoCallback(this), this, false);
        // The signature stored under "LAST_SGIN" is sent with the menu request, falling back to a
        // single space when none is stored.
        String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager httpMethods = RetrofitManager.Holder.INSTANCE;
        httpMethods.toSubscribe(httpMethods.createService(VideoApi.class).getMenu(sign), menuSubscriber);
        // This activity becomes the sensor's rotation listener; onDestroy clears it again.
        OrientationSensor.getInstance(getApplicationContext()).rotationListener = this;
    }

    @Override
    public void onBackPressed() {
        // When Jzvd handles the back press, the activity stays open.
        if (Jzvd.backPress())
            return;

        super.onBackPressed();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        OrientationSensor.getInstance(getApplicationContext()).rotationListener = null;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        VideoCollectBaseBean baseBean = (VideoCollectBaseBean) adapter.getItem(position);

        if (view.getId() == R.id.cb_focus) {
            int id = baseBean.getId();

            // The request sends 1 when the item is not a favorite (is_fav 0) and 2 otherwise.
            // VideoFavoriteCallback receives the bean, this value and the clicked view.
            final int isHere = baseBean.getIs_fav() == 0 ? 1 : 2;

            ApiClient.getInstance().getHomeFeed(id, isHere, new OnSuccessAndFaultSub(new VideoFavoriteCallback(this, baseBean, isHere, view), this));

        }
        if (view.getId() == R.id.iv_share) {
            //share
            VideoCollectBaseBean.WxshareBean wxshare = baseBean.getWxshare();
            // The share window takes its title, text, url and cover from the item's wxshare data;
            // the fourth argument is passed as null.
            ShareCommentWindow.showWithThumb(wxshare.getTitle(), wxshare.getV_titleX(), wxshare.getUrl(), null, wxshare.getV_coverX());
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter == null)
            return;
        if (adapter == videoAdapter) {
            VideoCollectBaseBean item = (VideoCollectBaseBean) adapter.getItem(position);
            //点击了视频
        }

        if (adapter == universityAdapter) {

            //切换属性
            List data = universityAdapter.getData();
            // Exactly one sub-item ends up selected: the clicked position is set and every other
            // item is cleared.
            for (int i = 0; i < data.size(); i++) {
                boolean select = position == i;
                ((UserUniversitySubBean) data.get(i)).setSelect(select);
            }
            universityAdapter.notifyDataSetChanged();

            //重新加载
            selectedSubId = Integer.parseInt(((UserUniversitySubBean) data.get(position)).getId());
            pageNum = 1;
            loadVideos(pageNum);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The sensor is stopped and every video released when the activity pauses. onResume
        // registers the sensor listener again with SENSOR_DELAY_NORMAL.
        OrientationSensor.getInstance(getApplicationContext()).stop();
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onResume() {
        super.onResume();
        OrientationSensor orientationSensor = OrientationSensor.getInstance(getApplicationContext());
        orientationSensor.activity = this;
        orientationSensor.sensorManager.registerListener(orientationSensor.listener, orientationSensor.sensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int index = tab.getPosition();

        // Each tab's tag must be a numeric string; the tab index must also be a valid index into
        // menuBean's menu list.
        int clickTabId = Integer.parseInt((String) tab.getTag());
        // pageNum resets only when the tab id differs from the current selection.
        if (selectedSubId != clickTabId) {
            //重置页面
            pageNum = 1;
        }
        selectedSubId = clickTabId;

        UserVideoMenuBean.MenuBean menuBean1 = menuBean.getMenu().get(index);
        List<UserUniversitySubBean> m_child = menuBean1.getM_child();

        if (m_child == null || m_child.size() == 0) {
            loadVideos(pageNum);
            mBinding.listOne.setVisibility(View.GONE);
        } else {
            mBinding.listOne.setVisibility(View.VISIBLE);
            //查找已选中的子项
            int size = -1;
            for (int i = 0; i < m_child.size(); i++) {
                UserUniversitySubBean universitySubBean = m_child.get(i);
                if (universitySubBean.isSelect()) {
                    size = i;
                    // The first selected child's id replaces the tab id, so videos load for that
                    // sub-item rather than for the tab.
                    selectedSubId = Integer.parseInt(universitySubBean.getId());
                    break;
                }
            }
            // When no child is selected, the first child is marked selected and its id is used.
            if (size == -1) {
                UserUniversitySubBean universitySubBean = m_child.get(0);
                universitySubBean.setSelect(true);
                selectedSubId = Integer.parseInt(universitySubBean.getId());
            }

            universityAdapter.setList(m_child);
            //选中item 重新加载视频
            loadVideos(pageNum);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
