/*
 * Shows a seven-day sign-in reward panel. doGetSignInRequest fetches the sign-in data, stores the
 * parsed bean in userValriToSignInBean and hands it to updateSignInView. That method draws the
 * background, two text lines, the grid of day cells and an expiry countdown. init does not fetch
 * anything, so the first load comes from onRefreshRequest. A click on the image, or onSignInClick,
 * sends the stored id to cancelSubscription and then fetches the list again. The CountDownTimer
 * ticks into formatLongToTimeStr and is cancelled in onDetachedFromWindow.
 */
package cn.belrotec.score.module.mine.model.signin

import app.util.JsonParser

import app.databinding.LayoutWelfareSigninBinding
import entity.ListItem
import app.api.ApiClient
import app.net.OnSuccessAndFaultSub
import app.net.ResponseCallback
import app.prefs.PrefsHelper
import app.util.AppUtils
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import net.ybsm.yqds.R
import ui.page.NumberFormatUtil

/**
 * 用户福利中心签到view
 * doGetSignInRequest 请求签到列表
 * doReceiveSignInRequest 请求领取签到奖励
 * onRefreshRequest 外部刷新签到列表
 */
class WelfareSignInView : FrameLayout {
    /**
     * Set once in init by data binding; getVBinding hands out this same object.
     */
    var mBinding: LayoutWelfareSigninBinding? = null
    private val userValriToSignInAdapter by lazy { UserValriToSignInAdapter() }

    private var timer: CountDownTimer? = null
    /**
     * Holds the latest parsed response and stays null until the first successful fetch;
     * getCouponId, getSignInRule and doReceiveSignInRequest all read it.
     */
    private var userValriToSignInBean: UserValriToSignInBean? = null

    // 签到的coupon_id
    fun getCouponId(): Int {
        // Gives 0 before anything has loaded, otherwise the bean's id converted to Int.
        return if(userValriToSignInBean == null) 0 else userValriToSignInBean!!.id!!.toInt()
    }

    fun getSignInRule() : String {
        // Gives an empty string before the first load.
        return if(userValriToSignInBean == null) "" else userValriToSignInBean!!.rule
    }

