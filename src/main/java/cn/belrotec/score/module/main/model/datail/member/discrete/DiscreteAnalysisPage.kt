/*
 * Shows a discrete-analysis prediction for a match: a summary line of predicted outcomes with the
 * model accuracy, followed by a list of up to six analysis rows. The page parameter arrives as a
 * JSON string. onDataSetChanged parses it and hands its predict bean to setList, which fills the
 * summary views and rebuilds the adapter rows. renderView must have created the adapter first, or
 * the rows are skipped while the summary views are still updated. Each row gets its win, draw and
 * loss colors before it is added. Tapping a row's help icon opens a bubble popup with that row's
 * name and description.
 */
package cn.belrotec.score.module.main.model.datail.member.discrete

import ui.page.BasePage

import com.chad.library.adapter.base.BaseQuickAdapter

import app.util.DisplayUtils
import app.util.JsonParser

import node.TeamDataAdapter

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.belrotec.score.module.main.model.datail.member.bean.DiscretaModelBean
import cn.belrotec.score.module.main.model.datail.member.bean.DiscreteAnalysisBean
import cn.belrotec.score.module.main.model.datail.member.playervalue.bean.TeamDataBean

import com.cpiz.android.bubbleview.BubbleLinearLayout
import com.cpiz.android.bubbleview.BubblePopupWindow
import com.cpiz.android.bubbleview.RelativePos

import entity.ListItem

import net.ybsm.yqds.R

class DiscreteAnalysisPage : BasePage {
    private var rvList: RecyclerView? = null
    /**
     * Created once in renderView and reused afterwards; setList fills rows only when this is
     * non-null.
     */
    private var nodeAdapter: TeamDataAdapter? = null

    constructor(context: Context) : super(context) {}
    constructor(context: Context, objectParame: Any?) : super(
        context,
        objectParame
    ) {
    }

    override fun loadViewLayout() {
        setUiContentView(R.layout.live_zq_hy_lsfx)
    }

    override fun initData() {
    }

    fun createObserve() {
    }

    /**
     * objectParame is cast to String, so any other parameter type throws here; a null parameter
     * leaves the page unchanged.
     */
    override fun onDataSetChanged() {
        objectParame?.let {
            var jsonBean = JsonParser.fromJsonClass(
                it as String,
                DiscretaModelBean::class.java
            )

            setList(jsonBean.predict)
        }
    }

    override fun renderView() {
        val rvList = findViewById<RecyclerView>(R.id.rv_list)
        rvList.layoutManager = LinearLayoutManager(context)
        // The null check keeps a later renderView from replacing the adapter and losing its rows
        // and click wiring, while the layout manager is still set each time.
        if (nodeAdapter == null) {

            nodeAdapter = TeamDataAdapter(R.layout.live_zq_hy_lsfx_item)
            nodeAdapter?.run {
                addChildClickViewIds(R.id.tv_type, R.id.iv_help)
                this.setOnItemChildClickListener { adapter: BaseQuickAdapter<*,*>, view: View, position: Int ->
                    handleItemChildClick(adapter, view, position)
                }
                rvList.adapter = this
            }
        }

    }

    /**
     * Only the help icon reacts here. The name and content read with !! are set by setList on
     * every row it adds before that row enters the list.
     */
    fun handleItemChildClick(adapter: BaseQuickAdapter<*,*>, view: View, position: Int) {
        val id = view.id
        if (id == R.id.iv_help) {
            val item = adapter.getItem(position) as ListItem
            // header rows carry no help popup
            if (item.isHeader) {
                return
            }
            val bean1: TeamDataBean = item.data as TeamDataBean
            showPopupBubble(view, bean1.name!!, bean1.content!!)
        }
    }

    override fun registerMessageReceiver() {}
    override fun unRegisterMessageReceiver() {}

    /**
     * A null bean changes nothing. Otherwise the summary views are shown only when is_right is
     * present, and the row list is cleared and rebuilt in a fixed order, each section appearing
     * only when its field is non-null.
     */
    private fun setList(bean: DiscreteAnalysisBean?) {

        bean?.let {
            var iv_arrow = findViewById<ImageView>(R.id.iv_arrow)
            val ll_winresult = findViewById<LinearLayout>(R.id.ll_winresult)
            val tv_result = findViewById<TextView>(R.id.tv_result)
            val tv_rightPer = findViewById<TextView>(R.id.tv_rightPer)
            if (bean.is_right != null) {
                iv_arrow.visibility = View.VISIBLE
                ll_winresult.visibility = View.VISIBLE
                tv_result.text = Html.fromHtml(updateResult(bean))
                // is_right is shown exactly as received, with no number formatting applied.
                tv_rightPer.text = String.format("模型准确率：%s", bean.is_right)
            } else {
                ll_winresult.visibility = View.GONE
                iv_arrow.visibility = View.GONE
            }


            nodeAdapter?.let { adapter ->
                var  itemList = adapter.data ?: mutableListOf()
                itemList.clear()
                bean.first_discrete_count?.run {
                    name = "变幅分析"
                    content = "蓝鲸分析团队独家开发，通过对20年来近百万场赛事提炼出与本场距离开赛相同时差内离散的变动幅度无限趋近的胜平负概率分布"
                    helpRes = R.drawable.discrete_pic1
                    setColorRes(this)
                    // Every row is added as a non-header item, so the help click handler treats
                    // each of them as a data row.
                    itemList.add(ListItem(false, this))
                }
                bean.discrete_count?.run {
                    name = "均值分析"
                    content = "蓝鲸分析团队独家开发，通过对20年来近百万场赛事提炼出与本场距离开赛相同时差内离散的平均差值无限趋近的胜平负概率分布。"
                    helpRes = R.drawable.discrete_pic2
                    setColorRes(this)
                    itemList.add(ListItem(false, this))

                }
                bean.amplitude_count?.run {
                    name = "变量分析"
                    content = "蓝鲸分析团队独家开发，通过对20年来近百万场赛事提炼出与本场距离开赛相同时差内离散的绝对变量无限趋近的胜平负概率分布。"
                    helpRes = R.drawable.discrete_pic3
                    setColorRes(this)
                    itemList.add(ListItem(false, this))

                }
                bean.mean_count?.run {
                    name = "初离分析"
                    content = "蓝鲸分析团队独家开发，通过对20年来近百万场赛事提炼出与本场距离开赛相同时差内离散的初始数值无限趋近的胜平负概率分布。"
                    helpRes = R.drawable.discrete_pic4
                    setColorRes(this)
                    itemList.add(ListItem(false, this))

                }
                bean.variable_count?.run {
                    name = "即离分析"
                    content = "蓝鲸分析团队独家开发，通过对20年来近百万场赛事提炼出与本场距离开赛相同时差内离散的即时数值无限趋近的胜平负概率分布"
                    helpRes = R.drawable.discrete_pic5
                    setColorRes(this)
                    itemList.add(ListItem(false, this))

                }
                bean.assoc_count?.run {
                    name = "聚合分析"
                    content = "蓝鲸分析团队独家开发，通过对20年来近百万场赛事提炼出与本场距离开赛相同时差内离散的多维聚合无限趋近的胜平负概率分布"
                    helpRes = R.drawable.discrete_pic6
                    setColorRes(this)
                    // Only this section is flagged isBottom; if assoc_count is null, no row
                    // carries the flag.
                    isBottom = true
                    itemList.add(ListItem(false, this))
                }
                adapter.setList(itemList)
            }
        }


    }

