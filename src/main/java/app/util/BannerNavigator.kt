package app.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import store.DataStore
import app.cache.basket.UserInfoCache
import cn.belrotec.score.common.RBaseActivity
import cn.belrotec.score.module.MainActivity
import cn.belrotec.score.module.base.BannerBean
import cn.belrotec.score.module.base.ExtraBean
import cn.belrotec.score.module.expert.model.arena.ExpertArenaMainActivity
import cn.belrotec.score.module.home.model.HomePublishHelpActivity
import cn.belrotec.score.module.home.model.HomeSilkBagDetailActivity
import cn.belrotec.score.module.mall.MallPointsActivity
import cn.belrotec.score.module.mall.MallPointsDetailActivity
import cn.belrotec.score.module.mine.model.UserMemberActivity
import cn.belrotec.score.module.mine.model.UserReChargeMainActivity
import cn.belrotec.score.module.mine.model.guess.UserGuessMainActivity
import cn.belrotec.score.module.mine.model.login.LoginActivity
import cn.belrotec.score.module.mine.model.valrito.UserValriToActivity
import cn.belrotec.score.webview.WebViewActivity

/**
 * Stateless object that turns a banner click into navigation; every route reads the logged-in user
 * from DataStore through getStored and may send the user to LoginActivity instead of the target
 * page.
 */
