/*
 * Shows statistics for matches that meet a condition, fetched for the match id held in
 * objectParame: the total, win/draw/lose counts as circular progress with percentages, an optional
 * recommendation line, and a list of matching items. doRequest picks the endpoint from the host
 * context. UserMemberHitRateActivity goes through RetrofitManager with a stored sign, and any
 * other host goes through ApiClient. Both parse the reply into LotteryCompetBean and pass it to
 * setList. renderView must run first, because it creates the adapter, header and bottom views that
 * setList and initListen fill. The radio group sets type to 0–3 and requests again, and
 * onDataSetChanged resets the selection before requesting.
 */
package cn.belrotec.score.module.main.model.datail.member.lotterycompet

import ui.page.BasePage
import app.net.OnSuccessAndFaultSub
import app.net.ResponseCallback
import app.net.RetrofitManager
import app.api.ApiClient
import app.prefs.SharedPrefs
import app.util.ToastUtil
import app.util.JsonParser
import app.api2.SportsDataApi
import app.cache.basket.UserInfoCache
import filter.store.FilterLiveDataRegistry
import entity.ListItem
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.belrotec.score.module.main.model.datail.member.lotterycompet.adapter.LotteryCompetAdapter
import cn.belrotec.score.module.main.model.datail.member.playervalue.bean.TeamDataBean
import cn.belrotec.score.module.mine.model.member.hitrate.UserMemberHitRateActivity
import cn.belrotec.score.widget.CircleProgressBar

import java.text.NumberFormat

import net.ybsm.yqds.R

import org.json.JSONException
import org.json.JSONObject

class LotteryCompetPage : BasePage {
    constructor(context: Context) : super(context)

    constructor(context: Context, data1: Any?) : super(context, data1)

    /**
     * Filter sent with each request: 0 all, 1 init, 2 change, 3 last, set only by onBoundChecked.
     */
    private var type = 0
    /**
     * Header and bottom views are inflated once in renderView and reused across refreshes; setList
     * only toggles and fills them.
     */
    private var headerView: View? = null
    private var nodeAdapter: LotteryCompetAdapter? = null
    private var boundGroup: RadioGroup? = null
    private var rvList: RecyclerView? = null
    private var bottomView: View? = null

    /**
     * Sends the match id and type through ApiClient.updateStatus. objectParame must be a numeric
     * String, since toInt throws on anything else.
     */
    private fun doFootballJcSametRequest(type: Int) {
        val oid = objectParame as String
        ApiClient.getInstance().updateStatus(oid.toInt(), type.toString(), OnSuccessAndFaultSub(object : ResponseCallback {
            override fun onFault(errorMsg: String): Boolean {
                // The fault text is parsed as JSON carrying "msg" and "code". If parsing fails,
                // only the stack trace is printed and true is still returned.
                return try {
                    val `object` = JSONObject(errorMsg)
                    ToastUtil.showShort(`object`.getString("msg"))
                    // For code "3000", the cached user info drops its VIP fields (is_vip 0,
                    // vip_limit "0"), and REFRESHMEMBERLIMIT is posted so observers can refresh
                    // the member state.
                    if ("3000" == `object`.getString("code")) {
                        val userInfo = (getBaseData("user_infoData", UserInfoCache::class.java) as UserInfoCache).userInfo
                        if (userInfo != null) {
                            val vip = userInfo.is_vip
                            userInfo.is_vip = 0
                            userInfo.vip_limit = "0"
                        }
                        // 通知更新会员状态
                        FilterLiveDataRegistry
                                .getLiveData("REFRESHMEMBERLIMIT", Boolean::class.java)
                                .post(true)
                    }
                    true
                } catch (e: JSONException) {
                    e.printStackTrace()
                    true
                }
            }

            override fun onSuccess(result: String) {
                val bean = JsonParser.fromJsonClass(result, LotteryCompetBean::class.java)
                setList(bean)
            }

            override fun onEnd() {
            }
        }, context, false))
    }

    /**
     * Same flow as doFootballJcSametRequest, but it calls SportsDataApi.getSameInfo through
     * RetrofitManager with a sign taken from shared preferences.
     */
    private fun doFootballLotterySameInfotRequest(type: Int) {
        val oid = objectParame as String
        val matchId = oid.toInt()
        val typeValue = type.toString()
        val subscriber = OnSuccessAndFaultSub(object : ResponseCallback {
            override fun onFault(errorMsg: String): Boolean {
                return try {
                    val `object` = JSONObject(errorMsg)
                    ToastUtil.showShort(`object`.getString("msg"))
                    if ("3000" == `object`.getString("code")) {
                        val userInfo = (getBaseData("user_infoData", UserInfoCache::class.java) as UserInfoCache).userInfo
                        if (userInfo != null) {
                            val vip = userInfo.is_vip
                            userInfo.is_vip = 0
                            userInfo.vip_limit = "0"
                        }
                        FilterLiveDataRegistry
                                .getLiveData("REFRESHMEMBERLIMIT", Boolean::class.java)
                                .post(true)
                    }
                    true
                } catch (e: JSONException) {
                    e.printStackTrace()
                    true
                }

            }

            override fun onSuccess(result: String) {
                val bean = JsonParser.fromJsonClass(result, LotteryCompetBean::class.java)
                setList(bean)
            }

            override fun onEnd() {
            }
        }, context, false)
        // Reads the sign stored under "LAST_SGIN", falling back to a single space when none is
        // saved.
        val sign = SharedPrefs.get("LAST_SGIN", " ") as String
        val retrofitManager = RetrofitManager.Holder.instance
        retrofitManager.subscribe(retrofitManager.create(SportsDataApi::class.java).getSameInfo(sign, matchId, typeValue), subscriber)
    }

