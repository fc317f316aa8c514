// Stand-in for Qiyu customer service (NetEase com.qiyukf.unicorn.api.UICustomization), which no registry serves: the chat service isn't
// rebuilt, so this plain stand-in keeps what the app hands it and lets the app and the tree's qiyukf files run.
package com.qiyukf.unicorn.api;

/** The chat screen's look: the avatars of the service and of the visitor. */
public class UICustomization {
    public String leftAvatar;
    public String rightAvatar;
    public boolean priorityWebAvatar;
}
