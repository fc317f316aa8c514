/*
 * Immutable pairing of a name string with an integer type.
 */
package cn.belrotec.score.module.ai.model

data class MenuBean(
  val name: String,
  val type: Int
)
