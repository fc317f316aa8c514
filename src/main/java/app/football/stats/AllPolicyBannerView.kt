/*
 * Displays a banner of policy rows for one football match, each row showing a policy label and
 * three percentages with the extreme value highlighted. onDataSetChanged takes the
 * FootballCellInfo passed in as objectParame and either draws cached policy data stored under key
 * "2" of its allMultipleBaseBeanMap, or requests the data from HomeApi.getBasePolicy and hands the
 * response to PolicyDataCallback. setPoliciesListData copies the policies into the shared
 * policyBeans list and drops those named in the stored VIP menu setting. It then fills seven fixed
 * rows by index through getPolicyBean, coloring each cell with getPercentColor. A VIP overlay
 * covers the banner unless the cached user has is_vip equal to 1.
 */
package app.football.stats

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.api2.HomeApi
import app.cache.basket.UserInfoCache
import app.listener.EmptyVipClickListener
import app.net.ApiClient
import app.net.OnSuccessAndFaultSub
import app.rx.BaseSubscriber
import okhttp3.ResponseBody
import app.prefs.PrefsHelper
import cn.belrotec.score.module.main.bean.FootballCellInfo
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean
import cn.belrotec.score.module.mine.model.member.UserMemberConString
import net.ybsm.yqds.R
import ui.page.BasePage

class AllPolicyBannerView(context: Context) : BasePage(context) {

    override fun onDataSetChanged() {
        // The overlay is made visible first, so a missing user record leaves it shown. Only a
        // known user with is_vip == 1 hides it, and any other value, such as 0, keeps it visible.
        findViewById<LinearLayout>(R.id.ll_empty_vip).setVisibility(View.VISIBLE)
        val userInfoData: UserInfoCache = this.getBaseData("user_infoData", UserInfoCache::class.java)
        val userInfoDataBean: UserInfoDataBean? = userInfoData.userInfo
        if (userInfoDataBean != null) {
            findViewById<LinearLayout>(R.id.ll_empty_vip).setVisibility(if (userInfoDataBean.is_vip == 1) View.GONE else View.VISIBLE)
        }
        // With no objectParame nothing is drawn or requested, and the rows keep whatever they
        // showed before.
        if (this.objectParame != null) {
            val info: FootballCellInfo = this.objectParame as FootballCellInfo
            // Key "2" in allMultipleBaseBeanMap holds already-loaded policy data for this cell.
            // When it is present it is drawn straight away and no request is made; the cast
            // requires the stored value to be an AllMultiplePolicyBean.
            if (info.allMultipleBaseBeanMap != null && info.allMultipleBaseBeanMap.get("2") != null) {
                setPoliciesListData(info.allMultipleBaseBeanMap.get("2") as AllMultiplePolicyBean)
            } else {
                // The match id arrives as a string on FootballCellInfo and must be numeric.
                // Integer.parseInt throws NumberFormatException otherwise, before any request is
                // sent.
                val matchId: Int = Integer.parseInt(info.id)
                app.api.ApiClient.getInstance()
                // The subscriber wraps PolicyDataCallback, which receives this view and the match
                // id, so the response is handled there rather than in this method.
                val subscriber = OnSuccessAndFaultSub(PolicyDataCallback(this@AllPolicyBannerView, matchId), context, false)
                // The sign read from "LAST_SGIN" falls back to a single space when the preference
                // is absent, and that value is sent as is.
                val sign = PrefsHelper.getString("LAST_SGIN", " ")
                val apiClient = ApiClient.Holder.INSTANCE
                apiClient.subscribe(apiClient.getService(HomeApi::class.java).getBasePolicy(sign, matchId), subscriber as BaseSubscriber<ResponseBody>)
            }
        }
    }

    /**
     * Holds the policies currently drawn. It stays null until setPoliciesListData first runs, and
     * getPolicyBean dereferences it with !!, so rows can only be read after that call.
     */
    var policyBeans: MutableList<AllMultiplePolicyBean.PolicyBean?>? = null

