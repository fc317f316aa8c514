/*
 * Supplies the unicorn event API with a handler per event type: each call for type 5 builds a new
 * ChatEvent on the application context, and any other type gets null.
 */
package app.util;

import chat.ChatEvent;
import cn.belrotec.score.app.BaseApplication;

import com.qiyukf.unicorn.api.event.EventProcessFactory;
import com.qiyukf.unicorn.api.event.UnicornEventBase;

/**
 * 七鱼事件工厂。
 * <p>
 * 事件类型为 5 时返回 {@link ChatEvent}，其余类型返回 null。
 */
public class ChatEventFactory implements EventProcessFactory {

    @Override
    public UnicornEventBase eventOf(int eventType) {
        UnicornEventBase eventProcess = null;
        switch (eventType){
            case 5:
                eventProcess = new ChatEvent(BaseApplication.context);
                break;
        }
        return eventProcess;
    }

}
