/*
 * Binds each LabelInfo to a row. The label view takes its background color from the item's index
 * field and its text from the text field. The checkable view renders an HTML string with the color
 * field on top and the icon field below it in gray.
 */
package app.publish.plan;

import com.chad.library.adapter.base.BaseQuickAdapter;

import android.text.Html;
import android.widget.TextView;

import app.bean.LabelInfo;
import cn.belrotec.score.widget.CheckableTextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import net.ybsm.yqds.R;

public class PlanItemAdapter extends BaseQuickAdapter<LabelInfo, BaseViewHolder> {

    public PlanItemAdapter() {
        super(R.layout.item_rope_publish_plan_odds_item);
    }

    @Override
    public void convert(BaseViewHolder helper, LabelInfo item) {
        TextView viewById = helper.getView(R.id.tv_spt_rqspfrangqiu);
        viewById.setBackgroundColor(item.index);
        viewById.setText(item.text);

        CheckableTextView textView = helper.getView(R.id.ct_odds);
        String format =
                String.format("%s<br><font color=\"#ADACAC\">%s</font></br>", item.color, item.icon);
        textView.setText(Html.fromHtml(format));
    }
}
