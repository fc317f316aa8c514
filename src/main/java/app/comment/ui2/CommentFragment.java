/*
 * Wires a comment list to the comment API. initView builds the CommentAdapter, routes item taps,
 * child taps and long presses to reply, like, moreReplies or showActions, and then makes the first
 * loadComments call. Every request reads the sign stored under LAST_SGIN (a single space when none
 * is stored) and parses matchId and comment ids from strings to int. Each response goes to a
 * callback object that is handed this fragment. noticeId and loadedFor together decide whether
 * onResume reloads, and matchId and sportType come from the keys newInstance puts in the Bundle.
 */
package app.comment.ui2;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import CommentItems.CommentItemNode;
import CommentItems.CommentNode;
import CommentItems.MoreCommentNode;
import app.adapter.CommentAdapter;
import app.api2.ApiService;
import app.api2.CommentApi;
import app.comment.dialog.DefaultCallback;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.ai.model.ChildClickDispatcher;
import cn.belrotec.score.module.main.model.datail.comment.bean.CommentItemBean;
import cn.belrotec.score.module.main.model.datail.comment.report.CommentReportActivity;
import com.chad.library.adapter.base.entity.node.BaseNode;
import comment.dialog.CommentActionDialog;
import comment.dialog.ReplyDialogFragment;
import kotlin.jvm.internal.Ref;
import app.databinding.TextListBinding;
import app.net.OnSuccessAndFaultSub;
import app.net.RetrofitManager;
import app.prefs.SharedPrefs;
import cn.belrotec.score.module.main.model.datail.comment.bean.CommentChildBean;
import cn.belrotec.score.module.main.model.datail.comment.bean.MoreCommendBean;
import net.ybsm.yqds.R;
import ui.page.BaseFragment;

/**
 * The 评论 tab of a match (football sport type 1, basketball 2): the match's comments from
 * Comments/getCommentsList (CommentListCallback) and a box that posts a new top-level comment
 * (Comments/addComment, AddCommentCallback). A comment's like flips it (LikeCallback), a tap replies
 * under it (AddCommentCallback), and a long press offers delete for the user's own comment and
 * report or shield for others' (CommentActionDialog, RemoveItemCallback, CommentReportActivity).
 * A comment's footer (展开剩余N条评论 / 收起) opens and closes its replies as the comment sheet's does
 * (ChildClickDispatcher.onMoreCommentClick), loading them page by page (MoreRepliesCallback).
 * noticeId is the comment a push or message opened the screen for; the match screen sets it on tab
 * selection, and the tab then shows that comment's thread alone.
 */
public class CommentFragment extends BaseFragment<TextListBinding> implements View.OnClickListener {
    /**
     * Kept as a string and parsed with Integer.parseInt on every request, so a non-numeric id
     * throws NumberFormatException at the first load.
     */
    public String matchId;
    /**
     * Parsed once in initView from the SPORT_TYPE string, so newInstance must be given a decimal
     * number.
     */
    public int sportType;
    /**
     * An empty value selects the paged list. Any other value must parse as an int and selects
     * getCommentByCommentId.
     */
    public String noticeId = "";
    public CommentAdapter adapter;
    /** The last page of replies MoreRepliesCallback loaded. */
    public CommentChildBean childCommentBean;
    /** The noticeId the list was last loaded for. */
    private String loadedFor;

