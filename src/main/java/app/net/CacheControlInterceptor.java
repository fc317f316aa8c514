/*
 * Forces cached responses for OkHttp calls made while CommonUtils reports no network. Before the
 * request proceeds, the network check swaps in the FORCE_CACHE Cache-Control header so OkHttp
 * answers from its cache.
 */
package app.net;

import app.util2.CommonUtils;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public class CacheControlInterceptor implements Interceptor {

    /**
     * The client argument is ignored, so the interceptor keeps no state.
     */
    public CacheControlInterceptor(ApiClient client) {}

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Interceptor.Chain realChain = chain;
        Request request = realChain.request();
        if (!CommonUtils.isNetworkAvailable()) {
            Request.Builder builder = request.newBuilder();
            String cacheControl = CacheControl.FORCE_CACHE.toString();
            if (cacheControl.isEmpty()) {
                builder.removeHeader("Cache-Control");
            } else {
                builder.header("Cache-Control", cacheControl);
            }
            request = builder.build();
        }
        // Network availability is checked again after proceeding, so the two checks can disagree
        // if connectivity changes during the call.
        Response originalResponse = realChain.proceed(request);
        // The rebuilt responses below are not returned; the original response is passed on
        if (!CommonUtils.isNetworkAvailable()) {
            int maxTime = 0;
            Response.Builder responseBuilder = originalResponse.newBuilder();
            responseBuilder.header("Cache-Control", "public, max-age=" + maxTime);
            responseBuilder.removeHeader("yqSportHttpCache");
            responseBuilder.build();
        } else {
            Response.Builder responseBuilder = originalResponse.newBuilder();
            // 2419200 seconds is 28 days (28 × 86400).
            responseBuilder.header("Cache-Control", "public, only-if-cached, max-stale=2419200");
            responseBuilder.removeHeader("yqSportHttpCache");
            responseBuilder.build();
        }
        return originalResponse;
    }
}
