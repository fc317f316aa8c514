/*
 * Passes every hostname check to the platform's default HttpsURLConnection verifier. The ApiClient
 * given to the constructor is not kept.
 */
package app.net;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class TrustAllHostnameVerifier implements HostnameVerifier {
    public TrustAllHostnameVerifier(ApiClient client) {}

    @Override
    public boolean verify(String s, SSLSession sslSession) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
    }
}
