package app.api;

import app.api2.HomeApi;
import app.net.RetrofitManager;
import app.prefs.PrefsHelper;
import app.rx.BaseSubscriber;

import okhttp3.ResponseBody;

/**
 * The facade for basketball screens; its requests go through RetrofitManager.Holder.BASKETBALL
 * (SPORTTYPE=BSK).
 */
public class DataManager {

    public static DataManager instance;

    public static DataManager getInstance() {
        if (instance == null) {
            synchronized (DataManager.class) {
                if (instance == null) {
                    instance = new DataManager();
                }
            }
        }
        return instance;
    }

    // Home/setMatchFoucse: type 1 follows, 2 unfollows the basketball match
    public void setFocus(int matchId, int type, int event, BaseSubscriber<ResponseBody> subscriber) {
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.BASKETBALL;
        manager.toSubscribe(manager.create(HomeApi.class).setMatchFocuse(token, matchId, type, event), subscriber);
    }

    // Home/setNote: the user's note on a basketball match
    public void submitNote(int matchId, String note, BaseSubscriber<ResponseBody> subscriber) {
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.BASKETBALL;
        manager.toSubscribe(manager.create(HomeApi.class).setNote(token, matchId, note), subscriber);
    }

    // Home/getMatchHistory: the finished basketball matches of one day
    public void getHistory(String sign, String date, BaseSubscriber<ResponseBody> subscriber) {
        RetrofitManager manager = RetrofitManager.Holder.BASKETBALL;
        manager.toSubscribe(manager.create(HomeApi.class).getMatchHistory(sign, date), subscriber);
    }

    // Vip/getSuspend: the injuries and suspensions (伤停) of both teams of a basketball match, for VIPs
    public void getVipRebound(int matchId, BaseSubscriber<ResponseBody> subscriber) {
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.BASKETBALL;
        manager.toSubscribe(manager.create(app.api3.VipApi.class).getSuspend(token, matchId), subscriber);
    }

    /** Home/setMatchFoucse from the basketball detail's follow button, as setFocus. */
    public void forceSubmit(int matchId, int type, int event, BaseSubscriber<ResponseBody> subscriber) {
        setFocus(matchId, type, event, subscriber);
    }

    /** Analysis/getWhole of a basketball match. */
    public void getAnalysisWhole(int matchId, BaseSubscriber<ResponseBody> subscriber) {
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.BASKETBALL;
        manager.toSubscribe(manager.create(app.api3.OddsLiveApi.class).getAnalysisWhole(token, matchId), subscriber);
    }

    /** Team/getRecent: a basketball team's recent matches (BasketContrastRecordBean list), lid = league. */
    public void getRecordFormName(int teamId, int leagueId, BaseSubscriber<ResponseBody> subscriber) {
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.BASKETBALL;
        manager.toSubscribe(manager.create(app.api3.TeamInfoApi.class).getRecent(token, teamId, leagueId), subscriber);
    }
}
