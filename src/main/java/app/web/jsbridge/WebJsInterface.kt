/*
 * Serves a WebView page through methods marked @JavascriptInterface. Each call does one of three
 * things: it returns an identity string, it opens a native screen, or it passes the request to the
 * optional JsInterfaceListener. The identity strings are built from the stored device id, the
 * saved "LAST_SGIN" preference, the channel code, the package name and the optional matchId.
 * Screens open through RBaseActivity or the activities' own launchers, and most methods that take
 * a string argument return early on null or empty input. Two methods handle an image URL: one
 * downloads it into storage and registers it with the gallery, the other opens a share window.
 */
package app.web.jsbridge

import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.webkit.JavascriptInterface
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.prefs.SharedPrefs
import app.util.DeviceUtils
import app.util.JsonParser
import app.util.StoragePaths
import cn.belrotec.score.app.BaseApplication
import cn.belrotec.score.common.RBaseActivity
import cn.belrotec.score.module.examples.MemberExamplesActivity
import cn.belrotec.score.module.home.model.HomePublishHelpActivity
import cn.belrotec.score.module.main.model.basketball.detail.MatchBasketBallDetailActivity
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity
import cn.belrotec.score.module.mall.MallPointsActivity
import cn.belrotec.score.module.mall.MallPointsDetailActivity
import cn.belrotec.score.module.mine.model.UserCoinDetailActivity
import cn.belrotec.score.module.mine.model.UserCouponActivity
import cn.belrotec.score.module.mine.model.UserMemberActivity
import cn.belrotec.score.module.mine.model.UserReChangePointsActivity
import cn.belrotec.score.module.mine.model.UserReChargeMainActivity
import cn.belrotec.score.module.mine.model.UserSkilBagDetailActivity
import cn.belrotec.score.module.mine.model.ticket.UserTicketDetailActivity
import cn.belrotec.score.view.ShareCommentWindow
import com.download.library.DownloadImpl
import com.download.library.DownloadListenerAdapter
import com.download.library.Extra
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.Unicorn
import filter.store.FilterLiveDataRegistry
import java.io.File
import java.io.FileNotFoundException
import net.ybsm.yqds.R

/**
 * requireActivity serves both as the Context and as the launching activity, so it is passed twice
 * to most launchers. When jsInterfaceListener is null, the methods that route through it do
 * nothing. matchId defaults to null.
 */
