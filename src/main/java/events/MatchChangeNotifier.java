package events;

import message.MessageCenter;
import message.MessageEvent;

/**
 * Tells the match-choosing pages that a match's picks changed: posts the match under the action
 * "ROPE_MATCH_CHANGE" on the "matchmain" channel of MessageCenter.
 */
public final class MatchChangeNotifier {
    private MatchChangeNotifier() {
    }

    public static void post(Object match) {
        MessageEvent event = new MessageEvent();
        event.action = "ROPE_MATCH_CHANGE";
        event.data = match;
        MessageCenter.getInstance().post("matchmain", event);
    }
}
