/*
 * Shows a paged list of system messages for the current user, fetched through ApiClient.getSysList
 * and merged with three per-user caches kept in SharedPrefs: read message IDs, deleted message
 * IDs, and an all-read cutoff time. initView sets up the adapter with load-more and child-click
 * handling, then requests the first page. Each response is filtered by the deleted IDs, flagged
 * read or unread, and either replaces or extends the adapter data depending on pageIndex. Taps on
 * an item open its detail, mark it read, or offer a delete dialog, and read marks are saved
 * through markAsRead so later loads keep them.
 */
package app.message.notice;

import app.databinding.MessageRecycleViewBinding;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import app.mine.adapter.MultiTypeItemAdapter;
import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;
import app.prefs.SharedPrefs;
import com.google.gson.reflect.TypeToken;
import app.util.DateUtils;
import app.util.JsonParser;
import cn.belrotec.score.module.mine.model.messagecenter.MessageUserNoticeContenActivity;
import cn.belrotec.score.module.mine.model.messagecenter.bean.MessageNoticeItemBean;
import net.ybsm.yqds.R;
import org.json.JSONArray;
import org.json.JSONException;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import ui.page.BaseFragment;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 系统消息
 */
public class MessageListFragment extends BaseFragment<MessageRecycleViewBinding> implements OnItemChildClickListener {

    /**
     * Created only when null, so if initView runs again the same adapter, with its data and
     * listeners, is attached to the new view; both the click handler and the network callback read
     * and write it.
     */
    public MultiTypeItemAdapter adapter;
    /**
     * The USER_ID preference turned into a string (0 becomes "0"); it is the key into each
     * per-user map in the message caches.
     */
    public String userId;

    public static final int STATUS_OK = 0;

    /**
     * Next page to request; while it is 1 a response replaces the list, and it advances only after
     * a response of at least ten entries.
     */
    public int pageIndex = 1;

    /**
     * Taken from the first entry of a page-1 response before the deleted-ID filter runs, so it can
     * be a message that is not shown.
     */
    public MessageNoticeItemBean firstNotice;

    @Override
    public void initView(Bundle savedInstanceState) {
        userId = SharedPrefs.get("USER_ID", 0) + "";

        // Pull-to-refresh is handled by a RefreshListener bound to this fragment; the refresh
        // indicator is closed in the request's onEnd.
        mBinding.refreshLayout.mRefreshListener = new RefreshListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);
        mBinding.recyclerView.setBackgroundResource(R.color.live_zq_hy_jqyj_bottom_bg_color);

        // Load-more fires automatically, even when the first page does not fill the screen, so a
        // short first page can trigger the next request at once.
        if (adapter == null) {
            adapter = new MultiTypeItemAdapter(2);
            adapter.addChildClickViewIds(R.id.content, R.id.tv_mark, R.id.tv_delect);
            adapter.setOnItemChildClickListener(this);
            adapter.getLoadMoreModule().setOnLoadMoreListener(new LoadMoreListener(this));
            adapter.getLoadMoreModule().setEnableLoadMore(true);
            adapter.getLoadMoreModule().setAutoLoadMore(true);
            adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        }

