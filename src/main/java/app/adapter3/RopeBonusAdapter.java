/*
 * Section adapter for the bonus options of an expert plan detail. Headers use the header layout
 * and fill in nothing. Each normal item is a ListItem wrapping a bonus option bean; it shows the
 * ticket count and bonus amount colored by is_right, plus a nested vertical list of matches.
 */
package app.adapter3;

import android.text.Html;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import entity.ListItem;
import com.chad.library.adapter.base.entity.SectionEntity;

import cn.belrotec.score.module.expert.bean.ExpertRopeDetailsBean;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import net.ybsm.yqds.R;

public class RopeBonusAdapter extends BaseSectionQuickAdapter {

    public RopeBonusAdapter() {
        super(R.layout.item_expert_rope_bouns_header);
        setNormalLayout(R.layout.item_expert_rope_bouns_item);
    }

    /**
     * Wraps msg in an HTML font tag: isRight 0 gives dark grey and any other value red, so ("2",
     * 1) yields a red "2". convert renders it with Html.fromHtml.
     */
    public final String textColorSetting(String msg, int isRight) {
        return isRight == 0 ?
                String.format("<font color=\"#FF333333\">%s</font>", msg) :
                String.format("<font color=\"#E65353\">%s</font>", msg);
    }

    @Override
    public void convertHeader(BaseViewHolder helper, SectionEntity data) {
        ListItem item = (ListItem) data;
    }

    @Override
    public void convert(BaseViewHolder helper, Object itemData) {
        // Both the ListItem cast and the bean cast throw if an item of another type reaches this
        // method.
        ExpertRopeDetailsBean.BonusOptBean.ListBean data = (ExpertRopeDetailsBean.BonusOptBean.ListBean) ((ListItem) itemData).data;
        helper.setText(R.id.tv_zhushu, Html.fromHtml(textColorSetting(data.getZhushu(), data.getIs_right())));
        helper.setText(R.id.tv_bonus, Html.fromHtml(textColorSetting(data.getBonus(), data.getIs_right())));
        RecyclerView childRecyclerView = helper.getView(R.id.rv_match);
        RopeBounsMatchAdapter bounsMatchAdapter;
        // The nested adapter is created once per item view. Later binds of a recycled view only
        // replace its list with this option's matches.
        if (childRecyclerView.getAdapter() == null) {
            childRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            bounsMatchAdapter = new RopeBounsMatchAdapter();
            childRecyclerView.setAdapter(bounsMatchAdapter);
        } else {
            bounsMatchAdapter = (RopeBounsMatchAdapter) childRecyclerView.getAdapter();
        }

        bounsMatchAdapter.setList(data.getPlanX());
    }
}
