/*
 * Singleton that sends the VIP gift requests: each method builds the ApiService through the shared
 * RetrofitManager, passes the stored sign as the first argument, and hands the call and the
 * caller's subscriber to toSubscribe.
 */
package repository;

import app.api2.ApiService;
import app.net.RetrofitManager;
import app.prefs.PrefsHelper;
import app.rx.BaseSubscriber;
import okhttp3.ResponseBody;

/**
 * The VIP gift centre's requests, each sent with the stored sign.
 */
public class DataRepository {
    private static final DataRepository INSTANCE = new DataRepository();

    public static DataRepository getInstance() {
        return INSTANCE;
    }

    private static String sign() {
        // Reads the sign saved under the LAST_SGIN key; when nothing is stored the default is a
        // single space, not null, so every request still carries a value.
        return (String) PrefsHelper.get("LAST_SGIN", " ");
    }

    /** Giftbag/doReceiveBirthday. */
    public void giftbagReceiveBirthday(BaseSubscriber<ResponseBody> subscriber) {
        RetrofitManager m = RetrofitManager.Holder.INSTANCE;
        m.toSubscribe(m.create(ApiService.class).receiveBirthdayGift(sign()), subscriber);
    }

    /** User/vipReceiveCoupon: receives coupon id of the given type. */
    public void getVipGiftFlags(int id, int type, BaseSubscriber<ResponseBody> subscriber) {
        RetrofitManager m = RetrofitManager.Holder.INSTANCE;
        m.toSubscribe(m.create(ApiService.class).receiveVipCoupon(sign(), id, type), subscriber);
    }

    /** User/vipGiftCenterDetail. */
    public void getVipGiftCenterDetail(BaseSubscriber<ResponseBody> subscriber) {
        RetrofitManager m = RetrofitManager.Holder.INSTANCE;
        m.toSubscribe(m.create(ApiService.class).getVipGiftCenterDetail(sign()), subscriber);
    }
}
