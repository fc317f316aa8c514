/*
 * Immutable data holder in which banner and lst are required, and notice, price, statistic, bind,
 * note, menu and tips may be null.
 */
package cn.belrotec.score.module.ai.model

data class AIPredictionMainBean(
    val banner: String,
    val lst: List<LstBaseBean>,
    val notice: List<String>?,
    val price: PriceBean?,
    val statistic: List<StatisticBean>?,
    val bind: BindBean?,
    val note: String?,
    val menu: List<MenuBean>?,
    val tips:TipsBean?
)
