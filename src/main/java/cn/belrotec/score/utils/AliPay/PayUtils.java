/*
 * Starts payments through three external flows. aliPay runs the blocking Alipay PayTask on an
 * RxJava io thread and returns the raw result string to an OrderListener on the main thread. wxpay
 * turns a JSON order into a WeChat PayReq. wxClpay opens a WeChat mini program at a given page
 * path. The two WeChat methods only hand the request to the WeChat app and report no result; each
 * shows a toast and stops when WeChat isn't installed.
 */
package cn.belrotec.score.utils.AliPay;

import app.util.JsonParser;
import app.util.ToastUtil;

import io.reactivex.Observable;

import io.reactivex.internal.functions.Functions;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.app.Activity;
import android.content.Context;

import app.util2.CommonUtils;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Objects;

/**
 * Des:充值工具类
 * -----------------------------------------------------------------
 */

public class PayUtils {

    /**
     * A null info throws a NullPointerException at once, before any thread switch. The listener is
     * called only on success; errors go to RxJava's missing-error handler, which reports them
     * through RxJavaPlugins.
     */
    public static void aliPay(final Activity activity, String info, final OrderListener orderListener) {
        Objects.requireNonNull(info, "The item is null");
        // 后台线程发起支付，主线程回调结果
        Observable.just(info).map(new Function<String, String>() {

            @Override
            public String apply(String orderInfo) throws Exception {
                PayTask alipay = new PayTask(activity);
                // pay blocks until the Alipay flow finishes, which is why the work is subscribed
                // on the io scheduler and observed on the main thread.
                return alipay.pay(orderInfo, true);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String result) throws Exception {
                        orderListener.onPayResult(result);
                    }
                }, Functions.ON_ERROR_MISSING
                        , Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    public static void wxpay(Context context, String info) {
        // A null bean from parsing falls into the same toast branch as a missing WeChat app, so a
        // bad JSON order shows the install message.
        WXPAYBean bean = JsonParser.fromJsonClass(info, WXPAYBean.class);

        IWXAPI api = WXAPIFactory.createWXAPI(context, CommonUtils.getWxAppId(), false);
        // The app id is registered on every call, before the install check runs.
        api.registerApp(CommonUtils.getWxAppId());
        if (!api.isWXAppInstalled() || bean == null) {
            ToastUtil.showShort("未检测到微信应用或版本过低,请安装后再试");
            return;
        }

        // Fields are copied exactly as parsed, including the server-made sign; nothing is checked
        // here.
        PayReq req = new PayReq();
        req.appId = bean.getAppid();
        req.partnerId = bean.getPartnerid();
        req.prepayId = bean.getPrepayid();
        req.packageValue = bean.getPackageX();
        req.nonceStr = bean.getNoncestr();
        req.timeStamp = bean.getTimestamp();
        req.sign = bean.getSign();
        api.sendReq(req);
    }

    public static void wxClpay(Context context, String info) {
        // Uses the mini program app id, not the payment app id; info becomes the page path of the
        // launched program.
        IWXAPI api = WXAPIFactory.createWXAPI(context, CommonUtils.getMiniProgramAppId());
        api.registerApp(CommonUtils.getMiniProgramAppId());
        if (!api.isWXAppInstalled()) {
            ToastUtil.showShort("未检测到微信应用或版本过低,请安装后再试");
            return;
        }

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_USERNAME";
        req.path = info;                  //拉起的小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
        req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }


    /**
     * 支付回调接口
     */
    public interface OrderListener {
        void onPayResult(String result);
    }

}
