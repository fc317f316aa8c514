/*
 * Receives live-score messages over a WebSocket, logs in when the connection opens, and turns each
 * incoming text into typed beans on shared static queues. Text and binary frames both pass through
 * enqueueMessage, which stores the raw string in pendingMessages and, on first use, starts a
 * SocketMessageHandler on the main looper. handleMessage dispatches on base[0]. For "svr.push",
 * the payload is parsed by cmd.type against a first table whose result goes to dataQueue; only
 * when that yields nothing is a second table tried, whose result goes to parsedQueue. For
 * "log.begin", replies carry update info, uid and config, or a login sign. release stops the
 * handler and drops all three queues, and the next enqueueMessage recreates them.
 */
package app.socket;

import app.util.AppUtils;
import app.util.JsonParser;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import org.java_websocket.drafts.Draft;
import org.java_websocket.handshake.ServerHandshake;
import app.prefs.SharedPrefs;
import org.java_websocket.client.WebSocketClient;

import cn.belrotec.score.module.main.model.basketball.detail.zhibo.bean.LiveBasketDataCountPlayerItemBean;
import cn.belrotec.score.network.webscoket.bean.CheckUpdateBean;
import cn.belrotec.score.network.webscoket.bean.FlushMatchBean;
import cn.belrotec.score.network.webscoket.bean.FlushOddsBean;
import cn.belrotec.score.network.webscoket.bean.FlushOddsHomeBean;
import cn.belrotec.score.network.webscoket.bean.FlushOddsPageBean;
import cn.belrotec.score.network.webscoket.bean.LiveDataCountBean;
import cn.belrotec.score.network.webscoket.bean.LiveDataCountHomeBean;
import cn.belrotec.score.network.webscoket.bean.LiveMatchEventHomeBean;
import cn.belrotec.score.network.webscoket.bean.LiveScoreBean;
import cn.belrotec.score.network.webscoket.bean.UidAndConfigBean;
import cn.belrotec.score.network.webscoket.bean.basket.BasketLiveExplainBean;
import cn.belrotec.score.network.webscoket.bean.basket.BasketLiveMatchScoreItemBean;
import cn.belrotec.score.network.webscoket.bean.basket.BasketLiveScoreBean;

import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every queue and handler field is static, so all instances share them. The WebSocket library
 * calls the callbacks below on its own thread, and the concurrent queues carry data from there to
 * the main-looper handler.
 */
public class LiveScoreSocketClient extends WebSocketClient {

    /**
     * Raw message texts not yet handled; created lazily in enqueueMessage and set to null by
     * release.
     */
    public static ConcurrentLinkedQueue<String> pendingMessages;
    /**
     * Holds results of the first svr.push table and the log.begin 200 and 206 beans; each element
     * is either a single bean or a non-empty List.
     */
    public static ConcurrentLinkedQueue<Object> dataQueue = null;
    /**
     * Holds results of the second svr.push table (basketball types and the single-event football
     * types); each element is either a single bean or a non-empty List.
     */
    public static ConcurrentLinkedQueue<Object> parsedQueue = null;
    /**
     * Non-null once processing has been started; enqueueMessage checks it so that only one
     * SocketMessageHandler exists until release resets it.
     */
    public static Handler handler = null;

    /**
     * The Draft chooses the WebSocket protocol draft; the null third argument adds no extra
     * handshake headers.
     */
    public LiveScoreSocketClient(URI uri, Draft listener) {
        super(uri, listener, null);
    }

