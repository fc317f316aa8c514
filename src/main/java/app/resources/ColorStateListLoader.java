/*
 * Loads drawables and color state lists from resources. From API 23 on, color state lists come
 * straight from the Context. Below that, a lookup first checks a per-Context cache keyed by
 * resource id, then tries to inflate the resource as XML with the context's theme, caches any
 * result with the current Configuration, and otherwise falls back to ContextCompat. A cache entry
 * whose stored configuration no longer equals the context's is dropped when it is looked up.
 */
package app.resources;

import androidx.core.content.res.ColorStateListInflaterCompat;

import androidx.core.content.ContextCompat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import androidx.appcompat.widget.ResourceManagerInternal;

import java.util.WeakHashMap;

@SuppressLint("RestrictedAPI")
public final class ColorStateListLoader {
    /**
     * Each thread reuses one TypedValue that getValue fills in place, so a lookup does not
     * allocate a new one.
     */
    public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();

    /**
     * Contexts are weak keys, so a context's entries disappear once the context is garbage
     * collected.
     */
    public static final WeakHashMap<Context, SparseArray<CacheEntry>> colorStateListCache
            = new WeakHashMap<>(0);
    /**
     * Every read and write of colorStateListCache is made while holding this lock.
     */
    public static final Object cacheLock = new Object();

    public static Drawable getDrawable(Context context, int resId) {
        return ResourceManagerInternal.get().getDrawable(context, resId);
    }

    public static ColorStateList getColorStateList(Context context, int resId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return context.getColorStateList(resId);
        }
        ColorStateList tint = getCachedTintList(context, resId);
        if (tint != null) {
            return tint;
        }

        ColorStateList colorStateList = null;
        Resources resources = context.getResources();
        TypedValue value = typedValueCache.get();
        if (value == null) {
            value = new TypedValue();
            typedValueCache.set(value);
        }
        // References are resolved to their final value. A plain color int skips XML inflation and
        // is left to ContextCompat.
        resources.getValue(resId, value, true);
        final boolean shouldInflate = value.type >= TypedValue.TYPE_FIRST_COLOR_INT
                && value.type <= TypedValue.TYPE_LAST_COLOR_INT;

        if (!shouldInflate) {
            // Try and inflate it as a ColorStateList
            try {
                final Resources r = context.getResources();
                final XmlResourceParser xml = r.getXml(resId);
                // Inflating with the context's theme lets theme attributes in the XML resolve. Any
                // failure is logged and falls through to ContextCompat.
                colorStateList = ColorStateListInflaterCompat.createFromXml(r, xml, context.getTheme());
            } catch (Exception e) {
                Log.e("AppCompatResources", "Failed to inflate ColorStateList, leaving it to the framework", e);
            }
        }

        if (colorStateList != null) {
            // Cache the ColorStateList, if we found one.
            addColorStateListToCache(context, resId, colorStateList);
            return colorStateList;
        }
        // Results from this fallback are not cached, so they are resolved again on every call.
        return ContextCompat.getColorStateList(context, resId);
    }

    private static void addColorStateListToCache(Context context, int resId, ColorStateList cl) {
        synchronized (cacheLock) {
            SparseArray<CacheEntry> entries = colorStateListCache.get(context);
            if (entries == null) {
                entries = new SparseArray<>();
                colorStateListCache.put(context, entries);
            }
            // The configuration current at caching time is stored so later lookups can detect a
            // change.
            entries.append(resId, new CacheEntry(cl, context.getResources().getConfiguration()));
        }
    }

    private static ColorStateList getCachedTintList(Context context, int resId) {
        synchronized (cacheLock) {
            final SparseArray<CacheEntry> entries = colorStateListCache.get(context);
            // With no entries for this context, the lookup misses at once.
            if (entries == null || entries.size() <= 0) {
                return null;
            }

            final CacheEntry entry = entries.get(resId);
            if (entry != null) {
                if (entry.configuration.equals(context.getResources().getConfiguration())) {
                    // If the current Configuration is equal to the one stored, use the one
                    // stored
                    return entry.colorStateList;
                } else {
                    // The configuration differs, remove the invalid entry
                    entries.remove(resId);
                }
            }
        }
        return null;
    }

    /**
     * Pairs a cached list with the configuration it was loaded under.
     */
    public static class CacheEntry {
        public final ColorStateList colorStateList;
        public final Configuration configuration;

        public CacheEntry(ColorStateList c, Configuration config) {
            colorStateList = c;
            configuration = config;
        }
    }
}
