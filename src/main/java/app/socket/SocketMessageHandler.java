/*
 * Drains work queued on LiveScoreSocketClient's static fields, one item per queue per call, on
 * this handler's looper thread. A raw text message from pendingMessages is handed back to
 * LiveScoreSocketClient.handleMessage. An object from dataQueue updates the football cache or the
 * stored preferences and is posted to the "matchmain" channel, and an object from parsedQueue
 * updates BasketMatchCache and is posted to "BasketBallMatchMain". Objects are dispatched by
 * runtime type, and lists by the type of their first element. Each call then sends message 1 to
 * LiveScoreSocketClient.handler after 100 ms, so passes repeat as long as that handler is set.
 */
package app.socket;

import message.MessageEvent;

import message.MessageCenter;

import app.cache.basket.BasketMatchCache;
import app.cache.basket.FootballDataStore;
import store.DataStore;

import app.prefs.SharedPrefs;
import app.util.DeviceUtils;
import app.util.SportsDataCache;
import app.util.PushHelper;

import util.StringUtils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.module.main.bean.FootballCellInfo;
import cn.belrotec.score.module.main.bean.FootballScheduleEvent;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.module.main.model.basketball.detail.zhibo.bean.LiveBasketDataCountPlayerItemBean;
import cn.belrotec.score.network.webscoket.bean.CheckUpdateBean;
import cn.belrotec.score.network.webscoket.bean.FlushMatchBean;
import cn.belrotec.score.network.webscoket.bean.FlushOddsBean;
import cn.belrotec.score.network.webscoket.bean.FlushOddsHomeBean;
import cn.belrotec.score.network.webscoket.bean.FlushOddsPageBean;
import cn.belrotec.score.network.webscoket.bean.LiveDataCountBean;
import cn.belrotec.score.network.webscoket.bean.LiveDataCountHomeBean;
import cn.belrotec.score.network.webscoket.bean.LiveMatchEventBean;
import cn.belrotec.score.network.webscoket.bean.LiveMatchEventHomeBean;
import cn.belrotec.score.network.webscoket.bean.LiveScoreBean;
import cn.belrotec.score.network.webscoket.bean.UidAndConfigBean;
import cn.belrotec.score.network.webscoket.bean.basket.BasketLiveExplainBean;
import cn.belrotec.score.network.webscoket.bean.basket.BasketLiveMatchScoreItemBean;
import cn.belrotec.score.network.webscoket.bean.basket.BasketLiveScoreBean;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONException;

/**
 * Holds no queue state of its own; the three queues and the handler for the next pass are static
 * fields read from LiveScoreSocketClient.
 */
public class SocketMessageHandler extends Handler {
    /**
     * Client instance passed back to LiveScoreSocketClient.handleMessage with each raw message;
     * nothing else here uses it.
     */
    public final LiveScoreSocketClient service;


    /**
     * The looper decides which thread runs handleMessage, so every cache and preference write
     * below happens on that thread.
     */
    public SocketMessageHandler(LiveScoreSocketClient s, Looper looper) {
        super(looper);
        this.service = s;
    }


