/*
 * Handles a return-rate ranking response. It parses the JSON into a page bean, stores the count
 * and paging figures on the host, then labels and numbers each entry. The list goes to the host's
 * list display and sort panel, after which the range display is updated. onEnd stops the refresh
 * layout's spinner whether or not the request succeeded.
 */
package expert.rank;

import app.util.JsonParser;

import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;
import app.util.AppUtils;
import cn.belrotec.score.module.expert.bean.ExpertRankBean;
import cn.belrotec.score.module.expert.bean.ExpertShendanAllBean;

import org.json.JSONException;

public class ReturnRankLoadCallback implements ResponseCallback {
    public final ExpertRankFragment3 host;

    public ReturnRankLoadCallback(ExpertRankFragment3 host) {
        this.host = host;
    }

    @Override
    public void onEnd() {
        host.mBinding.refreshLayout.finishRefresh();
    }

    @Override
    public void onSuccess(String jsonText) throws JSONException {
        ExpertShendanAllBean res = JsonParser.fromJsonClass(jsonText, ExpertShendanAllBean.class);
        host.totalCount = res.getCount();
        host.currentPage = res.getPage();
        host.pagePerCount = res.getPagePer();
        for (int i = 0; i < res.getList().size(); i++) {
            ExpertRankBean expertRankBean = res.getList().get(i);
            // The total label is the return value with a percent sign appended, so a return of
            // 12.5 displays as 12.5%.
            expertRankBean.setTotal(expertRankBean.getC_return() + "%");
            // Ranks continue across pages: on page 2 with 20 per page, entry i=0 gets (2-1)*20+1+0
            // = 21.
            expertRankBean.setRank((res.getPage() - 1) * res.getPagePer() + 1 + i);
        }

        host.showRankList(1, res.getList());
        ExpertRankFragment3.bindRanksortPanel(host, res.getList());
        ExpertRankFragment3.updateRankRange(host);
    }

    @Override
    public boolean onFault(String code) {
        return false;
    }
}
