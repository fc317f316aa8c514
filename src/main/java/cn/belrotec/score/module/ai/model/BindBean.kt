/*
 * Groups the sms and wechat BindBaseBean entries with tips text; only tips_activity may be null.
 */
package cn.belrotec.score.module.ai.model

data class BindBean(
    val sms: BindBaseBean,
    val tips: String,
    val wechat: BindBaseBean,
    val tips_activity: String?
)