    /**
     * The incoming Message's what and data are ignored: every call runs one full round of
     * draining.
     */
    @Override
    public void handleMessage(Message message) {
        // The local copy is used only for the null and empty check, and the static field is polled
        // again; poll can still return null if the queue emptied in between, which the next check
        // handles.
        ConcurrentLinkedQueue<String> pendingMessages = LiveScoreSocketClient.pendingMessages;
        if (pendingMessages != null && !pendingMessages.isEmpty()) {
            String msg1 = LiveScoreSocketClient.pendingMessages.poll();
            if (msg1 != null) {
                try {
                    // Parse failures declared as JSONException are only printed, so that message
                    // is dropped and the pass goes on to the other queues.
                    LiveScoreSocketClient.handleMessage(service, msg1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        ConcurrentLinkedQueue<Object> dataQueue = LiveScoreSocketClient.dataQueue;
        // One object is taken per pass; with only the 100 ms re-post driving passes, a backlog of
        // N items needs about N passes to clear.
        if (dataQueue != null && !dataQueue.isEmpty()) {//如果数据队列还有数据继续处理
            Object msg0 = LiveScoreSocketClient.dataQueue.poll();
            if (msg0 != null) {
                // Lists are dispatched by the class of element 0 only. The loops below cast every
                // element to that class, so a mixed list throws ClassCastException, and an empty
                // list throws IndexOutOfBoundsException from get(0). Both are caught and logged at
                // the end of this block, and events already posted for that list stay posted.
                if (msg0 instanceof List) {
                    try {
                        if (((List) msg0).get(0) instanceof FlushOddsHomeBean) {
                            // The football cache is fetched under the key "football_allData" and
                            // cast; home odds lists are applied to it directly and no event is
                            // posted for them.
                            FootballDataStore cache = (FootballDataStore)DataStore.getInstance().get("football_allData");
                            cache.updateOdds((List) msg0);
                        }

                        if (((List) msg0).get(0) instanceof FlushOddsPageBean) {
                            // Odds page lists and live odds lists are forwarded whole to
                            // "matchmain" under their own event types.
                            MessageEvent msg = new MessageEvent();
                            msg.type = "FLUSH_ODDS_PAGES_EVENT";
                            msg.data = msg0;
                            MessageCenter.getInstance().post("matchmain", msg);
                        }
                        if (((List) msg0).get(0) instanceof FlushOddsBean) {
                            MessageEvent msg = new MessageEvent();
                            msg.type = "FLUSH_ODDS_LIVE_EVENT";
                            msg.data = msg0;
                            MessageCenter.getInstance().post("matchmain", msg);
                        }
                        if (((List) msg0).get(0) instanceof LiveMatchEventHomeBean) {
                            // Each home bean carries a match id and a list of events; the id is
                            // copied onto every event, so subscribers receive one Live_MATCH_Event
                            // per event, not one per match.
                            for (int n = 0; n < ((List) msg0).size(); n++) {
                                LiveMatchEventHomeBean temp = (LiveMatchEventHomeBean) ((List) msg0).get(n);
                                for (int k = 0; k < temp.getLst().size(); k++) {
                                    LiveMatchEventBean item = temp.getLst().get(k);
                                    item.setSchedule_id(temp.getId());
                                    MessageEvent msg0_1 = new MessageEvent();
                                    msg0_1.type = "Live_MATCH_Event";
                                    msg0_1.data = item;
                                    MessageCenter.getInstance().post("matchmain", msg0_1);
                                }
                            }
                        }
                        if (((List) msg0).get(0) instanceof LiveDataCountHomeBean) {
                            // Same flattening as for match events: each data count item gets its
                            // parent's id and is posted on its own as Live_DataCount_Event.
                            for (int n = 0; n < ((List) msg0).size(); n++) {
                                LiveDataCountHomeBean temp = (LiveDataCountHomeBean) ((List) msg0).get(n);
                                for (int k = 0; k < temp.getLst().size(); k++) {
                                    LiveDataCountBean item = temp.getLst().get(k);
                                    item.setSchedule_id(temp.getId());
                                    MessageEvent msg0_1 = new MessageEvent();
                                    msg0_1.type = "Live_DataCount_Event";
                                    msg0_1.data = item;
                                    MessageCenter.getInstance().post("matchmain", msg0_1);
                                }
                            }
                        }
                    } catch (Exception e) {
                        Log.e("LiveScoreWebSocke error", e.toString());
                    }
                }
                // A single live score change is applied to the cached match and then posted as
                // Live_Score_Event; the event is posted even when the match is not in the cache.
                if (msg0 instanceof LiveScoreBean) {
                    FootballDataStore cache = (FootballDataStore)DataStore.getInstance().get("football_allData");
                    LiveScoreBean bean = (LiveScoreBean) msg0;
                    // findAnyMatch takes the schedule id as text; String.format with %s gives its
                    // decimal string.
                    FootballCellInfo info = cache.findAnyMatch(String.format("%s", bean.getSchedule_id()));
                    if (info != null) {
                        // mul is the step applied to a counter: operation 2 undoes an earlier
                        // event (-1), operations 0 and 1 add one (+1), and any other operation
                        // leaves the counters unchanged (0) while still recording the event below.
                        int mul = 0;
                        if (bean.getOperation() == 2) {
                            mul = -1;
                        } else if (bean.getOperation() == 1 || bean.getOperation() == 0) {
                            mul = 1;
                        }
                        // Counters are stored as strings and must parse as integers. Example: home
                        // score "2" and a home goal (kind 1) at minute 30 with operation 1 give
                        // "3", and the half-time score also rises because 30 <= 45. Undoing a goal
                        // at minute 50 with operation 2 takes "3" back to "2" and leaves the
                        // half-time score alone.
                        if (bean.getKind() == 1) {//进球
                            if (bean.getIf_home() == 1) {//主队
                                info.setHome_score("" + (Integer.parseInt(info.getHome_score()) + mul));
                                if (bean.getHappen_time() <= 45) {
                                    info.setHome_score_half("" + (Integer.parseInt(info.getHome_score_half()) + mul));
                                }
                            } else {//客队
                                info.setAway_score("" + (Integer.parseInt(info.getAway_score()) + mul));
                                if (bean.getHappen_time() <= 45) {
                                    info.setAway_score_half("" + (Integer.parseInt(info.getAway_score_half()) + mul));
                                }
                            }
                        } else if (bean.getKind() == 2) {//红卡
                            if (bean.getIf_home() == 1) {//主队
                                info.setHome_red("" + (Integer.parseInt(info.getHome_red()) + mul));
                            } else {//客队
                                info.setAway_red("" + (Integer.parseInt(info.getAway_red()) + mul));
                            }
                        } else if (bean.getKind() == 3) {//黄卡
                            if (bean.getIf_home() == 1) {//主队
                                info.setHome_yellow("" + (Integer.parseInt(info.getHome_yellow()) + mul));
                            } else {//客队
                                info.setAway_yellow("" + (Integer.parseInt(info.getAway_yellow()) + mul));
                            }
                        } else if (bean.getKind() == 20) {//角球
                            if (bean.getIf_home() == 1) {//主队
                                info.setHome_corner("" + (Integer.parseInt(info.getHome_corner()) + mul));
                            } else {//客队
                                info.setAway_corner("" + (Integer.parseInt(info.getAway_corner()) + mul));
                            }
                        }
                        // The match's event list follows the counters. An undo removes the first
                        // stored event with the same side, kind and minute, and the break stops
                        // after one, so two identical events need two undos. Any other operation
                        // appends a new event, including kinds that changed no counter above.
                        if (bean.getOperation() == 2) {
                            for (int n = 0; n < info.getFootballScheduleEvent().size(); n++) {
                                FootballScheduleEvent event = info.getFootballScheduleEvent().get(n);
                                if (bean.getIf_home() == event.getIf_home() && bean.getKind() == event.getKind()
                                        && bean.getHappen_time() == event.getHappen_time()) {
                                    info.getFootballScheduleEvent().remove(event);
                                    break;
                                }

                            }
                        } else {
                            FootballScheduleEvent footballScheduleEvent = new FootballScheduleEvent();
                            footballScheduleEvent.setHappen_time(bean.getHappen_time());
                            footballScheduleEvent.setIf_home(bean.getIf_home());
                            footballScheduleEvent.setKind(bean.getKind());
                            info.getFootballScheduleEvent().add(footballScheduleEvent);
                        }
                    }

                    MessageEvent msg = new MessageEvent();
                    msg.type = "Live_Score_Event";
                    msg.data = bean;
                    MessageCenter.getInstance().post("matchmain", msg);
                }
                if (msg0 instanceof LiveDataCountBean) {
                    MessageEvent msg = new MessageEvent();
                    msg.type = "Live_DataCount_Event";
                    msg.data = msg0;
                    MessageCenter.getInstance().post("matchmain", msg);
                }
                // A match state change stores the new state and start times and posts
                // FLUSH_STATE_Event; unlike live scores, nothing is posted if the match is not
                // cached.
                if (msg0 instanceof FlushMatchBean) {
                    FootballDataStore cache = (FootballDataStore)DataStore.getInstance().get("football_allData");
                    FlushMatchBean bean = (FlushMatchBean) msg0;
                    FootballCellInfo info1 = cache.findAnyMatch(String.format("%s", bean.getSchedule_id()));
                    if (info1 != null) {
                        // The cached state is a string that must parse as an integer; this old
                        // value is also shown in the log line below.
                        int i = Integer.parseInt(info1.getMatch_state());
                        // A product of zero or less marks the bean for a full update. Example: old
                        // 0 and new 1 give 0, old 1 and new -1 give -1, so both are flagged; old 1
                        // and new 2 give 2, which is not flagged.
                        if (bean.getMatch_state() * i <= 0) {
                            bean.setbAllUpdate(true);
                        }
                        // The state is written back before the event is posted, so subscribers
                        // that read the cache see the new value.
                        info1.setMatch_state("" + bean.getMatch_state());
                        info1.setStart_time_1("" + bean.getStart_time_1());
                        info1.setStart_time_3("" + bean.getStart_time_3());
                        MessageEvent msg = new MessageEvent();
                        msg.type = "FLUSH_STATE_Event";
                        msg.data = bean;
                        MessageCenter.getInstance().post("matchmain", msg);

                        // The home team is looked up only to log the transition with both status
                        // names; if SportsDataCache has no such team, only the log is skipped.
                        TeamBean teamHost = SportsDataCache.getInstance().getTeam(info1.getHome_id());
                        if (null != teamHost) {
                            Log.e("svr.push", String.format("matchid=%s,matchName=%s,front=%s,next=%s",
                                    bean.getSchedule_id(), teamHost.getName_cn(), FootballCellInfo.getMatchStatusName("" + i), FootballCellInfo.getMatchStatusName(info1.getMatch_state()))
                            );
                        }
                    }
                }
                // Version check results are forwarded unchanged under UPDATE_VERSION.
                if (msg0 instanceof CheckUpdateBean) {
                    MessageEvent msg = new MessageEvent();
                    msg.type = "UPDATE_VERSION";
                    msg.data = msg0;
                    MessageCenter.getInstance().post("matchmain", msg);
                }
                // User id and signature are always stored, start-app times only when cliparam is
                // present, and the settings only when config is present; the two events at the end
                // are posted in every case.
                if (msg0 instanceof UidAndConfigBean) {
                    UidAndConfigBean bean = (UidAndConfigBean) msg0;

                    //设置sharepreference
                    SharedPrefs.put("USER_ID", bean.getUid());
                    SharedPrefs.put("USER_SIGN", bean.getQsig());
                    if (bean.getCliparam() != null) {
                        SharedPrefs.put("IS_STARTAPPTIMES", bean.getCliparam().getTimes());
                    }
                    UidAndConfigBean.ConfigBean config = bean.getConfig();
                    if (config != null) {
                        SharedPrefs.put("SETTING_SYS_SOUND", config.getSys_sound());
                        SharedPrefs.put("SETTING_SYS_GOAL_SOUND_HOME", config.getSys_goal_sound_home());
                        SharedPrefs.put("SETTING_SYS_GOAL_SOUND_AWAY", config.getSys_goal_sound_away());
                        SharedPrefs.put("SETTING_SYS_LANG", config.getSys_lang());
                        SharedPrefs.put("SETTING_SYS_SHOW_TIMELINE", config.getSys_show_timeline());
                        SharedPrefs.put("SETTING_SYS_SHAKE", config.getSys_shake());
                        SharedPrefs.put("SETTING_SYS_RED_SHAKE", config.getSys_red_shake());
                        SharedPrefs.put("SETTING_SYS_RED_SOUND", config.getSys_red_sound());
                        SharedPrefs.put("SETTING_SYS_SHOW_CARDS", config.getSys_show_cards());
                        SharedPrefs.put("SETTING_SYS_SHOW_RANK", config.getSys_show_rank());
                        SharedPrefs.put("SETTING_SYS_PROMPT_RANGE", config.getSys_prompt_range());
                        SharedPrefs.put("SETTING_USER_PUSH", config.getUser_push());
                        // The football VIP menu is a "##"-separated list; it is filtered and
                        // deduplicated before storage, and an empty value leaves the stored menu
                        // as it was.
                        if (!TextUtils.isEmpty(config.getUser_match_vip_menu())) {
                            String vipMenu = config.getUser_match_vip_menu();
                            // On devices selected by the DeviceUtils check, the getTeamTrend##
                            // item is passed to StringUtils.removeItem before splitting.
                            if (DeviceUtils.isVivoOrQh360(BaseApplication.appContext)) {
                                vipMenu = StringUtils.removeItem("getTeamTrend##", vipMenu);
                            }
                            // When the text contains getAllPrototype, the getAllPrototype## item
                            // also goes through StringUtils.removeItem, and the result is split on
                            // "##".
                            String[] items = (vipMenu.contains("getAllPrototype")
                                    ? StringUtils.removeItem("getAllPrototype##", vipMenu)
                                    : vipMenu).split("##");
                            //去重后重新拼接
                            HashSet<String> set = new HashSet<>(Arrays.asList(items));
                            // Rebuilding from a HashSet drops duplicates and does not keep item
                            // order. Example: "a##b##a" splits into three items, the set holds a
                            // and b, and the builder produces "a##b##" or "b##a##" before the
                            // trailing separator is cut.
                            StringBuilder builder = new StringBuilder();
                            for (String item : set) {
                                builder.append(item);
                                builder.append("##");
                            }
                            // Cuts the final "##"; the length check keeps delete within the
                            // builder's bounds.
                            if (builder.length() >= 2) {
                                builder.delete(builder.length() - 2, builder.length());
                            }
                            SharedPrefs.put("SETTING_SYS_VIP_MENU", builder.toString());
                        }
                        // The basketball VIP menu is stored as received, with no filtering or
                        // deduplication.
                        if (!TextUtils.isEmpty(config.getUser_match_vip_menu_bsk())) {
                            SharedPrefs.put("SETTING_SYS_VIP_MENU_BSK", config.getUser_match_vip_menu_bsk());
                        }
                        // Reads back the push flag just stored from config, with 1 as the default
                        // passed to get; a value of 1 enables push, and any other value disables
                        // it.
                        if (((Integer) SharedPrefs.get("SETTING_USER_PUSH", Integer.valueOf(1))).intValue() == 1) {
                            PushHelper.getInstance().enablePush();
                        } else {
                            PushHelper.getInstance().disablePush();
                        }
                    }

                    // Neither event carries data; subscribers on "matchmain" react to the type
                    // alone.
                    MessageEvent msg = new MessageEvent();
                    msg.type = "refreshlist";
                    MessageCenter.getInstance().post("matchmain", msg);

                    MessageEvent userEvent = new MessageEvent();
                    userEvent.type = "UPDATE_IM_USER_INFO";
                    MessageCenter.getInstance().post("matchmain", userEvent);
                }
            }
        }
        // Basketball items follow the same one-per-pass pattern but use BasketMatchCache under
        // "basketball_allData" and the "BasketBallMatchMain" channel.
        ConcurrentLinkedQueue<Object> parsedQueue = LiveScoreSocketClient.parsedQueue;
        if (parsedQueue != null && !parsedQueue.isEmpty()) {//如果数据队列还有数据继续处理
            Object msg0 = LiveScoreSocketClient.parsedQueue.poll();
            if (msg0 != null) {
                if (msg0 instanceof List) {
                    try {
                        // Odds, live score, state and explanation lists are handed to the
                        // basketball cache as whole lists, and no event is posted for them here.
                        if (((List) msg0).get(0) instanceof FlushOddsHomeBean) {
                            BasketMatchCache cache = (BasketMatchCache)DataStore.getInstance().get("basketball_allData");
                            cache.applyOddsUpdates((List) msg0);
                        }

                        if (((List) msg0).get(0) instanceof FlushOddsPageBean) {
                            MessageEvent msg = new MessageEvent();
                            msg.type = "FLUSH_ODDS_PAGES_EVENT";
                            msg.data = msg0;
                            MessageCenter.getInstance().post("BasketBallMatchMain", msg);
                        }
                        if (((List) msg0).get(0) instanceof FlushOddsBean) {
                            MessageEvent msg = new MessageEvent();
                            msg.type = "FLUSH_ODDS_LIVE_EVENT";
                            msg.data = msg0;
                            MessageCenter.getInstance().post("BasketBallMatchMain", msg);
                        }
                        // Same flattening as the football branch: each event gets its parent's id
                        // and is posted on its own.
                        if (((List) msg0).get(0) instanceof LiveMatchEventHomeBean) {
                            for (int n = 0; n < ((List) msg0).size(); n++) {
                                LiveMatchEventHomeBean temp = (LiveMatchEventHomeBean) ((List) msg0).get(n);
                                for (int k = 0; k < temp.getLst().size(); k++) {
                                    LiveMatchEventBean item = temp.getLst().get(k);
                                    item.setSchedule_id(temp.getId());
                                    MessageEvent msg0_1 = new MessageEvent();
                                    msg0_1.type = "Live_MATCH_Event";
                                    msg0_1.data = item;
                                    MessageCenter.getInstance().post("BasketBallMatchMain", msg0_1);
                                }
                            }
                        }
                        if (((List) msg0).get(0) instanceof LiveDataCountHomeBean) {
                            for (int n = 0; n < ((List) msg0).size(); n++) {
                                LiveDataCountHomeBean temp = (LiveDataCountHomeBean) ((List) msg0).get(n);
                                for (int k = 0; k < temp.getLst().size(); k++) {
                                    LiveDataCountBean item = temp.getLst().get(k);
                                    item.setSchedule_id(temp.getId());
                                    MessageEvent msg0_1 = new MessageEvent();
                                    msg0_1.type = "Live_DataCount_Event";
                                    msg0_1.data = item;
                                    MessageCenter.getInstance().post("BasketBallMatchMain", msg0_1);
                                }
                            }
                        }
                        if (((List) msg0).get(0) instanceof BasketLiveScoreBean) {
                            BasketMatchCache cache = (BasketMatchCache)DataStore.getInstance().get("basketball_allData");
                            cache.applyLiveScoreUpdates((List) msg0);
                        }
                        // In this queue, FlushMatchBean lists are basketball state changes; a
                        // single FlushMatchBean taken from dataQueue updates a football match
                        // instead.
                        if (((List) msg0).get(0) instanceof FlushMatchBean) {
                            BasketMatchCache cache = (BasketMatchCache)DataStore.getInstance().get("basketball_allData");
                            cache.applyStateUpdates((List) msg0);
                        }
                        if (((List) msg0).get(0) instanceof BasketLiveExplainBean) {
                            BasketMatchCache cache = (BasketMatchCache)DataStore.getInstance().get("basketball_allData");
                            cache.applyExplainUpdates((List) msg0);
                        }
                        // Score items and player data count items are posted one per element with
                        // no id added, under the same event type names the football channel uses.
                        if (((List) msg0).get(0) instanceof BasketLiveMatchScoreItemBean) {
                            for (int n = 0; n < ((List) msg0).size(); n++) {
                                BasketLiveMatchScoreItemBean temp = (BasketLiveMatchScoreItemBean) ((List) msg0).get(n);

                                MessageEvent msg0_1 = new MessageEvent();
                                msg0_1.type = "Live_MATCH_Event";
                                msg0_1.data = temp;
                                MessageCenter.getInstance().post("BasketBallMatchMain", msg0_1);

                            }
                        }
                        if (((List) msg0).get(0) instanceof LiveBasketDataCountPlayerItemBean) {
                            for (int n = 0; n < ((List) msg0).size(); n++) {
                                LiveBasketDataCountPlayerItemBean temp = (LiveBasketDataCountPlayerItemBean) ((List) msg0).get(n);
                                MessageEvent msg0_1 = new MessageEvent();
                                msg0_1.type = "Live_DataCount_Event";
                                msg0_1.data = temp;
                                MessageCenter.getInstance().post("BasketBallMatchMain", msg0_1);
                            }
                        }
                    } catch (Exception e) {
                        Log.e("LiveScoreWebSocke error", e.toString());
                    }
                }
                // Besides lists, a lone LiveDataCountBean is the only basketball object handled;
                // an object of any other type is polled and dropped without notice.
                if (msg0 instanceof LiveDataCountBean) {
                    MessageEvent msg = new MessageEvent();
                    msg.type = "Live_DataCount_Event";
                    msg.data = msg0;
                    MessageCenter.getInstance().post("BasketBallMatchMain", msg);
                }
            }
        }
        //每100毫秒触发一次
        Handler handler = LiveScoreSocketClient.handler;
        // The next pass is queued only when the shared handler is set; if it is null, draining
        // stops after this call even with items still queued. With only this re-post driving
        // passes, each queue gives up at most one item every 100 ms, about ten per second.
        if (handler != null) {
            handler.sendEmptyMessageDelayed(1, 100);
        }


    }


}