class WebJsInterface(
    private val requireActivity: androidx.fragment.app.FragmentActivity,
    private val jsInterfaceListener: JsInterfaceListener?,
    private val matchId:String?=null
) {

    @JavascriptInterface
    fun getClient(params: String) {
        Log.i("ansen", "html调用客户端:$params")
    }

    /**
     * Returns matchId exactly as passed to the constructor, so the page receives null when none
     * was supplied.
     */
    @JavascriptInterface
    fun getBonusOptParams(): String? {
        return matchId
    }


    //设备ID@@签名@@渠道@@包名最后一段
    @JavascriptInterface
    fun interfaceGetSign(params: String?): String {
        // The four pieces are joined with "@@". With device id "D1", sign "S", channel "C" and
        // package "a.b.app", the result is "D1@@S@@C@@app". A missing preference gives a single
        // space for the sign. The package is split on a literal dot and trailing empty pieces are
        // dropped before last() is taken.
        return DeviceUtils.getStoredDeviceId() + "@@" + (SharedPrefs.get("LAST_SGIN", " ") as String) + "@@" + DeviceUtils.getChannelCode(requireActivity) +
                "@@" + BaseApplication.instance.packageName.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().last()
    }

    @JavascriptInterface
    fun memberGetDjplInfo():String{
        // Returns the sign alone, or "S@@<matchId>" when a matchId was supplied to the
        // constructor.
        val sign =  SharedPrefs.get("LAST_SGIN", " ") as String
        val devId = StringBuilder()
        devId.append(sign)
        matchId?.let {
            devId.append("@@").append(it)
        }

        return devId.toString()
    }

    @JavascriptInterface
    fun universityGetDevid(params: String?): String {

        val sign =  SharedPrefs.get("LAST_SGIN", " ") as String
        // Same layout as interfaceGetSign but without the package segment, for example "D1@@S@@C".
        val devId = StringBuilder(DeviceUtils.getStoredDeviceId())
        devId.append("@@").append(sign).append("@@").append(DeviceUtils.getChannelCode(requireActivity) )

        return devId.toString()
    }

    /**
     * 四个参数以 JSON 数组的形式交给监听器
     * */
    @JavascriptInterface
    fun jumpBonusOptController(params1: String?, params2: String?, params3: String?,  params4: String?) {
        // The four values, nulls included, go to the listener as one JSON array string in the
        // order received. Without a listener nothing is logged or sent.
        jsInterfaceListener?.apply {
            Log.e("jsInterfaceListener","$params1$params2$params3$params4")
            onMatchParamsReady(JsonParser.toJson(listOf(params1,params2,params3,params4)))
        }

    }



    @JavascriptInterface
    fun jumpBuyVipController(params : String?) {
        // An empty id aborts before any parameter is staged. Both values are staged with
        // putParmToNextPage before toNextActivity is called.
        if (TextUtils.isEmpty(params))return
        RBaseActivity.putParmToNextPage("USERMEMBER_TIPS", "")
        RBaseActivity.putParmToNextPage("USERMEMBER_ID", params)
        RBaseActivity.toNextActivity(requireActivity, UserMemberActivity::class.java, requireActivity)
    }

    /**
     * This overload takes no argument and opens the member page through its own start method,
     * staging no tips or id.
     */
    @JavascriptInterface
    fun jumpBuyVipController() {
        UserMemberActivity.start(requireActivity,requireActivity)
    }

    //兑换积分
    @JavascriptInterface
    fun jumpExChangePointController() {
        RBaseActivity.toNextActivity(requireActivity, UserReChangePointsActivity::class.java, requireActivity)
    }

    //充值觅币
    @JavascriptInterface
    fun jumpBuyCoinsController() {
        RBaseActivity.toNextActivity(requireActivity, UserReChargeMainActivity::class.java, requireActivity)
    }

    //觅币记录
    @JavascriptInterface
    fun jumpBallCoinController() {
        RBaseActivity.toNextActivity(requireActivity, UserCoinDetailActivity::class.java, requireActivity)
    }

    //优惠券
    @JavascriptInterface
    fun jumpCouponController() {
        RBaseActivity.putParmToNextPage("COUPONTYPE_FROME", 1)
        RBaseActivity.toNextActivity(requireActivity, UserCouponActivity::class.java, requireActivity)
    }

    @JavascriptInterface
    fun jumpTickController() {
        RBaseActivity.toNextActivity(requireActivity, UserTicketDetailActivity::class.java, requireActivity)
    }


    //开通 五彩缤纷
    @JavascriptInterface
    fun jumpColorfulKingController() {
        RBaseActivity.toNextActivity(requireActivity, HomePublishHelpActivity::class.java, requireActivity)
    }

    //锦囊
    @JavascriptInterface
    fun jumpSilkBagController() {
        RBaseActivity.toNextActivity(requireActivity, UserSkilBagDetailActivity::class.java, requireActivity)
    }


    //按示例名称取对应的示例序号，未知名称为 0
    @JavascriptInterface
    fun jumpVipExampleController(value: String?) {
       // Maps the example name to an index that is passed on as a string. For example, "Warning"
       // gives "6". Unknown names, null and "getJcSame" all give "0".
       var params: Int = 0
        when (value) {
            "getFeature" -> {
                params = 1
            }

            "getBaccara" -> {
                params = 2
            }

            "getSameOdds" -> {
                params = 3
            }

            "PlayerValue" -> {
                params = 4
            }

            "GetDiscrete" -> {
                params = 5
            }

            "Warning" -> {

                params = 6
            }

            "Forecast" -> {

                params = 7
            }

            "BetFa" -> {

                params = 8
            }

            "Trade" -> {

                params = 9
            }

            "getJcSame" -> {

                params = 0
            }

        }

        MemberExamplesActivity.start(requireActivity,requireActivity,params.toString())
    }


    @JavascriptInterface
    fun jumpMatchVipController(params : String?,val2: String?) {
        if (TextUtils.isEmpty(params))return
        params?.let {
            //赛程会员单
            if (val2 != null) {
                // Bridge calls do not arrive on the main thread, so setValue is wrapped in
                // runOnUiThread. postValue queues the same value as well. The live data is set
                // before the match detail screen is started.
                FilterLiveDataRegistry.getLiveData("JUMPMEMBERTONGPEI", String::class.java)
                    .apply {
                        requireActivity.runOnUiThread { setValue(val2) }
                        postValue(val2)
                    }
            }
            // Each MatchDetailActivity launch here carries a literal type string. This class uses
            // "0", "2", "3" and "4".
            MatchDetailActivity.startMatch(requireActivity, requireActivity,it, "4")

        }

    }


    /**
     * Works like jumpMatchVipController, but always publishes the fixed value "getSameOdds"
     * instead of a second argument.
     */
    @JavascriptInterface
    fun jumpMatchVipSameOddsController(params : String?) {
        if (TextUtils.isEmpty(params))return
        params?.let {
            //赛程会员单
            FilterLiveDataRegistry.getLiveData("JUMPMEMBERTONGPEI", String::class.java)
                .apply {
                    requireActivity.runOnUiThread { setValue("getSameOdds") }
                    postValue("getSameOdds")
                }
            MatchDetailActivity.startMatch(requireActivity, requireActivity,it, "4")

        }

    }


    //足球维度数据
    @JavascriptInterface
    fun jumpMatchAnalysisController(params : String?) {
        if (TextUtils.isEmpty(params))return
        MatchDetailActivity.startMatch(requireActivity, requireActivity,params, "2")
    }

    //足球详情
    @JavascriptInterface
    fun jumpMatchController(params: String?) {
        if (TextUtils.isEmpty(params))return
        params?.let {

            MatchDetailActivity.startMatch(requireActivity, requireActivity,it, "0")
        }

    }

    /**
     * Opens the same screen as the single-argument overload, with type "0".
     */
    @JavascriptInterface
    fun jumpMatchController(params: String?,position: Int) {
        if (TextUtils.isEmpty(params))return
        params?.let {

            MatchDetailActivity.startMatch(requireActivity, requireActivity,it, "0")
        }

    }


    @JavascriptInterface
    fun jumpMatchBSKController(params: String?,position: Int) {
        if (TextUtils.isEmpty(params))return
    }


    //篮球详情
    @JavascriptInterface
    fun jumpMatchBSKController(params: String?) {
        if (TextUtils.isEmpty(params))return
        // isEmpty has already returned false at this point, so params is non-null when it is
        // unwrapped.
        MatchBasketBallDetailActivity.startWithLiveType(requireActivity,requireActivity,params!!,"0")
    }


    //篮球维度
    @JavascriptInterface
    fun jumpMatchBSKAnalysisController(params: String?) {
        if (TextUtils.isEmpty(params))return
        // Same launcher as the basketball detail call, but with live type "1" instead of "0".
        MatchBasketBallDetailActivity.startWithLiveType(requireActivity,requireActivity,params!!,"1")

    }

    //方案详情
    @JavascriptInterface
    fun jumpPlanDetails(params : String?) {
        if (TextUtils.isEmpty(params))return
        MatchDetailActivity.startMatch(requireActivity, requireActivity,params, "3")
    }


    //登录
    @JavascriptInterface
    fun jumpLoginController() {
        // The openPage codes follow the listener's list: 0 login, 1, 2, 3 and 5. This class never
        // sends code 4.
        jsInterfaceListener?.apply {
            openPage(0)
        }

    }

    //方案广场
    @JavascriptInterface
    fun jumpPlanMarketController() {
        jsInterfaceListener?.apply {
            openPage(1)
        }

    }


    //世界杯专家榜
    @JavascriptInterface
    fun jumpRankWcupController() {
        jsInterfaceListener?.apply {
            openPage(2)
        }

    }

    //世界杯实力榜
    @JavascriptInterface
    fun jumpRankWcupCGController() {
        jsInterfaceListener?.apply {
            openPage(3)
        }
    }

    //北极星竞技场
    @JavascriptInterface
    fun jumpToArenaController() {
        jsInterfaceListener?.apply {
            openPage(5)
        }

    }


    //积分商城
    @JavascriptInterface
    fun jumpPointsShopController() {
        // The no-argument overload opens the mall as is. The string overload below passes the
        // argument to startWithType.
        MallPointsActivity.Launcher.start(requireActivity, requireActivity)
    }

    //商品详情
    @JavascriptInterface
    fun jumpPointsToShopController(params : String?) {
        if (TextUtils.isEmpty(params))return
        // The non-empty string is handed to the detail launcher unchanged.
        params?.let {  MallPointsDetailActivity.PageLauncher.launch(requireActivity,requireActivity, it) }

    }

    @JavascriptInterface
    fun jumpPointsShopController(params : String?) {
        if (TextUtils.isEmpty(params))return
        params?.let {  MallPointsActivity.Launcher.startWithType(requireActivity,requireActivity, it) }

    }
    /**
     * 在线客服入口
     */
    @JavascriptInterface
    fun jumpQykf() {
        // The title is the app name followed by a fixed suffix. The same title is used for both
        // the ConsultSource and the service activity.
        val title = requireActivity.getString(R.string.app_name) + "客服"
        val source = ConsultSource("https://www.matchcenter.example/", title, "custom information string")

        Unicorn.openServiceActivity(requireActivity, title, source)
    }

    @JavascriptInterface
    fun jumpSaveCupImageController(params : String?) {
        if (TextUtils.isEmpty(params))return
        // The target is always "cup.jpg" under StoragePaths.rootDir. An existing file is deleted
        // and recreated so that each download replaces the previous one.
        var download_file: File? = null

        val path = StoragePaths.rootDir
        download_file = File(path, "cup.jpg")
        try {
            if (download_file.exists()) {
                download_file.delete()
            }
            download_file.createNewFile()
        } catch (e: Exception) {
            // A failure to create the file is only printed, and the download is still enqueued
            // with the same target.
            e.printStackTrace()
        }

        DownloadImpl.with(BaseApplication.instance)
            .target(download_file)
            .url(params!!)
            .enqueue(object : DownloadListenerAdapter() {


                override fun onProgress(url: String, downloaded: Long, total: Long, bytesPerSecond: Long) {
                    super.onProgress(url, downloaded, total, bytesPerSecond)


                }

                // This runs when the download ends. A null throwable means success, and only then
                // is the image handled further.
                override fun onResult(throwable: Throwable?, path: Uri, url: String?, extra: Extra?): Boolean {

                    Log.i("downloaded", "downloaded onResult isSuccess:" + (throwable == null) + " url:" + url+" Thread:"+Thread.currentThread().name+ " uri:"+path)
                    val relFix = throwable == null
                    if (relFix) {
                        try {
                            // The image is inserted into MediaStore from the downloaded file's
                            // path. A FileNotFoundException is printed and the steps after it
                            // still run.
                            MediaStore.Images.Media.insertImage(
                                requireActivity.contentResolver,
                                path.path, "cup.jpg", null
                            )

                        } catch (e: FileNotFoundException) {
                            e.printStackTrace()
                        }

                        // The check accepts only a file-scheme Uri. Any other scheme throws
                        // IllegalArgumentException from this callback before the scan broadcast
                        // and the toast.
                        require(path.scheme == ContentResolver.SCHEME_FILE) { "Uri lacks 'file' scheme: $path" }
                        val filePath = path.path
                        requireNotNull(filePath) { "Uri path is null: $path" }
                        val newUri = Uri.fromFile(File(filePath))
                        // The media scanner broadcast lets the gallery pick up the new file, and
                        // the toast then tells the user to look there.
                        requireActivity.sendBroadcast(
                            Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, newUri)
                        )
                        Toast.makeText(requireActivity, "图片下载成功，请去相册查看", Toast.LENGTH_SHORT).show()

                    }
                    // The adapter's result is returned unchanged on success and on failure alike.
                    return super.onResult(throwable, path, url, extra)
                }
            })
    }

    @JavascriptInterface
    fun jumpShareCupImageController(params : String?) {
        if (TextUtils.isEmpty(params))return
        // The share window gets two empty strings, followed by the URL passed twice as the
        // remaining arguments.
        ShareCommentWindow.showShare("","",params,params)

    }


}