    /**
     * The host context alone decides the endpoint; both paths end in setList.
     */
    private fun doRequest(type: Int) {
        if (context is UserMemberHitRateActivity) {
            doFootballLotterySameInfotRequest(type)
        } else {
            doFootballJcSametRequest(type)
        }
    }

    /**
     * Does nothing unless renderView has already inflated headerView.
     */
    private fun initListen() {
        if (null != headerView) {
            boundGroup = headerView!!.findViewById<View>(R.id.rb_bound_group) as RadioGroup
            boundGroup!!.setOnCheckedChangeListener { group: RadioGroup, i: Int -> onBoundChecked(group, i) }
        }
    }

    /**
     * When another button was selected, checking the all button fires the change listener, which
     * sets type back to 0 and sends its own request.
     */
    private fun reset() {
        if (boundGroup != null) {
            boundGroup!!.check(R.id.rb_all_bound)
        }
    }

    /**
     * Turns a count into a negative sweep angle, for example 3 of 12 gives -0.25 × 360 = -90f. A
     * zero total gives 0f, so there is no division by zero.
     */
    private fun getProgress(value: Int, total: Int): Float {
        return if (total == 0) {
            0f
        } else (-(value.toFloat()/total) * 360f)
    }

    /**
     * Maps the result labels "胜", "平" and "负" to hex colours for the HTML font tag; any other
     * value, null included, gets black.
     */
    private fun getColor(value: String?): String {
        when (value) {
            "胜" -> return "#E65353"
            "平" -> return "#007AFF"
            "负" -> return "#6FC382"
        }
        return "#000000"
    }

    /**
     * Returns a whole-number percentage: 1 of 3 formats as about 33% (layout follows the default
     * locale). A zero total gives "0%", and value equal to total gives "100%" directly.
     */
    private fun getRate(value: Int, total: Int): String {
        if (total == 0) {
            return "0%"
        }
        if (total == value) {
            return "100%"
        }
        val numberFormat = NumberFormat.getPercentInstance()
        numberFormat.maximumFractionDigits = 0
        return numberFormat.format(value / total.toDouble())
    }

    /**
     * Returns the largest of three counts; with ties, the shared value comes back.
     */
    private fun getMaxValue(val01: Int, val02: Int, val03: Int): Int {
        var temp: Int
        temp = if (val01 > val02) {
            val01
        } else {
            val02
        }
        temp = if (temp > val03) {
            temp
        } else {
            val03
        }
        return temp

    }

    /**
     * Greys all three colours, then reddens every count equal to the maximum, unless all three are
     * equal. For example, win 5, draw 5, loss 2 reddens win and draw; 4, 4, 4 leaves all grey.
     */
    private fun setColorRes(bean: TeamDataBean) {
        var winColor = Color.parseColor("#333333")
        var drawColor = Color.parseColor("#333333")
        var loseColor = Color.parseColor("#333333")
        val max = getMaxValue(bean.win, bean.draw, bean.loss)
        if (bean.win != bean.draw || bean.draw != bean.loss) {
            if (max == bean.win) {
                winColor = Color.parseColor("#F34B4A")
            }
            if (max == bean.draw) {
                drawColor = Color.parseColor("#F34B4A")
            }
            if (max == bean.loss) {
                loseColor = Color.parseColor("#F34B4A")
            }
        }
        bean.winColor = winColor
        bean.drawColor = drawColor
        bean.lossColor = loseColor
    }

