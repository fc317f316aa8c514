/*
 * Shows a VIP dialog with one of two panels, chosen by the constructor flag. When the flag is
 * true, the lLayout_bg panel is shown and the window is pinned near the top. Otherwise the
 * lRechage panel is centred and filled with VIP text, taken from the banner's vip_params if a
 * banner was given and from the UserInfoCache in DataStore if not. onCreateView builds and fills
 * the view, and onStart then sets the window gravity, size, offset and background. Tapping v_touch
 * calls sureListener and then dismisses; tapping iv_close only dismisses.
 */
package app.dialog2

import store.DataStore
import app.cache.basket.UserInfoCache
import app.util.DisplayUtils
import app.util.SpanTextBuilder
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import cn.belrotec.score.module.base.BannerBean
import net.ybsm.yqds.R

internal class NewPeopleDialog @JvmOverloads constructor(bIsVipShow: Boolean = true, var banner: BannerBean? = null) : DialogFragment(), View.OnClickListener {
    /**
     * Optional; when null, the confirm tap only dismisses the dialog.
     */
    @JvmField var sureListener: OnSureListener? = null
    /**
     * Assigned in onCreateView; onClick compares identity against these views, so a click cannot
     * be handled before the view exists.
     */
    lateinit var btSure: View
    lateinit var btCancel: ImageView
    private var showVipPanel = true
    interface OnSureListener {
        fun onSure()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置背景框样式
        setStyle(STYLE_NORMAL, R.style.AlertDialogStyle)
    }
    
    override fun onStart() {
        super.onStart()
        // 确保对话框窗口属性正确设置
        try {
            // If there is no dialog, dialog!! throws; the catch below swallows this, so the window
            // simply keeps its style defaults.
            dialog!!.window?.let { window ->
                val params = window.attributes
                params.gravity = if (showVipPanel) Gravity.TOP else Gravity.CENTER
                // 强制设置宽度为全屏
                params.width = WindowManager.LayoutParams.MATCH_PARENT
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
                // 顶部显示时下移120dp
                params.y = if (showVipPanel) DisplayUtils.dpToPx(requireContext(), 120) else 0
                window.attributes = params

                // Replaces the style's window background, so only the inflated layout is drawn.
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        } catch (e: Exception) {
            // 窗口设置失败时忽略
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
            // DialogFragment creates its dialog before onCreateView, so it is present whenever the
            // fragment is shown as a dialog.
            val dialog = this.dialog!!

            dialog.getWindow()!!.setBackgroundDrawableResource(android.R.color.transparent)
            // This must happen before the dialog gets its content, which DialogFragment sets only
            // after onCreateView returns.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)


            dialog.setCanceledOnTouchOutside(true)
            // Inside a dialog, container is null, so the inflated root is returned without being
            // attached.
            val view = inflater.inflate(R.layout.dialog_new_people, container)
            // Exactly one of the two panels is visible, and the same flag decides which.
            view.findViewById<RelativeLayout>(R.id.lLayout_bg).visibility = if (showVipPanel) View.VISIBLE else View.GONE
            val lRechage = view.findViewById<LinearLayout>(R.id.lRechage)
            lRechage.visibility = if (showVipPanel) View.GONE else View.VISIBLE

            if (!showVipPanel) {
                lRechage.setOnClickListener(ClickHandler(this))
                // Each value is assigned exactly once in every branch below, which lets them stay
                // val.
                val title:String
                val vipExpireTips:String
                val totalTips:String
                val totalTipsText:String
                val moreDetails:String
                val discount:String
                val backModel:String
                if (null == banner){
                    // A missing key throws NullPointerException, and a stored object of any other
                    // type fails the cast with ClassCastException.
                    val dataUserInfo =
                        (DataStore.getInstance().get("user_infoData")
                            ?: throw NullPointerException("null cannot be cast to non-null type cn.belrotec.score.module.datautils.DataUserInfo")) as UserInfoCache

                    val userInfo = dataUserInfo.userInfo
                    title = userInfo.vip_expire_tips
                    vipExpireTips = "有效期：${userInfo.vip_expire_time}"
                    totalTips = "累计享受特权${userInfo.vip_total_day}天"
                    totalTipsText = "${userInfo.vip_total_day}天"
                    // For example, a discount of 8 gives the two-line detail text and a discount
                    // of "8折", which is a substring of that text so it can be highlighted.
                    moreDetails = "最高享${userInfo.vip_discount_num}折优惠\n全部模型精准决策"
                    discount = "${userInfo.vip_discount_num}折"
                    backModel = "十"
                }else{
                    // If the banner has no vip_params, every text is empty and the panel shows
                    // blank fields.
                    val vipParams= banner?.getExtraBean()?.vip_params

                    if (null==vipParams){
                        title=""
                        vipExpireTips=""
                        totalTips=""
                        totalTipsText=""
                        moreDetails=""
                        discount=""
                        backModel=""
                    }else{
                        title=vipParams.vip_expire_tips
                        vipExpireTips="有效期：${vipParams.vip_expire_time}"
                        totalTips="累计享受特权${vipParams.vip_total_day}天"
                        totalTipsText="${vipParams.vip_total_day}天"
                        // The two content strings go on separate lines, and each match string
                        // marks the part of its line to highlight.
                        moreDetails="${vipParams.vip_discount.content}\n${vipParams.vip_model.content}"
                        discount=vipParams.vip_discount.match
                        backModel=vipParams.vip_model.match
                    }
                }


                // 动态设置文本内容
                view.findViewById<TextView>(R.id.txt_title).text = title
                view.findViewById<TextView>(R.id.txt_msg).text = vipExpireTips
                view.findViewById<TextView>(R.id.txt_count).apply {

                    // For example, vip_total_day 30 gives totalTips "累计享受特权30天" and totalTipsText
                    // "30天", so the highlighted range sits inside the text.
                    text =  SpanTextBuilder(requireContext(), totalTips).apply {
                        rangeOf(totalTipsText)
                        colorRes(R.color._CC6B33)
                    }
                }
                view.findViewById<TextView>(R.id.tv_discount).apply {

                    text = SpanTextBuilder(requireContext(), moreDetails).apply {
                        rangeOf(discount)
                        colorRes(R.color._CC6B33)
                        rangeOf(backModel)
                        colorRes(R.color._CC6B33)
                    }
                }

            }
            // Both views are looked up whichever panel is visible, so both layouts must contain
            // them.
            btSure = view.findViewById(R.id.v_touch)
            btCancel = view.findViewById(R.id.iv_close)

            btSure.setOnClickListener(this)
            btCancel.setOnClickListener(this)

            return view

    }

    /**
     * Clicks from any other view do nothing.
     */
    override fun onClick(v: View) {
        if (v === btSure) {
            if (sureListener != null) sureListener!!.onSure()
            dismiss()
        }
        if (v === btCancel) {
            dismiss()
        }
    }

    init {
        this.showVipPanel = bIsVipShow
    }
}
