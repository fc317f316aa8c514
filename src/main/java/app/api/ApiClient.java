/*
 * Gathers the app's server requests behind one shared object. Most public methods read the stored
 * sign from preferences under "LAST_SGIN" (some take it from the caller instead), build a Retrofit
 * service from RetrofitManager's holder instance, call one service method to get an Observable,
 * and hand that Observable with the caller's BaseSubscriber to the manager. The older methods
 * spell these steps out inline; the newer ones pass a lambda to the private call helper, which
 * does the same reading and subscribing. Three methods choose among endpoint variants by the
 * DeviceUtils package checks, and many others only forward to another method here, so several
 * public names end in one request. The request methods return nothing; results reach callers only
 * through the subscriber.
 */
package app.api;

import app.net.RetrofitManager;

import app.prefs.PrefsHelper;

import app.rx.BaseSubscriber;

import app.util.DeviceUtils;

import app.api2.MemoApi;
import app.api2.ShareApi;
import app.api2.PlanPointApi;
import app.api2.PropApi;
import app.api2.ApiService;
import app.api2.AiService;
import app.api2.PageService;
import app.api2.RopeService;
import app.api2.SportsDataApi;
import app.api2.PayApi;
import app.api2.NoticeApi;
import app.api2.DataApi;
import app.api2.HomeApi;
import app.api2.MatchApi;
import app.api2.PlanFavApi;
import app.api2.PlanApi;
import app.api2.VideoApi;
import app.api2.WelfareApi;
import app.api2.PointsApi;
import app.api2.InformationApi;
import app.api2.LoginApi;
import app.api2.MallService;
import app.api2.ArenaApi;
import app.api2.DiamoApi;
import app.api2.ExpertRankApi;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.MultipartBody;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no per-request state: its only fields are the two references to the shared instance, so one
 * object serves every caller.
 */
public class ApiClient {

    /**
     * Left null by its declaration and assigned by getInstance; because the initializer of the
     * next field already calls getInstance, it is set as soon as the class has been initialized.
     */
    public static ApiClient mInstance;
    /** The same instance for Kotlin callers, which read it as ApiClient.instance. */
    public static final ApiClient instance = getInstance();

    /**
     * The outer null test skips the lock once the object exists. The inner test means that a
     * thread that waited on the lock returns the object another thread just built, rather than
     * constructing a second one.
     */
    public static ApiClient getInstance() {
        if (mInstance == null) {
            synchronized (ApiClient.class) {
                if (mInstance == null) {
                    mInstance = new ApiClient();
                }
            }
        }
        return mInstance;
    }

