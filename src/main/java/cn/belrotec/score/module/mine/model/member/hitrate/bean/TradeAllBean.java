package cn.belrotec.score.module.mine.model.member.hitrate.bean;

import cn.belrotec.score.module.main.model.datail.member.transaction.newbean.TransAnalySisBean;

import java.util.List;

/**
 * The 交易 (trade) model's hit-rate page: the model's summary (UserHitBaseBean) and its list of matches.
 */
public class TradeAllBean extends UserHitBaseBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /** One match of the list, with the model's own data for it (sent to VIP rows only). */
    public static class ListBean extends UserHitListBaseBean {

        private TransAnalySisBean trade;

        public TransAnalySisBean getTrade() {
            return trade;
        }
    }
}
