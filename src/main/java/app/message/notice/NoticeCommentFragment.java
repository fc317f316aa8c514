/*
 * Lists the video-comment notices page by page from listHistory with notice type 2, shown through
 * MultiTypeUserAdapter. Pull-to-refresh and load-more both go through MessageNoticeLoadListener.
 * The field page is shared by every load: it starts at 1 and moves on after each full page. Row
 * taps either toggle selection for a row in space mode, mark the notice read through listOrders,
 * or open a delete dialog handled by ActionClickListener. Marking read lowers the cached unread
 * count and asks MessageCenterActivity to redraw its badges.
 */
package app.message.notice;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.ApiClient;
import app.cache.basket.UserInfoCache;
import app.databinding.MessageRecycleViewBinding;
import app.mall.ui.ActionClickListener;
import app.mine.adapter.MultiTypeUserAdapter;
import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;
import app.util.JsonParser;
import ui.page.BaseFragment;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.mine.model.MessageCenterActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.footballinfo.UserRealInfoActivity;
import cn.belrotec.score.module.mine.model.messagecenter.bean.MessageCommentBean;
import cn.belrotec.score.module.mine.model.messagecenter.bean.NoticeCommentItemBean;

import java.util.ArrayList;
import java.util.List;

import net.ybsm.yqds.R;

/**
 * 视频互动: the video-comment notices of the message centre (Notice/getCommentsNotice type 2).
 * Tapping a notice marks it read and opens the video screen with its comment sheet at that notice.
 */
public class NoticeCommentFragment extends BaseFragment<MessageRecycleViewBinding> {
    /**
     * Starting value of page. A load made while page still equals it replaces the list instead of
     * appending.
     */
    public static final int DEFAULT_VALUE = 1;
    /** The notice type of video comments on the Notice endpoints. */
    public static final int NOTICE_TYPE = 2;
    public int page = DEFAULT_VALUE;
    public MultiTypeUserAdapter adapter;

    public MultiTypeUserAdapter getAdapter() {
        return adapter;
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
    public void initView(Bundle savedInstanceState) {
        // Kind 0 is used here for refresh; load-more below uses kind 1 of the same listener class.
        mBinding.refreshLayout.setOnRefreshListener(new MessageNoticeLoadListener(this, 0));
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setBackgroundResource(R.color.live_zq_hy_jqyj_bottom_bg_color);
        adapter = new MultiTypeUserAdapter(2);
        // Only these three child views send clicks to onItemChildClick, which tells them apart by
        // id.
        adapter.addChildClickViewIds(R.id.content, R.id.tv_mark, R.id.tv_delect);
        adapter.setOnItemChildClickListener((a, view, position) -> onItemChildClick(view, position));
        mBinding.recyclerView.setAdapter(adapter);
        loadComments(page);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new MessageNoticeLoadListener(this, 1));
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        // Load-more may run even when the first page does not fill the screen.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
    }

