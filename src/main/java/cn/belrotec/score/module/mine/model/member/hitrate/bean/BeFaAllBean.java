package cn.belrotec.score.module.mine.model.member.hitrate.bean;

import java.util.List;

/**
 * The 必发 (bet_fa) model's hit-rate page: the model's summary (UserHitBaseBean) and its list of matches.
 */
public class BeFaAllBean extends UserHitBaseBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /** One match of the list, with the model's own data for it (sent to VIP rows only). */
    public static class ListBean extends UserHitListBaseBean {

        private BeFaAllItemBean bet_fa;

        public BeFaAllItemBean getBet_fa() {
            return bet_fa;
        }
    }
}
