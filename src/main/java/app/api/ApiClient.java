package app.api;

import app.net.RetrofitManager;

import app.prefs.PrefsHelper;

import app.rx.BaseSubscriber;

import app.util.DeviceUtils;

import app.api2.MemoApi;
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
import app.api2.InformationApi;
import app.api2.LoginApi;
import app.api2.MallService;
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
 * Single shared entry point for the app's network calls. Nearly every method reads the sign stored
 * under "LAST_SGIN" at call time, falling back to a single space, and passes it first. A re-login
 * is therefore picked up on the next call without rebuilding this object. Each method only builds
 * the request and hands it to RetrofitManager.toSubscribe with the caller's subscriber; results
 * and errors arrive there, not as return values.
 */
public class ApiClient {

    public static ApiClient mInstance;

    /**
     * Creates the instance lazily on first use. The second null check inside the lock stops two
     * threads that both saw null from each building their own instance.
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
     * Sends month and day as separate ints alongside matchId. No date validation happens here, so
     * out-of-range values reach the server unchanged.
     */
    public void queryList(int matchId, int month, int day, BaseSubscriber<ResponseBody> subscriber){
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(HomeApi.class)
                    .setMatchFocuse(token,matchId,month,day), subscriber);
    }

    // the endpoint variant depends on which app package is running
    public void queryDetails(int id,int page, int size, int orderId, int scrollId,BaseSubscriber<ResponseBody> subscriber){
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
     * Chooses the Alipay pay endpoint by app package, in the same order as queryDetails: Di, Sw,
     * Yqds, then the default doAlipayPay. Only the stored sign and billno are sent.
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

    public void submitItem(int matchId,String from, BaseSubscriber<ResponseBody> subscriber){
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(HomeApi.class)
                .setNote(token,matchId,from), subscriber);
    }

    public void loadDefaults(BaseSubscriber<ResponseBody> subscriber) {
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(DataApi.class)
                .getHotLeague(token), subscriber);
    }

    public void removeItem(String key,int id, BaseSubscriber<ResponseBody> subscriber){
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(MatchApi.class)
                .getProcess(token,id), subscriber);
    }

    public void deleteById(int matchId, BaseSubscriber<ResponseBody> subscriber){
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(SportsDataApi.class)
                .clickMenu(token,matchId), subscriber);
    }

    public void updateStatus(int matchId,String typeid,BaseSubscriber<ResponseBody> subscriber){
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(SportsDataApi.class)
                .getJcSame(token,matchId,typeid), subscriber);
    }

    /**
     * Unlike most methods here, this one takes the token from its caller instead of reading
     * "LAST_SGIN". It can therefore run before any sign has been stored.
     */
    public void uploadFile(String token,String sign,String imgsize,int type, BaseSubscriber<ResponseBody> subscriber){
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(LoginApi.class)
                .checkInit(token,sign,imgsize,type), subscriber);
    }

    public void cancelOrder(int orderId, BaseSubscriber<ResponseBody> subscriber) {
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(ApiService.class)
                .setBlackList(token,orderId), subscriber);
    }

    public void searchByKeyword(String key,BaseSubscriber<ResponseBody> subscriber){
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(NoticeApi.class)
                .setAllNoticeRead(token,key), subscriber);
    }

    /**
     * Chooses the order endpoint by app package, in the same Di, Sw, Yqds, default order as the
     * other package-dependent calls. The arguments are forwarded in the order vendorId, company,
     * scrollId, page, so swapping scrollId and page at a call site changes the request.
     */
    public void getReport(int vendorId, int company, int scrollId, int page, BaseSubscriber<ResponseBody> subscriber){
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

    public void setEnabled(String key,int matchId,BaseSubscriber<ResponseBody> subscriber){
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(MatchApi.class)
                .getScoreRank(token,matchId), subscriber);
    }

    public void refreshToken(int roomId, BaseSubscriber<ResponseBody> subscriber) {
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(VideoApi.class)
                .doPlay(token,roomId), subscriber);
    }

    /**
     * The five generic parameters go to getPlans in the same order they arrive, after the stored
     * sign.
     */
    public void bindDevice(String para0, String para1, int para2, int para3, int para4, BaseSubscriber<ResponseBody> subscriber) {
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(ApiService.class)
                .getPlans(token,para0,para1,para2,para3,para4), subscriber);
    }

    public void verifyCode(String phone,String code, BaseSubscriber<ResponseBody> subscriber) {
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(ApiService.class)
                .setConfig(token,phone,code), subscriber);
    }

    public void addComment(String key,int matchId,BaseSubscriber<ResponseBody> subscriber){
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(MatchApi.class)
                .getNextThreeMatches(token,matchId), subscriber);
    }

    public void getProfile(int userId, BaseSubscriber<ResponseBody> subscriber) {
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(ApiService.class)
                .deleteUser(token,userId), subscriber);
    }

    /**
     * The odds and hour values are forwarded positionally to doSaveChuan, mixing int and String.
     * Reordering parameters of the same type compiles silently but sends the values in the wrong
     * fields.
     */
    public void submitFeedback(int matchId,String homeTeam,String awayTeam,int wholeOdds,int wholeHOur,String handicapOdds,int handicapHour,int overOdds,String overHour,String confirmTeam,int againstOdds, BaseSubscriber<ResponseBody> subscriber){
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(MemoApi.class)
                .doSaveChuan(token,matchId,homeTeam,awayTeam,wholeOdds,wholeHOur,handicapOdds,handicapHour,overOdds,overHour,confirmTeam,againstOdds),
                subscriber);
    }

    public void fetchBanner(BaseSubscriber<ResponseBody> subscriber) {
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(InformationApi.class)
                .getInformation(token), subscriber);
    }

    public void markRead(String userId,int id, BaseSubscriber<ResponseBody> subscriber) {
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(LoginApi.class)
                .sendSms(token,userId,id), subscriber);
    }

    public void listCategories(BaseSubscriber<ResponseBody> subscriber) {
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(PageService.class)
                .getWhole(token), subscriber);
    }

    public void changePassword(String phone,int code, BaseSubscriber<ResponseBody> subscriber) {
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(MatchApi.class)
                .getRecentMatch(token, code), subscriber);
    }

    public void uploadFeedbackWithImages(int userId,String content, List<String> images,String productId, BaseSubscriber<ResponseBody> subscriber) {
        // The stored sign travels inside the multipart body as the "sign" field, not as a plain
        // argument. userId is passed to sendFeedback on its own.
        final String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        HashMap<String, RequestBody> params = new HashMap<String, RequestBody>();
        // Every text field is sent as text/plain. The stored sign defaults to a single space when
        // nothing is saved under "LAST_SGIN".
        params.put("sign", RequestBody.create(MediaType.parse("text/plain"), token));
        params.put("feedback", RequestBody.create(MediaType.parse("text/plain"), content));
        // The productId argument is sent under the field name "contact". The server reads it by
        // that name, so renaming the parameter here changes nothing on the wire.
        params.put("contact", RequestBody.create(MediaType.parse("text/plain"), productId));
        List<MultipartBody.Part> imageList = new ArrayList<>();
        // the part name keeps growing: file, file1, file12, ...
        String s = "file";
        // With an empty list no file parts are added, and the request still goes out with only the
        // three text fields.
        for (int i = 0; i < images.size(); i++) {
            // Each entry is treated as a filesystem path. The part's filename comes from the last
            // path segment, through file.getName().
            File file = new File(images.get(i));
            MediaType mediaType = MediaType.parse("multipart/form-data");
            RequestBody requestBody = RequestBody.create(mediaType, file);
            // The name in s is never reset, so each index is appended to the previous name. With
            // four images the parts are named file, file1, file12 and file123, not file, file1,
            // file2 and file3.
            if (i != 0) {
                s += i;
            }
            MultipartBody.Part part = MultipartBody.Part.createFormData(s, file.getName(), requestBody);
            imageList.add(part);
        }
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(ApiService.class)
                .sendFeedback(userId, params,imageList), subscriber); //进行接口调用
    }

    public void getNotice(int matchId, BaseSubscriber<ResponseBody> subscriber) {
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(MemoApi.class)
                .doDelete(token,matchId), subscriber);
    }

    public void getRanking(int page, int size, BaseSubscriber<ResponseBody> subscriber) {
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(PlanFavApi.class)
                .doFav(token,page, size), subscriber);
    }

    public void cancelSubscription(int amount, BaseSubscriber<ResponseBody> subscriber) {
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(WelfareApi.class)
                .receiveSignIn(token,amount), subscriber);
    }

    public void followUser(String key,int userId, BaseSubscriber<ResponseBody> subscriber) {
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(MatchApi.class)
                .getBeforeOdds(token,userId), subscriber);
    }

    public void unfollowUser(String key,int userId, BaseSubscriber<ResponseBody> subscriber) {
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(MatchApi.class)
                .getPreAnalysis(token,userId), subscriber);
    }

    public void getAddress(int matchId, BaseSubscriber<ResponseBody> subscriber) {
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(PropApi.class)
                .getVipWhole(token,matchId), subscriber);
    }

    public void listFavorites(int page, int size, BaseSubscriber<ResponseBody> subscriber) {
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(InformationApi.class)
                .getArticleList(token,page, size), subscriber);
    }

    public void listHistory(int page, int size, BaseSubscriber<ResponseBody> subscriber) {
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(NoticeApi.class)
                .getCommentsNotice(token,page, size), subscriber);
    }

    public void queryWallet(int para0, String para1, BaseSubscriber<ResponseBody> subscriber) {
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(DiamoApi.class)
                .exchangeCoins(token,para0,para1), subscriber);
    }

    public void listOrders(int page, int size, BaseSubscriber<ResponseBody> subscriber) {
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(NoticeApi.class)
                .setCommentsNoticeRead(token,page, size), subscriber);
    }

    public void getCart(int matchId,BaseSubscriber<ResponseBody> subscriber) {
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(ExpertRankApi.class)
                .setPush(token,matchId), subscriber);
    }

    public void fetchSettings(BaseSubscriber<ResponseBody> subscriber) {
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(RopeService.class)
                .getBeidan(token), subscriber);
    }

    public void getCoupons(int page, int size, BaseSubscriber<ResponseBody> subscriber) {
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(ApiService.class)
                .receiveGiftbag(token,page, size), subscriber);
    }

    public void getMessages(int page, int size, BaseSubscriber<ResponseBody> subscriber) {
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(ExpertRankApi.class)
                .setAttach(token,page, size), subscriber);
    }

    public void getFlags(int page, int size, BaseSubscriber<ResponseBody> subscriber) {
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(ApiService.class)
                .receiveVipCoupon(token,page, size), subscriber);
    }

    public void getStatus(int matchId, BaseSubscriber<ResponseBody> subscriber) {
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(DataApi.class)
                .getLeague(token,matchId), subscriber);
    }

    /**
     * Two values are fixed at 0 in the publish request: the one after volume and the last one.
     * Callers cannot set them through this method.
     */
    public void uploadMedia(int id,int vendorId, String thumbnail, String name,int volume,int orderId, String upperName,int statusCode,int scrollId, String matchId, String status, BaseSubscriber<ResponseBody> subscriber) {
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(RopeService.class)
                .doPublish(token, id, vendorId, thumbnail, name, volume, 0, orderId, upperName, statusCode, scrollId, matchId, status, 0),
                subscriber);
    }

    public void getDetail(int matchId,int sign, BaseSubscriber<ResponseBody> subscriber) {
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(VideoApi.class)
                .getVideoList(token, matchId, sign), subscriber);
    }

    public void loadSubItems(String key,int date, BaseSubscriber<ResponseBody> subscriber) {
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(MatchApi.class)
                .getDataCount(token,date), subscriber);
    }

    /**
     * The key argument is sent as-is to getUserCenter, and the stored sign is not read, so the
     * caller decides which credential goes out.
     */
    public void deleteAccount(String key, BaseSubscriber<ResponseBody> subscriber) {
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(ApiService.class)
                .getUserCenter(key), subscriber);
    }

    public void getHomeFeed(int matchId, int sign, BaseSubscriber<ResponseBody> subscriber) {
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(VideoApi.class)
                .setFav(token, matchId, sign), subscriber);
    }

    /**
     * All eleven values after the sign are forwarded positionally to doSaveDan. The order of the
     * parameters here must match that interface method exactly.
     */
    public void searchAdvanced(int userId,int matchId,int amount, String keyword,String regionName,int orderId,int flag,String title, String content, String status, String typeId, BaseSubscriber<ResponseBody> subscriber) {
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(MemoApi.class)
                .doSaveDan(token, userId,matchId,amount,keyword,regionName,orderId,flag,title, content, status, typeId),
                subscriber);
    }

    public void queryTrend(String startTime,String endTime,int orderId,int scrollId,BaseSubscriber<ResponseBody> subscriber){
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(MemoApi.class)
                .getPlans(token,startTime,endTime,orderId,scrollId), subscriber);
    }

    /**
     * The subscriber here has no type argument, unlike the rest of the class, so the response type
     * is not checked at compile time.
     */
    public void fetchNews(int matchId,BaseSubscriber subscriber){
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(AiService.class)
                .getMatch(token,matchId), subscriber);
    }

    public void bindAccount(int id,String name, String code,int company, BaseSubscriber<ResponseBody> subscriber) {
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(ApiService.class)
                .getUserSilkbag(token,id,name,code, company), subscriber);
    }

    public void findByCode(String key,int matchId,BaseSubscriber<ResponseBody> subscriber){
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(MatchApi.class)
                .getSameHisHandicap(token,matchId), subscriber);
    }

    public void getRecommend(int page, int size, BaseSubscriber<ResponseBody> subscriber) {
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(PlanApi.class)
                .doPay(token,page, size), subscriber);
    }

    public void checkVersion(String key,int matchId, BaseSubscriber<ResponseBody> subscriber) {
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(MatchApi.class)
                .getPastVs(token, matchId), subscriber);
    }

    public void getBalance(int matchId, BaseSubscriber<ResponseBody> subscriber) {
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(SportsDataApi.class)
                .getCompany(token,matchId), subscriber);
    }

    /**
     * Forwards thirteen values after the sign positionally to PlanApi.doPublish. matchId and
     * amount are Strings here, while the rest of the numeric fields are ints.
     */
    public void submitApplication(int userId, int lotterytype,int price, int point,String matchId, String amount,int stagenumber,int first,int endTime,String matchNumber, String info1,String info2,String content, BaseSubscriber<ResponseBody> subscriber) {
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(PlanApi.class)
                .doPublish(token,userId,lotterytype,price,point,matchId,amount,stagenumber,first,endTime,matchNumber,info1,info2,content),
                subscriber);
    }

    public void getVersionInfo(BaseSubscriber<ResponseBody> subscriber) {
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(RopeService.class)
                .getJingcai(token), subscriber);
    }

    public void getCategoryItems(int id, BaseSubscriber<ResponseBody> subscriber) {
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(NoticeApi.class)
                .deleteCommentsNotice(token,id), subscriber);
    }
}
