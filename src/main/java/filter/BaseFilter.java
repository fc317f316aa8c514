/*
 * Receives MessageCenter events and routes them by the action string alone: the data object goes
 * uncast to hooks that take a parameter and is dropped for the rest, so each subclass casts it to
 * what its event carries.
 */
package filter;

import message.MessageEvent;
import message.MessageReceiver;

/**
 * Base of the screens' MessageCenter receivers: each event name posted on "matchmain",
 * "BasketBallMatchMain" or "ExpertAtten" calls one callback, which a receiver overrides as
 * needed. The type given by subclasses is kept but does not change the dispatch.
 */
public class BaseFilter implements MessageReceiver {

    /**
     * Fixed at construction; the no-argument constructor gives 0.
     */
    public final int type;

    public BaseFilter() {
        this(0);
    }

    public BaseFilter(int type) {
        this.type = type;
    }

    @Override
    public void onReceiveMessage(MessageEvent event) {
        String action = event.action;
        Object data = event.data;
        // Switching on a null String throws NullPointerException, so a null action is dropped here
        // first.
        if (action == null) {
            return;
        }
        // Matching uses String.equals, so case and spelling must match exactly; any other action
        // falls to default and nothing is called.
        switch (action) {
            // user and account
            case "RefrashUserInfo": onUpdateUserInfo(); break;
            case "RequestMemberInfo": onRequestMemberInfo(); break;
            case "RefrashDateInfo": onUpdateDataInfo(); break;
            case "RequestUserInfo": onGetUserInfo(); break;
            case "RequestCheckSign": onCheckSign(); break;
            // Only hooks with an Object parameter get the event's data; the others fire without
            // it, so data sent with RefrashUserInfo is discarded.
            case "UpdateSignCallBack": onUpdateSignCallBack(data); break;
            case "UpdatePasswordEvent": onUpdatePassword(); break;
            case "REFRESH_PASSWORD_HAS": onDiamoPasswordHas(data); break;
            case "UPDATE_IM_USER_INFO": onMessage(data); break;
            case "UPDATE_VERSION": onCheckUpdate(data); break;
            // UPDATE_DARK_SETTING goes to onDataChanged and UPDATE_VERSION to onCheckUpdate: hook
            // names do not follow the action names, so check this table before overriding.
            case "UPDATE_DARK_SETTING": onDataChanged(data); break;
            // match lists
            case "refreshlist": onRefresh(data); break;
            case "refreshcell": onPartialUpdate(data); break;
            case "refreshFocuse": onListChanged(data); break;
            case "RefreshResultList": onFilterResult(data); break;
            case "ALL_SHOW_MATCH_TYPE": onTitleChanged(); break;
            case "filterlist": onCompaniesSelected(data); break;
            // live socket
            case "Live_Score_Event": onLiveScore(data); break;
            case "FLUSH_STATE_Event": onFlushMatch(data); break;
            case "Live_MATCH_Event": onEventMessage(data); break;
            case "Live_DataCount_Event": onPlayerUpdate(data); break;
            case "Live_Score_Explain": onExplain(data); break;
            case "FLUSH_ODDS_LIVE_EVENT": onOddsMessage(data); break;
            case "FLUSH_ODDS_PAGES_EVENT": onNext(data); break;
            case "FLUSH_HOME_ODDS_Event": onOddsHome(data); break;
            // Unlisted actions end here with no effect, so a new event needs a case in this switch
            // as well as a hook.
            default: break;
        }
    }

    /**
     * Each hook below is empty, so a receiver that does not override it ignores that event.
     */
    public void onUpdateUserInfo() {
    }

    public void onRequestMemberInfo() {
    }

    public void onUpdateDataInfo() {
    }

    public void onGetUserInfo() {
    }

    public void onCheckSign() {
    }

    public void onUpdateSignCallBack(Object data) {
    }

    public void onUpdatePassword() {
    }

    public void onDiamoPasswordHas(Object data) {
    }

    public void onMessage(Object data) {
    }

    public void onCheckUpdate(Object data) {
    }

    public void onDataChanged(Object data) {
    }

    public void onRefresh(Object data) {
    }

    public void onPartialUpdate(Object data) {
    }

    public void onListChanged(Object data) {
    }

    public void onFilterResult(Object data) {
    }

    public void onTitleChanged() {
    }

    public void onCompaniesSelected(Object data) {
    }

    public void onLiveScore(Object data) {
    }

    public void onFlushMatch(Object data) {
    }

    public void onEventMessage(Object data) {
    }

    public void onPlayerUpdate(Object data) {
    }

    public void onExplain(Object data) {
    }

    public void onOddsMessage(Object data) {
    }

    public void onNext(Object data) {
    }

    public void onOddsHome(Object data) {
    }
}