    /**
     * Both values are stored as strings under the same keys that initView passes to
     * getValueFromPrePage.
     */
    public static CommentFragment newInstance(String matchId, String sportType) {
        CommentFragment fragment = new CommentFragment();
        Bundle args = new Bundle();
        args.putString("LIVE_MATCH_ID", matchId);
        args.putString("SPORT_TYPE", sportType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int setFragmentLayoutRes() {
        return R.layout.fragment_comment_msg;
    }

    @Override
    public int setFragmentContainerResId() {
        // Zero is not a valid Android resource id, so no container view is named.
        return 0;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        matchId = getValueFromPrePage("LIVE_MATCH_ID");
        sportType = Integer.parseInt(getValueFromPrePage("SPORT_TYPE"));
        adapter = new CommentAdapter(new ArrayList<>());
        mBinding.listView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.listView.setAdapter(adapter);
        // Only these four ids reach the child-click listener below.
        adapter.addChildClickViewIds(R.id.ll_like, R.id.iv_like, R.id.tvExpandNum, R.id.tv_stow);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            Object item = a.getItem(position);
            // A footer node goes to ChildClickDispatcher with moreReplies as its load step. A
            // child click on any other node is treated as a like, so a new clickable id on a
            // comment row would also fire like.
            if (item instanceof MoreCommentNode) ChildClickDispatcher.onMoreCommentClick(adapter, (MoreCommentNode) item, view, () -> moreReplies((MoreCommentNode) item));
            else like((BaseNode) item);
        });
        adapter.setOnItemClickListener((a, view, position) -> reply((BaseNode) a.getItem(position)));
        // A footer node yields a null bean and is skipped. Returning true consumes the long press
        // in both cases.
        adapter.setOnItemLongClickListener((a, view, position) -> {
            CommentItemBean bean = bean((BaseNode) a.getItem(position));
            if (bean != null) showActions(bean, position);
            return true;
        });
        mBinding.confirmButton.setOnClickListener(this);
        // Uses whatever noticeId is set at view creation. A later change is picked up by onResume.
        loadComments();
    }

    public void loadComments() {
        // Recorded before the request is sent, so onResume compares against the id that was asked
        // for even if the request fails or is still pending.
        loadedFor = noticeId;
        String sign = (String) SharedPrefs.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        CommentApi api = manager.create(CommentApi.class);
        // Example: noticeId "" calls getCommentsList for page 1, and noticeId "42" calls
        // getCommentByCommentId with 42. Both responses go to CommentListCallback.
        manager.toSubscribe(TextUtils.isEmpty(noticeId) ? api.getCommentsList(sign, Integer.parseInt(matchId), 1, sportType)
                        : api.getCommentByCommentId(sign, Integer.parseInt(matchId), Integer.parseInt(noticeId), sportType),
                new OnSuccessAndFaultSub(new CommentListCallback(this), getContext()));
    }

    /** The tab shows again after the match screen handed it another notice: that thread is loaded. */
    @Override
    public void onResume() {
        super.onResume();
        // mBinding is null before the view exists, which keeps this from loading ahead of
        // initView. TextUtils.equals treats two nulls as equal.
        if (mBinding != null && !TextUtils.equals(noticeId, loadedFor)) loadComments();
    }