    // 三项中最大值(isBetFa 时取最小值)与当前值相同则标红
    fun getPercentColor(win: String?, draw: String?, loss: String?, dish_value: String?, isBetFa: Boolean): Int {
        // Every input must be non-empty, dish_value must not be "-", and all four must parse as
        // whole numbers; values such as "45%" or "45.5" fail toIntOrNull and get the default text
        // color. Example: win "45", draw "30" and loss "25" give a max of 45, so only the win cell
        // is highlighted; with isBetFa the min of 25 is compared instead, so only the loss cell
        // is. Ties highlight every cell at the shared value, so "40", "40", "20" marks both win
        // and draw.
        if (!TextUtils.isEmpty(win) && !TextUtils.isEmpty(draw) && !TextUtils.isEmpty(loss) && !TextUtils.isEmpty(dish_value)) {
            if (!TextUtils.isEmpty(dish_value) && "-" != dish_value) {
                if (win!!.toIntOrNull() == null || draw!!.toIntOrNull() == null || loss!!.toIntOrNull() == null || dish_value!!.toIntOrNull() == null) return getResources().getColor(R.color.common_text_color1)
                if (!isBetFa) {
                    val max = Math.max(Integer.parseInt(win!!), Math.max(Integer.parseInt(draw!!), Integer.parseInt(loss!!)))
                    return if (max == Integer.parseInt(dish_value!!)) Color.parseColor("#E65353")
                    else getResources().getColor(R.color.common_text_color1)
                }
                val min = Math.min(Integer.parseInt(win!!), Math.min(Integer.parseInt(draw!!), Integer.parseInt(loss!!)))
                return if (min == Integer.parseInt(dish_value!!)) Color.parseColor("#E65353")
                else getResources().getColor(R.color.common_text_color1)
            }
            return getResources().getColor(R.color.common_text_color1)
        }
        return getResources().getColor(R.color.common_text_color1)
    }

