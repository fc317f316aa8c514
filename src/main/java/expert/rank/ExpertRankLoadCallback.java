/*
 * Handles the response of a rank list request for ExpertRankFragment3: it parses the JSON page,
 * copies count, page and per-page size onto the owner, gives each entry its overall rank, and
 * passes the list to showRankList; onEnd stops the refresh indicator.
 */
package expert.rank;

import app.util.JsonParser;

import app.databinding.FragmentExpertRankCommonBinding;
import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;

import cn.belrotec.score.module.expert.bean.ExpertRankAllBean;
import cn.belrotec.score.module.expert.bean.ExpertRankBean;

import org.json.JSONException;

import app.util.AppUtils;

/** Load Callback for expert ranking list in ExpertRankFragment3. */
public class ExpertRankLoadCallback implements ResponseCallback {

    public final ExpertRankFragment3 owner;

    public ExpertRankLoadCallback(ExpertRankFragment3 owner) {
        this.owner = owner;
    }

    @Override
    public void onEnd() {
        // onEnd is where the pull-to-refresh spinner is stopped; the success and fault paths leave
        // it running.
        owner.mBinding.refreshLayout.finishRefresh();
    }

    @Override
    public void onSuccess(String s) throws JSONException {
        ExpertRankAllBean bean = JsonParser.fromJsonClass(s, ExpertRankAllBean.class);
        owner.totalCount = bean.getCount();
        owner.currentPage = bean.getPage();
        owner.pagePerCount = bean.getPagePer();
        // Rank numbers continue across pages
        for (int i = 0; i < bean.getList().size(); ++i) {
            ExpertRankBean item = bean.getList().get(i);
            // Overall rank = pagePer × (page − 1) + 1 + i; with 20 per page on page 3, the first
            // item (i = 0) gets 41 and the fifth gets 45.
            item.setRank(bean.getPagePer() * (bean.getPage() - 1) + 1 + i);
        }
        owner.showRankList(owner.marketTabType, bean.getList());
        // Runs only after the paging fields above are stored and the list is shown.
        ExpertRankFragment3.updateRankRange(owner);
    }

    @Override
    public boolean onFault(String s) {
        // Every failure returns false and leaves the owner's fields unchanged.
        return false;
    }
}
