/*
 * Shows one kind of AI prediction data, picked by the MARKETTYPE_TAB argument, with a date tab
 * strip, a menu radio group, a header of statistics, price and binding rows, and purchase dialogs.
 * initView wires the listeners, builds the tabs with getDate and initTab, then calls
 * doPredictionRequest, which picks one of four requests by selectType. Each success callback
 * passes its result to updateMainView, which fills the header on page 1 and replaces or appends
 * list rows. Tab, refresh, date-range, payment-success and sign-update reloads call reset before
 * doPredictionRequest so paging restarts at 1, while onRefreshRequested skips reset and fetches
 * the page currentPage already holds. The companion object holds the handlers that the dispatcher
 * and listener classes call with this fragment.
 */
package cn.belrotec.score.module.ai.model

import filter.BaseFilter

import ai.match.adapter.AiMatchDataAdapter
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiClient
import ui.page.BaseFragment
import broadcast.BroadcastManager
import app.cache.basket.UserInfoCache
import cn.belrotec.score.app.BaseApplication
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity
import cn.belrotec.score.module.mine.model.login.LoginActivity
import cn.belrotec.score.module.mine.model.member.RechargeTypeDialog
import cn.belrotec.score.utils.AliPay.PayResult
import cn.belrotec.score.utils.AliPay.PayUtils
import cn.belrotec.score.widget.calendar.CustomCalendarRangPicker
import cn.belrotec.score.widget.calendar.CustomItemViewProvider
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.android.material.appbar.AppBarLayout
import com.umeng.message.PushAgent
import app.databinding.MainFragmentBinding
import datepicker.ColorUtils
import app.net.RetrofitManager
import app.net.OnSuccessAndFaultSub
import app.net.ResponseCallback
import java.util.Calendar
import java.util.Date

import message.MessageCenter
import net.ybsm.yqds.R
import app.prefs.PrefsHelper
import filter.store.FilterLiveDataRegistry
import calendar.widget.CalendarColorScheme
import app.api2.AiService
import util.ClipboardUtil
import app.util.DateUtils
import app.util.DisplayUtils
import app.util.JsonParser
import app.util.ToastUtil

