/*
 * Subclasses the agoo Meizu push receiver without overriding anything, so every callback keeps the
 * parent's behaviour.
 */
package cn.belrotec.score.push;

import org.android.agoo.mezu.MeizuPushReceiver;

public class MeizuTestReceiver extends MeizuPushReceiver {
    /**
     * 可参考小米的MiPushMessageReceiver中的回调内容进行修改
     */
}
