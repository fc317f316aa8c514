/*
 * Sends each line that OkHttp's logging interceptor produces to Android's info log under the tag
 * ApiClient.
 */
package app.net;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * The constructor ignores its HttpManager argument.
 */
public class HttpLogPrinter implements HttpLoggingInterceptor.Logger {

    public HttpLogPrinter(ApiClient httpManager) {
    }

    @Override
    public void log(String message) {
        android.util.Log.i("ApiClient", message);
    }
}
