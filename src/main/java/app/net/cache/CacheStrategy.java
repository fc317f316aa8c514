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

    /**
     * A no-store directive on either the response or the request always prevents caching.
     */
    public static boolean isCacheable(Response response, Request cacheRequest) {
        int i = response.code();
        boolean z = false;
        // These codes are cacheable by default and skip the freshness check.
        if (i != 200 && i != 410 && i != 414 && i != 501 && i != 203 && i != 204) {
            if (i != 307) {
                // 300, 301, 308, 404 and 405 are also cacheable unless no-store is present.
                if (i == 308 || i == 404 || i == 405) {
                    if (!response.cacheControl().noStore() && !cacheRequest.cacheControl().noStore()) {
                        z = true;
                    }
                    return z;
                }
                switch (i) {
                    case 300:
                    case 301:
                        if (!response.cacheControl().noStore() && !cacheRequest.cacheControl().noStore()) {
                            z = true;
                        }
                        return z;
                    case 302:
                        break;
                    default:
                        return false;
                }
            }
            // 302 and 307 need explicit freshness: an Expires header, max-age, public or private.
            String header = response.header("Expires");
            if ((header == null ? null : header) == null && response.cacheControl().maxAgeSeconds() == -1 && !response.cacheControl().isPublic() && !response.cacheControl().isPrivate()) {
                return false;
            }
        }
        if (!response.cacheControl().noStore() && !cacheRequest.cacheControl().noStore()) {
            z = true;
        }
        return z;
    }
}
