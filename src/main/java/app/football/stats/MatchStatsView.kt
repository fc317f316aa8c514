/*
 * Shows a six-row comparison panel for one football match. Each row has a centre label, left and
 * right HTML texts, and a two-part weighted bar. onDataSetChanged takes the FootballCellInfo in
 * objectParame and reuses a Marker cached under key "1" if there is one. Otherwise it requests one
 * from HomeApi.getBaseFace, and FaceDataCallback binds and caches the result. bindFaceBean writes
 * literal zero counts and rates into every row through setStatRow and setApprovalRate.
 */
package app.football.stats

import android.content.Context
import android.text.Html
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.api2.HomeApi
import app.common.Marker
import app.net.ApiClient
import app.net.OnSuccessAndFaultSub
import app.rx.BaseSubscriber
import okhttp3.ResponseBody
import app.prefs.PrefsHelper
import cn.belrotec.score.module.main.bean.FootballCellInfo
import java.util.Objects
import net.ybsm.yqds.R
import ui.page.BasePage

class MatchStatsView(context: Context) : BasePage(context) {
    override fun initData() {}

    override fun loadViewLayout() {
		setUiContentView(R.layout.banner_all_face)
    }

    override fun onDataSetChanged() {
        // Returns without drawing or fetching when no match data has been set.
        objectParame ?: return
        val allData = objectParame as FootballCellInfo
        val bean1 = allData.allMultipleBaseBeanMap
        // A cached Marker skips the network request, so each match is fetched at most once while
        // its cache entry lives.
        if (bean1 != null && bean1["1"] != null) {
            bindFaceBean(bean1["1"] as Marker)
            return
        }

        val id = allData.id.toInt()
        val homeApi = app.api.ApiClient.getInstance()
        val callback = FaceDataCallback(this, id)
        val subscriber = OnSuccessAndFaultSub(callback, context, false)
        // Throws NullPointerException before any request is sent if getInstance returned null.
        Objects.requireNonNull(homeApi)
        // Falls back to a single-space sign when none has been saved.
        val sgin = PrefsHelper.get("LAST_SGIN", " ") as String
        val apiClient = ApiClient.Holder.INSTANCE
        // The response reaches FaceDataCallback through the subscriber, which calls back into
        // bindFaceBean and fills the cache.
        apiClient.subscribe(apiClient.create(HomeApi::class.java).getBaseFace(sgin, id), subscriber as BaseSubscriber<ResponseBody>)
    }

    override fun registerMessageReceiver() {}

    override fun renderView() {}

    override fun unRegisterMessageReceiver() {}