class AIPredictionCommonFragment :
   BaseFragment<MainFragmentBinding>(),OnTabSelectListener {
    /**
     * Created once by initWX and registered with the application-scoped BroadcastManager; a
     * non-null value stops a second registration.
     */
    private var wechatPayReceiver: BroadcastReceiver? = null
    /**
     * Chooses the request and layout: 1 uses getToday, 2 getHistory, 3 getRecord, and any value
     * above 100 uses fetchNews with the value itself as the argument.
     */
    private var selectType = 1
    /**
     * Page sent with the next request; updateMainView moves it forward only when a page brings at
     * least 10 rows.
     */
    private var currentPage = 1
    /**
     * Tab labels, kept index-aligned with stringDataList so a segment tab index picks the date
     * value sent to the server.
     */
    private val stringTabList = ArrayList<String>()
    /**
     * Request date values for each tab: empty for the first tab, a single date for day tabs, or
     * "start#end" for a picked range.
     */
    private val stringDataList = ArrayList<String>()
    private val noticeViews: MutableList<View?> = ArrayList()
    /**
     * Menu type sent to the today and history requests; set from the tapped radio button by
     * onMenuChecked.
     */
    private var currentMenu = 0
    /**
     * Tab index restored on the segment strip before reloads after the tab data is rebuilt.
     */
    private var mCurrentTab = 0
    /**
     * Selected range bounds for the picker; both at 0 means no range has been chosen yet, so the
     * picker opens on the last three days.
     */
    private var startTimeInMillis: Long = 0
    private var endTimeInMillis: Long = 0
    private var singleTimeInMillis: Long = 0
    /**
     * Latest page-1 response; its menu, price and bind data drive the header, the menu group and
     * the buy handlers.
     */
    private var mTodayPredictionBean: AIPredictionMainBean? = null
    /**
     * Price shown on the header buttons; updateMainView replaces it only when told to, so a dated
     * history or record page keeps the price from the last reset-price load.
     */
    private var mPriceBean: PriceBean? = null
    private val nodeAdapter by lazy(AIPredictionCommonFragmentNodeAdapterClosure2)
    private var mCheckBoxGroup: RadioGroup? = null
    private val rechargeTypeDialog by lazy(AIPredictionCommonFragmentRechargeTypeDialogClosure2)
    /**
     * Custom empty view used only for selectType 1; updateMainView fills its tips text from the
     * response.
     */
    private val mEmptyView by lazy {
        LayoutInflater.from(requireContext()).inflate(R.layout.layout_ai_empty_view, null)
    }

    override fun setFragmentLayoutRes(): Int {
        return R.layout.fragment_ai_prediction_common
    }

    override fun setFragmentContainerResId(): Int {
        return 0
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The argument is read as a string and parsed, so it must hold a number when arguments are
        // present.
        if (arguments != null) {
            val categoryTab = arguments!!.getString("MARKETTYPE_TAB")
            selectType = categoryTab!!.toInt()
        }
        // Pull-to-refresh is allowed only while the app bar is fully expanded, when the offset is
        // 0; any collapse gives a negative offset and turns it off.
        mBinding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout: AppBarLayout, verticalOffset: Int ->
            mBinding.refreshLayout.mEnableRefresh = verticalOffset >= 0
        })
        mBinding.listView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = nodeAdapter
            if (selectType > 100) {
                setBackgroundColor(Color.parseColor("#ffffffff"))
            }
        }
        // Load-more starts enabled but does not fire on its own; reset turns it off and
        // updateMainView turns it back on after each response.
        nodeAdapter.run {
            headerWithEmptyEnable = true
            loadMoreModule.isEnableLoadMore = true
            loadMoreModule.setOnLoadMoreListener(AIPredictionListener(this@AIPredictionCommonFragment, 0))
            loadMoreModule.isEnableLoadMoreIfNotFullPage = true
            loadMoreModule.isAutoLoadMore = false
            setOnItemClickListener(ItemClickDispatcher(this@AIPredictionCommonFragment))
            addChildClickViewIds(R.id.ll_buyvip)
            setOnItemChildClickListener(ChildClickDispatcher(this@AIPredictionCommonFragment))
        }

        // The menu group sits inside shadowView; its reference is kept so onTabSelect and
        // updateMainView can check and relabel the buttons.
        mBinding.shadowView.findViewById<RadioGroup>(R.id.rbtnl_compare).also {
            mCheckBoxGroup = it
        }?.setOnCheckedChangeListener(TaggedCheckedListener(this))
        mBinding.run {
            refreshLayout.setOnRefreshListener(AIPredictionListener(this@AIPredictionCommonFragment, 0))
            actionView.setOnClickListener {
                // A login check comes first and also opens the login screen when the user is not
                // logged in; payment needs a loaded page and a stored price.
                if (getUserLoginState() && mTodayPredictionBean != null) {
                    mPriceBean?.let {
                        doPay(it.id, it.price, "7")
                    }
                }
            }
            thirdCheck.setOnClickListener {
                // Already-following state does nothing; otherwise the bind tips text is copied and
                // the external app is opened a second later so the toast can be seen.
                if (thirdCheck.isChecked) return@setOnClickListener
                if (getUserLoginState()) {
                    mTodayPredictionBean?.bind?.let {
                        ClipboardUtil.copyToClipboard(
                            BaseApplication.instance,
                            it.wechat.tips
                        )
                        ToastUtil.showShort("已复制，请粘贴在微信搜索栏")
                        thirdCheck.postDelayed({ openWeChat() }, 1000)

                    }
                }
            }

            secondCheck.setOnClickListener {
                if (secondCheck.isChecked) return@setOnClickListener
                // Called only for its side effect of opening the login screen when no user is
                // logged in.
                getUserLoginState()
            }
            firstCheck.setOnClickListener {
                if (firstCheck.isChecked) return@setOnClickListener
                // Opens the system notification settings of this app; updateMainView reads the
                // result back through areNotificationsEnabled on the next load.
                startActivity(android.content.Intent(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS).putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, requireContext().packageName))
            }

            headerBinding.badgeText.setOnClickListener {
                if (getUserLoginState() && mTodayPredictionBean != null) {
                    mPriceBean?.let {
                        doPay(it.id, it.price, "7")
                    }
                }
            }

            statusView.setOnClickListener {
                val dateCalendar = CustomCalendarRangPicker(requireActivity())
                val currentDate = Date(System.currentTimeMillis())
                val currentCal = Calendar.getInstance() //当前日期
                // Calendar months are 0-based, so this is the month number 1 to 12; subtracting it
                // from today moves the lower bound back that many months, into the previous year.
                val maxMonth = currentCal[Calendar.MONTH] + 1 //当前月
                val miniCal = ColorUtils.toCalendar(currentDate)
                miniCal.add(Calendar.MONTH, -maxMonth)
                miniCal.set(
                    Calendar.DAY_OF_MONTH,
                    ColorUtils.getDayIndexInMonth(miniCal.time)
                )
                dateCalendar.setRangeDate(miniCal.time, currentCal.time)
                if (startTimeInMillis == 0L && endTimeInMillis == 0L) {
                    // Default selection spans 3 days back: 3 × 24 × 60 × 60 × 1000 = 259,200,000
                    // ms before now.
                    startTimeInMillis = currentDate.time - 3 * 24 * 60 * 60 * 1000.toLong()
                    endTimeInMillis = currentDate.time
                }
                dateCalendar.setSelectedDate(
                    startTimeInMillis,
                    endTimeInMillis
                )
                val scheme = CalendarColorScheme()
                scheme.colorA = ColorUtils.parseColor("#FF007AFF")
                scheme.colorB = ColorUtils.parseColor("#FF000000")
                scheme.colorC = Color.parseColor("#FFF5f6f9")
                scheme.colorD = ColorUtils.parseColor("#FF333333")
                dateCalendar.setColorScheme(scheme)
                dateCalendar.setItemViewProvider(CustomItemViewProvider())
                // A picked range may cover at most 90 days.
                dateCalendar.setMaxRangDay(90)
                dateCalendar.setOnRangeDatePickListener { startDate: Date, endDate: Date ->
                    startTimeInMillis = startDate.time
                    endTimeInMillis = endDate.time
                    // Only runs once getDate has built the tabs; with one tab or none there is no
                    // last slot to replace.
                    if (stringTabList.size > 1) {
                        var newTab = -1
                        val startDateStr = DateUtils.formatDateWithWeekday(startDate)
                        val endDateStr = DateUtils.formatDateWithWeekday(endDate)
                        // A single-day pick that matches an existing tab label reuses that tab
                        // instead of adding one.
                        if (startDateStr == endDateStr) {
                            for (i in stringTabList.indices) {
                                if (stringTabList[i] == startDateStr) {
                                    newTab = i
                                    break
                                }
                            }
                        }
                        if (newTab == -1) {
                            // The last tab slot is swapped for the new pick, so both lists keep
                            // the same length; the first custom pick replaces the oldest day tab
                            // and later picks replace the previous custom tab.
                            stringTabList.removeAt(stringTabList.size - 1)
                            stringDataList.removeAt(stringDataList.size - 1)

                            if (startDateStr == endDateStr) {
                                stringTabList.add(startDateStr)
                            } else {
                                var sTv: String
                                var eTv: String
                                // Each formatted date has a newline; only the text before it is
                                // kept, so a range label is start and end on two lines.
                                var endIndex = startDateStr.indexOf("\n")
                                sTv = startDateStr.substring(0, endIndex)
                                endIndex = endDateStr.indexOf("\n")
                                eTv = endDateStr.substring(0, endIndex)
                                stringTabList.add(
                                    "$sTv\n$eTv"
                                )
                            }
                            val s =
                                DateUtils.formatDate(startDate, "yyyy-MM-dd")
                            val e =
                                DateUtils.formatDate(endDate, "yyyy-MM-dd")
                            stringDataList.add(
                                "$s#$e"
                            )
                            // Current tab is set before setTabData, as in onRepeatVisible, so the
                            // rebuilt strip selects the new last tab.
                            mBinding.segmentTabs.currentTab = stringTabList.size - 1
                            mBinding.segmentTabs.setTabData(stringTabList.toTypedArray())
                            val count = mBinding.segmentTabs.getTabCount()
                            for (i in 0..<count) {
                                mBinding.segmentTabs.getTitleView(i)
                                    .setSingleLine(false)
                                mBinding.segmentTabs.getTitleView(i)
                                    .setGravity(Gravity.CENTER_HORIZONTAL)
                            }
                        } else {
                            // Picking the day of the tab already shown changes nothing and sends
                            // no request.
                            if (mBinding.segmentTabs.getCurrentTab() == newTab) {
                                return@setOnRangeDatePickListener
                            }
                            mBinding.segmentTabs.currentTab = newTab
                        }
                        mCurrentTab = mBinding.segmentTabs.currentTab
                        reset()
                        doPredictionRequest()
                    }
                }
                dateCalendar.setIntervalNotes("开始", "结束")
                dateCalendar.show()
            }
        }
        // Order matters: the tab lists must exist before initTab sizes the tabs and before the
        // request reads stringDataList at the current tab.
        getDate()
        initTab()
        doPredictionRequest()
    }


    private fun initTab() {

        mBinding.segmentTabs.setOnTabSelectListener(this)
        mBinding.segmentTabs.setTabData(stringTabList.toTypedArray())
        // Indicator inset per side: ((screen width − 30dp) / tab count − 50dp) / 2 in pixels, then
        // turned into dp. With 1080px at density 3 and 5 tabs: (990/5 − 150)/2 = 24px, or 8dp.
        val padding: Float =
            ((DisplayUtils.getScreenWidth(requireContext()) - DisplayUtils.dpToPxFloat(
                requireContext(), 30.0f
            )) / stringTabList.size - DisplayUtils.dpToPxFloat(requireContext(), 50.0f)) / 2
        mBinding.segmentTabs.setIndicatorMargin(
            padding / requireContext().resources.displayMetrics.density,
            4f,
            padding / requireContext().resources.displayMetrics.density,
            4f
        )
        var count = mBinding.segmentTabs.tabCount
        for (i in 0..<count) {
            mBinding.segmentTabs.getTitleView(i).isSingleLine = false
            mBinding.segmentTabs.getTitleView(i).gravity = Gravity.CENTER_HORIZONTAL
        }
        mBinding.segmentTabs.currentTab = mCurrentTab
    }

    /**
     * Starts the launcher activity of the package named in the ComponentName as a new task.
     */
    private fun openWeChat() {
        val intent = Intent()
        val cn = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
        intent.setAction(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.setComponent(cn)
        startActivity(intent)
    }



    private val updateUserCenter: UpdateUserCenter = UpdateUserCenter()

    /**
     * Registered under "matchmain" by registerMessageReceiver; a sign update reloads the current
     * tab from page 1.
     */
    inner class UpdateUserCenter : BaseFilter() {
        override fun onUpdateSignCallBack(t: Any?) {
            mBinding.segmentTabs.currentTab = mCurrentTab
            reset()
            doPredictionRequest()
        }
    }

    override fun createObserve() {
        super.createObserve()
        // Observed with this fragment as lifecycle owner, so updates arrive only while its
        // lifecycle is active.
        FilterLiveDataRegistry.getLiveData("UpdateSignCallBack", String::class.java).observe(this, DispatchCallback(this))
    }

    override fun onRepeatVisible() {
        super.onRepeatVisible()
        // Only history and record pages carry day tabs that go stale when the date changes.
        if (selectType != 2 && selectType != 3) {
            return
        }
        val dateToday = DateUtils.getDateOffsetDays(0)
        // If today's date is not among the tab values, the day has rolled over since getDate ran,
        // so the tabs are rebuilt and data reloaded.
        val isResetData: Boolean = stringDataList.find { it == dateToday } == null
        if (isResetData) {
            getDate()
            mBinding.segmentTabs.currentTab = mCurrentTab
            mBinding.segmentTabs.setTabData(stringTabList.toTypedArray())
            val count = mBinding.segmentTabs.tabCount
            for (i in 0..<count) {
                mBinding.segmentTabs.getTitleView(i).isSingleLine = false
                mBinding.segmentTabs.getTitleView(i).gravity = Gravity.CENTER_HORIZONTAL
            }
            reset()
            doPredictionRequest()
        }
    }

    /**
     * Clears the list and blocks load-more until the next response; callers must call
     * doPredictionRequest afterwards, since nothing else re-enables load-more.
     */
    fun reset() {
        currentPage = 1
        nodeAdapter.loadMoreModule.isEnableLoadMore = false
        nodeAdapter.setList(null)
    }

    private fun getDate() {
        // Builds 5 aligned entries: a first tab with an empty data value, then today and the 3
        // days before it, newest first.
        stringDataList.clear()
        stringTabList.clear()
        stringDataList.add("")
        stringTabList.add("全部\n时间")
        for (offsetDays in 0 downTo -3) {
            val date = DateUtils.getDateOffsetDays(offsetDays)
            stringDataList.add(date)
            val des = DateUtils.getWeekdayAfterDays(offsetDays)
            stringTabList.add(des)
        }
    }

    override fun onTabSelect(position: Int) {
        mCurrentTab = position
        val group = mCheckBoxGroup
        // If the menu is not on its first button, checking it fires the group's change listener,
        // so this path returns without its own reset and request.
        if (group != null && group.checkedRadioButtonId != R.id.rbtn_1 && !mTodayPredictionBean?.menu.isNullOrEmpty()) {
            group.check(R.id.rbtn_1)
            return
        }
        // When the first button is already checked, RadioGroup.check changes nothing and fires no
        // listener, so the reload happens here.
        mCheckBoxGroup?.check(R.id.rbtn_1)
        reset()
        doPredictionRequest()
    }

    override fun onTabReselect(position: Int) {
    }

    override fun registerMessageReceiver() {
        MessageCenter.getInstance().register("matchmain", updateUserCenter)
    }

    override fun unRegisterMessageReceiver() {
        MessageCenter.getInstance().unregister("matchmain", updateUserCenter)
    }

    /**
     * Builds one inflated notice row per string; updateMainView hands the list to noticeView. When
     * a response has no notice, the previous rows stay here but topLayout is hidden.
     */
    private fun setViewSingleLine(data: List<String>) {
        noticeViews.clear()
        var i = 0
        val size = data.size
        while (i < size) {
            val noticeView =
                LayoutInflater.from(requireContext())
                    .inflate(R.layout.layout_item_notice_single1, null) as LinearLayout
            val title = noticeView.findViewById<TextView>(R.id.tv_content)
            title.text = data[i]
            noticeViews.add(noticeView)
            i++
        }
    }

    private fun doFootballAiRecordRequest() {
        // A current tab of −1, meaning none is selected, falls back to the last entry, which may
        // be a custom range.
        val dataTab = if (mBinding.segmentTabs.currentTab == -1) stringDataList.size - 1
        else mBinding.segmentTabs.currentTab
        val data = stringDataList[dataTab]
        val callback = OnSuccessAndFaultSub(object : ResponseCallback {
            override fun onEnd() {
                mBinding.refreshLayout.finishRefresh()
            }

            override fun onSuccess(s: String?) {
                val mainBean = JsonParser.fromJsonClass(s, AIPredictionMainBean::class.java)
                // The price is reset only for the first tab, whose data value is empty; day and
                // range tabs keep the stored price.
                updateMainView(mainBean, data == "")
            }

            override fun onFault(s: String?): Boolean {
                return false
            }
        }, requireContext())
        // The stored sign is sent with the request; a single space is used when none has been
        // saved.
        val sign = PrefsHelper.get("LAST_SGIN", " ") as String
        val manager = RetrofitManager.Holder.instance
        manager.toSubscribe(
            manager.create(AiService::class.java).getRecord(sign, data, currentPage),
            callback
        )
    }

    /**
     * A selectType of 0, or one from 4 to 100, matches no branch and sends nothing.
     */
    fun doPredictionRequest() {
        if (selectType == 1) {
            doFootballAiToDayRequest()
        }else if(selectType == 2){
            doFootballAiHistoryRequest()
        }else if(selectType == 3){
            doFootballAiRecordRequest()
        }else if(selectType > 100){
            doFootballAiMatchRequest()
        }
    }

    private fun doFootballAiHistoryRequest() {
        val dataTab = if (mBinding.segmentTabs.currentTab == -1) stringDataList.size - 1
        else mBinding.segmentTabs.currentTab
        val data = stringDataList[dataTab]
        val callback = OnSuccessAndFaultSub(object : ResponseCallback {
            override fun onEnd() {
                mBinding.refreshLayout.finishRefresh()
            }

            override fun onSuccess(s: String?) {
                val mainBean = JsonParser.fromJsonClass(s, AIPredictionMainBean::class.java)
                updateMainView(mainBean, data == "")
            }

            override fun onFault(s: String?): Boolean {
                return false
            }
        }, requireContext())
        val sign = PrefsHelper.get("LAST_SGIN", " ") as String
        val manager = RetrofitManager.Holder.instance
        manager.toSubscribe(
            manager.create(AiService::class.java).getHistory(sign, data, currentMenu, currentPage),
            callback
        )

    }

    private fun doFootballAiToDayRequest() {
        val callback = OnSuccessAndFaultSub(object : ResponseCallback {
            override fun onEnd() {
                mBinding.refreshLayout.finishRefresh()
            }

            override fun onSuccess(s: String?) {
                val mainBean = JsonParser.fromJsonClass(s, AIPredictionMainBean::class.java)
                // Today and match loads always replace the stored price.
                updateMainView(mainBean, true)
            }

            override fun onFault(s: String?): Boolean {
                return false
            }
        }, requireContext())
        val sign = PrefsHelper.get("LAST_SGIN", " ") as String
        val manager = RetrofitManager.Holder.instance
        manager.toSubscribe(
            manager.create(AiService::class.java).getToday(sign, currentMenu, currentPage),
            callback
        )

    }

    private fun doFootballAiMatchRequest() {
        ApiClient.getInstance().fetchNews(
            selectType,
            OnSuccessAndFaultSub(object : ResponseCallback {
                override fun onEnd() {
                    mBinding.refreshLayout.finishRefresh()
                }

                override fun onSuccess(s: String?) {
                    // Parses a JSON array of rows; every size ends up as a list, and the rows are
                    // wrapped as the second field of an otherwise empty main bean.
                    val mainBean = JsonParser.fromJsonClass(s, Array<LstBaseBean>::class.java).let {
                        when(it.size) {
                            0 -> emptyList()
                            1 -> listOf(it[0])
                            else -> it.toMutableList()
                        }
                    }
                    val aiMainBean = AIPredictionMainBean("", mainBean, null, null, null, null, null, null, null)
                    updateMainView(aiMainBean, true)
                }

                override fun onFault(s: String?): Boolean {
                    return false
                }
            }, requireContext())
        )

    }

    private fun updateMainView(mainBean: AIPredictionMainBean?, isResetPrice: Boolean) {
        // Header, menu and visibility are set only from a first-page response; later pages only
        // append rows.
        if (currentPage <= 1) {
            this.mTodayPredictionBean = mainBean
            Glide.with(this).load(mainBean?.banner).into(mBinding.avatarView)
            mainBean?.statistic?.let {
                // Reads entries 0, 1 and 2 of the statistic list into three title and subtitle
                // pairs.
                mBinding.headerTitleView.text = it[0].c
                mBinding.dateView.text = it[0].tit
                mBinding.headerSubtitleView.text = it[1].c
                mBinding.priceView.text = it[1].tit
                mBinding.timeView.text = it[2].c
                mBinding.countView.text = it[2].tit
            }
            mBinding.topLayout.visibility =
                if (mainBean?.notice.isNullOrEmpty()) View.GONE else View.VISIBLE
            mainBean?.notice?.let { setViewSingleLine(it) }
            mBinding.noticeView.setViews(noticeViews)
            if (isResetPrice){
                mPriceBean = mainBean?.price
            }
            (mPriceBean ?: mainBean?.price)?.let {
                mBinding.moreView.text = it.tips
                mBinding.actionView.text = if (it.isVip == 1) "续费" else "开通"
                mBinding.headerBinding.labelText.text = it.tips
                mBinding.headerBinding.badgeText.text = if (it.isVip == 1) "续费" else "开通"
            }
            mainBean?.bind?.let {
                mBinding.labelView.text = it.tips
                mBinding.noteView.text = it.wechat.tips
                // A state of 1 marks the binding as done and checks the box, which makes its click
                // listener return early.
                mBinding.thirdCheck.isChecked = it.wechat.state == 1
                mBinding.thirdCheck.text = if (it.wechat.state == 1) "已关注" else "去关注"
                mBinding.hintView.text = it.sms.tips
                mBinding.secondCheck.isChecked = it.sms.state == 1
                mBinding.secondCheck.text = if (it.sms.state == 1) "已绑定" else "去绑定"
                // Notification state comes from the system, not the response, so it reflects the
                // settings page opened by firstCheck.
                val notifyState = androidx.core.app.NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
                mBinding.firstCheck.isChecked = notifyState
                mBinding.firstCheck.text = if (notifyState) "已设置" else "去设置"
                mBinding.headerBinding.subLabelText.text = it.tips_activity
            }
            Glide.with(this).load(mainBean?.note).into(mBinding.shareView)
            // Type 3 shows the status and header price layouts and hides the list; type 2 adds the
            // side layout; the app bar is hidden for match types above 100.
            mBinding.bottomLayout.visibility = if (selectType == 2 || selectType == 3) View.VISIBLE else View.GONE
            mBinding.sideLayout.visibility = if (selectType == 2) View.VISIBLE else View.GONE
            mBinding.emptyLayout.visibility = if (selectType == 3) View.GONE else View.VISIBLE
            mBinding.statusLayout.visibility = if (selectType == 3) View.VISIBLE else View.GONE
            mBinding.frameLayout.visibility =
                if (selectType != 3  && selectType <= 100) View.VISIBLE else View.GONE
            mBinding.headerBinding.frameLayout.visibility =
                if (selectType == 3 && mainBean?.price != null) View.VISIBLE else View.GONE
            mBinding.contentLayout.visibility =
                if (selectType == 3 && mainBean?.note != null) View.VISIBLE else View.GONE
            mBinding.listView.visibility = if (selectType == 3) View.GONE else View.VISIBLE
            if (mainBean?.menu.isNullOrEmpty()) {
                mBinding.shadowView.visibility = View.GONE
            } else {
                mBinding.shadowView.visibility = View.VISIBLE
                mCheckBoxGroup?.run {
                    // All buttons are hidden first, then one is shown and labelled per menu entry,
                    // so the group needs at least as many children as the menu has entries.
                    for (n in 0..<childCount) {
                        getChildAt(n).visibility = View.GONE
                    }
                    for (n in mainBean?.menu!!.indices) {
                        val data = mainBean.menu!![n]
                        val rbn = getChildAt(n) as RadioButton
                        rbn.text = data.name
                        rbn.visibility = View.VISIBLE
                    }
                }
            }
            mBinding.appBar.visibility = if (selectType <= 100) View.VISIBLE else View.GONE
            mainBean?.tips?.let {
                getMEmptyView().findViewById<TextView>(R.id.empty_view_tips).text = it.none
                getMEmptyView().findViewById<TextView>(R.id.empty_view_content).text =
                    Html.fromHtml(it.desc)
            }
        }
        val data = mainBean?.lst
        data?.forEach {
            // Each row is tagged with the page type so the adapter can lay it out for that type.
            it.selectType = selectType
        }
        nodeAdapter.loadMoreModule.isEnableLoadMore = true
        if (currentPage == 1) {
            // First page replaces the list; an empty result shows the custom empty view for type 1
            // and a shared layout otherwise, leaving the list height unchanged.
            nodeAdapter.setList(data)
            (mBinding.listView.layoutParams as LinearLayout.LayoutParams).apply {
                if (data.isNullOrEmpty()){
                    if (selectType == 1) {
                        nodeAdapter.setEmptyView(mEmptyView)
                    } else {
                        nodeAdapter.setEmptyView(R.layout.custom_empty_view)
                    }
                } else {
                    height = LinearLayout.LayoutParams.MATCH_PARENT
                }
            }
            // Reset to 1 so that a full first page moves paging to 2 below.
            currentPage = 1
        } else {
            data?.let {
                nodeAdapter.addData(it)
            }
        }
        if (data != null) {
            // A page of fewer than 10 rows ends paging; with 10 or more the next load asks for
            // currentPage + 1. The flag hides the end footer for match types.
            if (data.size < 10) {
                nodeAdapter.loadMoreModule.loadMoreEnd(selectType > 100)
            } else {
                currentPage++
                nodeAdapter.loadMoreModule.loadMoreComplete()
            }
        } else {
            nodeAdapter.loadMoreModule.loadMoreEnd(selectType > 100)
        }
    }

    /**
     * Creates the order through getReport; the closure gets the pay type and price to carry on
     * with the payment.
     */
    private fun doPayOrdersRequest(payType: Int, month: Int, predstate: Int, price: String) {
        ApiClient.getInstance().getReport(
            payType,
            month,
            predstate,
            0,
            OnSuccessAndFaultSub(
                AIPredictionCommonFragmentDoPayOrdersRequestClosure(payType, this, price),
                requireContext()
            )
        )

    }

    //支付宝支付
    fun onStartAlipay(rechargeId: String) {
        // The listener receives the payment result string, which onAlipayResult parses.
        PayUtils.aliPay(requireActivity(), rechargeId, AIPredictionListener(this, 0))
    }

    //支付宝支付
    private fun doPayDoAlipayRequest(resultInfo: String) {
        // Sends the returned result info to the server and reloads the page from page 1 once it is
        // accepted.
        ApiClient.getInstance().fetchByName(
            resultInfo,
            OnSuccessAndFaultSub(object : ResponseCallback {
                override fun onSuccess(result: String) {
                    reset()
                    doPredictionRequest()
                }

                override fun onEnd() {
                }

                override fun onFault(errorMsg: String): Boolean {
                    return false
                }
            }, requireContext(), false)
        )

    }

    fun onStartWeiChatpay( rechargeId1: String) {
        initWX()
        PayUtils.wxpay(requireContext(), rechargeId1)
    }

    fun onStartWeiChatCLpay( rechargeId1: String) {
        initWX()

    }

    private fun initWX() {
        // The receiver is matched by this action string; a code extra of "0" reloads the page, and
        // an empty or missing code is ignored.
        val receiverAction = "cn.yqsport.score.weixinpay.RECEIVER_ACTION"
        if (wechatPayReceiver == null) {
            wechatPayReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    val code = intent.getStringExtra("code")
                    if (TextUtils.isEmpty(code)) return
                    if ("0" == code) {
                        reset()
                        doPredictionRequest()
                    }
                }
            }
            val intentFilter = IntentFilter(receiverAction)
            BroadcastManager.getInstance(BaseApplication.instance)
                .register(wechatPayReceiver as BroadcastReceiver, intentFilter)
        }
    }

    private fun getUserLoginState(): Boolean {
        // A missing user or empty phone counts as logged out, and the login screen is opened
        // before false is returned.
        val user = getBaseData("user_infoData", UserInfoCache::class.java).userInfo
        if (user == null || TextUtils.isEmpty(user.phone)) {
            LoginActivity.startLogin(containerActivity, containerActivity, "0", "", "")
            return false
        }
        return true
    }

    private fun doPay(id: String, price: String, text: String) {
        rechargeTypeDialog.setBottomSheetListener(TaggedCallback(this, price))
        // showNow commits synchronously, so the dialog is attached before showPayNum fills in the
        // price, the numeric id and the numeric text value.
        rechargeTypeDialog.showNow(childFragmentManager, "rechargeTypeDialog")
        rechargeTypeDialog.showPayNum(price, id.toInt(), text.toInt())
    }

    @JvmName("nodeAdapterOf") // the lazy property's own getter takes the plain name
    private fun getNodeAdapter(): AiMatchDataAdapter {
        return nodeAdapter
    }

    @JvmName("rechargeTypeDialogOf") // the lazy property's own getter takes the plain name
    private fun getRechargeTypeDialog(): RechargeTypeDialog {
        return rechargeTypeDialog
    }
    @JvmName("emptyViewOf") // the lazy property's own getter takes the plain name
    private fun getMEmptyView(): View {
        return mEmptyView
    }

    /** Handlers reached through the shared dispatchers (ItemClickDispatcher, ChildClickDispatcher, DispatchCallback). */
    companion object {
        @JvmStatic
        fun onItemClick(fragment: AIPredictionCommonFragment, adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
            fragment.apply {
                // 跳转
                nodeAdapter.data[i].let {
                    val matchId = (it as LstBaseBean).match.id
                    if (matchId != null) {
                        MatchDetailActivity.startMatch(
                            requireContext(),
                            requireActivity(),
                            matchId,
                            "3"
                        )
                    }
                }
            }
        }

        @JvmStatic
        fun handleItemChildClick(fragment: AIPredictionCommonFragment, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            fragment.apply {
                if (view.getId() == R.id.ll_buyvip) {
                    if (getUserLoginState()) {
                        // Uses the price of the latest page-1 response, not the stored mPriceBean
                        // the header buttons use.
                        mTodayPredictionBean?.price?.let {
                            doPay(it.id, it.price, "7")
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun onPayTypeSelected(fragment: AIPredictionCommonFragment, price: String, btn: Int, month: Int, predstate: Int) {
            fragment.apply {
                //支付类型
                when (btn) {
                    0 -> {
                        doPayOrdersRequest(2, month, predstate, price)
                    }

                    1 -> {
                        doPayOrdersRequest(1, month, predstate, price)
                    }

                    2 -> {
                        doPayOrdersRequest(11, month, predstate, price)
                    }

                    3 -> {
                        doPayOrdersRequest(10, month, predstate, price)
                    }
                }
            }
        }

        @JvmStatic
        fun onMenuChecked(fragment: AIPredictionCommonFragment, group: RadioGroup, checkedId: Int) {
            fragment.apply {
                mTodayPredictionBean?.menu?.let {
                    if (it.isNotEmpty()) {
                        // Buttons 1 to 3 pick the type of menu entries 0 to 2; the reload runs
                        // even when another id is checked, keeping the previous menu.
                        when (checkedId) {
                            R.id.rbtn_1 -> {
                                currentMenu = mTodayPredictionBean?.menu?.get(0)?.type ?: 0
                            }

                            R.id.rbtn_2 -> {
                                currentMenu = mTodayPredictionBean?.menu?.get(1)?.type ?: 0
                            }

                            R.id.rbtn_3 -> {
                                currentMenu = mTodayPredictionBean?.menu?.get(2)?.type ?: 0
                            }
                        }
                        reset()
                        doPredictionRequest()
                    }
                }
            }
        }

        /** Load-more asks for the next page the same way a refresh request does. */
        @JvmStatic
        fun onRefreshRequested(fragment: AIPredictionCommonFragment) = fragment.doPredictionRequest()

        @JvmStatic
        fun onRefresh(fragment: AIPredictionCommonFragment, layout: RefreshLayout) {
            fragment.apply {
                reset()
                doPredictionRequest()
            }
        }

        @JvmStatic
        fun onAlipayResult(fragment: AIPredictionCommonFragment, message: String) {
            fragment.apply {
                Log.e(TAG, "onPayResult" + message)
                val payResult = PayResult(message)
                // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                val resultInfo = payResult.result// 同步返回需要验证的信息
                val resultStatus = payResult.resultStatus
                // Status "9000", or "8000" and "6004" with non-empty result info, sends that info
                // to the server for confirmation; everything else shows a failure toast.
                when (resultStatus) {
                    "9000" -> {
                        if (!TextUtils.isEmpty(resultInfo)) {
                            // 支付成功
                            doPayDoAlipayRequest(resultInfo)
                        } else {
                            ToastUtil.showLong("支付结果为空，请联系客服")
                        }
                    }

                    "8000", "6004" ->
                        if (!TextUtils.isEmpty(resultInfo)) {
                            doPayDoAlipayRequest(resultInfo)
                        } else {
                            ToastUtil.showShort(("支付失败"))
                        }

                    else ->                         // 支付错误
                        ToastUtil.showShort(("支付失败"))
                }
            }
        }

        /** A new sign (after login) reloads the current tab from its first page. */
        @JvmStatic
        fun onPredictionUpdate(fragment: AIPredictionCommonFragment, sign: String?) {
            fragment.apply {
                // The tab index is put back first, since the strip may have been rebuilt while the
                // sign changed.
                mBinding.segmentTabs.currentTab = mCurrentTab
                reset()
                doPredictionRequest()
            }
        }

        /** Handlers of AIPredictionClickListener; rule and history are pages of the AICenterFragment holding this one. */
        @JvmStatic
        fun onBackClick(fragment: AIPredictionCommonFragment, view: View) = fragment.requireActivity().onBackPressedDispatcher.onBackPressed()

        /**
         * Only has an effect when the parent is an AICenterFragment; otherwise the cast gives null
         * and nothing happens.
         */
        @JvmStatic
        fun onRuleClick(fragment: AIPredictionCommonFragment, view: View) = (fragment.parentFragment as? AICenterFragment)?.onSwitchFragment(3)

        /** The date-range picker of the status view. */
        @JvmStatic
        fun onFilterClick(fragment: AIPredictionCommonFragment, view: View) = fragment.mBinding.statusView.performClick()

        @JvmStatic
        fun onHistoryClick(fragment: AIPredictionCommonFragment, view: View) = (fragment.parentFragment as? AICenterFragment)?.onSwitchFragment(1)

        /** The open/renew buttons of the header. */
        @JvmStatic
        fun onBuyClick(fragment: AIPredictionCommonFragment, view: View) {
            fragment.apply {
                if (getUserLoginState() && mTodayPredictionBean != null) {
                    mPriceBean?.let { doPay(it.id, it.price, "7") }
                }
            }
        }

        /** The buy row of the list, at the price of today's data. */
        @JvmStatic
        fun onPriceBuyClick(fragment: AIPredictionCommonFragment, view: View) {
            fragment.apply {
                if (getUserLoginState()) {
                    mTodayPredictionBean?.price?.let { doPay(it.id, it.price, "7") }
                }
            }
        }
    }
}
