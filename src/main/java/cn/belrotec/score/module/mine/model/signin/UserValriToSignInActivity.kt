/*
 * Hosts the sign-in page: a toolbar with back and rules buttons above a pull-to-refresh layout
 * that wraps the sign-in view. Loading starts once in initEventAndData. Each pull asks the sign-in
 * view to reload and ends the refresh animation after 500 ms. The companion's handlers repeat the
 * toolbar and refresh behaviour as static functions that take the activity, and start opens the
 * page through RBaseActivity.toNextActivity.
 */
package cn.belrotec.score.module.mine.model.signin

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import app.databinding.SignInRefreshBinding
import cn.belrotec.score.common.RBaseActivity
import cn.belrotec.score.module.mine.model.university.UserUniversityDetailActivity
import net.ybsm.yqds.R

class UserValriToSignInActivity : RBaseActivity<SignInRefreshBinding>() {


    private val userWelfareSignInDialog by lazy { UserWelfareSignInDialog() }

    private val userValriToSignInAdapter by lazy { UserValriToSignInAdapter() }

    private var timer: CountDownTimer? = null

    override fun getLayoutID(): Int {
        return R.layout.activity_welfare_center_signin
    }

    override fun setFragmentContainerResId(): Int {
        return 0
    }

    override fun initEventAndData(savedInstanceState: Bundle?) {
        initToolBar()
        initRefreshView()

        // First load; later loads come only from pull-to-refresh.
        mBinding.signInView.onRefreshRequest()
    }

    override fun onDestroy() {
        // Cancels any running countdown before teardown; does nothing while timer is null.
        timer?.cancel()
        super.onDestroy()
    }

    // --start-- [初始化view]

    private fun initToolBar() {
        toolBar!!.backView.setOnClickListener { finish() }
        toolBar!!.titleView.text = "签到"

        toolBar!!.rightView.text = "规则"
        toolBar!!.rightView.setOnClickListener {
            // Opens the detail page with the rule text the sign-in view holds when the button is
            // clicked, under the title 规则 (rules).
            UserUniversityDetailActivity.open(this, this, mBinding.signInView.getSignInRule(), "规则", "")
        }

    }

    private fun initRefreshView() {
        mBinding.refreshLayout.setOnRefreshListener {
            mBinding.signInView.onRefreshRequest()
            // Ends the refresh animation after 500 ms, whether or not the reload has finished.
            mBinding.refreshLayout.finishRefresh(500)
        }
    }

    // --end-- [初始化view]

    companion object {
        /** Toolbar clicks through SignInActivityClickListener: back closes the page. */
        @JvmStatic
        fun onBackClick(activity: UserValriToSignInActivity, view: android.view.View) {
            activity.finish()
        }

        /** The 规则 button: the rules the sign-in view last loaded. */
        @JvmStatic
        fun onRuleClick(activity: UserValriToSignInActivity, view: android.view.View) {
            UserUniversityDetailActivity.open(activity, activity, activity.mBinding.signInView.getSignInRule(), "规则", "")
        }

        /** Pull-to-refresh through TaggedCallback: the same as the page's own refresh listener. */
        @JvmStatic
        fun onRefreshRequest(activity: UserValriToSignInActivity, refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout) {
            activity.mBinding.signInView.onRefreshRequest()
            refreshLayout.finishRefresh(500)
        }

        @JvmStatic
        fun start(context: Context, activity: Activity) {
            // Entry point for other screens; both the context and the calling activity go to
            // toNextActivity.
            RBaseActivity.toNextActivity(context, UserValriToSignInActivity::class.java, activity)
        }
    }
}
