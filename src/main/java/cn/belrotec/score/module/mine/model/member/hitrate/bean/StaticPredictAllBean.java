package cn.belrotec.score.module.mine.model.member.hitrate.bean;

import java.util.List;

/**
 * The 机构预测 (static predict) model's hit-rate page: the model's summary (UserHitBaseBean) and its list of matches.
 */
public class StaticPredictAllBean extends UserHitBaseBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /** One match of the list, with the model's own data for it (sent to VIP rows only). */
    public static class ListBean extends UserHitListBaseBean {

        private Object staticPredict;

        public Object getStaticPredict() {
            return staticPredict;
        }
    }
}
