/*
 * An immutable pair of strings, none and desc, with data-class equality and copy.
 */
package cn.belrotec.score.module.ai.model

data class TipsBean(
    val none: String,
    val desc: String
)
