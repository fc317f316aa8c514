/*
 * Shows a member's record view: a JSON string handed to the page is parsed into a
 * RecordAapectBean, and its figures are drawn into a data-bound layout. onDataSetChanged parses
 * the page parameter and passes the result to updateView. updateView fills two recent-form panels
 * through updateNear10View, sizes a three-part bar with setWeight, and builds a coloured
 * prediction line with updateResult and getColor. It also hands a list of odds and history items
 * to a RecyclerView adapter. The adapter is created in renderView and shared through nodeAdapter,
 * so the list is only filled if renderView ran before the data arrived.
 */
package cn.belrotec.score.module.main.model.datail.member.recordaspect

import app.databinding.ListPageBaseBinding
import app.databinding.StatsBinding
import app.util.JsonParser
import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.ybsm.yqds.R
import entity.ListItem
import ui.page.BasePage

class RecordAapectPage : BasePage {
    /**
     * Stays null until renderView runs; while it is null, updateView skips the list.
     */
    private var nodeAdapter: RecordAapectAdapter? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, param: Any?) : super(context, param)

    /**
     * Maps the win, draw and loss labels (胜, 平, 负) to their colours; any other value, including
     * null, gives black.
     */
    private fun getColor(res: String?): String {
        val color: String
        when (res) {
            "胜" -> color = "#E65353"
            "平" -> color = "#007AFF"
            "负" -> color = "#6FC382"
            else -> color = "#000000"
        }
        return color
    }

    /**
     * The cast assumes the view's layout params are LinearLayout params. A weight that does not
     * parse as a number leaves the weight at 0, so that view takes no share of the spare width.
     */
    private fun setWeight(v: TextView, weight: String) {
        val layoutParams = v.layoutParams as LinearLayout.LayoutParams
        var value = 0f
        try {
            value = weight.toFloat()
        } catch (ignored: NumberFormatException) {
        }
        layoutParams.weight = value
        v.layoutParams = layoutParams
    }

    /**
     * Type 1 reads the overall home and away results and type 2 reads the home-at-home and
     * away-at-away results; any other type changes nothing. The binding names do not match the
     * content: valueLoss, valueHome and valueAway show the home side's win, draw and loss counts,
     * and labelWin, labelDraw and labelLoss show the away side's.
     */
    private fun updateNear10View(
        statsBinding: StatsBinding,
        baseInfo: RecordAapectBean.BaseInfoBean?,
        type: Int
    ) {
        // With no base info the panel keeps whatever it showed before.
        if (baseInfo == null) return
        when (type) {
            1 -> {
                statsBinding.labelTotal.text = "近10场战绩"
                statsBinding.valueLoss.text = baseInfo.near10_home_result.win.toString() + "场"
                statsBinding.valueHome.text = baseInfo.near10_home_result.draw.toString() + "场"
                statsBinding.valueAway.text = baseInfo.near10_home_result.loss.toString() + "场"
                statsBinding.labelWin.text = baseInfo.near10_away_result.win.toString() + "场"
                statsBinding.labelDraw.text = baseInfo.near10_away_result.draw.toString() + "场"
                statsBinding.labelLoss.text = baseInfo.near10_away_result.loss.toString() + "场"
                // Goals and conceded are wrapped in font tags, and Html.fromHtml turns them into
                // coloured spans.
                statsBinding.valueDraw.text = Html.fromHtml(
                    "进<font color=\"#E65353\">" + baseInfo.near10_home_result.goal
                            + "</font> 失<font color=\"#44C67B\">" + baseInfo.near10_home_result.concede + "</font>"
                )
                statsBinding.valueWin.text = Html.fromHtml(
                    "进<font color=\"#E65353\">" + baseInfo.near10_away_result.goal
                            + "</font> 失<font color=\"#44C67B\">" + baseInfo.near10_away_result.concede + "</font>"
                )


                // A match count of 0 is replaced by 1 to avoid dividing by zero, so the
                // percentages come out as 0. Integer division truncates: 6 wins of 10 gives 60,
                // and 1 win of 3 gives 33.
                val total: Int = if (baseInfo.near10_home_result.num == 0) 1 else baseInfo.near10_home_result.num
                val win: Int =
                    (baseInfo.near10_home_result.win * 100) / total
                statsBinding.progressWin.progress = win
                val draw: Int =
                    (baseInfo.near10_home_result.draw * 100) / total
                statsBinding.progressDraw.progress = draw
                val loss: Int =
                    (baseInfo.near10_home_result.loss * 100) / total
                statsBinding.progressLoss.progress = loss

                // The away side's percentages go to progressHome, progressAway and progressTotal,
                // in that order: win, draw, loss.
                val total1: Int = if (baseInfo.near10_away_result.num == 0) 1 else baseInfo.near10_away_result.num
                val win1: Int = (baseInfo.near10_away_result.win * 100) / total1
                statsBinding.progressHome.progress = win1
                val draw1: Int = (baseInfo.near10_away_result.draw * 100) / total1
                statsBinding.progressAway.progress = draw1
                val loss1: Int = (baseInfo.near10_away_result.loss * 100) / total1
                statsBinding.progressTotal.progress = loss1
            }
            2 -> {
                statsBinding.labelTotal.text = "近10场主客战绩"
                statsBinding.valueLoss.text = baseInfo.near10_home_home_result.win.toString() + "场"
                statsBinding.valueHome.text = baseInfo.near10_home_home_result.draw.toString() + "场"
                statsBinding.valueAway.text = baseInfo.near10_home_home_result.loss.toString() + "场"

                statsBinding.labelWin.text = baseInfo.near10_away_away_result.win.toString() + "场"
                statsBinding.labelDraw.text = baseInfo.near10_away_away_result.draw.toString() + "场"
                statsBinding.labelLoss.text = baseInfo.near10_away_away_result.loss.toString() + "场"
                statsBinding.valueDraw.text = Html.fromHtml(
                    "进"
                            + "<font color=\"#E65353\">" + baseInfo.near10_home_home_result.goal + "</font>"
                            + "失" + "<font color=\"#44C67B\">" + baseInfo.near10_home_home_result.concede + "</font>"
                )
                statsBinding.valueWin.text = Html.fromHtml(
                    "进"
                            + "<font color=\"#E65353\">" + baseInfo.near10_away_away_result.goal + "</font>"
                            + "失" + "<font color=\"#44C67B\">" + baseInfo.near10_away_away_result.concede + "</font>"
                )


                // Same percentage rule as type 1, applied to the home-at-home results.
                val total2: Int = if (baseInfo.near10_home_home_result.num == 0) 1 else baseInfo.near10_home_home_result.num
                val win2: Int = (baseInfo.near10_home_home_result.win * 100) / total2
                statsBinding.progressWin.progress = win2
                val draw2: Int = (baseInfo.near10_home_home_result.draw * 100) / total2
                statsBinding.progressDraw.progress = draw2
                val loss2: Int = (baseInfo.near10_home_home_result.loss * 100) / total2
                statsBinding.progressLoss.progress = loss2

                // Away-at-away percentages fill the same three bars that type 1 uses for the away
                // side.
                val total3: Int = if (baseInfo.near10_away_away_result.num == 0) 1 else baseInfo.near10_away_away_result.num
                val win3: Int = (baseInfo.near10_away_away_result.win * 100) / total3
                statsBinding.progressHome.progress = win3
                val draw3: Int = (baseInfo.near10_away_away_result.draw * 100) / total3
                statsBinding.progressAway.progress = draw3
                val loss3: Int = (baseInfo.near10_away_away_result.loss * 100) / total3
                statsBinding.progressTotal.progress = loss3
            }
        }
    }

    /**
     * A null prediction gives an empty string. The first label is always coloured. The second is
     * added only when it is non-empty, after four non-breaking spaces, so "胜" plus "平" gives a red
     * span, a gap, then a blue span.
     */
    private fun updateResult(predict: RecordAapectBean.PredictBean?): String {
        val sb = StringBuffer()
        if (predict == null) return sb.toString()
        val first: String = predict.first
        sb.append(String.format("<font color=\"%s\">%s</font>", getColor(first), first))
        val second: String = predict.second
        if (!TextUtils.isEmpty(second)) {
            sb.append("&nbsp;&nbsp;&nbsp;&nbsp;")
            sb.append(String.format("<font color=\"%s\">%s</font>", getColor(second), second))
        }
        return sb.toString()
    }

    /**
     * Does nothing until mBinding exists. Both panels are called even when bean is null, because
     * updateNear10View returns early in that case.
     */
    private fun updateView(bean: RecordAapectBean?) {
        if (mBinding != null) {
            val dataBinding = mBinding as ListPageBaseBinding
            updateNear10View(dataBinding.topInclude, bean?.base_info, 1)
            updateNear10View(dataBinding.bottomInclude, bean?.base_info, 2)
            if (bean != null) {
                // Each segment shows its count with its label, and its weight is that count, so
                // widths follow the counts. For example, 3 wins, 2 draws and 1 loss take one half,
                // one third and one sixth of the bar.
                dataBinding.loadInclude.firstText.text =
                    bean.base_info.near6_cross_result.win.toString() + "胜"
                // All three counts equal (e.g. all zero): give each bar the same weight
                val isAverage =
                    bean.base_info.near6_cross_result.win == bean.base_info.near6_cross_result.draw
                            && bean.base_info.near6_cross_result.draw == bean.base_info.near6_cross_result.loss
                setWeight(
                    dataBinding.loadInclude.firstText, if ((isAverage)) "1" else bean.base_info.near6_cross_result.win.toString()
                )
                dataBinding.loadInclude.secondText.text =
                    bean.base_info.near6_cross_result.draw.toString() + "平"
                setWeight(
                    dataBinding.loadInclude.secondText, if ((isAverage)) "1" else bean.base_info.near6_cross_result.draw.toString()
                )
                dataBinding.loadInclude.thirdText.text =
                    bean.base_info.near6_cross_result.loss.toString() + "负"
                setWeight(
                    dataBinding.loadInclude.thirdText,
                    if (isAverage) "1" else bean.base_info.near6_cross_result.loss.toString()
                )
                // The title row's icon and container are shown only when a prediction exists.
                val ivArrow: ImageView = dataBinding.titleInclude.icon
                val llWinresult: LinearLayout = dataBinding.titleInclude.container
                val tvResult: TextView = dataBinding.titleInclude.label
                val tvRightPer: TextView = dataBinding.titleInclude.actionText
                if (bean.predict != null) {
                    ivArrow.visibility = View.VISIBLE
                    llWinresult.visibility = View.VISIBLE
                    val predict: RecordAapectBean.PredictBean = bean.predict
                    tvResult.text = Html.fromHtml(updateResult(predict))
                    // The accuracy value is inserted as it arrives in the bean, with no formatting
                    // applied.
                    tvRightPer.text =
                        String.format("模型准确率：%s", bean.predict.right_per)
                } else {
                    // Only the icon and the container are hidden; the label and accuracy texts
                    // keep their earlier content.
                    llWinresult.visibility = View.GONE
                    ivArrow.visibility = View.GONE
                }
                // The first item wraps the European odds with the flag set to true; the four
                // history results follow with the flag false and type 1. setTitle changes the bean
                // objects themselves before they are added, and setList replaces the adapter's
                // previous contents.
                if (nodeAdapter != null) {
                    val ary = ArrayList<ListItem>()
                    ary.add(ListItem(true, bean.adv_info.europe_odds))
                    bean.adv_info.home_away_his_result.setTitle("基本+交锋")
                    ary.add(ListItem(false, bean.adv_info.home_away_his_result, 1))
                    bean.adv_info.cross_his_result.setTitle("基本+主客")
                    ary.add(ListItem(false, bean.adv_info.cross_his_result, 1))
                    bean.adv_info.handicap_his_result.setTitle("基本+同盘")
                    ary.add(ListItem(false, bean.adv_info.handicap_his_result, 1))
                    bean.adv_info.europe_odds_his_result.setTitle("基本+同赔")
                    ary.add(ListItem(false, bean.adv_info.europe_odds_his_result, 1))
                    nodeAdapter!!.setList(ary)
                }
            }
        }
    }

    override fun initData() {}
    override fun loadViewLayout() {
        // The layout must provide rv_list, which renderView looks up.
        setUiContentView(R.layout.fragment_member_jxtz)
    }

    /**
     * objectParame is cast to String, so any other type throws here. updateView copes with a null
     * bean.
     */
    override fun onDataSetChanged() {
        if (objectParame != null) {
            val bean =
                JsonParser.fromJsonClass(objectParame as String, RecordAapectBean::class.java)
            updateView(bean)
        }
    }

    override fun renderView() {
        // A new layout manager is set on every call, but the adapter is created and attached only
        // once, so repeated calls keep the same adapter and its list.
        val rv = findViewById<RecyclerView>(R.id.rv_list)
        rv.layoutManager = LinearLayoutManager(context)
        if (nodeAdapter == null) {
            nodeAdapter = RecordAapectAdapter()
            rv.adapter = nodeAdapter
        }
    }

    override fun registerMessageReceiver() {}
    override fun unRegisterMessageReceiver() {}
}
