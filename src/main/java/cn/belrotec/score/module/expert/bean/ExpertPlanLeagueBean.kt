package cn.belrotec.score.module.expert.bean

import app.medal.MedalBean

class ExpertPlanLeagueBean {
    var user_id: String? = null
    /**
     * 头像
     */
    var headimg: String? = null
    /**
     * 别名
     */
    var nick: String? = null
    var rank = 0
    /**
     * 计划名称
     */
    var plan: String? = null
    var is_vip = 0
    var type = 0
    var results: String? = null
    /**
     * 胜
     */
    private var c_win = 0
    /**
     * 平
     */
    private var c_draw = 0
    /**
     * 负
     */
    private var c_lose = 0
    var frame_week = 0
    /**
     * Private with only a getter, and nothing in this class assigns it, so it stays null unless
     * filled some other way.
     */
    private var honour: List<MedalBean>? = null
    fun getHonour(): List<MedalBean>? {
        return honour
    }

    /**
     * 胜
     */
    fun getRe_win(): Int {
        return c_win
    }

    /**
     * 胜
     */
    fun setRe_win(c_win: Int) {
        this.c_win = c_win
    }

    /**
     * 平
     */
    fun getRe_draw(): Int {
        return c_draw
    }

    /**
     * 平
     */
    fun setRe_draw(c_draw: Int) {
        this.c_draw = c_draw
    }

    /**
     * 负
     */
    fun getRe_lose(): Int {
        return c_lose
    }

    /**
     * 负
     */
    fun setRe_lose(c_lose: Int) {
        this.c_lose = c_lose
    }
}
