/*
 * Renders and handles clicks for several kinds of rows in a node-tree list: expert match rows,
 * group headers, odds rows, a "more comments" footer, and generic collapsible groups. A single
 * type fixed at construction picks the layout, the reported view type, the binding branch and the
 * click behaviour. A full bind goes from convert to bindItem, which casts the node to the class
 * that branch expects. A click goes from onClick to onItemClick, which expands the node with
 * payload 110. That payload then comes back through the payload convert into bindPayloads, which
 * redraws only the arrow. The footer branch also changes its MoreCommendBean while binding.
 */
package app.adapter;

import com.chad.library.adapter.base.provider.BaseNodeProvider;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import CommentItems.MoreCommentNode;

import app.anim.ViewAnimationBuilder;
import app.anim.ViewAnimations;

import app.comment.tree.GroupNode;
import mivovo.RopeItemViewModel;
import app.util.DateUtils;
import app.util.SportsDataCache;
import app.util.ToastUtil;
import app.util2.CommonUtils;
import app.bean.OddsDetail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.belrotec.score.module.expert.bean.ExpertHotByHotBean;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.main.model.datail.comment.bean.MoreCommendBean;
import cn.belrotec.score.widget.CheckableTextView;
import cn.belrotec.score.widget.CheckedImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;
import java.util.List;
import java.util.Objects;

import net.ybsm.yqds.R;

/**
 * Every method here switches on type, so one instance serves exactly one row kind, and the nodes
 * it receives must be of the class that kind's branch casts to.
 */
public class MatchItemProvider extends BaseNodeProvider {
   /**
    * Known values are 0 to 4; any other value takes the default branch of each switch, the same as
    * 4 in bindItem, onItemClick and getLayoutId.
    */
   public final int type;
    public MatchItemProvider(int type){
        this.type=type;
    }

