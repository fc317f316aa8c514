/*
 * Shows a paged feed of articles and videos under a row of menu tabs and optional sub-tabs.
 * initView wires the adapters and requests the menu, and MenuLoadCallback builds the tabs from it.
 * Selecting a tab or sub-tab sets selectedId and isVideo and calls loadPage. loadPage sends either
 * a video request handled by VideoListCallback or a list request handled inline in requestPage.
 * Both parse a JSON array, replace or append adapter data according to pageIndex, move to the next
 * page after a full page of ten, and toggle the empty view.
 */
package cn.belrotec.score.module;

import app.api.ApiClient;
import app.comment.dialog.CommentBottomSheetDialog;
import app.databinding.FragmentUserUniversityBinding;
import app.mine.adapter.MixedFeedAdapter;
import app.football.adapter.MultiTypeListAdapter;
import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;
import app.util.DeviceUtils;
import app.util.DisplayUtils;
import app.util.JsonParser;

import ui.page.BaseFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

import university.UniversityFragmentLoadMoreListener;
import app.expert.refresh.VideoAttachStateListener;
import university.ContrastDataCallback;
import university.UniversityFragmentRefreshListener;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import entity.ListItem;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.module.mine.model.bean.UserRealInfoMenuBean;
import cn.belrotec.score.module.mine.model.bean.VideoCollectBaseBean;
import cn.belrotec.score.module.mine.model.footballinfo.UserRealInfoDetailActivity;
import cn.belrotec.score.module.mine.model.university.bean.UserUniversityItemBean;
import cn.belrotec.score.module.mine.model.university.bean.UserUniversitySubBean;
import cn.belrotec.score.view.ShareCommentWindow;
import cn.belrotec.score.widget.TabLayout;

import java.util.ArrayList;
import java.util.List;

import net.ybsm.yqds.R;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The fragment is the item-click listener for both the feed adapter and the sub-tab adapter, so
 * onItemClick compares the adapter argument to tell the two lists apart.
 */
