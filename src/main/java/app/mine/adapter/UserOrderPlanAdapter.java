/*
 * Binds each order-plan record to one list row, with load-more support. convert casts the item and
 * picks a status icon from guess_succ. If match info is present it fills a match block: league,
 * teams and scores, looked up through SportsDataCache. If match info is null it fills a parlay
 * block instead. Either way, a finally block writes whatever values were gathered to the views.
 * After that, type, is_back and guess_succ decide the signed amount and its colour, the state
 * label and its background colour, and the buy/sell caption.
 */
package app.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import app.util.DateUtils;
import app.util.SportsDataCache;
import app.util2.CommonUtils;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.module.mine.model.bean.UserOrderPlanBean;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;

import net.ybsm.yqds.R;

/**
 * Implementing LoadMoreModule lets BaseQuickAdapter attach its load-more module to this adapter.
 */
public class UserOrderPlanAdapter extends BaseQuickAdapter implements LoadMoreModule {

    public UserOrderPlanAdapter() {
        // BaseQuickAdapter inflates this layout for every row and passes each one to convert.
        super(R.layout.item_user_order_plan_item);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // Every item must be a ListDTO, or the cast throws ClassCastException.
        UserOrderPlanBean.ListDTO itemEntity = (UserOrderPlanBean.ListDTO) item;
        String state = "";
        // Only the first data row (position minus header count equals 0) hides view_header. Rows
        // are recycled, so every other row sets it visible again.
        helper.setGone(R.id.view_header, helper.getLayoutPosition() - getHeaderLayoutCount() == 0);
        // top_info is hidden on every row.
        helper.setGone(R.id.top_info, true);

        helper.setText(R.id.tv_content, itemEntity.getTitle());

        // 显示状态图标
        ImageView iv_state = helper.getView(R.id.iv_state);
        // This parse sits outside the try, so a null or non-numeric guess_succ throws out of
        // convert. Codes 1 and 7 share one icon, as do 3 and 8. Code 5, code 0 and unlisted codes
        // all fall to home_pic13.
        int guess_succ = Integer.parseInt(itemEntity.getGuess_succ());
        switch (guess_succ) {
            case 1:
            case 7:
                iv_state.setImageResource(R.drawable.home_pic14);
                break;
            case 2:
                iv_state.setImageResource(R.drawable.home_pic16);
                break;
            case 3:
            case 8:
                iv_state.setImageResource(R.drawable.home_pic15);
                break;
            case 4:
                iv_state.setImageResource(R.drawable.home_pic17);
                break;
            case 5:
                iv_state.setImageResource(R.drawable.home_pic13);
                break;
            case 6:
                iv_state.setImageResource(R.drawable.home_pic18);
                break;
            case 9:
                iv_state.setImageResource(R.drawable.home_pic21);
                break;
            case 0:
            default:
                iv_state.setImageResource(R.drawable.home_pic13);
                break;
        }

        // -1 means the match branch never reached its VS/score decision, as in parlay rows or an
        // early exception. 1 shows VS and 0 shows the score block.
        int op_type = -1;

        String matchText ="";
        String issue_num = "";
        String matchName = "";
        int leagueColor = 0;
        String homeName = "";
        String homeScore = "";
        String awayName = "";
        String awayScore = "";
        String time = "";
        String startTime = "";

        // Set to 1 only when the parlay branch finishes. The finally block uses it to choose
        // between ll_match and tv_rope_odd.
        int sssf= 0;

        // Any exception in here is swallowed. The finally block still writes the defaults and any
        // values gathered so far, so a bad record gives a partly blank row instead of a crash.
        try {

            if (itemEntity.getMatch_info() !=  null){
                issue_num = itemEntity.getMatch_info().getIssue_num();
                matchName = "";

                // If the league is not cached, the name stays empty and the colour stays 0, which
                // is fully transparent as an Android colour int.
                LeagueBean league = SportsDataCache.getInstance().getLeague(itemEntity.getMatch_info().getLeague_id());
                if (league != null){
                    matchName = league.getName_nomal();
                    leagueColor = CommonUtils.parseColor(league.getColor());
                }

                try {
                    // A ParseException from the op_time format leaves the short date empty.
                    time = DateUtils.formatTimestamp(itemEntity.getOp_time(), "MM-dd");
                } catch (ParseException e) {
                    time = "";
                    e.printStackTrace();
                }

                // 这些状态显示 VS，其余状态显示比分
                boolean mState = "0".equals(itemEntity.getMatch_info().getMatch_state()) ||
                        "-10".equals(itemEntity.getMatch_info().getMatch_state()) ||
                        "-11".equals(itemEntity.getMatch_info().getMatch_state()) ||
                        "-14".equals(itemEntity.getMatch_info().getMatch_state());
                // Match states "0", "-10", "-11" and "-14" give 1 (VS). Any other state, null
                // included, gives 0 (scores).
                op_type = mState? 1 : 0;

                TeamBean home = SportsDataCache.getInstance().getTeam(itemEntity.getMatch_info().getHome_id());
                try {
                    if (home != null) homeName = home.getName_nomal();
                }catch (Exception e){

                }
                homeScore = itemEntity.getMatch_info().getHome_score();

                TeamBean away = SportsDataCache.getInstance().getTeam(itemEntity.getMatch_info().getAway_id());
                try{
                    if (away != null) awayName = away.getName_nomal();
                }catch (Exception e){

                }
                awayScore = itemEntity.getMatch_info().getAway_score();
            } else {
                // Each character of play_let is read as one digit. For example, play_let "32" and
                // play_chose "3" give the list [3,2], sorted to [2,3]. The text becomes " 3场" +
                // "2串1" + "...", which is " 3场2串1...". An empty play_let makes list.get(0) throw.
                // A non-digit character makes Integer.valueOf throw. In both cases the outer catch
                // swallows the error and sssf stays 0.
                matchText = itemEntity.getPlay_let();
                ArrayList<Integer> list = new ArrayList<>(matchText.length());
                String s = String.format(" %s场", itemEntity.getPlay_chose());
                for (int i = 0; i < matchText.length(); i++) {
                    list.add(Integer.valueOf(matchText.substring(i, i + 1)));
                }
                Collections.sort(list);
                s = s+String.format("%d串1", list.get(0));
                if (list.size() > 1) {
                    s = s + "...";
                }
                matchText = s;
                // Shows the plan amount from odds1 in grey. The winning amount from odds3 is added
                // in red only when odds3 is non-empty.
                helper.setText(R.id.tv_rope_odd, Html.fromHtml(
                        String.format("<font color=\"#333333\">方案金额：¥%s</font>", itemEntity.getOdds1())
                                +(TextUtils.isEmpty(itemEntity.getOdds3())
                                ?""
                                :String.format(" <font color=\"#E65353\">中奖金额：¥%s</font>", itemEntity.getOdds3())
                        )
                ));
                sssf= 1;
            }
            // Read for both branches, but only if nothing above has thrown.
            startTime = itemEntity.getStart_time();
        } catch (Exception e) {
        } finally {
            // Parlay rows hide the match block and show tv_rope_odd; every other row does the
            // reverse.
            helper.setGone(R.id.ll_match, sssf == 1);
            helper.setGone(R.id.tv_rope_odd, sssf != 1);
            helper.setText(R.id.tv_saishi, matchName);
            helper.setTextColor(R.id.tv_saishi, leagueColor);
            helper.setText(R.id.tv_time, time);
            helper.setText(R.id.tv_A_dui, homeName);
            helper.setText(R.id.tv_B_dui, awayName);
            helper.setText(R.id.tv_A_score, homeScore);
            helper.setText(R.id.tv_B_score, awayScore);
            // The issue-number view is hidden whenever issue_num is empty, which covers parlay
            // rows and matches without an issue number.
            helper.setGone(R.id.tv_session, TextUtils.isEmpty(issue_num));
            helper.setText(R.id.tv_session, issue_num);
            if (op_type == 1) {
                helper.setGone(R.id.ll_state, true);
                helper.setVisible(R.id.tv_vs1, true);
            } else if (op_type == 0) {
                helper.setGone(R.id.tv_vs1, true);
                helper.setVisible(R.id.ll_state, true);
            } else {
                helper.setGone(R.id.tv_vs1, true);
                helper.setVisible(R.id.ll_state, false);
            }
            // Writes "MM-dd HH:mm 开赛" when start_time parses, and clears the view in every other
            // case so a recycled row keeps no old value.
            if (!TextUtils.isEmpty(startTime)) {
                try {
                    helper.setText(R.id.tv_match_time, DateUtils.formatTimestamp(startTime, "MM-dd HH:mm") + " 开赛");
                } catch (ParseException e) {
                    e.printStackTrace();
                    helper.setText(R.id.tv_match_time, "");
                }
            } else {
                helper.setText(R.id.tv_match_time, "");
            }
        }

        // The result is discarded. The only effect is an exception when prop_num is not an
        // integer.
        Integer.parseInt(itemEntity.getProp_num());
        StringBuilder sb = new StringBuilder();

        // 0卖出 1买入
        int type = itemEntity.getType();


        // The sign depends on both values. A refunded sell and an unrefunded buy get "+", and the
        // other two cases get "-". For example, type 1, is_back "0" and prop_num "50" show "+50".
        int prop_back =  Integer.parseInt(itemEntity.getIs_back());

        if (prop_back  == 1) {
            if (type != 0) {
                sb.append("-");
            } else {
                sb.append("+");
            }
        } else {
            if (type == 0) {
                sb.append("-");
            } else {
                sb.append("+");
            }
        }
        sb.append(String.format("%s", itemEntity.getProp_num()));
        helper.setText(R.id.tv_price, sb.toString());

        int type1 = itemEntity.getType();

        int guess_result = Integer.parseInt(itemEntity.getGuess_succ());
        int is_back = Integer.parseInt(itemEntity.getIs_back());

        // Refunded rows are green. Unrefunded rows with type 0 keep the default #383838. Any other
        // type is blue for codes 0, 4, 5 and 6, green for 3, and red for the rest.
        int price_color = Color.parseColor("#383838");;
        if (is_back == 0) {
            if (type1 != 0) {
                switch (guess_result) {
                    case 0:
                    case 4:
                    case 5:
                    case 6:
                        // 蓝色
                        price_color = Color.parseColor("#007AFF");
                        break;
                    case 3: // 未中
                        // 绿色
                        price_color = Color.parseColor("#6FC382");
                        break;
                    default:
                        price_color = Color.parseColor("#E65353");
                        break;
                }


            }
        } else {
            // 返还
            // 绿色
            price_color = Color.parseColor("#6FC382");

        }
        helper.setTextColor(R.id.tv_price, price_color);



        int type2 = itemEntity.getType();

        String guess_result2 = itemEntity.getGuess_succ();
        String is_back2 = itemEntity.getIs_back();

        // 已退回，或买入方尚未结算/未中
        boolean buy_sell_refunds =  Integer.parseInt(is_back2) == 1 || (type2 == 1 && (
                           (Integer.parseInt(guess_result2))== 0 ||
                           (Integer.parseInt(guess_result2))== 4 ||
                           (Integer.parseInt(guess_result2))== 5 ||
                           (Integer.parseInt(guess_result2))== 6 ||
                           (Integer.parseInt(guess_result2))== 3
                ));


        int color;

        if (buy_sell_refunds) {

            int type3 = itemEntity.getType();
            String guess_result3 = itemEntity.getGuess_succ();
            String is_back3 = itemEntity.getIs_back();

            // A refund takes priority over the result code for the label.
            if (Integer.parseInt(is_back3) == 1) {
                state = "返回账户";
            } else {
                switch (Integer.parseInt(guess_result3)) {
                    case 0:
                    case 4:
                    case 5:
                    case 6:
                        state = "等待结算";
                        break;
                    case 3: // 未中
                        state = "未中退款";
                        break;
                    // Any other code leaves state as the empty string.
                    default:
                        break;
                }
            }

            int type4 = itemEntity.getType();
            String guess_result4 = itemEntity.getGuess_succ();
            String is_back4 = itemEntity.getIs_back();

            int op_sessult = Integer.parseInt(is_back4);
            int op_result = Integer.parseInt(guess_result4);

            int backColor = Color.parseColor("#383838");

            // Not refunded: codes 0, 4, 5 and 6 are blue and other codes are red. Code 3 is green
            // for type 1 but keeps #383838 for type 0. Refunded rows are always green.
            if (op_sessult == 0) {
                if (type4 == 0) {

                    switch (op_result) {
                        case 0:
                        case 4:
                        case 5:
                        case 6:
                            // 蓝色
                            backColor = Color.parseColor("#007AFF");
                            break;
                        case 3: // 未中
                            break;
                        default:
                            backColor = Color.parseColor("#E65353");;
                            break;
                    }
                } else {
                    switch (op_result) {
                        case 0:
                        case 4:
                        case 5:
                        case 6:
                            // 蓝色
                            backColor = Color.parseColor("#007AFF");
                            break;
                        case 3: // 未中
                            // 绿色
                            backColor = Color.parseColor("#6FC382");
                            break;
                        default:
                            backColor = Color.parseColor("#E65353");
                            break;
                    }


                }
            } else {

                backColor = Color.parseColor("#6FC382");
            }
            color = backColor;
        } else {
            // Result labels: for example, code 2 gives "走盘" on a #79c37f background. Codes 4 and 5
            // share the same label, and unlisted codes give "未知".
            int guess_succ1 = Integer.parseInt(itemEntity.getGuess_succ());
            switch (guess_succ1) {
                case 1:
                case 7:
                    state = "命中";
                    break;
                case 2:
                    state = "走盘";
                    break;
                case 3:
                case 8:
                    state = "未中";
                    break;
                case 4:
                    state = "未开";
                    break;
                case 5:
                    state = "未开";
                    break;
                case 6:
                    state = "延期";
                    break;
                default:
                    state = "未知";
                    break;
            }


            int guess_succ2 = Integer.parseInt(itemEntity.getGuess_succ());
            switch (guess_succ2) {
                case 1:
                case 7:
                    color = Color.parseColor("#dd5150");
                    break;
                case 2:
                    color = Color.parseColor("#79c37f");
                    break;
                case 4:
                case 5:
                    color = Color.parseColor("#2f7bff");
                    break;
                case 6:
                    color = Color.parseColor("#898989");
                    break;
                case 3:
                case 8:
                    color = Color.parseColor("#333333");
                    break;
                default:
                    // Unlisted codes, 0 included, get a white background.
                    color = Color.parseColor("#ffffff");
                    break;
            }

        }
        // The label and its background colour are set from whichever branch ran above.
        helper.setText(R.id.tv_state, state);
        helper.setBackgroundColor(R.id.tv_state, color);
        // The status icon set earlier is hidden here, so the row shows the state through tv_state.
        helper.setGone(R.id.iv_state, true);


        // matchText is non-empty only for parlay rows, so match rows show just play_type.
        helper.setText(R.id.tv_type, itemEntity.getPlay_type() + matchText);

        try {
            // If op_time fails to parse, tv_date is not written, so a recycled row keeps its
            // previous text.
            helper.setText(R.id.tv_date, DateUtils.formatTimestamp(itemEntity.getOp_time(), "yyyy.MM.dd HH:mm"));
        } catch (ParseException e){
            e.printStackTrace();
        }

        // Sell rows (type 0) show plan_user; every other type shows buy_user.
        helper.setText(R.id.tv_user, itemEntity.getType() == 0? itemEntity.getPlan_user() : itemEntity.getBuy_user());
        helper.setGone(R.id.tv_right, true);

        // 类型 0卖出 1买入
        String text = itemEntity.getType() == 0? "卖：": "买：";
        helper.setText(R.id.tv_plan_type, text);
    }

}
