package cn.belrotec.score.module.mine.model.member

/**
 * Holds the member's level progress; total_vip_per is text while the other counts are plain
 * integers.
 */
data class UserMemberLevelBean(
    val nick: String,//	会员名称
    val headimg: String,//	会员头像
    val is_vip: Int,//	是否会员 0不是 1是
    val vip_level: Int,//	当前等级
    val total_vip_per: String,//	总VIP积分
    val next_vip_level: Int,//	下一等级
    val next_day: Int,//	 需要多少VIP积分
    val current_day: Int//当前VIP积
)
