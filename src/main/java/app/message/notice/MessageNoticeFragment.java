/*
 * Shows a paged list of user notices with pull-to-refresh and load-more. loadData requests a page
 * from NoticeApi.getUserList and parses the JSON array reply into item beans. The first page
 * replaces the list and later pages are appended. The page field is shared with the refresh and
 * load-more listeners, and it advances only after a full page of 10 arrives. Child clicks on a row
 * open the detail screen, mark the notice read through setUserNotice, or open a delete
 * confirmation dialog.
 */
package app.message.notice;

import app.adapter3.UserCenterListAdapter;
import app.api.ApiClient;
import app.api2.NoticeApi;
import app.databinding.MessageRecycleViewBinding;
import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;
import app.net.RetrofitManager;
import app.prefs.PrefsHelper;
import app.util.JsonParser;
import ui.page.BaseFragment;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.module.expert.bean.ExpertCouponBean;
import cn.belrotec.score.module.mine.model.messagecenter.MessageUserNoticeContenActivity;
import cn.belrotec.score.module.mine.model.messagecenter.bean.MessageNoticeItemBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.ybsm.yqds.R;

import org.json.JSONArray;
import org.json.JSONException;

public class MessageNoticeFragment extends BaseFragment<MessageRecycleViewBinding> implements com.chad.library.adapter.base.listener.OnItemChildClickListener  {
    /**
     * One-based number of the next page to request; the refresh listener resets it to 1 and a full
     * page moves it forward by one.
     */
    public int page = 1;
    /**
     * Built only once in initView, so when the view is recreated the existing adapter keeps its
     * items and listeners.
     */
    public UserCenterListAdapter adapter;

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public int setFragmentLayoutRes() {
        return R.layout.message_recycle_view;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The refresh listener resets paging and empties the list before it calls loadData again.
        mBinding.refreshLayout.mRefreshListener = new MessageNoticeRefreshListener(this);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mBinding.recyclerView.setLayoutManager(manager);

        mBinding.recyclerView.setBackgroundResource(R.color.live_zq_hy_jqyj_bottom_bg_color);

        if (null == adapter) {
            adapter = new UserCenterListAdapter(3);
            // Only these three child views are routed to onItemChildClick.
            adapter.addChildClickViewIds(R.id.content, R.id.tv_mark, R.id.tv_delect);
            adapter.setOnItemChildClickListener(this);
            com.chad.library.adapter.base.module.BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
            loadMoreModule.setOnLoadMoreListener(new MessageLoadMoreListener(this));
            loadMoreModule.setEnableLoadMore(true);
            adapter.getLoadMoreModule().setAutoLoadMore(true);
            // Lets load-more fire even when the first page does not fill the screen.
            adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        }
        mBinding.recyclerView.setAdapter(adapter);
        // On first creation page is still 1, so this loads the first page.
        loadData(page);

    }

    @Override
    public void registerMessageReceiver() {

    }

    @Override
    public void unRegisterMessageReceiver() {

    }


