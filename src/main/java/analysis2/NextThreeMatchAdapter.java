/*
 * Binds upcoming fixtures grouped under section headers whose text is split on "##" into a title,
 * a league line and an optional icon URL. Before each row is bound, bindSection walks back to the
 * row's nearest header to set the current team and home flag used for coloring. It also counts the
 * headers above the row for striping. Team names are colored by a substring test against the
 * header title.
 */
package analysis2;

import app.comment.ui2.MatchInfoHolder;

import android.text.TextUtils;
import android.widget.ImageView;

import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.NextThreeMatchsBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;

import net.ybsm.yqds.R;

import app.util.DateUtils;
import androidx.core.text.HtmlCompat;
import entity.ListItem;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;

/**
 * 未来赛程
 */
public class NextThreeMatchAdapter extends BaseSectionQuickAdapter {

    /**
     * bindSection sets this on each row bind to the number of section headers at or before that
     * row, so the increment in convertHeader is overwritten before the next row uses it.
     */
    public int headerCount = 0;
    public String cureentTeam = null;
    public boolean isHome = false;


    public NextThreeMatchAdapter(int layoutResId, int headViewId) {
        super(headViewId);
        setNormalLayout(layoutResId);
    }

    // 属于当前队伍时返回主客队对应的颜色，否则默认颜色
    public final int getTeamColor(String name) {
        if (TextUtils.isEmpty(name)) return R.color.common_text_color1;
        // cureentTeam must be set first, which bindSection does when a header precedes the row.
        // "(中)" is stripped before a plain substring test, so a name "A(中)" matches a title
        // containing "A".
        boolean isMyTeam = cureentTeam.contains(name.replace("(中)", ""));

        if(isMyTeam){
            // Only the current team's names are colored, in home or away color depending on which
            // side the row's own section header is.
            return isHome?R.color.zb_zq_fx_home_color:R.color.zb_zq_fx_away_color;
        }

        return R.color.common_text_color1;
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        ListItem entity = (ListItem) item;
        NextThreeMatchsBean.BaseBean bean = (NextThreeMatchsBean.BaseBean) entity.data;
        // Layout position minus the adapter's header views gives the index in getData. This call
        // must come before the color lookups so that they use this row's own section.
        bindSection(holder.getLayoutPosition() - getHeaderLayoutCount());
        try {
            holder.setText(R.id.tv_fenxi_zq_wlsc_time, DateUtils.formatTimestamp(bean.getMatch_time(), "yy/MM/dd"));
        }catch (ParseException e){
            holder.setText(R.id.tv_fenxi_zq_wlsc_time, "");
            e.printStackTrace();
        }
        holder.setText(R.id.tv_fenxi_zq_wlsc_league, bean.getLeague());
        holder.setText(R.id.tv_fenxi_zq_wlsc_home, bean.getHome_name());
        holder.setTextColorRes(R.id.tv_fenxi_zq_wlsc_home,getTeamColor(bean.getHome_name()));
        holder.setText(R.id.tv_fenxi_zq_wlsc_guest, bean.getAway_name());
        holder.setTextColorRes(R.id.tv_fenxi_zq_wlsc_guest,getTeamColor(bean.getAway_name()));
        holder.setText(R.id.tv_fenxi_zq_wlsc_days, bean.getApart());
        if(TextUtils.isEmpty(bean.getScore())){
            holder.setText(R.id.tv_fenxi_zq_wlsc_score, "VS");
        }else{
            holder.setText(R.id.tv_fenxi_zq_wlsc_score, bean.getScore());
        }
        int layoutPosition = holder.getLayoutPosition();
        // The layout position still includes adapter header views here. Example: with no header
        // views and data [header, row, row], the rows at layout 1 and 2 get realPos 0 and 1, so
        // the first takes the tab background and the second the item background.
        int realPos = layoutPosition - headerCount;
        if (realPos % 2 == 0) {
            holder.setBackgroundResource(R.id.line_zq_wlsc_item, R.color.bottom_main_tab_bg);
        } else {
            holder.setBackgroundResource(R.id.line_zq_wlsc_item, R.color.fragment_data_league_common_item_bg_color);
        }
    }

    @Override
    public void convertHeader(BaseViewHolder helper, SectionEntity item) {
        ListItem entity = (ListItem) item;
        String info = (String) entity.data;
        // split drops trailing empty parts, so "title##" gives one part, and the league view keeps
        // whatever text it had before.
        String[] split = info.split("##");
        helper.setText(R.id.tv_subtitle, HtmlCompat.fromHtml(split[0], HtmlCompat.FROM_HTML_MODE_LEGACY));
        if(split.length > 1)
            helper.setText(R.id.tv_subLeague, HtmlCompat.fromHtml(split[1], HtmlCompat.FROM_HTML_MODE_LEGACY));

        if(split.length > 2){
            helper.setVisible(R.id.iv_team_icon, true);
            ImageView iv_team_icon = helper.getView(R.id.iv_team_icon);
            // The icon is shown only when a URL part exists. With fewer parts, the view is
            // hidden.
            Glide.with(getContext()).load(split[2]).into(iv_team_icon);
        } else {
            helper.setVisible(R.id.iv_team_icon, false);
        }

        // convert also takes these from each row's own section header, which matters when
        // several sections share this adapter.
        cureentTeam = split[0];
        isHome = split[0].contains(MatchInfoHolder.getInstance().homeMarker);

        headerCount++;
    }

    // Sets the team, home flag and header count from the section headers at or before dataPos.
    private void bindSection(int dataPos) {
        headerCount = 0;
        boolean found = false;
        // The start is clamped to the last index. A negative dataPos runs no loop, which leaves
        // headerCount at 0 and the team fields as they were. The walk goes backward, so the first
        // header met is the nearest one.
        for (int i = Math.min(dataPos, getData().size() - 1); i >= 0; i--) {
            Object it = getData().get(i);
            if (!((SectionEntity) it).isHeader()) continue;
            headerCount++;
            if (!found) {
                found = true;
                String title = ((String) ((ListItem) it).data).split("##")[0];
                cureentTeam = title;
                isHome = title.contains(MatchInfoHolder.getInstance().homeMarker);
            }
        }
    }
}
