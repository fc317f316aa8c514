/*
 * Holds a global flag, false by default, and a text provider, null until assigned.
 */
package app.config;

/**
 * 全局开关状态与文本提供者的存储槽位。
 */
public class ConfigHolder {
    public static boolean enabled = false;
    public static TextProvider textProvider = null;
}