    /**
     * Gives the largest of win, draw and loss the highlight color and leaves the others in the
     * default color, writing the results back into the bean. Ties at the top are all highlighted:
     * win 40, draw 30, loss 30 highlights only win, while 35, 35, 30 highlights win and draw.
     */
    private fun setColorRes(bean: TeamDataBean) {

        var maxCount = getMaxValue(bean.win, bean.draw, bean.loss);

        var winColor = Color.parseColor("#333333");
        var drawColor = Color.parseColor("#333333");
        var lossColor = Color.parseColor("#333333");

        // When all three are equal, nothing stands out, so every value keeps the default color.
        if (bean.win == bean.draw && bean.draw == bean.loss) {


        } else {
            //需要设置颜色
            if (maxCount == bean.win) {
                winColor = Color.parseColor("#F34B4A");
            }
            if (maxCount == bean.draw) {
                drawColor = Color.parseColor("#F34B4A");

            }
            if (maxCount == bean.loss) {
                lossColor = Color.parseColor("#F34B4A");

            }
        }
        bean?.winColor = (winColor);
        bean.drawColor = (drawColor);
        bean.lossColor = (lossColor);
    }

    /**
     * Returns the largest of the three values. For win 10, draw 20 and loss 15, the draw step
     * raises the maximum to 20, and since 20 > 15, the method returns 20.
     */
    private fun getMaxValue(win: Int, draw: Int, loss: Int): Int {
        var maxCount = win;
        if (maxCount <= draw) {
            maxCount = draw;
        }
        if (maxCount > loss) {
            return maxCount;
        }
        return loss;
    }

    /**
     * Builds a fresh popup on each tap, fills in its title and body, and anchors its arrow to the
     * tapped view.
     */
    private fun showPopupBubble(view: View, title: String, content: String) {
        val relativePos: RelativePos = RelativePos(0, 1)
        val popupView: View = LayoutInflater.from(context).inflate(R.layout.popup_bubble_layout, null)
        val bubbleLayout: BubbleLinearLayout = popupView.findViewById(R.id.bl_bubble)
        val tvTitle: TextView = popupView.findViewById(R.id.tv_type)
        tvTitle.text = title
        val tvContent: TextView = popupView.findViewById(R.id.popup_bubble)
        tvContent.text = content

        val popup = BubblePopupWindow(popupView, bubbleLayout)

        // 设置好参数之后再show
        popup.setPadding(DisplayUtils.dpToPx(context, 15f))
        popup.showArrowTo(view, relativePos, 0, 0);

    }

    /**
     * Builds the summary HTML. first is wrapped in a font tag using its outcome color. If second
     * is non-empty, four non-breaking spaces follow, then second in its own color. An empty string
     * comes back when is_right is null, although setList only calls this when it is present.
     */
    private fun updateResult(bean: DiscreteAnalysisBean): String {
        val buffer = StringBuffer()
        if (bean.is_right == null) {
            return buffer.toString()
        }
        var first=bean.first
        val tl = String.format(
            "<font color=\"%s\">%s</font>",
            getColor(first), first
        )
        buffer.append(tl)
        var second = bean.second
        if (!TextUtils.isEmpty(second)) {
            buffer.append("&nbsp;&nbsp;&nbsp;&nbsp;")
            val td = String.format(
                "<font color=\"%s\">%s</font>",
                getColor(second), second
            )
            buffer.append(td)
        }
        return buffer.toString()
    }

    /**
     * Maps the three outcome strings to their colors. Null or any other value falls back to
     * #000000.
     */
    private fun getColor(type: String?): String? {
        type?.let {
            when (type) {
                "平" -> {
                    return "#007AFF"
                }
                "胜" -> {
                    return "#E65353"
                }
                "负" -> {
                    return "#6FC382"
                }
                else -> {}
            }
        }
        return "#000000"
    }
}