    /**
     * Fills rows ll_liner1 to ll_liner6 in order: ranking, home/away, head-to-head, recent form,
     * attack and defence.
     */
    fun bindFaceBean(bean: Marker) {
		val view1 = findViewById<RelativeLayout>(R.id.ll_liner1)
        // Each template takes win, draw and loss counts and then a red value, so all zeros render
        // as "0胜0平0负 0分" with the last 0 in red.
        val format1 = String.format("%s胜%s平%s负 <font color=\"#E65353\">%s</font>分", "0", "0", "0", "0")
        val format2 = String.format("%s胜%s平%s负 <font color=\"#E65353\">%s</font>分", "0", "0", "0", "0")
        if (view1 != null) {
			setStatRow(view1, "排名", format1, format2)
		}
        // A rate of 0 over a total of 0 takes the zero-total branch, so both bar parts get weight
        // 1 and the divider is hidden.
        setApprovalRate(view1, 0f.toString(), 0f)
		
		val view2 = findViewById<RelativeLayout>(R.id.ll_liner2)
        // The doubled percent sign prints a literal % after the red win rate.
        val format3 = String.format("%s胜%s平%s负 胜<font color=\"#E65353\">%s%%</font>", "0", "0", "0", "0")
        // Spreading the array passes the same four varargs, so the text matches format3.
        val format4 = String.format("%s胜%s平%s负 胜<font color=\"#E65353\">%s%%</font>", *arrayOf<Any>("0", "0", "0", "0"))
		setStatRow(view2, "主客", format3, format4)
        setApprovalRate(view2, 0f.toString(), 0f)
		
		val view3 = findViewById<RelativeLayout>(R.id.ll_liner3)
        val format5 = String.format("%s胜%s平%s负 胜<font color=\"#E65353\">%s%%</font>", "0", "0", "0", "0")
        val format6 = String.format("%s胜%s平%s负 胜<font color=\"#E65353\">%s%%</font>", *arrayOf<Any>("0", "0", "0", "0"))
		setStatRow(view3, "交锋", format5, format6)
        setApprovalRate(view3, 0f.toString(), 0f)
		
		val view4 = findViewById<RelativeLayout>(R.id.ll_liner4)
        val format7 = String.format("%s胜%s平%s负 胜<font color=\"#E65353\">%s%%</font>", "0", "0", "0", "0")
        val format8 = String.format("%s胜%s平%s负 胜<font color=\"#E65353\">%s%%</font>", *arrayOf<Any>("0", "0", "0", "0"))
		setStatRow(view4, "近期", format7, format8)
        setApprovalRate(view4, 0f.toString(), 0f)
		
        val view5 = findViewById<RelativeLayout>(R.id.ll_liner5)
        // The attack and defence rows take a single argument: average goals scored or conceded per
        // match.
        val format9 = String.format("场均进球<font color=\"#E65353\">%s</font>个", "0")
        val format10 = String.format("场均进球<font color=\"#E65353\">%s</font>个", *arrayOf<Any>("0"))
        setStatRow(view5, "进攻", format9, format10)
		setApprovalRate(view5, 0f.toString(), 0f)
		
		val view6 = findViewById<RelativeLayout>(R.id.ll_liner6)
        val format11 = String.format("场均失球<font color=\"#E65353\">%s</font>个", "0")
        val format12 = String.format("场均失球<font color=\"#E65353\">%s</font>个", *arrayOf<Any>("0"))
		setStatRow(view6, "防守", format11, format12)
        setApprovalRate(view6, 0f.toString(), 0f)
    }

    /**
     * The label is set as plain text, while both sides go through Html.fromHtml so the font colour
     * tag renders.
     */
    fun setStatRow(view: RelativeLayout, text1: String, text2: String, text3: String) {
        view.findViewById<TextView>(R.id.tv_shoot_center).text = text1
        view.findViewById<TextView>(R.id.tv_shoot_left).text = Html.fromHtml(text2)
        view.findViewById<TextView>(R.id.tv_shoot_right).text = Html.fromHtml(text3)
    }

    // Splits the bar between both sides; each side takes the whole weight when the total is zero.
    fun setApprovalRate(view: RelativeLayout, text1: String, text2: Float) {
		val textView1 = view.findViewById<View>(R.id.tv_one_approval_rate)
		val baseParams = textView1.layoutParams as LinearLayout.LayoutParams
		// text1 must parse as a float, or toFloat throws NumberFormatException.
		val rate1 = text1.toFloat()
		if (text2 == 0f) {
			baseParams.weight = 1f
		} else {
			// For example, text1 "3" with text2 5 gives a left weight of 0.6 and a right weight of
			// 0.4, a three-to-two split.
			baseParams.weight = rate1 / text2
		}
		textView1.layoutParams = baseParams

		val textView2 = view.findViewById<View>(R.id.tv_two_approval_rate)
		val otherParams = textView2.layoutParams as LinearLayout.LayoutParams
		val rate2 = text2 - rate1
		if (text2 == 0f) {
			otherParams.weight = 1f
		} else {
			otherParams.weight = rate2 / text2
		}
		textView2.layoutParams = otherParams
		val textView3 = view.findViewById<View>(R.id.v_one_rate)
		// The divider shows only when both sides are strictly positive. For example, 5 of 5 leaves
		// the right side at 0 and hides it.
		textView3.visibility = if (rate2 <= 0f || rate1 <= 0f) View.GONE else View.VISIBLE
    }
}