    /**
     * Handles partial rebinds without redrawing the whole row; an empty payload list or payloads
     * with other values change nothing.
     */
    public void bindPayloads(@NonNull BaseViewHolder holder, BaseNode data, @NonNull List<?> payloads) {
        if (type==1){
            for (Object payload : payloads) {
                // For example, a click on a group header calls expand(position, true, true, 110);
                // the adapter then delivers [110] here, and only the open/close arrow drawable is
                // swapped to match the new expanded state.
                if (payload instanceof Integer && (int) payload == 110) {
                    // 需要进行更新操作
                    updateOpenArrow(holder,data);
                }
            }
        }else {
            for (Object payload : payloads) {
                if (payload instanceof Integer && (int) payload == 111) {
                    OddsDetail   mEntity=((RopeItemViewModel) data).data;
                    Objects.requireNonNull(mEntity);
                    CheckableTextView tvOdds = holder.getView(R.id.bf_odds);
                    throw new NullPointerException();
                }
            }
        }

    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, BaseNode data) {
        // A full bind with no payloads; all per-type drawing lives in bindItem.
        bindItem(helper, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BaseNode data, @NonNull List payloads) {
        // Only types 1 and 2 react to payloads; for the other types a payload rebind leaves the
        // views as they were.
        switch (type){
            case 1:
            case 2:
                bindPayloads(helper, data, payloads);
                break;
            case 4:
                for (Object payload : payloads) {
                    if (payload instanceof Integer) {
                        ((Integer) payload).intValue();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(@NonNull BaseViewHolder holder, @NonNull View view, BaseNode data, int position) {
        // Types 0, 1 and 4 route through onItemClick, and type 4 reaches its default branch there.
        // Type 2 toggles expansion directly with the same 110 payload. Type 3 ignores row clicks
        // and reacts only to child views.
        switch (type){
            case 0:
                onItemClick(holder, data, position);
                break;
            case 1:
                onItemClick(holder, data, position);
                break;
            case 2:
                getAdapter().expand(position, true, true, 110);
                break;
            case 4:
                onItemClick(holder, data, position);
                break;
            default:
                break;
        }
    }

    @Override
    public void onChildClick(@NonNull BaseViewHolder holder, @NonNull View view, BaseNode data, int position) {
        // Only the footer type reacts to child clicks, and only for the expand-count text; the
        // toast reports the adapter position of the footer.
        switch (type){
            case 3:
                if (view.getId() == R.id.tvExpandNum) {
                    ToastUtil.showShort("Footer Node Click : " + position);
                }
                break;
         default:

        }
    }

    /**
     * Casts the node to the class each type expects, so a node of the wrong class throws
     * ClassCastException here instead of drawing.
     */
    public void bindItem(@NonNull BaseViewHolder holder, @NonNull BaseNode entity){
        switch (type){
            case 0: {
                // For type 0 the node is a DataWrapper carrying an ExpertHotByHotBean; the league
                // and teams are looked up by id in the shared SportsDataCache rather than read
                // from the bean.
                ExpertHotByHotBean bean=(ExpertHotByHotBean) ((DataWrapper) entity).data;
                LeagueBean league = SportsDataCache.getInstance().getLeague(bean.getLeague_id());
                // When the league is not in the cache, tv_saishi is not written, so a recycled
                // view keeps the text and colour of its previous row.
                if (league != null) {
                    holder.setText(R.id.tv_saishi,league.getName_cn_short());
                    holder.setTextColor(R.id.tv_saishi, CommonUtils.parseColor(league.getColor()));
                }
                // A timestamp that fails to parse is only logged, and tv_time also keeps its
                // previous text.
                try {
                    holder.setText(R.id.tv_time,DateUtils.formatTimestamp(bean.getMatch_time(),"HH:mm"));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                holder.setText(R.id.tv_issue,bean.getIssue_num());
                // The same team_icon drawable serves as placeholder, fallback and error image, so
                // a missing logo always ends on the default icon.
                RequestOptions options = new RequestOptions().placeholder( R.drawable.team_icon)
                        .fallback(R.drawable.team_icon)
                        .error(R.drawable.team_icon);
                ImageView iv_home_team_icon=holder.getView(R.id.iv_home_team_icon);
                TeamBean teamBean = SportsDataCache.getInstance().getTeam(bean.getHome_id());
                // Any exception in this block, for example from a null teamBean, loads an empty
                // string instead and clears the name, so a recycled row does not go on showing the
                // previous home team.
                try {
                    Glide.with(holder.itemView.getContext())
                            .load(teamBean.getLogo())
                            .apply(options)
                            .into(iv_home_team_icon);
                    holder.setText(R.id.tv_A_dui,teamBean.getName_nomal());
                }catch (Exception e){
                    Glide.with(holder.itemView.getContext())
                            .load("")
                            .apply(options)
                            .into(iv_home_team_icon);
                    holder.setText(R.id.tv_A_dui,"");
                }
                ImageView guess_team_icon=holder.getView(R.id.iv_guess_team_icon);
                TeamBean awayTeamBean = SportsDataCache.getInstance().getTeam(bean.getAway_id());
                // The away team gets the same fallback as the home team above.
                try {
                    Glide.with(holder.itemView.getContext())
                            .load(awayTeamBean.getLogo())
                            .apply(options)
                            .into(guess_team_icon);
                    holder.setText(R.id.tv_B_dui,awayTeamBean.getName_nomal());
                }catch (Exception e){
                    Glide.with(holder.itemView.getContext())
                            .load("")
                            .apply(options)
                            .into(guess_team_icon);
                    holder.setText(R.id.tv_B_dui,"");
                }

                // Formatting with %s renders a null value as the text "null" instead of throwing.
                holder.setText(R.id.tv_jingcai,String.format("%s",bean.getPlan_free()));
                holder.setText(R.id.tv_expert,String.format("%s",bean.getPlan_fee()));

                CheckedImageView star=holder.getView(R.id.btn_star);
                // The star is checked only when is_attach is exactly 1; every other value, 0
                // included, leaves it unchecked.
                star.setChecked(bean.getIs_attach()==1);
                return;
            }
            case 1: {
                GroupItem group = (GroupItem) entity;
                // The title is parsed as HTML, so markup in it is rendered and plain angle brackets
                // would be eaten.
                holder.setText(R.id.tv_day, Html.fromHtml(group.title));
                // The count is followed by the 场 suffix, so a count of 5 shows as "5场".
                holder.setText(R.id.tv_num, group.count + "场");
                // The arrow is drawn from the node's expanded flag here as well, so a full rebind
                // agrees with the payload-110 path.
                updateOpenArrow(holder, entity);
                return;
            }
            case 2: {
                RopeItemViewModel item = (RopeItemViewModel) entity;
                // A null node returns before any view is touched.
                if (null == item) {
                    return;
                }
                OddsDetail mEntity = item.data;
                View topView = holder.getView(R.id.spt_top_ll);
                SportsDataCache cache = SportsDataCache.getInstance();
                Objects.requireNonNull(mEntity);
                LeagueBean league = cache.getLeague(null);
                if (league != null) {
                    TextView tvLeagueName = topView.findViewById(R.id.tv_saishi);
                    tvLeagueName.setText(league.getName_cn_short());
                    tvLeagueName.setTextColor(CommonUtils.parseColor(league.getColor()));
                }
                TextView tvIssueNum = topView.findViewById(R.id.tv_spt_matchnum);
                tvIssueNum.setText(null);
                // 倒计时
                TextView tvBettingTime = topView.findViewById(R.id.tv_spt_time);
                try {
                    String formatTimestamp = !TextUtils.isEmpty(null) ? DateUtils.formatTimestamp(null, "HH:mm")+"截止" : "";
                    tvBettingTime.setText(formatTimestamp);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                View headtitle = holder.getView(R.id.spt_title_info);
                TeamBean teamBean = cache.getTeam(null);
                TextView tvHomeTeam = headtitle.findViewById(R.id.tv_A_dui);
                TextView tvHomeRank = headtitle.findViewById(R.id.tv_spt_host_rank);
                try {
                    tvHomeTeam.setText(teamBean.getName_nomal());
                    tvHomeRank.setVisibility(TextUtils.isEmpty(null) ? View.GONE : View.VISIBLE);
                    tvHomeRank.setText(String.format("主[%s]", (Object) null));
                } catch (Exception e) {
                    tvHomeTeam.setText("");
                    tvHomeRank.setText("");
                }

                TeamBean guessTeamBean = cache.getTeam(null);
                TextView tvGuessTeam = headtitle.findViewById(R.id.tv_B_dui);
                TextView tvGuessRank = headtitle.findViewById(R.id.tv_spt_away_rank);
                try {
                    tvGuessTeam.setText(guessTeamBean.getName_nomal());
                    tvGuessRank.setVisibility(!TextUtils.isEmpty(null) ? View.VISIBLE : View.GONE);
                    tvGuessRank.setText(String.format("[%s]", (Object) null));
                } catch (Exception e) {
                    tvGuessTeam.setText("");
                    tvGuessRank.setText("");
                }
                Color.parseColor("#898989");
                throw new NullPointerException();
            }
            case 3: {
                // The footer first picks between the spinner and the count text, then sets the
                // label. updateExpandText can move replies from addList into subList, so binding
                // has side effects on the bean.
                MoreCommentNode moreNode = (MoreCommentNode) entity;
                final TextView expandNumView = holder.getView(R.id.tvExpandNum);
                final TextView tvStow = holder.getView(R.id.tv_stow);
                ProgressBar progressBar = holder.getView(R.id.loadingImageView);
                showLoading(expandNumView, progressBar, moreNode.commendBean);
                updateExpandText(tvStow, expandNumView, moreNode.commendBean);
                return;
            }
            default: {
                // The default type draws the title, then the arrow without animation from the
                // GroupNode's expanded flag.
                GroupNode entity2 = (GroupNode) entity;
                holder.setText(R.id.item_title1, entity2.title);
                rotateArrow(holder,entity, false);
                return;
            }
        }
    }
    /**
     * With animate false, the arrow drawable is swapped: down when expanded, up when collapsed.
     * With animate true, the view is rotated to 0 degrees when expanded or 90 when collapsed, over
     * 200 ms with deceleration. The shown callers pass false.
     */
    public void rotateArrow(BaseViewHolder holder,@NonNull BaseNode entity, boolean animate) {
        BaseExpandNode entity2 = (GroupNode) entity;
        TextView tvArrow = holder.getView(R.id.item_title2);
        if (entity2.isExpanded()) {
            if (animate) {
                ViewAnimationBuilder animator = ViewAnimations.create(tvArrow);
                animator.setDuration(200L);
                animator.setInterpolator(new DecelerateInterpolator());
                // If the builder's reference no longer yields a view, the rotation is skipped but
                // the builder is still started.
                View arrowView = animator.viewRef.get();
                if (arrowView != null) {
                    arrowView.animate().rotation(0.0F);
                }
                animator.start();
            } else {
                tvArrow.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0);

            }
        } else {
            if (animate) {
                ViewAnimationBuilder animator = ViewAnimations.create(tvArrow);
                animator.setDuration(200L);
                animator.setInterpolator(new DecelerateInterpolator());
                View arrowView = animator.viewRef.get();
                if (arrowView != null) {
                    arrowView.animate().rotation(90.0F);
                }
                animator.start();
            } else {
                tvArrow.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_up_prodcatelist, 0);

            }
        }
    }

    /**
     * When isZheDie is true the footer offers to expand. Worked example: not loaded, replyCount
     * 10, subList size 3, so remaining is 10-3=7 and the label reads 展开剩余7条评论, with the stow view
     * visible because subList is not empty. When loaded, remaining is just the subList size.
     */
    public void updateExpandText(TextView stow, TextView tvExpandNum, MoreCommendBean moreCommendBean) {
        if (moreCommendBean.isZheDie()) {
            tvExpandNum.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_up_prodcatelist, 0);
            int currentSize = moreCommendBean.getSubList().size();
            int remaining = currentSize;
            if (!moreCommendBean.isLoaded()) {
                remaining = moreCommendBean.getMainCommendBean().getReplyCount() - currentSize;
                // The stow control is hidden while nothing has been shown yet (subList empty) and
                // shown once replies are visible.
                stow.setVisibility(currentSize == 0 ? View.INVISIBLE : View.VISIBLE);
            } else {
                stow.setVisibility(View.INVISIBLE);
            }
            tvExpandNum.setText("展开剩余" + remaining + "条评论");
        } else {
            // When expanded, pending replies in addList are put in front of subList and counted
            // into the reply count. For example, replyCount 10 with 2 pending becomes 12. addList
            // is cleared last, so the next bind adds nothing again, and the size is read before
            // clearing so the count is right.
            stow.setVisibility(View.INVISIBLE);
            tvExpandNum.setText("收起");
            tvExpandNum.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0);
            moreCommendBean.getSubList().addAll(0, moreCommendBean.getAddList());
            int replyCount1 = moreCommendBean.getMainCommendBean().getReplyCount();
            moreCommendBean.getMainCommendBean().setReplyCount(replyCount1 + moreCommendBean.getAddList().size());
            moreCommendBean.getAddList().clear();
        }
    }

    /**
     * GONE on the count text removes it from layout while loading, so the progress bar takes its
     * place instead of sitting beside an empty gap.
     */
    public void showLoading(TextView expandNumView, ProgressBar progressBar, MoreCommendBean commendBean) {
        if (commendBean.isLoading) {
            expandNumView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            expandNumView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    }
    /**
     * Uses the same drawable mapping as the non-animated rotateArrow (down when expanded, up when
     * collapsed), but reads the iv_open_or_close view of a GroupItem.
     */
    public void updateOpenArrow(BaseViewHolder holder,@NonNull BaseNode entity) {
        BaseExpandNode entity2 = (GroupItem) entity;
        TextView tvArrow = holder.getView(R.id.iv_open_or_close);
        if (entity2.isExpanded()) {
            tvArrow.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0);
        } else {
            tvArrow.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_up_prodcatelist, 0);
        }
    }
    /**
     * Every branch first toggles expansion at the position with animation, notification and
     * payload 110, then does its type-specific follow-up.
     */
    public void onItemClick(BaseViewHolder holder,@NonNull BaseNode data, int position) {
        switch (type){
            case 0:
                getAdapter().expand(position, true, true, 110);
                ExpertHotByHotBean mEntity = (ExpertHotByHotBean) ((DataWrapper) data).data;
                // The provider's context is passed alongside the hosting activity found below, and
                // both go to startMatch.
                Context context = getContext();
                // unwrap the item's context down to its hosting activity
                Activity activity = null;
                Context itemContext = holder.itemView.getContext();
                // Unwraps the item view's context layer by layer until an Activity is found. For
                // example, a ContextThemeWrapper around the activity takes one step. If no
                // Activity is found in the chain, activity stays null.
                while (itemContext instanceof ContextWrapper) {
                    if (itemContext instanceof Activity) {
                        activity = (Activity) itemContext;
                        break;
                    }
                    itemContext = ((ContextWrapper) itemContext).getBaseContext();
                }
                // The bean's id opens the match detail, with the fixed argument "3".
                MatchDetailActivity.startMatch(context, activity,mEntity.getId(),"3");
                break;
            case 1:
                getAdapter().expand(position, true, true, 110);
                // The arrow is redrawn right away from the toggled state, and again when the
                // adapter replays payload 110 through bindPayloads.
                updateOpenArrow(holder,data);

                break;
            default:
                // Reached by type 4 and any unknown type, and it casts the node to GroupNode
                // inside rotateArrow.
                getAdapter().expand(position, true, true, 110);
                rotateArrow(holder ,data,false);
        }

    }

    @Override
    public int getLayoutId() {
        switch (type){

            case 0:
                return R.layout.item_expert_hot;
            case 1:
                return R.layout.item_expert_rope_group;
            case 2:
                return R.layout.item_soccer_finish_plan;
            case 3:
                return R.layout.item_main_more_comment_msg;
            default:
                return R.layout.item_grid_sideslip;
        }
    }

    @Override
    public int getItemViewType() {
        switch (type){
            case 0:
                return 2;
            case 2:
            case 3:
                return 3;
            default:
                return 1;
        }

    }
}
