/*
 * Holds one discrete-analysis prediction: first and second outcome strings and is_right, readable
 * but privately set, plus six TeamDataBean sections that the analysis page turns into list rows.
 */
package cn.belrotec.score.module.main.model.datail.member.bean

import cn.belrotec.score.module.main.model.datail.member.playervalue.bean.TeamDataBean

class DiscreteAnalysisBean {

    var first: String? = null
        private set
    var second: String? = null
        private set
    var is_right: String? = null
        private set
    var amplitude_count: TeamDataBean? = null
    var assoc_count: TeamDataBean? = null
    var discrete_count: TeamDataBean? = null
    var first_discrete_count: TeamDataBean? = null
    var mean_count: TeamDataBean? = null
    var variable_count: TeamDataBean? = null

}
