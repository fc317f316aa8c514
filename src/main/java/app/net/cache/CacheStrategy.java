/*
 * Pairs a request to send over the network with a cached response, and decides whether a response
 * may be stored from its status code, its expiry headers and the no-store directive on both
 * response and request.
 */
package app.net.cache;

import okhttp3.Request;
import okhttp3.Response;

public final class CacheStrategy {
    public final Request networkRequest;
    public final Response cacheResponse;

    public CacheStrategy(Request cacheRequest, Response requestResponse) {
        this.networkRequest = cacheRequest;
        this.cacheResponse = requestResponse;
    }

    public static boolean isCacheable(Response response, Request cacheRequest) {
        int code = response.code();
        boolean cacheable = false;
        // 200, 203, 204, 410, 414 and 501 skip the expiry check: they are cacheable unless either
        // side sets no-store.
        if (code != 200 && code != 410 && code != 414 && code != 501 && code != 203 && code != 204) {
            if (code != 307) {
                // 308, 404 and 405 get the same no-store test, as do 300 and 301 below; 302 breaks
                // out to join 307 at the expiry check, and every other code is rejected.
                if (code == 308 || code == 404 || code == 405) {
                    if (!response.cacheControl().noStore() && !cacheRequest.cacheControl().noStore()) {
                        cacheable = true;
                    }
                    return cacheable;
                }
                switch (code) {
                    case 300:
                    case 301:
                        if (!response.cacheControl().noStore() && !cacheRequest.cacheControl().noStore()) {
                            cacheable = true;
                        }
                        return cacheable;
                    case 302:
                        break;
                    default:
                        return false;
                }
            }
            String header = response.header("Expires");
            // 302 and 307 need explicit freshness: a 302 with no Expires, no max-age and neither
            // public nor private returns false even without no-store.
            if ((header == null ? null : header) == null && response.cacheControl().maxAgeSeconds() == -1 && !response.cacheControl().isPublic() && !response.cacheControl().isPrivate()) {
                return false;
            }
        }
        if (!response.cacheControl().noStore() && !cacheRequest.cacheControl().noStore()) {
            cacheable = true;
        }
        return cacheable;
    }
}
