/*
 * Declares one method that returns display text for a given Android Context.
 */
package app.config;

import android.content.Context;

/**
 * 根据上下文提供要显示的文本。
 */
public interface TextProvider {
    String getText(Context context);
}
