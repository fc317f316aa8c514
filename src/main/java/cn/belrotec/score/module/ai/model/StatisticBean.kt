/*
 * An immutable pair of strings, c and tit, with data-class equality and copy.
 */
package cn.belrotec.score.module.ai.model

data class StatisticBean(
    val c: String,
    val tit: String
)
