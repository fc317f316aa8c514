/*
 * Renders one option of a play-odds list as a checkable cell that shows its title and odds through
 * HTML. Types below 100 stack the title over the odds, and other types put both on one line. Color
 * shows state: white when the user selected it, red when it has a result or success flag, and
 * otherwise a dark title with gray odds. The view's selected and checked flags are then set from
 * the selection and success flags.
 */
package app.publish.plan;

import com.chad.library.adapter.base.BaseQuickAdapter;

import android.text.Html;

import cn.belrotec.score.module.expert.bean.MorePlayOddsBean;
import cn.belrotec.score.widget.CheckableTextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import net.ybsm.yqds.R;

public class PlayTypeAdapter extends BaseQuickAdapter<MorePlayOddsBean.LstBean, BaseViewHolder> {

    public PlayTypeAdapter() {
        super(R.layout.item_rope_more_plan_select_item);
    }


    @Override
    public void convert(BaseViewHolder helper, MorePlayOddsBean.LstBean item) {
        CheckableTextView textView = helper.getView(R.id.tv_type);


        boolean b = item.isbSelect();
        boolean bResult = item.isbResult();
        boolean bSuccess = item.isbSuccess();


        // typeX must parse as an integer, or binding throws NumberFormatException. For example
        // "12" takes two lines and "105" takes one.
        if (Integer.parseInt( item.getTypeX()) < 100) { //类型小于100时分两行显示

            // A selected item is white in both parts, ignoring its result flags.
            if (b) {
                String tit = item.getTit();
                String odds = item.getOdds();
                String format = String.format("<font color=\"#FFFFFF\">%s<br>%s</br>",
                        tit, odds);
                textView.setText(Html.fromHtml(format));
            } else {
                // Either bResult or bSuccess turns title and odds red. The neutral dark and gray
                // coloring applies only when both are false.
                if ((!bResult && !bSuccess)) {
                    String tit = item.getTit();
                    String odds = item.getOdds();

                    String format = String.format("<font color=\"#333333\">%s</font>" +
                                    "<br><font color=\"#ADACAC\">%s</font></br>",
                            tit, odds);
                    textView.setText(Html.fromHtml(format));
                } else {
                    String   tit = item.getTit();
                    String   odds = item.getOdds();
                    String format = String.format("<font color=\"#D31611\">%s</font>" +
                                    "<br><font color=\"#D31611\">%s</font></br>",
                            tit, odds);
                    textView.setText(Html.fromHtml(format));
                }
            }
        } else {
            // The single-line layout has the same three color states, with title and odds
            // separated by a space.
            if (b) {
                String tit = item.getTit();
                String odds = item.getOdds();

                String format = String.format("<font color=\"#FFFFFF\">%s %s", tit, odds);
                textView.setText(Html.fromHtml(format));
            } else {
                if (!bResult && !bSuccess) {
                    String   tit = item.getTit();
                    String   odds = item.getOdds();
                    String format = String.format(
                            "<font color=\"#333333\">%s</font> <font color=\"#ADACAC\">%s</font>",
                            tit, odds);
                    textView.setText(Html.fromHtml(format));
                } else {
                    String   tit = item.getTit();
                    String   odds = item.getOdds();
                    String format = String.format(
                            "<font color=\"#D31611\">%s</font> <font color=\"#D31611\">%s</font>",
                            tit, odds);
                    textView.setText(Html.fromHtml(format));
                }
            }
        }


        // Selection takes precedence. A selected item is only selected, an unselected success only
        // checked, and any other item neither; both flags are set each time, because holders are
        // reused.
        if (b) { //用户是否已选中
            textView.setSelected(b);
            textView.setChecked(false);
        } else {
            if (bSuccess) {
                textView.setSelected(b);
                textView.setChecked(bSuccess);
            } else {
                textView.setSelected(b);
                textView.setChecked(bSuccess);
            }
        }
    }
}
