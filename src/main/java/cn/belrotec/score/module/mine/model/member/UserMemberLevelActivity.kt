/*
 * Shows the signed-in user's membership level: avatar, current and next level, overall progress, a
 * circular countdown to the next level and a highlighted cell for the current level.
 * initEventAndData wires the toolbar, the action button and pull-to-refresh, then requests the
 * level data. A successful response is parsed into UserMemberLevelBean and handed to updateView,
 * and onEnd stops the refresh animation. The companion keeps the activity that opened this page,
 * set in start and cleared in onDestroy, and the action button checks it before finishing. The
 * static handle methods let callers holding the activity finish it, press the action button or
 * reload.
 */
package cn.belrotec.score.module.mine.model.member

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.api.ApiClient
import app.databinding.ActivityUserMemberLevelBinding
import app.net.OnSuccessAndFaultSub
import app.net.ResponseCallback
import app.prefs.SharedPrefs
import app.util.JsonParser
import cn.belrotec.score.common.RBaseActivity
import cn.belrotec.score.module.mine.model.UserMemberActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import net.ybsm.yqds.R
import org.json.JSONException

class UserMemberLevelActivity : RBaseActivity<ActivityUserMemberLevelBinding>() {
    public override fun getLayoutID(): Int {
        return R.layout.activity_user_member_level
    }

    private fun initListen() {
        mBinding.actionText.setOnClickListener {
            // The stored opener is compared by simple class name; only when it is MainActivity is
            // UserMemberActivity started, and this page finishes in every case.
            val previous = UserMemberLevelActivity.activity
            if (previous != null) {
                if (previous.javaClass.simpleName.equals("MainActivity")) {
                    UserMemberActivity.start(this, this)
                }
            }
            finish()
        }
    }

    private fun initToolBar() {
        run {
            toolBar.backView.setBackgroundColor(Color.parseColor("#00000000"))
            toolBar.backView.visibility = View.VISIBLE
            toolBar.backView.setOnClickListener { finish() }
        }
        toolBar.titleView.text = "会员等级"
        toolBar.rightView.visibility = View.GONE
    }



    private fun updateView(bean: UserMemberLevelBean) {
        // One default profile drawable covers loading, a null URL and a failed load.
        val requestOptions =
            RequestOptions().placeholder(R.drawable.expert_defaultprofile)
                .fallback(R.drawable.expert_defaultprofile)
                .error(R.drawable.expert_defaultprofile)
        Glide.with(this).load(bean.headimg).apply(requestOptions).into(mBinding.avatarView)
        // Both labels prefix the level number with LV, so vip_level 3 shows LV3; non-members get
        // grey text instead of red.
        mBinding.titleText.text = "LV" + bean.vip_level
        mBinding.titleText.setTextColor(if (bean.is_vip == 1) Color.parseColor("#ca0f00") else Color.parseColor("#8c8c8c"))
        mBinding.dateText.text = "LV" + bean.next_vip_level
        mBinding.dateText.setTextColor(if (bean.is_vip == 1) Color.parseColor("#ca0f00") else Color.parseColor("#8c8c8c"))
        // total_vip_per is converted to Float and then truncated to Int, so 42.7 becomes 42.
        mBinding.progressBar.progress = bean.total_vip_per.toFloat().toInt()
        // current_day 10 and next_day 30 show 还需20天 with a sweep of -120.
        mBinding.circleProgress.update(getProgress(bean.current_day, bean.next_day), String.format("还需%d天", bean.next_day - bean.current_day))
        var textView: TextView? = null
        val successColor = Color.parseColor("#D31611")
        // Levels 0 through 8 each map to one text cell; any other level highlights nothing.
        when (bean.vip_level) {
            0 -> textView = mBinding.scoreText
            1 -> textView = mBinding.homeNameText
            2 -> textView = mBinding.awayNameText
            3 -> textView = mBinding.leagueText
            4 -> textView = mBinding.statusText
            5 -> textView = mBinding.oddsText
            6 -> textView = mBinding.timeText
            7 -> textView = mBinding.infoText
            8 -> textView = mBinding.hintText
            else -> {}
        }
        if (textView != null) {
            // The highlighted cell gets one background for members and another for non-members,
            // and white text either way.
            textView.setBackgroundResource(if (bean.is_vip == 1) R.drawable.level_pice_0 else R.drawable.level_pice_0_d)
            textView.setTextColor(textView.resources.getColor(R.color.white))
        }
    }

    private fun doUserMemberLevelRequest() {
        val api = ApiClient.getInstance()
        val subscriber = OnSuccessAndFaultSub(object : ResponseCallback {
            @Throws(JSONException::class)
            override fun onSuccess(result: String) {
                // A parse failure throws JSONException out of onSuccess, so updateView is not
                // reached.
                val memberLevelBea: UserMemberLevelBean = JsonParser.fromJsonClass(result, UserMemberLevelBean::class.java)
                this@UserMemberLevelActivity.updateView(memberLevelBea)
            }

            override fun onEnd() {
                // Stops the refresh animation whether the request came from a pull or from
                // initEventAndData.
                mBinding.refreshLayout.finishRefresh()
            }

            override fun onFault(errorMsg: String): Boolean {
                // Every fault is answered with false, and the view keeps its current content.
                return false
            }
        }, this, true)
        // The sign stored under LAST_SGIN is sent; when none is saved, a single space is the
        // default.
        api.doGetVipLevel(SharedPrefs.get("LAST_SGIN", " ") as String?, subscriber)
    }

    public override fun initEventAndData(savedInstanceState: Bundle?) {
        this.initToolBar()
        this.initListen()
        mBinding.refreshLayout.setOnRefreshListener { doUserMemberLevelRequest() }
        // The first load runs directly; later loads come from pulling to refresh.
        this.doUserMemberLevelRequest()
    }

    // Negative sweep angle in degrees for the circular progress
    private fun getProgress(currentDay: Int, nextDay: Int): Float {
        // A zero next_day gives an empty circle instead of dividing by zero.
        if (nextDay == 0) {
            return 0f
        }
        // The ratio is scaled to 360 degrees and negated: current 15 of next 60 gives -90.
        return 360 * -(currentDay.toFloat() / nextDay)
    }

    public override fun setFragmentContainerResId(): Int {
        return 0
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the stored opener so the companion does not hold on to it after this page
        // closes.
        UserMemberLevelActivity.activity = null
    }

    companion object {
        /** Clicks through MemberLevelClickListener: level 0 is the toolbar's back button. */
        @JvmStatic
        fun handleToolBarClick(activity: UserMemberLevelActivity, v: android.view.View) {
            activity.finish()
        }

        /** The action button: the same as the page's own listener. */
        @JvmStatic
        fun handleListenClick(activity: UserMemberLevelActivity, v: android.view.View) {
            activity.mBinding.actionText.performClick()
        }
        /** Pull-to-refresh through TaggedCallback: reloads the levels. */
        @JvmStatic
        fun handleRefresh(activity: UserMemberLevelActivity, refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout) {
            activity.doUserMemberLevelRequest()
        }

        /**
         * Holds the opener passed to start; read by the action button and cleared in onDestroy.
         */
        private var activity: Activity? = null

        @JvmStatic
        fun start(context: Context, activity: Activity) {
            // The opener is stored before navigating, so it is already set when the new page
            // handles its action button.
            UserMemberLevelActivity.activity = activity
            RBaseActivity.toNextActivity(context, UserMemberLevelActivity::class.java, activity)
        }
    }
}
