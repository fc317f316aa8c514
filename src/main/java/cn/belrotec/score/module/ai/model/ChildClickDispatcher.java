/*
 * Routes child-view taps from list adapters to one of four owners, picked by the constructor used:
 * an AI prediction fragment, a match AI detail fragment, a discrete analysis page, or a comment
 * bottom sheet. Each instance fixes kind and owner once, and the dispatch casts owner to the type
 * that matches kind. The match detail path checks for a logged-in user before opening a recharge
 * dialog for the prediction's price. The comment path expands and collapses reply lists, sends
 * like requests and opens profiles, with each request signed by a value read from SharedPrefs and
 * sent through RetrofitManager.
 */
package cn.belrotec.score.module.ai.model;

import app.api.ApiClient;

import app.cache.basket.UserInfoCache;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import app.comment.dialog.CommentBottomSheetDialog;
import app.comment.dialog.CommentLikeCallback;
import app.comment.dialog.LoadMoreChildCallback;

import com.chad.library.adapter.base.entity.node.BaseNode;

import app.net.RetrofitManager;
import app.net.OnSuccessAndFaultSub;

import kotlin.jvm.internal.Intrinsics;
import app.kotlin.runtime.IntRef;
import app.kotlin.runtime.ObjectRef;

import CommentItems.CommentItemNode;
import CommentItems.CommentNode;
import CommentItems.MoreCommentNode;

import app.prefs.SharedPrefs;

import app.api2.ApiService;
import app.api2.CommentApi;

import android.text.TextUtils;
import android.view.View;

import cn.belrotec.score.module.expert.ExpertPersonDetailActivity;
import cn.belrotec.score.module.main.model.datail.MatchAiDetailFragment;
import cn.belrotec.score.module.main.model.datail.comment.bean.CommentItemBean;
import cn.belrotec.score.module.main.model.datail.comment.bean.MoreCommendBean;
import cn.belrotec.score.module.main.model.datail.member.discrete.DiscreteAnalysisPage;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;

import java.util.List;
import java.util.Objects;

import net.ybsm.yqds.R;

/**
 * Shared child-click listener; {@code kind} selects which owner's handler runs.
 */
public final class ChildClickDispatcher implements OnItemChildClickListener {
    /**
     * Set only by the constructors: 0 for AIPredictionCommonFragment, 1 for MatchAiDetailFragment,
     * 2 for DiscreteAnalysisPage, 3 for CommentBottomSheetDialog.
     */
    public final int kind;
    /**
     * Must be of the type that the branch for kind casts it to, or the cast in onItemChildClick
     * throws ClassCastException.
     */
    public final Object owner;