    /** Loads a page of notices; page 1 replaces the list, fewer than 10 rows ends paging. */
    public void loadComments(int pageIndex) {
        ApiClient.getInstance().listHistory(NOTICE_TYPE, pageIndex, new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public void onSuccess(String json) {
                MessageCommentBean bean = JsonParser.fromJsonClass(json, MessageCommentBean.class);
                List<NoticeCommentItemBean> items = new ArrayList<>();
                // A null body or missing notice list gives an empty page, which still goes through
                // the replace-or-append and end-of-list steps below.
                if (bean != null && bean.getNotice() != null) {
                    for (NoticeCommentItemBean notice : bean.getNotice()) {
                        // Fetched rows start out of space mode and unselected, so a tap opens them
                        // instead of toggling selection.
                        notice.setSpace(false);
                        notice.setSelect(false);
                        items.add(notice);
                    }
                }
                adapter.getLoadMoreModule().setEnableLoadMore(true);
                // The choice reads the field page, not pageIndex: while page is 1 the list is
                // replaced, and after that rows are appended.
                if (page == DEFAULT_VALUE) {
                    adapter.setList(items);
                } else {
                    adapter.addData(items);
                }
                // Example: 10 rows move page from 1 to 2 and allow another load. 7 rows end paging
                // and leave page unchanged.
                if (items.size() < 10) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    page++;
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
                updateEmptyState();
            }

            @Override
            public boolean onFault(String errMsg) {
                adapter.getLoadMoreModule().setEnableLoadMore(true);
                adapter.getLoadMoreModule().loadMoreFail();
                return false;
            }

            @Override
            public void onEnd() {
                // Closes the refresh header or load footer once the request ends.
                mBinding.refreshLayout.closeHeaderOrFooter();
            }
        }, mContext));
    }

    public void updateEmptyState() {
        // Emptiness is judged on the adapter's whole list, so an empty later page keeps earlier
        // rows on screen.
        boolean empty = adapter.getData().isEmpty();
        mBinding.expandableRow.titleText.setText("还没有收到任何消息");
        mBinding.expandableRow.containerLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        mBinding.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    /** Takes newRead off the cached video-comment unread count (0 clears it) and redraws the badges. */
    public void updateUnreadCount(int newRead) {
        // Reads the cached user info stored under user_infoData. With none cached, only the badges
        // are redrawn.
        UserInfoDataBean info = getBaseData("user_infoData", UserInfoCache.class).userInfo;
        if (info != null) {
            // Example: a cached count of 5 with newRead 1 stores "4". newRead 0 stores "0"
            // whatever the count was.
            info.setVideo_comments_unread(newRead > 0 ? String.valueOf(info.getVideo_comments_unread() - newRead) : "0");
        }
        // Badges are redrawn only when the fragment sits in MessageCenterActivity.
        if (getContainerActivity() instanceof MessageCenterActivity) {
            ((MessageCenterActivity) getContainerActivity()).updateUnreadBadges();
        }
    }

    public void markAsRead(NoticeCommentItemBean item) {
        // The notice id must parse as an integer; a non-numeric id throws NumberFormatException
        // before any request is sent.
        ApiClient.getInstance().listOrders(Integer.parseInt(item.getNoticeId()), NOTICE_TYPE, new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                // The check runs before isRead is set to 1, so only the first successful mark of a
                // notice lowers the count.
                if ("0".equals(item.getIsRead())) {
                    updateUnreadCount(1);
                }
                item.setIsRead("1");
                item.setSpace(false);
                adapter.notifyDataSetChanged();
            }

            @Override
            public boolean onFault(String t) {
                return false;
            }

            @Override
            public void onEnd() {
            }
        }, mContext));
    }

    public void onItemChildClick(View view, int position) {
        NoticeCommentItemBean msg = (NoticeCommentItemBean) adapter.getItem(position);
        if (view.getId() == R.id.content) {
            // A row in space mode only toggles its selection and does not open the video.
            if (msg.isSpace()) {
                msg.setSelect(!msg.isSelect());
                adapter.notifyDataSetChanged();
                return;
            }
            // Only unread notices send the mark-read request. The video screen opens right away,
            // without waiting for it.
            if ("0".equals(msg.getIsRead())) {
                markAsRead(msg);
            }
            // The video screen opens its comment sheet at this notice (UserRealInfoActivity.showCommentDialog).
            RBaseActivity.putParmToNextPage("LIVE_MATCH_ID", msg.getVideoId());
            // A null or empty notice id is passed on as an empty string.
            RBaseActivity.putParmToNextPage("MATCH_FROM_TYPE", TextUtils.isEmpty(msg.getNoticeId()) ? "" : msg.getNoticeId());
            RBaseActivity.toNextActivity(mContext, UserRealInfoActivity.class, getContainerActivity());
        } else if (view.getId() == R.id.tv_mark) {
            // The mark button sends the request even for a read row, but the count only drops for
            // rows still at "0".
            markAsRead(msg);
        } else if (view.getId() == R.id.tv_delect) {
            AlertDialog dialog = new AlertDialog.Builder(mContext).create();
            dialog.setView(View.inflate(mContext, R.layout.dialog_remove_layout, null));
            // show comes before the findViewById calls because AlertDialog installs its content
            // view when it is shown; looked up earlier, the buttons would be null.
            dialog.show();
            dialog.findViewById(R.id.bt_cancel).setOnClickListener(v -> dialog.dismiss());
            dialog.findViewById(R.id.bt_delect).setOnClickListener(new ActionClickListener(this, msg, dialog));
        }
    }

    @Override
    public void registerMessageReceiver() {
    }

    @Override
    public void unRegisterMessageReceiver() {
    }
}