object BannerNavigator {
    /** 按 openType 处理 banner 点击：1 为站内 H5 页面，2 为外部浏览器，3 为应用内页面 */
    @JvmStatic
    fun openBanner(
        detail: BannerBean,
        activity: Activity
    ) {
        when (detail.openType) {
            1 -> {
                val extra = detail.extraBean ?: return
                val pageName = extra.page

                // These two H5 pages open UserGuessMainActivity rather than a WebView. Only
                // "activity.zp.h5.login" ends in "login", so checkLoginForPage can stop only that
                // one, and it hands the extra over to the login screen.
                if (pageName == "activity.jc.h5" || pageName == "activity.zp.h5.login") {
                    if (pageName == "activity.jc.h5" && !checkLoginForPage(
                            pageName, activity, "UserGuessMainActivity", null
                        )
                        ) return
                    if (pageName == "activity.zp.h5.login" && !checkLoginForPage(
                            pageName, activity, "UserGuessMainActivity", extra
                        )
                        ) return
                    // The check below runs for both pages, so it is the only login gate for
                    // "activity.jc.h5". A UserInfoCache must be stored under "user_infoData",
                    // because the !! turns a missing or wrongly typed entry into a
                    // NullPointerException.
                    val userInfoCache =
                        getStored("user_infoData", UserInfoCache::class.java)!!
                    val userInfoBean = userInfoCache.userInfo
                    if (userInfoBean == null || TextUtils.isEmpty(userInfoBean.phone)) {
                        LoginActivity.startLogin(
                            activity, activity, "0", "", "UserGuessMainActivity"
                        )
                    } else {
                        // "activity.jc.h5" opens with an empty string where "activity.zp.h5.login"
                        // passes the whole extra.
                        when (pageName) {
                            "activity.jc.h5" -> UserGuessMainActivity.startWithUrl(activity, activity, "")
                            "activity.zp.h5.login" -> UserGuessMainActivity.startWithUrl(activity, activity, extra)
                        }
                    }
                    return
                }

                // Other H5 pages need a login only when the page name's last dot segment is
                // "login". The login check runs before the href null check, so a page with no href
                // can still open the login screen.
                if (!checkLoginForPage(pageName, activity, "WebViewActivity", extra)) return
                val url = extra.href ?: return
                WebViewActivity.startWithExtra(activity, activity, url, "", extra)
            }

            2 -> {
                val extra = detail.extraBean ?: return
                val url = extra.href ?: return
                val intent = Intent().apply {
                    action = Intent.ACTION_VIEW
                    // A null href ends the click; a malformed href is not guarded here, and the
                    // chooser is shown even when no browser can handle the URI.
                    data = Uri.parse(url)
                }
                activity.startActivity(Intent.createChooser(intent, "请选择浏览器"))
            }

            3 -> {
                val extraBean = detail.extraBean
                // A missing extra or page name ends the click without any navigation.
                if (extraBean == null || extraBean.page == null) return

                val pageName = extraBean.page
                // The nextPage is empty here, so a login started from this check gets no follow-up
                // page name.
                if (!checkLoginForPage(pageName, activity, "", null)) return

                // Gift-bag and "plan.jump.yichanghong" pages return before the stricter login
                // check below, so they need a login only when they end in ".login".
                if (extraBean.page.startsWith("mall.giftbag.detail")) {
                    val giftId = extraBean.id
                    HomeSilkBagDetailActivity.Launcher.start(activity, activity, giftId)
                    return
                }

                if (extraBean.page.startsWith("plan.jump.yichanghong")) {
                    ExpertArenaMainActivity.start(activity, activity, "挑战赛", "2", "1", "king")
                    return
                }

                // Every page that reaches this point needs a user with a non-empty phone, whether
                // or not its name ends in ".login".
                val userInfoCache = getStored("user_infoData", UserInfoCache::class.java)!!
                val userInfoBean = userInfoCache.userInfo
                if (userInfoBean == null || TextUtils.isEmpty(userInfoBean.phone)) {
                    LoginActivity.startLogin(activity, activity, "0", "", "")
                    return
                }

                // The suffix is stripped so that both forms match one key, e.g.
                // "user.home.pay.vip.login" becomes "user.home.pay.vip".
                var pageKey = extraBean.page
                if (pageKey.endsWith(".login")) {
                    pageKey = pageKey.substring(0, pageKey.length - ".login".length)
                }

                // A key not listed here does nothing.
                when (pageKey) {
                    "menu.wcup" -> (activity as? MainActivity)?.selectTab(1)

                    "user.home.pay.coin" -> RBaseActivity.toNextActivity(
                        activity, UserReChargeMainActivity::class.java, activity
                    )

                    "user.home.pay.vip" -> UserMemberActivity.start(activity, activity)

                    "activity.cw" -> RBaseActivity.toNextActivity(
                        activity, HomePublishHelpActivity::class.java, activity
                    )

                    "user.home.jump.valriTo" -> RBaseActivity.toNextActivity(
                        activity, UserValriToActivity::class.java, activity
                    )

                    "user.home.jump.mall.detail" -> {
                        val id = extraBean.id
                        MallPointsDetailActivity.PageLauncher.launch(activity, activity, id)
                    }

                    "user.home.jump.mall" -> {
                        // A null or empty id opens the plain points mall, and any other id opens
                        // it through startWithType.
                        if (TextUtils.isEmpty(extraBean.id)) {
                            MallPointsActivity.Launcher.start(activity, activity)
                        } else {
                            val id = extraBean.id
                            MallPointsActivity.Launcher.startWithType(activity, activity, id)
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the stored value only when it is an instance of the type. A missing key gives null
     * because isInstance(null) is false, and a value of another type also gives null.
     */
    fun <T : Any> getStored(key: String, type: Class<T>): T? {
        val value = DataStore.getInstance().get(key)
        return if (type.isInstance(value)) type.cast(value) else null
    }

    fun checkLoginForPage(
        page: String,
        activity: Activity,
        nextPage: String,
        extra: ExtraBean?
    ): Boolean {
        // TextUtils.isEmpty treats both null and "" as empty, and such pages need no login.
        if (TextUtils.isEmpty(page)) return true

        // split always yields at least one element, so the last index is valid. For example
        // "a.b.login" gives ["a", "b", "login"], and a page that is just "login" also matches.
        val pageNames = page.split(".").toTypedArray()
        val lastPage = pageNames[pageNames.size - 1]
        if (lastPage == "login") {
            val userInfoCache = getStored("user_infoData", UserInfoCache::class.java)!!
            val userInfoBean = userInfoCache.userInfo
            if (userInfoBean == null || TextUtils.isEmpty(userInfoBean.phone)) {
                // A false result tells the caller to stop, since the login screen has been started
                // with nextPage and extra in place of the target.
                LoginActivity.startLoginWithData(
                    activity, activity, "0", "", nextPage, extra
                )
                return false
            }
        }
        return true
    }
}
