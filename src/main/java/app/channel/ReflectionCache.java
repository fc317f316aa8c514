/*
 * Static holder for a shared lock, an initialization flag and one cached Method.
 */
package app.channel;

import java.lang.reflect.Method;

public class ReflectionCache {
    public static final Object lock = new Object();
    public static boolean initialized = false;
    public static Method cachedMethod = null;
}
