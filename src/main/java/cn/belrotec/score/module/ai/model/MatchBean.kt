/*
 * Match record keeping scores, time and state as strings; only away_id, home_id and id may be
 * null.
 */
package cn.belrotec.score.module.ai.model

data class MatchBean(
  val away_id: String?,
  val away_score: String,
  val home_id: String?,
  val home_score: String,
  val id: String?,
  val league_id: String,
  val match_time: String,
  val match_state: String,
  val league: String,
  val home: String,
  val away: String
)