    /** The next page of a comment's replies, for its footer's 展开 (ChildClickDispatcher.onMoreCommentClick). */
    public void moreReplies(MoreCommentNode node) {
        MoreCommendBean more = node.commendBean;
        // This method does not advance getCurrentPage, so each call asks for the page the footer's
        // bean holds at that moment.
        int parentId = Integer.parseInt(more.getMainCommendBean().getCommentId());
        String sign = (String) SharedPrefs.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(CommentApi.class).getReplyList(sign, Integer.parseInt(matchId), parentId, 0, more.getCurrentPage(), sportType),
                new OnSuccessAndFaultSub(new MoreRepliesCallback(this, node, parentId), getContext()));
    }

    /**
     * A top-level CommentNode and a reply CommentItemNode both carry a CommentItemBean. Any other
     * node, such as a MoreCommentNode footer, gives null, which like, reply and the long-press
     * handler treat as nothing to do.
     */
    static CommentItemBean bean(BaseNode node) {
        return node instanceof CommentNode ? ((CommentNode) node).commentBean
                : node instanceof CommentItemNode ? ((CommentItemNode) node).commentBean : null;
    }

    public void like(BaseNode node) {
        CommentItemBean bean = bean(node);
        if (bean == null) return;
        // The current count and the bean go into Kotlin Ref holders so LikeCallback can read and
        // change them after the response. getLikeCount must be numeric, or parseInt throws before
        // any request is sent.
        Ref.IntRef count = new Ref.IntRef();
        count.element = Integer.parseInt(bean.getLikeCount());
        Ref.ObjectRef<CommentItemBean> holder = new Ref.ObjectRef<>();
        holder.element = bean;
        String sign = (String) SharedPrefs.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(CommentApi.class).setLike(sign, Integer.parseInt(matchId), Integer.parseInt(bean.getCommentId()), sportType),
                new OnSuccessAndFaultSub(new LikeCallback(count, holder, this, node), getContext()));
    }

    /** The reply dialog's text is posted under the comment (a reply's reply under its top comment). */
    public void reply(BaseNode node) {
        CommentItemBean bean = bean(node);
        if (bean == null) return;
        ReplyDialogFragment dialog = new ReplyDialogFragment();
        Bundle args = new Bundle();
        args.putString("content", "");
        args.putString("HITSTR", "留下你的精彩评论吧");
        dialog.setArguments(args);
        dialog.listener = new ReplyDialogFragment.OnCommentSendListener() {
            @Override
            public void onSend(String reply) {
                // Example: tapping reply 7 whose parentId is 3 sends parent 3 and then id 7, which
                // keeps replies one level deep. Tapping top comment 3 sends 3 as both values.
                int parent = Integer.parseInt(node instanceof CommentItemNode ? bean.getParentId() : bean.getCommentId());
                String sign = (String) SharedPrefs.get("LAST_SGIN", " ");
                RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
                // The two 1 arguments and the node set this apart from the box post in onClick,
                // which passes 0, 0 and null.
                manager.toSubscribe(manager.create(CommentApi.class).addComment(sign, Integer.parseInt(matchId), reply, parent, Integer.parseInt(bean.getCommentId()), sportType),
                        new OnSuccessAndFaultSub(new AddCommentCallback(1, 1, CommentFragment.this, node), getContext()));
            }

            @Override
            public void onDismiss() {
            }
        };
        // The child fragment manager ties the dialog to this fragment's lifecycle.
        dialog.show(getChildFragmentManager(), "reply");
    }

    public void showActions(CommentItemBean bean, int position) {
        CommentActionDialog dialog = new CommentActionDialog();
        dialog.listener = new CommentActionDialog.CommentActionListener() {
            @Override
            public void onShieldUser(String userId) {
                RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
                manager.subscribe(manager.create(ApiService.class).setBlackList((String) SharedPrefs.get("LAST_SGIN", " "), Integer.parseInt(userId)),
                        new OnSuccessAndFaultSub(new DefaultCallback(), getContext()));
            }

            @Override
            public void onDeleteComment(String commentId, int at) {
                String sign = (String) SharedPrefs.get("LAST_SGIN", " ");
                RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
                // The dialog's position, set in showActions, comes back here as at and is handed
                // to RemoveItemCallback.
                manager.toSubscribe(manager.create(CommentApi.class).deleteComment(sign, Integer.parseInt(matchId), Integer.parseInt(commentId), sportType),
                        new OnSuccessAndFaultSub(new RemoveItemCallback(CommentFragment.this, at), getContext()));
            }

            @Override
            public void onReportComment(String commentId) {
                // These values go through RBaseActivity's parameter store and must be put there
                // before toNextActivity starts the report screen. FROMVIDEO is left empty here.
                RBaseActivity.putParmToNextPage("COMMENTID", commentId);
                RBaseActivity.putParmToNextPage("MATCHID", matchId);
                RBaseActivity.putParmToNextPage("FROMVIDEO", "");
                RBaseActivity.putParmToNextPage("SPORTTYPE", String.valueOf(sportType));
                RBaseActivity.toNextActivity(getContext(), CommentReportActivity.class, getActivity());
            }
        };
        dialog.show(getChildFragmentManager(), "bottomSheet");
        dialog.position = position;
        dialog.comment = bean;
        // viewMode is 1 when getIsSelfReply is 1, and 2 for any other value, including 0.
        dialog.viewMode = bean.getIsSelfReply() == 1 ? 1 : 2;
        dialog.updateVisibility();
    }

    @Override
    public void onClick(View v) {
        // Only empty text is refused. Whitespace-only text passes TextUtils.isEmpty and is sent.
        String content = mBinding.titleText.getText().toString();
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(getContext(), "数据不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        String sign = (String) SharedPrefs.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        // Parent 0 and id 0 post this as a top-level comment, and AddCommentCallback gets no node.
        manager.toSubscribe(manager.create(CommentApi.class).addComment(sign, Integer.parseInt(matchId), content, 0, 0, sportType),
                new OnSuccessAndFaultSub(new AddCommentCallback(0, 0, this, null), getContext()));
        // The box is cleared as soon as the request is handed off, not when it succeeds.
        mBinding.titleText.setText("");
    }

    @Override
    public void registerMessageReceiver() {
    }

    @Override
    public void unRegisterMessageReceiver() {
    }
}
