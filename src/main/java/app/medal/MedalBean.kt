/*
 * Serializable medal entry; every field has a default, so it can be built without arguments.
 */
package app.medal

data class MedalBean(
        val type: Int = 0,  //徽章类型
        val img: String? = null,  //图片
        val tips: String? = null,  //图片说明
        val rank: String? = null,  //徽章等级
        val is_paint: Int = 0,  //是否已点亮
        val is_big: Int = 0
) : java.io.Serializable
