package app.net;

import message.MessageEvent;

import message.MessageCenter;

import app.prefs.SharedPrefs;
import app.socket.SocketManager;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 错误处理：ApiException时保存响应data中的签名并返回true，其他错误原样传递
 */

public class ErrorHandlerFunction implements Function<Throwable, Observable<Boolean>> {
    public final SignProxyHandler owner;

    public ErrorHandlerFunction(SignProxyHandler owner) {
        this.owner = owner;
    }

    /**
     * Only ApiException is swallowed. It marks owner.signPending, saves "data" as LAST_SGIN
     * and emits true. Every other error is re-emitted unchanged.
     */
    @Override
    public Observable<Boolean> apply(Throwable e) throws Exception {
        if (e instanceof ApiException) {
            ResponseBody responseBody = ((ApiException) e).response;
            owner.signPending = true;
            // Locks on the SignProxyHandler class, so concurrent handlers write the sign and
            // post RequestCheckSign one at a time.
            synchronized (SignProxyHandler.class) {
                try {
                    String body = responseBody.source().readString(responseBody.contentType().charset());
                    JSONObject object = new JSONObject(body);
                    if (object.has("data")) {
                        SharedPrefs.put("LAST_SGIN", object.getString("data"));
                        MessageEvent messageEvent1 = new MessageEvent();
                        messageEvent1.type = "RequestCheckSign";
                        MessageCenter.getInstance().post("matchmain", messageEvent1);
                        SocketManager.getInstance().setSocketType("zq");

                    }
                } catch (IOException e1) {
                    e1.printStackTrace();
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }

                return Observable.just(true);
            }
        }
        return Observable.error(e);
    }
}
