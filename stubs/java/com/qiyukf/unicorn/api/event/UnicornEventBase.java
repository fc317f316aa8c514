// Stand-in for Qiyu customer service (NetEase com.qiyukf.unicorn.api.event.UnicornEventBase), which no registry serves: the chat service isn't
// rebuilt, so this plain stand-in keeps what the app hands it and lets the app and the tree's qiyukf files run.
package com.qiyukf.unicorn.api.event;

import android.content.Context;

/** Handles one kind of chat event. */
public interface UnicornEventBase<T> {
    void onEvent(T event, Context context);
}