    fun setPoliciesListData(allMultiplePolicyBean: AllMultiplePolicyBean) {
        // An existing list is cleared and refilled rather than replaced, though the VIP filter
        // below may still swap in a new list.
        if (policyBeans == null) {
            policyBeans = ArrayList()
        } else {
            policyBeans!!.clear()
        }
        // Rows are drawn in the order of prototype, so a policy's position in this list, not its
        // id, decides which row it lands in.
        policyBeans!!.addAll(allMultiplePolicyBean.prototype)

        //移除 VIP 菜单配置中列出的策略
        val vipMenuStr: String = PrefsHelper.getString("SETTING_SYS_VIP_MENU", "")

        if (!TextUtils.isEmpty(vipMenuStr)) {
            val temp: MutableList<AllMultiplePolicyBean.PolicyBean?> = ArrayList()
            // The VIP menu setting is a "##"-separated list of names; empty pieces, such as those
            // from a leading or doubled separator, are skipped.
            val pattern: Regex = Regex("##")
            val strings: List<String> = pattern.split(vipMenuStr, 0)
            for (j in strings.indices) {
                if (!TextUtils.isEmpty(strings[j])) {
                    // For each name, only the first policy whose mProtoHashMap entry equals it is
                    // removed. The break ends the iteration right after the removal, so the loop
                    // never continues over the modified list. A name listed twice removes two
                    // matching policies.
                    for (b in policyBeans!!) {
                        if (UserMemberConString.mProtoHashMap.get(b!!.getId()) == strings[j]) {
                            policyBeans!!.remove(b)
                            break
                        }
                    }
                }
            }
            // The filtered contents are copied into a fresh list that replaces policyBeans, so the
            // list cleared on the next call is this new one.
            temp.addAll(policyBeans!!)
            policyBeans = temp
        }
        // Rows 0 through 6 share one pattern: the label comes from mPolicyHashMap by policy id,
        // P1, P0 and P2 go to the win, draw and loss cells, and each cell is colored against all
        // three values. Removing a policy shifts later ones up a row, and rows past the end of the
        // list are filled from an empty PolicyBean.
        if (getPolicyBean(0) != null) {
            findViewById<TextView>(R.id.tv_type_1).setText(UserMemberConString.mPolicyHashMap.get(getPolicyBean(0)!!.getId()))
            val tr_win_per: String? = getPolicyBean(0)!!.getP1()
            val tr_draw_per: String? = getPolicyBean(0)!!.getP0()
            val tr_loss_per: String? = getPolicyBean(0)!!.getP2()
            val win: TextView = findViewById<TextView>(R.id.tv_tr_win_per)
            win.setText(tr_win_per)
            // Only a policy whose id is exactly "getBetFa" uses the minimum rule in
            // getPercentColor; every other id highlights the maximum.
            win.setTextColor(getPercentColor(tr_win_per, tr_draw_per, tr_loss_per, tr_win_per, getPolicyBean(0)!!.getId() == "getBetFa"))
            val draw: TextView = findViewById<TextView>(R.id.tv_tr_draw_per)
            draw.setText(tr_draw_per)
            draw.setTextColor(getPercentColor(tr_win_per, tr_draw_per, tr_loss_per, tr_draw_per, getPolicyBean(0)!!.getId() == "getBetFa"))
            val loss: TextView = findViewById<TextView>(R.id.tv_tr_loss_per)
            loss.setText(tr_loss_per)
            loss.setTextColor(getPercentColor(tr_win_per, tr_draw_per, tr_loss_per, tr_loss_per, getPolicyBean(0)!!.getId() == "getBetFa"))
        }
        if (getPolicyBean(1) != null) {
            findViewById<TextView>(R.id.tv_type_2).setText(UserMemberConString.mPolicyHashMap.get(getPolicyBean(1)!!.getId()))
            val sa_win_per: String? = getPolicyBean(1)!!.getP1()
            val sa_draw_per: String? = getPolicyBean(1)!!.getP0()
            val sa_loss_per: String? = getPolicyBean(1)!!.getP2()
            val win: TextView = findViewById<TextView>(R.id.tv_sa_win_per)
            win.setText(sa_win_per)
            win.setTextColor(getPercentColor(sa_win_per, sa_draw_per, sa_loss_per, sa_win_per, getPolicyBean(1)!!.getId() == "getBetFa"))
            val draw: TextView = findViewById<TextView>(R.id.tv_sa_draw_per)
            draw.setText(sa_draw_per)
            draw.setTextColor(getPercentColor(sa_win_per, sa_draw_per, sa_loss_per, sa_draw_per, getPolicyBean(1)!!.getId() == "getBetFa"))
            val loss: TextView = findViewById<TextView>(R.id.tv_sa_loss_per)
            loss.setText(sa_loss_per)
            loss.setTextColor(getPercentColor(sa_win_per, sa_draw_per, sa_loss_per, sa_loss_per, getPolicyBean(1)!!.getId() == "getBetFa"))
        }
        if (getPolicyBean(2) != null) {
            findViewById<TextView>(R.id.tv_type_3).setText(UserMemberConString.mPolicyHashMap.get(getPolicyBean(2)!!.getId()))
            val pv_win_per: String? = getPolicyBean(2)!!.getP1()
            val pv_draw_per: String? = getPolicyBean(2)!!.getP0()
            val pv_loss_per: String? = getPolicyBean(2)!!.getP2()
            val win: TextView = findViewById<TextView>(R.id.tv_pv_win_per)
            win.setText(pv_win_per)
            win.setTextColor(getPercentColor(pv_win_per, pv_draw_per, pv_loss_per, pv_win_per, getPolicyBean(2)!!.getId() == "getBetFa"))
            val draw: TextView = findViewById<TextView>(R.id.tv_pv_draw_per)
            draw.setText(pv_draw_per)
            draw.setTextColor(getPercentColor(pv_win_per, pv_draw_per, pv_loss_per, pv_draw_per, getPolicyBean(2)!!.getId() == "getBetFa"))
            val loss: TextView = findViewById<TextView>(R.id.tv_pv_loss_per)
            loss.setText(pv_loss_per)
            loss.setTextColor(getPercentColor(pv_win_per, pv_draw_per, pv_loss_per, pv_loss_per, getPolicyBean(2)!!.getId() == "getBetFa"))
        }
        if (getPolicyBean(3) != null) {
            findViewById<TextView>(R.id.tv_type_4).setText(UserMemberConString.mPolicyHashMap.get(getPolicyBean(3)!!.getId()))
            val di_win_per: String? = getPolicyBean(3)!!.getP1()
            val di_draw_per: String? = getPolicyBean(3)!!.getP0()
            val di_loss_per: String? = getPolicyBean(3)!!.getP2()
            val win: TextView = findViewById<TextView>(R.id.tv_di_win_per)
            win.setText(di_win_per)
            win.setTextColor(getPercentColor(di_win_per, di_draw_per, di_loss_per, di_win_per, getPolicyBean(3)!!.getId() == "getBetFa"))
            val draw: TextView = findViewById<TextView>(R.id.tv_di_draw_per)
            draw.setText(di_draw_per)
            draw.setTextColor(getPercentColor(di_win_per, di_draw_per, di_loss_per, di_draw_per, getPolicyBean(3)!!.getId() == "getBetFa"))
            val loss: TextView = findViewById<TextView>(R.id.tv_di_loss_per)
            loss.setText(di_loss_per)
            loss.setTextColor(getPercentColor(di_win_per, di_draw_per, di_loss_per, di_loss_per, getPolicyBean(3)!!.getId() == "getBetFa"))
        }
        if (getPolicyBean(4) != null) {
            findViewById<TextView>(R.id.tv_type_5).setText(UserMemberConString.mPolicyHashMap.get(getPolicyBean(4)!!.getId()))
            val be_win_per: String? = getPolicyBean(4)!!.getP1()
            val be_draw_per: String? = getPolicyBean(4)!!.getP0()
            val be_loss_per: String? = getPolicyBean(4)!!.getP2()
            val win: TextView = findViewById<TextView>(R.id.tv_be_win_per)
            win.setText(be_win_per)
            win.setTextColor(getPercentColor(be_win_per, be_draw_per, be_loss_per, be_win_per, getPolicyBean(4)!!.getId() == "getBetFa"))
            val draw: TextView = findViewById<TextView>(R.id.tv_be_draw_per)
            draw.setText(be_draw_per)
            draw.setTextColor(getPercentColor(be_win_per, be_draw_per, be_loss_per, be_draw_per, getPolicyBean(4)!!.getId() == "getBetFa"))
            val loss: TextView = findViewById<TextView>(R.id.tv_be_loss_per)
            loss.setText(be_loss_per)
            loss.setTextColor(getPercentColor(be_win_per, be_draw_per, be_loss_per, be_loss_per, getPolicyBean(4)!!.getId() == "getBetFa"))
        }
        if (getPolicyBean(5) != null) {
            findViewById<TextView>(R.id.tv_type_6).setText(UserMemberConString.mPolicyHashMap.get(getPolicyBean(5)!!.getId()))
            val fo_win_per: String? = getPolicyBean(5)!!.getP1()
            val fo_draw_per: String? = getPolicyBean(5)!!.getP0()
            val fo_loss_per: String? = getPolicyBean(5)!!.getP2()
            val win: TextView = findViewById<TextView>(R.id.tv_fo_win_per)
            win.setText(fo_win_per)
            win.setTextColor(getPercentColor(fo_win_per, fo_draw_per, fo_loss_per, fo_win_per, getPolicyBean(5)!!.getId() == "getBetFa"))
            val draw: TextView = findViewById<TextView>(R.id.tv_fo_draw_per)
            draw.setText(fo_draw_per)
            draw.setTextColor(getPercentColor(fo_win_per, fo_draw_per, fo_loss_per, fo_draw_per, getPolicyBean(5)!!.getId() == "getBetFa"))
            val loss: TextView = findViewById<TextView>(R.id.tv_fo_loss_per)
            loss.setText(fo_loss_per)
            loss.setTextColor(getPercentColor(fo_win_per, fo_draw_per, fo_loss_per, fo_loss_per, getPolicyBean(5)!!.getId() == "getBetFa"))
        }
        // Row 6 is the last one drawn, so any policy after the seventh in the list is not shown.
        if (getPolicyBean(6) != null) {
            findViewById<TextView>(R.id.tv_type_7).setText(UserMemberConString.mPolicyHashMap.get(getPolicyBean(6)!!.getId()))
            val pl_win_per: String? = getPolicyBean(6)!!.getP1()
            val pl_draw_per: String? = getPolicyBean(6)!!.getP0()
            val pl_loss_per: String? = getPolicyBean(6)!!.getP2()
            val win: TextView = findViewById<TextView>(R.id.tv_pl_win_per)
            win.setText(pl_win_per)
            win.setTextColor(getPercentColor(pl_win_per, pl_draw_per, pl_loss_per, pl_win_per, getPolicyBean(6)!!.getId() == "getBetFa"))
            val draw: TextView = findViewById<TextView>(R.id.tv_pl_draw_per)
            draw.setText(pl_draw_per)
            draw.setTextColor(getPercentColor(pl_win_per, pl_draw_per, pl_loss_per, pl_draw_per, getPolicyBean(6)!!.getId() == "getBetFa"))
            val loss: TextView = findViewById<TextView>(R.id.tv_pl_loss_per)
            loss.setText(pl_loss_per)
            loss.setTextColor(getPercentColor(pl_win_per, pl_draw_per, pl_loss_per, pl_loss_per, getPolicyBean(6)!!.getId() == "getBetFa"))
        }
    }

    override fun loadViewLayout() {
        // The banner_all_policy layout must contain ll_empty_vip, the seven tv_type_N labels and
        // every win, draw and loss cell looked up by id in setPoliciesListData.
        setUiContentView(R.layout.banner_all_policy)
    }

    override fun renderView() {
        // Taps on the VIP overlay go to EmptyVipClickListener, which receives this page.
        findViewById<LinearLayout>(R.id.ll_empty_vip).setOnClickListener(EmptyVipClickListener(this))
    }

    /**
     * This page loads its data in onDataSetChanged rather than here, and it registers and removes
     * no message receivers.
     */
    override fun initData() {
    }

    override fun registerMessageReceiver() {
    }

    override fun unRegisterMessageReceiver() {
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    /**
     * An index past the end yields a fresh empty AllMultiplePolicyBean.PolicyBean rather than null, so the row checks below
     * skip a row only when the list itself holds null at that index. A short list still fills the
     * remaining rows from an empty AllMultiplePolicyBean.PolicyBean.
     */
    fun getPolicyBean(type: Int): AllMultiplePolicyBean.PolicyBean? {
        return if (type >= policyBeans!!.size) AllMultiplePolicyBean.PolicyBean() else policyBeans!![type]
    }
}
