/*
 * Shows one team's value data: a JSON string passed in as the page parameter is parsed into a
 * PlayerValueBean, which fills a win-prediction line, a price list and two tabbed MemberTabPage
 * fragments. initData must run before renderView, because renderView adds the fragments to the
 * list that initData creates. renderView looks up the views, wires the tabs to the ViewPager2 and
 * then calls parseData, which relies on those views being non-null. Tab taps move the pager, and
 * page changes push the matching base value into the fragment and sync the tab back. The fold and
 * blink helpers animate a view's height and alpha.
 */
package cn.belrotec.score.module.mine.model.member.hitrate.value

import ui.page.BasePage

import cn.belrotec.score.module.main.model.datail.member.playervalue.MemberTabPage

import com.flyco.tablayout.listener.OnTabSelectListener

import app.util.JsonParser

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import cn.belrotec.score.module.main.model.datail.member.playervalue.bean.PlayerValueBean

import com.flyco.tablayout.SegmentTabLayout

import cn.belrotec.score.module.main.model.datail.member.playervalue.TeamValueAdapter

import net.ybsm.yqds.R

class ValueTeamView : BasePage {
    private var translateAniShow: TranslateAnimation? = null
    private var translateAniHide: TranslateAnimation? = null
    private var alphaAnimation1: AlphaAnimation? = null
    /**
     * Index equals the tab and page position, and getValueBase uses the same index, so the order
     * of entries matters.
     */
    lateinit var baseFragmentList: MutableList<Fragment>
    /**
     * Reset to false when either fold animation ends.
     */
    var isAnimating: Boolean = false
    private var llWinresult: LinearLayout? = null
    /**
     * Target height that animateOpen grows the view to, starting from 0.
     */
    private var mFoldedViewMeasureHeight = 0
    private lateinit var mFragmentStateAdapter: FragmentStateAdapter
    private var nodeAdapter: TeamValueAdapter? = null
    private var playerValueBean: PlayerValueBean? = null
    private var rvList: RecyclerView? = null
    private var tabs: SegmentTabLayout? = null
    private var tvResult: TextView? = null
    private var tvRightPer: TextView? = null
    private var viewpager: ViewPager2? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, parame: Any?) : super(context, parame)
    constructor(
        context: Context, parame: Any?, fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner
    ) : super(context, parame, fragmentManager, lifecycleOwner)


    /**
     * Shrinks the view from its current height to 0, then sets it to GONE so it no longer takes
     * layout space.
     */
    private fun animateClose(view: View) {
        val animator = createDropAnimator(view, view.height, 0)
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                view.visibility = View.GONE
                isAnimating = false
            }
        })
        animator.start()
    }

    // 展开操作
    private fun animateOpen(view: View) {
        // The view must be visible before it grows, or the height change would not be seen.
        view.visibility = View.VISIBLE
        val animator = createDropAnimator(view, 0, mFoldedViewMeasureHeight)
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                isAnimating = false
            }
        })
        animator.start()
    }

    /**
     * On each frame, the animated int is written into layoutParams.height and reassigned so the
     * view relayouts. For example, 0 to 300 passes through the heights in between.
     */
    private fun createDropAnimator(view: View, start: Int, end: Int): ValueAnimator {
        val animator = ValueAnimator.ofInt(start, end)
        animator.addUpdateListener { valueAnimator ->
            val value: Int = valueAnimator.animatedValue as Int
            val layoutParams: ViewGroup.LayoutParams = view.layoutParams
            layoutParams.height = value
            view.setLayoutParams(layoutParams)
        }
        return animator
    }


    /**
     * Maps a result character to a hex color for a font tag. Any other value, null included, gives
     * black.
     */
    private fun getColor(value: String?): String {
        var color = "#000000"
        when (value) {
            "平" -> {
                color = "#007AFF"
            }
            "胜" -> {
                color = "#E65353"
            }
            "负" -> {
                color = "#6FC382"
            }
        }
        return color
    }

    /**
     * Index 0 gives the overall values and 1 gives the league values. Any other index, or no
     * parsed data yet, gives null.
     */
    private fun getValueBase(index: Int): PlayerValueBean.BaseValueBean? {
        val value = playerValueBean ?: return null
        var base: PlayerValueBean.BaseValueBean? = null
        when (index) {
            0 -> {
                base = value.all
            }
            1 -> {
                base = value.league
            }
        }
        return base
    }

    /**
     * The parsed bean is stored even when it is null. In that case no view is updated.
     */
    private fun parseData(result: String) {
        val playerValueBean1 = JsonParser.fromJsonClass(result, PlayerValueBean::class.java)
        this.playerValueBean = playerValueBean1
        if (playerValueBean1 != null) {
            if (playerValueBean1.winRatePredict != null) {
                // Non-null asserted, so this only works after renderView has found the views.
                llWinresult!!.visibility = View.VISIBLE
                tvResult!!.text = Html.fromHtml(updateResult())
                tvRightPer!!.text =
                    String.format("模型准确率：%s", playerValueBean1.winRatePredict.rightPer)
            } else {
                llWinresult!!.visibility = View.GONE
            }
            // Only the visible tab's fragment is refreshed here. The other tab gets its value
            // through onPageSelected when it is shown.
            val currentTab: Int = tabs!!.currentTab
            val fragment = baseFragmentList[currentTab] as MemberTabPage
            fragment.baseValue = getValueBase(currentTab)
            fragment.refresh()

            // The parsed price list replaces the adapter's content.
            nodeAdapter!!.setList(playerValueBean1.price)
        }
    }


    override fun initData() {
        // Must be created before renderView adds the two fragments.
        baseFragmentList = ArrayList()

    }

    override fun loadViewLayout() {
        setUiContentView(R.layout.item_value_item)
    }

    override fun registerMessageReceiver() {
    }

    override fun renderView() {

        llWinresult = findViewById(R.id.ll_winresult)
        tvResult = findViewById(R.id.tv_result)
        tvRightPer = findViewById(R.id.tv_rightPer)
        tabs = findViewById(R.id.tabs)
        // Keeps the tab strip and fragment data in step when the user swipes between pages.
        val onPageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val fragment = baseFragmentList[position] as MemberTabPage
                fragment.baseValue = getValueBase(position)
                fragment.refresh()
                tabs!!.currentTab = position
            }
        }
        // Two fragments, matching the two titles. getItemCount uses titles.size, so both must keep
        // the same length.
        baseFragmentList.add(MemberTabPage())
        baseFragmentList.add(MemberTabPage())

        val titles = arrayOf("全部", "同赛事")

        mFragmentStateAdapter =
            object : FragmentStateAdapter(fragmentManager!!, lifecycleOwner!!.lifecycle) {
                override fun createFragment(position: Int): Fragment {
                    // Returns the same instances held in the list, so parseData and the callback
                    // can cast and update them directly.
                    return baseFragmentList[position]
                }

                override fun getItemCount(): Int {
                    return titles.size
                }
            }
        rvList = findViewById(R.id.rv_list);
        if (rvList != null) {
            rvList!!.layoutManager = LinearLayoutManager(context)
            // Created only once, so a later render keeps the existing adapter and its data.
            if (nodeAdapter == null) {
                nodeAdapter = TeamValueAdapter()
                rvList!!.adapter = nodeAdapter
            }

        }

        viewpager = findViewById(R.id.viewpager);
        if (viewpager != null) {
            viewpager!!.adapter = mFragmentStateAdapter;
            viewpager!!.registerOnPageChangeCallback(onPageChangeCallback);
            // With two pages this keeps both fragments alive, so the off-screen one is not
            // destroyed between refreshes.
            viewpager!!.offscreenPageLimit = baseFragmentList.size
        }

        if (tabs != null) {
            tabs!!.setTabData(titles)
            tabs!!.setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    // Changing the page fires onPageSelected, which refreshes that fragment and
                    // sets the tab again.
                    viewpager!!.currentItem = position;
                }

                override fun onTabReselect(position: Int) {
                }
            })
            tabs!!.currentTab = 0;
        }

        // The parameter is expected to be the JSON String. Any other type fails the cast.
        if (getObjectParame() != null) {
            parseData(getObjectParame() as String)
        }
    }


    override fun unRegisterMessageReceiver() {
    }


    /**
     * Cancels any running animation. When no animation is attached, it installs an alpha fade from
     * 0.1 to 1 and back every 500 ms that repeats without end, then starts the attached one.
     */
    private fun showAnimation(img: ImageView) {
        val animation = img.animation
        animation?.cancel()
        if (img.animation == null) {
            val alphaAnimation = AlphaAnimation(0.1f, 1.0f)
            alphaAnimation.duration = 500 //闪烁时间间隔
            alphaAnimation.repeatCount = -1 //闪烁次数 -1表示无限循环
            alphaAnimation.repeatMode = Animation.REVERSE //闪烁模式
            img.animation = alphaAnimation
        }
        img.animation?.start()
    }

    /**
     * Builds HTML from the prediction: the first result in its color, then, if non-empty, four
     * non-breaking spaces and the second result. For example, "胜" and "平" give red then blue. With
     * no prediction it returns an empty string.
     */
    private fun updateResult(): String {
        val buffer = StringBuffer()
        // Non-null asserted. parseData calls this only after checking that the bean and the
        // prediction exist.
        val bean = playerValueBean!!.winRatePredict ?: return buffer.toString()
        val first = bean.first
        buffer.append(String.format("<font color=\"%s\">%s</font>", getColor(first), first))
        val second = bean.second
        if (!TextUtils.isEmpty(second)) {
            buffer.append("&nbsp;&nbsp;&nbsp;&nbsp;")
            buffer.append(String.format("<font color=\"%s\">%s</font>", getColor(second), second))
        }
        return buffer.toString()
    }
}