    @SuppressLint("SetTextI18n")
    private fun setList(bean: LotteryCompetBean?) {
        if (bean != null) {
            findViewById<View>(R.id.ly_empty).visibility = View.GONE
            if (bottomView != null) {
                bottomView!!.visibility = View.VISIBLE
                val imageView = bottomView!!.findViewById<ImageView>(R.id.iv_arrow)
                val linearLayout = bottomView!!.findViewById<LinearLayout>(R.id.ll_winresult)
                val textView = bottomView!!.findViewById<TextView>(R.id.tv_result)
                val textView1 = bottomView!!.findViewById<TextView>(R.id.tv_rightPer)
                // The recommendation row and its arrow show only when recommend_r is present; its
                // HTML comes from updateResult.
                if (bean.recommend_r != null) {
                    imageView.visibility = View.VISIBLE
                    linearLayout.visibility = View.VISIBLE
                    textView.text = Html.fromHtml(updateResult(bean))
                    textView1.text = String.format("模型准确率：%s", bean.recommend_r)
                } else {
                    linearLayout.visibility = View.GONE
                    imageView.visibility = View.GONE
                }
            }
            if (headerView != null) {
                val llPro = headerView!!.findViewById<LinearLayout>(R.id.ll_pro)
                llPro.visibility = View.VISIBLE
                val tvTotal = headerView!!.findViewById<TextView>(R.id.tv_total)
                // All rates and arcs below share bean.total as their denominator, so win, draw and
                // lose are shares of the matches counted here.
                tvTotal.text = "共" + bean.total + "场比赛符合条件"
                val tvWin = headerView!!.findViewById<TextView>(R.id.tv_win)
                tvWin.text = bean.win.toString() + "场"
                val tvDraw = headerView!!.findViewById<TextView>(R.id.tv_draw)
                tvDraw.text = bean.draw.toString() + "场"
                val tvLose = headerView!!.findViewById<TextView>(R.id.tv_lose)
                tvLose.text = bean.lose.toString() + "场"
                val propressWin = headerView!!.findViewById<CircleProgressBar>(R.id.pb_win_cirecle)
                propressWin.update(getProgress(bean.win, bean.total), getRate(bean.win, bean.total))
                val propressDraw = headerView!!.findViewById<CircleProgressBar>(R.id.pb_draw_cirecle)
                propressDraw.update(getProgress(bean.draw, bean.total), getRate(bean.draw, bean.total))
                val propressLose = headerView!!.findViewById<CircleProgressBar>(R.id.pb_lose_cirecle)
                propressLose.update(getProgress(bean.lose, bean.total), getRate(bean.lose, bean.total))
            }
            if (nodeAdapter != null) {
                val lst = bean.lst
                if (lst != null) {
                    // The list starts with one title row built with ListItem(true), followed by
                    // one ListItem(false, item, 1) per entry. A null lst leaves the adapter's
                    // current contents in place.
                    val retList: MutableList<ListItem> = mutableListOf()
                    //添加title head
                    retList.add(ListItem(true))
                    for (item in lst) {
                        retList.add(ListItem(false, item, 1))
                    }
                    nodeAdapter!!.setList(retList)
                }
            }
        } else {
            nodeAdapter!!.setList(null)
            bottomView!!.visibility = View.GONE
            headerView!!.findViewById<View>(R.id.ll_pro).visibility = View.GONE
            findViewById<View>(R.id.ly_empty).visibility = View.VISIBLE
        }
    }

    /**
     * Joins the recommend entries as coloured font tags. Four non-breaking spaces go before every
     * entry except the first, because the buffer is empty only then. An empty recommend gives an
     * empty string.
     */
    private fun updateResult(bean: LotteryCompetBean): String {
        val stringBuffer = StringBuffer()
        if (bean.recommend_r == null) return stringBuffer.toString()
        val recommend = bean.recommend
        for (a in recommend.indices) {
            if (stringBuffer.length > 1) stringBuffer.append("&nbsp;&nbsp;&nbsp;&nbsp;")
            val html = String.format("<font color=\"%s\">%s</font>", getColor(recommend[a]), recommend[a])
            stringBuffer.append(html)
        }
        return stringBuffer.toString()
    }

    override fun loadViewLayout() {
        setUiContentView(R.layout.fragment_member_jctj)
    }

    override fun initData() {}

    @SuppressLint("InflateParams")
    override fun renderView() {
        val recyclerView: RecyclerView = findViewById(R.id.zhiboList)
        val mLayoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = mLayoutManager
        if (null == nodeAdapter) {
            nodeAdapter = LotteryCompetAdapter()
            headerView = layoutInflater.inflate(R.layout.live_zq_hy_jctj_head, recyclerView, false)
            nodeAdapter!!.addHeaderView(headerView!!,0)
            bottomView = layoutInflater.inflate(R.layout.live_zq_hy_jctj_bottom, recyclerView, false)
            nodeAdapter!!.addHeaderView(bottomView!!,1)
            recyclerView.adapter = nodeAdapter
        }
        initListen()
    }

    /**
     * Resets the selection first, so type is normally back to 0 before the request. The request is
     * skipped while objectParame is null.
     */
    override fun onDataSetChanged() {
        reset()
        if (objectParame != null) {
            val oid = objectParame as String
            doRequest(type)
        }
    }

    override fun registerMessageReceiver() {

    }

    override fun unRegisterMessageReceiver() {

    }

    fun createObserve() {
    }

    /**
     * An id outside the four buttons leaves type unchanged but still sends a request with it.
     */
    fun onBoundChecked(group: RadioGroup, i: Int) {
        when (i) {
            R.id.rb_all_bound -> type = 0
            R.id.rb_init_bound -> type = 1
            R.id.rb_change_bound -> type = 2
            R.id.rb_last_bound -> type = 3
        }
        doRequest(type)
    }
}