    /**
     * Dispatches one raw message on base[0] as returned by extractField; an unparsable message
     * gives "no" and hits the default branch. The svr.push branch catches its own JSONException,
     * but the log.begin branch can throw JSONException or NumberFormatException out of this
     * method.
     */
    public static void handleMessage(LiveScoreSocketClient sharedInstance, String message) throws JSONException {
        String baseStr = sharedInstance.extractField(message, "base");
        switch (baseStr) {
            case "svr.push": {
                Object cls = null;
                // When "ret" is missing, json is "no"; new JSONObject rejects it and the exception
                // is caught, so cls stays null. The second table then fails the same way and
                // nothing is queued.
                String json = sharedInstance.extractField(message, "ret");
                try {
                    JSONObject jsonObject = new JSONObject(json);

                    // A payload without "cmd" or "type" throws JSONException here; it is caught
                    // below with cls still null.
                    String jsonType = jsonObject.getJSONObject("cmd").getString("type");
                    // The first table maps these three types to a single LiveScoreBean built from
                    // the "ret" object.
                    if ("event.goalfine".equals(jsonType) || "event.redfine".equals(jsonType) || "flush.corner".equals(jsonType)) {
                        cls = JsonParser.fromJsonClass(jsonObject.getJSONObject("ret").toString(), LiveScoreBean.class);
                    }
                    else if ("flush.matchdatacount".equals(jsonType)) {//技术统计
                        cls = JsonParser.fromJsonClass(jsonObject.getJSONObject("ret").toString(), LiveDataCountBean.class);
                    } else if ("flush.matchstate".equals(jsonType)) {
                        cls = JsonParser.fromJsonClass(jsonObject.getJSONObject("ret").toString(), FlushMatchBean.class);
                    } else if ("flush.oddshome".equals(jsonType)) {
                        // 获取 "ret" 字段作为 JSONArray
                        JSONArray jsonArray = jsonObject.getJSONArray("ret");

                        // 初始化解析结果对象
                        List<Object> parsedList = new ArrayList<>();
                        // 解析中途出错时保留已解析的部分
                        cls = parsedList;

                        // 遍历数组，逐个解析
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // cls already points at parsedList, so if getJSONObject throws partway
                            // through, the entries parsed so far are kept and queued.
                            JSONObject eventObject = jsonArray.getJSONObject(i);

                            FlushOddsHomeBean odds = JsonParser.fromJsonClass(eventObject.toString(), FlushOddsHomeBean.class);
                            // Only an entry with hp gets its o2 replaced by the
                            // AppUtils.formatNegated result; a NumberFormatException from reading
                            // or formatting leaves o2 as it was.
                            if (odds != null && odds.getHp() != null){
                                FlushOddsHomeBean.HpBean hp = odds.getHp();
                                String o2 = null;
                                try {
                                    // o2 stays null only if getO2 throws NumberFormatException,
                                    // and the check below then skips the rewrite.
                                    o2 = String.valueOf(hp.getO2());
                                } catch (NumberFormatException e) {
                                }
                                if (o2 != null) {
                                    try {
                                        hp.setO2(AppUtils.formatNegated(o2));
                                    } catch (NumberFormatException e) {

                                    }
                                }
                            }
                            // The bean is added even when JsonParser returned null, so the list
                            // can contain null entries; the emptiness check later counts those.
                            parsedList.add(odds);
                        }
                    } else if ("flush.oddspage".equals(jsonType)) {
                        JSONArray jsonArray = jsonObject.getJSONArray("ret");

                        List<Object> parsedList = new ArrayList<>();
                        cls = parsedList;

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject pageObject = jsonArray.getJSONObject(i);

                            // This shape matches oddshome, but each page bean holds a list of hp
                            // entries, and each entry is rewritten on its own.
                            FlushOddsPageBean pageBean = JsonParser.fromJsonClass(pageObject.toString(), FlushOddsPageBean.class);
                            if (pageBean != null && pageBean.getHp() != null){
                                for (int j = 0; j < pageBean.getHp().size(); j++) {
                                    FlushOddsPageBean.HpBean hp = pageBean.getHp().get(j);
                                    String o2 = "";
                                    try {
                                        // The formatNegated text is parsed back into a float
                                        // below. A NumberFormatException here skips only this
                                        // entry via continue, while one from parseFloat leaves the
                                        // entry unchanged.
                                        o2 = AppUtils.formatNegated(String.valueOf(hp.getO2()));
                                    } catch (NumberFormatException e) {
                                        continue;
                                    }
                                    try {
                                        hp.setO2(Float.parseFloat(o2));
                                    } catch (NumberFormatException e) {

                                    }
                                }
                            }
                            parsedList.add(pageBean);
                        }
                    } else if ("flush.odds".equals(jsonType)) {
                        JSONArray jsonArray = jsonObject.getJSONArray("ret");

                        List<Object> parsedList = new ArrayList<>();
                        cls = parsedList;

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject oddsObject = jsonArray.getJSONObject(i);

                            // flush.odds entries are copied without any change to their values.
                            FlushOddsBean oddsBean = JsonParser.fromJsonClass(oddsObject.toString(), FlushOddsBean.class);

                            parsedList.add(oddsBean);
                        }
                    } else if ("flush.matchevents".equals(jsonType)) {
                        JSONArray jsonArray = jsonObject.getJSONArray("ret");

                        List<Object> parsedList = new ArrayList<>();
                        cls = parsedList;

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject eventsObject = jsonArray.getJSONObject(i);

                            LiveMatchEventHomeBean eventsBean = JsonParser.fromJsonClass(eventsObject.toString(), LiveMatchEventHomeBean.class);

                            parsedList.add(eventsBean);
                        }
                    } else if ("flush.matchdcounts".equals(jsonType)) {
                        JSONArray jsonArray = jsonObject.getJSONArray("ret");

                        // Typed as List<LiveDataCountHomeBean> here but as List<Object> in the
                        // second table; a consumer sees a List either way.
                        List<LiveDataCountHomeBean> parsedList = new ArrayList<>();
                        cls = parsedList;

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject dcountsObject = jsonArray.getJSONObject(i);

                            LiveDataCountHomeBean dcountsBean = JsonParser.fromJsonClass(dcountsObject.toString(), LiveDataCountHomeBean.class);

                            parsedList.add(dcountsBean);
                        }
                    }
                } catch (JSONException e) {
                    // A failure after cls was set to a list leaves the partly filled list in cls,
                    // and it is still queued below.
                    e.printStackTrace();
                }

                // A result from the first table goes only to dataQueue. The second table runs only
                // when the first produced nothing, for example for an unlisted type or when
                // JsonParser returned null for a single-object type.
                if (cls != null) {
                    if (dataQueue != null){
                        if (cls instanceof List) {
                            List<?> list = (List<?>) cls;
                            // An empty list is dropped by returning; for example, "ret":[] for
                            // flush.odds queues nothing.
                            if (list.size() <= 0){
                                return;
                            }
                        }
                        // When dataQueue is null after release, the result is discarded and the
                        // second table is not tried.
                        dataQueue.add(cls);
                    }
                } else {
                    cls = null;
                    try {
                        // The same json is parsed again. The flush.matchdatacount, matchstate,
                        // matchevents and matchdcounts entries also appear in the first table, so
                        // they reach this table only when the first attempt left cls null.
                        JSONObject jsonObject = new JSONObject(json);
                        String jsonType = jsonObject.getJSONObject("cmd").getString("type");
                        //足球
                        if ("event.goal".equals(jsonType) || "event.red".equals(jsonType) || "flush.matchevent".equals(jsonType)) {
                            // Goal, red card and single match-event pushes each become one
                            // LiveScoreBean.
                            cls = JsonParser.fromJsonClass(jsonObject.getJSONObject("ret").toString(), LiveScoreBean.class);
                        } else if ("flush.matchdatacount".equals(jsonType)) {//技术统计
                            cls = JsonParser.fromJsonClass(jsonObject.getJSONObject("ret").toString(), LiveDataCountBean.class);
                        } else if ("flush.matchstate".equals(jsonType)) {
                            cls = JsonParser.fromJsonClass(jsonObject.getJSONObject("ret").toString(), FlushMatchBean.class);
                        } else if ("bsk.flush.oddshome".equals(jsonType)) { //篮球
                            JSONArray jsonArray = jsonObject.getJSONArray("ret");
                            List<Object> parsedList = new ArrayList<>();
                            cls = parsedList;
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject eventObject = jsonArray.getJSONObject(i);
                                FlushOddsHomeBean odds = JsonParser.fromJsonClass(eventObject.toString(), FlushOddsHomeBean.class);
                                if (odds != null && odds.getHp() != null){
                                    FlushOddsHomeBean.HpBean hp = odds.getHp();
                                    try {
                                        hp.setO2(AppUtils.formatNegated(String.valueOf(hp.getO2())));
                                    } catch (NumberFormatException e) {

                                    }
                                }
                                parsedList.add(odds);
                            }
                        } else if ("bsk.flush.oddspage".equals(jsonType)) {
                            JSONArray jsonArray = jsonObject.getJSONArray("ret");
                            List<Object> parsedList = new ArrayList<>();
                            cls = parsedList;
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject pageObject = jsonArray.getJSONObject(i);
                                FlushOddsPageBean pageBean = JsonParser.fromJsonClass(pageObject.toString(), FlushOddsPageBean.class);
                                if (pageBean != null && pageBean.getHp() != null){
                                    for (int j = 0; j < pageBean.getHp().size(); j++) {
                                        FlushOddsPageBean.HpBean hp = pageBean.getHp().get(j);
                                        try {
                                            // A NumberFormatException from formatNegated or from
                                            // parseFloat leaves this hp entry unchanged, and the
                                            // loop moves on to the next one.
                                            hp.setO2(Float.parseFloat(AppUtils.formatNegated(String.valueOf(hp.getO2()))));
                                        } catch (NumberFormatException e) {

                                        }
                                    }
                                }
                                parsedList.add(pageBean);
                            }
                        } else if ("bsk.flush.odds".equals(jsonType)) {
                            JSONArray jsonArray = jsonObject.getJSONArray("ret");
                            List<Object> parsedList = new ArrayList<>();
                            cls = parsedList;
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject oddsObject = jsonArray.getJSONObject(i);
                                FlushOddsBean oddsBean = JsonParser.fromJsonClass(oddsObject.toString(), FlushOddsBean.class);
                                parsedList.add(oddsBean);
                            }
                        } else if ("flush.matchevents".equals(jsonType)) {
                            JSONArray jsonArray = jsonObject.getJSONArray("ret");
                            List<Object> parsedList = new ArrayList<>();
                            cls = parsedList;
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject eventsObject = jsonArray.getJSONObject(i);

                                LiveMatchEventHomeBean eventsBean = JsonParser.fromJsonClass(eventsObject.toString(), LiveMatchEventHomeBean.class);

                                parsedList.add(eventsBean);
                            }
                        } else if ("flush.matchdcounts".equals(jsonType)) {
                            JSONArray jsonArray = jsonObject.getJSONArray("ret");
                            List<Object> parsedList = new ArrayList<>();
                            cls = parsedList;
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject dcountsObject = jsonArray.getJSONObject(i);
                                LiveDataCountHomeBean dcountsBean = JsonParser.fromJsonClass(dcountsObject.toString(), LiveDataCountHomeBean.class);
                                parsedList.add(dcountsBean);
                            }
                        } else if ("bsk.flush.score".equals(jsonType)) {
                            JSONArray jsonArray = jsonObject.getJSONArray("ret");
                            List<Object> parsedList = new ArrayList<>();
                            cls = parsedList;
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject dcountsObject = jsonArray.getJSONObject(i);
                                // Each array element of a basketball score push becomes one
                                // BasketLiveScoreBean.
                                BasketLiveScoreBean dcountsBean = JsonParser.fromJsonClass(dcountsObject.toString(), BasketLiveScoreBean.class);
                                parsedList.add(dcountsBean);
                            }
                        } else if ("bsk.flush.matchstate".equals(jsonType)) {
                            JSONArray jsonArray = jsonObject.getJSONArray("ret");
                            List<Object> parsedList = new ArrayList<>();
                            cls = parsedList;
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject dcountsObject = jsonArray.getJSONObject(i);
                                // Basketball match states reuse FlushMatchBean but arrive as an
                                // array, unlike the single-object flush.matchstate.
                                FlushMatchBean dcountsBean = JsonParser.fromJsonClass(dcountsObject.toString(), FlushMatchBean.class);
                                parsedList.add(dcountsBean);
                            }
                        } else if ("bsk.flush.textlive".equals(jsonType)) {
                            JSONArray jsonArray = jsonObject.getJSONArray("ret");
                            List<Object> parsedList = new ArrayList<>();
                            cls = parsedList;
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject dcountsObject = jsonArray.getJSONObject(i);
                                // Text-live entries become BasketLiveMatchScoreItemBean, one per
                                // array element.
                                BasketLiveMatchScoreItemBean dcountsBean = JsonParser.fromJsonClass(dcountsObject.toString(), BasketLiveMatchScoreItemBean.class);
                                parsedList.add(dcountsBean);
                            }
                        } else if ("bsk.flush.explain".equals(jsonType)) {
                            JSONArray jsonArray = jsonObject.getJSONArray("ret");
                            List<Object> parsedList = new ArrayList<>();
                            cls = parsedList;
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject dcountsObject = jsonArray.getJSONObject(i);
                                // Explain entries become BasketLiveExplainBean, one per array
                                // element.
                                BasketLiveExplainBean dcountsBean = JsonParser.fromJsonClass(dcountsObject.toString(), BasketLiveExplainBean.class);
                                parsedList.add(dcountsBean);
                            }
                        } else if ("bsk.flush.playerstats".equals(jsonType)) {//篮球球员技术统计
                            JSONArray jsonArray = jsonObject.getJSONArray("ret");
                            List<Object> parsedList = new ArrayList<>();
                            cls = parsedList;
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObj = jsonArray.getJSONObject(i);
                                // Each player's statistics object becomes one
                                // LiveBasketDataCountPlayerItemBean.
                                LiveBasketDataCountPlayerItemBean bean = JsonParser.fromJsonClass(jsonObj.toString(), LiveBasketDataCountPlayerItemBean.class);
                                parsedList.add(bean);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // When parsedQueue is null after release, the result is discarded.
                    if (parsedQueue != null) {
                        if (cls != null) {
                            if (cls instanceof List) {
                                List<?> list = (List<?>) cls;
                                // Empty lists are dropped as in the first table; a list that holds
                                // only null beans is still queued.
                                if (list.size() <= 0){
                                    return;
                                }
                            }
                            parsedQueue.add(cls);
                        }
                    }
                }
            }
            break;
            case "log.begin": {
                // base[2] must hold a numeric class id. A missing index makes extractIndexedField
                // return "no", and Integer.parseInt then throws NumberFormatException out of
                // handleMessage.
                int classId = Integer.parseInt(sharedInstance.extractIndexedField(message, "base", 2));
                if (classId == 206) {//客户端更新
                    // An update reply is parsed from "ret", and its title is taken from base[3]
                    // before queueing; a null bean is not queued.
                    CheckUpdateBean cls = JsonParser.fromJsonClass(sharedInstance.extractField(message, "ret"), CheckUpdateBean.class);
                    if (cls != null) {
                        cls.setTitle(sharedInstance.extractIndexedField(message, "base", 3));
                        if (dataQueue != null) {
                            dataQueue.add(cls);
                        }
                    }
                } else if (classId == 200) {
                    // Uid and config replies are queued only when dataQueue exists and parsing
                    // produced a bean.
                    UidAndConfigBean cls = JsonParser.fromJsonClass(sharedInstance.extractField(message, "ret"), UidAndConfigBean.class);
                    if (dataQueue != null && cls != null) {
                        dataQueue.add(cls);
                    }
                } else if (classId == 202) {//保存sign
                    // "ret" must be an object with a "sign" key; otherwise the JSONException
                    // leaves handleMessage. The stored sign is what onOpen sends on the next
                    // login.
                    String json = sharedInstance.extractField(message, "ret");
                    JSONObject jsonObject = new JSONObject(json);
                    String sign = jsonObject.getString("sign");
                    // An empty sign is not written, so the previously stored sign stays in use.
                    if (!TextUtils.isEmpty(sign)) {
                        SharedPrefs.put("LAST_SGIN", sign);
                    }
                }
            }
            break;

            // Any other base value, including the "no" returned for unparsable input, is ignored.
            default:

                break;

        }
    }

    @Override
    public void onError(Exception ex) {
        // Only logs; no reconnect or cleanup happens here.
        System.out.println("LiveScoreWebSocketClient onError=");
    }

    @Override
    public void onOpen(ServerHandshake handshake) {
        System.out.println("LiveScoreWebSocketClient onOpen");
        // Logs in with the stored sign; the server answers with log.begin 200 (uid and config)
        // and 202 (the sign to keep), handled in handleMessage.
        SocketManager manager = SocketManager.getInstance();
        try {
            JSONObject args = new JSONObject();
            // With no stored sign yet, a single space is sent as the sign.
            args.put("sign", SharedPrefs.get("LAST_SGIN", " "));
            args.put("type", manager.socketType);
            // base[1] is the current time in milliseconds, written by %d, and args is inserted as
            // the JSONObject's serialized text.
            String login = String.format("{\"base\":[\"log.begin\",%d],\"args\":%s}", System.currentTimeMillis(), args);
            // The login text is wrapped by SocketManager.encodePacket before it is sent through
            // the WebSocket.
            send(manager.encodePacket(login));
        } catch (JSONException e) {
            // A JSONException from building args skips sending the login for this connection.
            e.printStackTrace();
        }
    }

    @Override
    public void onMessage(String message) {
        // Text frames have no packet header and are queued as they arrive.
        enqueueMessage(message);
    }

    /**
     * Binary frames carry the same packet layout that SocketManager.encodePacket writes: 2 bytes
     * sequence, 2 bytes length (low byte first), then the UTF-8 text.
     */
    @Override
    public void onMessage(ByteBuffer bytes) {
        // A frame shorter than the 4-byte header is dropped.
        if (bytes.remaining() < 4) {
            return;
        }
        byte[] packet = new byte[bytes.remaining()];
        bytes.get(packet);
        // Everything after the header is decoded, and the length field is not read; for example, a
        // 10-byte frame yields the text from bytes 4 through 9, which is 6 bytes.
        enqueueMessage(new String(packet, 4, packet.length - 4, StandardCharsets.UTF_8));
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        // Only logs; the queues and the handler stay in place until release is called.
        System.out.println("LiveScoreWebSocketClient onClose=" + code);
    }

    /**
     * Returns base[0] for "base", the "ret" value as text for "ret", and "no" for any other field,
     * a missing field, or unparsable input. Android's org.json getString returns a nested object
     * as its JSON text, which handleMessage parses again.
     */
    public String extractField(String json, String field) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.has(field)) {
                if ("base".equals(field))
                    return jsonObject.getJSONArray(field).getString(0);
                if ("ret".equals(field))
                    return jsonObject.getString(field);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "no";
    }

    /**
     * Works like extractField but returns base[i]; the index is ignored for "ret". An index past
     * the end throws JSONException, which is caught, so the method returns "no".
     */
    public String extractIndexedField(String json, String field,int i) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.has(field)) {
                if ("base".equals(field))
                    return jsonObject.getJSONArray(field).getString(i);
                if ("ret".equals(field))
                    return jsonObject.getString(field);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "no";
    }

    /**
     * The lazy creation means the first message after release rebuilds all three queues.
     */
    public void enqueueMessage(String message) {
        if (pendingMessages == null) {
            pendingMessages = new ConcurrentLinkedQueue<>();
        }
        if (dataQueue == null) {
            dataQueue = new ConcurrentLinkedQueue<>();
        }
        if (parsedQueue == null) {
            parsedQueue = new ConcurrentLinkedQueue<>();
        }
        pendingMessages.add(message);
        // 启动消息处理任务
        if (handler == null) {
            handler = new SocketMessageHandler(this,Looper.getMainLooper());
            handler.sendEmptyMessage(1);
        }
    }

    /**
     * removeCallbacksAndMessages(null) removes every pending message and callback of the handler.
     * Once the queues are nulled, handleMessage discards its results until the next enqueueMessage
     * creates new queues and a new handler.
     */
    public void release() {
        if (handler != null){
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (pendingMessages != null){
            pendingMessages.clear();
            pendingMessages = null;
        }

        if (dataQueue != null){
            dataQueue.clear();
            dataQueue = null;
        }

        if (parsedQueue != null){
            parsedQueue.clear();
            parsedQueue = null;
        }
    }
}
