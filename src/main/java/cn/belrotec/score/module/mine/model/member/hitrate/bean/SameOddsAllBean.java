package cn.belrotec.score.module.mine.model.member.hitrate.bean;

import cn.belrotec.score.module.main.model.datail.member.bean.SameOddsBean;

import java.util.List;

/**
 * The 同赔制导 (same odds) model's hit-rate page: the model's summary (UserHitBaseBean) and its list of matches.
 */
public class SameOddsAllBean extends UserHitBaseBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /** One match of the list, with the model's own data for it (sent to VIP rows only). */
    public static class ListBean extends UserHitListBaseBean {

        private SameOddsBean sameOddsInfo;

        public SameOddsBean getSameOddsInfo() {
            return sameOddsInfo;
        }

        public void setSameOddsInfo(SameOddsBean sameOddsInfo) {
            this.sameOddsInfo = sameOddsInfo;
        }
    }
}
