/*
 * Pairs an integer state with a non-null tips text, and gets data-class equality and copy.
 */
package cn.belrotec.score.module.ai.model

data class BindBaseBean(
    val state: Int,
    val tips: String
)