public class UserUniversityFragment extends BaseFragment<FragmentUserUniversityBinding> implements OnItemClickListener,
        TabLayout.BaseOnTabSelectedListener, OnItemChildClickListener {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * 1-based page number for the next request. It is reset to 1 on a tab or sub-tab change so
     * that the next response replaces the list instead of appending to it.
     */
    public int pageIndex = 1;
    /**
     * Id of the current tab or sub-tab, sent as the type of both the list request and the video
     * request.
     */
    public int selectedId = 1;
    public UserRealInfoMenuBean menuBean;
    public MixedFeedAdapter adapter;
    public MultiTypeListAdapter tabAdapter;
    public String isVideo = "0"; //1表示视频，0表示其他
    /**
     * Created on the first comment click and reused for later ones.
     */
    public CommentBottomSheetDialog commentWindow = null;

    @Override
    public int setFragmentLayoutRes() {
        return R.layout.fragment_user_university;
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding.tabLayout.removeAllTabs();
        // Removing the listener before adding it keeps it from being registered twice when the
        // view is built again.
        mBinding.tabLayout.removeOnTabSelectedListener(this);
        mBinding.tabLayout.addOnTabSelectedListener(this);
        mBinding.tabLayout.setVisibility(View.GONE);//隐藏顶部tab

        mBinding.refreshLayout.mRefreshListener = new UniversityFragmentRefreshListener(this);
        mBinding.gridList.setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapters live in fields and survive view re-creation. They are configured only the
        // first time and then just reattached to the new lists.
        if (adapter == null) {
            adapter = new MixedFeedAdapter(new ContrastDataCallback(this));
            // Clicks on the favorite checkbox, the share view and the comment view are routed to
            // onItemChildClick.
            adapter.addChildClickViewIds(R.id.cb_focus, R.id.iv_share, R.id.iv_comment);
            adapter.setOnItemChildClickListener(this);
            adapter.setOnItemClickListener(this);
            BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
            loadMoreModule.setOnLoadMoreListener(new UniversityFragmentLoadMoreListener(this));
            loadMoreModule.setEnableLoadMore(true);
            adapter.getLoadMoreModule().setAutoLoadMore(true);
            // Load-more is not triggered while the first page does not fill the screen.
            adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        }
        mBinding.gridList.setAdapter(adapter);
        mBinding.gridList.addOnChildAttachStateChangeListener(new VideoAttachStateListener());
        mBinding.listView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        if (tabAdapter == null) {
            tabAdapter = new MultiTypeListAdapter(16);
            tabAdapter.setOnItemClickListener(this);
        }
        mBinding.listView.setAdapter(tabAdapter);
        // The sub-tab row starts hidden. onTabSelected shows it only for menu entries that have
        // children.
        mBinding.listView.setVisibility(View.GONE);
        // Requests the menu; MenuLoadCallback turns the response into tabs.
        ApiClient.getInstance().fetchBanner(new OnSuccessAndFaultSub(new MenuLoadCallback(this), getContext(), false));
    }

    /**
     * Chooses the request for a page. When appTypeFlag is set and the channel is huawei or honor,
     * the plain list is always used. Otherwise the video request is sent when isVideo is "1", and
     * the plain list for any other value.
     */
    public final void loadPage(int page) {
        if (BaseApplication.appTypeFlag && ("huawei".equals(DeviceUtils.getChannelName(requireActivity())) || "honor".equals(DeviceUtils.getChannelName(requireActivity())))) {
            requestPage(page);
        } else {
            if ("1".equals(isVideo)) {
                ApiClient.getInstance().getDetail(selectedId, page, new OnSuccessAndFaultSub(new VideoListCallback(this), requireContext()));
            } else {
                requestPage(page);
            }
        }
    }

    public final void requestPage(int page) {
        int type = selectedId;
        // On those channels the list request is sent with type 0 instead of selectedId.
        if (BaseApplication.appTypeFlag && ("huawei".equals(DeviceUtils.getChannelName(requireActivity())) || "honor".equals(DeviceUtils.getChannelName(requireActivity())))) {
            type = 0;
        }
        // Favorite list request with an inline callback; this callback wraps items as articles
        // (type 200) rather than videos.
        ApiClient.getInstance().listFavorites(type, page, new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public void onSuccess(String response) throws JSONException {
                List<UserUniversityItemBean> itemBeanList = new ArrayList<>();
                // A malformed response is logged and the list stays as it was; load-more is
                // marked failed.
                try {
                    JSONArray jsonArray = new JSONArray(response);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        UserUniversityItemBean bean = JsonParser.fromJsonClass(jsonArray.getJSONObject(i).toString(), UserUniversityItemBean.class);
                        itemBeanList.add(bean);
                    }
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                    List<ListItem> items = wrapItems(UserUniversityFragment.this, itemBeanList, false);
                    // Page 1 replaces the list, for a first load, a refresh or a tab change; any
                    // higher page is appended.
                    if (pageIndex == 1) {
                        adapter.setList(items);
                    } else {
                        adapter.addData(items);
                    }
                    // Fewer than ten items marks the end of the data. A full page advances
                    // pageIndex so that the next load-more asks for the following page. For
                    // example, on page 1 with 10 items pageIndex becomes 2; with 7 items it stays
                    // 1 and load-more ends.
                    if (itemBeanList.size() < 10) {
                        adapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        pageIndex++;
                        adapter.getLoadMoreModule().loadMoreComplete();
                    }
                    // Shows the empty header when the adapter now holds no items.
                    updateEmptyState(UserUniversityFragment.this);
                } catch (JSONException e) {
                    e.printStackTrace();
                    adapter.getLoadMoreModule().loadMoreFail();
                }
            }

            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }

            @Override
            public void onEnd() {
                // Stops the pull-to-refresh animation.
                mBinding.refreshLayout.finishRefresh();
            }
        }, getContext()));
    }

    /**
     * Wraps each bean as a non-header ListItem tagged with the view type, keeping the input order.
     * An empty input gives an empty list.
     */
    public static List<ListItem> wrapItems(UserUniversityFragment fragment, List<?> items, boolean isVideo) {
        List<ListItem> itemList = new ArrayList<>();
        // 201: video item, 200: article item
        int type = isVideo ? 201 : 200;
        for (int i = 0; i < items.size(); i++) {
            itemList.add(i, new ListItem(false, items.get(i), type));
        }
        return itemList;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sizes the divider to the status bar height at full width.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtils.getStatusBarHeight(getActivity()));
        mBinding.divider.setLayoutParams(params);
    }

    @Override
    public void registerMessageReceiver() {

    }

    @Override
    public void unRegisterMessageReceiver() {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the feed adapter's child clicks are handled. For all three child views the item
        // data is cast to VideoCollectBaseBean.
        if (adapter == this.adapter) {
            ListItem listItem = (ListItem) adapter.getItem(position);
            VideoCollectBaseBean bean = (VideoCollectBaseBean) listItem.data;
            if (view.getId() == R.id.cb_focus) {
                // Type 1 asks to add a favorite when is_fav is 0, and type 2 asks to remove it
                // otherwise. FavoriteToggleCallback receives the same type and updates the bean
                // and the checkbox with it.
                final int type = bean.getIs_fav().intValue() == 0 ? 1 : 2;
                ApiClient.getInstance().getHomeFeed(bean.getId(), type, new OnSuccessAndFaultSub(new FavoriteToggleCallback(this, bean, type, view), requireContext()));
            }
            if (view.getId() == R.id.iv_share) {
                VideoCollectBaseBean.WxshareBean wxshare = bean.getWxshare();
                // Shares with the bean's wxshare title, subtitle, url and cover.
                ShareCommentWindow.showWithThumb(wxshare.getTitle(), wxshare.getV_titleX(), wxshare.getUrl(), null, wxshare.getV_coverX());
            }
            if (view.getId() == R.id.iv_comment) {
                if (commentWindow == null) {
                    commentWindow = new CommentBottomSheetDialog(mContext);
                }
                commentWindow.openNotice(bean.getId(), "");
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        // A null adapter is ignored.
        if (baseQuickAdapter == null) return;
        if (baseQuickAdapter == adapter) {
            ListItem listItem = (ListItem) baseQuickAdapter.getItem(position);
            // Only non-header article items (type 200) open a detail page; video items do nothing
            // here.
            if (!listItem.isHeader && listItem.getItemType() == 200) {
                UserUniversityItemBean bean = (UserUniversityItemBean) listItem.data;
                UserUniversityItemBean.WxShareBean shareBean = bean.getWxshare();
                // With share data, the detail page also gets the title, description, cover and url
                // for sharing. Without it, only the link is passed.
                if (shareBean != null) {
                    UserRealInfoDetailActivity.startDetail(requireContext(), requireActivity(), bean.getA_href(), shareBean.getA_title(),
                            shareBean.getA_desc(), shareBean.getA_cover(), shareBean.getUrl());
                } else {
                    UserRealInfoDetailActivity.start(requireContext(), requireActivity(), bean.getA_href());
                }
            }

        }

        // Sub-tab click: the list is reloaded for the chosen sub-tab.
        if (baseQuickAdapter == tabAdapter) {
            List<UserUniversitySubBean> list = tabAdapter.getData();
            for (int i = 0; i < list.size(); i++) {
                UserUniversitySubBean subBean = list.get(i);
                // Exactly the clicked sub-tab is flagged as selected, so onTabSelected can restore
                // it when the parent tab is chosen again.
                subBean.setSelect(position == i);
            }
            tabAdapter.notifyDataSetChanged();

            UserUniversitySubBean bean = list.get(position);
            // The sub-tab id must be a numeric string for parseInt.
            selectedId = Integer.parseInt(bean.getId());
            isVideo = bean.getIs_video();
            // Loads from the first page so the new sub-tab replaces the list.
            pageIndex = 1;
            loadPage(pageIndex);
        }
    }


    /**
     * Switches between the empty header and the list according to the adapter's item count.
     * Nothing changes when the adapter or its data is null.
     */
    public static void updateEmptyState(UserUniversityFragment fragment) {
        if (fragment.adapter != null && fragment.adapter.getData() != null) {
            if (fragment.adapter.getData().size() == 0) {
                fragment.mBinding.headerBinding.relativeLayout.setVisibility(View.VISIBLE);
                fragment.mBinding.gridList.setVisibility(View.GONE);
            } else {
                fragment.mBinding.headerBinding.relativeLayout.setVisibility(View.GONE);
                fragment.mBinding.gridList.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        // The tag is the menu id string set by MenuLoadCallback; it must be numeric.
        int type = Integer.parseInt((String) tab.getTag());
        if (selectedId != type) {
            pageIndex = 1;//如果type改变，pageIndex需要重置
        }
        selectedId = type;
        // The tab position indexes menuBean's menu list, because MenuLoadCallback added the tabs
        // in list order.
        UserRealInfoMenuBean.MenuBean colItem = menuBean.getMenu().get(position);
        isVideo = colItem.getIs_video();
        List<UserUniversitySubBean> data = colItem.getM_child();
        // select is true only when the entry has at least one sub-tab.
        boolean select = data != null && data.size() != 0;
        if (!select) {
            loadPage(pageIndex);
            mBinding.listView.setVisibility(View.GONE);

        } else {
            mBinding.listView.setVisibility(View.VISIBLE);
            // A previously selected sub-tab wins; otherwise the first one is selected. The chosen
            // sub-tab's is_video value is used.
            int pos = -1;
            for (int i = 0; i < data.size(); i++) {
                UserUniversitySubBean subBean = data.get(i);
                if (subBean.isSelect()) {
                    pos = i;
                    selectedId = Integer.parseInt(subBean.getId());
                    isVideo = subBean.getIs_video();
                    break;
                }
            }
            if (pos == -1) {
                UserUniversitySubBean subBean = data.get(0);
                subBean.setSelect(true);
                selectedId = Integer.parseInt(subBean.getId());
                isVideo = subBean.getIs_video();
            }
            // Shows this entry's sub-tabs in the row, with the selection flags just set.
            tabAdapter.setList(data);
            loadPage(pageIndex);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