    public final void loadData(int page) {
        // The current item count is sent with the page number; after a refresh cleared the list it
        // is 0.
        int loadedCount = adapter.getData().size();
        ApiClient apiClient = ApiClient.getInstance();
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public void onSuccess(String t) throws JSONException {
                List<MessageNoticeItemBean> messageNoticeBeans = new ArrayList<>();
                JSONArray object = null;
                try {
                    // A reply that is not a JSON array throws here and is handled by the catch
                    // below.
                    object = new JSONArray(t);
                    for (int i = 0; i < object.length(); i++) {
                        MessageNoticeItemBean messageNoticeBean = JsonParser.fromJsonClass(object.getJSONObject(i).toString(), MessageNoticeItemBean.class);
                        // Each parsed item starts with its space and select flags cleared.
                        messageNoticeBean( messageNoticeBean);
                        messageNoticeBeans.add(messageNoticeBean);
                    }

                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                    // This reads the field, not the page parameter, so it reflects resets made by
                    // the refresh listener.
                    if (MessageNoticeFragment.this.page == 1) {
                        adapter.setList(messageNoticeBeans);
                        MessageNoticeFragment.this.page = 1;
                    } else {
                        adapter.addData(messageNoticeBeans);
                    }
                    // Fewer than 10 items ends paging; for example, 7 items keep page unchanged
                    // and call loadMoreEnd, while 10 items move page from 1 to 2.
                    if (messageNoticeBeans.size() < 10) {
                        adapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        MessageNoticeFragment.this.page = MessageNoticeFragment.this.page + 1;
                        adapter.getLoadMoreModule().loadMoreComplete();
                    }
                    // Switches between the list and the empty placeholder after the data changes.
                    updateEmptyView(MessageNoticeFragment.this);

                } catch (JSONException e) {
                    e.printStackTrace();
                    // A parse failure marks load-more as failed instead of ending it.
                    adapter.getLoadMoreModule().loadMoreFail();
                }

            }

            @Override
            public boolean onFault(String message) throws JSONException {
                // A failed request re-enables load-more, which the refresh listener had disabled,
                // and marks it failed.
                adapter.getLoadMoreModule().setEnableLoadMore(true);
                adapter.getLoadMoreModule().loadMoreFail();
                return false;
            }

            @Override
            public void onEnd() {
                // Stops the pull-to-refresh indicator when the request ends.
                mBinding.refreshLayout.finishRefresh();
            }
        }, getActivity());
        Objects.requireNonNull(apiClient);
        // The sign comes from preferences under the key LAST_SGIN and defaults to a single space.
        String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        // The request carries the sign, the requested page and the number of items already loaded.
        manager.subscribe(manager.create(NoticeApi.class).getUserList(sign, page, loadedCount), subscriber);


    }

    private void messageNoticeBean(MessageNoticeItemBean messageNoticeBean) {
        messageNoticeBean.setSpace(false);
        messageNoticeBean.setSelect(false);
    }

    /**
     * Shows the placeholder text and hides the list when the adapter has no items; otherwise it
     * hides the placeholder and shows the list. Nothing changes while the adapter is null.
     */
    public static void updateEmptyView(MessageNoticeFragment fragment) {
        if (fragment.adapter != null) {
            List data = fragment.adapter.getData();
            if (data != null && data.size() != 0) {
                fragment.mBinding.expandableRow.containerLayout.setVisibility(View.GONE);
                fragment.mBinding.recyclerView.setVisibility(View.VISIBLE);
            } else {
                fragment.mBinding.expandableRow.titleText.setText("还没有收到任何消息");
                fragment.mBinding.expandableRow.containerLayout.setVisibility(View.VISIBLE);
                fragment.mBinding.recyclerView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapterBase, View view, int position) {
        // The item is taken from this fragment's adapter, not from the adapterBase argument.
        MessageNoticeItemBean messageNoticeItemBean = (MessageNoticeItemBean) adapter.getItem(position);
        if (view.getId() == R.id.content) {// 查看
            // When the item's space flag is set, tapping the content only toggles its selection
            // and redraws the whole list.
            if (messageNoticeItemBean.isSpace()) {
                messageNoticeItemBean.setSelect(!messageNoticeItemBean.isSelect());
                adapter.notifyDataSetChanged();
            } else {

                // Otherwise the item is marked read locally with "1" and only its row is refreshed
                // before the detail screen opens with the item id and "2".
                messageNoticeItemBean.setIs_read("1");
                messageNoticeItemBean.setSpace(false);
                adapter.notifyItemChanged(position);

                MessageUserNoticeContenActivity.openNoticeDetail(getContainerActivity(), getContainerActivity(), messageNoticeItemBean.getId(), "2");
            }

        }
        if (view.getId() == R.id.tv_mark) { // 标记已读
            List<String> mMessageList = new ArrayList<>();
            List<MessageNoticeItemBean> listMO = new ArrayList<>();
            List data = adapter.getData();

            // Marking read works on one item: its id and the bean each go into a single-element
            // list.
            mMessageList.add(messageNoticeItemBean.getId());
            listMO.add(messageNoticeItemBean);
            if (mMessageList.size() != 0) {
                // The ids are sent to the server as a JSON array string.
                String ids = JsonParser.toJson(mMessageList);
                ApiClient apiClient = ApiClient.getInstance();
                // MarkReadCallback receives the adapter's full data list and the marked item.
                OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new MarkReadCallback(this, data, listMO), getContainerActivity());
                Objects.requireNonNull(apiClient);
                String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
                RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
                manager.subscribe(manager.create(NoticeApi.class).setUserNotice(sign, ids), subscriber);
            }
        }
        if (view.getId() == R.id.tv_delect) {// 删除
            // The delete button opens a custom dialog; its cancel button dismisses it and its
            // confirm button hands the item to ConfirmDeleteListener.
            final AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
            View deleteGroupView = View.inflate(getContext(), R.layout.dialog_remove_layout, null);
            dialog.setView(deleteGroupView);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            window.setAttributes(lp);
            dialog.show();
            dialog.findViewById(R.id.bt_cancel).setOnClickListener(new DialogDismissListener(this, dialog));
            dialog.findViewById(R.id.bt_delect).setOnClickListener(new ConfirmDeleteListener(this, messageNoticeItemBean, dialog));

        }
    }
}