    /**
     * Sends HomeApi.setMatchFocuse with the stored sign followed by matchId, month and day, in
     * that order. The sign is read on every call, so a value stored after login is used from the
     * next request on.
     */
    public void queryList(int matchId, int month, int day, BaseSubscriber<ResponseBody> subscriber){
        // The stored value is cast to String, so a non-String kept under this key would throw
        // ClassCastException before any request is built. Every method here that reads the sign,
        // the call helper included, has the same cast.
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(HomeApi.class)
                    .setMatchFocuse(token,matchId,month,day), subscriber);
    }

    // the endpoint variant depends on which app package is running
    public void queryDetails(int id,int page, int size, int orderId, int scrollId,BaseSubscriber<ResponseBody> subscriber){
        // The package checks run in a fixed order, Di then Sw then Yqds, so the first one that
        // holds decides. For example, a Sw package sends MallService.makeOrder, and a package that
        // matches none of the three sends makeOrderSs. All four branches pass the same six values
        // in the same order.
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        if (DeviceUtils.isDiPackage()) {
            RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
            manager.toSubscribe(manager.create(MallService.class)
                    .makeOrderYqd(token, id, page, size, orderId, scrollId), subscriber);
        }else if (DeviceUtils.isSwPackage()) {
            RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
            manager.toSubscribe(manager.create(MallService.class)
                    .makeOrder(token, id, page, size, orderId, scrollId), subscriber);
        }else if (DeviceUtils.isYqdsPackage()) {
            RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
            manager.toSubscribe(manager.create(MallService.class)
                    .makeOrderDs(token, id, page, size, orderId, scrollId), subscriber);
        }else {
            RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
            manager.toSubscribe(manager.create(MallService.class)
                    .makeOrderSs(token, id, page, size, orderId, scrollId), subscriber);
        }
    }

    /**
     * Picks a PayApi Alipay endpoint by package: Di gives doPayYqdAlipayPay, Sw gives
     * doPaySsAlipayPay, Yqds gives doPayDsAlipayPay, and any other package gives doAlipayPay. Here
     * Sw maps to the Ss variant, while in queryDetails Ss is the fallback. queryPayResult and
     * checkPayResult forward here, so a change to this mapping changes them too.
     */
    public void fetchByName(String billno,BaseSubscriber<ResponseBody> subscriber){
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        if (DeviceUtils.isDiPackage()) {
            RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
            manager.toSubscribe(manager.create(PayApi.class)
                    .doPayYqdAlipayPay(token,billno), subscriber);
        }else if (DeviceUtils.isSwPackage()) {
            RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
            manager.toSubscribe(manager.create(PayApi.class)
                    .doPaySsAlipayPay(token,billno), subscriber);
        }else if (DeviceUtils.isYqdsPackage()) {
            RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
            manager.toSubscribe(manager.create(PayApi.class)
                    .doPayDsAlipayPay(token,billno), subscriber);
        }else {
            RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
            manager.toSubscribe(manager.create(PayApi.class)
                    .doAlipayPay(token,billno), subscriber);
        }
    }

    // Setting/setFilter: the football filter choice as JSON (choose, choose_ids, goal_let, goal_total)
    public void setFilter(String choose, BaseSubscriber<ResponseBody> subscriber){
        // choose is passed through as one string; nothing here builds or checks its contents.
        call(ApiService.class, (api, token) -> api.setFilter(token, choose), subscriber);
    }

    // Home/getMatchFeature: the matches of one (coming) day
    public void getMatchFeature(String date, BaseSubscriber<ResponseBody> subscriber){
        call(HomeApi.class, (api, token) -> api.getMatchFeature(token, date), subscriber);
    }

    // Home/getMatchFocuseHistory: followed matches between two dates, one page at a time
    public void getMatchFocuseHistory(String sdate, String edate, int page, BaseSubscriber<ResponseBody> subscriber){
        call(HomeApi.class, (api, token) -> api.getMatchFocuseHistory(token, sdate, edate, page), subscriber);
    }

    // Trend/getTrend: the trend chart rows and counts for the given filters
    public void getTrend(int type, String startTime, String endTime, int week, String issueNum, String oddsWinRange,
                         String oddsDrawRange, String oddsLossRange, String streakWin, String streakDraw, String streakLoss,
                         String goalNum, String streakZero, String streakOne, String streakTwo, String streakThree,
                         String streakFour, String streakFive, String streakSix, String streakSeven,
                         BaseSubscriber<ResponseBody> subscriber){
        // The twenty filter values go to HomeApi.getTrend after the sign, in exactly this method's
        // parameter order. Eighteen of them are Strings, so swapping two at a call site still
        // compiles, and callers must keep the order themselves.
        call(HomeApi.class, (api, token) -> api.getTrend(token, type, startTime, endTime, week, issueNum,
                oddsWinRange, oddsDrawRange, oddsLossRange, streakWin, streakDraw, streakLoss, goalNum, streakZero,
                streakOne, streakTwo, streakThree, streakFour, streakFive, streakSix, streakSeven), subscriber);
    }

    /**
     * Sends HomeApi.setNote with the stored sign, matchId and the from string.
     */
    public void submitItem(int matchId,String from, BaseSubscriber<ResponseBody> subscriber){
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(HomeApi.class)
                .setNote(token,matchId,from), subscriber);
    }

    /**
     * Needs nothing but the subscriber: the request is DataApi.getHotLeague with the stored sign
     * alone.
     */
    public void loadDefaults(BaseSubscriber<ResponseBody> subscriber) {
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(DataApi.class)
                .getHotLeague(token), subscriber);
    }

    /**
     * Sends MatchApi.getProcess with the stored sign and id.
     */
    public void removeItem(String key,int id, BaseSubscriber<ResponseBody> subscriber){
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(MatchApi.class)
                .getProcess(token,id), subscriber);
    }

    /**
     * Sends SportsDataApi.clickMenu with the stored sign and matchId.
     */
    public void deleteById(int matchId, BaseSubscriber<ResponseBody> subscriber){
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(SportsDataApi.class)
                .clickMenu(token,matchId), subscriber);
    }

    /**
     * Sends SportsDataApi.getJcSame with the stored sign, matchId, and typeid as a string.
     */
    public void updateStatus(int matchId,String typeid,BaseSubscriber<ResponseBody> subscriber){
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(SportsDataApi.class)
                .getJcSame(token,matchId,typeid), subscriber);
    }

    /**
     * Reads nothing from preferences: all four values come from the caller, in the order
     * LoginApi.checkInit takes them. checkSign forwards here positionally, so its sign, devid,
     * appver and os arrive as token, sign, imgsize and type.
     */
    public void uploadFile(String token,String sign,String imgsize,int type, BaseSubscriber<ResponseBody> subscriber){
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(LoginApi.class)
                .checkInit(token,sign,imgsize,type), subscriber);
    }

    /**
     * Sends ApiService.setBlackList with the stored sign and orderId.
     */
    public void cancelOrder(int orderId, BaseSubscriber<ResponseBody> subscriber) {
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(ApiService.class)
                .setBlackList(token,orderId), subscriber);
    }

    /**
     * Sends NoticeApi.setAllNoticeRead with the stored sign and key; setMessageAllRead builds this
     * same request through call.
     */
    public void searchByKeyword(String key,BaseSubscriber<ResponseBody> subscriber){
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(NoticeApi.class)
                .setAllNoticeRead(token,key), subscriber);
    }

    public void getReport(int vendorId, int company, int scrollId, int page, BaseSubscriber<ResponseBody> subscriber){
        // Chooses the PayApi order endpoint by package, checked in the order Di, Sw, Yqds:
        // makePayYqdOrder, makePaySsOrder, makePayDsOrder, or makeOrder for any other package.
        // submitOrder forwards here positionally, so its plat, shopId, payType and coupon arrive
        // as vendorId, company, scrollId and page.
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        if (DeviceUtils.isDiPackage()) {
            RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
            manager.toSubscribe(manager.create(PayApi.class)
                    .makePayYqdOrder(token,vendorId,company,scrollId,page), subscriber);
        }else if (DeviceUtils.isSwPackage()) {
            RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
            manager.toSubscribe(manager.create(PayApi.class)
                    .makePaySsOrder(token,vendorId,company,scrollId,page), subscriber);
        }else if (DeviceUtils.isYqdsPackage()) {
            RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
            manager.toSubscribe(manager.create(PayApi.class)
                    .makePayDsOrder(token,vendorId,company,scrollId,page), subscriber);
        }else {
            RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
            manager.toSubscribe(manager.create(PayApi.class)
                    .makeOrder(token,vendorId,company,scrollId,page), subscriber);
        }
    }

    /**
     * Sends MatchApi.getScoreRank with the stored sign and matchId.
     */
    public void setEnabled(String key,int matchId,BaseSubscriber<ResponseBody> subscriber){
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(MatchApi.class)
                .getScoreRank(token,matchId), subscriber);
    }

    /**
     * Sends VideoApi.doPlay with the stored sign and roomId.
     */
    public void refreshToken(int roomId, BaseSubscriber<ResponseBody> subscriber) {
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(VideoApi.class)
                .doPlay(token,roomId), subscriber);
    }

    /**
     * Sends ApiService.getPlans with the stored sign followed by para0 through para4, in order.
     */
    public void bindDevice(String para0, String para1, int para2, int para3, int para4, BaseSubscriber<ResponseBody> subscriber) {
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(ApiService.class)
                .getPlans(token,para0,para1,para2,para3,para4), subscriber);
    }

    /**
     * Sends ApiService.setConfig with the stored sign, phone and code. saveUserSetting uses the
     * same endpoint with a key and a value, so phone and code fill those two slots.
     */
    public void verifyCode(String phone,String code, BaseSubscriber<ResponseBody> subscriber) {
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(ApiService.class)
                .setConfig(token,phone,code), subscriber);
    }

    /**
     * Sends MatchApi.getNextThreeMatches with the stored sign and matchId.
     */
    public void addComment(String key,int matchId,BaseSubscriber<ResponseBody> subscriber){
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(MatchApi.class)
                .getNextThreeMatches(token,matchId), subscriber);
    }

    /**
     * Sends ApiService.deleteUser with the stored sign and userId.
     */
    public void getProfile(int userId, BaseSubscriber<ResponseBody> subscriber) {
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(ApiService.class)
                .deleteUser(token,userId), subscriber);
    }

    /**
     * Builds the same MemoApi.doSaveChuan call as publishPointPlan. The argument types line up
     * position by position (int, String, String, int, int, String, int, int, String, String, int),
     * so matchId fills the slot publishPointPlan calls playType, homeTeam the slot it calls title,
     * and so on.
     */
    public void submitFeedback(int matchId,String homeTeam,String awayTeam,int wholeOdds,int wholeHOur,String handicapOdds,int handicapHour,int overOdds,String overHour,String confirmTeam,int againstOdds, BaseSubscriber<ResponseBody> subscriber){
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(MemoApi.class)
                .doSaveChuan(token,matchId,homeTeam,awayTeam,wholeOdds,wholeHOur,handicapOdds,handicapHour,overOdds,overHour,confirmTeam,againstOdds),
                subscriber);
    }

    /**
     * Sends InformationApi.getInformationMenu with the stored sign alone.
     */
    public void fetchBanner(BaseSubscriber<ResponseBody> subscriber) {
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(InformationApi.class)
                .getInformationMenu(token), subscriber);
    }

    /**
     * Sends LoginApi.sendSms with the stored sign, userId as a string, and id.
     */
    public void markRead(String userId,int id, BaseSubscriber<ResponseBody> subscriber) {
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(LoginApi.class)
                .sendSms(token,userId,id), subscriber);
    }

    /**
     * Sends PageService.getWhole with the stored sign alone.
     */
    public void listCategories(BaseSubscriber<ResponseBody> subscriber) {
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(PageService.class)
                .getWhole(token), subscriber);
    }

    /**
     * Sends MatchApi.getRecentMatch with the stored sign and code.
     */
    public void changePassword(String phone,int code, BaseSubscriber<ResponseBody> subscriber) {
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(MatchApi.class)
                .getRecentMatch(token, code), subscriber);
    }

    /**
     * Builds a multipart request: three text/plain parts keyed sign, feedback and contact, then
     * one file part per image path. userId goes to ApiService.sendFeedback as its own argument,
     * and the sign enters only as a text part. An empty images list sends no file parts, and a
     * null list throws NullPointerException at images.size().
     */
    public void uploadFeedbackWithImages(int userId,String content, List<String> images,String productId, BaseSubscriber<ResponseBody> subscriber) {
        final String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        HashMap<String, RequestBody> params = new HashMap<String, RequestBody>();
        params.put("sign", RequestBody.create(MediaType.parse("text/plain"), token));
        params.put("feedback", RequestBody.create(MediaType.parse("text/plain"), content));
        params.put("contact", RequestBody.create(MediaType.parse("text/plain"), productId));
        List<MultipartBody.Part> imageList = new ArrayList<>();
        // the part name keeps growing: file, file1, file12, ...
        String s = "file";
        for (int i = 0; i < images.size(); i++) {
            File file = new File(images.get(i));
            MediaType mediaType = MediaType.parse("multipart/form-data");
            RequestBody requestBody = RequestBody.create(mediaType, file);
            // Because s is never reset, each index is appended to the name already built: after
            // i=2 it is file12, and i=3 makes it file123. Only the first part, i=0, is named plain
            // file.
            if (i != 0) {
                s += i;
            }
            // File.getName keeps only the last segment of the path, so that segment alone is sent
            // as the part's filename.
            MultipartBody.Part part = MultipartBody.Part.createFormData(s, file.getName(), requestBody);
            imageList.add(part);
        }
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(ApiService.class)
                .sendFeedback(userId, params,imageList), subscriber); //进行接口调用
    }

    /**
     * Sends MemoApi.doDelete with the stored sign and matchId.
     */
    public void getNotice(int matchId, BaseSubscriber<ResponseBody> subscriber) {
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(MemoApi.class)
                .doDelete(token,matchId), subscriber);
    }

    /**
     * Sends PlanFavApi.doFav with the stored sign, page and size.
     */
    public void getRanking(int page, int size, BaseSubscriber<ResponseBody> subscriber) {
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(PlanFavApi.class)
                .doFav(token,page, size), subscriber);
    }

    /**
     * Sends WelfareApi.receiveSignIn with the stored sign and amount.
     */
    public void cancelSubscription(int amount, BaseSubscriber<ResponseBody> subscriber) {
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(WelfareApi.class)
                .receiveSignIn(token,amount), subscriber);
    }

    /**
     * Sends MatchApi.getBeforeOdds with the stored sign and userId. The overload followUser(int,
     * subscriber) further down sends ExpertRankApi.setAttach instead, so which request runs
     * depends only on whether a String is passed first.
     */
    public void followUser(String key,int userId, BaseSubscriber<ResponseBody> subscriber) {
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(MatchApi.class)
                .getBeforeOdds(token,userId), subscriber);
    }

    /**
     * Sends MatchApi.getPreAnalysis with the stored sign and userId.
     */
    public void unfollowUser(String key,int userId, BaseSubscriber<ResponseBody> subscriber) {
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(MatchApi.class)
                .getPreAnalysis(token,userId), subscriber);
    }

    /**
     * Sends PropApi.getVipWhole with the stored sign and matchId. getShopList forwards its type
     * here, so that value arrives in this slot.
     */
    public void getAddress(int matchId, BaseSubscriber<ResponseBody> subscriber) {
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(PropApi.class)
                .getVipWhole(token,matchId), subscriber);
    }

    /**
     * Sends InformationApi.getArticleList with the stored sign, page and size.
     */
    public void listFavorites(int page, int size, BaseSubscriber<ResponseBody> subscriber) {
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(InformationApi.class)
                .getArticleList(token,page, size), subscriber);
    }

    /**
     * Sends NoticeApi.getCommentsNotice with the stored sign, page and size.
     */
    public void listHistory(int page, int size, BaseSubscriber<ResponseBody> subscriber) {
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(NoticeApi.class)
                .getCommentsNotice(token,page, size), subscriber);
    }

    /**
     * Sends DiamoApi.exchangeCoins with the stored sign, para0 and para1.
     */
    public void queryWallet(int para0, String para1, BaseSubscriber<ResponseBody> subscriber) {
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(DiamoApi.class)
                .exchangeCoins(token,para0,para1), subscriber);
    }

    /**
     * Sends NoticeApi.setCommentsNoticeRead with the stored sign, page and size.
     */
    public void listOrders(int page, int size, BaseSubscriber<ResponseBody> subscriber) {
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(NoticeApi.class)
                .setCommentsNoticeRead(token,page, size), subscriber);
    }

    /**
     * Sends ExpertRankApi.setPush with the stored sign and matchId, the same request attenExpert
     * builds through call.
     */
    public void getCart(int matchId,BaseSubscriber<ResponseBody> subscriber) {
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(ExpertRankApi.class)
                .setPush(token,matchId), subscriber);
    }

    /**
     * Sends RopeService.getBeidan with the stored sign alone.
     */
    public void fetchSettings(BaseSubscriber<ResponseBody> subscriber) {
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(RopeService.class)
                .getBeidan(token), subscriber);
    }

    /**
     * Sends ApiService.receiveGiftbag with the stored sign, page and size.
     */
    public void getCoupons(int page, int size, BaseSubscriber<ResponseBody> subscriber) {
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(ApiService.class)
                .receiveGiftbag(token,page, size), subscriber);
    }

    /**
     * Sends ExpertRankApi.setAttach with the stored sign, page and size. This matches the argument
     * shape of attentionExpert, so page and size fill the slots that method gives uid and type.
     */
    public void getMessages(int page, int size, BaseSubscriber<ResponseBody> subscriber) {
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(ExpertRankApi.class)
                .setAttach(token,page, size), subscriber);
    }

    /**
     * Sends ApiService.receiveVipCoupon with the stored sign, page and size.
     */
    public void getFlags(int page, int size, BaseSubscriber<ResponseBody> subscriber) {
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(ApiService.class)
                .receiveVipCoupon(token,page, size), subscriber);
    }

    /**
     * Sends DataApi.getLeague with the stored sign and matchId.
     */
    public void getStatus(int matchId, BaseSubscriber<ResponseBody> subscriber) {
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(DataApi.class)
                .getLeague(token,matchId), subscriber);
    }

    /**
     * Passes its eleven values to RopeService.doPublish after the sign, in parameter order. A
     * literal 0 is inserted after volume and another is added as the last argument, so a change to
     * doPublish's parameter list must keep those two positions.
     */
    public void uploadMedia(int id,int vendorId, String thumbnail, String name,int volume,int orderId, String upperName,int statusCode,int scrollId, String matchId, String status, BaseSubscriber<ResponseBody> subscriber) {
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(RopeService.class)
                .doPublish(token, id, vendorId, thumbnail, name, volume, 0, orderId, upperName, statusCode, scrollId, matchId, status, 0),
                subscriber);
    }

    /**
     * Sends VideoApi.getVideoList with the stored sign, matchId, and the int parameter named sign,
     * which is separate from the stored sign.
     */
    public void getDetail(int matchId,int sign, BaseSubscriber<ResponseBody> subscriber) {
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(VideoApi.class)
                .getVideoList(token, matchId, sign), subscriber);
    }

    /**
     * Sends MatchApi.getDataCount with the stored sign and date as an int.
     */
    public void loadSubItems(String key,int date, BaseSubscriber<ResponseBody> subscriber) {
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(MatchApi.class)
                .getDataCount(token,date), subscriber);
    }

    /**
     * Reads no stored sign: the caller's key is the only value sent to ApiService.getUserCenter.
     * getUserInfo, confirmWxLogin and checkWxPayResult all end here.
     */
    public void deleteAccount(String key, BaseSubscriber<ResponseBody> subscriber) {
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(ApiService.class)
                .getUserCenter(key), subscriber);
    }

    /**
     * Builds the same VideoApi.setFav request as collect, with matchId and sign in the slots
     * collect fills with id and type.
     */
    public void getHomeFeed(int matchId, int sign, BaseSubscriber<ResponseBody> subscriber) {
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(VideoApi.class)
                .setFav(token, matchId, sign), subscriber);
    }

    /**
     * Sends MemoApi.doSaveDan with the stored sign followed by the eleven values in parameter
     * order.
     */
    public void searchAdvanced(int userId,int matchId,int amount, String keyword,String regionName,int orderId,int flag,String title, String content, String status, String typeId, BaseSubscriber<ResponseBody> subscriber) {
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(MemoApi.class)
                .doSaveDan(token, userId,matchId,amount,keyword,regionName,orderId,flag,title, content, status, typeId),
                subscriber);
    }

    /**
     * Sends MemoApi.getPlans with the stored sign, the two time strings as given, orderId and
     * scrollId.
     */
    public void queryTrend(String startTime,String endTime,int orderId,int scrollId,BaseSubscriber<ResponseBody> subscriber){
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(MemoApi.class)
                .getPlans(token,startTime,endTime,orderId,scrollId), subscriber);
    }

    /**
     * Sends AiService.getMatch with the stored sign and matchId.
     */
    public void fetchNews(int matchId,BaseSubscriber subscriber){
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(AiService.class)
                .getMatch(token,matchId), subscriber);
    }

    /**
     * Uses the same ApiService.getUserSilkbag method as getSilkBagList, which also takes an int,
     * two Strings and an int. Here id, name, code and company take the slots that method fills
     * with type, year, day and page.
     */
    public void bindAccount(int id,String name, String code,int company, BaseSubscriber<ResponseBody> subscriber) {
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(ApiService.class)
                .getUserSilkbag(token,id,name,code, company), subscriber);
    }

    /**
     * Sends MatchApi.getSameHisHandicap with the stored sign and matchId.
     */
    public void findByCode(String key,int matchId,BaseSubscriber<ResponseBody> subscriber){
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(MatchApi.class)
                .getSameHisHandicap(token,matchId), subscriber);
    }

    /**
     * Sends PlanApi.doPay with the stored sign, page and size.
     */
    public void getRecommend(int page, int size, BaseSubscriber<ResponseBody> subscriber) {
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(PlanApi.class)
                .doPay(token,page, size), subscriber);
    }

    /**
     * Sends MatchApi.getPastVs with the stored sign and matchId.
     */
    public void checkVersion(String key,int matchId, BaseSubscriber<ResponseBody> subscriber) {
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(MatchApi.class)
                .getPastVs(token, matchId), subscriber);
    }

    /**
     * Sends SportsDataApi.getCompany with the stored sign and matchId.
     */
    public void getBalance(int matchId, BaseSubscriber<ResponseBody> subscriber) {
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(SportsDataApi.class)
                .getCompany(token,matchId), subscriber);
    }

    /**
     * Sends PlanApi.doPublish with the stored sign followed by the thirteen values in parameter
     * order. matchId and amount are Strings here, next to int neighbours.
     */
    public void submitApplication(int userId, int lotterytype,int price, int point,String matchId, String amount,int stagenumber,int first,int endTime,String matchNumber, String info1,String info2,String content, BaseSubscriber<ResponseBody> subscriber) {
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(PlanApi.class)
                .doPublish(token,userId,lotterytype,price,point,matchId,amount,stagenumber,first,endTime,matchNumber,info1,info2,content),
                subscriber);
    }

    /**
     * Sends RopeService.getJingcai with the stored sign alone.
     */
    public void getVersionInfo(BaseSubscriber<ResponseBody> subscriber) {
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(RopeService.class)
                .getJingcai(token), subscriber);
    }

    /**
     * Sends NoticeApi.deleteCommentsNotice with the stored sign and id; removeNotice builds the
     * same request through call.
     */
    public void getCategoryItems(int id, BaseSubscriber<ResponseBody> subscriber) {
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(NoticeApi.class)
                .deleteCommentsNotice(token,id), subscriber);
    }

    public void getGiftbagDetail(int id, BaseSubscriber<ResponseBody> subscriber) {
        // Sends ApiService.getGiftbagDetail with the stored sign and id.
        call(ApiService.class, (api, token) -> api.getGiftbagDetail(token,id), subscriber);
    }

    /**
     * Takes the subscriber first, unlike most methods here; leagueId and season follow it and
     * reach DataApi.getRankShoot after the sign.
     */
    public void getRankShoot(BaseSubscriber<ResponseBody> subscriber, int leagueId, String season) {
        call(DataApi.class, (api, token) -> api.getRankShoot(token,leagueId,season), subscriber);
    }

    public void getMatchSchedule(int leagueId, String season, int leagueIdSub, BaseSubscriber<ResponseBody> subscriber) {
        // Sends DataApi.getMatch with the stored sign, leagueId, season and leagueIdSub, in that
        // order.
        call(DataApi.class, (api, token) -> api.getMatch(token,leagueId,season,leagueIdSub), subscriber);
    }

    /** Init/check under the name the start screens call it by; same request as uploadFile. */
    public void checkSign(String sign, String devid, String appver, int os, BaseSubscriber<ResponseBody> subscriber) {
        uploadFile(sign, devid, appver, os, subscriber);
    }

    /** User/getUserCenter for the given sign; same request as deleteAccount. */
    public void getUserInfo(String sign, BaseSubscriber<ResponseBody> subscriber) {
        deleteAccount(sign, subscriber);
    }

    /**
     * Forwards to RetrofitManager.createApi, a different manager method from the create used by
     * the request methods in this class. It lets a caller build a request not wrapped here and
     * pass it to subscribe.
     */
    public <T> T createApi(Class<T> serviceClass) {
        return RetrofitManager.Holder.INSTANCE.createApi(serviceClass);
    }

    /**
     * Forwards to RetrofitManager.subscribe, while every wrapped request here goes through
     * toSubscribe. The ? super T bound lets a subscriber declared for a supertype receive the
     * Observable's items.
     */
    public <T> void subscribe(io.reactivex.Observable<T> call, BaseSubscriber<? super T> subscriber) {
        RetrofitManager.Holder.INSTANCE.subscribe(call, subscriber);
    }

    /**
     * Has the same body as subscribe; the name does not change how the Observable is handled.
     */
    public <T> void getSingleString(io.reactivex.Observable<T> call, BaseSubscriber<? super T> subscriber) {
        RetrofitManager.Holder.INSTANCE.subscribe(call, subscriber);
    }

    // ---- account part (A-ACCOUNT): follows, fans, message centre, WeChat binding ----

    public void getAttach(int page, BaseSubscriber<ResponseBody> subscriber) {
        // Sends ExpertRankApi.getAttach with the stored sign and one page number.
        call(ExpertRankApi.class, (api, token) -> api.getAttach(token, page), subscriber);
    }

    /**
     * Sends ExpertRankApi.setAttach with the stored sign, uid and type. followExpert(uid, type),
     * setFollow and toggleFollow all end in this same request.
     */
    public void attentionExpert(int uid, int type, BaseSubscriber<ResponseBody> subscriber) {
        call(ExpertRankApi.class, (api, token) -> api.setAttach(token, uid, type), subscriber);
    }

    public void followUser(int uid, BaseSubscriber<ResponseBody> subscriber) {
        // Fixes type at 1, so this is attentionExpert(uid, 1) and sends only that value.
        attentionExpert(uid, 1, subscriber);
    }

    public void attenExpert(int uid, BaseSubscriber<ResponseBody> subscriber) {
        // Sends ExpertRankApi.setPush with the stored sign and uid. openExpertPush, requestPlan,
        // requestPlanData and followExpert(uid) all forward here.
        call(ExpertRankApi.class, (api, token) -> api.setPush(token, uid), subscriber);
    }

    public void setMessageAllRead(String noticeType, BaseSubscriber<ResponseBody> subscriber) {
        call(NoticeApi.class, (api, token) -> api.setAllNoticeRead(token, noticeType), subscriber);
    }

    public void getSysList(String sign, int page, BaseSubscriber<ResponseBody> subscriber) {
        // The lambda ignores the token call reads and sends the sign argument instead. Because
        // call still reads the preference first, its String cast applies even here.
        call(NoticeApi.class, (api, token) -> api.getSysList(sign, page), subscriber);
    }

    public void removeNotice(int noticeId, BaseSubscriber<ResponseBody> subscriber) {
        call(NoticeApi.class, (api, token) -> api.deleteCommentsNotice(token, noticeId), subscriber);
    }

    public void bindWechat(String phone, String code, String password, String password2, String devid, BaseSubscriber<ResponseBody> subscriber) {
        // Sends LoginApi.bindWechat with the stored sign, then the five strings in order; the two
        // passwords go through unchanged and uncompared.
        call(LoginApi.class, (api, token) -> api.bindWechat(token, phone, code, password, password2, devid), subscriber);
    }

    public void loadExpertPlans(int page, BaseSubscriber<ResponseBody> subscriber) {
        // Sends PlanFavApi.getMyFav with the stored sign and page.
        call(PlanFavApi.class, (api, token) -> api.getMyFav(token, page), subscriber);
    }

    public void loadCollects(int page, BaseSubscriber<ResponseBody> subscriber) {
        // Calls a method of the same name as loadExpertPlans, but on VideoApi, so the list that
        // comes back depends only on the service class passed to call.
        call(VideoApi.class, (api, token) -> api.getMyFav(token, page), subscriber);
    }

    public void collect(int id, int type, BaseSubscriber<ResponseBody> subscriber) {
        // Sends VideoApi.setFav with the stored sign, id and type, the same request as
        // getHomeFeed.
        call(VideoApi.class, (api, token) -> api.setFav(token, id, type), subscriber);
    }

    // VIP model hit-rate lists: the stored sign, the period (date) and the sort order.

    public void getDiscreteList(String date, String sort, BaseSubscriber<ResponseBody> subscriber) {
        // Each of the eight list methods from here through getStaticPredictList sends the stored
        // sign, then date and sort unchanged, to the SportsDataApi method of the same name; only
        // that service method differs.
        call(SportsDataApi.class, (api, token) -> api.getDiscreteList(token, date, sort), subscriber);
    }

    public void getTradeList(String date, String sort, BaseSubscriber<ResponseBody> subscriber) {
        call(SportsDataApi.class, (api, token) -> api.getTradeList(token, date, sort), subscriber);
    }

    public void getPlayValueList(String date, String sort, BaseSubscriber<ResponseBody> subscriber) {
        call(SportsDataApi.class, (api, token) -> api.getPlayValueList(token, date, sort), subscriber);
    }

    public void getSameOddsList(String date, String sort, BaseSubscriber<ResponseBody> subscriber) {
        call(SportsDataApi.class, (api, token) -> api.getSameOddsList(token, date, sort), subscriber);
    }

    public void getSameList(String date, String sort, BaseSubscriber<ResponseBody> subscriber) {
        call(SportsDataApi.class, (api, token) -> api.getSameList(token, date, sort), subscriber);
    }

    public void getFeatureList(String date, String sort, BaseSubscriber<ResponseBody> subscriber) {
        call(SportsDataApi.class, (api, token) -> api.getFeatureList(token, date, sort), subscriber);
    }

    public void getBetFaList(String date, String sort, BaseSubscriber<ResponseBody> subscriber) {
        call(SportsDataApi.class, (api, token) -> api.getBetFaList(token, date, sort), subscriber);
    }

    public void getStaticPredictList(String date, String sort, BaseSubscriber<ResponseBody> subscriber) {
        call(SportsDataApi.class, (api, token) -> api.getStaticPredictList(token, date, sort), subscriber);
    }

    public void getSameOddsInfo(String scheduleId, String companyId, BaseSubscriber<ResponseBody> subscriber) {
        // Sends scheduleId and companyId after the stored sign. Both are Strings, so swapping them
        // at a call site still compiles.
        call(SportsDataApi.class, (api, token) -> api.getSameOddsInfo(token, scheduleId, companyId), subscriber);
    }

    /** Vip/getDiscrete for one match and the chosen companies; the caller passes the sign. */
    public void getDiscrete(String sign, int id, String companyIds, BaseSubscriber<ResponseBody> subscriber) {
        // As in getSysList, call still reads the stored preference, but only the sign argument is
        // sent.
        call(SportsDataApi.class, (api, token) -> api.getDiscrete(sign, id, companyIds), subscriber);
    }

    public void getFeature(int id, BaseSubscriber<ResponseBody> subscriber) {
        // Sends SportsDataApi.getFeature with the stored sign and an int id.
        call(SportsDataApi.class, (api, token) -> api.getFeature(token, id), subscriber);
    }

    public void getBetFa(int id, BaseSubscriber<ResponseBody> subscriber) {
        // Sends SportsDataApi.getBetFa with the stored sign and an int id.
        call(SportsDataApi.class, (api, token) -> api.getBetFa(token, id), subscriber);
    }

    // Points mall (ActivityMall) and the arena's pay options.
    public void getMallData(int type, int page, BaseSubscriber<ResponseBody> subscriber) {
        // Sends MallService.getShop with the stored sign, type and page.
        call(MallService.class, (api, token) -> api.getShop(token, type, page), subscriber);
    }

    public void getShopDetail(int shopId, BaseSubscriber<ResponseBody> subscriber) {
        // Sends MallService.getShopDetail with the stored sign and shopId.
        call(MallService.class, (api, token) -> api.getShopDetail(token, shopId), subscriber);
    }

    public void getOrderDetail(int orderId, BaseSubscriber<ResponseBody> subscriber) {
        // Sends MallService.getOrderDetail with the stored sign and orderId.
        call(MallService.class, (api, token) -> api.getOrderDetail(token, orderId), subscriber);
    }

    public void getShops(int type, BaseSubscriber<ResponseBody> subscriber) {
        // Sends ArenaApi.getShops with the stored sign and type.
        call(ArenaApi.class, (api, token) -> api.getShops(token, type), subscriber);
    }

    // A multi-match (rope) plan's detail: a published plan, an arena memo, or a points plan.
    public void getDetails(int planId, BaseSubscriber<ResponseBody> subscriber) {
        // Sends RopeService.getDetails with the stored sign and planId; this is a separate request
        // from the package-dependent queryDetails.
        call(RopeService.class, (api, token) -> api.getDetails(token, planId), subscriber);
    }

    public void getMemo(int planId, BaseSubscriber<ResponseBody> subscriber) {
        // Sends MemoApi.getChuan with the stored sign and planId.
        call(MemoApi.class, (api, token) -> api.getChuan(token, planId), subscriber);
    }

    public void getPlanPoint(int planId, BaseSubscriber<ResponseBody> subscriber) {
        // Calls getChuan with the same planId as getMemo, but on PlanPointApi, so only the service
        // class tells the two requests apart.
        call(PlanPointApi.class, (api, token) -> api.getChuan(token, planId), subscriber);
    }

    // Following an expert (Expert/setAttach: type 1 follow, 2 unfollow), the expert's push and
    // the league spread of the expert's record.
    public void followExpert(int uid, int type, BaseSubscriber<ResponseBody> subscriber) {
        // The two-int overload. followExpert(uid, subscriber) further down sends
        // ExpertRankApi.setPush instead, so dropping the type argument at a call site changes the
        // endpoint, not just a value.
        call(ExpertRankApi.class, (api, token) -> api.setAttach(token, uid, type), subscriber);
    }

    public void setFollow(int uid, int type, BaseSubscriber<ResponseBody> subscriber) {
        // Only forwards: the caller chooses type.
        followExpert(uid, type, subscriber);
    }

    public void toggleFollow(int uid, int type, BaseSubscriber<ResponseBody> subscriber) {
        // Only forwards as well: nothing here reads the current follow state, so the caller must
        // pass the type to send.
        followExpert(uid, type, subscriber);
    }

    public void openExpertPush(int uid, BaseSubscriber<ResponseBody> subscriber) {
        attenExpert(uid, subscriber);
    }

    public void getRecordSpread(int id, int orderBy, BaseSubscriber<ResponseBody> subscriber) {
        // Sends ExpertRankApi.getRecordSpread with the stored sign, id and orderBy.
        call(ExpertRankApi.class, (api, token) -> api.getRecordSpread(token, id, orderBy), subscriber);
    }

    // Silk bags, coin ledger, VIP gift centre, user settings and the share task.
    public void getSilkbagWay(BaseSubscriber<ResponseBody> subscriber) {
        // Sends ApiService.getSilkbagWay with the stored sign alone.
        call(ApiService.class, (api, token) -> api.getSilkbagWay(token), subscriber);
    }

    public void getSilkBagList(int type, String year, String day, int page, BaseSubscriber<ResponseBody> subscriber) {
        // type is the first int after the sign, and page the last.
        call(ApiService.class, (api, token) -> api.getUserSilkbag(token, type, year, day, page), subscriber);
    }

    public void getCoinsDetailed(int type, String year, String day, int page, BaseSubscriber<ResponseBody> subscriber) {
        // Uses the same argument shape as getSilkBagList (type, year, day, page), but on
        // PropApi.getCoinsDetailed.
        call(PropApi.class, (api, token) -> api.getCoinsDetailed(token, type, year, day, page), subscriber);
    }

    public void getVipGiftCenter(int type, BaseSubscriber<ResponseBody> subscriber) {
        // Sends ApiService.getVipGiftCenter with the stored sign and type.
        call(ApiService.class, (api, token) -> api.getVipGiftCenter(token, type), subscriber);
    }

    public void saveUserSetting(String key, String value, BaseSubscriber<ResponseBody> subscriber) {
        // Uses the same ApiService.setConfig endpoint as verifyCode, with key and value in place
        // of phone and code.
        call(ApiService.class, (api, token) -> api.setConfig(token, key, value), subscriber);
    }

    public void getShare(BaseSubscriber<ResponseBody> subscriber) {
        // Sends ShareApi.getShare with the stored sign alone.
        call(ShareApi.class, (api, token) -> api.getShare(token), subscriber);
    }

    // Plan publishing: the issues and matches of a play, and the odds of one match.
    public void fetchPlanIssue(int type, BaseSubscriber<ResponseBody> subscriber) {
        // Sends PlanApi.getIssue with the stored sign and type.
        call(PlanApi.class, (api, token) -> api.getIssue(token, type), subscriber);
    }

    public void loadPlanMatches(int type, String date, BaseSubscriber<ResponseBody> subscriber) {
        // Sends PlanApi.getMatchList with the stored sign, type and date.
        call(PlanApi.class, (api, token) -> api.getMatchList(token, type, date), subscriber);
    }

    public void getJingcaiOdds(BaseSubscriber<ResponseBody> subscriber, String id, int type) {
        // Takes the subscriber first; id is a String and type an int, sent after the stored sign.
        call(RopeService.class, (api, token) -> api.getJingcaiOdds(token, id, type), subscriber);
    }

    public void getBeidanOdds(BaseSubscriber<ResponseBody> subscriber, String id, int type) {
        // Follows the same argument order as getJingcaiOdds, but calls RopeService.getBeidanOdds.
        call(RopeService.class, (api, token) -> api.getBeidanOdds(token, id, type), subscriber);
    }

    /** Memo/doSaveChuan: saves a parlay plan of points to the memo list. */
    public void publishPointPlan(int playType, String title, String content, int isLock, int propNum, String playLet,
                                 int odds1, int odds2, String choseList, String snowFlakeId, int isTwoWay,
                                 BaseSubscriber<ResponseBody> subscriber) {
        // isLock and isTwoWay are ints passed unchanged; no boolean is mapped to a number here.
        call(MemoApi.class, (api, token) -> api.doSaveChuan(token, playType, title, content, isLock, propNum,
                playLet, odds1, odds2, choseList, snowFlakeId, isTwoWay), subscriber);
    }

    /** Live/getMilestone (the timeline) of a match; the caller passes the sign. */
    public void loadMatchData(String sign, int id, BaseSubscriber<ResponseBody> subscriber) {
        // call reads the stored preference, but the lambda sends the caller's sign with id.
        call(MatchApi.class, (api, token) -> api.getMilestone(sign, id), subscriber);
    }

    /** Prop/getCoinsV2: the coin packs of the recharge screen (type 1). */
    public void getRechargeMainV2(BaseSubscriber<ResponseBody> subscriber) {
        call(PropApi.class, (api, token) -> api.getCoinsV2(token, 1), subscriber);
    }

    /** ValriTo/getSignIn: the sign-in calendar; page names the screen asking ("user.all.signin.login"). */
    public void getSignIn(String sign, String page, BaseSubscriber<ResponseBody> subscriber) {
        // Sends the caller's sign and the page string to WelfareApi.getSignIn; the stored token is
        // read by call but not sent.
        call(WelfareApi.class, (api, token) -> api.getSignIn(sign, page), subscriber);
    }

    /** Points/getMyRecord: the points ledger (all types, no date range) read as UserCoinDetailBean. */
    public void postPointsDetail(String sign, int page, BaseSubscriber<ResponseBody> subscriber) {
        // Of the five values PointsApi.getMyRecord takes, only sign and page come from the caller;
        // the middle three are fixed in this body.
        call(PointsApi.class, (api, token) -> api.getMyRecord(sign, 0, "", "", page), subscriber);
    }

    /** The server check of a finished payment: Pay(DS|SS|YQD)/doAlipayPay with the receipt, as fetchByName. */
    public void queryPayResult(String receipt, BaseSubscriber<ResponseBody> subscriber) {
        // Passes the receipt as fetchByName's billno, so the package-dependent choice of endpoint
        // applies unchanged.
        fetchByName(receipt, subscriber);
    }

    public void checkPayResult(String receipt, BaseSubscriber<ResponseBody> subscriber) {
        // Has the same body as queryPayResult.
        fetchByName(receipt, subscriber);
    }

    /** Expert/setPush: the "push this expert's articles?" answer after a follow (the plan screens' dialogs). */
    public void requestPlan(int uid, BaseSubscriber<ResponseBody> subscriber) {
        attenExpert(uid, subscriber);
    }

    public void requestPlanData(int uid, BaseSubscriber<ResponseBody> subscriber) {
        attenExpert(uid, subscriber);
    }

    /** The same push answer from the expert's own page (ExpertFollowClickListener). */
    public void followExpert(int uid, BaseSubscriber<ResponseBody> subscriber) {
        attenExpert(uid, subscriber);
    }

    /** Points/exchangeSTP: silk bags into points. */
    public void exchangeSTP(float silkbag, BaseSubscriber<ResponseBody> subscriber) {
        // Sends the float as given, with no rounding, after the stored sign.
        call(PointsApi.class, (api, token) -> api.exchangeSTP(token, silkbag), subscriber);
    }

    /** Prop/getVipWhole: the VIP offers (UserPayVipBean), as getAddress. */
    public void getShopList(int type, BaseSubscriber<ResponseBody> subscriber) {
        getAddress(type, subscriber);
    }

    /** Pay(DS|SS|YQD)/makeOrder, as getReport. */
    public void submitOrder(int plat, int shopId, int payType, int coupon, BaseSubscriber<ResponseBody> subscriber) {
        getReport(plat, shopId, payType, coupon, subscriber);
    }

    /** After a WeChat payment: User/getUserCenter again, read as UserInfoDataBean. */
    public void confirmWxLogin(String sign, BaseSubscriber<ResponseBody> subscriber) {
        // Forwards through getUserInfo to deleteAccount, so the request carries only the caller's
        // sign.
        getUserInfo(sign, subscriber);
    }

    public void checkWxPayResult(String sign, BaseSubscriber<ResponseBody> subscriber) {
        // Has the same body as confirmWxLogin.
        getUserInfo(sign, subscriber);
    }

    /** User/vipLevel: the member levels of UserMemberLevelActivity; the caller passes the sign. */
    public void doGetVipLevel(String sign, BaseSubscriber<ResponseBody> subscriber) {
        // call reads the stored preference, but only the caller's sign is sent to
        // ApiService.getVipLevel.
        call(ApiService.class, (api, token) -> api.getVipLevel(sign), subscriber);
    }

    /** Subscribes to the request a service method builds; the stored sign (" " for a guest) is handed in as token. */
    private <S, T> void call(Class<S> service, java.util.function.BiFunction<S, String, io.reactivex.Observable<T>> request,
                             BaseSubscriber<? super T> subscriber) {
        // Uses the same Holder.INSTANCE as the inline methods, so both styles go through the same
        // create and toSubscribe.
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        // Java evaluates the arguments left to right: create(service) runs first, then the
        // preference read and cast, then request.apply builds the Observable, and only then is
        // toSubscribe called. A lambda that throws while building therefore subscribes nothing.
        // The sign is read fresh on each call and never cached.
        manager.toSubscribe(request.apply(manager.create(service), (String) PrefsHelper.get("LAST_SGIN", " ")), subscriber);
    }
}
