/*
 * Pairs a MatchBean with an optional Choose; only selectType and is_vip can be reassigned.
 */
package cn.belrotec.score.module.ai.model

data class LstBaseBean(
  var selectType: Int,
  val choose: Choose?,
  var is_vip: Int,
  val match: MatchBean,
  val publish_score: String?,
  val publish_time: String?,
  val tips: String,
  val guess_succ: Int
)