        mBinding.recyclerView.setAdapter(adapter);
        // A fresh fragment starts at page 1, so the first response replaces the list.
        loadMessages(pageIndex);
    }

    /**
     * Reads the three per-user caches before sending the request and captures them in final locals
     * for the callback. The page argument only goes to the server; the callback decides between
     * replacing and appending from pageIndex.
     */
    public final void loadMessages(int page) {
        // 已读消息列表
        String fristRead = (String) SharedPrefs.get("SYS_MESSAGE_READ", "");
        // When the parse gives null or the user has no entry, the empty list stays in place.
        Map<String, List<String>> readMap = JsonParser.fromJson(fristRead, new TypeToken<Map<String, Object>>() {
        }.getType());
        List<String> readMessageIds = new ArrayList<>();
        if (readMap != null && readMap.containsKey(userId)) {
            readMessageIds = readMap.get(userId);
        }

        // 删除消息队列
        String removeJson = (String) SharedPrefs.get("SYS_MESSAGE_REMOVE", "");
        Map<String, List<String>> removeCacheMap = JsonParser.fromJson(removeJson, new TypeToken<Map<String, Object>>() {
        }.getType());
        List<String> deletedIds = new ArrayList<>();
        if (removeCacheMap != null && removeCacheMap.containsKey(userId)) {
            deletedIds = removeCacheMap.get(userId);
        }
        final List<String> finalDeletedIds = deletedIds;

        // 全部已读时间
        String timeJson = (String) SharedPrefs.get("SYS_MESSAGE_ALLREAD", "");
        Map<String, String> allReadTimeCacheMap = JsonParser.fromJson(timeJson, new TypeToken<Map<String, Object>>() {
        }.getType());
        // Zero means no all-read time, so only the per-ID read list can mark a message read; a
        // cached time that fails to parse is treated the same way.
        long timestamp = 0;
        if (allReadTimeCacheMap != null && allReadTimeCacheMap.containsKey(userId)) {
            String format = "yyyy-MM-dd HH:mm";
            try {
                Date date = DateUtils.parseWithPattern(allReadTimeCacheMap.get(userId), format);
                timestamp = date.getTime();
            } catch (ParseException e) {
            }
        }
        final long finalLastTime = timestamp;

        final List<String> finalReadMessageIds = readMessageIds;
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public void onSuccess(String res) throws JSONException {
                List<MessageNoticeItemBean> messages = new ArrayList<>();
                List<MessageNoticeItemBean> removed = new ArrayList<>();
                JSONArray jsonArray = null;
                try {
                    jsonArray = new JSONArray(res);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        MessageNoticeItemBean bean = JsonParser.fromJsonClass(jsonArray.getJSONObject(i).toString(), MessageNoticeItemBean.class);
                        if (MessageListFragment.this.pageIndex == 1 && i == 0) {
                            firstNotice = bean;
                        }
                        // A message counts as read by time when its op_time is at or before the
                        // cutoff: one stamped a minute before the cutoff is read, one a minute
                        // after is not. An op_time that fails to parse leaves isRead false.
                        boolean isRead = false;
                        try {
                            String format = "yyyy-MM-dd HH:mm";
                            Date date = DateUtils.parseWithPattern(bean.getOp_time(), format);
                            isRead = date.getTime() <= finalLastTime;
                            bean.setIs_read(isRead ? "1" : "0");
                        } catch (ParseException e) {
                        }

                        // 已删除的直接跳过
                        if (finalDeletedIds.contains(bean.getId())) {
                            // Removing the entry and stepping i back keeps the loop on the element
                            // that slid into slot i; the skipped bean is still collected in
                            // removed for the page-size check.
                            jsonArray.remove(i);
                            i--;
                            removed.add(bean);
                            continue;
                        }
                        // Only messages not covered by the cutoff fall back to the per-ID read
                        // list, so a cutoff hit is never turned back to unread here.
                        if (!isRead) {
                            if (finalReadMessageIds.contains(bean.getId())) {
                                bean.setIs_read("1");
                            } else {
                                bean.setIs_read("0");
                            }
                        }
                        messages.add(bean);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A malformed response marks the load as failed and leaves the list and
                    // pageIndex unchanged.
                    MessageListFragment.this.adapter.getLoadMoreModule().loadMoreFail();
                    return;
                }

                MessageListFragment.this.adapter.getLoadMoreModule().setEnableLoadMore(true);
                if (MessageListFragment.this.pageIndex == 1) {
                    adapter.setList(messages);
                    MessageListFragment.this.pageIndex = 1;
                } else {
                    MessageListFragment.this.adapter.addData(messages);
                }
                // Deleted entries count toward the page size, so 7 shown plus 3 deleted makes 10
                // and the next page is still requested, while 9 in total ends paging.
                if ((messages.size() + removed.size()) < 10) {
                    MessageListFragment.this.adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    MessageListFragment.this.pageIndex = MessageListFragment.this.pageIndex + 1;
                    MessageListFragment.this.adapter.getLoadMoreModule().loadMoreComplete();
                }
                // Runs only after a successful parse; the fault and parse-failure paths leave the
                // placeholder as it was.
                updateEmptyState(MessageListFragment.this);
            }

            @Override
            public boolean onFault(String faultMessage) {
                // Re-enables load-more before marking the failure so the user can retry the same
                // page.
                adapter.getLoadMoreModule().setEnableLoadMore(true);
                adapter.getLoadMoreModule().loadMoreFail();
                return false;
            }

            @Override
            public void onEnd() {
                mBinding.refreshLayout.finishRefresh();
            }

        }, getActivity());
        // LAST_SGIN is read with a one-space default and sent together with the requested page.
        ApiClient.getInstance().getSysList((String) SharedPrefs.get("LAST_SGIN", " "), page, onSuccessAndFaultSub);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // The item comes from this.adapter, not the callback parameter; the three branches below
        // match the child view IDs registered in initView.
        MessageNoticeItemBean bean = (MessageNoticeItemBean) this.adapter.getItem(position);
        if (view.getId() == R.id.content) {
            MessageUserNoticeContenActivity.openNoticeDetail(getContainerActivity(), getContainerActivity(), bean.getId(), "1");

            // The item is marked read both in memory and in the SYS_MESSAGE_READ cache, so the
            // next load keeps it read.
            bean.setIs_read("1");
            adapter.notifyItemChanged(position);
            markAsRead(bean.getId());

        }

        if (view.getId() == R.id.tv_mark) {
            ArrayList<String> ids = new ArrayList<>();
            ArrayList<MessageNoticeItemBean> filterMessages = new ArrayList<>();
            List<MessageNoticeItemBean> messages = this.adapter.getData();
            ids.add(bean.getId());
            filterMessages.add(bean);
            if (ids.size() != 0) {
                // Every adapter item whose ID equals the tapped one is marked read, so duplicate
                // entries of the same message change together; then the whole list is redrawn.
                for (int i = 0; i < messages.size(); i++) {
                    MessageNoticeItemBean message = messages.get(i);
                    for (int j = 0; j < filterMessages.size(); j++) {
                        MessageNoticeItemBean item = filterMessages.get(j);
                        if (Objects.equals(message.getId(), item.getId())) {
                            message.setIs_read("1");
                            break;
                        }
                    }
                }
                this.adapter.notifyDataSetChanged();

                markAsRead(bean.getId());
            }
        }

        if (view.getId() == R.id.tv_delect) {
            AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
            View dialogView = View.inflate(getContext(), R.layout.dialog_remove_layout, null);
            dialog.setView(dialogView);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();

            window.setAttributes(lp);
            // The dialog has to be shown before findViewById can find its buttons.
            dialog.show();
            View cancel = dialog.findViewById(R.id.bt_cancel);
            // Cancel and delete go to listeners that receive this fragment and the dialog, and for
            // delete also the tapped bean.
            cancel.setOnClickListener(new DismissButtonListener(this, dialog));

            TextView delete = dialog.findViewById(R.id.bt_delect);
            delete.setOnClickListener(new RemoveMessageClickListener(this, bean, dialog));
        }
    }

    /**
     * Adds id to the current user's list in SYS_MESSAGE_READ and writes the whole map back as
     * JSON; an ID already in the list causes no write. With {"0": ["5"]} and id "7" the list
     * becomes ["5", "7"]; with no stored map a new map {"0": ["7"]} is created.
     */
    public final void markAsRead(String id) {
        String fristRead = (String) SharedPrefs.get("SYS_MESSAGE_READ", "");
        Map<String, List<String>> readMap = JsonParser.fromJson(fristRead, new TypeToken<Map<String, Object>>() {
        }.getType());
        if (readMap != null && readMap.containsKey(userId)) {
            List<String> readIds = readMap.get(userId);
            int i = 0;
            for (i = 0; i < readIds.size(); i++) {
                if (readIds.get(i).equals(id)) {
                    break;
                }
            }
            // i reaches the list size only when the scan found no match.
            if (i == readIds.size()) {
                readIds.add(id);
                SharedPrefs.put("SYS_MESSAGE_READ", JsonParser.toJson(readMap));
            }
        } else {
            if (readMap == null) {
                readMap = new HashMap<>(10);
            }
            List<String> temp = new ArrayList<>();
            temp.add(id);
            readMap.put(userId, temp);
            SharedPrefs.put("SYS_MESSAGE_READ", JsonParser.toJson(readMap));
        }

    }

    /**
     * Static helper that does nothing until the adapter exists. Empty data shows the placeholder
     * row with its message and hides the list; otherwise the list is shown and the placeholder
     * hidden.
     */
    public static void updateEmptyState(MessageListFragment messageList) {
        if (messageList.adapter != null) {
            List data = messageList.adapter.getData();
            if (data == null || data.size() == 0) {
                messageList.mBinding.expandableRow.titleText.setText("还没有收到任何消息");
                messageList.mBinding.expandableRow.containerLayout.setVisibility(View.VISIBLE);
                messageList.mBinding.recyclerView.setVisibility(View.GONE);
            } else {
                messageList.mBinding.expandableRow.containerLayout.setVisibility(View.GONE);
                messageList.mBinding.recyclerView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int setFragmentLayoutRes() {
         return R.layout.message_recycle_view;
     }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void registerMessageReceiver() {

    }

    @Override
    public void unRegisterMessageReceiver() {

    }
}
