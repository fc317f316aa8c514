/*
 * Shows a bottom dialog that holds a sign-in reward view. When the view's image is tapped, the
 * dialog reads the cached user info from DataStore. A user with a phone sends a request with the
 * view's coupon id; anyone else is sent to login. Call show before the views are built, because it
 * stores page and initViews then passes page to the view's refresh.
 */
package cn.belrotec.score.module.mine.model.signin

import android.content.Context
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentManager
import app.api.ApiClient
import app.databinding.SignInBinding
import store.DataStore
import app.cache.basket.UserInfoCache
import app.net.OnSuccessAndFaultSub
import app.net.ResponseCallback
import app.util.DialogManager
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean
import cn.belrotec.score.module.mine.model.login.LoginActivity
import net.ybsm.yqds.R
import ui.page.BaseBottomDialog

class UserWelfareSignInDialog : BaseBottomDialog<SignInBinding>() {
    /**
     * Set by show and read once in initViews; if it is null, the sign-in view is never asked to
     * refresh.
     */
    private var page: String? = null
    private var timer: CountDownTimer? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_welfare_signin
    }

    private val userValriToSignInAdapter: UserValriToSignInAdapter by lazy {
        UserValriToSignInAdapter()
    }

    override fun initViews(view: View?) {
        mBinding.signInView.setOnClickListener { onDismiss() }
        mBinding.signInView.getVBinding()?.image?.setOnClickListener {
            // The cast throws if the "user_infoData" entry is missing or is not a UserInfoCache.
            val bean: UserInfoDataBean? =
                (DataStore.getInstance().get("user_infoData") as UserInfoCache).userInfo
            // Only a user with a bound phone can receive the reward, others go to login
            if (bean != null && !TextUtils.isEmpty(bean.phone)) {
                val couponId = mBinding.signInView.getCouponId()
                // A coupon id of 0 sends nothing and leaves the dialog open, but it still skips
                // the login path.
                if (couponId != 0) {
                    doReceiveSignInRequest(couponId)
                }
                return@setOnClickListener
            }
            // Reached only when there is no user info or the phone is empty.
            LoginActivity.startLogin(requireContext(), requireActivity(), "0", "", "")
        }
        page?.let {
            mBinding.signInView.onRefreshRequest(it)
        }
    }

    /**
     * 用户领取签到领取请求
     */
    private fun doReceiveSignInRequest(couponId: Int) {
        // Only onSuccess does anything, closing the dialog; onEnd and onFault leave it open.
        ApiClient.getInstance()
            .cancelSubscription(
                couponId,
                OnSuccessAndFaultSub(
                    object : ResponseCallback {
                        override fun onSuccess(`object`: String?) {
                            onDismiss()
                        }

                        override fun onEnd() {
                        }

                        override fun onFault(errorMsg: String?): Boolean {
                            return false
                        }
                    },
                    context,
                    false
                )
            )
    }

    /**
     * The root view, the companion close handler and a successful request all close the dialog
     * here, through DialogManager.
     */
    fun onDismiss() {
        DialogManager.getInstance().removeDialog(this)
    }

    override fun setGravity(gravity: Int) {
        super.setGravity(gravity)
    }

    fun show(context: Context, manager: FragmentManager?, tag: String?, page: String?) {
        this.page = page
        // Any earlier registration of this instance is removed before it is shown with the value 1
        // and the given tag.
        DialogManager.getInstance().removeDialog(this)
        DialogManager.getInstance().showDialog(this, 1, manager, tag)
    }

    companion object {
        /** Clicks through SignInDialogClickListener: the same as the dialog's own listeners. */
        @JvmStatic
        fun onCloseClick(dialog: UserWelfareSignInDialog, view: android.view.View) {
            dialog.onDismiss()
        }

        @JvmStatic
        fun onSignInClick(dialog: UserWelfareSignInDialog, view: android.view.View) {
            // Reuses the image's own click listener, so this path runs the same phone check and
            // coupon request.
            dialog.mBinding.signInView.getVBinding()?.image?.performClick()
        }
    }
}
