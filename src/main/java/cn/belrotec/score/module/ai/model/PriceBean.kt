/*
 * An immutable price entry: gift_points, id, price and tips are strings, and isVip is an integer.
 */
package cn.belrotec.score.module.ai.model

data class PriceBean(
    val gift_points: String,
    val id: String,
    val price: String,
    val isVip: Int,
    val tips: String
)