    @Override
    public final void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Only 0, 1 and 2 have their own cases, so the comment-sheet handler runs for kind 3 and
        // for any other value.
        switch (kind) {
            case 0: {
                AIPredictionCommonFragment.handleItemChildClick(((AIPredictionCommonFragment) owner), adapter, view, position);
                return;
            }
            case 1: {
                onMatchAiDetailChildClick(((MatchAiDetailFragment) owner), adapter, view, position);
                return;
            }
            case 2: {
                ((DiscreteAnalysisPage) owner).handleItemChildClick(adapter, view, position);
                return;
            }
            default: {
                onCommentChildClick(((CommentBottomSheetDialog) owner), adapter, view, position);
                return;
            }
        }
    }

    /**
     * Reacts only to the buy-VIP view and ignores every other child id. A logged-out user is sent
     * to login. A logged-in user gets the recharge dialog, but only if the prediction bean and its
     * price are both present.
     */
    private static void onMatchAiDetailChildClick(MatchAiDetailFragment matchAiDetailFragment, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        Intrinsics.checkNotNullParameter(matchAiDetailFragment, "this$0");
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        if (view.getId() == R.id.ll_buyvip) {
            // Reads the cached user info through the fragment. The user counts as logged in only
            // when this bean exists and has a non-empty phone.
            UserInfoDataBean userInfo = ((UserInfoCache) matchAiDetailFragment.getBaseData("user_infoData", UserInfoCache.class)).userInfo;
            boolean isLoggedIn = true;
            // A cached user whose phone is "" is treated the same as no user at all and goes to
            // login.
            if (userInfo == null || TextUtils.isEmpty(userInfo.getPhone())) {
                isLoggedIn = false;
            }
            if (!isLoggedIn) {
                LoginActivity.startLogin(matchAiDetailFragment.getContainerActivity(), matchAiDetailFragment.getContainerActivity(), "0", "", "");
            }
            if (isLoggedIn) {
                AIPredictionMainBean aiPredictionBean = matchAiDetailFragment.aiPredictionBean;
                if (aiPredictionBean != null) {
                    PriceBean price = aiPredictionBean.getPrice();
                    if (price != null) {
                        String id = price.getId();
                        String priceAmount = price.getPrice();
                        // The listener is attached before the dialog is shown, so the chosen
                        // payment is reported with this price amount.
                        matchAiDetailFragment.getRechargeTypeDialog().setBottomSheetListener(new TaggedCallback(matchAiDetailFragment, priceAmount));
                        matchAiDetailFragment.getRechargeTypeDialog().showNow(matchAiDetailFragment.getChildFragmentManager(), "rechargeTypeDialog");
                        // Both the price id and the literal "7" go through Integer.parseInt, so an
                        // id that is not numeric throws NumberFormatException here.
                        matchAiDetailFragment.getRechargeTypeDialog().showPayNum(priceAmount, Integer.parseInt(id), Integer.parseInt("7"));
                    }
                }
            }
        }
    }

    /**
     * Handles taps inside the comment sheet. A "more replies" footer is handed to
     * onMoreCommentClick. On a comment or reply, a tap on the like views sends a like and a tap on
     * the avatar opens that user's profile.
     */
    private static void onCommentChildClick(CommentBottomSheetDialog commentBottomSheetDialog, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        Intrinsics.checkNotNullParameter(commentBottomSheetDialog, "this$0");
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        Object item = baseQuickAdapter.getItem(position);
        // A position the adapter returns null for is ignored.
        if (item != null) {
            // Stays 0 when the item is neither a CommentNode nor a CommentItemNode, and the like
            // request is then sent with 0.
            int likedCommentId = 0;
            if (item instanceof MoreCommentNode) {
                MoreCommentNode moreCommentNode = (MoreCommentNode) item;
                MoreCommendBean moreCommendBean = moreCommentNode.commendBean;
                // The Runnable is run only when the replies are not loaded yet. It parses the main
                // comment's id and fetches the next page for this footer.
                onMoreCommentClick(commentBottomSheetDialog.getAdapter(), moreCommentNode, view, () -> {
                    String commentId = moreCommendBean.getMainCommendBean().getCommentId();
                    Intrinsics.checkNotNullExpressionValue(commentId, "moreCommendBean.mainCommendBean.commentId");
                    loadMoreReplies(Integer.parseInt(commentId), moreCommendBean, commentBottomSheetDialog, moreCommentNode);
                });
                return;
            }
            // Every item that is not a MoreCommentNode is assumed to implement BaseNode; any
            // other type would throw ClassCastException here.
            if (view.getId() == R.id.ll_like || view.getId() == R.id.iv_like) {
                BaseNode commentNodeApi = (BaseNode) item;
                // The mutable holders carry the parsed like count and the comment bean into
                // CommentLikeCallback.
                IntRef intRef = new IntRef();
                ObjectRef objectRef = new ObjectRef();
                if (item instanceof CommentNode) {
                    CommentItemBean commentBean = ((CommentNode) item).commentBean;
                    objectRef.value = commentBean;
                    String commentIdText = commentBean.getCommentId();
                    Intrinsics.checkNotNullExpressionValue(commentIdText, "commentItemBean.commentId");
                    int parsedCommentId = Integer.parseInt(commentIdText);
                    String likeCount = ((CommentItemBean) objectRef.value).getLikeCount();
                    Intrinsics.checkNotNullExpressionValue(likeCount, "commentItemBean.likeCount");
                    // The like count is parsed from text, so a non-numeric count throws before any
                    // request is made.
                    intRef.value = Integer.parseInt(likeCount);
                    likedCommentId = parsedCommentId;
                } else if (item instanceof CommentItemNode) {
                    CommentItemBean commentBean = ((CommentItemNode) item).commentBean;
                    objectRef.value = commentBean;
                    String commentIdText = commentBean.getCommentId();
                    Intrinsics.checkNotNullExpressionValue(commentIdText, "commentItemBean.commentId");
                    int parsedCommentId = Integer.parseInt(commentIdText);
                    String likeCount = ((CommentItemBean) objectRef.value).getLikeCount();
                    Intrinsics.checkNotNullExpressionValue(likeCount, "commentItemBean.likeCount");
                    intRef.value = Integer.parseInt(likeCount);
                    likedCommentId = parsedCommentId;
                }
                // Sends the like request for the tapped comment
                ApiClient apiClient = ApiClient.getInstance();
                // The dialog's checked tab value is sent as the second argument of setLike.
                int matchId = commentBottomSheetDialog.getTabChecked();
                OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new CommentLikeCallback(intRef, objectRef, commentBottomSheetDialog, commentNodeApi), commentBottomSheetDialog.getMContext());
                Objects.requireNonNull(apiClient);
                // If no sign has been stored, a single space is used instead.
                String sign = (String) SharedPrefs.get("LAST_SGIN", " ");
                RetrofitManager httpManager = RetrofitManager.Holder.INSTANCE;
                httpManager.toSubscribe(httpManager.create(CommentApi.class).setLike(sign, matchId, likedCommentId, 1), subscriber);
            }
            if (view.getId() == R.id.iv_avatar) {
                // Stays "" when the item is neither a CommentNode nor a CommentItemNode, and the
                // profile is then opened with an empty id.
                String profileUserId = "";
                if (item instanceof CommentNode) {
                    String userId = ((CommentNode) item).commentBean.getUserId();
                    Intrinsics.checkNotNullExpressionValue(userId, "itemNode.commentItemBean.userId");
                    profileUserId = userId;
                } else if (item instanceof CommentItemNode) {
                    String userId = ((CommentItemNode) item).commentBean.getUserId();
                    Intrinsics.checkNotNullExpressionValue(userId, "itemNode.commentItemBean.userId");
                    profileUserId = userId;
                }
                ExpertPersonDetailActivity.start(commentBottomSheetDialog.getMContext(), commentBottomSheetDialog.getOwnerActivity(), profileUserId);
            }
        }
    }

    /**
     * A tap on a comment's footer in a comment list (the comment sheet, a match's 评论 tab): 展开
     * runs load for the next page of replies until all are loaded, then shows or hides them; 收起
     * hides them and starts again from the first page.
     */
    public static void onMoreCommentClick(BaseNodeAdapter adapter, MoreCommentNode moreCommentNode, View view, Runnable load) {
        MoreCommendBean moreCommendBean = moreCommentNode.commendBean;
        if (view.getId() == R.id.tvExpandNum) {
            // The first expand tap on a footer whose replies are not yet loaded only runs load.
            // Later taps toggle the loaded replies between shown and hidden.
            if (moreCommendBean.isLoaded()) {
                if (moreCommendBean.isZheDie()) {
                    int nodeIndex = adapter.getData().indexOf(moreCommentNode);
                    List<CommentItemNode> subList = moreCommendBean.getSubList();
                    Intrinsics.checkNotNullExpressionValue(subList, "moreCommendBean.subList");
                    // Inserting at the footer's own index puts the replies directly above it and
                    // pushes the footer down by their count.
                    adapter.addData(nodeIndex, subList);
                    moreCommendBean.setZheDie(false);
                } else {
                    // The shown replies sit in the rows just above the footer. With the footer at
                    // 10 and 3 replies, removeIndex is 9 and stopIndex is 7, and rows 9, 8 and 7
                    // are removed. Going from the bottom up keeps the indices still to be removed
                    // valid.
                    int removeIndex = adapter.getData().indexOf(moreCommentNode) - 1;
                    int stopIndex = (removeIndex - moreCommendBean.getSubList().size()) + 1;
                    // With an empty subList, stopIndex is removeIndex + 1, so nothing is removed.
                    if (stopIndex <= removeIndex) {
                        while (true) {
                            int nextIndex = removeIndex + -1;
                            adapter.remove(removeIndex);
                            if (removeIndex == stopIndex) {
                                break;
                            }
                            removeIndex = nextIndex;
                        }
                    }
                    moreCommendBean.setZheDie(true);
                }
                // The footer row is redrawn so it shows the new folded state.
                int itemPosition = adapter.getItemPosition(moreCommentNode);
                adapter.notifyItemChanged(itemPosition);
            } else {
                load.run();
            }
        }
        if (view.getId() == R.id.tv_stow) {
            // Same bottom-up removal of the reply rows above the footer as in the collapse branch.
            int removeIndex = adapter.getData().indexOf(moreCommentNode) - 1;
            int stopIndex = (removeIndex - moreCommendBean.getSubList().size()) + 1;
            if (stopIndex <= removeIndex) {
                while (true) {
                    int nextIndex = removeIndex + -1;
                    adapter.remove(removeIndex);
                    if (removeIndex == stopIndex) {
                        break;
                    }
                    removeIndex = nextIndex;
                }
            }
            List<CommentItemNode> replies = moreCommendBean.getSubList();
            List<CommentItemNode> repliesToRemove = moreCommendBean.getSubList();
            Intrinsics.checkNotNullExpressionValue(repliesToRemove, "moreCommendBean.subList");
            // Removing a list's own elements from itself empties the cached replies.
            replies.removeAll(repliesToRemove);
            // After the reset, the next expand fetches from page 1 again.
            moreCommendBean.setCurrentPage(1);
            moreCommendBean.setZheDie(true);
            int itemPosition = adapter.getItemPosition(moreCommentNode);
            adapter.notifyItemChanged(itemPosition);
        }
    }

    // Requests the current page of replies to the given comment
    private static void loadMoreReplies(int commentId, MoreCommendBean moreCommendBean, CommentBottomSheetDialog commentBottomSheetDialog, MoreCommentNode moreCommentNode) {
        // The page is read when the request is built, so it takes whatever value the footer's bean
        // holds at that moment.
        int currentPage = moreCommendBean.getCurrentPage();
        ApiClient apiClient = ApiClient.getInstance();
        int matchId = commentBottomSheetDialog.getTabChecked();
        // The response goes to LoadMoreChildCallback, together with the dialog, the footer node
        // and the comment id, so that it can place the fetched replies.
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new LoadMoreChildCallback(commentBottomSheetDialog, moreCommentNode, commentId), commentBottomSheetDialog.getMContext(), true);
        Objects.requireNonNull(apiClient);
        String sign = (String) SharedPrefs.get("LAST_SGIN", " ");
        RetrofitManager httpManager = RetrofitManager.Holder.INSTANCE;
        httpManager.toSubscribe(httpManager.create(CommentApi.class).getReplyList(sign, matchId, commentId, 0, currentPage, 1), subscriber);
    }

    /**
     * Each constructor fixes the kind that matches its owner type, so kind and owner can never
     * disagree.
     */
    public ChildClickDispatcher(CommentBottomSheetDialog commentBottomSheetDialog) {
        kind = 3;
        owner = commentBottomSheetDialog;
    }

    public ChildClickDispatcher(AIPredictionCommonFragment fragment) {
        kind = 0;
        owner = fragment;
    }

    public ChildClickDispatcher(MatchAiDetailFragment fragment) {
        kind = 1;
        owner = fragment;
    }

    public ChildClickDispatcher(DiscreteAnalysisPage page) {
        kind = 2;
        owner = page;
    }
}
