/*
 * Fourteen static methods that differ only in name, each taking a drawable resource id. None of
 * them holds state or adds anything of its own, so a caller can pick any one and get equal
 * options.
 */
package app.football.adapter;

import com.bumptech.glide.request.RequestOptions;

/**
 * Glide options that show the given drawable while an image loads. The callers name the same
 * factory in several forms; each is RequestOptions.placeholderOf(resId).
 */
public final class ImageOptions {

    /**
     * Glide's factory makes a new RequestOptions on every call. A caller can therefore chain
     * fallback or error onto the result, as HomePageDecisionAdapter does, without changing options
     * used elsewhere.
     */
    public static RequestOptions placeholderOf(int resId) {
        return RequestOptions.placeholderOf(resId);
    }

    public static RequestOptions getOptions(int resId) {
        return RequestOptions.placeholderOf(resId);
    }

    public static RequestOptions getRequestOptions(int resId) {
        return RequestOptions.placeholderOf(resId);
    }

    public static RequestOptions create(int resId) {
        return RequestOptions.placeholderOf(resId);
    }

    public static RequestOptions buildOptions(int resId) {
        return RequestOptions.placeholderOf(resId);
    }

    public static RequestOptions defaultOptions(int resId) {
        return RequestOptions.placeholderOf(resId);
    }

    public static RequestOptions getDefaultOptions(int resId) {
        return RequestOptions.placeholderOf(resId);
    }

    public static RequestOptions fromDrawable(int resId) {
        return RequestOptions.placeholderOf(resId);
    }

    /**
     * Despite its name, this returns a fresh options object on each call, not a shared one.
     */
    public static RequestOptions getInstance(int resId) {
        return RequestOptions.placeholderOf(resId);
    }

    public static RequestOptions getPlaceholderOptions(int resId) {
        return RequestOptions.placeholderOf(resId);
    }

    public static RequestOptions options(int resId) {
        return RequestOptions.placeholderOf(resId);
    }

    public static RequestOptions placeholder(int resId) {
        return RequestOptions.placeholderOf(resId);
    }

    public static RequestOptions requestOptions(int resId) {
        return RequestOptions.placeholderOf(resId);
    }

    public static RequestOptions withPlaceholder(int resId) {
        return RequestOptions.placeholderOf(resId);
    }
}
