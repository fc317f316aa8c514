/*
 * Immutable value holding three odds strings plus an option and a color.
 */
package cn.belrotec.score.module.ai.model

data class Choose(
    val odds1: String,
    val odds2: String,
    val odds3: String,
    val option: String,
    val color: String
)
