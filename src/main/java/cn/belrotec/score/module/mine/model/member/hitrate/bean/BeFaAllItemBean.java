/*
 * Groups three values into one holder: a TransactionDataItemBean, a list of HundredAvgItemBean and
 * a WinRatePredictBean taken from UserHitListBaseBean's nested types. The class declares only
 * getters, so none of its own methods assign these fields.
 */
package cn.belrotec.score.module.mine.model.member.hitrate.bean;

import cn.belrotec.score.module.main.model.datail.member.bifaindex.bean.HundredAvgItemBean;
import cn.belrotec.score.module.main.model.datail.member.bifaindex.bean.TransactionDataItemBean;

import java.util.List;

public class BeFaAllItemBean {

    private TransactionDataItemBean betFa;
    private List<HundredAvgItemBean> hundredAvg;
    private UserHitListBaseBean.PlayValueBean.WinRatePredictBean predict;

    public TransactionDataItemBean getBetFa() {
        return betFa;
    }

    public List<HundredAvgItemBean> getHundredAvg() {
        return hundredAvg;
    }

    public UserHitListBaseBean.PlayValueBean.WinRatePredictBean getPredict() {
        return predict;
    }
}
