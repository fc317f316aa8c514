/*
 * Sectioned league standings list. Headers carry "title##subLeague##iconUrl", and each row carries
 * a LeagueIntegralRankBean.BaseBean whose totals fill the row views. Row striping counts only data
 * rows, using countHeadersBefore to subtract the section headers in front of a row. The header
 * binder loads or clears the team icon with Glide.
 */
package analysis2;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;

import android.widget.ImageView;

import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.LeagueIntegralRankBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.entity.SectionEntity;

import androidx.core.text.HtmlCompat;

import entity.ListItem;
import net.ybsm.yqds.R;

public class SubRankAdapter extends BaseSectionQuickAdapter {

    /**
     * Per-instance count of header binds; a recycled header counts again each time it is rebound.
     */
    public int headerCount=0;
    public SubRankAdapter(int normalLayout,int headerLayout ) {
        super(headerLayout);
        setNormalLayout(normalLayout);
    }

    @Override
    public void convert(BaseViewHolder helper, Object listItem) {
        LeagueIntegralRankBean.BaseBean item=(LeagueIntegralRankBean.BaseBean)((ListItem)listItem).data;
        // A ListItem with null data leaves the row's views as they are.
        if(item==null)return;
        helper.setText(R.id.tv_fenxi_zq_jfpm_type,item.getTotal_name());
        helper.setText(R.id.tv_fenxi_zq_jfpm_count,item.getTotal_match());
        helper.setText(R.id.tv_fenxi_zq_jfpm_wincount,item.getTotal_win());
        // The draw column is optional in the normal layout, so it is set only when that view
        // exists.
        if(helper.getViewOrNull(R.id.tv_fenxi_zq_jfpm_pingcount)!=null){
            helper.setText(R.id.tv_fenxi_zq_jfpm_pingcount,item.getTotal_draw());
        }
        helper.setText(R.id.tv_fenxi_zq_jfpm_losecount,item.getTotal_loss());
        helper.setText(R.id.tv_fenxi_zq_jfpm_getscore,item.getTotal_get());
        helper.setText(R.id.tv_fenxi_zq_jfpm_losescore,item.getTotal_lose());
        helper.setText(R.id.tv_fenxi_zq_jfpm_score,item.getTotal_score());
        helper.setText(R.id.tv_fenxi_zq_jfpm_rank,item.getTotal_rank());
        helper.setText(R.id.tv_fenxi_zq_jfpm_percent,item.getTotal_per_win());
        // Striping subtracts the number of section headers placed before this row.
        if ((helper.getLayoutPosition() - countHeadersBefore(helper.getLayoutPosition() - getHeaderLayoutCount())) % 2 == 0) {
            helper.setBackgroundResource(R.id.line_zq_jfpm_item, R.color.bottom_main_tab_bg);
        } else {
            helper.setBackgroundResource(R.id.line_zq_jfpm_item, R.color.fragment_data_league_common_item_bg_color);
        }
    }

    @Override
    public void convertHeader(BaseViewHolder helper, SectionEntity item) {
        // header data: "title##subLeague##iconUrl", the later parts optional
        String title= (String)((ListItem)item).data;
        String[]titles=title.split("##");
        helper.setText(R.id.tv_subtitle, HtmlCompat.fromHtml(titles[0], HtmlCompat.FROM_HTML_MODE_LEGACY));
        if(titles.length>1){
            helper.setText(R.id.tv_subLeague, HtmlCompat.fromHtml(titles[1], HtmlCompat.FROM_HTML_MODE_LEGACY));
        }
        // The icon URL is the optional third part. Without it iv_team_icon is hidden and cleared.
        if(titles.length>2){
            helper.setVisible(R.id.iv_team_icon,true);
            ImageView img=helper.getView(R.id.iv_team_icon);
            Glide.with(getContext()).load(titles[2]).into(img);
        }else{
            ImageView img=helper.getView(R.id.iv_team_icon);
            // Clearing cancels any load started for an earlier header on this recycled holder, so
            // that header's icon cannot appear here later.
            Glide.with(getContext()).clear(img);
            helper.setVisible(R.id.iv_team_icon,false);
        }
        headerCount++;
    }

    /**
     * Counts header entries at data indices 0 to dataIndex - 1, capped at the data size; a zero or
     * negative index gives 0. Each call scans from the start of the list.
     */
    private int countHeadersBefore(int dataIndex) {
        int count=0;
        for(int i=0;i<dataIndex&&i<getData().size();i++){
            if(((SectionEntity)getData().get(i)).isHeader())count++;
        }
        return count;
    }
}