    fun getVBinding(): LayoutWelfareSigninBinding? {
        return mBinding
    }

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    /**
     * 开始倒计时
     */
    private fun countTime(time: Long) {
        // Any running timer is cancelled and a new one is created for the latest expire time.
        timer?.cancel()
        run {
            // With a 1000 ms interval onTick fires about once a second, and the remaining
            // milliseconds are cut to whole seconds, so 90500 ms becomes 90.
            timer = object : CountDownTimer(time, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    this@WelfareSignInView.formatLongToTimeStr(millisUntilFinished / 1000)
                }

                override fun onFinish() {
                    // Passing 0 makes formatLongToTimeStr hide the label.
                    this@WelfareSignInView.formatLongToTimeStr(0L)
                }
            }
        }
        timer!!.start()
    }

    /**
     * 请求签到列表
     */
    private fun doGetSignInRequest(pageRefresh: String = "user.all.signin.login") {
        val onRadioButtonListener = object : ResponseCallback {
            override fun onSuccess(result: String) {
                // Replaces the stored bean, so a later claim uses this response's id.
                userValriToSignInBean = JsonParser.fromJsonClass(result, UserValriToSignInBean::class.java)

                updateSignInView(userValriToSignInBean)
            }

            override fun onFault(result: String?): Boolean {
                // Failure and end callbacks touch no state, so the previous data stays on screen.
                return false
            }

            override fun onEnd() {}
        }
        OnSuccessAndFaultSub(onRadioButtonListener, context, false).apply {
            // The last sign-in date comes from shared preferences under "LAST_SGIN", defaulting to
            // a single space, and is sent together with pageRefresh.
            val last_signInDate = PrefsHelper.SharedPrefs.get("LAST_SGIN", " ") as String
            ApiClient.getInstance().getSignIn(last_signInDate, pageRefresh, this)
        }
    }

    /**
     * 领取签到奖励
     */
    private fun doReceiveSignInRequest() {
        // Nothing is sent until a bean with a non-null id has loaded, so a click before the first
        // fetch does nothing.
        userValriToSignInBean?.id?.let {
            val onRadioButtonListener =
                object : ResponseCallback {
                    override fun onSuccess(result: String) {
                        // A successful claim reloads with the default pageRefresh, so the counts
                        // and timer follow the server state.
                        doGetSignInRequest()
                    }
                    override fun onFault(result: String?): Boolean {
                        return false
                    }
                    override fun onEnd() {}
                }
            OnSuccessAndFaultSub(onRadioButtonListener, this.context, false).apply {
                ApiClient.getInstance().cancelSubscription(it.toInt(), this)
            }
        }
    }

    private fun init(context: Context) {
        val inflater = LayoutInflater.from(context)
        // attachToParent is true, so the inflated layout becomes this FrameLayout's child.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.layout_welfare_signin, this, true)
        if (mBinding != null && mBinding!!.root != null) mBinding!!.root
        else inflater.inflate(R.layout.layout_welfare_signin, this)
        // initView reads mBinding, so it must run after inflation.
        initView()
    }

    private fun initRecycleView() {
        // Four spans per row, with position 6 taking two: positions 0 to 3 fill row one, and
        // positions 4, 5 plus the wide 6 fill row two exactly.
        val layoutManager = GridLayoutManager(context, 4).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (position == 6) 2 else 1
                }
            }
        }

        mBinding?.recyclerView?.layoutManager = layoutManager
        mBinding?.recyclerView?.adapter = userValriToSignInAdapter
        mBinding?.recyclerView?.isNestedScrollingEnabled = false
    }

    private fun initView() {
        initRecycleView()
        mBinding?.image?.setOnClickListener {
            doReceiveSignInRequest()
        }
    }

    fun onRefreshRequest(pageRefresh: String = "user.all.signin.login") {
        doGetSignInRequest(pageRefresh)
    }

    private fun setDrawableGlide(url: String?, view: LinearLayout?) {
        // Glide is bound to this view, and the result becomes the container's background; because
        // onLoadCleared does nothing, the last background stays.
        Glide.with(this).load(url).into(object : CustomTarget<Drawable?>() {
            override fun onResourceReady(drawable: Drawable, transition: Transition<in Drawable?>?) {
                view?.setBackground(drawable)
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    private fun updateSignInView(bean: UserValriToSignInBean?) {
        if(bean != null) {
            //背景图片
            setDrawableGlide(bean.g_image_cover, mBinding?.container)
            //说明文字
            var html = String.format("累计登录<font color=\"#E65353\">${7}</font>天可获全部奖励")
            // Html.fromHtml turns the font tag into colored text.
            mBinding?.subtitleText?.text = Html.fromHtml(html)

            //签到天数
            html = String.format("已累计签到<font color=\"#E65353\">%s</font>天", bean.times)
            mBinding?.actionText?.text = Html.fromHtml(html)

            val item = arrayListOf<ListItem>()
            var index = 0
            // Each coupon becomes one cell, and index counts from 1. Indices one to seven get a
            // numeral label written into c_value; any later index falls to the else label.
            for (i in bean!!.coupon) {
                index++
                val num: String = when (index) {
                    1-> "一"
                    2 -> "二"
                    3 -> "三"
                    4 -> "四"
                    5 -> "五"
                    6 -> "六"
                    7-> "七"
                    else -> "其他数字"
                }
                i.c_value = "第${num}天"
                // Day n counts as signed when n is at most times, so with times = 3 days one to
                // three are marked.
                i.setbSign(index <= bean.times.toInt())
                // The seventh cell gets 2 as the last ListItem argument instead of 1, in step with
                // the two-span position 6 in the grid.
                if(index != 7)
                    item.add(ListItem(false, i, 1))
                else
                    item.add(ListItem(false, i, 2))
            }
            // Every refresh replaces the whole list.
            userValriToSignInAdapter.setList(item)

            //倒计时
            val showTime = "0" != bean.expire
            mBinding?.titleText!!.visibility = if ("0" == bean.expire) View.INVISIBLE else View.VISIBLE
            // expire is read as epoch seconds. It is scaled to milliseconds, and the current time
            // is subtracted to get the time left; an expire 1000 s ahead gives about 1,000,000 ms.
            // A value of "0" hides the title and starts no timer.
            if (showTime) countTime(bean.expire.toLong() * 1000 - System.currentTimeMillis())
        }
    }

    /**
     * 将时间(秒)转换成剩余天、小时、分钟的文字
     */
    fun formatLongToTimeStr(l: Long) {
        var second:Int
        var minute = 0
        var hour = 0
        var day = 0
        var strTime:String
        // The seconds are narrowed to Int before splitting.
        second = l.toInt()

        // Exactly 60 seconds, 60 minutes or 24 hours carry into the next unit:
        // 60 s shows as 1 minute, and 3600 s shows as 1 hour.
        if (second >= 60) {
            // Worked case: 90061 s gives 1501 min and 1 s, then 25 h and 1 min, then 1 day and 1
            // h, shown as 01天01小时01分钟.
            minute = second / 60         //取整
            second %= 60         //取余
        }
        if (minute >= 60) {
            hour = minute / 60
            minute %= 60
        }
        if (hour >= 24) {
            day = hour / 24
            hour %= 24
        }

        // Values below 10 get a leading zero; larger ones go through NumberFormatUtil.concat with
        // an empty suffix.
        var strDay = if (day >= 10) {
            NumberFormatUtil.concat(day, "")
        } else {
            "0$day"
        }

        var strHour = if (hour >= 10) {
            NumberFormatUtil.concat(hour, "")
        } else {
            "0$hour"
        }

        var strMinute = if (minute >= 10) {
            NumberFormatUtil.concat(minute, "")
        } else {
            "0$minute"
        }

        var strSecond = if (second >= 10) {
            NumberFormatUtil.concat(second, "")
        } else {
            "0$second"
        }
        strTime = String.format("剩余时间：%s天%s小时%s分钟", strDay, strHour, strMinute)
        mBinding?.titleText!!.text = strTime
        // Zero or negative time hides the label, which is how the final onFinish call clears it.
        mBinding?.titleText!!.visibility = if (l <= 0) INVISIBLE else VISIBLE
    }

    override fun onDetachedFromWindow() {
        // Stops ticks from updating a detached view; nothing restarts the timer on reattach until
        // updateSignInView runs again.
        timer?.cancel()
        super.onDetachedFromWindow()
    }

    companion object {
        /** Click on the claim image, handed in through ClickHandler. */
        @JvmStatic
        fun onSignInClick(target: WelfareSignInView, view: View) = target.doReceiveSignInRequest()
    }
}
